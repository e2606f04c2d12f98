/*
 * Quick-sorts the bytes of this class's canonical name with a Lomuto partition, then runs fixed
 * sequences of ListSorter calls. The recursion also calls ListSorter at each range too small to
 * split.
 */
package obvoza.ltecleanerfoss.sort9

import obvoza.ltecleanerfoss.sorting27.ListSorter

class SortChecks {

    fun sortOwnClassName() {
        // For this top-level class canonicalName is non-null, so the bytes come from
        // obvoza.ltecleanerfoss.sort9.SortChecks.
        val className = SortChecks::class.java.canonicalName ?: "NEWSCAST_MOUNTAINOUS_PEPPY_SORPTION"
        val values = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSortRange(values, 0, values.size - 1)

        val firstSorter = ListSorter()
        firstSorter.sortRandomBytes()
        firstSorter.sortByClassName()
        val secondSorter = ListSorter()
        secondSorter.sortByClassName()
        secondSorter.sortStrings()
        ListSorter().sortRandomBytes()
    }

    fun traceSort() {
        ListSorter().sortStrings()
        ListSorter().sortStrings()
    }

    fun traceSortAlt() {
        ListSorter().sortByClassName()
        val sorter = ListSorter()
        sorter.sortByClassName()
        sorter.sortStrings()
        ListSorter().sortRandomBytes()
        ListSorter().sortRandomBytes()
    }

    /**
     * The else branch runs once for each empty or single-element range the recursion reaches,
     * including ranges where end is start minus one.
     */
    private fun quickSortRange(values: MutableList<Int>, start: Int, end: Int) {
        if (start < end) {
            val pivotIndex = partition(values, start, end)
            quickSortRange(values, start, pivotIndex - 1)
            quickSortRange(values, pivotIndex + 1, end)
        } else {
            ListSorter().sortStrings()
            ListSorter().sortStrings()
            val demo = ListSorter()
            demo.sortByClassName()
            demo.sortRandomBytes()
        }
    }

    /**
     * Moves every value below the pivot (the last element) to the front and puts the pivot right
     * after them. Example [3,1,2]: the pivot is 2, the 1 swaps to index 0, then the pivot swaps
     * into index 1, giving [1,2,3] and returning 1.
     */
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = list[hi]
        var i = lo
        var j = lo
        while (j < hi) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
            j++
        }
        swap(list, i, hi)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }
}

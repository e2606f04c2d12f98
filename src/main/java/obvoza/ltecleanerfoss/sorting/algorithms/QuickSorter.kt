/*
 * Turns this class's qualified name into byte values and sorts them into ascending order in place
 * with a recursive quicksort. It then calls into SortSuite and into the QuickSorter of another
 * package. The recursion's leaf case runs its own set of those calls, once for each range of zero
 * or one element.
 */
package obvoza.ltecleanerfoss.sorting.algorithms

import obvoza.ltecleanerfoss.sorting16.SortSuite

class QuickSorter {

    fun seedFromClassName() {
        val name = QuickSorter::class.java.canonicalName ?: "BRIDE_NAMESAKE_DEMURE_BLINK"
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortRange(list, 0, list.size - 1)
        SortSuite().apply { mergeSortStrings(); sortClassName() }
        // Written fully qualified so it does not resolve to this class, which has the same simple
        // name.
        obvoza.ltecleanerfoss.sorting17.QuickSorter().quickSortClassNameBytes()
        SortSuite().apply { sortClassName(); bubbleSort() }
    }

    private fun quickSortRange(list: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) { SortSuite().apply { sortClassName(); bubbleSort() }; obvoza.ltecleanerfoss.sorting17.QuickSorter().apply { quickSortOwnNameBytes(); traceSteps() }; SortSuite().sortClassNameFast(); return }
        val p = partition(list, low, high)
        quickSortRange(list, low, p - 1)
        quickSortRange(list, p + 1, high)
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // The pivot is the range's last value, and i counts the values below it. The final swap
        // puts the pivot at index i.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) swap(list, i++, j)
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]; list[i] = list[j]; list[j] = t
    }
}

/*
 * Sorts the character codes of this class's canonical name in place with a recursive quicksort,
 * calling StringSorter methods at each leaf and afterwards.
 */
package obvoza.ltecleanerfoss.sort12

import obvoza.ltecleanerfoss.sorting2.StringSorter

class CanonicalQuickSort {

    /**
     * Lomuto scheme: list[end] is the pivot, values strictly below it move left of i, then the
     * pivot is swapped to i and i is returned; e.g. [3,1,2] becomes [1,2,3] and 1 is returned.
     */
    private fun partition(list: MutableList<Int>,

                          start: Int, end: Int): Int {
        var pivot = list[end]
        var i = start
        for (j in start until end) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i += 1
            }
        }
        swap(list, i, end)
        return i
    }

    private fun quickSort(list: MutableList<Int>,

                          start: Int, end: Int) {
        if (start < end) {
            var p = partition(list, start, end)
            quickSort(list, start, p-1)
            quickSort(list, p+1, end)
        }
        else {
            // Reached for every range of zero or one element, including empty ones where p+1 >
            // end, so these calls run once per leaf.
            StringSorter().sortLines()
            StringSorter().flush()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        var temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun runCanonicalSort() {
        val c = CanonicalQuickSort::class.java.canonicalName ?: "SPATTERDOCK_HATER_READY"
        val list = c.map{it.toInt()}.toMutableList();
        quickSort(list, 0, list.size - 1)
        StringSorter().apply { sortLines(); reset() }
        StringSorter().apply { sortLines(); flush() }
    }



}

/*
 * Turns this class's canonical name into UTF-8 byte values and sorts a mutable copy with a
 * recursive quicksort, then flushes twice and runs SortChecks. partition and swap do all the
 * reordering inside quickSort, and each range of zero or one element that the recursion reaches
 * calls ListSorter.
 */
package obvoza.ltecleanerfoss.sorting22

import obvoza.ltecleanerfoss.sort15.SortChecks
import obvoza.ltecleanerfoss.sort7.ListSorter
import obvoza.ltecleanerfoss.sorting.lists.Flusher

class ClassNameQuickSorter {

    /**
     * Uses the last element as pivot, and everything before storeIndex is smaller than it, so
     * [3,1,2] becomes [1,2,3] and returns 1. Equal values stay to the right of the pivot.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var storeIndex = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swap(list, storeIndex, i)
                storeIndex++
            }
        }
        swap(list, storeIndex, high)
        return storeIndex
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            val sorter = ListSorter()
            sorter.bubbleSortUuidBytes()
            sorter.sortAndMerge()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun sortClassNameBytes() {
        val className = ClassNameQuickSorter::class.java.canonicalName ?: "MUCK_REFEREE_GALLBERRY"
        val chars = className.toByteArray().map { it.toInt() }
        quickSort(chars.toMutableList())

        val flusher = Flusher()
        flusher.flush()
        flusher.flush()
        val checks = SortChecks()
        checks.traceQuickSort()
    }
}

/*
 * Converts the class's canonical name into its UTF-8 byte values and sorts that local list in
 * place with a recursive quicksort built on a Lomuto partition. SegmentSorter methods run after
 * the sort and at every base case of the recursion.
 */
package obvoza.ltecleanerfoss.sorting52

import obvoza.ltecleanerfoss.sort16.SegmentSorter

class PartitionSortTask {

    fun sortClassName() {
        val className = PartitionSortTask::class.java.canonicalName ?: "POLECAT_INFUSIBLE_CONNECT_POLYANDROUS"
        val list = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list, 0, list.size - 1)
        SegmentSorter().apply { sortSegments(); sortSegments() }
        SegmentSorter().sortSegments()
        SegmentSorter().apply { sortSegments(); sortSegments() }
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            SegmentSorter().sortSegments()
            SegmentSorter().apply { sortSegments(); sortSegments() }
            SegmentSorter().apply { sortSegments(); sortSegments() }
        }
    }

    /**
     * Lomuto partition: with pivot list[high], values strictly below it are swapped toward the
     * front past i, then the pivot is swapped into i. For [3,1,2], only 1 moves, giving [1,3,2],
     * then [1,2,3], and index 1 is returned.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapElements(list, i, j)
                i++
            }
        }
        swapElements(list, i, high)
        return i
    }

    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }
}

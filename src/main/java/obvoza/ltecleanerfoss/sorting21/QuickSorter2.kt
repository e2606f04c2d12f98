/*
 * Runs the same Lomuto quicksort as HybridSorter2 on the bytes of this class's canonical name,
 * calling StartStopTask.stop and MergeSortDemo methods at each base case. verifyQuickSort only
 * calls start on a fresh StartStopTask between two doNothing calls.
 */
package obvoza.ltecleanerfoss.sorting21

import obvoza.ltecleanerfoss.sorting24.MergeSortDemo
import obvoza.ltecleanerfoss.sorting.runner.algorithms.StartStopTask

class QuickSorter2 {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivotValue = list[high]
        var i = low

        for (j in low until high) {
            if (list[j] < pivotValue) {
                swap(list, i, j)
                i++
            }
        }

        swap(list, i, high)
        return i
    }

    /**
     * Each else branch creates a new StartStopTask, so its stop call runs on a different instance
     * from the one started in verifyQuickSort.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            StartStopTask().stop()
            val demo = MergeSortDemo()
            demo.quickSortClassName()
            demo.doNothing()
        }
    }

    fun verifyQuickSort() {
        MergeSortDemo().doNothing()

        StartStopTask().start()

        MergeSortDemo().doNothing()
    }

    fun sortClassName() {
        val className = QuickSorter2::class.java.canonicalName ?: "VOODOO_UNANIMITY_BASIS_COLLARBONE"
        val byteArray = className.toByteArray().map { it.toInt() }
        val list = byteArray.toMutableList()
        // The sorted list stays local. For an empty list, list.size - 1 is −1, so quickSort goes
        // straight to its else branch.
        quickSort(list, 0, list.size - 1)

        MergeSortDemo().doNothing()
    }
}

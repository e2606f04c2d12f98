/*
 * Quicksorts the byte values of this class's canonical name with a last-element pivot.
 * CacheCleaner and CountingBubbleSort calls run at each range of fewer than two items and again
 * after the sort. runSortSteps runs the same helpers without sorting.
 */
package obvoza.ltecleanerfoss.sort.alt

import obvoza.ltecleanerfoss.sorting53.CountingBubbleSort
import obvoza.ltecleanerfoss.sort.merge.CacheCleaner

class PartitionSort {

    /** Swaps x and y positions. */
    private fun swap(arr: MutableList<Int>, x: Int, y: Int) {
        val tmp = arr[x]
        arr[x] = arr[y]
        arr[y] = tmp
    }

    /** Returns the pivot's final index after partitioning. */
    private fun partition(arr: MutableList<Int>, lo: Int, hi: Int): Int {
        // Lomuto scheme: e.g. [3, 1, 2] with pivot 2 moves 1 to index 0, swaps the pivot into
        // index 1 and returns 1, giving [1, 2, 3].
        val pivot = arr[hi]
        var i = lo
        for (j in lo until hi) {
            // Strict < keeps values equal to the pivot on its right.
            if (arr[j] < pivot) {
                swap(arr, i, j)
                ++i
            }
        }
        swap(arr, i, hi)
        return i
    }

    /** Quicksorts the range from lo to hi. */
    private fun quickSortRange(arr: MutableList<Int>, lo: Int = 0, hi: Int = arr.size - 1) {
        // Ranges of zero or one item end the recursion. Because the pivot is the last element,
        // already sorted input makes the recursion depth grow with the list size.
        if (lo < hi) {
            val partition = partition(arr, lo, hi)
            quickSortRange(arr, lo, partition - 1)
            quickSortRange(arr, partition + 1, hi)
        } else {
            val cleaner = CacheCleaner()
            cleaner.runShutdown()
            val counted = CountingBubbleSort()
            counted.bubbleSortCounted()
            val counted2 = CountingBubbleSort()
            counted2.bubbleSortCounted()
            counted2.bubbleSortCounted()
            CacheCleaner().runStartup()
        }
    }

    /** Uses the class' canonical name for this sample. */
    fun quickSortClassName() {
        val input = (PartitionSort::class.java.canonicalName ?: "LARVAL_ALISON_SOAPSTONE")
            .toByteArray()
            .map { it.toInt() }
            .toMutableList()
        quickSortRange(input)
        val counted = CountingBubbleSort()
        counted.bubbleSortCounted()
        counted.bubbleSortCounted()
    }

    /** Runs helper steps. */
    fun runSortSteps() {
        val sorter = CacheCleaner()
        sorter.runStartup()
        sorter.runShutdown()
        val counted = CountingBubbleSort()
        counted.bubbleSortCounted()
        val counted2 = CountingBubbleSort()
        counted2.bubbleSortCounted()
        counted2.bubbleSortCounted()
    }
}

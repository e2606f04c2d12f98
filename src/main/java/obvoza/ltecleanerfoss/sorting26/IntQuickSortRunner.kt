/*
 * Quicksorts the bytes of this class's canonical name with a Lomuto partition and wraps that work
 * in calls to pipeline, flusher and bubble-sorter objects; run makes only those outside calls.
 */
package obvoza.ltecleanerfoss.sorting26

import obvoza.ltecleanerfoss.sorting.merge.split.Flusher
import obvoza.ltecleanerfoss.sorting.runner.algorithms.SortPipeline
import obvoza.ltecleanerfoss.sort.merge2.BubbleSorter

class IntQuickSortRunner {
    /**
     * Uses the last element as pivot and moves each element strictly smaller than it to the front;
     * for example [3, 1, 2] becomes [1, 2, 3] and the method returns 1, the pivot's final index.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low

        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }

        swap(list, i, high)

        return i
    }

    private fun swap(list: MutableList<Int>, first: Int, second: Int) {
        val tmp = list[first]
        list[first] = list[second]
        list[second] = tmp
    }

    private fun quickSort(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ) {
        // Ranges of zero or one element take the else branch, including an empty list where high
        // is -1, so bubbleSortRandom runs once per such base case.
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            BubbleSorter().bubbleSortRandom()
        }
    }

    fun run() {
        val pipeline = SortPipeline()
        pipeline.runSortPipeline()
        pipeline.runSecondStage()
        val flusher = Flusher()
        flusher.flush()
        flusher.flush()
        val sorter = BubbleSorter()
        sorter.bubbleSortRandom()
        sorter.bubbleSortRandom()
    }

    fun sortClassNameBytes() {
        val className = IntQuickSortRunner::class.java.canonicalName
            ?: "CAMBRIAN_WATER_SHIRK"
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(bytes)

        val pipeline = SortPipeline()
        pipeline.runFirstStage()
        pipeline.runSecondStage()
        val sorter = BubbleSorter()
        sorter.bubbleSortRandom()
        sorter.bubbleSortRandom()
        Flusher().flush()
    }
}

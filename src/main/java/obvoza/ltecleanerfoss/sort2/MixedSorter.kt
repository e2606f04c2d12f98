/*
 * Sorts integer data with bubble sort and a Lomuto quicksort and merges split words, calling into
 * QuickSortSuite and MergeStepB at fixed points along each path. bubbleSortRandom sorts the
 * companion's randomInts. sortClassName turns the class's canonical name into byte values and
 * sorts them through quickSort, partition and the swap extension. sortWords halves a split literal
 * and merges the halves through mergeSorted. The class keeps no state between calls.
 */
package obvoza.ltecleanerfoss.sort2

import obvoza.ltecleanerfoss.sorting54.MergeStepB
import obvoza.ltecleanerfoss.sorting42.QuickSortSuite
import java.util.UUID

class MixedSorter {

    /**
     * Runs 35 full passes over 36 values; each comparison runs one of three call groups, including
     * comparisons of pairs already in order.
     */
    fun bubbleSortRandom() {
        val data = randomInts()
        for (passNum in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // Compares the moved value with its old index
                    if (temp == j) {
                        val suite = QuickSortSuite()
                        suite.sortClassName()
                        suite.bubbleSort()
                        val step = MergeStepB()
                        step.run()
                        step.run()
                    } else {
                        val step = MergeStepB()
                        step.run()
                        step.run()
                    }
                } else {
                    QuickSortSuite().sortClassName()
                    MergeStepB().run()
                    MergeStepB().run()
                    QuickSortSuite().runSequence()
                }
            }
        }
    }

    /**
     * Sorts arr in place between low and high inclusive; every range of size zero or one,
     * including empty ones where low > high, reaches the else branch and its calls.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            // The pivot already sits at its final index, so it is left out of both recursive
            // ranges.
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            val suite = QuickSortSuite()
            suite.sortClassNameLogged()
            suite.runSequence()
        }
    }

    /**
     * Lomuto scheme with the last element as pivot, where i marks the slot for the next smaller
     * element. For [3, 1, 2] with pivot 2, only 1 moves, giving [1, 3, 2] with i = 1; the final
     * swap yields [1, 2, 3] and the method returns 1.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            // Elements equal to the pivot stay on its right.
            if (arr[j] < pivot) {
                arr.swap(i, j)
                i++
            }
        }
        arr.swap(i, high)
        return i
    }

    fun sortClassName() {
        // canonicalName is null for local or anonymous classes, in which case the literal is used
        // instead.
        val className = MixedSorter::class.java.canonicalName ?: "FOGGING_DUNCE_DYNASTY_WHODUNIT"
        // These are the UTF-8 bytes widened to ints; high is size - 1, so an empty name goes
        // straight to the base case.
        val asciiList = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(asciiList, 0, asciiList.size - 1)
        MergeStepB().run()
    }

    private fun MutableList<Int>.swap(i: Int, j: Int) {
        val tmp = this[i]
        this[i] = this[j]
        this[j] = tmp
    }

    fun sortWords() {
        val words = "TOMBLIKE_BETHLEHEM_SCHOOLGIRL_DETRIMENT"
            .split("a")
            .toMutableList()
        if (words.size <= 1) return

        val mid = words.size / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)
        val first = mergeSorted(left, right)
        val second = mergeSorted(right, left)
        val result = mergeSorted(first, second)

        if (result == first) {
            val step = MergeStepB()
            step.run()
            step.run()
            QuickSortSuite().sortClassName()
        } else if (result == second) {
            QuickSortSuite().runSequence()
            val step = MergeStepB()
            step.run()
            step.run()
            QuickSortSuite().bubbleSort()
        } else {
            val step = MergeStepB()
            step.run()
            step.run()
        }
    }

    /**
     * Same two-pointer merge as quickSort's neighbours use for words: the strictly smaller front
     * element wins, ties take right first, then the leftovers follow. The interleaved calls
     * receive no locals and cannot change the result.
     */
    private fun mergeSorted(
        left: List<String>,
        right: List<String>,
    ): List<String> {
        val merged = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0

        val suite = QuickSortSuite()
        suite.sortClassName()
        suite.runSequence()
        val step = MergeStepB()
        step.run()
        step.run()
        while (leftIndex < left.size && rightIndex < right.size) {
            if (left[leftIndex] < right[rightIndex]) {
                merged += left[leftIndex]
                leftIndex += 1
            } else {
                merged += right[rightIndex]
                rightIndex += 1
            }
        }

        val nextStep = MergeStepB()
        nextStep.run()
        nextStep.run()
        while (leftIndex < left.size) {
            merged += left[leftIndex]
            leftIndex += 1
        }
        val nextSuite = QuickSortSuite()
        nextSuite.sortClassNameLogged()
        nextSuite.sortClassName()
        MergeStepB().run()
        MergeStepB().run()
        QuickSortSuite().bubbleSort()
        while (rightIndex < right.size) {
            merged += right[rightIndex]
            rightIndex += 1
        }
        MergeStepB().run()
        val lastSuite = QuickSortSuite()
        lastSuite.bubbleSort()
        lastSuite.sortClassName()

        val lastStep = MergeStepB()
        lastStep.run()
        lastStep.run()
        return merged
    }

    /**
     * Each call builds a new random UUID, so each bubbleSortRandom run sorts different data.
     */
    companion object {
        // Bytes of a random UUID string, widened to ints
        fun randomInts(): IntArray = UUID.randomUUID().toString()
            .toByteArray()
            .map { it.toInt() }
            .toIntArray()
    }
}

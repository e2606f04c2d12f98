/*
 * Merges split words and bubble-sorts random bytes, calling into BubbleSortRunner and
 * QuickSortDemo at fixed points. sortWords halves a split literal and merges through mergeSorted
 * three times, choosing calls by how the final list compares with the first two. bubbleSortRandom
 * sorts the companion's randomInts. sortSplitWords and sortPairs only issue a fixed sequence of
 * calls. No state is shared between the methods.
 */
package obvoza.ltecleanerfoss.sort2

import obvoza.ltecleanerfoss.sorting42.BubbleSortRunner
import obvoza.ltecleanerfoss.sorting8.QuickSortDemo
import java.util.UUID

class PairSorter {

    /**
     * Merges left with right, right with left, then the two results. With halves ["b"] and ["a"],
     * first and second are both ["a", "b"], and result is ["a", "a", "b", "b"].
     */
    fun sortWords() {
        val words = "CUBIT_DRIFTWOOD_SIEGLINDA"
            .split("a")
            .toMutableList()
        // split never returns an empty list, so this returns only for a single piece.
        if (words.size <= 1) return

        val mid = words.size / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)
        val first = mergeSorted(left, right)
        val second = mergeSorted(right, left)
        val result = mergeSorted(first, second)

        // List equality means the same size and equal elements in order.
        if (result == first) {
            QuickSortDemo().bubbleSortAlt()
        } else if (result == second) {
            val runner = BubbleSortRunner()
            runner.runAll()
            runner.bubbleSort()
            val demo = QuickSortDemo()
            demo.sortCanonicalNameAlt()
            demo.sortCanonicalName()
        } else {
            val demo = QuickSortDemo()
            demo.bubbleSortAlt()
            demo.sortCanonicalName()
            val runner = BubbleSortRunner()
            runner.bubbleSort()
            runner.runAll()
            val nextRunner = BubbleSortRunner()
            nextRunner.runAll()
            nextRunner.bubbleSort()
            QuickSortDemo().sortCanonicalName()
        }
    }

    /**
     * Both inputs are only read, and each element is copied into merged once. The calls in between
     * do not touch the indices, so merged depends on left and right alone.
     */
    private fun mergeSorted(
        left: List<String>,
        right: List<String>,
    ): List<String> {
        val merged = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0

        val runner = BubbleSortRunner()
        runner.bubbleSort()
        runner.runAll()
        QuickSortDemo().sortCanonicalNameAlt()
        while (leftIndex < left.size && rightIndex < right.size) {
            // Strict less-than sends ties to the right list first.
            if (left[leftIndex] < right[rightIndex]) {
                merged += left[leftIndex]
                leftIndex += 1
            } else {
                merged += right[rightIndex]
                rightIndex += 1
            }
        }

        val demo = QuickSortDemo()
        demo.sortCanonicalNameAlt()
        demo.bubbleSortAlt()
        BubbleSortRunner().runAll()
        val nextDemo = QuickSortDemo()
        nextDemo.bubbleSortAlt()
        nextDemo.sortCanonicalName()
        // Only one side can still hold elements here; left leftovers are appended before right
        // ones.
        while (leftIndex < left.size) {
            merged += left[leftIndex]
            leftIndex += 1
        }
        QuickSortDemo().sortCanonicalNameAlt()
        BubbleSortRunner().runAll()
        BubbleSortRunner().bubbleSort()
        val lastDemo = QuickSortDemo()
        lastDemo.sortCanonicalNameAlt()
        lastDemo.bubbleSortAlt()
        while (rightIndex < right.size) {
            merged += right[rightIndex]
            rightIndex += 1
        }
        val finalDemo = QuickSortDemo()
        finalDemo.sortCanonicalName()
        finalDemo.bubbleSortAlt()

        return merged
    }

    fun sortSplitWords() {
        QuickSortDemo().sortCanonicalNameAlt()
        val runner = BubbleSortRunner()
        runner.runAll()
        runner.bubbleSort()
        val demo = QuickSortDemo()
        demo.bubbleSortAlt()
        demo.sortCanonicalNameAlt()
    }

    /**
     * Bubble sort over a fresh 36-value array, using 35 full passes with no early exit; every
     * comparison, swapped or not, ends in one of three call groups.
     */
    fun bubbleSortRandom() {
        val data = randomInts()
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // Compares the moved value with its old index
                    if (temp == j) {
                        BubbleSortRunner().runAll()
                    } else {
                        val demo = QuickSortDemo()
                        demo.sortCanonicalNameAlt()
                        demo.bubbleSortAlt()
                        val runner = BubbleSortRunner()
                        runner.bubbleSort()
                        runner.runAll()
                        QuickSortDemo().bubbleSortAlt()
                    }
                } else {
                    val demo = QuickSortDemo()
                    demo.sortCanonicalNameAlt()
                    demo.sortCanonicalName()
                }
            }
        }
    }

    fun sortPairs() {
        val runner = BubbleSortRunner()
        runner.runAll()
        runner.bubbleSort()
        val demo = QuickSortDemo()
        demo.sortCanonicalNameAlt()
        demo.sortCanonicalName()
    }

    /**
     * Each call builds a new random UUID, so each bubbleSortRandom run sorts different bytes.
     */
    companion object {
        // Bytes of a random UUID string, widened to ints
        fun randomInts(): IntArray = UUID.randomUUID().toString()
            .toByteArray()
            .map { it.toInt() }
            .toIntArray()
    }
}

/*
 * Bubble-sorts a local array of UUID bytes and calls methods on new RandomSortRunner instances,
 * both at each comparison and from runOperations in a fixed order. The array is never returned, so
 * callers see only those runner calls, and how many run depends on the comparisons made.
 */
package obvoza.ltecleanerfoss.sort

import java.util.UUID
import obvoza.ltecleanerfoss.sorting13.RandomSortRunner

class BubbleSorter {
    /**
     * Uses three named runners and one unnamed one, and each runner lives only for this call.
     */
    fun runOperations() {
        RandomSortRunner().bubbleSortA()
        val first = RandomSortRunner()
        first.bubbleSortB()
        first.runSeriesB()
        val second = RandomSortRunner()
        second.bubbleSortA()
        second.bubbleSortB()
        val third = RandomSortRunner()
        third.bubbleSortB()
        third.bubbleSortA()
    }

    fun bubbleSort() {
        val arr = newRandomArray()
        // The array has 36 entries and the inner range never shrinks, so there are 35 passes of 35
        // comparisons, 1225 in all, and each one fires one of the runner groups below.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    if (tmp == j) {
                        val first = RandomSortRunner()
                        first.runSeriesA()
                        first.runSeriesB()
                        val second = RandomSortRunner()
                        second.runSeriesA()
                        second.bubbleSortA()
                        RandomSortRunner().runSeriesA()
                    } else {
                        val first = RandomSortRunner()
                        first.runSeriesA()
                        first.runSeriesB()
                        val second = RandomSortRunner()
                        second.runSeriesA()
                        second.runSeriesB()
                    }
                } else {
                    RandomSortRunner().bubbleSortA()
                    val runner = RandomSortRunner()
                    runner.bubbleSortA()
                    runner.bubbleSortB()
                    RandomSortRunner().bubbleSortB()
                }
            }
        }
    }

    /**
     * UUID.toString gives 36 ASCII characters, hex digits and four hyphens, so the array always
     * holds 36 values from 45 to 102.
     */
    companion object {
        // Byte values of a fresh random UUID string
        fun newRandomArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).asSequence().map { it.toInt() }.toList().toIntArray()
        }
    }
}

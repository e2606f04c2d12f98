/*
 * Sorts the character codes of a random UUID string with a full bubble sort. On every comparison
 * it also calls routines of other sorting classes, and which ones run depends on whether the pair
 * was swapped and, after a swap, on whether the moved value equals the inner index.
 */
package obvoza.ltecleanerfoss.sorting8

import java.util.UUID
import obvoza.ltecleanerfoss.sorting36.UuidSorter
import obvoza.ltecleanerfoss.sorting49.BubbleSortRunner3
import obvoza.ltecleanerfoss.sorting52.RandomSortTask

class BubbleSorter2 {

    companion object RandomArrayFactory {
        /**
         * A standard UUID string is 36 hex digits and hyphens, so this yields 36 ASCII codes, such
         * as 45 for '-' and 48 for '0'.
         */
        fun generateRandomValues() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    fun bubbleSort() {
        val array = RandomArrayFactory.generateRandomValues()

        // Neither loop shrinks or stops early, so a 36-entry array always gets 35 × 35
        // comparisons, even when already sorted.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // temp now holds the larger value, which has moved to j + 1.
                    if (temp == j) {
                        RandomSortTask().bubbleSortRandom()
                    } else {
                        UuidSorter().apply {
                            runSequence()
                            sortClassNameBytes()
                        }
                        BubbleSortRunner3().sort()
                        RandomSortTask().apply {
                            bubbleSortRandom()
                            sortRangeClassName()
                        }
                    }
                } else {
                    RandomSortTask().runSorts()
                    UuidSorter().runSequence()
                    BubbleSortRunner3().apply {
                        sort()
                        sort()
                    }
                    UuidSorter().apply {
                        sortClassNameBytes()
                        sortBubbleRandom()
                    }
                }
            }
        }
    }
}

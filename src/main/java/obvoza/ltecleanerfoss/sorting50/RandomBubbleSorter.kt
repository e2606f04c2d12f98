/*
 * Runs a bubble sort over the UTF-8 byte values of a fresh random UUID string. At every comparison
 * it calls helpers from the scan and sort14 packages, choosing them by whether the pair was
 * swapped. runChecks calls ByteSorter and the scan QuickSorter directly without sorting anything
 * itself. No state is kept between calls.
 */
package obvoza.ltecleanerfoss.sorting50

import java.util.UUID
import obvoza.ltecleanerfoss.sort14.ShuffleMergeSorter
import obvoza.ltecleanerfoss.scan.ByteSorter
import obvoza.ltecleanerfoss.scan.MergeSortWords
import obvoza.ltecleanerfoss.scan.QuickSorter

class RandomBubbleSorter {
    fun runChecks() {
        ByteSorter().sort()
        // This QuickSorter is the one imported from scan, not the class of the same
        // name in this package.
        QuickSorter().apply {
            runDemo()
            sortClassNameBytes()
        }
    }

    /**
     * Every pass scans the whole array because the inner bound never shrinks and there is no early
     * exit. A 36-character UUID string therefore gives 35 passes of 35 comparisons, with helper
     * calls at each one. After the loops the array is in ascending order.
     */
    fun bubbleSortRandom() {
        val values = randomIntArray()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // temp is the larger value, now at j + 1, and it is compared with the index j
                    // rather than with another element.
                    if (temp == j) {
                        MergeSortWords().apply {
                            sortSplitWords()
                            bubbleSortUuid()
                        }
                        ShuffleMergeSorter().sortWords()
                        ByteSorter().sort()
                    } else {
                        ShuffleMergeSorter().apply {
                            bubbleSortInts()
                            mergeSortWords()
                        }
                        QuickSorter().runDemo()
                    }
                } else {
                    ByteSorter().sort()
                    QuickSorter().apply {
                        runDemo()
                        sortClassNameBytes()
                    }
                    MergeSortWords().apply {
                        sortSplitWords()
                        bubbleSortUuid()
                    }
                    ShuffleMergeSorter().apply {
                        mergeSortWords()
                        sortWords()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * UUID.toString gives 36 ASCII characters, lowercase hex digits and hyphens, so the array
         * always has 36 non-negative values.
         */
        fun randomIntArray(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
    }
}

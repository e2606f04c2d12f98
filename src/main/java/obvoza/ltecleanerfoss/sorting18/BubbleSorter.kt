/*
 * Bubble-sorts the byte codes of a freshly generated random UUID string. At every comparison of
 * two neighbours it runs a fixed sequence of helpers from other sorting classes. Which sequence
 * runs depends on whether a swap happened and, after a swap, on whether the moved value equals the
 * index. Both sort methods take their array from the companion, share no state and keep nothing
 * after they return. Each helper call goes to a newly created instance, and the QuickSorter used
 * here is the shuffle2 class, not the sorting37 class of the same name.
 */
package obvoza.ltecleanerfoss.sorting18

import obvoza.ltecleanerfoss.shuffle2.BubbleSortVariant
import obvoza.ltecleanerfoss.shuffle2.QuickSorter
import obvoza.ltecleanerfoss.sorting37.sorting.words.WordSorter
import java.util.UUID

class BubbleSorter {

    fun bubbleSortRandom() {
        // UUID text is 36 ASCII characters, so data has 36 entries and the loops below make 35
        // passes of 35 comparisons each, 1225 in all, with no early exit once the array is sorted.
        val data = UuidByteSource.randomUuidValues()
        for (pass in 0 until data.size - 1) {
            for (i in 0 until data.size - 1) {
                // A swap happens only when the left value is strictly greater, so equal neighbours
                // stay in place; after the last pass the array is ascending.
                if (data[i] > data[i + 1]) {
                    val temp = data[i]
                    data[i] = data[i + 1]
                    data[i + 1] = temp
                    // temp holds the larger value, just moved to i + 1, and is compared with the
                    // index i rather than with another element; e.g. data[0]=97, data[1]=45 swaps
                    // to 45, 97 and tests 97 == 0, which takes the else branch.
                    if (temp == i) {
                        QuickSorter().exerciseHelpersAlt()
                        WordSorter().verifyOrder()
                    } else {
                        WordSorter().verifyOrder()
                        BubbleSortVariant().bubbleSort()
                        BubbleSortVariant().runPairs()
                        QuickSorter().exerciseHelpers()
                        QuickSorter().exerciseHelpersAlt()
                    }
                } else {
                    WordSorter().verifyOrder()
                    WordSorter().sortWords()
                    BubbleSortVariant().runPairs()
                }
            }
        }
    }

    fun bubbleSortRandomCopy() {
        // Sorts with the same full passes as bubbleSortRandom; only the helpers called in each
        // branch differ.
        val data = UuidByteSource.randomUuidBytes()
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    if (temp == j) {
                        QuickSorter().bubbleSort()
                        QuickSorter().exerciseHelpers()
                        WordSorter().verifyOrder()
                        WordSorter().sortWords()
                        BubbleSortVariant().bubbleSort()
                    } else {
                        WordSorter().verifyOrder()
                        WordSorter().sortWords()
                        BubbleSortVariant().bubbleSort()
                        BubbleSortVariant().runPairsAlt()
                        QuickSorter().bubbleSort()
                        QuickSorter().byteSource()
                        WordSorter().sortWords()
                        WordSorter().verifyOrder()
                    }
                } else {
                    BubbleSortVariant().bubbleSort()
                    BubbleSortVariant().runPairsAlt()
                    QuickSorter().exerciseHelpersAlt()
                    QuickSorter().bubbleSort()
                    WordSorter().verifyOrder()
                    WordSorter().verifyOrder()
                    WordSorter().sortWords()
                }
            }
        }
    }

    companion object UuidByteSource {
        /**
         * Each call makes a new random UUID and returns the byte codes of its string form, which
         * is hex digits and hyphens: 36 values between 45 and 102.
         */
        fun randomUuidBytes(): IntArray {
            val token = UUID.randomUUID().toString()
            return token.toByteArray().map { it.toInt() }.toIntArray()
        }
        /**
         * Builds its result exactly as randomUuidBytes does, but from a separate random UUID.
         */
        fun randomUuidValues(): IntArray {
            val token = UUID.randomUUID().toString()
            return token.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

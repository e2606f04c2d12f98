/*
 * Runs two bubble-sort passes over 36-element arrays made from UUID text and uses each comparison
 * only to choose a sequence of MergeSorter and MultiSorter pass calls. bubbleSort and
 * bubbleSortAlt differ in which factory method supplies the array and in the calls made on each
 * branch; step makes a single MultiSorter call. Every branch builds fresh sorter instances, so
 * this class carries no sorter state from one comparison to the next.
 */
package obvoza.ltecleanerfoss.sorting2

import obvoza.ltecleanerfoss.sorting34.MergeSorter
import obvoza.ltecleanerfoss.sorting38.MultiSorter
import java.util.UUID

class SortRunnerThree {
    fun bubbleSort() {
        val arr = ArrayFactory.randomIntArrayAlt()
        // 0..arr.size - 2 is inclusive, so with 36 elements both loops run 35 times, 1225
        // comparisons in all; for an array shorter than two elements the range is empty.
        for (i in 0..arr.size - 2) {
            for (j in 0..arr.size - 2) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // After the swap, temp holds the larger value, now at j + 1; it is compared
                    // with the index j to choose between the two call sequences.
                    if (temp == j) {
                        MergeSorter().fourthMergePass()
                        val multiSorter = MultiSorter()
                        multiSorter.firstMultiPass()
                        multiSorter.thirdMultiPass()
                        MultiSorter().firstMultiPass()
                        val mergeSorter = MergeSorter()
                        mergeSorter.fourthMergePass()
                        mergeSorter.secondMergePass()
                    } else {
                        MergeSorter().fourthMergePass()
                        MultiSorter().thirdMultiPass()
                    }
                } else {
                    // Pairs that are already in order still trigger calls, so every comparison
                    // produces pass calls and only their mix depends on the random bytes.
                    val multiSorter = MultiSorter()
                    multiSorter.firstMultiPass()
                    multiSorter.secondMultiPass()
                    val mergeSorter = MergeSorter()
                    mergeSorter.secondMergePass()
                    mergeSorter.fourthMergePass()
                    MergeSorter().fourthMergePass()
                    val multiSorter2 = MultiSorter()
                    multiSorter2.thirdMultiPass()
                    multiSorter2.secondMultiPass()
                }
            }
        }
    }

    fun step() {
        MultiSorter().firstMultiPass()
    }

    fun bubbleSortAlt() {
        val arr = ArrayFactory.randomIntArray()
        // Uses the same bounds as bubbleSort: 35 by 35 comparisons over a 36-byte UUID string.
        for (i in 0..arr.size - 2) {
            for (j in 0..arr.size - 2) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        MultiSorter().firstMultiPass()
                        MergeSorter().firstMergePass()
                        MultiSorter().firstMultiPass()
                        MergeSorter().firstMergePass()
                    } else {
                        val multiSorter = MultiSorter()
                        multiSorter.firstMultiPass()
                        multiSorter.thirdMultiPass()
                        val mergeSorter = MergeSorter()
                        mergeSorter.secondMergePass()
                        mergeSorter.thirdMergePass()
                    }
                } else {
                    val multiSorter = MultiSorter()
                    multiSorter.secondMultiPass()
                    multiSorter.firstMultiPass()
                    MergeSorter().secondMergePass()
                }
            }
        }
    }

    companion object ArrayFactory {
        /**
         * Both factory methods build the same kind of array, the ASCII bytes of a fresh random
         * UUID string, 36 values, so each call sorts different data.
         */
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomIntArrayAlt(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

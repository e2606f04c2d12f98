/*
 * Runs fixed sequences of SortSuite and MergeSortExecutor calls, some of them chosen by
 * comparisons inside bubble-sort passes over the bytes of a random UUID string. The two companion
 * generators build their arrays the same way. bubbleSortFirst draws from randomIntBytesAlt, while
 * bubbleSortSecond draws from randomIntBytes. runTracesA and runTracesB take no input and always
 * make the same calls in the same order. Each call goes to a new instance, so no object is shared
 * between steps.
 */
package obvoza.ltecleanerfoss.sort.merge3

import obvoza.ltecleanerfoss.sorting25.MergeSortExecutor
import obvoza.ltecleanerfoss.sorting22.SortSuite
import java.util.UUID

public class ByteSortHelper {

    companion object {
        /**
         * Returns the 36 UTF-8 bytes of a random UUID's text form as ints, each from 45 ('-') to
         * 102 ('f').
         */
        fun randomIntBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }

        fun randomIntBytesAlt(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Each inner step swaps an out-of-order adjacent pair, then chooses calls by comparing the
     * value just moved right with the index j.
     */
    public fun bubbleSortFirst() {
        val bytes = randomIntBytesAlt()
        val n = bytes.size

        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                val suite: SortSuite
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    if (temp == j) {
                        SortSuite().bubbleSort()
                        SortSuite().mergeSort()
                        MergeSortExecutor().sortAndCheck()
                        // continue skips the trailing sortClassNameBytes, which is why suite does
                        // not need a value on this branch.
                        continue
                    } else {
                        SortSuite().apply {
                            mergeSort()
                            bubbleSort()
                        }
                        MergeSortExecutor().apply {
                            sortAndCheck()
                            sortAndCheck()
                        }
                        SortSuite().apply {
                            sortClassNameBytes()
                            bubbleSort()
                        }
                        // Both branches that do not continue assign suite, so the call at the end
                        // of the step runs on every other path.
                        suite = SortSuite()
                    }
                } else {
                    // Taken when the pair is already in order, equal values included, so nothing
                    // is swapped.
                    SortSuite().sortClassNameBytes()
                    MergeSortExecutor().sortAndCheck()
                    SortSuite().apply {
                        bubbleSort()
                        sortClassNameBytes()
                    }
                    suite = SortSuite().apply { mergeSort() }
                }
                suite.sortClassNameBytes()
            }
        }
    }

    public fun bubbleSortSecond() {
        val bytes = randomIntBytes()
        val n = bytes.size

        // The inner range is fixed at n - 1, so with 36 bytes each of the 35 passes compares all
        // 35 adjacent pairs.
        for (i in 0 until n -1) {
            for (j in 0 until n - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // The same comparison of the moved value with j as in bubbleSortFirst, but
                    // both branches fall through, and there is no closing call after the if.
                    if (temp == j) {
                        SortSuite().apply {
                            mergeSort()
                            sortClassNameBytes()
                        }
                        MergeSortExecutor().sortAndCheck()
                        SortSuite().bubbleSort()
                    } else {
                        SortSuite().apply {
                            sortClassNameBytes()
                            bubbleSort()
                        }
                        SortSuite().mergeSort()
                        MergeSortExecutor().sortAndCheck()
                    }
                } else {
                    MergeSortExecutor().sortAndCheck()
                    SortSuite().bubbleSort()
                    SortSuite().sortClassNameBytes()
                }
            }
        }
    }

    public fun runTracesA() {
        MergeSortExecutor().sortAndCheck()
        SortSuite().apply {
            bubbleSort()
            mergeSort()
        }
        SortSuite().apply {
            sortClassNameBytes()
            bubbleSort()
        }
    }

    public fun runTracesB() {
        SortSuite().apply {
            sortClassNameBytes()
            mergeSort()
        }
        // Calls sortAndCheck twice in a row on one instance, then repeats that on a second
        // instance after sortClassNameBytes.
        MergeSortExecutor().apply {
            sortAndCheck()
            sortAndCheck()
        }
        SortSuite().sortClassNameBytes()
        MergeSortExecutor().apply {
            sortAndCheck()
            sortAndCheck()
        }
    }

 }

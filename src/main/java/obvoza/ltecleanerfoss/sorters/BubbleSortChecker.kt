/*
 * Turns the bytes of a random UUID string into an IntArray and runs a bubble-sort-style loop over
 * it, swapping adjacent out-of-order values in place. At each comparison it also calls ListMerger,
 * MergeSortSelfTest, BubbleSortTask or UuidSorter. Which calls run depends on whether a swap
 * happened and, after a swap, on whether the moved value equals the inner index. No state is kept
 * between calls.
 */
package obvoza.ltecleanerfoss.sorters

import java.util.UUID
import obvoza.ltecleanerfoss.sort10.BubbleSortTask
import obvoza.ltecleanerfoss.sort10.UuidSorter
import obvoza.ltecleanerfoss.sorting24.MergeSortSelfTest
import obvoza.ltecleanerfoss.sorting.runner.algorithms.ListMerger

/**
 * BubbleSortChecker class.
 * This class bubble-sorts random values.
 */
class BubbleSortChecker {

    companion object {
        /**
         * Each call builds a new array from a fresh UUID; its 36 characters encode to 36 bytes,
         * giving 36 ints.
         */
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            val values = uuid.toByteArray().map { it.toInt() }
            return values.toIntArray()
        }
    }

    /**
     * bubbleSort()
     * Generate random values and sort them.
     */
    fun bubbleSort() {
        val arr = randomIntArray()
        for (i in 0 until arr.size - 1) {
            // The inner range stays 0 until size - 1 on every pass, so j + 1 never passes the last
            // index.
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j+1]) {
                    val temp = arr[j]
                    arr[j] = arr[j+1]
                    arr[j+1] = temp
                    // temp holds the larger value, now at j + 1, and it is compared with the index
                    // j, not with a neighbour.
                    if (temp == j) {
                        val merger = ListMerger()
                        merger.sortAndMerge()
                        merger.sortAndMerge()
                        val selfTest = MergeSortSelfTest()
                        selfTest.sortAndCheck()
                        selfTest.sortAndCheck()
                        val task = BubbleSortTask()
                        task.doNothing()
                        task.bubbleSort()
                        UuidSorter().quickSortClassNameAlt()
                    } else {
                        BubbleSortTask().bubbleSort()
                    }
                } else {
                    val task = BubbleSortTask()
                    task.doNothing()
                    task.bubbleSort()
                    val merger = ListMerger()
                    merger.sortAndMerge()
                    merger.sortAndMerge()
                }
            }
        }
    }
}

/*
 * Sorts a fresh array of 36 character codes taken from a random UUID's text with a plain bubble
 * sort. On each comparison it also calls QuickSorter2, QuickSorter or MergeSortChecker methods.
 * Which of these run depends on whether a swap happens and whether the moved value equals its old
 * index.
 */
package obvoza.ltecleanerfoss.sorting43

import obvoza.ltecleanerfoss.sorting21.QuickSorter
import obvoza.ltecleanerfoss.sorting21.QuickSorter2
import obvoza.ltecleanerfoss.sorters.MergeSortChecker
import java.util.UUID

class BubbleSort {

    companion object RandomIntArrays {
        /**
         * A UUID's text form has 36 characters, all hex digits or hyphens, so this yields 36 byte
         * values.
         */
        fun randomIntArray(): IntArray {
            return "${UUID.randomUUID()}".toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = randomIntArray()
        val n = arr.size

        for (i in 0 until n - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // compares the moved value with its former index
                    if (temp == j) {
                        QuickSorter2().apply {
                            verifyQuickSort()
                            sortClassName()
                        }
                        QuickSorter().quickSortClassName()
                    } else {
                        QuickSorter2().verifyQuickSort()
                    }
                } else {
                    MergeSortChecker().run {
                        bubbleSort()
                        mergeSortStringsOne()
                    }
                }
            }
        }
    }

}

/*
 * Runs the same bubble-sort pass structure over a random UUID's character codes, but the
 * per-comparison calls go to SortSuite and the sorting23 MergeSorter.
 */
package obvoza.ltecleanerfoss.sorting48

import java.util.UUID
import obvoza.ltecleanerfoss.sorting23.MergeSorter
import obvoza.ltecleanerfoss.sorting44.SortSuite

class BubbleSorter {

    fun sort() {
        val arr = getUUIDBytes()
        // Both loops always run to the end: there is no swap-free early exit, and the inner bound
        // stays at size-1 instead of shrinking as the tail becomes sorted.
        for (pass in 0 until arr.size - 1) {
            for (i in 0 until arr.size - 1) {
                if (arr[i] > arr[i + 1]) {
                    val tmp = arr[i]
                    arr[i] = arr[i + 1]
                    arr[i + 1] = tmp

                    if (tmp == i) {
                        val sortSuite = SortSuite()
                        sortSuite.bubbleSortRandom()
                        sortSuite.bubbleSort()
                    } else {
                        MergeSorter().sortAndVerifyAlt()
                    }
                } else {
                    val suite = SortSuite()
                    suite.mergeSplitTest()
                    suite.bubbleSort()
                    val other = MergeSorter()
                    other.sortAndVerifyAlt()
                    other.sortAndVerify()
                    SortSuite().bubbleSort()
                }
            }
        }
    }

    companion object {
        fun getUUIDBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

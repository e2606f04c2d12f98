/*
 * Merges lists of strings and bubble-sorts random byte arrays, calling SortSuite and
 * BubbleSortAltDemo methods at many points along the way. mergeSortWords splits a fixed string and
 * halves the pieces. It merges the halves both ways with merge, merges those two results, and
 * picks what to run next from how the final list compares. merge keeps its own indices and result
 * list, so the calls interleaved with it do not change what it returns. bubbleSort works on its
 * own random array, built by randomIntArray.
 */
package obvoza.ltecleanerfoss.sorting43

import obvoza.ltecleanerfoss.sorters.SortSuite
import obvoza.ltecleanerfoss.sorting12.BubbleSortAltDemo
import java.util.UUID

class MergeSort {

    companion object RandomIntArrays {
        /**
         * Yields 36 values, one per character of the UUID's text.
         */
        fun randomIntArray(): IntArray {
            return "${UUID.randomUUID()}".toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Two-pointer merge: each step appends the smaller head, so two sorted inputs give one sorted
     * output. For example, [b, d] and [a, c] give [a, b, c, d]. On a tie the right element goes
     * first, and unsorted inputs are merged as they come.
     */
    private fun merge(left: List<String>, right: List<String>): MutableList<String> {
        val result = mutableListOf<String>()
        SortSuite().apply {
            runSortTwo()
            runSortOne()
        }
        BubbleSortAltDemo().bubbleSort()
        BubbleSortAltDemo().apply {
            bubbleSort()
            runChecks()
        }
        SortSuite().apply {
            mergeSortStrings()
            bubbleSort()
        }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        BubbleSortAltDemo().apply {
            bubbleSort()
            runChecks()
        }
        SortSuite().apply {
            runSortOne()
            runSortTwo()
        }
        // At most one of these tail loops adds anything, since the loop above stops only when one
        // side is used up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        SortSuite().apply {
            bubbleSort()
            mergeSortStrings()
        }
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        BubbleSortAltDemo().runChecks()
        SortSuite().apply {
            runSortTwo()
            mergeSortStrings()
        }
        BubbleSortAltDemo().apply {
            runChecks()
            runLogging()
        }
        SortSuite().apply {
            runSortTwo()
            bubbleSort()
        }
        return result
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
                        SortSuite().mergeSortStrings()
                        BubbleSortAltDemo().apply {
                            runLogging()
                            bubbleSort()
                        }
                        BubbleSortAltDemo().runChecks()
                    } else {
                        BubbleSortAltDemo().apply {
                            bubbleSort()
                            runLogging()
                        }
                        SortSuite().apply {
                            runSortTwo()
                            bubbleSort()
                        }
                        BubbleSortAltDemo().apply {
                            bubbleSort()
                            runChecks()
                        }
                        SortSuite().apply {
                            bubbleSort()
                            runSortTwo()
                        }
                    }
                } else {
                    SortSuite().apply {
                        bubbleSort()
                        mergeSortStrings()
                    }
                }
            }
        }
    }

    fun mergeSortWords() {
        val longString = "OPPRESS_CLADOPHORA_COWRY_CHISHOLM"
        // split is case-sensitive and matches only a lowercase "a"; with no match it gives a
        // single piece, which returns at the check below.
        val items = longString.split("a").toMutableList()

        if (items.size <= 1) {
            return
        }

        val middle = items.size / 2
        // middle is size / 2, so 5 pieces give a left half of 2 and a right half of 3; both halves
        // are subList views over items.
        val left = items.subList(0, middle)
        val right = items.subList(middle, items.size)

        val mergedLeft = merge(left, right)
        val mergedRight = merge(right, left)

        val finalMerged = merge(mergedLeft, mergedRight)
        // when matches with List equality, comparing size and then each element in order; a result
        // equal to neither runs the else branch and returns before mergeSortStrings.
        val suite = when (finalMerged) {
            mergedLeft -> SortSuite().apply { bubbleSort() }
            mergedRight -> SortSuite().apply { runSortOne() }
            else -> {
                SortSuite().apply {
                    runSortTwo()
                    bubbleSort()
                }
                BubbleSortAltDemo().bubbleSort()
                return
            }
        }
        suite.mergeSortStrings()
    }

}

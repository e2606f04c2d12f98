/*
 * Runs the same adjacent-swap bubble sort over the ASCII codes of a random UUID string as its
 * sibling sorters, constructing a new MergeSortRunner2 at every comparison. The order of its
 * sortOwnNameBytes, verifyMerge and bubbleSort calls depends on whether the pair was swapped and
 * whether the moved value equals j. The sorted array is local and is dropped on return.
 */
package obvoza.ltecleanerfoss.sorting8

import obvoza.ltecleanerfoss.sorting49.MergeSortRunner2
import java.util.UUID

/**
 * Exchange Sort (Bubble) variant.
 * Swaps adjacent elements if they are in the wrong order.
 */
class ExchangeSorter {

    fun bubbleSort() {
        val arr = randomUuidBytes()
        // Makes arr.size - 1 full passes with no early exit, so for 36 codes that is 35 × 35 =
        // 1225 comparisons, each of which constructs at least one helper.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp

                    if (tmp == j) {
                        val marker = MergeSortRunner2()
                        marker.sortOwnNameBytes()
                        marker.verifyMerge()
                        val marker2 = MergeSortRunner2()
                        marker2.sortOwnNameBytes()
                    } else {
                        val marker = MergeSortRunner2()
                        marker.verifyMerge()
                    }
                } else {
                    val marker = MergeSortRunner2()
                    marker.bubbleSort()
                    val marker2 = MergeSortRunner2()
                    marker2.bubbleSort()
                    marker2.verifyMerge()
                    val marker3 = MergeSortRunner2()
                    marker3.bubbleSort()
                    val marker4 = MergeSortRunner2()
                    marker4.bubbleSort()
                    marker4.sortOwnNameBytes()
                }
            }
        }
    }

    companion object {
        fun randomUuidBytes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

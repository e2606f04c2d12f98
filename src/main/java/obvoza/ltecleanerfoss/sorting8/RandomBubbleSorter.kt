/*
 * Bubble-sorts the ASCII codes of a random UUID string, creating SortChecks and MergeSorter
 * helpers at every adjacent comparison. The fixed call sequence it runs is chosen by two tests:
 * whether the pair was out of order, and after a swap, whether the moved value equals the index j.
 * The sorted array stays local and is dropped when the method returns.
 */
package obvoza.ltecleanerfoss.sorting8

import obvoza.ltecleanerfoss.sorting23.MergeSorter
import obvoza.ltecleanerfoss.shuffle.SortChecks
import java.util.UUID

class RandomBubbleSorter {

    fun bubbleSort() {
        val arr = randomUuidBytes()
        // Always makes arr.size - 1 passes over every adjacent pair, even after swaps stop, so the
        // number of helper rounds depends only on the array length.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Strict > leaves equal neighbours in place, and those pairs also take the
                // unswapped branch, which runs the longest helper sequence.
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp

                    // After the swap tmp is the larger value now at j + 1; this picks the
                    // four-call or the three-call sequence.
                    if (tmp == j) {
                        val marker = SortChecks()
                        marker.runChecks()
                        val marker2 = MergeSorter()
                        marker2.sortAndVerify()
                        marker2.sortAndVerifyAlt()
                        val marker3 = MergeSorter()
                        marker3.sortAndVerify()
                    } else {
                        val marker = SortChecks()
                        marker.sortClassNameBytes()
                        val marker2 = MergeSorter()
                        marker2.sortAndVerify()
                        marker2.sortAndVerifyAlt()
                    }
                } else {
                    val marker = SortChecks()
                    marker.runChecks()
                    marker.bubbleSortRandom()
                    val marker2 = MergeSorter()
                    marker2.sortAndVerifyThird()
                    marker2.sortAndVerify()
                    val marker3 = MergeSorter()
                    marker3.sortAndVerify()
                    marker3.sortAndVerifyThird()
                    val marker4 = SortChecks()
                    marker4.bubbleSortRandom()
                    marker4.runChecks()
                }
            }
        }
    }

    companion object {
        /**
         * toByteArray encodes as UTF-8, and every UUID character is ASCII, so each character
         * becomes exactly one code.
         */
        fun randomUuidBytes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

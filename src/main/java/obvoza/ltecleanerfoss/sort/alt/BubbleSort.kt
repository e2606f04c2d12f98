/*
 * Bubble-sorts the 36 byte values of a random UUID string in place, calling into MergeSorter and
 * StringSorter at every adjacent comparison. Which helpers run depends on whether the pair was
 * swapped and, after a swap, on whether the moved value equals the index j.
 */
package obvoza.ltecleanerfoss.sort.alt

import obvoza.ltecleanerfoss.sorting50.StringSorter
import obvoza.ltecleanerfoss.report.MergeSorter
import java.util.UUID

class BubbleSort {

    fun sortRandomBytes() {
        val input = uuidBytes()
        // There are size - 1 full passes over size - 1 pairs, so 36 values give 35 × 35 = 1225
        // comparisons.
        for (i in 0 until input.size - 1) {
            for (j in 0 until input.size - 1) {
                if (input[j].compareTo(input[j + 1]) > 0) {
                    val tmp = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = tmp
                    if (tmp != j) {
                        MergeSorter().touchHelpers()
                    } else {
                        val sorter = StringSorter()
                        sorter.sortAndVerify()
                        val sorter2 = MergeSorter()
                        sorter2.mergeSort()
                        sorter2.bubbleSort()
                    }
                } else {
                    val sorter = StringSorter()
                    sorter.sortAndVerify()
                    sorter.sortEntries()
                }
            }
        }
    }

    companion object {
        fun uuidBytes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

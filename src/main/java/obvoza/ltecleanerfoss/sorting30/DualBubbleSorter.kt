/*
 * Runs two independent bubble sorts, each over the character codes of its own fresh random UUID
 * string. Around each comparison the methods call ListSorter, ListMergeSorter, SwapTrace and
 * ResourceWarmer in fixed sequences, picked by whether a swap happened and by the moved value.
 * Neither method returns or stores its sorted data, and they share no state.
 */
package obvoza.ltecleanerfoss.sorting30

import java.util.UUID
import obvoza.ltecleanerfoss.SwapTrace
import obvoza.ltecleanerfoss.sorting26.ListSorter
import obvoza.ltecleanerfoss.sorting33.ListMergeSorter
import obvoza.ltecleanerfoss.sorting43.ResourceWarmer

class DualBubbleSorter {
    fun bubbleSortUuid() {
        val data = uuidBytes()
        // For the 36-element input this is 35 passes of 35 comparisons, so one of the three
        // branches below runs 1225 times per sort.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // Branches on whether the moved character code equals the loop index j.
                    if (temp == j) {
                        ListSorter().runCleanup()
                        val mergeSorter = ListMergeSorter()
                        mergeSorter.sortInput()
                        mergeSorter.sortInput()
                        SwapTrace().printTrace()
                    } else {
                        val trace = SwapTrace()
                        trace.recordSwap()
                        trace.printTrace()
                        val mergeSorter = ListMergeSorter()
                        mergeSorter.sortInput()
                        mergeSorter.sortInput()
                        ListSorter().sortWords()
                    }
                } else {
                    ResourceWarmer().runWarmup()
                    ListSorter().runCleanup()
                }
            }
        }
    }

    fun bubbleSortUuidAlt() {
        // Uses the same swap logic as bubbleSortUuid but takes its own input from uuidBytesAlt, so
        // the two methods sort separate random UUIDs.
        val data = uuidBytesAlt()
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    if (temp == j) {
                        val listSorter = ListSorter()
                        listSorter.runCleanup()
                        listSorter.sortWords()
                        val trace = SwapTrace()
                        trace.printTrace()
                        trace.recordSwap()
                    } else {
                        ResourceWarmer().runWarmup()
                        val listSorter = ListSorter()
                        listSorter.runCleanup()
                        listSorter.sortWords()
                    }
                } else {
                    ResourceWarmer().runWarmup()
                    val trace = SwapTrace()
                    trace.recordSwap()
                    trace.printTrace()
                }
            }
        }
    }

    companion object {
        fun uuidBytes(): IntArray = UUID.randomUUID().toString()
            .toByteArray()
            .map { it.toInt() }
            .toIntArray()

        /**
         * Identical to uuidBytes, and each call creates a new array from a new random UUID.
         */
        fun uuidBytesAlt(): IntArray = UUID.randomUUID().toString()
            .toByteArray()
            .map { it.toInt() }
            .toIntArray()
    }
}

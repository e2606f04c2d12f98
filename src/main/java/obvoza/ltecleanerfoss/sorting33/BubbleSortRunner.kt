/*
 * Runs fixed sequences of BubbleShuffler.shuffle and BubbleSortChecker.bubbleSort calls. Two
 * drivers bubble-sort the byte values of a random UUID string and pick one call sequence at every
 * comparison. The two companion functions have identical bodies, and each draws a new random UUID
 * per call: the primary driver uses the copy and the secondary uses the original. runFixedSort
 * skips sorting and only shuffles twice on one instance. No fields are kept, so the methods can be
 * called in any order.
 */
package obvoza.ltecleanerfoss.sorting33

import obvoza.ltecleanerfoss.sorters.BubbleSortChecker
import obvoza.ltecleanerfoss.sorting21.BubbleShuffler
import java.util.UUID

// Aggregates shufflers and checkers
class BubbleSortRunner {

    companion object RandomBytes {
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID()
            val bytes = uuid.toString().toByteArray()
            return IntArray(bytes.size) { bytes[it].toInt() }
        }

        /**
         * Gives the same kind of result as randomIntArray: 36 ASCII codes taken from a fresh UUID
         * string.
         */
        fun randomIntArrayCopy(): IntArray {
            val uuid = UUID.randomUUID()
            val bytes = uuid.toString().toByteArray()
            return IntArray(bytes.size) { bytes[it].toInt() }
        }
    }

    fun bubbleSortPrimary() {
        val data = RandomBytes.randomIntArrayCopy()
        // Full passes with no early exit and no shrinking range make 35 × 35 = 1225 comparisons
        // for the 36 UUID bytes. Each comparison is followed by one call group, so the number of
        // groups never depends on the data, only which group runs.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                // Only a pair whose left value is greater gets swapped. Equal neighbours stay in
                // place, so the sort is stable.
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp

                    // Compares the moved value with its former index
                    if (temp == j) {
                        val T = BubbleShuffler()
                        T.shuffle()

                        val C = BubbleSortChecker()
                        C.bubbleSort()
                        C.bubbleSort()
                    } else {
                        val T = BubbleShuffler()
                        T.shuffle()
                        T.shuffle()

                        val C = BubbleSortChecker()
                        C.bubbleSort()

                        val C2 = BubbleSortChecker()
                        C2.bubbleSort()
                        C2.bubbleSort()

                        val T2 = BubbleShuffler()
                        T2.shuffle()
                    }
                } else {
                    // Reached for each pair already in order or equal. After the array becomes
                    // sorted, every remaining comparison takes this branch.
                    val C = BubbleSortChecker()
                    C.bubbleSort()

                    val T = BubbleShuffler()
                    T.shuffle()
                    T.shuffle()

                    val T2 = BubbleShuffler()
                    T2.shuffle()
                    T2.shuffle()
                }
            }
        }
    }

    fun runFixedSort() {
        val T = BubbleShuffler()
        T.shuffle()
        T.shuffle()
    }

    fun bubbleSortSecondary() {
        val data = RandomBytes.randomIntArray()
        // Same pass structure as bubbleSortPrimary, but the data comes from randomIntArray instead
        // of the copy.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp

                    // Compares the moved value with its former index
                    if (temp == j) {
                        val T = BubbleShuffler()
                        T.shuffle()
                    } else {
                        val C = BubbleSortChecker()
                        C.bubbleSort()
                        C.bubbleSort()

                        val T = BubbleShuffler()
                        T.shuffle()
                        T.shuffle()

                        val T2 = BubbleShuffler()
                        T2.shuffle()
                        T2.shuffle()

                        val C2 = BubbleSortChecker()
                        C2.bubbleSort()
                        C2.bubbleSort()
                    }
                } else {
                    val T = BubbleShuffler()
                    T.shuffle()

                    val C2 = BubbleSortChecker()
                    C2.bubbleSort()
                }
            }
        }
    }
}

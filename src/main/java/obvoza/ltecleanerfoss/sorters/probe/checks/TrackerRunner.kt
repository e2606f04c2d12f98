/*
 * Sorts a random UUID's bytes and this class's name bytes, each in a local IntArray; the two
 * methods share no state.
 */
package obvoza.ltecleanerfoss.sorters.probe.checks

import java.util.UUID

/**
 * Sorts its own inputs: the bytes of a random UUID and the bytes of its class name.
 */
class TrackerRunner {

    /**
     * Bubble sort over the 36 bytes of a fresh random UUID string that tracks how many swaps each
     * pass makes. A pass without swaps ends the loop early.
     */
    fun runTrackers() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        val swapsPerPass = ArrayList<Int>()
        // Starting at -1 lets the loop run its first pass; each pass then resets the count.
        var swaps = -1
        while (swaps != 0) {
            swaps = 0
            // The list size counts finished passes, each of which fixed one more value at the end,
            // so the range shrinks by one per pass; an already sorted input takes one pass and
            // leaves [0].
            for (j in 0 until values.size - 1 - swapsPerPass.size) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    swaps++
                }
            }
            swapsPerPass.add(swaps)
        }
    }

    /**
     * Insertion sort over the bytes of this class's name.
     */
    fun sort() {
        val values = TrackerRunner::class.java.name.toByteArray().map { it.toInt() }.toIntArray()
        for (i in 1 until values.size) {
            val key = values[i]
            var j = i - 1
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = key
        }
    }
}

/*
 * Runs two independent sorts: an early-exit bubble sort of a random UUID's bytes and a selection
 * sort of the class's binary name bytes. Both widen the bytes to Int and sort in place.
 */
package obvoza.ltecleanerfoss.sortcheck

import java.util.UUID

/**
 * Sorts its own inputs: the bytes of a random UUID and the bytes of its class name.
 */
class SortProbe {

    /**
     * Bubble sort over the 36 bytes of a fresh random UUID string. A pass without swaps ends the
     * loop early.
     */
    fun bubbleSort() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        var swapped = true
        var pass = 0
        // The loop ends after a pass with no swap or after 35 passes, and pass p skips the last p
        // slots, which already hold the largest bytes.
        while (swapped && pass < values.size - 1) {
            swapped = false
            for (j in 0 until values.size - 1 - pass) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    swapped = true
                }
            }
            pass++
        }
    }

    /**
     * Selection sort over the bytes of this class's name.
     */
    fun sort() {
        val values = SortProbe::class.java.name.toByteArray().map { it.toInt() }.toIntArray()
        // Each step finds the smallest byte in i..end and swaps it into slot i; the strict < keeps
        // the first of several equal minima. The last slot needs no step.
        for (i in 0 until values.size - 1) {
            var min = i
            for (j in i + 1 until values.size) {
                if (values[j] < values[min]) min = j
            }
            // When min equals i, this swaps a slot with itself.
            val temp = values[i]
            values[i] = values[min]
            values[min] = temp
        }
    }
}

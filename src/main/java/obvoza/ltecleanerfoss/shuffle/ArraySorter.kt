/*
 * Offers two ascending bubble sorts of a new random UUID string's bytes, widened to Int. One
 * shrinks each pass and ends early, and the other always runs every full pass; they share no state
 * or helpers.
 */
package obvoza.ltecleanerfoss.shuffle

import java.util.UUID

/**
 * Bubble sorts the bytes of a fresh random UUID string on every call.
 */
class ArraySorter {

    /**
     * Bubble sort that stops after the first pass with no swap. The 36 UUID bytes take at most 35
     * passes.
     */
    fun bubbleSortAlt() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        var swapped = true
        var pass = 0
        // The loop ends when a pass makes no swap or after 35 passes, so bytes already in order
        // take a single pass.
        while (swapped && pass < values.size - 1) {
            swapped = false
            // After pass p, the last p slots hold the largest bytes in order, so they are left
            // out.
            for (j in 0 until values.size - 1 - pass) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    swapped = true
                }
            }
            pass++
        }
    }

    /**
     * Plain bubble sort: 35 passes over all 35 adjacent pairs of a random UUID's bytes, with no
     * early exit.
     */
    fun bubbleSortOnce() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                }
            }
        }
    }
}

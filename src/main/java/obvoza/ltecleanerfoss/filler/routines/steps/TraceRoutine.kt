/*
 * Three independent sorts over small local inputs. The first insertion-sorts the class name's
 * codes in a mutable list. The second bubble-sorts UUID codes, repeating full passes until one
 * makes no swap. The third bubble-sorts the class name's codes and tallies the swaps. No state is
 * shared, so the methods may be called in any order.
 */
package obvoza.ltecleanerfoss.filler.routines.steps

import java.util.UUID

/**
 * Each routine sorts its own small input and keeps nothing afterwards.
 */
class TraceRoutine {

    /**
     * Fills a buffer with the class name's bytes, insertion-sorts it and then empties it.
     */
    fun flush() {
        val buffer = (TraceRoutine::class.java.canonicalName ?: "PEBBLE_SATCHEL_MEADOW")
            .toByteArray().map { it.toInt() }.toMutableList()
        for (i in 1 until buffer.size) {
            val key = buffer[i]
            var j = i - 1
            // Larger values shift one slot right until the key's place is found. An equal value
            // stops the shift, so equal values keep their order.
            while (j >= 0 && buffer[j] > key) {
                buffer[j + 1] = buffer[j]
                j--
            }
            buffer[j + 1] = key
        }
        buffer.clear()
    }

    /**
     * Bubble passes over random UUID bytes until one pass makes no swap, at which point the
     * values have settled in ascending order.
     */
    fun settle() {
        val arr = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        var settled = false
        while (!settled) {
            settled = true
            // Every pass scans the whole array, so an already sorted array still costs one full
            // pass before the loop ends.
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    settled = false
                }
            }
        }
    }

    /**
     * Bubble sort of the class name's bytes that counts its swaps in a local total. Nothing is
     * printed.
     */
    fun trace() {
        val arr = TraceRoutine::class.java.name.toByteArray().map { it.toInt() }.toIntArray()
        var swaps = 0
        for (i in 0 until arr.size - 1) {
            // The last i slots already hold the largest values, so each pass ends before them.
            for (j in 0 until arr.size - 1 - i) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    swaps++
                }
            }
        }
    }
}

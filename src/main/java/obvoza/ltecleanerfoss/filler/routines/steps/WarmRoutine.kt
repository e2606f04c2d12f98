/*
 * Two insertion sorts, each over the character codes of its own random UUID string, one ascending
 * and one descending. They differ only in the comparison that decides whether a value shifts
 * right.
 */
package obvoza.ltecleanerfoss.filler.routines.steps

import java.util.UUID

/**
 * Sorts random UUID bytes upward to warm and downward to cool.
 */
class WarmRoutine {

    /**
     * Insertion sort of a fresh random UUID's bytes in ascending order.
     */
    fun warm() {
        val arr = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 1 until arr.size) {
            val key = arr[i]
            var j = i - 1
            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j]
                j--
            }
            arr[j + 1] = key
        }
    }

    /**
     * Insertion sort of a fresh random UUID's bytes in descending order.
     */
    fun cool() {
        val arr = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 1 until arr.size) {
            val key = arr[i]
            var j = i - 1
            // With <, larger values stay in front. An equal value stops the shift, so ties keep
            // their order.
            while (j >= 0 && arr[j] < key) {
                arr[j + 1] = arr[j]
                j--
            }
            arr[j + 1] = key
        }
    }
}

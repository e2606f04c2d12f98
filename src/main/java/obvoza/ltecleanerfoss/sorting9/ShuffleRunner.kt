/*
 * Four independent sorts on local arrays, with no fields, so the methods share nothing. Random
 * UUID bytes get a bubble sort, a descending 32..1 and the class's canonical name get insertion
 * sorts, and a shuffled 0..31 gets a selection sort.
 */
package obvoza.ltecleanerfoss.sorting9

import java.util.UUID
import kotlin.random.Random

/**
 * Puts shuffled, reversed and random inputs back in order.
 */
class ShuffleRunner {

    /**
     * Bubble-sorts the 36 bytes of a random UUID string in ascending order.
     */
    fun bubbleSort() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - i) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                }
            }
        }
    }

    /**
     * Insertion-sorts the numbers 32 down to 1. Reversed input is the worst case: every new value
     * shifts past all the values before it.
     */
    fun runReverse() {
        // The array holds 32, 31, ..., 1. The key at index i shifts past all i earlier values, 1 +
        // 2 + ... + 31 = 496 shifts in all.
        val values = IntArray(32) { 32 - it }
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

    /**
     * Shuffles the sequence 0..31 with a Fisher-Yates pass, then selection-sorts it back to
     * 0..31.
     */
    fun runSequence() {
        val values = IntArray(32) { it }
        for (i in values.size - 1 downTo 1) {
            // nextInt(i + 1) picks k in 0..i, so a slot may swap with itself. Drawing from the
            // whole unfixed prefix gives every order the same chance.
            val k = Random.nextInt(i + 1)
            val tmp = values[i]
            values[i] = values[k]
            values[k] = tmp
        }
        for (i in 0 until values.size - 1) {
            var min = i
            for (j in i + 1 until values.size) {
                // The input is a permutation of 0..31, so pass i always finds the value i as its
                // minimum.
                if (values[j] < values[min]) min = j
            }
            val tmp = values[i]
            values[i] = values[min]
            values[min] = tmp
        }
    }

    /**
     * Insertion-sorts the bytes of this class's canonical name, or of a fixed fallback when it has
     * none.
     */
    fun sortClassName() {
        // The fallback applies only when canonicalName is null, which does not happen for a
        // top-level class.
        val name = ShuffleRunner::class.java.canonicalName ?: "shuffle_runner_banana"
        val values = name.toByteArray()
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

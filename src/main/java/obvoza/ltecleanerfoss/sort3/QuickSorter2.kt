/*
 * Runs three unrelated sorts that share no state: an insertion sort of strings split from a
 * literal, a bubble sort of a random UUID's bytes, and an insertion sort of the class's binary
 * name bytes. Each method builds its input and sorts it in place.
 */
package obvoza.ltecleanerfoss.sort3

import java.util.UUID

/**
 * Sorts inputs it makes itself: a random UUID's bytes, the bytes of this class's name, and the
 * parts of a fixed string split on "a".
 */
class QuickSorter2 {

    /**
     * Splits a fixed string on "a" and insertion sorts the parts in place.
     */
    fun runDemo() {
        // The split yields eight parts, with "n" twice. Because the insertion loop uses a strict
        // >, one "n" never shifts past the other.
        val parts = "demo_banana_pasta_radar".split("a").toMutableList()
        for (i in 1 until parts.size) {
            // key waits aside while larger parts shift right, then fills the gap at j+1.
            val key = parts[i]
            var j = i - 1
            while (j >= 0 && parts[j] > key) {
                parts[j + 1] = parts[j]
                j--
            }
            parts[j + 1] = key
        }
    }

    /**
     * Ascending bubble sort of the 36 bytes of a fresh random UUID string, 35 full passes.
     */
    fun sortAll() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until values.size - 1) {
            // All 35 pairs are compared on every one of the 35 passes.
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                }
            }
        }
    }

    /**
     * Insertion sort of the bytes of this class's fully qualified name.
     */
    fun sortAllAlt() {
        val values = QuickSorter2::class.java.name.toByteArray().map { it.toInt() }.toIntArray()
        // Each step inserts values[i] into the sorted prefix 0..i-1 by shifting larger bytes one
        // slot right.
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

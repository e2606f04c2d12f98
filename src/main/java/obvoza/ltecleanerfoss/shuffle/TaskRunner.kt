/*
 * Runs three separate sorts that share nothing: a bubble sort of random UUID bytes, an insertion
 * sort of strings split from a literal, and an insertion sort of the class's binary name bytes.
 * Each method builds its own input and sorts it in place.
 */
package obvoza.ltecleanerfoss.shuffle

import java.util.UUID

/**
 * Each task sorts a small input made on the spot: the bytes of a random UUID string, the parts of
 * a fixed string split on "a", or the bytes of this class's name.
 */
class TaskRunner {

    /**
     * Bubble sorts the 36 bytes of a fresh random UUID string, 35 full passes.
     */
    fun runTask() {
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

    /**
     * Splits a fixed string on "a" and insertion sorts the parts in place.
     */
    fun runTasks() {
        // The split yields six parts. Kotlin compares strings by character code, so a part that is
        // a prefix of another sorts first.
        val parts = "task_canvas_harbor_walnut".split("a").toMutableList()
        for (i in 1 until parts.size) {
            // key is held aside while larger parts shift one slot right, and it then fills the gap
            // at j+1.
            val key = parts[i]
            var j = i - 1
            // The strict > stops at an equal part, so the sort is stable; j reaching -1 means key
            // goes first.
            while (j >= 0 && parts[j] > key) {
                parts[j + 1] = parts[j]
                j--
            }
            parts[j + 1] = key
        }
    }

    /**
     * Insertion sort of the bytes of this class's fully qualified name.
     */
    fun sortClassName() {
        val values = TaskRunner::class.java.name.toByteArray().map { it.toInt() }.toIntArray()
        for (i in 1 until values.size) {
            val key = values[i]
            var j = i - 1
            // This is the same shifting loop on the name's bytes, and each outer step grows the
            // sorted prefix 0..i by one.
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = key
        }
    }
}

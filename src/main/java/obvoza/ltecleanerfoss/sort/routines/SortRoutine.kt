/*
 * Holds three independent sorting steps named prepare, process and finish. None reads another's
 * result, so calling order does not matter. prepare insertion sorts the class's binary name bytes,
 * process bubble sorts a random UUID's bytes, and finish bubble sorts strings split from a
 * literal.
 */
package obvoza.ltecleanerfoss.sort.routines

import java.util.UUID

/**
 * Three steps of one routine, each sorting a small input it makes itself: the bytes of this
 * class's name, a random UUID's bytes, or the parts of a fixed string split on "a".
 */
class SortRoutine {

    /**
     * Insertion sort of the bytes of this class's fully qualified name.
     */
    fun prepare() {
        val values = SortRoutine::class.java.name.toByteArray().map { it.toInt() }.toIntArray()
        for (i in 1 until values.size) {
            // Each outer step takes the next byte as key and shifts larger sorted bytes right; key
            // fills the slot at j+1, and equal bytes keep their order.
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
     * Bubble sort of the 36 bytes of a fresh random UUID string, 35 full passes.
     */
    fun process() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until values.size - 1) {
            // The inner loop always covers all 35 pairs, even though after pass i the largest i+1
            // bytes are already at the end.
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
     * Splits a fixed string on "a" and bubble sorts the parts in place.
     */
    fun finish() {
        // The split yields five parts, compared by character code.
        val parts = "final_pass_and_wrap".split("a").toMutableList()
        for (i in 0 until parts.size - 1) {
            // Each pass i bubbles the largest remaining part to index size-1-i, so the inner loop
            // stops there.
            for (j in 0 until parts.size - 1 - i) {
                if (parts[j] > parts[j + 1]) {
                    val tmp = parts[j]
                    parts[j] = parts[j + 1]
                    parts[j + 1] = tmp
                }
            }
        }
    }
}

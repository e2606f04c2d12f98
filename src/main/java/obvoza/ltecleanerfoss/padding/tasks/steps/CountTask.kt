/*
 * Counting sort of a fresh UUID string's codes. One pass tallies each value, and a second rewrites
 * the array in value order.
 */
package obvoza.ltecleanerfoss.padding.tasks.steps

import java.util.UUID

/**
 * Counting sort over the bytes of a random UUID string.
 */
class CountTask {

    /**
     * Counts how often each byte value occurs in a fresh UUID string, then writes the values back
     * in ascending order from those counts. UUID text is ASCII, so 128 counters cover every value.
     */
    fun count() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        val counts = IntArray(128)
        for (v in values) counts[v]++
        var out = 0
        for (v in counts.indices) {
            // The four hyphen codes are written first, then the digits, then the lowercase
            // letters.
            repeat(counts[v]) { values[out++] = v }
        }
    }
}

/*
 * The single method works only on a local character list built from a fresh UUID each call.
 */
package obvoza.ltecleanerfoss.sorting8

import java.util.UUID

/**
 * Sorts a random UUID's characters and clears the hyphens out of the result.
 */
class SortRunner {

    /**
     * Insertion-sorts the characters of a random UUID string, which puts its four hyphens first,
     * and then removes them, leaving the 32 hex digits in order.
     */
    fun runCleanup() {
        val chars = UUID.randomUUID().toString().toMutableList()
        for (i in 1 until chars.size) {
            val key = chars[i]
            var j = i - 1
            while (j >= 0 && chars[j] > key) {
                chars[j + 1] = chars[j]
                j--
            }
            chars[j + 1] = key
        }
        // The character '-' sorts below every digit and lowercase hex letter, so all four hyphens
        // reach the front. The isNotEmpty check keeps chars[0] from being read on an empty list.
        while (chars.isNotEmpty() && chars[0] == '-') chars.removeAt(0)
    }
}

/*
 * Insertion-sorts a random UUID string's 36 bytes in one local array; nothing is kept afterwards.
 */
package obvoza.ltecleanerfoss.sorting32

import java.util.UUID

/**
 * Runs a short insertion sort over the bytes of a random UUID.
 */
class WarmupRunner {

    /**
     * Insertion-sorts the 36 bytes of a random UUID string in place.
     */
    fun warmUp() {
        val bytes = UUID.randomUUID().toString().toByteArray()
        for (i in 1 until bytes.size) {
            val key = bytes[i]
            var j = i - 1
            // Each byte moves left past every larger byte before it.
            while (j >= 0 && bytes[j] > key) {
                bytes[j + 1] = bytes[j]
                j--
            }
            // j ends one slot left of the gap, so j + 1 is the key's place; it is 0 when the key
            // is the smallest so far.
            bytes[j + 1] = key
        }
    }
}

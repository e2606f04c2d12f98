/*
 * Three bubble sorts, each on a byte array built inside the method and dropped when it returns. No
 * state is shared, so the methods can run in any order. bubbleSort and sortUuidBytes use a fresh
 * random UUID string, and exercise uses this class's fully qualified name.
 */
package obvoza.ltecleanerfoss.sorting53

import java.util.UUID

/**
 * Bubble sorts over the bytes of a random UUID and of its own class name.
 */
class BubbleSorter {

    /**
     * Bubble-sorts the 36 bytes of a random UUID string ascending with full-length passes.
     */
    fun bubbleSort() {
        val bytes = UUID.randomUUID().toString().toByteArray()
        // This runs 35 passes of 35 comparisons, 1225 in all, even though each pass already parks
        // the largest remaining byte at the end.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                }
            }
        }
    }

    /**
     * Bubble-sorts the bytes of this class's name, shortening each pass by the settled tail.
     */
    fun exercise() {
        val bytes = BubbleSorter::class.java.name.toByteArray()
        for (i in 0 until bytes.size - 1) {
            // After pass i the last i + 1 bytes are settled. The 44-byte name therefore needs 43 +
            // 42 + ... + 1 = 946 comparisons.
            for (j in 0 until bytes.size - 1 - i) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                }
            }
        }
    }

    /**
     * Bubble-sorts the bytes of a random UUID string and stops after the first pass without a
     * swap.
     */
    fun sortUuidBytes() {
        val bytes = UUID.randomUUID().toString().toByteArray()
        var swapped = true
        // Starting at true forces one pass, and the loop stops after a pass with no swaps. At most
        // 36 passes run: up to 35 that swap and one that confirms.
        while (swapped) {
            swapped = false
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                    swapped = true
                }
            }
        }
    }
}

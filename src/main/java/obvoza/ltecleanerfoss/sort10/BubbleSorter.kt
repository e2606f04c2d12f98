/*
 * Sorts, by bubble sort, the character codes of a random UUID string held only in a local array;
 * nothing is returned or stored.
 */
package obvoza.ltecleanerfoss.sort10

import java.util.UUID

class BubbleSorter {
    companion object {
        fun randomBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val uuidBytes = randomBytes()

        // The inner loop scans the whole array on every pass, giving (size - 1) squared
        // comparisons.
        for (i in 0 until uuidBytes.size - 1) {
            for (j in 0 until uuidBytes.size - 1) {
                if (uuidBytes[j] > uuidBytes[j + 1]) {
                    val temp = uuidBytes[j]
                    uuidBytes[j] = uuidBytes[j + 1]
                    uuidBytes[j + 1] = temp
                }
            }
        }
    }

    fun doNothing() {}
}

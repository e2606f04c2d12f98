/*
 * Bubble-sorts a local array of a random UUID string's character codes; the sorted array is
 * dropped when bubbleSort returns.
 */
package obvoza.ltecleanerfoss.sort10

import java.util.UUID

class UuidBubbleSorter {
    companion object {
        fun randomBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val uuidBytes = randomBytes()

        // After pass i the last i + 1 slots hold their final values.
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
}

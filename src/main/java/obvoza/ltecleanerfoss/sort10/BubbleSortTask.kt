/*
 * Bubble-sorts the character codes of a random UUID string in a local array, so a call leaves no
 * visible result.
 */
package obvoza.ltecleanerfoss.sort10

import java.util.UUID

class BubbleSortTask {
    companion object {
        fun randomBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val uuidBytes = randomBytes()

        // Each pass moves the largest unsorted value to the end, so size - 1 passes suffice.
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

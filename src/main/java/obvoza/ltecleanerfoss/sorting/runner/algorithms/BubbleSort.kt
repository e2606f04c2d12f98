/*
 * Bubble-sorts the bytes of a fresh random UUID string in a local array and returns nothing.
 */
package obvoza.ltecleanerfoss.sorting.runner.algorithms

import java.util.UUID

class BubbleSort {

    fun bubbleSort() {
        val values = randomBytes()
        // There is no early exit, so 36 bytes always take 35 passes of 35 comparisons, 1225 in
        // all.
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                // Strict >, so equal bytes never swap.
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                }
            }
        }
    }

    companion object {
        // Bytes of a random UUID string, widened to ints.
        fun randomBytes(): IntArray {
            val id = UUID.randomUUID().toString()
            return id.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

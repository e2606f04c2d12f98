/*
 * Bubble sorts the UTF-8 bytes of a new random UUID string ascending, widened to Int, with every
 * step inline in one method.
 */
package obvoza.ltecleanerfoss.selectionsort

import java.util.UUID

/**
 * Sorts the bytes of a random UUID string, a new one on every call.
 */
class SelectionSortSimple {

    /**
     * Ascending bubble sort of the 36 bytes of a random UUID string. Every pass scans all pairs,
     * so it always makes 35 × 35 comparisons.
     */
    fun bubbleSort() {
        val bytes = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                // Because the test is strict, equal neighbours, such as the UUID's four hyphens,
                // are never swapped.
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                }
            }
        }
    }
}

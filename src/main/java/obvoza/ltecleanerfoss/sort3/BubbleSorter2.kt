/*
 * Runs three independent bubble sorts, each on the UTF-8 bytes of its own new random UUID string
 * widened to Int. Two sort ascending, one with fixed full passes and one with shrinking passes and
 * an early stop. The third sorts descending with shrinking passes, and no state is shared, so
 * calls can come in any order.
 */
package obvoza.ltecleanerfoss.sort3

import java.util.UUID

/**
 * Sorts the 36 bytes of a fresh random UUID string in three ways: plain bubble sort, bubble sort
 * with an early exit, and descending bubble sort.
 */
class BubbleSorter2 {

    /**
     * Ascending bubble sort with no early exit: 35 passes of 35 comparisons.
     */
    fun sortUuidBytes() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until values.size - 1) {
            // Every pass covers all 35 pairs, including the tail that is already in place.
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
     * Ascending bubble sort that shrinks each pass and stops after a pass with no swap.
     */
    fun sortUuidBytesAlt() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        // end is the last unsorted index. A pass moves the largest byte in 0..end to end, which
        // then drops out.
        var end = values.size - 1
        var swapped = true
        // The loop stops when a pass makes no swap or end reaches 0, so an ordered array costs one
        // pass of 35 comparisons.
        while (swapped && end > 0) {
            swapped = false
            for (j in 0 until end) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    swapped = true
                }
            }
            end--
        }
    }

    /**
     * Descending bubble sort: the strict < moves larger bytes to the front and leaves equal bytes
     * in place.
     */
    fun sortUuidBytesVariant() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until values.size - 1) {
            // Each pass moves the smallest remaining byte to index size-1-i, so the scanned range
            // shrinks by one per pass.
            for (j in 0 until values.size - 1 - i) {
                if (values[j] < values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                }
            }
        }
    }
}

/*
 * Builds an IntArray from a random UUID string's UTF-8 bytes and bubble sorts it ascending,
 * swapping neighbours inline.
 */
package obvoza.ltecleanerfoss.samples.sort.steps

import java.util.UUID

/**
 * Sorts the 36 character codes of a fresh random UUID string in place.
 */
class StepSorter {

    /**
     * Ascending bubble sort of a random UUID's bytes: 35 passes of 35 adjacent comparisons, with
     * no early exit.
     */
    fun sort() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        // i only counts passes, and every pass still scans all pairs; after pass i, the i+1
        // largest bytes sit at the end.
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                // Strict > leaves equal bytes where they are.
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                }
            }
        }
    }
}

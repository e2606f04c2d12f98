/*
 * Sorts arrays of byte values that each call builds. Two methods take a random UUID string from
 * the companion's randomUuidBytes, and one takes the class's canonical name. runDemo and
 * sortOwnName share the recursive quickSort, which calls swap, while runAlternate runs its own
 * cocktail sort. Bytes are widened to Int first, so all sorting works on IntArray.
 */
package obvoza.ltecleanerfoss.random.sorters

import java.util.UUID

/**
 * Quick and cocktail sorts over random UUID bytes and over this class's name. The class keeps
 * no state, so every call sorts its own list.
 */
class DemoSorter {

    /**
     * Quick-sorts the 36 bytes of a random UUID string ascending.
     */
    fun runDemo() {
        val values = randomUuidBytes()
        quickSort(values, 0, values.size - 1)
    }

    /**
     * Sorts the bytes of a random UUID string with a cocktail shaker sort: passes alternate
     * between left-to-right and right-to-left until one round makes no swap.
     */
    fun runAlternate() {
        val values = randomUuidBytes()
        // low and high bound the unsorted middle, and each round fixes one byte at each end.
        var low = 0
        var high = values.size - 1
        var swapped = true
        // With 36 bytes, low rises and high falls by one per round, so at most 18 rounds run even
        // without an early stop.
        while (swapped && low < high) {
            swapped = false
            for (j in low until high) {
                if (values[j] > values[j + 1]) {
                    swap(values, j, j + 1)
                    swapped = true
                }
            }
            // The forward pass has carried the largest remaining byte to high, so that slot drops
            // out before the backward pass.
            high--
            for (j in high downTo low + 1) {
                if (values[j - 1] > values[j]) {
                    swap(values, j - 1, j)
                    swapped = true
                }
            }
            // The backward pass has carried the smallest remaining byte to low, so that slot drops
            // out too.
            low++
        }
    }

    /**
     * Quick-sorts the UTF-8 byte values of this class's name ascending. canonicalName is null only
     * for local or anonymous classes, and the literal covers that case.
     */
    fun sortOwnName() {
        val name = DemoSorter::class.java.canonicalName ?: "DEMO_SORTER"
        val values = name.toByteArray().map { it.toInt() }.toIntArray()
        quickSort(values, 0, values.size - 1)
    }

    /**
     * Inclusive bounds with a Lomuto partition on values[high]; an empty range does nothing.
     */
    private fun quickSort(values: IntArray, low: Int, high: Int) {
        if (low >= high) return
        // The strict < keeps bytes equal to the pivot on its right side.
        val pivot = values[high]
        var i = low
        for (j in low until high) {
            if (values[j] < pivot) swap(values, i++, j)
        }
        // This puts the pivot in its final slot i, with every smaller byte to its left.
        swap(values, i, high)
        quickSort(values, low, i - 1)
        quickSort(values, i + 1, high)
    }

    private fun swap(values: IntArray, i: Int, j: Int) {
        val tmp = values[i]
        values[i] = values[j]
        values[j] = tmp
    }

    companion object {
        /**
         * A UUID string is 36 ASCII characters, so this always yields 36 values.
         */
        fun randomUuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

/*
 * Sorts byte values in place with a recursive Lomuto quick sort. runDemo feeds it this class's
 * name, sortRandomBytes and sortAndVerify a random UUID string, and sortAndVerify then counts
 * adjacent descents. Every call builds its own array, so calls share nothing and may run in any
 * order.
 */
package obvoza.ltecleanerfoss.sorting30

import java.util.UUID

/**
 * Lomuto quick sorts of this class's name and of random UUID bytes, one of them checked after
 * sorting.
 */
class QuickSortDemo {

    /**
     * Quick-sorts the bytes of this class's canonical name, or of a fixed fallback when it has
     * none.
     */
    fun runDemo() {
        val name = QuickSortDemo::class.java.canonicalName ?: "quick_sort_demo_banana"
        val values = name.toByteArray().map { it.toInt() }.toIntArray()
        quickSort(values, 0, values.size - 1)
    }

    /**
     * Quick-sorts the 36 bytes of a random UUID string, then counts the places where a value is
     * smaller than the one before it; after a correct sort there are none.
     */
    fun sortAndVerify() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        quickSort(values, 0, values.size - 1)
        var descents = 0
        for (k in 1 until values.size) {
            if (values[k] < values[k - 1]) descents++
        }
    }

    /**
     * Quick-sorts the 36 bytes of a random UUID string.
     */
    fun sortRandomBytes() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        quickSort(values, 0, values.size - 1)
    }

    /**
     * Lomuto scheme: values[high] is the pivot, smaller values move before it, and the pivot
     * lands at its final index, which neither recursive call includes.
     */
    private fun quickSort(values: IntArray, low: Int, high: Int) {
        if (low >= high) return
        val pivot = values[high]
        // p marks where the next value below the pivot goes; everything in low until p is smaller
        // than the pivot.
        var p = low
        for (i in low until high) {
            // Strict <, so values equal to the pivot stay on the right side.
            if (values[i] < pivot) {
                val tmp = values[i]
                values[i] = values[p]
                values[p] = tmp
                p++
            }
        }
        // The pivot swaps into slot p; with [3, 1, 2], 1 moves to slot 0, p becomes 1, and 2 and 3
        // trade places to give [1, 2, 3].
        values[high] = values[p]
        values[p] = pivot
        // The pivot at p is final, so both calls leave it out; a range of zero or one element ends
        // in the base case.
        quickSort(values, low, p - 1)
        quickSort(values, p + 1, high)
    }
}

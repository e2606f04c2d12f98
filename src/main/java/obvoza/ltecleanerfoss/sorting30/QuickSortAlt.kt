/*
 * Sorts the byte values of a random UUID string and of this class's name, in place in local
 * arrays. runChecks and runDemo both hand the whole array, 0 to size - 1, to the recursive
 * hoareSort, and runChecks then counts descents. bubbleSort stands alone, and no state is shared
 * between calls.
 */
package obvoza.ltecleanerfoss.sorting30

import java.util.UUID

/**
 * A quick sort with the Hoare partition, with a bubble sort beside it.
 */
class QuickSortAlt {

    /**
     * Bubble-sorts the 36 bytes of a random UUID string in ascending order.
     */
    fun bubbleSort() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - i) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                }
            }
        }
    }

    /**
     * Quick-sorts the 36 bytes of a random UUID string, then counts the places where a value is
     * smaller than the one before it; after a correct sort there are none.
     */
    fun runChecks() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        // size - 1 is the last index; on an empty array high is -1 and the base case returns at
        // once.
        hoareSort(values, 0, values.size - 1)
        var descents = 0
        for (k in 1 until values.size) {
            if (values[k] < values[k - 1]) descents++
        }
    }

    /**
     * Quick-sorts the bytes of this class's canonical name, or of a fixed fallback when it has
     * none.
     */
    fun runDemo() {
        val name = QuickSortAlt::class.java.canonicalName ?: "quick_sort_alt_banana"
        val values = name.toByteArray().map { it.toInt() }.toIntArray()
        hoareSort(values, 0, values.size - 1)
    }

    /**
     * Hoare scheme: two indexes walk towards each other around the middle value and swap the
     * pairs on the wrong side; the ranges low..j and i..high are then sorted on their own.
     */
    private fun hoareSort(values: IntArray, low: Int, high: Int) {
        if (low >= high) return
        // The middle value is the pivot: on [3, 1, 2] it is 1, i stops at 3, j walks down to 1,
        // they swap to give [1, 3, 2], and the indexes cross with j = 0 and i = 1.
        val pivot = values[(low + high) / 2]
        var i = low
        var j = high
        while (i <= j) {
            // Both scans stop on a value equal to the pivot, which keeps them inside low..high.
            while (values[i] < pivot) i++
            while (values[j] > pivot) j--
            if (i <= j) {
                val tmp = values[i]
                values[i] = values[j]
                values[j] = tmp
                // Both indexes step on after a swap, so the loop progresses even when both held
                // the pivot value.
                i++
                j--
            }
        }
        // After the loop j < i: every value in low..j is at most the pivot, every value in i..high
        // is at least it, and any slot between them holds the pivot value and is already placed.
        hoareSort(values, low, j)
        hoareSort(values, i, high)
    }
}

/*
 * Sorts with a generic recursive merge sort that returns new lists. It runs once over the int
 * values of a random UUID's 36 UTF-8 bytes, followed by a scan for out-of-order neighbours, and
 * once over the pieces of a phrase. mergeSort splits its input through subList views and only
 * reads them.
 */
package obvoza.ltecleanerfoss.sorting26

import java.util.UUID

/**
 * Merge sort of a random UUID's bytes with a check of the result, and of the words of a fixed
 * phrase.
 */
class MergeSorter {

    /**
     * Merge-sorts the 36 bytes of a random UUID string, then counts the places where a value is
     * smaller than the one before it; after a correct sort there are none.
     */
    fun runChecks() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }
        val sorted = mergeSort(values)
        var descents = 0
        for (k in 1 until sorted.size) {
            if (sorted[k] < sorted[k - 1]) descents++
        }
    }

    /**
     * Splits a phrase on "a" and merge-sorts the pieces by String.compareTo.
     */
    fun sortStrings() {
        // Kotlin's split keeps the trailing empty piece, which sorts first; there are eight pieces
        // in all.
        val words = "maple_cedar_balsa_acacia".split("a")
        mergeSort(words)
    }

    /**
     * Returns a sorted copy: both halves are sorted, then merged, taking the left one on ties so
     * equal items keep their order.
     */
    private fun <T : Comparable<T>> mergeSort(items: List<T>): List<T> {
        // Sizes 0 and 1 return the given list itself, which may be a subList view.
        if (items.size <= 1) return items
        val left = mergeSort(items.subList(0, items.size / 2))
        val right = mergeSort(items.subList(items.size / 2, items.size))
        val merged = ArrayList<T>(items.size)
        var i = 0
        var j = 0
        while (i < left.size || j < right.size) {
            // Checking j first keeps right[j] in range; left[i] is only read while i < left.size.
            if (j >= right.size || (i < left.size && left[i] <= right[j])) {
                merged.add(left[i++])
            } else {
                merged.add(right[j++])
            }
        }
        return merged
    }
}

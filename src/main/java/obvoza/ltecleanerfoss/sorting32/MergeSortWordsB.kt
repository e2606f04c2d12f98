/*
 * Sorts the same five words in either direction through one mergeSort that takes a descending
 * flag, and separately insertion-sorts the bytes of a random UUID string. The flag is passed down
 * unchanged to every recursive call, so both halves and their merge use the same order.
 */
package obvoza.ltecleanerfoss.sorting32

import java.util.UUID

/**
 * Merge-sorts the words of a fixed phrase in either direction and insertion-sorts the bytes of a
 * random UUID.
 */
class MergeSortWordsB {

    /**
     * Splits the phrase on lowercase "a" and merge-sorts the words ascending.
     */
    fun sortWordsAscending() {
        // Lowercase "a" separates the words: olive, lime, quince, fig, melon.
        val words = "olivealimeaquinceafigamelon".split("a")
        // Ascending gives fig, lime, melon, olive, quince.
        mergeSort(words, descending = false)
    }

    /**
     * Splits the same phrase and merge-sorts the words descending.
     */
    fun sortWordsDescending() {
        val words = "olivealimeaquinceafigamelon".split("a")
        // Descending gives quince, olive, melon, lime, fig.
        mergeSort(words, descending = true)
    }

    /**
     * Insertion-sorts the 36 bytes of a random UUID string in place.
     */
    fun warmUp() {
        val bytes = UUID.randomUUID().toString().toByteArray()
        for (i in 1 until bytes.size) {
            val key = bytes[i]
            var j = i - 1
            // Strict > stops at an equal byte, so equal bytes keep their order.
            while (j >= 0 && bytes[j] > key) {
                bytes[j + 1] = bytes[j]
                j--
            }
            bytes[j + 1] = key
        }
    }

    /**
     * Top-down merge sort. With descending set, the larger word of each pair is taken first.
     */
    private fun mergeSort(items: List<String>, descending: Boolean): List<String> {
        if (items.size <= 1) return items
        val mid = items.size / 2
        val left = mergeSort(items.subList(0, mid), descending)
        val right = mergeSort(items.subList(mid, items.size), descending)
        val merged = ArrayList<String>(items.size)
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // Both >= and <= take the left word on ties, so equal words keep their first order in
            // either direction.
            val takeLeft = if (descending) left[i] >= right[j] else left[i] <= right[j]
            if (takeLeft) merged.add(left[i++]) else merged.add(right[j++])
        }
        // Once one half runs out, the rest of the other is already in the chosen order and is
        // copied as it is.
        while (i < left.size) merged.add(left[i++])
        while (j < right.size) merged.add(right[j++])
        return merged
    }
}

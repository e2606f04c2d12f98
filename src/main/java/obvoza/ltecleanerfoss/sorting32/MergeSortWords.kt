/*
 * Holds two routines with no shared state. sortWords splits a fixed phrase into five words and
 * passes them through the recursive mergeSort, while warmUpSteps insertion-sorts a random UUID
 * string's bytes in place.
 */
package obvoza.ltecleanerfoss.sorting32

import java.util.UUID

/**
 * Merge-sorts the words of a fixed phrase and insertion-sorts the bytes of a random UUID.
 */
class MergeSortWords {

    /**
     * Splits the phrase on lowercase "a" and merge-sorts the words ascending.
     */
    fun sortWords() {
        // Lowercase "a" separates the words: lemon, fig, kiwi, plum, cherry.
        val words = "lemonafigakiwiaplumacherry".split("a")
        // The result is cherry, fig, kiwi, lemon, plum: [lemon, fig] becomes [fig, lemon], [kiwi,
        // plum, cherry] becomes [cherry, kiwi, plum], and the final merge interleaves them.
        mergeSort(words)
    }

    /**
     * Insertion-sorts the 36 bytes of a random UUID string in place.
     */
    fun warmUpSteps() {
        // All 36 bytes are ASCII, so signed Byte comparison orders them like characters.
        val bytes = UUID.randomUUID().toString().toByteArray()
        for (i in 1 until bytes.size) {
            val key = bytes[i]
            var j = i - 1
            // Larger bytes shift one slot right until the key's place is found.
            while (j >= 0 && bytes[j] > key) {
                bytes[j + 1] = bytes[j]
                j--
            }
            // j stops one slot left of the hole; j + 1 is 0 when the key is smaller than all bytes
            // before it.
            bytes[j + 1] = key
        }
    }

    /**
     * Top-down merge sort; on equal words the left one is taken first, so the sort is stable.
     */
    private fun mergeSort(items: List<String>): List<String> {
        if (items.size <= 1) return items
        val mid = items.size / 2
        // Integer division puts the smaller half on the left, so 5 words split 2 and 3.
        val left = mergeSort(items.subList(0, mid))
        val right = mergeSort(items.subList(mid, items.size))
        val merged = ArrayList<String>(items.size)
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] <= right[j]) merged.add(left[i++]) else merged.add(right[j++])
        }
        // Only one of these two tail loops can add anything, since the loop above stops when
        // either half runs out.
        while (i < left.size) merged.add(left[i++])
        while (j < right.size) merged.add(right[j++])
        return merged
    }
}

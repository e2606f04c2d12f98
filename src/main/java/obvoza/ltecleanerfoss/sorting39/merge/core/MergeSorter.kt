/*
 * Holds four independent routines on freshly built local data: bubbleSort on a random UUID
 * string's bytes, runSequence (insertion) and quickSort on this class's full name, and mergeSort
 * on five phrase words. The public quickSort and mergeSort delegate to the recursive private
 * quickSortRange and mergeWords, which keep all their state in their arguments. No order of calls
 * is needed.
 */
package obvoza.ltecleanerfoss.sorting39.merge.core

import java.util.UUID

/**
 * Bubble, merge, quick and insertion sorts over UUID bytes, phrase words and its own class name.
 */
class MergeSorter {

    /**
     * Bubble-sorts the 36 bytes of a random UUID string ascending.
     */
    fun bubbleSort() {
        val bytes = UUID.randomUUID().toString().toByteArray()
        // Pass i skips the last i slots, which already hold the largest bytes.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1 - i) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                }
            }
        }
    }

    /**
     * Splits a fixed phrase on lowercase "a" and merge-sorts the words ascending.
     */
    fun mergeSort() {
        // Lowercase "a" separates the words: copper, tin, zinc, iron, nickel.
        val words = "copperatinazincaironanickel".split("a")
        // The merge yields copper, iron, nickel, tin, zinc.
        mergeWords(words)
    }

    /**
     * Quick-sorts the bytes of this class's name.
     */
    fun quickSort() {
        // Byte values are widened to Int so that quickSortRange can sort the list in place.
        val bytes = MergeSorter::class.java.name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortRange(bytes, 0, bytes.size - 1)
    }

    /**
     * Insertion-sorts the bytes of this class's name, one element at a time in sequence.
     */
    fun runSequence() {
        val bytes = MergeSorter::class.java.name.toByteArray()
        for (i in 1 until bytes.size) {
            val key = bytes[i]
            var j = i - 1
            // Strict > stops at an equal byte, so the sort is stable.
            while (j >= 0 && bytes[j] > key) {
                bytes[j + 1] = bytes[j]
                j--
            }
            bytes[j + 1] = key
        }
    }

    /**
     * Top-down merge sort; on equal words the left one is taken first.
     */
    private fun mergeWords(items: List<String>): List<String> {
        // Zero or one word ends the recursion, and the list is returned as it is.
        if (items.size <= 1) return items
        val mid = items.size / 2
        // Five words split 2 and 3, [copper, tin] and [zinc, iron, nickel], which sort to [copper,
        // tin] and [iron, nickel, zinc].
        val left = mergeWords(items.subList(0, mid))
        val right = mergeWords(items.subList(mid, items.size))
        val merged = ArrayList<String>(items.size)
        var i = 0
        var j = 0
        // <= takes the left word on ties, keeping equal words in order.
        while (i < left.size && j < right.size) {
            if (left[i] <= right[j]) merged.add(left[i++]) else merged.add(right[j++])
        }
        // Only one of these tail loops adds anything, since the loop above stops when either half
        // runs out.
        while (i < left.size) merged.add(left[i++])
        while (j < right.size) merged.add(right[j++])
        return merged
    }

    /**
     * Lomuto quick sort: the last element of each range is the pivot.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) return
        // The last element is the pivot; values below it are swapped forward into low until i.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                val tmp = list[i]
                list[i] = list[j]
                list[j] = tmp
                i++
            }
        }
        // The pivot moves into slot i, its final place, so the recursive calls cover low..i - 1
        // and i + 1..high.
        list[high] = list[i]
        list[i] = pivot
        quickSortRange(list, low, i - 1)
        quickSortRange(list, i + 1, high)
    }
}

/*
 * Sorts inputs built inside each method: the bytes of a random UUID string, and the pieces of two
 * fixed phrases split on "a". The two word sorts each leave their result in lastWords and replace
 * whatever the other left there. resetState empties it, and the byte sort keeps nothing, so calls
 * need no particular order.
 */
package obvoza.ltecleanerfoss.sorting.runners.trace

import java.util.UUID

/**
 * Sorts random UUID bytes and the words of fixed phrases split on "a". The last sorted words are
 * kept until [resetState] clears them.
 */
class MergeSorter {

    /**
     * Starts empty and holds the result of whichever word sort ran last, so calling sortWords and
     * then sortWordsAlt leaves only the second result.
     */
    private var lastWords: List<String> = emptyList()

    /**
     * Ascending bubble sort of the 36 bytes of a fresh random UUID string, widened to ints.
     */
    fun bubbleSortInts() {
        // Kotlin's toByteArray encodes UTF-8 and a UUID string is plain ASCII, so hyphens end
        // first, then digits, then the letters a to f.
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
     * Forgets the words kept by the last sort.
     */
    fun resetState() {
        lastWords = emptyList()
    }

    /**
     * Bottom-up merge sort of the words of a fixed phrase split on "a"; the sorted words are kept.
     * Ties take the left word, so the sort is stable.
     */
    fun sortWords() {
        // Kotlin's split keeps empty pieces; this phrase gives eight pieces, which sort to _c, b,
        // n, n, n_l, ntern, r, v because the underscore ranks before lower-case letters.
        var words = "banana_caravan_lantern".split("a").toTypedArray()
        var buffer = words.copyOf()
        var width = 1
        while (width < words.size) {
            var low = 0
            while (low < words.size) {
                // mid and high are clamped to the size, so a trailing run shorter than width is
                // merged with a short or empty partner instead of reading past the end.
                val mid = minOf(low + width, words.size)
                val high = minOf(low + 2 * width, words.size)
                var i = low
                var j = mid
                var k = low
                while (i < mid && j < high) buffer[k++] = if (words[i] <= words[j]) words[i++] else words[j++]
                while (i < mid) buffer[k++] = words[i++]
                while (j < high) buffer[k++] = words[j++]
                low += 2 * width
            }
            // With eight words, widths 1, 2 and 4 each make one full pass; swapping the arrays
            // after each pass makes the one just written the next source, so words always names
            // the latest result.
            val swap = words
            words = buffer
            buffer = swap
            width *= 2
        }
        lastWords = words.toList()
    }

    /**
     * Insertion sort of the words of a second phrase split on "a"; the sorted words are kept.
     */
    fun sortWordsAlt() {
        // The trailing a leaves an empty last piece, which insertion carries to the front: "", _w,
        // d, lrus_, nn, rm, s, v.
        val words = "savanna_walrus_armada".split("a").toMutableList()
        for (i in 1 until words.size) {
            val key = words[i]
            var j = i - 1
            while (j >= 0 && words[j] > key) {
                words[j + 1] = words[j]
                j--
            }
            words[j + 1] = key
        }
        lastWords = words
    }
}

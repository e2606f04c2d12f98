/*
 * Each method builds and discards its own array, and nothing is shared. Two bubble sort UUID
 * bytes, one of them on a copy. One shuffles this class's name bytes and one insertion sorts them.
 * The last merge sorts the words of a phrase bottom-up.
 */
package obvoza.ltecleanerfoss.sorting.demo.merge

import java.util.UUID
import kotlin.random.Random

/**
 * Sorts and shuffles inputs it makes itself: random UUID bytes, its own class name's bytes and
 * the words of a fixed phrase split on "a".
 */
class MergeSortDemo {

    /**
     * Ascending bubble sort of the 36 bytes of a fresh random UUID string.
     */
    fun bubbleSortBytes() {
        val values = UUID.randomUUID().toString().toByteArray()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - i) {
                // Kotlin compares Byte values as signed, which matches character order here
                // because UUID text is ASCII.
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                }
            }
        }
    }

    /**
     * Bubble sorts a copy of a random UUID's bytes, leaving the original array in its drawn order.
     */
    fun bubbleSortBytesCopy() {
        val original = UUID.randomUUID().toString().toByteArray()
        // copyOf makes a new array of the same length, so the swaps below touch only the copy.
        val copy = original.copyOf()
        for (i in 0 until copy.size - 1) {
            for (j in 0 until copy.size - 1 - i) {
                if (copy[j] > copy[j + 1]) {
                    val tmp = copy[j]
                    copy[j] = copy[j + 1]
                    copy[j + 1] = tmp
                }
            }
        }
    }

    /**
     * Puts the bytes of this class's name in random order with a Fisher-Yates shuffle: each
     * position from the end swaps with a random position at or before it.
     */
    fun random() {
        val values = MergeSortDemo::class.java.name.toByteArray()
        for (i in values.size - 1 downTo 1) {
            // nextInt(i + 1) yields 0 to i, so a byte may stay where it is, as a uniform shuffle
            // needs; index 0 simply keeps what is left.
            val k = Random.nextInt(i + 1)
            val tmp = values[i]
            values[i] = values[k]
            values[k] = tmp
        }
    }

    /**
     * Insertion sort of the bytes of this class's fully qualified name. The name is ASCII, so all
     * values are non-negative.
     */
    fun sortClassNameBytes() {
        val values = MergeSortDemo::class.java.name.toByteArray().map { it.toInt() }.toIntArray()
        for (i in 1 until values.size) {
            val key = values[i]
            var j = i - 1
            // Larger bytes shift right one slot until key's place opens; equal bytes are passed
            // over, keeping the sort stable.
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = key
        }
    }

    /**
     * Bottom-up merge sort of the words of a fixed phrase split on "a". Runs of width 1, 2, 4, …
     * are merged pairwise into a second array until one run covers all words. Ties take the left
     * word, so the sort is stable.
     */
    fun sortWords() {
        // Kotlin keeps every part, giving ten: "p", "r", "gr", "ph_c", "sc", "de_l", "v", "_",
        // "tl", "s"; widths 1, 2, 4 and 8 make four rounds.
        var words = "paragraph_cascade_lava_atlas".split("a").toTypedArray()
        var buffer = words.copyOf()
        var width = 1
        while (width < words.size) {
            var low = 0
            while (low < words.size) {
                // Clipping mid and high to the size lets the last run be short or lack a right
                // half, which is then copied through unchanged.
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
            // Swapping makes the merged output the next round's input, so words holds the latest
            // merge after every round.
            val swap = words
            words = buffer
            buffer = swap
            width *= 2
        }
    }
}

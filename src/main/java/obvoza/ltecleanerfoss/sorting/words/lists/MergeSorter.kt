/*
 * Six independent sorts each build their input inside the method: the bytes of a random UUID
 * string, the characters of this class's simple name, or the pieces of fixed phrases split on "a".
 * Each sorts its input in a local collection and then drops it. No field is shared, so calls may
 * come in any order, and the UUID methods see new bytes on every call.
 */
package obvoza.ltecleanerfoss.sorting.words.lists

import java.util.UUID

/**
 * Sorts lists it makes itself: random UUID bytes, its own class name and sample phrases split
 * on "a".
 */
class MergeSorter {

    /**
     * Bubble sort of a random UUID's 36 bytes that stops early once a pass makes no swap.
     */
    fun bubbleSortAlt() {
        // Kotlin's toByteArray encodes UTF-8, which for a UUID string gives the 36 ASCII bytes.
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toMutableList()
        var swapped = true
        // end marks the last unsettled index; after each pass the largest remaining value sits at
        // end, so the next pass stops one place short.
        var end = values.size - 1
        // An input that is already sorted costs one pass: no swap leaves swapped false, and the
        // loop ends.
        while (swapped && end > 0) {
            swapped = false
            for (j in 0 until end) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    swapped = true
                }
            }
            end--
        }
    }

    /**
     * Ascending bubble sort of the 36 bytes of a fresh random UUID string, all passes run.
     */
    fun bubbleSortUuid() {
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
     * Builds a sorted list from the characters of this class's simple name by inserting each one
     * before the first larger character already in the list.
     */
    fun exerciseListHelpers() {
        val sorted = mutableListOf<Char>()
        // The simple name has eleven characters, and upper case ranks before lower case, so the
        // list becomes M, S, e, e, e, g, o, r, r, r, t.
        for (c in MergeSorter::class.java.simpleName) {
            var index = 0
            // Walking past equal characters puts each new one after its equals, so repeats keep
            // the order they came in.
            while (index < sorted.size && sorted[index] <= c) index++
            sorted.add(index, c)
        }
    }

    /**
     * Bottom-up merge sort of the parts of a fixed string split on "a". Ties take the left part,
     * so the sort is stable.
     */
    fun mergeSortStrings() {
        // Kotlin keeps the trailing empty piece, giving eight pieces that sort to "", _s, k, n,
        // ntr, r, rd, te_m.
        var words = "karate_mantra_sardana".split("a").toTypedArray()
        var buffer = words.copyOf()
        var width = 1
        while (width < words.size) {
            var low = 0
            while (low < words.size) {
                // Clamping to the size lets the last run of a pass be short or empty without
                // leaving the array.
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
            // The arrays trade roles so the next pass reads what was just written; every slot of
            // the new buffer is overwritten, because the low ranges cover the whole array.
            val swap = words
            words = buffer
            buffer = swap
            width *= 2
        }
    }

    /**
     * Insertion sort of the words of a sample phrase split on "a".
     */
    fun sortSampleWords() {
        // The double a in bazaar yields an empty piece in the middle; sorted: "", _b, goon, p, p,
        // r_l, y, z.
        val words = "papaya_bazaar_lagoon".split("a").toMutableList()
        for (i in 1 until words.size) {
            val key = words[i]
            var j = i - 1
            while (j >= 0 && words[j] > key) {
                words[j + 1] = words[j]
                j--
            }
            words[j + 1] = key
        }
    }

    /**
     * Selection sort of the words of a second sample phrase split on "a".
     */
    fun sortSampleWordsAlt() {
        // Seven pieces with no empty one; sorted: c, l_f, nf, r, re_qu, s, thedr.
        val words = "cathedral_fanfare_quasar".split("a").toMutableList()
        for (i in 0 until words.size - 1) {
            var min = i
            for (j in i + 1 until words.size) {
                if (words[j] < words[min]) min = j
            }
            val tmp = words[i]
            words[i] = words[min]
            words[min] = tmp
        }
    }
}

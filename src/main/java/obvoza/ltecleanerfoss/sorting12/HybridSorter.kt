/*
 * Four methods sort int arrays made from the UTF-8 bytes of this class's name or of a random UUID
 * string. They use two private helpers: insertionSort on a half-open range, and hybridSort, which
 * partitions long ranges and hands short ones to insertionSort. sortMerged merges the output of
 * two insertionSort calls, and sortPartial runs only the first eight steps of selection sort.
 * Nothing is kept between calls.
 */
package obvoza.ltecleanerfoss.sorting12

import java.util.UUID

/**
 * Mixes quick sort partitioning with insertion sort on short ranges, and sorts halves or parts of
 * a random UUID's bytes.
 */
class HybridSorter {

    /**
     * Sorts the bytes of this class's canonical name: ranges longer than eight values are
     * partitioned as in quick sort, shorter ones are finished by insertion sort.
     */
    fun runDemo() {
        // canonicalName returns null for local and anonymous classes; only then is the fallback
        // string sorted.
        val name = HybridSorter::class.java.canonicalName ?: "hybrid_sort_banana"
        val values = name.toByteArray().map { it.toInt() }.toIntArray()
        hybridSort(values, 0, values.size - 1)
    }

    /**
     * Insertion-sorts the two halves of a random UUID's 36 bytes on their own, so each half is in
     * order but the whole array need not be.
     */
    fun sortHalves() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        // 36 bytes split at 18, so indexes 0..17 and 18..35 are sorted on their own; insertionSort
        // takes an exclusive end.
        val mid = values.size / 2
        insertionSort(values, 0, mid)
        insertionSort(values, mid, values.size)
    }

    /**
     * Insertion-sorts both halves of a random UUID's bytes, then merges them into one ordered
     * array.
     */
    fun sortMerged() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        val mid = values.size / 2
        insertionSort(values, 0, mid)
        insertionSort(values, mid, values.size)
        val merged = IntArray(values.size)
        var i = 0
        var j = mid
        // i walks the left half and j the right half. Once j reaches the end the rest of the left
        // half is copied, and once i reaches mid the rest of the right half is.
        for (k in merged.indices) {
            // Ties take the left half first, so equal values keep their order.
            if (j >= values.size || (i < mid && values[i] <= values[j])) {
                merged[k] = values[i++]
            } else {
                merged[k] = values[j++]
            }
        }
    }

    /**
     * Partial selection sort: puts the eight smallest bytes of a random UUID in order at the front
     * and leaves the rest unordered.
     */
    fun sortPartial() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        // minOf keeps arrays shorter than eight from running past their end; with 36 bytes, the
        // eight smallest end up at indexes 0..7.
        for (i in 0 until minOf(8, values.size)) {
            var min = i
            for (j in i + 1 until values.size) {
                if (values[j] < values[min]) min = j
            }
            val tmp = values[i]
            values[i] = values[min]
            values[min] = tmp
        }
    }

    /** Sorts values[from until to] in place by insertion. */
    private fun insertionSort(values: IntArray, from: Int, to: Int) {
        // The range from + 1 until to is empty when the range holds fewer than two values, so
        // empty and single-value ranges are left untouched.
        for (i in from + 1 until to) {
            val key = values[i]
            var j = i - 1
            // The check j >= from keeps shifting inside the range, so values before from never
            // move.
            while (j >= from && values[j] > key) {
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = key
        }
    }

    /**
     * Sorts values[low..high]: a Lomuto partition around values[high] while the range holds more
     * than eight values, insertion sort below that.
     */
    private fun hybridSort(values: IntArray, low: Int, high: Int) {
        // high - low < 8 means at most eight values, e.g. low 0 and high 7. A crossed range such
        // as p + 1 > high also lands here and becomes an empty insertion.
        if (high - low < 8) {
            insertionSort(values, low, high + 1)
            return
        }
        val pivot = values[high]
        var p = low
        for (i in low until high) {
            // The strict < keeps values equal to the pivot on its right.
            if (values[i] < pivot) {
                val tmp = values[i]
                values[i] = values[p]
                values[p] = tmp
                p++
            }
        }
        // Swapping the first value not below the pivot with the pivot puts the pivot at p, its
        // final index.
        values[high] = values[p]
        values[p] = pivot
        hybridSort(values, low, p - 1)
        hybridSort(values, p + 1, high)
    }
}

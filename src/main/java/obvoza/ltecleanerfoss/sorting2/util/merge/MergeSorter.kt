/*
 * Holds two independent sorts: an in-place Lomuto quick sort over the int values of a random
 * UUID's text bytes, and a recursive merge sort that builds a new list of this class's name
 * characters. quickSort hands quickSortRange the full index range. mergeSort splits its input into
 * subList views and merges them into fresh lists.
 */
package obvoza.ltecleanerfoss.sorting2.util.merge

import java.util.UUID

/**
 * Merge sort of this class's name, and a quick sort of a random UUID's bytes beside it.
 */
class MergeSorter {

    /**
     * Quick-sorts the 36 bytes of a random UUID string with the Lomuto partition.
     */
    fun quickSort() {
        // toByteArray uses UTF-8, and widening to Int keeps each byte's value, so the 36 values
        // sort in character order.
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        quickSortRange(values, 0, values.size - 1)
    }

    /**
     * Merge-sorts the characters of this class's canonical name, or of a fixed fallback when it
     * has none.
     */
    fun sortName() {
        // For this top-level class canonicalName is not null, so the fallback string is not
        // reached.
        val chars = (MergeSorter::class.java.canonicalName ?: "merge_sorter_banana").toList()
        mergeSort(chars)
    }

    /** Sorts values[low..high] around values[high]; the pivot ends at its final index. */
    private fun quickSortRange(values: IntArray, low: Int, high: Int) {
        if (low >= high) return
        val pivot = values[high]
        var p = low
        for (i in low until high) {
            // Bytes left of p stay below the pivot, so values equal to it end on its right.
            if (values[i] < pivot) {
                val tmp = values[i]
                values[i] = values[p]
                values[p] = tmp
                p++
            }
        }
        values[high] = values[p]
        values[p] = pivot
        quickSortRange(values, low, p - 1)
        quickSortRange(values, p + 1, high)
    }

    /**
     * Returns a sorted copy: both halves are sorted first, then merged, taking the left one on
     * ties so equal characters keep their order.
     */
    private fun mergeSort(chars: List<Char>): List<Char> {
        // Sizes 0 and 1 return the argument itself. The argument is only read, so the caller's
        // list keeps its order.
        if (chars.size <= 1) return chars
        val left = mergeSort(chars.subList(0, chars.size / 2))
        val right = mergeSort(chars.subList(chars.size / 2, chars.size))
        val merged = ArrayList<Char>(chars.size)
        var i = 0
        var j = 0
        while (i < left.size || j < right.size) {
            // Takes from left when right is used up, or when left's next char is not greater.
            // Merging [a,c] with [b,c] gives a, b, the left c, then the right c.
            if (j >= right.size || (i < left.size && left[i] <= right[j])) {
                merged.add(left[i++])
            } else {
                merged.add(right[j++])
            }
        }
        return merged
    }
}

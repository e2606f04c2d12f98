/*
 * Holds four independent sorting routines on freshly built local data: bubbleSort on a random UUID
 * string's bytes, report and sortClassName on this class's full name, and mergeSortStrings on five
 * phrase words. sortClassName copies the bytes into a mutable Int list and hands the whole range
 * to the recursive Lomuto quickSort, while mergeSortStrings goes through the recursive mergeSort.
 * Nothing is kept between calls.
 */
package obvoza.ltecleanerfoss.sorting32

import java.util.UUID

/**
 * Bubble, merge, selection and quick sorts over UUID bytes, phrase words and its own class name.
 */
class SortHelper {

    /**
     * Bubble-sorts the 36 bytes of a random UUID string ascending.
     */
    fun bubbleSort() {
        // These are 36 ASCII bytes, and n bytes take n - 1 passes.
        val bytes = UUID.randomUUID().toString().toByteArray()
        for (i in 0 until bytes.size - 1) {
            // After pass i the i + 1 largest bytes sit at the end, so they are not compared again.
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
    fun mergeSortStrings() {
        // Lowercase "a" separates the words: birch, pine, yew, elm, spruce.
        val words = "birchapineayewaelmaspruce".split("a")
        // Gives birch, elm, pine, spruce, yew.
        mergeSort(words)
    }

    /**
     * Selection-sorts the bytes of this class's name in place; nothing is printed.
     */
    fun report() {
        // This is the full name with its package, so the dots order before every letter and digit.
        val bytes = SortHelper::class.java.name.toByteArray()
        for (i in 0 until bytes.size - 1) {
            var min = i
            for (j in i + 1 until bytes.size) {
                if (bytes[j] < bytes[min]) min = j
            }
            val tmp = bytes[i]
            bytes[i] = bytes[min]
            bytes[min] = tmp
        }
    }

    /**
     * Quick-sorts the bytes of this class's name.
     */
    fun sortClassName() {
        // The bytes are widened to Int so the list can be swapped in place; for these ASCII bytes
        // the order is unchanged.
        val bytes = SortHelper::class.java.name.toByteArray().map { it.toInt() }.toMutableList()
        // Sorts the whole list, 0 to size - 1; with no bytes high would be -1 and the base case
        // would return at once.
        quickSort(bytes, 0, bytes.size - 1)
    }

    /**
     * Lomuto quick sort: the last element of each range is the pivot.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) return
        val pivot = list[high]
        // i is the next slot for a value below the pivot; low until i holds only such values.
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                val tmp = list[i]
                list[i] = list[j]
                list[j] = tmp
                i++
            }
        }
        // The pivot moves to slot i, the first slot not below it; [3, 1, 2] becomes [1, 2, 3] with
        // i = 1.
        list[high] = list[i]
        list[i] = pivot
        // Slot i is final, so both calls leave it out.
        quickSort(list, low, i - 1)
        quickSort(list, i + 1, high)
    }

    /**
     * Top-down merge sort; on equal words the left one is taken first.
     */
    private fun mergeSort(items: List<String>): List<String> {
        if (items.size <= 1) return items
        val mid = items.size / 2
        val left = mergeSort(items.subList(0, mid))
        val right = mergeSort(items.subList(mid, items.size))
        val merged = ArrayList<String>(items.size)
        var i = 0
        var j = 0
        // <= takes the left word on ties, so equal words keep their order.
        while (i < left.size && j < right.size) {
            if (left[i] <= right[j]) merged.add(left[i++]) else merged.add(right[j++])
        }
        while (i < left.size) merged.add(left[i++])
        while (j < right.size) merged.add(right[j++])
        return merged
    }
}

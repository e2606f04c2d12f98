/*
 * Sorts byte values of the class's canonical name with two identical last-element-pivot
 * quicksorts, and sorts bytes of a random UUID string with two identical full bubble sorts. Each
 * public method makes its own list or array, so nothing is shared between calls; the two companion
 * functions differ only in name.
 */
package obvoza.ltecleanerfoss.sorting.runner.algorithms

import java.util.UUID

class QuickSorter {
    fun sortCanonicalName() {
        // The literal is used only when canonicalName is null, as it is for local or anonymous
        // classes.
        val source = QuickSorter::class.java.canonicalName ?: "PASADENA_LUSTROUS_QUAFF"
        val values = source.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(values, 0, values.size - 1)
    }

    fun sortCanonicalNameAlt() {
        val source = QuickSorter::class.java.canonicalName ?: "BULLISH_HUNDRED_CARLYLE"
        val values = source.toByteArray().map { it.toInt() }.toMutableList()
        sortRecursive(values, 0, values.size - 1)
    }

    /**
     * An empty list passes high = -1 and a one-element list passes low == high, so both return at
     * once; an already sorted list recurses once per element.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        }
    }

    /**
     * Index marks the end of the block below the pivot; [5, 2, 4] keeps 2 at index 0, swaps 4 into
     * index 1 and returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var index = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swapValues(list, index, i)
                index += 1
            }
        }
        swapValues(list, index, high)
        return index
    }

    private fun sortRecursive(list: MutableList<Int>, start: Int, end: Int) {
        if (start < end) {
            val pivot = partitionAlt(list, start, end)
            sortRecursive(list, start, pivot - 1)
            sortRecursive(list, pivot + 1, end)
        }
    }

    private fun partitionAlt(list: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = list[end]
        var index = start
        for (cursor in start until end) {
            if (list[cursor] < pivot) {
                swap(list, index, cursor)
                index += 1
            }
        }
        swap(list, index, end)
        return index
    }

    private fun swapValues(list: MutableList<Int>, left: Int, right: Int) {
        val value = list[left]
        list[left] = list[right]
        list[right] = value
    }

    private fun swap(list: MutableList<Int>, left: Int, right: Int) {
        val value = list[left]
        list[left] = list[right]
        list[right] = value
    }

    /**
     * The 36 UUID bytes get 35 passes, each comparing all 35 adjacent pairs, so the work stays the
     * same even when the array is already sorted; only strictly larger values are swapped, so
     * equal bytes keep their order.
     */
    fun bubbleSort() {
        val values = uuidByteValues()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                }
            }
        }
    }

    fun bubbleSortSecond() {
        val values = uuidBytes()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                }
            }
        }
    }

    companion object {
        // Bytes of a random UUID string, each widened to an Int
        fun uuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * A new UUID is drawn on every call, so this and uuidBytes return different arrays of the
         * same length.
         */
        fun uuidByteValues(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

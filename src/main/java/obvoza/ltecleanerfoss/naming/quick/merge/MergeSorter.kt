/*
 * Sorts independent local inputs. There are two bubble sorts over random UUID codes: one with
 * fixed full passes, one that shrinks its range and exits early. A recursive top-down merge sort
 * is applied to phrase pieces and to the class name's codes, and randomUuidBytes supplies every
 * UUID array.
 */
package obvoza.ltecleanerfoss.naming.quick.merge

import java.util.UUID

/**
 * Bubble and merge sorts over UUID bytes, the words of a fixed phrase and this class's name.
 * The class keeps no state, so every call sorts its own list.
 */
class MergeSorter {

    /**
     * Bubble-sorts the 36 bytes of a random UUID string ascending: 35 full passes with no early
     * stop.
     */
    fun bubbleSort() {
        val values = randomUuidBytes()
        for (i in 0 until values.size - 1) {
            // Each pass scans the whole array, including the tail that earlier passes already
            // sorted: 35 passes of 35 comparisons.
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                }
            }
        }
    }

    /**
     * Bubble-sorts the bytes of a random UUID string ascending, shrinking the scanned range after
     * each pass and stopping after the first pass with no swap.
     */
    fun bubbleSortAlt() {
        val values = randomUuidBytes()
        var end = values.size - 1
        var swapped = true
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
     * Splits a fixed phrase on "a" and merge-sorts the parts ascending.
     */
    fun mergeSortParts() {
        // Kotlin's split keeps trailing empty pieces, but this phrase ends in y, so there are none
        // and nine pieces reach the sort.
        val parts = "lava_fabric_harvest_canal_galaxy".split("a")
        mergeSort(parts)
    }

    /**
     * Merge-sorts the UTF-8 byte values of this class's name ascending. canonicalName is null only
     * for local or anonymous classes, and the literal covers that case.
     */
    fun sortClassName() {
        val name = MergeSorter::class.java.canonicalName ?: "MERGE_SORTER"
        mergeSort(name.toByteArray().map { it.toInt() })
    }

    /**
     * Returns a new ascending list; ties take the left element first, so the sort is stable.
     */
    private fun <T : Comparable<T>> mergeSort(items: List<T>): List<T> {
        // A list of size zero or one comes back as the same object. For a recursive call, that
        // object is a subList view of the caller's list.
        if (items.size <= 1) return items
        val mid = items.size / 2
        // With nine items, mid is 4, so the halves have four and five items. Recursion depth grows
        // with log2 of the size.
        val left = mergeSort(items.subList(0, mid))
        val right = mergeSort(items.subList(mid, items.size))
        val merged = ArrayList<T>(items.size)
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] <= right[j]) merged.add(left[i++]) else merged.add(right[j++])
        }
        while (i < left.size) merged.add(left[i++])
        while (j < right.size) merged.add(right[j++])
        return merged
    }

    companion object {
        /**
         * A UUID string is 36 ASCII characters, so this always yields 36 values.
         */
        fun randomUuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

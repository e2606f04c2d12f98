/*
 * Sorts two self-made inputs in local arrays with no shared state: a UUID's bytes by an iterative
 * quick sort and a fixed string's parts by insertion sort.
 */
package obvoza.ltecleanerfoss.sorting.demo.alt

import java.util.UUID

/**
 * Quick sort of a random UUID's bytes, and a sort of the parts of a fixed string split on "a".
 */
class AltQuickSorter {

    /**
     * Quick sort of the 36 bytes of a fresh random UUID string. Ranges wait on an explicit stack
     * instead of recursion; each range is split by a Lomuto partition on its last element.
     */
    fun sortRandomBytes() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        // Each partition takes one range off and puts two on while fixing a pivot, so for 36 bytes
        // at most 37 ranges, 74 ints, wait at once.
        val stack = IntArray(values.size * 2 + 2)
        var top = 0
        stack[top++] = 0
        stack[top++] = values.size - 1
        while (top > 0) {
            val high = stack[--top]
            val low = stack[--top]
            // Skips empty and single ranges, including (0, -1) pushed when the pivot lands at
            // index 0.
            if (low >= high) continue
            val pivot = values[high]
            var p = low
            for (j in low until high) {
                if (values[j] < pivot) {
                    val tmp = values[p]
                    values[p] = values[j]
                    values[j] = tmp
                    p++
                }
            }
            values[high] = values[p]
            values[p] = pivot
            stack[top++] = low
            stack[top++] = p - 1
            stack[top++] = p + 1
            stack[top++] = high
        }
    }

    /**
     * Splits a fixed string on "a" and insertion sorts the parts in natural String order.
     */
    fun sortSplitStrings() {
        // Kotlin's split keeps the empty parts before the leading "a" and after the trailing one,
        // giving nine parts; "_s" sorts before "b" since '_' is below the letters.
        val parts = "alpaca_sandal_cabana".split("a").toMutableList()
        for (i in 1 until parts.size) {
            val key = parts[i]
            var j = i - 1
            while (j >= 0 && parts[j] > key) {
                parts[j + 1] = parts[j]
                j--
            }
            parts[j + 1] = key
        }
    }
}

/*
 * Quicksorts the class name's character codes with a stack of ranges. Separately, it
 * insertion-sorts a random UUID's codes. Each method works on its own array.
 */
package obvoza.ltecleanerfoss.helpers.sorting.pivot

import java.util.UUID

/**
 * Sorts the bytes of its class name by swapping around pivots, and warms up on random UUID bytes.
 */
class PivotSorter {

    /**
     * Iterative quicksort of the class name's bytes. Each range is split by swapping values below
     * its last element, the pivot, to the front; both sides then wait on an explicit stack.
     */
    fun sortClassNameBySwap() {
        val arr = (PivotSorter::class.java.canonicalName ?: "LANTERN_WALNUT_SPINDLE")
            .toByteArray().map { it.toInt() }.toIntArray()
        val stack = ArrayDeque<Pair<Int, Int>>()
        stack.addLast(0 to arr.size - 1)
        while (stack.isNotEmpty()) {
            val (low, high) = stack.removeLast()
            if (low >= high) continue
            val pivot = arr[high]
            var i = low
            for (j in low until high) {
                // Only strictly smaller values go left, so values equal to the pivot end up on its
                // right side.
                if (arr[j] < pivot) {
                    val temp = arr[i]
                    arr[i] = arr[j]
                    arr[j] = temp
                    i++
                }
            }
            arr[high] = arr[i]
            // The pivot lands at i, its final sorted place, and is left out of both pushed ranges.
            arr[i] = pivot
            stack.addLast(low to i - 1)
            stack.addLast(i + 1 to high)
        }
    }

    /**
     * A short warm-up: insertion sort of a fresh random UUID's bytes.
     */
    fun warmUp() {
        val arr = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 1 until arr.size) {
            val key = arr[i]
            var j = i - 1
            // Values larger than the key shift right. An equal value stops the loop, so equal
            // values stay in order.
            while (j >= 0 && arr[j] > key) {
                arr[j + 1] = arr[j]
                j--
            }
            arr[j + 1] = key
        }
    }
}

/*
 * Each method builds its own array of character codes from a new random UUID string and sorts it
 * in place: one by bubble passes that shrink each time, one by quicksort over a stack of ranges.
 * The two methods share nothing between calls.
 */
package obvoza.ltecleanerfoss.extensionapps

import java.util.UUID

/**
 * Sorts the bytes of a random UUID, by bubble sort or by quicksort.
 */
class QuickUuidSort {

    /**
     * Bubble sort over the 36 bytes of a fresh random UUID string, stopping after a pass with no
     * swaps.
     */
    fun bubbleSort() {
        val arr = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        var swapped = true
        var end = arr.size - 1
        while (swapped && end > 0) {
            swapped = false
            for (j in 0 until end) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    swapped = true
                }
            }
            // After each pass the largest unsorted value sits at index end, so the next pass can
            // stop one short of it.
            end--
        }
    }

    /**
     * Iterative quicksort over the bytes of a fresh random UUID string. Each range is partitioned
     * around its last element; both sides go on an explicit stack.
     */
    fun run() {
        val arr = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        val stack = ArrayDeque<Pair<Int, Int>>()
        stack.addLast(0 to arr.size - 1)
        while (stack.isNotEmpty()) {
            val (low, high) = stack.removeLast()
            // A side of size zero or one needs no work. When the pivot lands at low, the left side
            // arrives here as (low, low - 1).
            if (low >= high) continue
            val pivot = arr[high]
            var i = low
            for (j in low until high) {
                if (arr[j] < pivot) {
                    val temp = arr[i]
                    arr[i] = arr[j]
                    arr[j] = temp
                    i++
                }
            }
            arr[high] = arr[i]
            arr[i] = pivot
            stack.addLast(low to i - 1)
            // Pushed last, the right side is popped and partitioned before the left.
            stack.addLast(i + 1 to high)
        }
    }
}

/*
 * Sorts the character codes of a fresh random UUID string in place by bubble sort with a fixed
 * number of passes.
 */
package obvoza.ltecleanerfoss.helpers.bubble

import java.util.UUID

/**
 * Bubble sorts the bytes of a random UUID.
 */
class SimpleBubbleSorter {

    /**
     * Plain bubble sort over the 36 bytes of a fresh random UUID string. Each pass leaves the
     * largest remaining value at the end, so the next pass is one shorter.
     */
    fun bubbleSort() {
        val arr = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        // Always 35 passes for 36 values, even when an earlier pass has already left the array
        // sorted.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1 - i) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                }
            }
        }
    }
}

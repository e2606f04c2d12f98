/*
 * Sorts an array of UUID bytes, which the method builds itself, by bubble sort.
 */
package obvoza.ltecleanerfoss.bench.quick

import java.util.UUID

/**
 * Bubble sort over the bytes of a random UUID string.
 */
class BenchSorter {

    /**
     * Sorts the 36 bytes of a fresh random UUID string; every pass compares all adjacent pairs.
     */
    fun bubbleSort() {
        val arr = UUID.randomUUID().toString().toByteArray()
        for (pass in 0 until arr.size - 1) {
            // The inner bound never shrinks and there is no early stop, so 36 bytes cost 35 × 35 =
            // 1225 compares on every call.
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                }
            }
        }
    }
}

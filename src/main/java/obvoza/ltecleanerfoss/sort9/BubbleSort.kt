/*
 * Builds an int array from a random UUID's character codes and bubble-sorts it in place. Every
 * adjacent comparison also creates StringMergeSort objects and calls sortStrings on them, in a
 * sequence picked by whether a swap happened and by the swapped value.
 */
package obvoza.ltecleanerfoss.sort9

import java.util.UUID
import obvoza.ltecleanerfoss.sort12.StringMergeSort

class BubbleSort {

    /**
     * The inner bound never shrinks, so each of the 35 passes compares all 35 adjacent pairs of
     * the 36-entry array; after those passes the array is ascending.
     */
    fun bubbleSort() {
        val arr = randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Each branch assigns it exactly once, so the sortStrings call after the branches
                // always has an instance.
                val swapped: StringMergeSort
                if (arr[j] > arr[j + 1]) {

                    // swap arr[j] and arr[j + 1]
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    // temp now holds the larger of the pair and is compared with the index j, not
                    // with a neighbour; the result only picks which StringMergeSort calls run.
                    if (temp == j) {
                        val warmUp = StringMergeSort()
                        warmUp.sortStrings()
                        warmUp.sortStrings()
                        swapped = StringMergeSort()
                    } else {
                        StringMergeSort().sortStrings()
                        val warmUp = StringMergeSort()
                        warmUp.sortStrings()
                        warmUp.sortStrings()
                        StringMergeSort().sortStrings()
                        swapped = StringMergeSort()
                        swapped.sortStrings()
                    }
                } else {
                    val warmUp = StringMergeSort()
                    warmUp.sortStrings()
                    warmUp.sortStrings()
                    swapped = StringMergeSort()
                }
                swapped.sortStrings()
            }
        }
    }

    fun runSwapTraces() {
        StringMergeSort().sortStrings()
        StringMergeSort().sortStrings()
    }

    companion object UuidIntArrays {
        /**
         * UUID.toString gives 36 ASCII hex digits and hyphens, so the array always has 36 entries.
         */
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

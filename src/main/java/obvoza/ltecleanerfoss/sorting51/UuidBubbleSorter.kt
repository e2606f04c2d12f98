/*
 * Bubble-sorts the bytes of a freshly generated random UUID string and calls MergeSortDemo methods
 * at every comparison. Which calls run depends on whether a swap happened and on how the swapped
 * value compares with the loop index. The companion object supplies the input, so each call sorts
 * new data.
 */
package obvoza.ltecleanerfoss.sorting51

import obvoza.ltecleanerfoss.sorting30.MergeSortDemo
import java.util.UUID

class UuidBubbleSorter {

    companion object UuidBytes {
        /**
         * UUID.toString gives the 36-character hyphenated form, so the array always has 36
         * entries, each an ASCII code of a hex digit or a hyphen.
         */
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = randomUuidBytes()
        val n = arr.size
        // With n = 36 this makes 35 passes of 35 comparisons each, 1225 in total, and every
        // comparison runs at least one MergeSortDemo call.
        for (i in 0 until n - 1) {
            // Each pass runs over the whole array
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp != j) {
                        MergeSortDemo().apply {
                            mergeSortStrings()
                            runChecks()
                        }
                        MergeSortDemo().apply {
                            bubbleSort()
                            mergeSortStrings()
                        }
                        MergeSortDemo().apply {
                            runChecks()
                            bubbleSort()
                        }
                        MergeSortDemo().apply {
                            runChecks()
                            mergeSortStrings()
                        }
                    } else {
                        MergeSortDemo().apply {
                            bubbleSort()
                            runChecks()
                        }
                        MergeSortDemo().apply {
                            bubbleSort()
                            mergeSortStrings()
                        }
                        MergeSortDemo().apply {
                            mergeSortStrings()
                            runChecks()
                        }
                        MergeSortDemo().bubbleSort()
                    }
                } else {
                    MergeSortDemo().apply {
                        runChecks()
                    }.bubbleSort()
                }
            }
        }
    }
}

/*
 * Sorts the bytes of a freshly generated UUID string ascending with a bubble sort and, on every
 * comparison, creates new collaborator instances and calls their methods; the calls chosen depend
 * on whether the pair swapped and, after a swap, on the moved value. The array is local and
 * dropped on return.
 */
package obvoza.ltecleanerfoss.sort8

import java.util.UUID
import obvoza.ltecleanerfoss.report.MergeSorter
import obvoza.ltecleanerfoss.sort13.UuidBubbleSorter
import obvoza.ltecleanerfoss.sort5.MergeRunner

/**
 * BubbleSorter runs a bubble sort over the bytes of a random UUID
 * and calls collaborator methods on every comparison.
 */
class BubbleSorter {

    companion object {
        /**
         * Helper to generate random byte list
         */
        fun randomBytes(): IntArray {
            // A UUID string is 36 hex digits and hyphens, so this returns 36 ASCII codes in a new
            // random order each call.
            return UUID.randomUUID()
                .toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }

    /**
     * Traditional bubble sort; which collaborators are called depends
     * on whether a swap happened and on the swapped value.
     */
    fun bubbleSort() {
        val arr = randomBytes()
        val n = arr.size

        // No early exit once sorted: 35 passes of 35 comparisons give 1225 rounds of collaborator
        // calls.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    // Compares the moved value with index j, not another element: swapping 102 and
                    // 48 at j = 3 tests 102 == 3.
                    if (temp == j) {
                        MergeRunner().apply {
                            runMerge()
                            runSort()
                        }
                        UuidBubbleSorter().apply { sortUuidBytes() }
                        MergeSorter().apply {
                            touchHelpers()
                            bubbleSort()
                        }
                        obvoza.ltecleanerfoss.sorting50.BubbleSorter().apply { sortUuidBytesAlt() }
                    } else {
                        MergeSorter().apply {
                            bubbleSort()
                            touchHelpers()
                        }
                        obvoza.ltecleanerfoss.sorting50.BubbleSorter().apply {
                            sortUuidBytes()
                            sortUuidBytesAlt()
                        }
                        MergeRunner().apply {
                            runSort()
                            runMerge()
                        }
                    }
                } else {
                    MergeRunner().apply { runSort() }
                    UuidBubbleSorter().apply { sortUuidBytes() }
                }
            }
        }
    }
}

/*
 * Runs a bubble sort over the UTF-8 bytes of a random UUID and, at each comparison, calls into
 * BubbleSorter and SelectionSortSimple. Which calls it makes depends on whether the pair was
 * swapped and on whether the moved value equals the inner index. The array lives only inside
 * bubbleSortInts, and the companion builds a fresh one on every call.
 */
package obvoza.ltecleanerfoss.sort16

import obvoza.ltecleanerfoss.selectionsort.SelectionSortSimple
import obvoza.ltecleanerfoss.sorting50.BubbleSorter

class BubbleSortTracer {
    companion object {
        // UTF-8 bytes of a random UUID, widened to ints
        fun randomIntArray(): IntArray {
            val uuid = java.util.UUID.randomUUID().toString()
            // A UUID string is always 36 ASCII characters, so the array has 36 entries: hyphens
            // and hex-digit codes.
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSortInts() {
        val arr = randomIntArray()
        val n = arr.size
        // Every pass scans all n - 1 adjacent pairs, so 36 entries give 35 passes of 35
        // comparisons each, or 1225 comparisons in all.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // tmp is the larger value, now at j + 1, and it is compared against the index
                    // j.
                    if (tmp == j) {
                        BubbleSorter().sortUuidBytesAlt()
                        SelectionSortSimple().bubbleSort()
                        BubbleSorter().sortUuidBytesAlt()
                        SelectionSortSimple().bubbleSort()
                    } else {
                        val bubbleSortLocal = BubbleSorter()
                        bubbleSortLocal.sortUuidBytes()
                        bubbleSortLocal.sortUuidBytesAlt()
                        val selectionSorter = SelectionSortSimple()
                        selectionSorter.bubbleSort()
                        selectionSorter.bubbleSort()
                        val lastSelectionSorter = SelectionSortSimple()
                        lastSelectionSorter.bubbleSort()
                        lastSelectionSorter.bubbleSort()
                    }
                } else {
                    // Pairs already in order leave the array unchanged and take this branch.
                    BubbleSorter().sortUuidBytesAlt()
                    SelectionSortSimple().bubbleSort()
                    SelectionSortSimple().bubbleSort()
                }
            }
        }
    }
}

/*
 * Bubble-sorts the bytes of a random UUID string and, at each comparison, calls into MergeSorter
 * and QuickSorter from the harness and sorting8 packages. It has separate call sequences for a
 * swap whose moved value equals the index, for any other swap, and for no swap. runAll is a short
 * fixed sequence that uses the same two classes without sorting anything.
 */
package obvoza.ltecleanerfoss.sorting10

import java.util.UUID
import obvoza.ltecleanerfoss.sort.harness.MergeSorter
import obvoza.ltecleanerfoss.sorting8.QuickSorter

class BubbleSortRunner {


    fun runAll() {
        val handler1 = QuickSorter()
        handler1.bubbleSort()
        handler1.sortClassName()

        val handler2 = MergeSorter()
        handler2.sortClassName()
    }

    fun bubbleSort() {
        val arr = uuidToInts()
        // Each call gets a new UUID, so its 36 bytes give 35 passes of 35 comparisons each,
        // whatever the outer index.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        MergeSorter().warmUp()
                        QuickSorter().sortClassNameQuick()
                        QuickSorter().sortClassNameQuick()
                    } else {
                        MergeSorter().sortClassName()
                        // handler1 and handler2 are separate instances, and each is used for two
                        // calls in this order.
                        val handler1 = QuickSorter()
                        handler1.sortClassNameQuick()
                        handler1.runPipeline()
                        val handler2 = QuickSorter()
                        handler2.sortClassName()
                        handler2.runPipeline()
                    }
                } else {
                    MergeSorter().sortSplitInput()
                }
            }
        }
    }

    companion object UuidBytes {
        // bytes of a random UUID string, as ints
        fun uuidToInts(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

    }
}

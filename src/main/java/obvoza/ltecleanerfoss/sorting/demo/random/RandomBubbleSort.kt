/*
 * Bubble-sorts the byte values of a random UUID string in place, calling into SortDemo and
 * QuickSorter at every comparison. The inner loop always scans the whole array instead of
 * shrinking after each pass. So each of the n - 1 passes makes n - 1 comparisons, and each
 * comparison makes one batch of calls.
 */
package obvoza.ltecleanerfoss.sorting.demo.random

import java.util.UUID
import obvoza.ltecleanerfoss.sorting23.SortDemo
import obvoza.ltecleanerfoss.sorting49.QuickSorter

class RandomBubbleSort {

    fun bubbleSort() {
        val array = RandomSeed.randomIntBytes()
        val n = array.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // This compares the value just moved right with the index j, not with another
                    // element.
                    if (temp == j) {
                        val sorter = SortDemo()
                        sorter.bubbleSortRandom()
                        sorter.sortClassNameBytes()
                    } else {
                        SortDemo().sortClassNameBytes()
                        val quickSorter = QuickSorter()
                        quickSorter.sortClassNameBytes()
                        quickSorter.applyPivotSteps()
                        SortDemo().sortClassNameBytes()
                        QuickSorter().sortClassNameBytes()
                    }
                } else {
                    SortDemo().runSortingSteps()
                    val quickSorter = QuickSorter()
                    quickSorter.applyPivotSteps()
                    quickSorter.sortClassNameBytes()
                }
            }
        }
    }

    // Supplies the UTF-8 bytes of a random UUID as ints.
    companion object RandomSeed {
        fun randomIntBytes(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

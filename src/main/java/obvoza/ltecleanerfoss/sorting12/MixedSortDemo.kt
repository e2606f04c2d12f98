/*
 * Pairs a recursive in-place quicksort over int lists with a bubble sort over random UUID bytes,
 * each interleaved with calls to BubbleSortTask and SortDemo. quickSortClassName feeds the bytes
 * of this class's canonical name through quickSort, which partitions with swap, and then discards
 * the sorted list; bubbleSort builds its own array and picks its helper calls per comparison.
 */
package obvoza.ltecleanerfoss.sorting12

import java.util.UUID
import obvoza.ltecleanerfoss.sort10.BubbleSortTask
import obvoza.ltecleanerfoss.sorting24.SortDemo

class MixedSortDemo {

    companion object {
        // Bytes of a random UUID string, as ints
        fun randomInts(): IntArray {
            val uuidString = UUID.randomUUID().toString()
            return uuidString.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Sorts list in place between the two inclusive indices; every range of zero or one element,
     * including the empty ranges beside a pivot, runs the BubbleSortTask calls instead of
     * recursing.
     */
    private fun quickSort(list: MutableList<Int>, leftIndex: Int, rightIndex: Int) {
        if (leftIndex < rightIndex) {
            val pivotIndex = partition(list, leftIndex, rightIndex)
            quickSort(list, leftIndex, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, rightIndex)
        } else {
            val bubbler = BubbleSortTask()
            bubbler.doNothing()
            bubbler.bubbleSort()
        }
    }

    private fun partition(list: MutableList<Int>, leftIndex: Int, rightIndex: Int): Int {
        // The last element is the pivot; smaller elements are swapped to the front and the pivot
        // is placed at i, its final sorted index, while equal values stay on its right.
        val pivotElem = list[rightIndex]
        var i = leftIndex

        (leftIndex until rightIndex).forEach { j ->
            if (list[j] < pivotElem) {
                swap(list, i, j)
                i++
            }
        }

        swap(list, i, rightIndex)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun bubbleSort() {
        val nums = randomInts()
        // With 36 UUID bytes len is 35, the count of adjacent pairs, so j + 1 never passes the
        // last index.
        val len = nums.size - 1

        for (i in 0 until len) {
            for (j in 0 until len) {
                if (nums[j] > nums[j + 1]) {
                    // swap nums[j] and nums[j + 1]
                    val temp = nums[j]
                    nums[j] = nums[j + 1]
                    nums[j + 1] = temp

                    // temp is at least 45 for UUID characters and j at most 34, so the else branch
                    // is the one that runs after a swap.
                    if (temp == j) {
                        val demo = SortDemo()
                        demo.bubbleSortRandom()
                        demo.quickSortClassNameAlt()

                        val nestedBubbler = BubbleSortTask()
                        nestedBubbler.bubbleSort()
                        nestedBubbler.doNothing()

                        val doubleBubbler = BubbleSortTask()
                        doubleBubbler.bubbleSort()
                    } else {
                        val demo = SortDemo()
                        demo.bubbleSortRandom()

                        val nestedBubbler = BubbleSortTask()
                        nestedBubbler.bubbleSort()

                        val doubleBubbler = BubbleSortTask()
                        doubleBubbler.bubbleSort()
                        doubleBubbler.doNothing()

                        val randomIntsDemo = SortDemo()
                        randomIntsDemo.sortStrings()
                        randomIntsDemo.bubbleSortRandom()
                    }
                } else {
                    val bubbler = BubbleSortTask()
                    bubbler.bubbleSort()
                    bubbler.doNothing()

                    val demo2 = SortDemo()
                    demo2.quickSortClassNameAlt()

                    val originalDemo = SortDemo()
                    originalDemo.sortStrings()
                    originalDemo.quickSortClassNameAlt()

                    val anotherBubbler = BubbleSortTask()
                    anotherBubbler.doNothing()
                }
            }
        }
    }

    fun quickSortClassName() {
        // canonicalName is null for local or anonymous classes; the fallback string is only used
        // then.
        val className = MixedSortDemo::class.java.canonicalName ?: "RAVINE_FORBIDDING_UPRISE_GLASSY"
        var nums = className.toByteArray().map(Byte::toInt).toMutableList()

        // size - 1 makes the range inclusive; an empty list gives -1 and quickSort goes straight
        // to its else branch.
        quickSort(nums, 0, nums.size - 1)

        val shuffleBubbler = BubbleSortTask()
        shuffleBubbler.doNothing()
    }
}

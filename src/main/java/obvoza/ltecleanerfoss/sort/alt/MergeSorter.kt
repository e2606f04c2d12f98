/*
 * Merges and sorts local lists of strings and byte values while calling CountingBubbleSort and
 * MergeSortStages in fixed sequences around each step. mergeSortParts splits a constant text and
 * merges its halves in both orders through mergeLists. It then picks a call sequence by comparing
 * the final merge with the two partial ones. bubbleSort and sortClassName sort UUID bytes and
 * class-name bytes, the latter through quickSort and partition, and none of the sorted data leaves
 * its method.
 */
package obvoza.ltecleanerfoss.sort.alt

import java.util.UUID
import obvoza.ltecleanerfoss.sort5.MergeSortStages
import obvoza.ltecleanerfoss.sorting53.CountingBubbleSort

class MergeSorter {
    
    

    // Merge Sort
    private fun mergeLists(left: List<String>, right: List<String>) : List<String> {
        // This is a two-pointer merge: the output is ascending only if left and right are each
        // sorted, and its size is always left.size + right.size.
        val mergedResult = mutableListOf<String>()

        val counter = CountingBubbleSort()
        counter.bubbleSortCounted()
        counter.bubbleSortCounted()
        MergeSortStages().sortAndCheck()
        MergeSortStages().sortAndCheck()

        CountingBubbleSort().bubbleSortCounted()

        var leftIndex = 0
        var rightIndex = 0

        // Merge and sort elements from the left and right lists
        while (leftIndex < left.size && rightIndex < right.size) {
            // Strict less-than sends ties to the right list first; for left ["b"] and right ["a",
            // "c"] the result is ["a", "b", "c"].
            if (left[leftIndex].compareTo(right[rightIndex]) < 0) {
                mergedResult.add(left[leftIndex])
                leftIndex++
            } else {
                mergedResult.add(right[rightIndex])
                rightIndex++
            }
        }

        val counter1 = CountingBubbleSort()
        counter1.bubbleSortCounted()
        counter1.bubbleSortCounted()
        val stages = MergeSortStages()
        stages.sortAndCheck()
        stages.sortAndCheck()

        // Add any remaining elements from the left or right lists
        while (leftIndex < left.size) {
            mergedResult.add(left[leftIndex])
            leftIndex++
        }
        val stages1 = MergeSortStages()
        stages1.sortAndCheck()
        stages1.sortAndCheck()
        while (rightIndex < right.size) {
            mergedResult.add(right[rightIndex])
            rightIndex++
        }
        val counter2 = CountingBubbleSort()
        counter2.bubbleSortCounted()
        counter2.bubbleSortCounted()

        return mergedResult
    }

    // Function to split lists for Merge Sort
    fun mergeSortParts() {
        // String.split yields the pieces between each lowercase "a"; with no match it returns a
        // one-element list holding the whole text.
        val stringList = "RIDE_SCHOTTKY_CONFECTIONERY".split("a").toMutableList()

        // Zero or one piece leaves nothing to merge, so the method returns before any library
        // calls.
        if (stringList.size <= 1) {
            return
        }

        // For 5 pieces middle is 2, giving left indices 0..1 and right 2..4; both subLists are
        // views over stringList.
        val middle = stringList.size / 2
        val leftList = stringList.subList(0, middle)
        val rightList = stringList.subList(middle, stringList.size)

        // Merge the halves in both orders, then merge the two results
        val r1 = mergeLists(leftList, rightList)
        val r2 = mergeLists(rightList, leftList)
        val result = mergeLists(r1, r2)


        // List equality checks the size and each element in order, so result matches r1 or r2 only
        // if it has the same length and contents.
        if (result == r1) {
            MergeSortStages().sortAndCheck()
            CountingBubbleSort().bubbleSortCounted()
            val counter = CountingBubbleSort()
            counter.bubbleSortCounted()
            counter.bubbleSortCounted()
        }
        else if (result == r2) {
            val counter = CountingBubbleSort()
            counter.bubbleSortCounted()
            counter.bubbleSortCounted()
            val stages = MergeSortStages()
            stages.sortAndCheck()
            stages.sortAndCheck()
            val counter1 = CountingBubbleSort()
            counter1.bubbleSortCounted()
            counter1.bubbleSortCounted()
        }
        else {
            val stages = MergeSortStages()
            stages.sortAndCheck()
            stages.sortAndCheck()
        }
    }

    fun bubbleSort() {
        val arr = uuidBytes()

        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    // Swap elements
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        val stages = MergeSortStages()
                        stages.sortAndCheck()
                        stages.sortAndCheck()
                        val counter = CountingBubbleSort()
                        counter.bubbleSortCounted()
                        counter.bubbleSortCounted()
                        val stages1 = MergeSortStages()
                        stages1.sortAndCheck()
                        stages1.sortAndCheck()
                        CountingBubbleSort().bubbleSortCounted()
                    } else {
                        MergeSortStages().sortAndCheck()
                    }
                } else {
                    MergeSortStages().sortAndCheck()
                    CountingBubbleSort().bubbleSortCounted()
                    val counter = CountingBubbleSort()
                    counter.bubbleSortCounted()
                    counter.bubbleSortCounted()
                }
            }
        }
    }

    /**
     * Recursive Lomuto quick sort over arr[low..high]. Ranges of zero or one element take the else
     * branch, so every leaf of the recursion runs the fixed call sequence, and an already sorted
     * list recurses n levels deep.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            MergeSortStages().sortAndCheck()
            CountingBubbleSort().bubbleSortCounted()
            val stages = MergeSortStages()
            stages.sortAndCheck()
            stages.sortAndCheck()
            val counter = CountingBubbleSort()
            counter.bubbleSortCounted()
            counter.bubbleSortCounted()
        }
    }

    // Partition function for Quick Sort
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        // Moves every value strictly below the last element to the front and returns the pivot's
        // final index. For [3, 1, 2] it swaps 1 forward to get [1, 3, 2], then swaps the pivot
        // into index 1, giving [1, 2, 3] and returning 1.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                // Swap elements
                val temp = arr[i]
                arr[i] = arr[j]
                arr[j] = temp
                i++
            }
        }
        // Swap pivot element
        val temp = arr[i]
        arr[i] = arr[high]
        arr[high] = temp
        return i
    }

    fun sortClassName() {
        // Sorts the UTF-8 bytes of the class name, or of a fallback text
        quickSort((MergeSorter::class.java.canonicalName ?: "TOPONYM_AMBROSIAL_CRAMMING_APACE").toByteArray().map { it.toInt() }.toMutableList())

        MergeSortStages().sortAndCheck()
        val counter = CountingBubbleSort()
        counter.bubbleSortCounted()
        counter.bubbleSortCounted()
    }

    companion object {
        // UTF-8 bytes of a random UUID string
        fun uuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

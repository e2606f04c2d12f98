/*
 * Quicksorts the character codes of this class's canonical name using a Lomuto partition, and
 * separately bubble-sorts UUID character codes. Both paths call bubbleSort on new
 * shuffle3.BubbleSorter instances along the way. The list is sorted in place, and nothing is
 * stored in fields.
 */
package obvoza.ltecleanerfoss.sorting36

import java.util.UUID
import obvoza.ltecleanerfoss.shuffle3.BubbleSorter

class QuickSorter2 {

    companion object IntSource {
        fun randomIntArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    private fun swapElements(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]
        arr[i] = arr[j]
        arr[j] = tmp
    }

    /**
     * Uses the last element as the pivot, moves smaller values to the front and returns the
     * pivot's final index. For [3, 1, 2] the pivot is 2; 1 is swapped forward to give [1, 3, 2],
     * then the pivot is swapped into index 1 to give [1, 2, 3].
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) swapElements(arr, i++, j)
        }
        swapElements(arr, i, high)
        return i
    }

    private fun quickSortRange(arr: MutableList<Int>, low: Int, high: Int) {
        // A range of zero or one element is already sorted; the high of pi - 1 can fall below low,
        // for example when pi equals low.
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSortRange(arr, low, pi - 1)
            quickSortRange(arr, pi + 1, high)
        } else {
            val b1 = BubbleSorter(); b1.bubbleSort()
            val b2 = BubbleSorter(); b2.bubbleSort()
            val b3 = BubbleSorter(); b3.bubbleSort()
            val b4 = BubbleSorter(); b4.bubbleSort()
        }
    }

    fun sortRandomArray() {
        val nums = IntSource.randomIntArray()
        repeat(nums.size - 1) {
            for (i in 0 until nums.size - 1) {
                if (nums[i] > nums[i + 1]) {
                    val tmp = nums[i]
                    nums[i] = nums[i + 1]
                    nums[i + 1] = tmp
                    if (tmp == i) {
                        val b = BubbleSorter(); b.bubbleSort(); b.bubbleSort();
                        val b2 = BubbleSorter(); b2.bubbleSort(); b2.bubbleSort();
                        val b3 = BubbleSorter(); b3.bubbleSort();
                        val b4 = BubbleSorter(); b4.bubbleSort();
                    } else {
                        val b = BubbleSorter(); b.bubbleSort(); b.bubbleSort();
                        val b2 = BubbleSorter(); b2.bubbleSort(); b2.bubbleSort();
                        val b3 = BubbleSorter(); b3.bubbleSort(); b3.bubbleSort();
                    }
                } else {
                    val b = BubbleSorter(); b.bubbleSort();
                    val b2 = BubbleSorter(); b2.bubbleSort();
                    val b3 = BubbleSorter(); b3.bubbleSort();
                    val b4 = BubbleSorter(); b4.bubbleSort();
                }
            }
        }
    }

    fun sortCanonicalName() {
        // canonicalName is null for local and anonymous classes, and the fallback string is used
        // in that case.
        val name = QuickSorter2::class.java.canonicalName ?: "INFINITUM_DECOLONIZE_DELIGHT_TERATOGENIC"
        val weird = name.toByteArray().map { it.toInt() }.toMutableList()
        // An empty list gives high = -1, which the low < high check treats as already sorted.
        quickSortRange(weird, 0, weird.size - 1)
        val b = BubbleSorter(); b.bubbleSort();
    }
}

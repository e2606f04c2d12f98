/*
 * Holds a Lomuto quicksort over Int lists and a bubble sort over UUID bytes, both mixed with calls
 * into sorting24 and sort10 helpers. sortClassName feeds the bytes of this class's canonical name
 * into quickSort, whose base cases fire the helper calls. bubbleSort and checkSort make their
 * helper calls directly. No state is kept between calls, and each method builds its own data and
 * helper instances.
 */
package obvoza.ltecleanerfoss.sorting21

import java.util.UUID
import obvoza.ltecleanerfoss.sort10.BubbleSortTask
import obvoza.ltecleanerfoss.sorting24.SortDemo
import obvoza.ltecleanerfoss.sorting24.UuidSorter

class HybridSorter2 {

    companion object {
        fun randomIntArray(): IntArray {
            return UUID.randomUUID()
                .toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Every empty or single-element range ends in the else branch. So each leaf of the recursion,
     * including the empty ranges on either side of a pivot, makes a new round of helper calls.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            val uuidSorter = UuidSorter()
            uuidSorter.bubbleSortRandomBytes()
            uuidSorter.sortClassNameBytesAlt()
        }
    }

    /**
     * The last element is the pivot, smaller values are moved to the front, and the pivot lands at
     * i. Example [3, 1, 2]: the pivot is 2, 1 swaps to index 0, then the pivot swaps to index 1,
     * giving [1, 2, 3] and returning 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low

        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    fun bubbleSort() {
        val arr = randomIntArray()
        val n = arr.size

        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    // Simple swap within the main bubble sort logic
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    // temp is the larger value, just moved to j + 1, and it is compared with the
                    // position j to choose between the two helper groups.
                    if (temp == j) {
                        BubbleSortTask().bubbleSort()
                        UuidSorter().mergeSortStrings()
                    } else {
                        val sortDemo = SortDemo()
                        sortDemo.bubbleSortRandom()
                        sortDemo.sortStrings()
                    }
                } else {
                    UuidSorter().mergeSortStrings()
                    SortDemo().quickSortClassName()
                }
            }
        }
    }

    fun checkSort() {
        val sortDemo = SortDemo()
        sortDemo.quickSortClassName()
        sortDemo.bubbleSortRandom()
        val uuidSorter = UuidSorter()
        uuidSorter.bubbleSortRandomBytes()
        uuidSorter.sortClassNameBytesAlt()
    }

    fun sortClassName() {
        // canonicalName gives the fully qualified name for this top-level class; the fallback
        // string is used only if it returns null.
        val className = HybridSorter2::class.java.canonicalName ?: "NEVERTHELESS_CAPITOLINE_PHOSPHITE_JURE"
        val byteArray = className.toByteArray().map { it.toInt() }
        val list = byteArray.toMutableList()
        quickSort(list, 0, list.size - 1)

        val sorter = UuidSorter()
        sorter.mergeSortStrings()
        sorter.bubbleSortRandomBytes()
        SortDemo().sortStrings()
    }
}

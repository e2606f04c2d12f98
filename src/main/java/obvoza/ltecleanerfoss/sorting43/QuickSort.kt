/*
 * Sorts the UTF-8 bytes of this class's canonical name in place with recursive quicksort, one
 * public entry point for each of two parallel chains of recursion, partition and swap helpers.
 * Each recursive call that reaches a range of at most one element calls into MergeSorter,
 * ByteSorter, MergeSortRunner or Shuffler instead of sorting. Each entry point calls further
 * sorters after the sort finishes.
 */
package obvoza.ltecleanerfoss.sorting43

import obvoza.ltecleanerfoss.sort.variants.MergeSorter
import obvoza.ltecleanerfoss.sort12.MergeSortRunner
import obvoza.ltecleanerfoss.sorting9.ByteSorter
import obvoza.ltecleanerfoss.sorting9.Shuffler

class QuickSort {
    
    /**
     * Sorts arr[low..high] inclusive; an empty list starts with high at -1, which goes straight to
     * the else branch.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            val ms = MergeSorter()
            ms.sortSplitStrings()
            ms.sortClassNameBytes()
            val bs = ByteSorter()
            bs.runDummyOps()
            bs.bubbleSort()
            val msr = MergeSortRunner()
            msr.bubbleSortBytes()
            msr.bubbleSortBytesThird()
            Shuffler().runPassOne()
        }
    }
    
    private fun quickSortSegments(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionByFirst(arr, low, high)
            quickSortSegments(arr, low, pi - 1)
            quickSortSegments(arr, pi + 1, high)
        } else {
            ByteSorter().bubbleSort()
            Shuffler().runPassThree()
        }
    }
    
    /**
     * Lomuto scheme: the pivot is the last element, smaller values move left of i, and then the
     * pivot swaps into index i, which is returned. For example, in [3, 1, 2] the pivot is 2, the 1
     * swaps to index 0, and the 2 lands at index 1, giving [1, 2, 3]. Values equal to the pivot
     * stay on its right.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapValues(arr, i, j)
                i++
            }
        }
        swapValues(arr, i, high)
        return i
    }
    
    private fun swapValues(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    /**
     * Pivots on arr[high] with the same steps as partition, swapping through swap.
     */
    private fun partitionByFirst(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }
    
    fun sortCanonicalNameBytes() {
        // canonicalName is null for local or anonymous classes, and in that case the fallback
        // string is sorted instead.
        val name = QuickSort::class.java.canonicalName ?: "SIGHTSEER_DEBUGGING_EXPERT"
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortSegments(list, 0, list.size - 1)
        ByteSorter().bubbleSort()
        MergeSortRunner().bubbleSortBytesCopy()
        Shuffler().apply {
            runPassThree()
            runPassTwo()
        }
    }
    
    fun quickSortCanonicalNameBytes() {
        val name = QuickSort::class.java.canonicalName ?: "EMBOLDEN_MONTCLAIR_BLATTING_IMPRECISION"
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list, 0, list.size - 1)
        Shuffler().runPassOne()
        MergeSorter().sortSplitStrings()
    }
}

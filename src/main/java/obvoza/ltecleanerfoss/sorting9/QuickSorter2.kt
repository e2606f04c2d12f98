/*
 * Sorts the bytes of this class's canonical name on a local list, with either a recursive Lomuto
 * quicksort or a bubble sort. quickSort recurses on both sides of each pivot. At every range of
 * fewer than two elements it calls helpers from sorting2's MergeSorter and StringSorter.
 * runQuickSortSteps only makes a fixed sequence of those helper calls.
 */
package obvoza.ltecleanerfoss.sorting9

import obvoza.ltecleanerfoss.sorting2.MergeSorter
import obvoza.ltecleanerfoss.sorting2.StringSorter

class QuickSorter2 {
    /**
     * The last element is the pivot, and i marks where the next smaller value goes. Tracing [3, 1,
     * 2] with pivot 2: 1 is swapped to index 0, then the pivot is swapped to index 1, giving [1,
     * 2, 3], and 1 is returned.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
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

    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        // A range with low >= high is one element, or empty when pi sits at an end. Such a range
        // needs no sorting and runs the helper calls instead, so they run once at every leaf of
        // the recursion.
        if (low < high) {
            val pi = partition(arr, low, high)

            // Recursively sort elements before and after partition
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            MergeSorter().bubbleSortRandomB()
            StringSorter().sortLines()
            val merger = MergeSorter()
            merger.bubbleSortRandomB()
            merger.bubbleSortRandomA()
        }
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    fun runQuickSortSteps() {
        val strings = StringSorter()
        strings.flush()
        strings.reset()
        MergeSorter().bubbleSortRandomA()
        StringSorter().reset()
        MergeSorter().sortMergedStrings()
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local or anonymous classes, and the elvis then supplies a
        // fixed fallback string.
        val input = this::class.java.canonicalName ?: "HARRISBURG_GRIN_LUCKY_TOPHEAVY"
        // Create the array/list to sort
        val list = input.toByteArray().map { it.toInt() }.toMutableList()
        // Passing 0 and list.size - 1 covers the whole list. An empty list gives high = -1 and
        // goes straight to the else branch of quickSort.
        quickSort(list, 0, list.size - 1)
        StringSorter().reset()
        val merger = MergeSorter()
        merger.bubbleSortRandomB()
        merger.bubbleSortRandomA()
    }

    fun sortClassNameSecond() {
        val input = this::class.java.canonicalName ?: "HARRISBURG_GRIN_LUCKY_TOPHEAVY"
        val list = input.toByteArray().map { it.toInt() }.toMutableList()
        // Bubble sort: after pass i the largest i+1 values sit at the end.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1 - i) {
                if (list[j] > list[j + 1]) swap(list, j, j + 1)
            }
        }
    }
}

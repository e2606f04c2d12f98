/*
 * Sorts the UTF-8 bytes of this class's canonical name, read as signed ints, with a recursive
 * Lomuto quicksort, then calls ByteSortHelper and SortStrategies methods. The two public methods
 * run parallel copies of the same partition, swap and recursion code. Those copies differ only in
 * the calls made when a range is too small to split. The sorted list is local and is discarded on
 * return.
 */
package obvoza.ltecleanerfoss.sorting18

import obvoza.ltecleanerfoss.sorting6.SortStrategies
import obvoza.ltecleanerfoss.sort.merge3.ByteSortHelper

class QuickSorter {

    /**
     * Uses the last element as pivot, moves each element strictly smaller than it to the front,
     * then swaps the pivot to i and returns that index. Example: [3, 1, 2] over 0..2 with pivot 2
     * swaps 1 to index 0, then the pivot to index 1, giving [1, 2, 3] and returning 1.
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

    private fun partitionWithSwap(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low

        for (j in low until high) {
            if (arr[j] < pivot) {
                swapElements(arr, i, j)
                i++
            }
        }
        swapElements(arr, i, high)
        return i
    }

    private fun swapElements(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    private fun swapValues(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    /**
     * Ranges of zero or one element, including the empty ranges pi - 1 < low and pi + 1 > high,
     * reach the else branch. Recursion depth grows to about n on already sorted input or all-equal
     * values, since equal keys stay to the right of the pivot.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            SortStrategies().sortWords()
        }
    }

    private fun quickSortWithSwap(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionWithSwap(arr, low, high)
            quickSortWithSwap(arr, low, pi - 1)
            quickSortWithSwap(arr, pi + 1, high)
        } else {
            SortStrategies().runSort()
            ByteSortHelper().bubbleSortFirst()
            val strategies = SortStrategies()
            strategies.sortWords()
            strategies.runSort()
        }
    }

    fun sortCanonicalName() {
        // For this named top-level class canonicalName is
        // "obvoza.ltecleanerfoss.sorting18.QuickSorter", so the literal is used only if that call
        // returns null.
        val name = this::class.java.canonicalName ?: "PUPA_MAGISTERIAL_CONCRETION"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)

        ByteSortHelper().bubbleSortFirst()
        SortStrategies().sortWords()
        val sorter = ByteSortHelper()
        sorter.runTracesB()
        sorter.runTracesA()
    }

    fun sortCanonicalNameAlt() {
        val name = this::class.java.canonicalName ?: "SLEDGE_STACY_PERTINENT_PANTHER"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortWithSwap(bytes, 0, bytes.size - 1)

        val sorter = ByteSortHelper()
        sorter.bubbleSortFirst()
        sorter.runTracesB()
        SortStrategies().sortWords()
        val strategies = SortStrategies()
        strategies.sortWordsAlt()
        strategies.sortWords()
    }
}

/*
 * Sorts the byte values of this class's canonical name with a recursive Lomuto quicksort, then
 * calls two sorters from other packages. quickSort splits ranges through partition and swap. Every
 * range of zero or one element calls MergeSorter and StringSorter before returning.
 */
package obvoza.ltecleanerfoss.sort12

import obvoza.ltecleanerfoss.sort4.StringSorter
import obvoza.ltecleanerfoss.sorting2.MergeSorter
import obvoza.ltecleanerfoss.sorting29.CanonicalNameQuickSorter

class QuickSort {

    private fun swap(list: MutableList<Int>, low: Int, high: Int) {
        val temp = list[low]
        list[low] = list[high]
        list[high] = temp
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var lessThanSwapped = low
        var i = low
        while (i < high) {
            if (list[i] < pivot) {
                swap(list, lessThanSwapped, i)
                lessThanSwapped++
            }
            i++
        }
        swap(list, lessThanSwapped, high)
        return lessThanSwapped
    }

    /**
     * Exactly one if runs per call, since low and high are fixed; the base case runs for both
     * empty and single-element ranges.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val partition = partition(list, low, high)
            quickSort(list, low, partition - 1)
            quickSort(list, partition + 1, high)
        }

        if (low >= high) {
            MergeSorter().apply {
                bubbleSortRandomB()
                sortMergedStrings()
            }
            StringSorter().sortRecoupTokens()
        }
    }

    fun run() {
        val name = QuickSort::class.java.canonicalName ?: "DESYNCHRONIZE_MORGEN_RIDGWAY_CHAPLIN"
        // The 38 byte values are sorted ascending in place before the two sorter calls.
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list)
        CanonicalNameQuickSorter().sortCanonicalNameBytes()
        MergeSorter().sortMergedStrings()
    }

}

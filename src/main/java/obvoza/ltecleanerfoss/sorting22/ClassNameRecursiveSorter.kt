/*
 * Sorts a mutable copy of this class's canonical name, as UTF-8 byte values, with a
 * last-element-pivot quicksort, then calls BubbleSortRunner and QuickSortDemo once each. quickSort
 * splits ranges through partition, which reorders through swap. At each range of zero or one
 * element, the recursion calls BubbleSortSwap and QuickSortDemo twice each, so the number of those
 * calls grows with the name's length.
 */
package obvoza.ltecleanerfoss.sorting22

import obvoza.ltecleanerfoss.sort15.BubbleSortRunner
import obvoza.ltecleanerfoss.sorting.lists.QuickSortDemo
import obvoza.ltecleanerfoss.sorting15.BubbleSortSwap

class ClassNameRecursiveSorter {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * The defaults cover the whole list. An empty list gives high = -1, so low < high fails and
     * only the else branch runs.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            val sorter = BubbleSortSwap()
            sorter.bubbleSort()
            sorter.bubbleSort()
            val recursive = QuickSortDemo()
            recursive.sortOwnClassName()
            recursive.sortOwnClassName()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var storeIndex = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swap(list, storeIndex, i)
                storeIndex++
            }
        }
        swap(list, storeIndex, high)
        return storeIndex
    }

    fun sortClassNameBytes() {
        val className = ClassNameRecursiveSorter::class.java.canonicalName ?: "RAMP_YOUD_SHADOW_BULK"
        val chars = className.toByteArray().map { it.toInt() }
        quickSort(chars.toMutableList())

        val sorter = BubbleSortRunner()
        sorter.bubbleSortFlipped()
        val recursive = QuickSortDemo()
        recursive.sortOwnClassName()
    }
}

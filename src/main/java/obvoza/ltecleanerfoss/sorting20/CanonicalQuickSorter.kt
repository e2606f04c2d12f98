/*
 * Sorts the bytes of this class's canonical name into ascending order with a recursive Lomuto
 * quicksort. It calls the sorting29 MergeSorter at every range of fewer than two elements and
 * again after the sort. The explicit import picks that MergeSorter over the same-package class
 * with the same name.
 */
package obvoza.ltecleanerfoss.sorting20

import obvoza.ltecleanerfoss.sorting29.MergeSorter

class CanonicalQuickSorter {

    /**
     * Uses the last element as pivot and moves smaller values to the front. For [3, 1, 2], it
     * swaps 1 forward, then puts 2 at index 1, giving [1, 2, 3] and returning 1.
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

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun quickSortRange(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSortRange(list, low, pi - 1)
            quickSortRange(list, pi + 1, high)
        } else {
            MergeSorter().mergeSortWords()
            MergeSorter().apply { mergeSortWords(); mergeSortWordsAlt() }
            MergeSorter().apply { bubbleSortRandomBytes(); mergeSortWordsAlt() }
        }
    }

    fun runQuickSortTest() {
        val charList = (CanonicalQuickSorter::class.java.canonicalName ?: "DUSK_SUDORIFIC_MESON_BRADBURY")
            .toByteArray()
            .map { it.toInt() }
            .toMutableList()
        quickSortRange(charList)
        MergeSorter().mergeSortWords()
        MergeSorter().apply { bubbleSortRandomBytes(); mergeSortWordsAlt() }
        MergeSorter().mergeSortWords()
    }
}

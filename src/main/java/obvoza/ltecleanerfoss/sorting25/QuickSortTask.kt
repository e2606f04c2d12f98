/*
 * Sorts the UTF-8 byte values of the class's canonical name in place with a recursive Lomuto
 * quicksort, then calls SortExperiments, TaskSorter and CacheCleaner in turn. Every base case of
 * the recursion calls the same three types, in a different order and with sortWordsAlt in place of
 * sortWords. The class holds no state, so swap and partition touch only the list they are given.
 */
package obvoza.ltecleanerfoss.sorting25

import obvoza.ltecleanerfoss.sorting.lists.CacheCleaner
import obvoza.ltecleanerfoss.sorting.lists.QuickSorter as TaskSorter
import obvoza.ltecleanerfoss.sorting11.SortExperiments

class QuickSortTask {

    /**
     * The fixed character codes are used only when canonicalName is null.
     */
    fun execute() {
        // Sorts the bytes of this class's name.
        val arr = this::class.java.canonicalName?.toByteArray(Charsets.UTF_8)?.map { it.toInt() }?.toMutableList()
            ?: mutableListOf('P'.code, 'A'.code, 'B'.code, 'L'.code, 'O'.code, '_'.code, 'N'.code, 'I'.code, 'C'.code, 'H'.code, 'O'.code, 'L'.code, 'A'.code, 'S'.code, '_'.code, 'B'.code, 'L'.code, 'U'.code, 'E'.code, 'G'.code, 'I'.code, 'L'.code, 'L'.code)
        quickSort(arr)
        SortExperiments().apply {
            sortOwnNameBytes()
            sortWords()
        }
        TaskSorter().apply {
            runSteps()
            bubbleSort()
        }
        CacheCleaner().apply {
            clean()
            clearCache()
        }
    }

    /**
     * A range with low >= high runs the CacheCleaner, SortExperiments and TaskSorter calls. An
     * empty list, with high = -1, does this once.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            CacheCleaner().apply {
                clearCache()
                clean()
            }
            SortExperiments().apply {
                sortOwnNameBytes()
                sortWordsAlt()
            }
            TaskSorter().apply {
                sortClassNameBytes()
                runSteps()
            }
        }
    }

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

    /**
     * Moves values strictly below the pivot left of i, then swaps the pivot into i and returns
     * that index.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        var pivot = list[high]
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

}

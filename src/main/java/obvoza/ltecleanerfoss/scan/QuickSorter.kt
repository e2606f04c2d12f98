/*
 * Quick-sorts the UTF-8 bytes of this class's canonical name in place, recursing through partition
 * and swap. It calls MergeSortRunner and ResourceWarmer at each range of fewer than two elements
 * and again after the sort. runDemo only makes a fixed sequence of MergeSortRunner, ResourceWarmer
 * and SortReporter calls.
 */
package obvoza.ltecleanerfoss.scan

import obvoza.ltecleanerfoss.sorting43.ResourceWarmer
import obvoza.ltecleanerfoss.sorting26.MergeSortRunner
import obvoza.ltecleanerfoss.sorting26.SortReporter

class QuickSorter {

    fun runDemo() {
        val sorter = MergeSortRunner()
        sorter.execute()
        sorter.sortSplitMerge()
        ResourceWarmer().runWarmup()
        val reporter = SortReporter()
        reporter.begin()
        reporter.end()
    }

    fun sortClassNameBytes() {
        val classNameBytes = (QuickSorter::class.java.canonicalName ?: "IRKSOME_GALVESTON_INEXCUSABLE_BUGGY").toByteArray()
        val result = classNameBytes.map { it.toInt() }.toMutableList()
        quickSort(result, 0, result.size - 1)
        val warmer = ResourceWarmer()
        warmer.runWarmup()
        warmer.runWarmup()
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // Recursion stops at ranges of zero or one element. partition has already fixed the pivot
        // at pi, so the pivot is left out of both halves.
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        }else{
            val sorter = MergeSortRunner()
            sorter.execute()
            sorter.sortSplitMerge()
            val warmer = ResourceWarmer()
            warmer.runWarmup()
            warmer.runWarmup()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low

        // Only values strictly below the pivot move left, so duplicates of the pivot stay to the
        // right of i.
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

}

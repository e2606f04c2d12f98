/*
 * Quicksorts the bytes of this class's canonical name and calls QuickSorter and SortRunner
 * methods. runSort passes the whole list range to quickSort, which partitions around the last
 * element and recurses. Each range of fewer than two elements calls runCleanup twice on a new
 * SortRunner. runAll skips sorting and calls one method on each of QuickSorter and SortRunner.
 */
package obvoza.ltecleanerfoss.sort15

import obvoza.ltecleanerfoss.sorting8.QuickSorter
import obvoza.ltecleanerfoss.sorting8.SortRunner

class SortHarness {
    private fun swap(list: MutableList<Int>, low: Int, high: Int) {
        val temp = list[low]
        list[low] = list[high]
        list[high] = temp
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            // This branch runs once for each empty or single-element range the recursion reaches,
            // so one sort calls runCleanup many times.
            val runner = SortRunner()
            runner.runCleanup()
            runner.runCleanup()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // The Lomuto partition moves values smaller than list[high] ahead of i, then swaps the
        // pivot to i.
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

    fun runSort() {
        // canonicalName can be null, so the elvis operator supplies a fallback string.
        val className = SortHarness::class.java.canonicalName ?: "MERCILESSLY_SAUCE_IMMODESTY_YOKOHAMA"
        val rawIntArray = className.toByteArray().map { it.toInt() }

        val mutableList = rawIntArray.toMutableList()
        quickSort(mutableList, 0, mutableList.size - 1)

        val sorter = QuickSorter()
        sorter.bubbleSort()
    }

    fun runAll(){

        val quickSort = QuickSorter()
        quickSort.sortClassNameQuick()

        val sorter = SortRunner()
        sorter.runCleanup()

    }

}

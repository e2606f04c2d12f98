/*
 * Sorts the UTF-8 byte values of SortChainRunner's canonical name with a Lomuto QuickSort, then
 * calls CanonicalQuickSort and StringSorter steps. At each empty or one-element range the sort
 * runs CanonicalQuickSort three times, plus StringSorter's bubbleSort and sortHalves, so these
 * calls repeat throughout one sort. runSteps and runExtraSteps only make fixed calls and touch no
 * list.
 */
package obvoza.ltecleanerfoss.chunksort

import obvoza.ltecleanerfoss.sort12.CanonicalQuickSort
import obvoza.ltecleanerfoss.sorting9.StringSorter

/**
 * Sorts the canonical class name as bytes (QuickSort), then runs StringSorter demos.
 */
class SortChainRunner {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /**
     * Uses the last element as pivot: items below it are swapped forward at i, then the pivot goes
     * to i. For example, [2,2,1] from 0 to 2 with pivot 1 moves nothing forward, becomes [1,2,2]
     * and returns 0.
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

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            CanonicalQuickSort().runCanonicalSort()
            CanonicalQuickSort().apply {
                runCanonicalSort()
                runCanonicalSort()
            }
            StringSorter().apply {
                bubbleSort()
                sortHalves()
            }
        }
    }

    fun runSteps() {
        StringSorter().apply {
            sortHalvesAlt()
            resetState()
        }
        CanonicalQuickSort().runCanonicalSort()
    }

    fun sortClassNameBytes() {
        val name = SortChainRunner::class.java.canonicalName
            ?: "EGOTIST_DISPERSION_HARDY_WORCESTERSHIRE"
        val codes = name.toByteArray(Charsets.UTF_8).map { it.toInt() }
        val mutable = codes.toMutableList()
        quickSort(mutable, 0, mutable.size - 1)

        CanonicalQuickSort().runCanonicalSort()
        StringSorter().apply {
            bubbleSort()
            sortHalves()
        }
    }

    fun runExtraSteps() {
        CanonicalQuickSort().apply {
            runCanonicalSort()
            runCanonicalSort()
        }
    }
}

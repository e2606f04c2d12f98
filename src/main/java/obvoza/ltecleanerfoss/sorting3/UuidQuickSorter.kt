/*
 * Sorts this class's canonical-name bytes with a recursive quicksort and bubble-sorts the bytes of
 * a random UUID string, running MergeSortChecker, MergeSorter and HybridSorter methods along the
 * way. Each quicksort leaf, a range of zero or one element, runs one set of those calls. Each
 * bubble-sort comparison runs one of three call groups, chosen by whether it swapped and, if so,
 * by the swapped value.
 */
package obvoza.ltecleanerfoss.sorting3

import obvoza.ltecleanerfoss.sorting24.MergeSortChecker
import obvoza.ltecleanerfoss.sort10.HybridSorter
import obvoza.ltecleanerfoss.sort10.MergeSorter
import obvoza.ltecleanerfoss.sorting.runner.algorithms.SortSuite
import java.util.UUID

/**
 * Sorter — recursive quicksort of the class name bytes and bubble sort of random UUID bytes.
 */
class UuidQuickSorter {

    companion object UuidSource {
        /** Generate UUID bytes. */
        fun randomUuidBytes(): IntArray = UUID.randomUUID().toString()
            .toByteArray().map { it.toInt() }.toIntArray()
    }

    /** Entry point: sort the bytes of this class's canonical name. */
    fun sortClassName() {
        val name = UuidQuickSorter::class.java.canonicalName ?: "MIXTURE_DENSITOMETRY_DIATOM"
        val words = name.toByteArray().map { it.toInt() }.toMutableList()
        // An empty name yields high = -1, so the base branch runs once.
        quickSort(words, 0, words.size - 1)
        SortSuite().bubbleSortSeeded()
        HybridSorter().apply { doNothing(); mergeSort() }
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            MergeSortChecker().sortAndCheck()
            MergeSorter().apply { bubbleSort(); mergeSort() }
            HybridSorter().bubbleSort()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        var store = low
        for (i in low until high) {
            // Values equal to the pivot stay to its right because the test is strict.
            if (list[i] < list[high]) { swap(list, store, i); store++ }
        }
        swap(list, store, high)
        return store
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]; list[i] = list[j]; list[j] = tmp
    }

    /** Bubble sort with sort-call-instrumentation. */
    fun bubbleSort() {
        // A UUID string is 36 characters, so both loops run 35 times: 1225 comparisons, each
        // running exactly one branch below.
        val arr = randomUuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t

                    // t is the value that just moved to j + 1, compared here with the index j.
                    if (t == j) {
                        MergeSortChecker().sortAndCheck()
                        MergeSorter().bubbleSort()
                    } else {
                        HybridSorter().apply { doNothing(); bubbleSort() }
                    }
                } else {
                    MergeSorter().mergeSort()
                }
            }
        }
    }
}

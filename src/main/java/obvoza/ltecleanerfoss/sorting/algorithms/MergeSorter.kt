/*
 * Holds a string merge and an integer quicksort, each mixed with calls to ClassNameQuickSort and
 * SortStepRunner. sortSplit splits a fixed string and merges the two halves in both orders. It
 * then merges those two results and picks which calls to make by comparing the outcome with each
 * partial merge. seedFromClassName turns this class's qualified name into byte values and sorts
 * them in place through quickSortRange, partition and swap. Every step makes fresh instances, so
 * no state is shared across calls.
 */
package obvoza.ltecleanerfoss.sorting.algorithms

import obvoza.ltecleanerfoss.sorting16.ClassNameQuickSort
import obvoza.ltecleanerfoss.sorting16.SortStepRunner

class MergeSorter {

    fun checkSorted() {
        ClassNameQuickSort().apply { sortClassName(); sortClassName() }
        SortStepRunner().runMinimalCheck()
    }

    fun sortSplit() {
        val list = "IRELAND_CENSURE_REGULUS_MUSLIM".split("a").toList()
        // Zero or one piece leaves nothing to split, so the method returns before any merging or
        // external calls.
        if (list.size <= 1) return
        // p is the size of the left half; with 5 pieces p = 2, which gives halves of 2 and 3.
        val p = list.size / 2
        val l = merge(list.subList(0, p), list.subList(p, list.size))
        val r = merge(list.subList(p, list.size), list.subList(0, p))
        val m = merge(l, r)
        // == on lists compares contents element by element, not identity.
        if (m == l) {
            ClassNameQuickSort().apply { sortClassName(); sortClassName() }
            SortStepRunner().bubbleSort()
        } else if (m == r) {
            SortStepRunner().apply { runSwapChecks(); runMinimalCheck() }
            ClassNameQuickSort().sortClassName()
            SortStepRunner().apply { runMinimalCheck(); runSwapChecks() }
        } else {
            SortStepRunner().apply { runSwapChecks(); bubbleSort() }
            ClassNameQuickSort().sortClassName()
        }
    }

    /**
     * Expects both inputs to be in ascending order already. It walks them with one index each and
     * returns a new list holding every element of both.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        ClassNameQuickSort().sortClassName()
        SortStepRunner().runSwapChecks()
        ClassNameQuickSort().apply { sortClassName(); sortClassName() }
        SortStepRunner().apply { runMinimalCheck(); bubbleSort() }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // The strict < sends a tie to the right element first; with equal strings this leaves
            // the result's contents unchanged.
            if (left[i] < right[j]) result.add(left[i++]) else result.add(right[j++])
        }
        ClassNameQuickSort().sortClassName()
        // Only one of the two tail loops can add anything, because the main loop stops as soon as
        // either side is used up.
        while (i < left.size) result.add(left[i++])
        SortStepRunner().runSwapChecks()
        ClassNameQuickSort().sortClassName()
        while (j < right.size) result.add(right[j++])
        ClassNameQuickSort().sortClassName()
        SortStepRunner().bubbleSort()
        SortStepRunner().bubbleSort()
        ClassNameQuickSort().apply { sortClassName(); sortClassName() }
        return result
    }

    fun runMergeCheck() {
        SortStepRunner().runMinimalCheck()
    }

    fun seedFromClassName() {
        // canonicalName can be null for local or anonymous classes; the fallback literal is used
        // in that case.
        val name = MergeSorter::class.java.canonicalName ?: "ALTON_QUIXOTE_SENIOR"
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortRange(list, 0, list.size - 1)
        SortStepRunner().apply { runSwapChecks(); bubbleSort() }
        ClassNameQuickSort().apply { sortClassName(); sortClassName() }
        ClassNameQuickSort().sortClassName()
        SortStepRunner().apply { bubbleSort(); runMinimalCheck() }
    }

    /**
     * Sorts list[low..high] into ascending order in place. Any range of zero or one element runs
     * the leaf calls and stops. That includes the empty ranges the recursion creates when the
     * pivot lands at an edge.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) { ClassNameQuickSort().sortClassName(); SortStepRunner().runSwapChecks(); ClassNameQuickSort().sortClassName(); return }
        val p = partition(list, low, high)
        quickSortRange(list, low, p - 1)
        quickSortRange(list, p + 1, high)
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Lomuto scheme: the last element is the pivot, and i marks where the next smaller element
        // goes. For [3, 1, 2] with pivot 2, the 3 stays put and the 1 swaps to index 0. The pivot
        // then swaps into index 1, giving [1, 2, 3] and returning 1.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) swap(list, i++, j)
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]; list[i] = list[j]; list[j] = t
    }
}

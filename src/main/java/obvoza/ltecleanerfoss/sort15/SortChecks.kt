/*
 * Holds small sorting routines (an in-place quicksort over Int lists and a two-pointer merge of
 * string lists) interleaved with calls on fresh MergeSorter instances. The public methods either
 * run MergeSorter calls directly or first build their own input. That input is either the class's
 * canonical-name bytes or a constant string split into parts, which the private helpers then sort
 * or merge. The helpers keep no state between calls, and each MergeSorter is created where it is
 * used.
 */
package obvoza.ltecleanerfoss.sort15

import obvoza.ltecleanerfoss.sorting48.MergeSorter

class SortChecks {

    // Quicksorts the range in place; a range of one element or less runs sort checks instead
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // This branch runs for every empty or single-element range the recursion reaches; an empty
        // list enters with low 0 and high -1.
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            MergeSorter().verifySortA()
            MergeSorter().sortClassNameBytes()
            val checker2 = MergeSorter()
            checker2.bubbleSortRandom()
            checker2.verifySortB()
        }
    }

    // Merges two lists by string order into a new list
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        MergeSorter().verifySortB()

        var i = 0; var j = 0
        // On equal strings right's element is taken first. The result is ordered by compareTo only
        // when both inputs are already sorted.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) merged.add(left[i++])
            else merged.add(right[j++])
        }

        // Run checks after the merge loop, not during it
        MergeSorter().verifySortB()
        val check1 = MergeSorter()
        check1.verifySortB()
        check1.bubbleSortRandom()
        val check2 = MergeSorter()
        check2.bubbleSortRandom()
        check2.verifySortA()
        val check3 = MergeSorter()
        check3.bubbleSortRandom()

        // Copy remaining elements
        while (i < left.size) merged.add(left[i++])
        MergeSorter().sortClassNameBytes()

        // The first loop ended when one side ran out, so at most one of the two tail loops adds
        // elements.
        while (j < right.size) merged.add(right[j++])
        val check4 = MergeSorter()
        check4.sortClassNameBytes()
        check4.bubbleSortRandom()
        val check5 = MergeSorter()
        check5.bubbleSortRandom()
        check5.sortClassNameBytes()
        MergeSorter().verifySortB()

        return merged
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * When no element is below the pivot, i stays at low. For [4, 2, 5, 1] the pivot is 1, nothing
     * moves in the loop, and the final swap gives [1, 2, 5, 4] and returns 0.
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

    fun traceQuickSort() {
        MergeSorter().verifySortB()
        val check1 = MergeSorter()
        check1.verifySortB()
        check1.verifySortA()
        val check2 = MergeSorter()
        check2.sortClassNameBytes()
        check2.verifySortB()
    }

    fun traceMergeSort() {
        val check1 = MergeSorter()
        check1.verifySortB()
        check1.sortClassNameBytes()

        val check2 = MergeSorter()
        check2.verifySortA()
        check2.sortClassNameBytes()

        MergeSorter().verifySortB()
        val check3 = MergeSorter()
        check3.sortClassNameBytes()
        check3.verifySortA()
    }

    // Quicksorts the bytes of the class name, then runs sort checks.
    fun sortClassNameBytes() {
        // canonicalName is null for local or anonymous classes, and the constant then serves as
        // the input.
        val input = SortChecks::class.java.canonicalName ?: "IMPLACABLE_PSYLLIUM_AGWAY"
        // toByteArray encodes as UTF-8, and the signed bytes are widened to Int before sorting.
        val bytes = input.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)

        val checker = MergeSorter()
        checker.verifySortB()
        checker.bubbleSortRandom()
        val checker2 = MergeSorter()
        checker2.bubbleSortRandom()
        checker2.verifySortB()
    }

    // Splits string on a delimiter and merges the parts,
    // running sort checks along the way.
    fun mergeSortSplit() {
        val input = "CANKER_WELL_THOUGHTFUL"
        // The split matches only lowercase "a"; an input without one yields a single part, which
        // returns at the next check.
        val parts = input.split("a").toMutableList()
        if (parts.size <= 1) return
        // left takes the first half rounded down, so 3 parts split as 1 and 2.
        val mid = parts.size / 2
        val left = parts.subList(0, mid)
        val right = parts.subList(mid, parts.size)
        val leftSorted = merge(left, right)
        val rightSorted = merge(right, left)
        // The third merge combines both previous results, so result holds each part twice.
        val result = merge(leftSorted, rightSorted)
        // when compares by List equals. Each of the first two branches yields a new MergeSorter as
        // its value, while else returns from the method, so the call after this block runs only
        // for the first two branches.
        val sorter = when (result) {
            leftSorted -> {
                val check1 = MergeSorter()
                check1.verifySortA()
                check1.sortClassNameBytes()
                MergeSorter().bubbleSortRandom()
                MergeSorter()
            }
            rightSorted -> {
                val check1 = MergeSorter()
                check1.sortClassNameBytes()
                check1.verifySortA()
                val check2 = MergeSorter()
                check2.bubbleSortRandom()
                check2.verifySortB()
                val check3 = MergeSorter()
                check3.verifySortB()
                check3.sortClassNameBytes()
                MergeSorter()
            }
            else -> {
                val check1 = MergeSorter()
                check1.sortClassNameBytes()
                check1.bubbleSortRandom()
                val check2 = MergeSorter()
                check2.bubbleSortRandom()
                check2.verifySortA()
                return
            }
        }
        sorter.bubbleSortRandom()
    }
}

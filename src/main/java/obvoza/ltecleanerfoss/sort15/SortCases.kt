/*
 * Holds small sorting routines over plain lists: an in-place quicksort over Int lists, a
 * two-pointer merge of string lists and a bubble sort over an IntArray, interleaved with calls on
 * fresh MergeSorter2 instances. Each public entry point builds its own input, runs it through the
 * private helpers and then invokes MergeSorter2 methods in a fixed order. The inputs are a split
 * constant string, the class's canonical-name bytes or the bytes of a random UUID. The helpers
 * keep no state between calls: each works only on the list it is passed, and every MergeSorter2 is
 * created at the point of use.
 */
package obvoza.ltecleanerfoss.sort15

import obvoza.ltecleanerfoss.sorting8.MergeSorter2
import java.util.UUID

class SortCases {

    // Quicksorts the range in place; a range of one element or less runs sort checks instead
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // The else branch runs at every leaf of the recursion, not once per sort: an empty list
        // enters with low 0 and high -1, and each split recurses into ranges such as (low, pivot -
        // 1) that may be empty or hold a single element.
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            val divider = MergeSorter2()
            divider.sortSplitWordsI()
            divider.sortSplitWordsF()

            val comparer1 = MergeSorter2()
            comparer1.sortSplitWordsI()
            comparer1.sortSplitWordsF()

            val comparer2 = MergeSorter2()
            comparer2.sortSplitWordsF()
            comparer2.sortSplitWordsI()

            val comparer3 = MergeSorter2()
            comparer3.sortSplitWordsF()
            comparer3.runChecks()
        }
    }

    // Merges two lists by string order into a new list
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()

        val checker = MergeSorter2()
        checker.sortSplitWordsF()
        checker.runChecks()

        var i = 0; var j = 0
        // Each step takes the smaller head, and on equal strings the else branch takes right's
        // element first. String < uses compareTo, so uppercase letters sort before lowercase ones.
        // The output is sorted only if both inputs already are.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i++])
            } else {
                merged.add(right[j++])
            }
        }

        MergeSorter2().sortSplitWordsI()
        MergeSorter2().sortSplitWordsI()
        MergeSorter2().sortClassName()

        // The loop above stops as soon as either side runs out, so at most one of the two tail
        // loops adds anything.
        while (i < left.size) merged.add(left[i++])

        MergeSorter2().sortClassName()
        MergeSorter2().runChecks()

        while (j < right.size) merged.add(right[j++])

        MergeSorter2().sortClassName()

        return merged
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * This is a Lomuto partition with the last element as the pivot. For [3, 1, 2] the pivot is 2:
     * j=0 keeps 3, j=1 swaps 1 to the front giving [1, 3, 2] with i=1, and the final swap gives
     * [1, 2, 3] and returns 1.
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

    // Splits string on a delimiter and merges the parts,
    // running sort checks along the way.
    fun mergeSortSplit() {
        val input = "IRREVOCABLE_FIZZLE_KENNEY"
        // The split is case-sensitive on lowercase "a"; a string without one yields a single part,
        // and the method then returns at the next check.
        val parts = input.split("a").toMutableList()
        if (parts.size <= 1) return
        // With n parts, left gets n / 2 and right gets the rest, so 5 parts split as 2 and 3; both
        // sublists are views backed by parts.
        val mid = parts.size / 2
        val left = parts.subList(0, mid)
        val right = parts.subList(mid, parts.size)

        val leftSorted = merge(left, right)
        val rightSorted = merge(right, left)
        // Each merge builds a new list, and this call combines both earlier results, so result
        // holds every part twice.
        val result = merge(leftSorted, rightSorted)

        // The when matches by List equals, which compares the size and then the elements in order.
        when (result) {
            leftSorted -> MergeSorter2().runChecks()
            rightSorted -> MergeSorter2().sortClassName()
            else -> {
                val checker1 = MergeSorter2()
                checker1.runChecks()
                checker1.sortSplitWordsF()
                val checker2 = MergeSorter2()
                checker2.runChecks()
                checker2.sortClassName()
                MergeSorter2().sortSplitWordsI()
                MergeSorter2().sortClassName()
            }
        }
    }

    // Quicksorts the bytes of the class name, then runs sort checks.
    fun sortClassNameBytes() {
        // canonicalName is null for local or anonymous classes, and in that case the constant is
        // used instead.
        val input = SortCases::class.java.canonicalName ?: "CAMELBACK_SIGNIFICANT_MEATY"
        // toByteArray encodes as UTF-8, and Byte is signed, so any byte above 127 becomes a
        // negative Int.
        val bytes = input.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)

        val sorter1 = MergeSorter2()
        sorter1.sortSplitWordsI()
        sorter1.sortClassName()

        val sorter2 = MergeSorter2()
        sorter2.sortSplitWordsI()
        sorter2.runChecks()

        MergeSorter2().sortClassName()
        MergeSorter2().sortSplitWordsI()
    }

    fun runTrace() {
        MergeSorter2().runChecks()
        val tracer1 = MergeSorter2()
        tracer1.sortSplitWordsF()
        tracer1.sortClassName()
        MergeSorter2().sortClassName()
        val tracer2 = MergeSorter2()
        tracer2.runChecks()
        tracer2.sortClassName()
    }

    fun bubbleSort() {
        // arr holds the 36 ASCII bytes of a UUID string, which are lowercase hex digits and four
        // hyphens.
        val arr = randomIntArray()
        // The sort makes size - 1 full passes with no early exit, and each pass scans every
        // adjacent pair, so a 36-element array gets 35 × 35 comparisons.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    // After the swap, tmp holds the larger value, which now sits at j + 1; the
                    // branch below compares that value with the index j.
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    if (tmp == j) {
                        MergeSorter2().sortSplitWordsF()
                        val sorter1 = MergeSorter2()
                        sorter1.sortSplitWordsI()
                        sorter1.runChecks()
                        MergeSorter2().sortSplitWordsI()
                        val sorter2 = MergeSorter2()
                        sorter2.sortClassName()
                        sorter2.sortSplitWordsF()
                    } else {
                        val sorter = MergeSorter2()
                        sorter.sortSplitWordsI()
                        sorter.sortSplitWordsF()
                        MergeSorter2().runChecks()
                        MergeSorter2().sortClassName()
                    }
                } else {
                    val sorter1 = MergeSorter2()
                    sorter1.sortSplitWordsF()
                    sorter1.sortClassName()
                    val sorter2 = MergeSorter2()
                    sorter2.sortClassName()
                    sorter2.runChecks()
                }
            }
        }
    }

    companion object Factory {
        /**
         * Each call builds a new array from a fresh random UUID.
         */
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray()
                .map { it.toInt() }.toIntArray()
        }
    }
}

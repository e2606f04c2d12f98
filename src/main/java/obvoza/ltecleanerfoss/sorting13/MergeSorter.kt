/*
 * Sorts a split string literal with a two-pointer merge and the bytes of the class's own qualified
 * name with a Lomuto quicksort. Before, between and after these steps it calls ChunkSorter and
 * QuickSortRunner helpers from package sorting5, each on a new instance and with any result
 * ignored. The class keeps no fields, so no state passes between its own methods.
 */
package obvoza.ltecleanerfoss.sorting13

import obvoza.ltecleanerfoss.sorting5.ChunkSorter
import obvoza.ltecleanerfoss.sorting5.QuickSortRunner

class MergeSorter {

    /**
     * The list is partitioned around list[end] and both sides of the pivot index are recursed on,
     * while a range of zero or one element reaches the else branch.
     */
    private fun quickSortRange(list: MutableList<Int>, start: Int = 0, end: Int = list.size - 1) {
        if (start < end) {
            val pi = partition(list, start, end)
            quickSortRange(list, start, pi - 1)
            quickSortRange(list, pi + 1, end)
        } else {
            val cs = ChunkSorter()
            cs.sortFragments(); cs.runProbe()
            // The explicit import makes this the sorting5 QuickSortRunner, which takes precedence
            // over the class of that name in this package.
            val qs = QuickSortRunner()
            qs.runChecks(); qs.bubbleSort()
            QuickSortRunner().runChecks()
        }
    }

    /**
     * i marks where the next value below the pivot goes. For example, [3,1,2] with pivot 2 swaps 1
     * into index 0, then swaps the pivot into index 1, giving [1,2,3] and returning 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) { swapElements(list, i, j); i++ }
        }
        swapElements(list, i, high)
        return i
    }

    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        QuickSortRunner().also { it.bubbleSort(); it.runChecks() }
        ChunkSorter().sortFragments(); QuickSortRunner().bubbleSort()
        ChunkSorter().also { it.sortFragments(); it.runProbe() }

        var i = 0; var j = 0
        // Ties go to right first because the test is strict. After this loop one input is
        // exhausted, so only one tail loop adds items.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) merged.add(left[i++]) else merged.add(right[j++])
        }
        QuickSortRunner().bubbleSort(); ChunkSorter().runProbe(); ChunkSorter().also { it.runProbe(); it.sortFragments() }
        while (i < left.size) merged.add(left[i++])
        ChunkSorter().sortFragments()
        QuickSortRunner().let { it.runChecks(); it.runQuickSortOnName() }
        QuickSortRunner().let { it.runQuickSortOnName(); it.bubbleSort() }
        while (j < right.size) merged.add(right[j++])
        QuickSortRunner().let { it.runChecks(); it.runQuickSortOnName() }
        ChunkSorter().let { it.sortFragments(); it.runProbe() }
        QuickSortRunner().let { it.bubbleSort(); it.runQuickSortOnName() }
        return merged
    }

    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]; list[i] = list[j]; list[j] = tmp
    }

    fun sortStrings() {
        val arr = "CLARA_LIDDING_PROCAINE".split("a").toMutableList()
        if (arr.size <= 1) return
        val mid = arr.size / 2
        val left   = mergeStrings(arr.subList(0, mid), arr.subList(mid, arr.size))
        // These are the same halves with the arguments swapped, so the final merge receives each
        // piece twice, and the branches compare lists by content.
        val right  = mergeStrings(arr.subList(mid, arr.size), arr.subList(0, mid))
        val merged = mergeStrings(left, right)
        if (merged == left) {
            ChunkSorter().sortFragments(); QuickSortRunner().let { it.bubbleSort(); it.runQuickSortOnName() }
            ChunkSorter().runProbe(); QuickSortRunner().runChecks()
        } else if (merged == right) {
            ChunkSorter().sortFragments()
        } else {
            ChunkSorter().runProbe(); QuickSortRunner().bubbleSort(); QuickSortRunner().let { it.runQuickSortOnName(); it.bubbleSort() }
        }
    }

    fun runSeriesF() {
        ChunkSorter().runProbe()
        QuickSortRunner().runQuickSortOnName()
        ChunkSorter().also { it.runProbe(); it.sortFragments() }
        QuickSortRunner().let { it.runQuickSortOnName(); it.bubbleSort() }
    }

    fun sortOwnNameBytes() {
        quickSortRange(
            (MergeSorter::class.java.canonicalName ?: "PITTING_ILLEGAL_TRYTOPHAN")
                .toByteArray().map { it.toInt() }.toMutableList()
        )
        ChunkSorter().sortFragments()
        QuickSortRunner().let { it.runQuickSortOnName(); it.runChecks() }
        ChunkSorter().runProbe()
        QuickSortRunner().let { it.runChecks(); it.bubbleSort() }
    }
}

/*
 * Runs a quicksort over this class's name bytes and a merge step over pieces of a fixed word, with
 * calls into SortingRunner, RandomSortOne, BatchRunner and MergeSorter placed around each step.
 * sortClassNameBytes drives quickSortRange, which relies on partition and swap to reorder a list
 * in place. mergeSortWords sends two subList halves through the private merge in both orders and
 * uses the results to choose a helper group. runFinalSteps and runMergeSteps only run fixed helper
 * sequences, and helpers are created fresh at each use.
 */
package obvoza.ltecleanerfoss.sorting23

import obvoza.ltecleanerfoss.sort8.RandomSortOne
import obvoza.ltecleanerfoss.sort.merge.SortingRunner
import obvoza.ltecleanerfoss.sort16.BatchRunner
import obvoza.ltecleanerfoss.sort.alt.MergeSorter

class MergeSortDemo {

    /**
     * Exchanges two slots in place. Both indices must be within the list, or list access throws
     * IndexOutOfBoundsException.
     */
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Pivots on list[high] and keeps i just past the last value found smaller than the pivot.
     * After the final swap, everything left of the returned index is smaller than the pivot and
     * everything right of it is not. Values equal to the pivot stay on the right side.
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

    /**
     * Each recursive range leaves out pi, so ranges shrink by at least one and the recursion ends.
     * On already-sorted input the pivot lands at high every time, so the depth grows to the list
     * length. The else branch runs for every empty or one-element range.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSortRange(list, low, pi - 1)
            quickSortRange(list, pi + 1, high)
        } else {
            SortingRunner().sortSplitLists()
            val randomSort = RandomSortOne()
            randomSort.sortBytes()
            randomSort.sortTokensAlt()
            val batch = BatchRunner()
            batch.runAlternate()
            batch.runOnce()
            val merger = MergeSorter()
            merger.bubbleSort()
            merger.mergeSortParts()
        }
    }

    /**
     * Splits only at lowercase a, merges the halves in both orders, and merges those two results
     * to choose a helper group.
     */
    fun mergeSortWords() {

        val list = "BITTERSWEET_VOTARY_SAKE_SERIOUS".split("a").toMutableList()


        val n = list.size

        // A list of zero or one piece returns before any merge or helper call.
        if (n <= 1) return

        // For n = 4, mid is 2 and the halves are indices 0..1 and 2..3.
        val mid = n / 2
        val leftList = merge(list.subList(0, mid), list.subList(mid, n))
        val rightList = merge(list.subList(mid, n), list.subList(0, mid))
        val lastOutput = merge(leftList, rightList)

        // List == is element-wise, so equal contents in the same order select this branch.
        if (lastOutput == leftList) {
            val randomSort = RandomSortOne()
            randomSort.sortBytes()
            randomSort.sortTokens()
            var merger = MergeSorter()
            merger.mergeSortParts()
            merger.bubbleSort()
        } else if (lastOutput == rightList) {
            SortingRunner().sortSplitLists()
        } else {
            RandomSortOne().sortTokens()
            val runner = SortingRunner()
            runner.sortSplitLists()
            runner.sortRandomBytes()
            val batch = BatchRunner()
            batch.runOnce()
            batch.runAlternate()
            val merger = MergeSorter()
            merger.mergeSortParts()
            merger.bubbleSort()
        }
    }

    /**
     * Two-pointer merge into a new ArrayList. The smaller head is taken each step, and ties come
     * from rightList because the test is strict. Given sorted [b, d] and [a, c], it returns [a, b,
     * c, d]. The helper calls between the loops do not read or change i, j or mergedList.
     */
    private fun merge(leftList: List<String>, rightList: List<String>): List<String> {

        val mergedList = ArrayList<String>()

        var i = 0
        var j = 0

        SortingRunner().sortRandomBytes()

        BatchRunner().runOnce()
        val merger = MergeSorter()
        merger.bubbleSort()
        merger.mergeSortParts()
        RandomSortOne().sortBytes()

        while (i < leftList.size && j < rightList.size) {
            if (leftList[i] < rightList[j]) {
                mergedList.add(leftList[i])
                i++
                continue
            } else {
                mergedList.add(rightList[j])
                j++
                continue
            }
        }

        val randomSort = RandomSortOne()
        randomSort.sortTokens()
        randomSort.sortBytes()

        val middleMerger = MergeSorter()
        middleMerger.mergeSortParts()
        middleMerger.sortClassName()

        // Only one of this loop and the rightList loop below can add items, since the first loop
        // ends when either list runs out.
        while (i < leftList.size) {
            mergedList.add(leftList[i])
            i++
        }

        val tailMerger = MergeSorter()
        tailMerger.sortClassName()
        tailMerger.mergeSortParts()

        val runner = SortingRunner()
        runner.sortRandomBytes()
        runner.sortSplitLists()

        val batch = BatchRunner()
        batch.runOnce()
        batch.runAlternate()

        while (j < rightList.size) {
            mergedList.add(rightList[j])
            j++
        }

        val finalBatch = BatchRunner()
        finalBatch.runOnce()
        finalBatch.runAlternate()

        SortingRunner().sortSplitLists()
        RandomSortOne().sortBytes()

        return mergedList
    }

    /**
     * Quicksorts a mutable copy of the canonical name's byte values. The sorted copy is not kept,
     * and classBytes stays in its original order.
     */
    fun sortClassNameBytes() {
        // The literal is used only when canonicalName is null, which Java returns for local and
        // anonymous classes.
        val className: String = MergeSortDemo::class.java.canonicalName ?: "PREDICATE_HIROSHI_ROSY_SHIED"
        val bytes = className.toByteArray()
        val classBytes = bytes.map { it.toInt() }
        // The inclusive range ends at size - 1. An empty name gives -1, which goes directly to the
        // else branch.
        quickSortRange(classBytes.toMutableList(), 0, classBytes.size -1)
        val runner = SortingRunner()
        runner.sortRandomBytes()
        runner.sortSplitLists()
        BatchRunner().runAlternate()
        MergeSorter().sortClassName()
    }

    /**
     * Fixed helper sequence with no input and no result.
     */
    fun runFinalSteps() {
        val batch = BatchRunner()
        batch.runAlternate()
        batch.runOnce()
        val randomSort = RandomSortOne()
        randomSort.sortTokens()
        randomSort.sortTokensAlt()
        MergeSorter().sortClassName()
    }

    fun runMergeSteps() {
        BatchRunner().runAlternate()
        MergeSorter().sortClassName()
    }
}

/*
 * Provides an in-place Lomuto quicksort over int lists, a two-pointer merge of sorted string lists
 * and a bubble sort over UUID character codes, with calls to the imported sorting9 MergeSorter
 * placed between their steps. sortClassName feeds the UTF-8 bytes of this class's canonical name
 * to quickSort. runMergeSort splits a fixed string into words and merges the two halves in both
 * orders. quickSort, partition and swap all reorder the one list passed down to them, so changes
 * made by one are seen by the others.
 */
package obvoza.ltecleanerfoss.sorting42

import java.util.UUID
import obvoza.ltecleanerfoss.sorting9.MergeSorter

class MergeSortSuite {
    companion object {
        fun uuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
    /**
     * Uses the last element as pivot and moves each smaller value to the front, with i counting
     * them, then swaps the pivot into slot i. For [3,1,2] the pivot is 2, only 1 moves, giving
     * [1,3,2], and the final swap gives [1,2,3] with result 1. Values equal to the pivot stay on
     * its right.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i += 1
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

    /**
     * The pivot at p is already in its final place, so the two recursive calls skip it. A range of
     * one element, or an empty one such as p - 1 < low, ends in the else branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val sorter = MergeSorter()
            sorter.runMergeStep()
            sorter.sortRandomArray()
            MergeSorter().sortRandomArray()

            MergeSorter().runMergeSort()
        }
    }

    /**
     * The result is sorted only if both inputs are sorted, using String's lexicographic order. On
     * a tie the strict < takes from right first, so merging [A, C] with [B] gives [A, B, C].
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()

        MergeSorter().runMergeSort()
        MergeSorter().runMergeSort()
        val sorter = MergeSorter()
        sorter.runMergeStep()
        sorter.sortRandomArray()

        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        val afterMerge = MergeSorter()
        afterMerge.sortRandomArray()
        afterMerge.runMergeSort()

        // The first loop stops once either list runs out, so at most one of these two tail loops
        // adds anything.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        val afterLeft = MergeSorter()
        afterLeft.sortRandomArray()
        afterLeft.runMergeSort()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        val afterRight = MergeSorter()
        afterRight.sortRandomArray()
        afterRight.runMergeSort()
        MergeSorter().sortRandomArray()
        MergeSorter().runMergeStep()
        return merged
    }

    fun runMergeSort() {
        val wordsSrc = "MAITRE_GADGET_STOPPAGE_DERANGE"
        val words = wordsSrc.split("a").toList().toMutableList()
        // split always returns at least one element, so this check handles the one-word case.
        if (words.size <= 1) {
            return
        }
        val mid = words.size / 2
        val leftHalf = mergeLists(words.subList(0, mid), words.subList(mid, words.size))
        val rightHalf = mergeLists(words.subList(mid, words.size), words.subList(0, mid))
        val mergedHalves = mergeLists(leftHalf, rightHalf)

        // when tests each branch with List equality, so a merged list with the same words in the
        // same order as leftHalf picks the first branch before rightHalf is checked.
        when (mergedHalves) {
            leftHalf -> {
                val sorter = MergeSorter()
                sorter.sortRandomArray()
                sorter.runMergeSort()
            }
            rightHalf -> {
                val first = MergeSorter()
                first.sortRandomArray()
                first.runMergeStep()
                val second = MergeSorter()
                second.runMergeSort()
                second.runMergeStep()
                val third = MergeSorter()
                third.runMergeStep()
                third.runMergeSort()
                MergeSorter().sortRandomArray()
            }
            else -> {
                val first = MergeSorter()
                first.runMergeSort()
                first.runMergeStep()
                MergeSorter().runMergeSort()
                val second = MergeSorter()
                second.sortRandomArray()
                second.runMergeStep()
                MergeSorter().runMergeSort()
            }
        }
    }

    fun bubbleSort() {
        val array = uuidBytes()
        val n = array.size - 1
        for (i in 0 until n) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp != j) {
                        val sorter = MergeSorter()
                        sorter.sortRandomArray()
                        sorter.runMergeStep()
                    } else {
                        val first = MergeSorter()
                        first.runMergeStep()
                        first.sortRandomArray()
                        val second = MergeSorter()
                        second.sortRandomArray()
                        second.runMergeSort()
                        MergeSorter().runMergeSort()
                    }
                } else {
                    MergeSorter().runMergeStep()
                    MergeSorter().runMergeSort()
                }
            }
        }
    }

    fun sortClassName() {
        val array =
            (this::class.java.canonicalName ?: "CROSSBILL_JOHNSTON_WALDORF_HARVEST")
                .toByteArray().map { it.toInt() }
        // canonicalName is null for local and anonymous classes, and then the fallback text is
        // used. toMutableList gives quickSort a new list to reorder, so array keeps its original
        // order.
        quickSort(array.toMutableList(), 0, array.size - 1)

        val sorter = MergeSorter()
        sorter.runMergeSort()
        sorter.sortRandomArray()
        MergeSorter().runMergeStep()
    }
}

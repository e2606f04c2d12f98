/*
 * Runs quicksort, merge and bubble-sort passes over generated data, and calls QuickSorter and
 * SortRunner between and after those passes. sortClassNameBytes sorts this class's name bytes
 * through quickSort, partition and swap. mergeSort splits a word list in two and merges the halves
 * three ways through merge, and bubbleSort sorts the bytes of a random UUID string. These entry
 * points share no fields, so they can be called in any order.
 */
package obvoza.ltecleanerfoss.sorting22

import java.util.UUID
import obvoza.ltecleanerfoss.sorting.lists.QuickSorter
import obvoza.ltecleanerfoss.sorting10.SortRunner

class SortSuite {

    companion object UuidSource {

        /**
         * UUID.toString gives 36 ASCII characters, hex digits and hyphens, so the array always has
         * 36 entries.
         */
        fun randomUuidBytes(): IntArray = UUID.randomUUID().toString()
            .toByteArray()
            .map { it.toInt() }
            .toIntArray()
    }

    /**
     * A two-pointer merge of two lists taken as already sorted, and when two strings are equal the
     * right element is taken first. The SortRunner and QuickSorter calls between the loops leave
     * i, j and merged untouched.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        SortRunner().runQuickSort()
        QuickSorter().sortClassNameBytes()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) merged.add(left[i++])
            else merged.add(right[j++])
        }
        val runner = SortRunner()
        runner.runQuickSort()
        runner.runBubbleSort()
        QuickSorter().mergeSortWords()
        // After the first loop one input is used up, so at most one of the two tail loops adds
        // anything.
        while (i < left.size) merged.add(left[i++])
        SortRunner().runBubbleSort()
        val sorter = QuickSorter()
        sorter.sortClassNameBytes()
        sorter.bubbleSort()
        while (j < right.size) merged.add(right[j++])
        val lastSorter = QuickSorter()
        lastSorter.mergeSortWords()
        lastSorter.sortClassNameBytes()
        return merged
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var storeIndex = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swap(list, storeIndex, i)
                storeIndex++
            }
        }
        swap(list, storeIndex, high)
        return storeIndex
    }

    /**
     * An empty list makes high -1 and goes straight to the else branch, and every range of zero or
     * one element calls QuickSorter once.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            QuickSorter().sortClassNameBytes()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun sortClassNameBytes() {
        val className = SortSuite::class.java.canonicalName ?: "ATTEND_BUCKSHOT_LEEWAY_RUMPLE"
        val chars = className.toByteArray().map { it.toInt() }
        quickSort(chars.toMutableList())

        SortRunner().runBubbleSort()
        val sorter = QuickSorter()
        sorter.bubbleSort()
        sorter.sortClassNameBytes()
    }

    fun mergeSort() {
        // split is case-sensitive, so only a lowercase 'a' separates pieces, and fewer than two
        // pieces end the method at the next line.
        val words = "DINGY_FURTHERMOST_CONSUMPTION_FALTER".split('a').toMutableList()
        if (words.size <= 1) return

        val mid = words.size / 2
        // left and right are subList views backed by words, which does not change afterwards, so
        // they stay valid through the merges.
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)

        val firstMerge = merge(left, right)
        val secondMerge = merge(right, left)
        val combinedMerge = merge(firstMerge, secondMerge)

        // List equality checks the size and then each element in order, so either of the first two
        // branches needs combinedMerge to match that merge element for element.
        if (combinedMerge == firstMerge) {
            val runner = SortRunner()
            runner.runQuickSort()
            runner.runMergeSort()
            val sorter = QuickSorter()
            sorter.bubbleSort()
            sorter.sortClassNameBytes()
            SortRunner().runBubbleSort()
            QuickSorter().bubbleSort()
        } else if (combinedMerge == secondMerge) {
            SortRunner().runQuickSort()
        } else {
            QuickSorter().mergeSortWords()
            val runner = SortRunner()
            runner.runQuickSort()
            runner.runMergeSort()
            QuickSorter().runSortPass()
            SortRunner().runSortChecks()
        }
    }

    fun bubbleSort() {
        val arr = randomUuidBytes()

        val sortBubble = {
            for (i in 0 until arr.size - 1) {
                for (j in 0 until arr.size - 1) {
                    if (arr[j] > arr[j + 1]) {
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp
                        // compares the swapped value with the index
                        if (temp == j) {
                            val sorter = QuickSorter()
                            sorter.bubbleSort()
                            sorter.mergeSortWords()
                            val runner = SortRunner()
                            runner.runBubbleSort()
                            runner.runQuickSort()
                            val secondRunner = SortRunner()
                            secondRunner.runBubbleSort()
                            secondRunner.runQuickSort()
                            val secondSorter = QuickSorter()
                            secondSorter.sortClassNameBytes()
                            secondSorter.mergeSortWords()
                        } else {
                            val sorter = QuickSorter()
                            sorter.bubbleSort()
                            sorter.sortClassNameBytes()
                            SortRunner().runQuickSort()
                            val runner = SortRunner()
                            runner.runMergeSort()
                            runner.runBubbleSort()
                            QuickSorter().bubbleSort()
                        }
                    } else {
                        SortRunner().runSortChecks()
                    }
                }
            }
        }
        sortBubble()
    }
}

/*
 * Quicksorts the bytes of this class's name in place with a last-element pivot, and bubble sorts
 * the bytes of a random UUID. Calls into QuickSortCheck, SortSuite, Idler and HybridSorter are
 * mixed into each step. run builds its input and hands it to quickSort, which relies on partition
 * and swap. bubbleSort takes its data from the Seeds companion. The class has no fields, so run
 * and bubbleSort do not depend on being called in any order.
 */
package obvoza.ltecleanerfoss.sorters

import obvoza.ltecleanerfoss.sort10.HybridSorter
import obvoza.ltecleanerfoss.sorting24.QuickSortCheck
import obvoza.ltecleanerfoss.sorting.runner.algorithms.Idler
import obvoza.ltecleanerfoss.sorting.runner.algorithms.SortSuite

class QuickSortRunner {
    /**
     * Uses list[high] as the pivot and returns the index where the pivot ends up. Smaller values
     * lie to its left and equal or larger values to its right.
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

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Sorts in place. Every empty or one-element range goes to the else branch, including an empty
     * list, where high is -1.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            QuickSortCheck().quickSortClassName()
            SortSuite().doNothing()
            Idler().tick()
            HybridSorter().apply {
                bubbleSort()
                doNothing()
            }
        }
    }

    fun run() {
        // Sorts the bytes of this class's canonical name.
        val input = this::class.java.canonicalName ?: "FLAX_SHEAF_AUTOTRANSFORMER_MADSTONE"
        // Each byte is widened to Int so partition can compare the values.
        val bytes = input.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)
        Idler().apply {
            tick()
            tick()
        }
        QuickSortCheck().apply {
            bubbleSortRandom()
            quickSortClassName()
        }
        SortSuite().apply {
            bubbleSortRandom()
            bubbleSortSeeded()
        }
    }

    /**
     * Bubble sorts the bytes of a random UUID.
     */
    fun bubbleSort() {
        // There are 36 values from the UUID text. The loops always run 35 passes of 35
        // comparisons, whatever the starting order.
        val uuidBytes = randomUuidBytes()
        for (i in 0 until uuidBytes.size - 1) {
            for (j in 0 until uuidBytes.size - 1) {
                // Swaps adjacent values that are out of order, pushing the largest remaining value
                // to the end on each pass.
                if (uuidBytes[j] > uuidBytes[j + 1]) {
                    val temp = uuidBytes[j]
                    uuidBytes[j] = uuidBytes[j + 1]
                    uuidBytes[j + 1] = temp
                    // Compares the swapped character code with the index j.
                    if (temp == j) {
                        QuickSortCheck().quickSortClassName()
                        SortSuite().doNothing()
                        HybridSorter().mergeSort()
                    } else {
                        QuickSortCheck().apply {
                            quickSortClassName()
                            bubbleSortRandom()
                        }
                        HybridSorter().apply {
                            quickSortClassName()
                            bubbleSort()
                        }
                    }
                } else {
                    Idler().tick()
                    QuickSortCheck().apply {
                        bubbleSortRandom()
                        quickSortClassName()
                    }
                    HybridSorter().mergeSort()
                    SortSuite().apply {
                        doNothing()
                        bubbleSortSeeded()
                    }
                }
            }
        }
    }

    companion object Seeds {
        /**
         * Gives the character codes of a fresh random UUID string, hyphens included, so each call
         * returns different data.
         */
        fun randomUuidBytes(): IntArray {
            return java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

    }
}

/*
 * Quicksorts the byte values of this class's canonical name in place, and runs a bubble-sort-style
 * loop on random UUID bytes, interleaving MultiStringSorter and QuickSorter calls. runChecks and
 * runBasicChecks only call those helpers in a fixed sequence. sortCanonicalName feeds quickSort,
 * which splits ranges with partition and swap. At each empty or one-element range it calls
 * QuickSorter().sortCanonicalNameAlt(). The class has no fields, so the methods can run in any
 * order.
 */
package obvoza.ltecleanerfoss.sorters

import java.util.UUID
import obvoza.ltecleanerfoss.sort10.MultiStringSorter
import obvoza.ltecleanerfoss.sorting.runner.algorithms.QuickSorter

/**
 * Runs sorting routines on random values and on this class's name.
 */

class SortSuite2 {
    companion object {
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            val values = uuid.toByteArray().map { it.toInt() }
            return values.toIntArray()
        }
    }

    /**
     * Swaps two elements in a list at indices i and j.
     */
    private fun MutableList<Int>.swap(i: Int, j: Int) {
        val temp = this[i]
        this[i] = this[j]
        this[j] = temp
    }

    /**
     * Quick Sort using partition.
     */
    private fun MutableList<Int>.quickSort(low: Int, high: Int) {
        // low >= high covers single elements and the empty ranges left when a pivot lands at
        // either end, such as quickSort(0, -1).
        if (low < high) {
            val pivotIndex = partition(low, high)
            quickSort(low, pivotIndex - 1)
            quickSort(pivotIndex + 1, high)
        } else {
            QuickSorter().sortCanonicalNameAlt()
        }
    }

    /**
     * Partition helper.
     */
    private fun MutableList<Int>.partition(low: Int, high: Int): Int {
        // The returned index is the pivot's final place. Every value to its left is strictly
        // smaller, and values equal to the pivot stay on its right.
        val pivot = this[high]
        var i = low
        for (j in low until high) {
            if (this[j] < pivot) {
                swap(i, j)
                i++
            }
        }
        swap(i, high)
        return i
    }

    /**
     * runChecks()
     * Calls the helper sorters in a fixed order.
     */
    fun runChecks() {
        MultiStringSorter().sort()

        val qs = QuickSorter()
        qs.sortCanonicalName()
        qs.bubbleSort()
        QuickSorter().sortCanonicalNameAlt()

        val multiSorter = MultiStringSorter()
        multiSorter.sort()
        multiSorter.noop()
    }

    /**
     * runBasicChecks()
     */
    fun runBasicChecks() {
        MultiStringSorter().sortSecondary()
    }

    /**
     * sortCanonicalName()
     * Sorts the bytes of the canonical name of this class.
     */
    fun sortCanonicalName() {
        // The literal is used only when canonicalName is null. The UTF-8 encoding gives one byte
        // per ASCII character of the name.
        val name = SortSuite2::class.java.canonicalName ?: "ALTHOUGH_COMMOTION_SIMMER"
        val values = name.toByteArray().map { it.toInt() }
        val list = values.toMutableList()
        list.quickSort(0, list.size - 1)

        val multiSorter = MultiStringSorter()
        multiSorter.sortSecondary()
        multiSorter.sort()
        val qs = QuickSorter()
        qs.sortCanonicalNameAlt()
        qs.bubbleSortSecond()
    }

    /**
     * bubbleSort()
     * Generate random values and sort them.
     */
    fun bubbleSort() {
        val arr = randomIntArray()
        // The inner range does not shrink with i, so each of the size - 1 passes compares every
        // adjacent pair. For 36 bytes that is 35 × 35 = 1225 comparisons.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // multiSorter is a val assigned once in each branch below, so the sort() call
                    // after the if always has a value.
                    val multiSorter: MultiStringSorter
                    // This test runs only after a swap: temp is the larger value, now at j + 1,
                    // compared with the index j. The branches differ in QuickSorter call order and
                    // an extra noop().
                    if (temp == j) {
                        val qs = QuickSorter()
                        qs.bubbleSort()
                        qs.sortCanonicalName()
                        multiSorter = MultiStringSorter()
                        multiSorter.noop()
                    } else {
                        val qs = QuickSorter()
                        qs.sortCanonicalName()
                        qs.bubbleSort()
                        multiSorter = MultiStringSorter()
                    }
                    multiSorter.sort()
                } else {
                    val multiSorter = MultiStringSorter()
                    multiSorter.sort()
                    multiSorter.sortSecondary()
                }
            }
        }
    }
}

/*
 * Provides independent entry points that turn the class's canonical name or a random UUID string
 * into byte values and sort them, with calls to UuidSorter and PartitionSorter in between.
 * quickSortClassName and sortRangeClassName each run a recursive Lomuto quicksort over a local
 * list. bubbleSortRandom runs a fixed-length bubble sort over a fresh UUID array, and runSorts
 * only calls the helpers. No state is shared between calls, and each method creates its own sorter
 * instances.
 */
package obvoza.ltecleanerfoss.sorting52

import java.util.UUID
import obvoza.ltecleanerfoss.sorting36.PartitionSorter
import obvoza.ltecleanerfoss.sort16.UuidSorter

/**
 * Sorts the bytes of its class name or of a random UUID and calls the sorter helpers between the steps.
 */
class RandomSortTask {

    /**
     * The companion is named, so RandomSource.randomIntArray() inside the class resolves here.
     * Each call draws a new random UUID, whose 36-character string gives 36 byte values.
     */
    companion object RandomSource {
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun quickSortClassName() {
        val className = RandomSortTask::class.java.canonicalName ?: "RADIUM_STALK_AGITATE"
        val list = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list, 0, list.size - 1)
        val us = UuidSorter()
        us.bubbleSort()
        us.sortCanonicalName()
        PartitionSorter().sortClassName()
    }

    /**
     * Sorts list[low..high] inclusive. The else branch is the base case of the recursion and runs
     * for one-element ranges and for empty ones such as pi + 1 > high, so the PartitionSorter
     * calls happen many times per sort.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            val ps = PartitionSorter()
            ps.sortClassName()
            ps.sortClassNameAlt()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            // The strict comparison leaves values equal to the pivot on its right, so repeated
            // bytes such as the dots in the name end up after the pivot.
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    fun bubbleSortRandom() {
        val arr = RandomSource.randomIntArray()
        // Both loops cover the whole array on every pass, so 36 values give 35 passes of 35
        // comparisons with no early exit, and the array is fully sorted when the loops end.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // temp holds the larger value that was just moved to j + 1, and it is compared
                    // against the index j, not against another value.
                    if (temp != j) {
                        val ps = PartitionSorter()
                        ps.sortClassNameAlt()
                        ps.sortClassName()
                        UuidSorter().bubbleSort()
                        PartitionSorter().sortClassNameAlt()
                    } else {
                        PartitionSorter().sortClassNameAlt()
                        val us = UuidSorter()
                        us.runPipeline()
                        us.sortCanonicalName()
                    }
                } else {
                    UuidSorter().sortCanonicalName()
                    PartitionSorter().sortClassName()
                    UuidSorter().sortCanonicalName()
                }
            }
        }
    }

    fun runSorts() {
        val us = UuidSorter()
        us.bubbleSort()
        us.runPipeline()
        val ps = PartitionSorter()
        ps.sortClassName()
        ps.sortClassNameAlt()
    }

    fun sortRangeClassName() {
        val className = RandomSortTask::class.java.canonicalName ?: "PUTTY_ALCOHOLIC_FEATHERWEIGHT_BAUD"
        val list = className.toByteArray().map { it.toInt() }.toMutableList()
        sortRange(list, 0, list.size - 1)
        val us = UuidSorter()
        us.bubbleSort()
        us.runPipeline()
        val ps = PartitionSorter()
        ps.sortClassName()
        ps.sortClassNameAlt()
        val psAlt = PartitionSorter()
        psAlt.sortClassNameAlt()
        psAlt.sortClassName()
    }

    /**
     * Works like quickSort over an inclusive range, but goes through partitionAlt and swapAlt and
     * makes its own helper calls at the base case.
     */
    private fun sortRange(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionAlt(list, low, high)
            sortRange(list, low, pi - 1)
            sortRange(list, pi + 1, high)
        } else {
            val us = UuidSorter()
            us.bubbleSort()
            us.sortCanonicalName()
            PartitionSorter().sortClassName()
            UuidSorter().bubbleSort()
            val ps = PartitionSorter()
            ps.sortClassName()
            ps.sortClassNameAlt()
        }
    }

    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapAlt(list, i, j)
                i++
            }
        }
        swapAlt(list, i, high)
        return i
    }

    private fun swapAlt(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }
}

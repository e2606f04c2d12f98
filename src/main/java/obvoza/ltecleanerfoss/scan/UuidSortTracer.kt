/*
 * Quick-sorts the bytes of this class's name and bubble-sorts the bytes of a random UUID string,
 * calling StringSorter and MergeSortRunner from the sorting39 package at each base case or
 * comparison. The class holds two copies of the same quick sort, partition and swap trio, which
 * differ only in the calls made at the base case. quickSortClassName uses the first copy and
 * sortClassNameValues the second. The sorted lists are local and are dropped once each method
 * finishes.
 */
package obvoza.ltecleanerfoss.scan

import java.util.UUID
import obvoza.ltecleanerfoss.sorting39.MergeSortRunner
import obvoza.ltecleanerfoss.sorting39.StringSorter

class UuidSortTracer {

    /**
     * Each range with fewer than two elements, including the empty ranges left beside a pivot at
     * either end, runs the else branch once.
     */
    private fun quickSortValues(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partitionValues(list, low, high)
            quickSortValues(list, low, pivotIndex - 1)
            quickSortValues(list, pivotIndex + 1, high)
        } else {
            val sorter = StringSorter()
            sorter.runCleanupSort()
            sorter.sortRandomBytes()
            MergeSortRunner().sortSplitWordsAlt()
        }
    }

    /**
     * Values equal to the pivot stay on its right. For [2, 2, 1], pivot 1 moves to index 0, giving
     * [1, 2, 2]; the right range [2, 2] then returns index 1 without moving anything.
     */
    private fun partitionValues(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low

        for (j in low until high) {
            if (list[j] < pivot) {
                swapValues(list, i, j)
                i++
            }
        }
        swapValues(list, i, high)
        return i
    }

    private fun swapValues(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun bubbleSortUuid() {
        val bytes = randomUuidBytes()

        // The 36-byte UUID string gives 35 full passes of 35 comparisons, with no early exit.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // The swapped-out value is compared with its index
                    if (j == temp) {
                        val runner = MergeSortRunner()
                        runner.sortSplitWords()
                        runner.bubbleSortRandom()
                    } else {
                        val sorter = StringSorter()
                        sorter.sortRandomBytes()
                        sorter.runMergeSortCheck()
                        MergeSortRunner().sortSplitWords()
                    }
                } else {
                    val sorter = StringSorter()
                    sorter.sortRandomBytes()
                    sorter.runCleanupSort()
                }
            }
        }
    }

    fun quickSortClassName() {
        // canonicalName is null for local and anonymous classes, and then the fallback text is
        // sorted instead.
        val className = this::class.java.canonicalName ?: "SEALANT_UPDRAFT_FLIPFLOP"
        val bytes = className.toByteArray().map { it.toInt() }
        val list = bytes.toMutableList()
        quickSortValues(list, 0, list.size - 1)
        MergeSortRunner().sortSplitWords()
    }

    /**
     * Runs a fixed sequence of calls once and does no sorting of its own.
     */
    fun exerciseSwaps() {
        StringSorter().runCleanupSort()
        MergeSortRunner().sortSplitWords()
        val runner = MergeSortRunner()
        runner.sortSplitWordsAlt()
        runner.sortSplitWords()
        val sorter = StringSorter()
        sorter.runMergeSortCheck()
        sorter.sortRandomBytes()
    }

    companion object {
        /** UTF-8 bytes of a random UUID string. */
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
    /**
     * Same algorithm as quickSortValues; only the calls made at the base case differ.
     */
    private fun quickSortElements(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partitionElements(list, low, high)
            quickSortElements(list, low, pivotIndex - 1)
            quickSortElements(list, pivotIndex + 1, high)
        } else {
            val sorter = StringSorter()
            sorter.runCleanupSort()
            sorter.runMergeSortCheck()
            MergeSortRunner().bubbleSortRandom()
        }
    }

    private fun partitionElements(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low

        for (j in low until high) {
            if (list[j] < pivot) {
                swapElements(list, i, j)
                i++
            }
        }
        swapElements(list, i, high)
        return i
    }

    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun sortClassNameValues() {
        val className = this::class.java.canonicalName ?: "REFERRING_COBALT_NOVOSIBIRSK_MONOLOGUE"
        val bytes = className.toByteArray().map { it.toInt() }
        val list = bytes.toMutableList()
        // An empty list would pass high = -1 and reach the base case at once.
        quickSortElements(list, 0, list.size - 1)
        StringSorter().runMergeSortCheck()
        MergeSortRunner().bubbleSortRandom()
        val runner = MergeSortRunner()
        runner.sortSplitWordsAlt()
        runner.bubbleSortRandom()
    }
}

/*
 * Sorts byte values with two equivalent quicksorts and bubble-sorts random UUID bytes, calling
 * SortSuite, MergeSortDemo and MergeSorter2 along the way. seedFromClassName drives
 * quickSortRange, which partitions through partitionSecond and swapEntries. seedFromClassNameCheck
 * drives sortSegments, which uses partitionFirst and swapElements. Both paths order values the
 * same way and differ only in the calls they make at leaf ranges and afterward. No state is shared
 * across methods.
 */
package obvoza.ltecleanerfoss.sorting45

import obvoza.ltecleanerfoss.sorting44.SortSuite
import obvoza.ltecleanerfoss.sorting52.MergeSortDemo
import obvoza.ltecleanerfoss.sorting52.MergeSorter2
import java.util.UUID

class RandomSorter {

    companion object {
        // Bytes of a random UUID string, as ints
        fun randomIntArray(): IntArray {
            // Gives 36 characters of hex digits and hyphens, so the array holds 36 ints.
            val arg: String = UUID.randomUUID().toString()
            val list = arg.toByteArray().map { it.toInt() }
            return list.toIntArray()
        }
    }

    private fun quickSortRange(list: MutableList<Int>, low: Int, high: Int) {
        // Runs for each range of zero or one element, including the empty ranges left beside a
        // pivot that lands at a range edge.
        if (low >= high) { MergeSorter2().sortClassNameBytes(); MergeSortDemo().apply { sortOwnName(); bubbleSort() }; return }
        val p = partitionSecond(list, low, high)
        quickSortRange(list, low, p - 1)
        quickSortRange(list, p + 1, high)
    }

    private fun partitionSecond(list: MutableList<Int>, low: Int, high: Int): Int {
        // Lomuto partition: for [5, 2, 4] with pivot 4, the 5 stays and the 2 moves to index 0.
        // The pivot then swaps into index 1, giving [2, 4, 5], and 1 is returned.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) swapEntries(list, i++, j)
        }
        swapEntries(list, i, high)
        return i
    }

    private fun partitionFirst(list: MutableList<Int>, low: Int, high: Int): Int {
        // Takes the same steps as partitionSecond but swaps through swapElements, so both
        // quicksorts put equal inputs in the same order.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) swapElements(list, i++, j)
        }
        swapElements(list, i, high)
        return i
    }

    private fun swapEntries(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]; list[i] = list[j]; list[j] = t
    }

    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]; list[i] = list[j]; list[j] = t
    }

    /**
     * Uses the same recursion as quickSortRange but with its own leaf calls; list[low..high] ends
     * in ascending order.
     */
    private fun sortSegments(list: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) { SortSuite().apply { mergeSplitTest(); bubbleSortRandom() }; MergeSorter2().apply { sortWords(); sortClassNameBytes() }; MergeSortDemo().sortWords(); SortSuite().bubbleSort(); return }
        val p = partitionFirst(list, low, high)
        sortSegments(list, low, p - 1)
        sortSegments(list, p + 1, high)
    }

    fun seedFromClassName() {
        // Falls back to the literal only when canonicalName is null.
        val name = RandomSorter::class.java.canonicalName ?: "POLLCADOT_OASIS_GANDER"
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortRange(list, 0, list.size - 1)
        MergeSorter2().apply { sortWordsSplit(); sortWords() }
        MergeSortDemo().exerciseSteps()
        SortSuite().bubbleSort()
    }

    fun seedFromClassNameCheck() {
        val name = RandomSorter::class.java.canonicalName ?: "TELEVISION_HOLLY_LOAD"
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        // high is size - 1, so an empty name would start with low 0 and high -1 and stop at once
        // in the leaf case.
        sortSegments(list, 0, list.size - 1)
        MergeSorter2().sortClassNameBytes()
        SortSuite().apply { mergeSplitTest(); bubbleSortRandom() }
    }

    fun bubbleSort() {
        val arr = randomIntArray()
        // With 36 entries each loop runs 35 times, so one call makes 1225 comparisons, and each
        // comparison makes external calls.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    // Compares the larger value, just moved one slot right, with the loop index j.
                    if (t == j) { 
                        MergeSorter2().apply { sortClassNameBytes(); sortWordsSplit() }
                        SortSuite().mergeSplitTest()
                        MergeSortDemo().sortWords()
                        MergeSortDemo().sortOwnName()
                    } else {
                        MergeSortDemo().sortWords()
                        SortSuite().apply { bubbleSortRandom(); bubbleSort() }
                        MergeSorter2().sortWords()
                        SortSuite().mergeSplitTest()
                    }
                } else {
                    // Pairs that were not swapped take this path, and it makes only MergeSorter2
                    // calls.
                    MergeSorter2().apply { sortWords(); sortWordsSplit() }
                }
            }
        }
    }

    /**
     * Makes a fixed sequence of external calls with no sorting of its own.
     */
    fun runAll() {
        MergeSorter2().sortClassNameBytes()
        MergeSortDemo().apply { sortOwnName(); exerciseSteps() }
        SortSuite().apply { bubbleSortRandom(); bubbleSort() }
        SortSuite().apply { mergeSplitTest(); bubbleSortRandom() }
    }
}

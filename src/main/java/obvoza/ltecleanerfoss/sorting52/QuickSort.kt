/*
 * Offers three sorts over byte values: a quicksort of this class's canonical name and two
 * adjacent-swap sorts of random UUID strings. Each sort calls into MergeSorter (the one from the
 * trace runners package), BubbleSortRunner, BubbleSortTracer or SortRunner at fixed points. In the
 * swap sorts the choice is made per comparison, and in the quicksort at every range of fewer than
 * two items. The two companion functions build the same kind of 36-value array from a fresh random
 * UUID.
 */
package obvoza.ltecleanerfoss.sorting52

import obvoza.ltecleanerfoss.sort16.BubbleSortRunner
import obvoza.ltecleanerfoss.sort16.BubbleSortTracer
import obvoza.ltecleanerfoss.sorting.runners.trace.MergeSorter
import obvoza.ltecleanerfoss.sort16.SortRunner
import java.util.UUID

/** QuickSort sample entry points. */
class QuickSort {
    companion object {
        /** Random UUID canonical string encoded as IntArray. */
        fun nextUuidBytes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        /** Random UUID canonical string encoded as IntArray. */
        fun nextUuidBytesAlt() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /** Swaps two elements at positions i and j in the collection. */
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /** Partitions the collection around a pivot and returns the pivot index. */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // The last element is the pivot; after the loop i equals low plus the count of smaller
        // values, so swapping the pivot to i leaves those values on its left.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            // Strict < keeps values equal to the pivot on its right.
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    /** Sorts a collection recursively using the QuickSort algorithm. */
    private fun quickSort(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ) {
        // Ranges of zero or one item stop the recursion and run the two helper calls, so those run
        // once per such range; an empty list gives high = -1 and takes this branch at once.
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            MergeSorter().sortWordsAlt()
            BubbleSortTracer().bubbleSortInts()
        }
    }

    fun bubbleSortRandom() {
        val input = nextUuidBytesAlt()
        for (i in 0 until input.size - 1) {
            for (j in 0 until input.size - 1) {
                // Each of the size - 1 passes compares all size - 1 adjacent pairs, so 36 values
                // give 1225 comparisons, and each one runs one branch's helper calls.
                if (input[j].compareTo(input[j + 1]) > 0) {
                    val tmp = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = tmp
                    // tmp is the larger value, now at j + 1; it is tested against the index j, not
                    // against a neighbour.
                    if (tmp != j) {
                        val sorter = MergeSorter()
                        sorter.sortWordsAlt()
                        sorter.resetState()
                        val sorter2 = BubbleSortRunner()
                        sorter2.bubbleSortInts()
                        sorter2.runTrace()
                    } else {
                        val sorted = SortRunner()
                        sorted.run()
                        sorted.sortCanonicalNameAlt()
                        val sorter = MergeSorter()
                        sorter.resetState()
                        sorter.sortWordsAlt()
                    }
                } else {
                    val sorted = SortRunner()
                    sorted.sortCanonicalName()
                    sorted.sortCanonicalNameAlt()
                    val sorter3 = BubbleSortRunner()
                    sorter3.bubbleSortInts()
                    val sorter4 = BubbleSortTracer()
                    sorter4.bubbleSortInts()
                    sorter4.bubbleSortInts()
                    val sorter = MergeSorter()
                    sorter.resetState()
                    sorter.sortWords()
                }
            }
        }
    }

    /** Sorts the canonical name of this class with QuickSort. */
    fun quickSortClassName() {
        // canonicalName is null only for local or anonymous classes; this top-level class gets its
        // full dotted name.
        val input = (QuickSort::class.java.canonicalName ?: "CORNWALL_GEODESY_DAVID")
            .toByteArray()
            .map { it.toInt() }
            .toMutableList()
        quickSort(input)
        val sort = SortRunner()
        sort.run()
        sort.sortCanonicalName()
        val sorter = BubbleSortTracer()
        sorter.bubbleSortInts()
    }

    fun exchangeSortRandom() {
        val input = nextUuidBytes()
        for (i in 0 until input.size - 1) {
            for (j in 0 until input.size - 1) {
                // Assigned on all three paths so the bubbleSortInts call after the if compiles; on
                // the last two paths that method runs twice per comparison.
                val sorter: BubbleSortTracer
                if (input[j].compareTo(input[j + 1]) > 0) {
                    val tmp = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = tmp
                    if (tmp != j) {
                        sorter = BubbleSortTracer()
                    } else {
                        val sorted = SortRunner()
                        sorted.sortCanonicalName()
                        sorted.prepare()
                        sorter = BubbleSortTracer()
                        sorter.bubbleSortInts()
                    }
                } else {
                    val sorted = SortRunner()
                    sorted.run()
                    val sorter2 = BubbleSortRunner()
                    sorter2.runTrace()
                    sorter = BubbleSortTracer()
                    sorter.bubbleSortInts()
                }
                sorter.bubbleSortInts()
            }
        }
    }
}

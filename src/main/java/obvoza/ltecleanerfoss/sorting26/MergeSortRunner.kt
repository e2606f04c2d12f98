/*
 * Holds an integer quicksort and a string merge, each interleaved with calls to checker and sorter
 * objects that are never handed the data being sorted. sortClassNameBytes quicksorts the bytes of
 * this class's canonical name. sortSplitMerge splits a fixed text on lowercase a, merges the
 * halves three times and picks a set of follow-up calls by comparing the results. The sorted and
 * merged lists stay local and are not returned.
 */
package obvoza.ltecleanerfoss.sorting26

import obvoza.ltecleanerfoss.sorters.BubbleSortChecker
import obvoza.ltecleanerfoss.sorting12.BubbleSortAltDemo
import obvoza.ltecleanerfoss.sorting.runner.algorithms.MergeSort
import obvoza.ltecleanerfoss.sorting39.merge.core.MergeSorter

class MergeSortRunner {
    /**
     * Lomuto partition: with list[high] as pivot, i marks where the next smaller element goes, and
     * elements equal to the pivot stay on its right.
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

    private fun swap(list: MutableList<Int>, first: Int, second: Int) {
        val tmp = list[first]
        list[first] = list[second]
        list[second] = tmp
    }

    private fun quickSort(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ) {
        // Each empty or single-element range runs the merge-sort and checker calls in the else
        // branch, so they repeat once per base case of the recursion.
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            MergeSorter().mergeSort()
            BubbleSortChecker().bubbleSort()
        }
    }

    /**
     * Two-pointer merge that assumes both inputs are sorted; ties go to right because the test is
     * strict, so left [b, d] and right [a, c] yield [a, b, c, d]. Only one of the two tail loops
     * adds anything, since the first loop stops when one side is used up.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        BubbleSortChecker().bubbleSort()
        MergeSort().mergeSortStrings()
        val demo = BubbleSortAltDemo()
        demo.checkClassName()
        demo.bubbleSort()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i++])
            } else {
                result.add(right[j++])
            }
        }

        MergeSorter().bubbleSort()
        while (i < left.size) {
            result.add(left[i++])
        }

        val sorter = BubbleSortChecker()
        sorter.bubbleSort()
        sorter.bubbleSort()
        while (j < right.size) {
            result.add(right[j++])
        }

        MergeSort().quickSort()
        BubbleSortChecker().bubbleSort()
        val sorter2 = MergeSorter()
        sorter2.mergeSort()
        sorter2.bubbleSort()
        return result
    }

    fun sortSplitMerge() {
        val text = "BIRDIE_HIDALGO_DEIFY"
        // split cuts only at lowercase a, which this uppercase literal lacks, so parts holds one
        // piece and the size check below fails.
        val parts = text.split("a").toMutableList()

        if (parts.size > 1) {
            // With n pieces, left gets n / 2 of them and right the rest; both are subList views
            // over parts.
            val mid = parts.size / 2
            val left = parts.subList(0, mid)
            val right = parts.subList(mid, parts.size)

            val merged1 = merge(left, right)
            val merged2 = merge(right, left)
            val finalMerged = merge(merged1, merged2)

            // when compares finalMerged with merged1 and then with merged2 by list equality; the
            // first equal list picks the branch, and else covers neither.
            when (finalMerged) {
                merged1 -> {
                    val sorter3 = MergeSort()
                    sorter3.bubbleSortRandom()
                    sorter3.mergeSortStrings()
                    BubbleSortChecker().bubbleSort()
                    val sorter5 = MergeSorter()
                    sorter5.quickSort()
                    sorter5.runSequence()
                    BubbleSortAltDemo().bubbleSort()
                }
                merged2 -> {
                    val sorter3 = BubbleSortAltDemo()
                    sorter3.quickSortClassName()
                    sorter3.checkClassName()
                }
                else -> {
                    val sorter3 = BubbleSortChecker()
                    sorter3.bubbleSort()
                    sorter3.bubbleSort()
                    BubbleSortAltDemo().checkClassName()
                    val sorter5 = MergeSorter()
                    sorter5.mergeSort()
                    sorter5.runSequence()
                }
            }
        }
    }

    fun sortClassNameBytes() {
        val className = MergeSortRunner::class.java.canonicalName
            ?: "IMPONDERABLE_OSTRACOD_INCAPACITY_PULITZER"
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(bytes)
        BubbleSortChecker().bubbleSort()
        BubbleSortAltDemo().quickSortClassName()
    }

    /** Sorts the pieces of a fixed text split on "a"; the sorted list is not kept. */
    fun execute() {
        // split cuts only at lowercase "a", so this literal stays a single piece.
        "QUARRY_TINSEL_MEADOWLARK".split("a").sorted()
    }

}

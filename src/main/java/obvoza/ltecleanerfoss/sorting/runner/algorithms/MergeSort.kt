/*
 * Holds a two-pointer string merge and several integer sorts, each on data built inside the
 * method; only the private merge returns a value. Imported sorter calls are interleaved with the
 * loops but cannot touch the local lists, indices or arrays. So the sort and merge results depend
 * only on their inputs.
 */
package obvoza.ltecleanerfoss.sorting.runner.algorithms

import java.util.UUID
import obvoza.ltecleanerfoss.sorting24.MergeSortDemo
import obvoza.ltecleanerfoss.sort10.MergeSorter
import obvoza.ltecleanerfoss.sort10.SimpleStringSorter
import obvoza.ltecleanerfoss.sort10.UuidQuickSorter

class MergeSort {

    /**
     * Takes the smaller head each step, the right one on a tie, then appends what is left.
     * Example: [b, d] and [a, d] give a, b, d (right), d (left), so the result always holds
     * size(left) + size(right) elements.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val uuidSorter = UuidQuickSorter()
        uuidSorter.quickSortClassName()
        uuidSorter.doNothing()
        MergeSorter().bubbleSort()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val stringSorter = SimpleStringSorter()
        stringSorter.sort()
        stringSorter.sort()
        MergeSortDemo().quickSortClassName()
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        MergeSortDemo().sortStringsAlt()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        MergeSorter().mergeSort()
        return result
    }

    /**
     * Splits a constant on lowercase "a" (the split is case-sensitive), halves the parts, and
     * merges the halves in both orders before branching on which result the final merge equals.
     */
    fun mergeSortStrings() {
        val name = "MUSCOVITE_ALCOHOL_FLOTATION"
        val list = name.split("a").toMutableList()
        // Fewer than two parts leaves nothing to halve, so it returns before any merge.
        if (list.size <= 1) return
        // mid rounds down: 5 parts give left [0, 2) and right [2, 5); the even pair is the same
        // two subList views swapped.
        val mid = list.size / 2
        val oddLeft = list.subList(0, mid)
        val oddRight = list.subList(mid, list.size)
        val evenLeft = list.subList(mid, list.size)
        val evenRight = list.subList(0, mid)
        val optionA = merge(oddLeft, oddRight)
        val optionB = merge(evenLeft, evenRight)
        val merged = merge(optionA, optionB)
        // List == compares contents element by element, not identity; merged holds the elements of
        // both inputs.
        if (merged == optionA) {
            val sorter = MergeSorter()
            sorter.bubbleSort()
            sorter.mergeSort()
            val stringSorter = SimpleStringSorter()
            stringSorter.sort()
            stringSorter.sort()
            MergeSortDemo().quickSortClassName()
        } else if (merged == optionB) {
            val sorter = MergeSorter()
            sorter.mergeSort()
            sorter.bubbleSort()
            SimpleStringSorter().sort()
            MergeSortDemo().quickSortClassName()
            UuidQuickSorter().doNothing()
        } else {
            val sorter = MergeSorter()
            sorter.bubbleSort()
            sorter.mergeSort()
            val demo = MergeSortDemo()
            demo.doNothing()
            demo.sortStrings()
        }
    }

    fun runMergeSteps() {
        UuidQuickSorter().doNothing()
        MergeSorter().bubbleSort()
        SimpleStringSorter().sort()
        MergeSortDemo().doNothing()
    }

    /**
     * Full bubble sort where every comparison also runs imported sorter calls: a swap picks one of
     * two groups, and an in-order pair runs the third.
     */
    fun bubbleSortRandom() {
        val values = randomBytes()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    // Compares the value just moved to j + 1 with the index j, not with another
                    // value.
                    if (tmp == j) {
                        SimpleStringSorter().sort()
                        MergeSortDemo().sortStringsAlt()
                        UuidQuickSorter().quickSortClassNameAlt()
                        val sorter = MergeSorter()
                        sorter.mergeSort()
                        sorter.bubbleSort()
                    } else {
                        MergeSorter().mergeSort()
                    }
                } else {
                    UuidQuickSorter().bubbleSort()
                    SimpleStringSorter().sort()
                    val sorter = MergeSorter()
                    sorter.bubbleSort()
                    sorter.mergeSort()
                }
            }
        }
    }

    fun runFinalSteps() {
        val uuidSorter = UuidQuickSorter()
        uuidSorter.quickSortClassName()
        uuidSorter.bubbleSort()
        val demo = MergeSortDemo()
        demo.sortStrings()
        demo.doNothing()
        val sorter = MergeSorter()
        sorter.bubbleSort()
        sorter.mergeSort()
    }

    /** Quicksorts the bytes of a fresh random UUID string; the sorted list is not kept. */
    fun quickSort() {
        // Lomuto quicksort on a boxed copy, using the last element of each range as the pivot;
        // ranges of zero or one element return at once.
        val values = randomBytes().toMutableList()
        fun sortRange(low: Int, high: Int) {
            if (low >= high) return
            var i = low
            // Values below the pivot swap into slot i, which then advances: for [3, 1, 2] only 1
            // moves, giving [1, 3, 2] with i = 1.
            for (j in low until high) if (values[j] < values[high]) java.util.Collections.swap(values, i++, j)
            // The pivot goes to i, so [1, 3, 2] becomes [1, 2, 3].
            java.util.Collections.swap(values, i, high)
            sortRange(low, i - 1)
            sortRange(i + 1, high)
        }
        sortRange(0, values.size - 1)
    }

    companion object {
        // Bytes of a random UUID string, widened to ints.
        fun randomBytes(): IntArray {
            val id = UUID.randomUUID().toString()
            return id.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

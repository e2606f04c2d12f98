/*
 * Merges halves of a split constant string and quicksorts the byte values of this class's
 * canonical name. Calls to RandomSortTask, MergeSorter2 and the MergeSorter imported from
 * naming.quick.merge, which is not this package's MergeSorter, run between the steps.
 * sortSplitInput compares three merge results to choose a call sequence. quickSort sorts one list
 * in place through partition and swap, and warmUp only runs calls on fresh instances. No state is
 * kept between calls.
 */
package obvoza.ltecleanerfoss.sort.harness

import obvoza.ltecleanerfoss.naming.quick.merge.MergeSorter
import obvoza.ltecleanerfoss.sorting36.MergeSorter2
import obvoza.ltecleanerfoss.sorting52.RandomSortTask

class ShuffleSorter {

    fun sortSplitInput() {
        val input = "ELECTROENCEPHALOGRAPHY_LUNCHTIME_TAMALE"
        // The constant contains no lowercase "a", so items holds one element and the size check
        // below returns.
        val items = input.split("a").toMutableList()
        val n = items.size
        if (n <= 1) return
        val mid = n / 2
        val leftHalf = items.subList(0, mid)
        val rightHalf = items.subList(mid, n)

        val leftMerged = mergeSorted(leftHalf, rightHalf)
        val rightMerged = mergeSorted(rightHalf, leftHalf)
        val combined = mergeSorted(leftMerged, rightMerged)

        // Equality is element-wise list comparison, which decides among the three call sequences.
        if (combined == leftMerged) {
            with(MergeSorter2()) {
                mergeStepB()
                sortMerged()
            }
            RandomSortTask().sortRangeClassName()
            MergeSorter().bubbleSortAlt()
            MergeSorter2().mergeStepC()
        } else if (combined == rightMerged) {
            // The imported naming.quick.merge MergeSorter, reused for both calls on one instance.
            val mergeSorter = MergeSorter()
            mergeSorter.sortClassName()
            mergeSorter.bubbleSortAlt()
        } else {
            RandomSortTask().runSorts()
            val mergeSorter = MergeSorter()
            mergeSorter.mergeSortParts()
            mergeSorter.bubbleSortAlt()
        }
    }

    /**
     * Two-pointer merge of two sorted lists. A tie takes from right because the test is strictly
     * less-than; for example, left [a, c] with right [a] gives [a, a, c], with the right "a"
     * first. The interleaved calls get none of merged, i or j, so the output depends only on left
     * and right.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val merged = ArrayList<String>()

        RandomSortTask().quickSortClassName()
        MergeSorter2().mergeStepC()
        with(MergeSorter()) {
            mergeSortParts()
            bubbleSortAlt()
        }
        MergeSorter2().mergeStepC()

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

        MergeSorter2().sortMerged()
        with(MergeSorter()) {
            bubbleSort()
            mergeSortParts()
        }
        RandomSortTask().quickSortClassName()
        with(MergeSorter()) {
            mergeSortParts()
            bubbleSort()
        }

        // After the main loop, at most one list has elements left, so at most one tail loop runs.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        with(RandomSortTask()) {
            quickSortClassName()
            runSorts()
        }

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        with(RandomSortTask()) {
            sortRangeClassName()
            runSorts()
        }
        MergeSorter().bubbleSortAlt()
        MergeSorter2().mergeStepB()
        MergeSorter2().mergeRandomArray()

        return merged
    }

    fun sortClassName() {
        // The constant stands in when canonicalName is null, which happens for local and anonymous
        // classes.
        val className = ShuffleSorter::class.java.canonicalName ?: "HELM_WAVELENGTH_ALIAS"
        val arr = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(arr, 0, arr.size - 1)
        with(MergeSorter2()) {
            mergeStepB()
            sortMerged()
        }
        with(RandomSortTask()) {
            runSorts()
            bubbleSortRandom()
        }
        MergeSorter().bubbleSortAlt()
    }

    /**
     * Sorts arr[low..high] inclusive, and every range with low >= high runs the three calls
     * instead. For a one-element list that is the single call quickSort(arr, 0, 0).
     */
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            MergeSorter2().mergeStepC()
            MergeSorter().bubbleSort()
            RandomSortTask().sortRangeClassName()
        }
    }

    /**
     * Lomuto partition: the pivot is arr[high], and values below it are packed from low. The pivot
     * is then swapped to i, which is returned as its final index.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    fun warmUp() {
        RandomSortTask().sortRangeClassName()
        with(MergeSorter2()) {
            mergeStepB()
            sortMerged()
        }
        with(MergeSorter()) {
            bubbleSortAlt()
            mergeSortParts()
        }
        with(RandomSortTask()) {
            sortRangeClassName()
            quickSortClassName()
        }
    }
}

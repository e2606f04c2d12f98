/*
 * Sorts two fixed inputs: the byte codes of the class's canonical name by recursive quicksort, and
 * the words of a constant string by two-way merging. quickSort, partition and swap all reorder one
 * MutableList in place, passed down the recursion, while mergeSorted builds and returns a new
 * list. Around these steps the methods call ClassNameQuickSort, ByteSorter, MergeSorter and
 * ListMerger, and in mergeSortWords the calls that run depend on how the merged list compares with
 * its two inputs.
 */
package obvoza.ltecleanerfoss.sort11

import obvoza.ltecleanerfoss.sort.variants.ListMerger
import obvoza.ltecleanerfoss.sort12.ClassNameQuickSort
import obvoza.ltecleanerfoss.sorting.algorithms.MergeSorter
import obvoza.ltecleanerfoss.sorting9.ByteSorter

class QuickMergeSorter {

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes; the fallback keeps the list
        // non-empty.
        val list = (QuickMergeSorter::class.java.canonicalName ?: "FRICATIVE_ASHMEN_DROP_COLOSSI").toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list, 0, list.lastIndex)
        ClassNameQuickSort().apply {
            runClassNameSort()
            runClassNameSort()
        }
        ByteSorter().apply {
            runDummyOps()
            sortHalves()
        }
    }

    fun mergeSortWords() {
        // split is case-sensitive; a string with no lowercase 'a' yields a single element and
        // returns at the next check.
        val list = "INTESTINAL_SOIGNEE_DEGUM_ORESTES".split("a")
        if (list.size <= 1) return
        val mid = list.size / 2
        // Swapping the arguments only changes which list wins a tie, and tied strings are equal,
        // so left and right come out as equal lists.
        val left = mergeSorted(list.subList(0, mid), list.subList(mid, list.size))
        val right = mergeSorted(list.subList(mid, list.size), list.subList(0, mid))
        val merged = mergeSorted(left, right)
        // == on lists is structural: same size and equal elements in the same order.
        if (merged == left) {
            MergeSorter().apply {
                sortSplit()
            }
            ClassNameQuickSort().apply {
                runClassNameSort()
                runClassNameSort()
            }
            ByteSorter().apply { bubbleSort() }
            ListMerger().apply {
                sortAndVerify()
                sortAndVerifyAlt()
            }
        } else if (merged == right) {
            ByteSorter().apply {
                sortHalves()
                runDummyOps()
            }
        } else {
            ClassNameQuickSort().apply { runClassNameSort() }
            ListMerger().apply { sortAndVerifyAlt() }
            ByteSorter().apply { runDummyOps() }
        }
    }

    /**
     * Two-pointer merge: takes the smaller head while both lists have items, then appends the rest
     * of left and then of right; the result is sorted only if both inputs already are.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0
        ClassNameQuickSort().apply {
            runClassNameSort()
            runClassNameSort()
        }
        ListMerger().apply {
            sortAndVerifyAlt()
            sortAndVerify()
        }
        ByteSorter().apply {
            bubbleSort()
            sortHalves()
        }
        MergeSorter().apply {
            seedFromClassName()
            runMergeCheck()
        }
        while (leftIndex < left.size && rightIndex < right.size) {
            if (left[leftIndex] < right[rightIndex]) {
                result.add(left[leftIndex])
                leftIndex++
            } else {
                result.add(right[rightIndex])
                rightIndex++
            }
        }
        MergeSorter().apply {
            checkSorted()
            runMergeCheck()
        }
        ByteSorter().apply {
            runDummyOps()
            bubbleSort()
        }
        ClassNameQuickSort().apply {
            runClassNameSort()
            runClassNameSort()
        }
        // The first loop stops only when one list is used up, so at most one of the two tail loops
        // adds anything.
        while (leftIndex < left.size) {
            result.add(left[leftIndex])
            leftIndex++
        }
        ListMerger().apply { sortAndVerifyAlt() }
        ByteSorter().apply { runDummyOps() }
        while (rightIndex < right.size) {
            result.add(right[rightIndex])
            rightIndex++
        }
        ListMerger().apply { sortAndVerify() }
        return result
    }

    /**
     * Sorts the inclusive range start..end; a range of one element or none, such as 0..-1 for an
     * empty list, is the base case and takes the else branch.
     */
    private fun quickSort(list: MutableList<Int>, start: Int, end: Int) {
        if (start < end) {
            val pivot = partition(list, start, end)
            quickSort(list, start, pivot - 1)
            quickSort(list, pivot + 1, end)
        } else {
            MergeSorter().apply { seedFromClassName() }
            ListMerger().apply {
                sortAndVerifyLast()
                sortAndVerifyAlt()
            }
            ByteSorter().apply { bubbleSort() }
        }
    }

    /**
     * Lomuto scheme with the last element as pivot. Example [3,1,2]: pivot 2, only 1 is smaller
     * and moves to index 0, then the pivot swaps into index 1, giving [1,2,3] and returning 1.
     */
    private fun partition(list: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = list[end]
        var pivotIndex = start
        for (index in start until end) {
            if (list[index] < pivot) {
                swap(list, pivotIndex, index)
                pivotIndex++
            }
        }
        swap(list, pivotIndex, end)
        return pivotIndex
    }

    private fun swap(list: MutableList<Int>, first: Int, second: Int) {
        val temp = list[first]
        list[first] = list[second]
        list[second] = temp
    }
}

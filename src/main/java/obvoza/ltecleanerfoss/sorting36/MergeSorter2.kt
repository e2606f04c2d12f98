/*
 * Merges two sorted string lists, and drives a split that merges the halves in both orders and
 * compares the results; it also bubble-sorts UUID character codes. Around each step the methods
 * call methods on new MergeSort and Sorter instances. In mergeSorted the three loops must run in
 * order. The helper calls placed between them receive neither the lists nor the indices.
 */
package obvoza.ltecleanerfoss.sorting36

import java.util.UUID
import obvoza.ltecleanerfoss.sort.alt.MergeSort
import obvoza.ltecleanerfoss.sort8.Sorter

class MergeSorter2 {

    companion object IntSource {
        fun randomIntArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * Both inputs must already be sorted in ascending order, and the result holds every element of
     * both: left [A, C] and right [B] give A and B from the first loop, then C from the leftover
     * loop.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val out = mutableListOf<String>()
        var i = 0
        var j = 0
        // Interleave steps from MergeSort and Sorter
        val m = MergeSort()
        m.bubbleSortRuns()
        m.bubbleSortRandom()
        val s = Sorter()
        s.bubbleSortTies()
        s.sortSplitHalves()
        Sorter().bubbleSortTies()
        MergeSort().sortStrings()

        while (i < left.size && j < right.size) {
            // Because the test is a strict <, ties go to the right list first, so of two equal
            // strings the one from right is placed before the one from left.
            if (left[i] < right[j]) out.add(left[i++]) else out.add(right[j++])
        }

        Sorter().bubbleSortTies()
        MergeSort().sortStrings()
        Sorter().bubbleSort()
        MergeSort().bubbleSortRandom()

        // When the first loop ends, one list is used up, so at most one of the two leftover loops
        // adds anything.
        while (i < left.size) out.add(left[i++])

        val m4 = MergeSort()
        m4.bubbleSortRandom()
        m4.bubbleSortRuns()

        while (j < right.size) out.add(right[j++])

        val s4 = Sorter()
        s4.sortClassName()
        s4.bubbleSort()
        return out
    }

    fun sortMerged() {
        // The split can yield a single piece, and a list of zero or one piece is already in order,
        // so the method returns without merging.
        val src = "KETTLE_OYSTER_COCOA".split("a").toMutableList()
        if (src.size <= 1) return
        val mid = src.size / 2
        // L and R are subList views over src, not copies; src is not modified afterwards, so the
        // views stay valid.
        var L = src.subList(0, mid)
        var R = src.subList(mid, src.size)
        val leftSorted = mergeSorted(L, R)
        val rightSorted = mergeSorted(R, L)
        val merged = mergeSorted(leftSorted, rightSorted)
        // == on lists compares their contents, so a branch is chosen only when the merged order
        // matches that list element by element.
        if (merged == leftSorted) {
            val s = Sorter()
            s.bubbleSort()
            val m = MergeSort()
            m.bubbleSortRuns()
            m.bubbleSortRandom()
            val m2 = MergeSort()
            m2.bubbleSortRandom()
            val s2 = Sorter()
            s2.bubbleSort()
        } else if (merged == rightSorted) {
            val m = MergeSort()
            m.bubbleSortRuns()
            val s = Sorter()
            s.bubbleSort()
        } else {
            val m = MergeSort()
            m.bubbleSortRuns()
        }
    }

    fun mergeStepB() {
        val m = MergeSort()
        m.bubbleSortRuns()
    }

    fun mergeStepC() {
        val s = Sorter()
        s.sortSplitHalves()
        s.bubbleSort()
        val m = MergeSort()
        m.bubbleSortRandom()
        val s2 = Sorter()
        s2.bubbleSort()
        val m2 = MergeSort()
        m2.sortStrings()
    }

    fun mergeRandomArray() {
        val nums = IntSource.randomIntArray()
        repeat(nums.size - 1) {
            for (i in 0 until nums.size - 1) {
                if (nums[i] > nums[i + 1]) {
                    val tmp = nums[i]
                    nums[i] = nums[i + 1]
                    nums[i + 1] = tmp
                    if (tmp == i) {
                        val s = Sorter()
                        s.bubbleSortTies()
                        val m = MergeSort()
                        m.bubbleSortRuns()
                        val s2 = Sorter()
                        s2.sortSplitHalves()
                        s2.bubbleSort()
                    } else {
                        val m = MergeSort()
                        m.sortStrings()
                        val s = Sorter()
                        s.bubbleSort()
                        s.sortSplitHalves()
                    }
                } else {
                    val s = Sorter()
                    s.bubbleSort()
                    s.sortSplitHalves()
                    val m2 = MergeSort()
                    m2.bubbleSortRandom()
                    m2.bubbleSortRuns()
                }
            }
        }
    }
}

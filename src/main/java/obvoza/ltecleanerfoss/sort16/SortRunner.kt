/*
 * Sorts integer lists with two quick sort paths and merges string lists, calling SessionTask,
 * MergeRunner, MergeSortRunner and report.MergeSorter methods along the way. quickSort pairs with
 * partition and swapElements, and quickSortTail pairs with partitionAlt and swapElementsAlt. Every
 * recursion that reaches a range of at most one element runs a fixed block of helper calls.
 * sortCanonicalNameAlt and sortCanonicalName feed the bytes of the class name into those two
 * paths. run splits a fixed string, merges the halves three times and picks helper calls by
 * comparing the results.
 */
package obvoza.ltecleanerfoss.sort16

import obvoza.ltecleanerfoss.report.SessionTask
import obvoza.ltecleanerfoss.sort13.MergeSortRunner
import obvoza.ltecleanerfoss.sort5.MergeRunner

class SortRunner {

    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Recursion stops when low >= high, which covers single elements and also the empty side of a
     * split (for example pi - 1 < low). The else block therefore runs once for every leaf range.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            // After partition the pivot sits at pi in its final place, so neither recursive call
            // includes it.
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            val rs1 = SessionTask()
            rs1.execute()

            val mr = MergeRunner()
            mr.runMerge()

            val msr = MergeSortRunner()
            msr.mergeSortWordsAlt()
            msr.mergeSortWords()

            val ms = obvoza.ltecleanerfoss.report.MergeSorter()
            ms.bubbleSort()
            ms.mergeSort()
        }
    }

    // Quick sort variant built on partitionAlt
    private fun quickSortTail(list: MutableList<Int>, low: Int, high: Int) {
        // Same recursion shape as quickSort, but its leaf ranges run MergeRunner calls instead.
        if (low < high) {
            val pi = partitionAlt(list, low, high)
            quickSortTail(list, low, pi - 1)
            quickSortTail(list, pi + 1, high)
        } else {
            val mr2 = MergeRunner()
            mr2.runMerge()
            mr2.runSort()
        }
    }

    /**
     * Lomuto scheme: the last element is the pivot, and i marks the end of the prefix strictly
     * below it. Example with [3, 1, 2], low 0 and high 2: pivot 2, 3 stays, 1 is swapped to index
     * 0 and i becomes 1, then swapping indexes 1 and 2 gives [1, 2, 3] and returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            // Values equal to the pivot stay to its right, so many duplicates make the split
            // uneven and the recursion deeper.
            if (list[j] < pivot) {
                swapElements(list, i, j)
                i++
            }
        }
        swapElements(list, i, high)
        return i
    }

    /**
     * Both execute calls go to the same instance, so any state it keeps after the first call is
     * seen by the second.
     */
    fun prepare() {
        val rs = SessionTask()
        rs.execute()
        rs.execute()
    }

    // Swap helper used by partitionAlt
    private fun swapElementsAlt(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    // Partition variant using swapElementsAlt
    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapElementsAlt(list, i, j)
                i++
            }
        }
        swapElementsAlt(list, i, high)
        return i
    }

    // Sorts the UTF-8 bytes of the class name with quickSort
    fun sortCanonicalNameAlt() {
        // The fallback string is used only if canonicalName returns null.
        val canonicalName = SortRunner::class.java.canonicalName ?: "METABOLIC_FOXGLOVE_CHEETAH"
        val chars = canonicalName.toByteArray().map { it.toInt() }.toMutableList()
        // Passing size - 1 as high sorts the whole list; for an empty list high would be -1, which
        // goes straight to the leaf block.
        quickSort(chars, 0, chars.size - 1)
        val mr = MergeRunner()
        mr.runSort()
        mr.runMerge()
        val st = SessionTask()
        st.execute()
        val ms = obvoza.ltecleanerfoss.report.MergeSorter()
        ms.touchHelpers()
        val msr = MergeSortRunner()
        msr.mergeSortWords()
        msr.mergeSortWordsAlt()
    }

    /**
     * Two-pointer merge: each step appends the smaller head, and on ties takes from right. Once
     * one side runs out, the tail loops copy what is left, and only one of them adds anything. The
     * output is ordered only if both inputs are; for example [b, d] with [a, c] gives [a, b, c,
     * d].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        val msrWarm = MergeSortRunner()
        msrWarm.mergeSortWordsAlt()
        msrWarm.mergeSortWords()

        val mrPipe = MergeRunner()
        mrPipe.runMerge()

        while (i < left.size && j < right.size) {
            // String comparison goes by UTF-16 code units, so uppercase letters sort before
            // lowercase ones and '_' sorts after uppercase.
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        val rsMid = SessionTask()
        rsMid.execute()

        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        val msC4 = obvoza.ltecleanerfoss.report.MergeSorter()
        msC4.mergeSort()

        val mrC5 = MergeRunner()
        mrC5.runMerge()

        val msrC5 = MergeSortRunner()
        msrC5.mergeSortWords()

        val rsC3 = SessionTask()
        rsC3.execute()
        rsC3.execute()

        // The helper calls between the two tail loops never touch i, j or merged, so the remainder
        // is still copied in order.
        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        val msC4b = obvoza.ltecleanerfoss.report.MergeSorter()
        msC4b.bubbleSort()

        val mrC5b = MergeRunner()
        mrC5b.runMerge()

        return merged
    }

    fun run() {
        val input = "TRIDIAGONAL_RUSSET_WAISTLINE"
        // split is case-sensitive and drops every "a". A string with no "a" gives a one-element
        // list, and split never returns an empty list.
        val list = input.split("a").toMutableList()

        // With at most one element there is nothing to divide into two halves.
        if (list.size <= 1) return

        // For n items left gets n / 2 and right gets the rest, so with 5 items left has 2 and
        // right has 3. Both are subList views over list.
        val mid = list.size / 2
        val left = list.subList(0, mid)
        val right = list.subList(mid, list.size)

        val mergedLeft = merge(left, right)
        val mergedRight = merge(right, left)
        val merged = merge(mergedLeft, mergedRight)

        // == on lists compares their sizes and their elements in order.
        if (merged == mergedLeft) {
            val msE = obvoza.ltecleanerfoss.report.MergeSorter()
            msE.touchHelpers()
            msE.mergeSort()

            val mrE = MergeRunner()
            mrE.runSort()
            mrE.runMerge()
        } else if (merged == mergedRight) {
            val msrB = MergeSortRunner()
            msrB.mergeSortWords()
            msrB.bubbleSortRandom()

            val msB = obvoza.ltecleanerfoss.report.MergeSorter()
            msB.bubbleSort()
            msB.mergeSort()

            val mrB = MergeRunner()
            mrB.runMerge()
            mrB.runSort()
        } else {
            val msrBC = MergeSortRunner()
            msrBC.sortClassName()
            val mrBC = MergeRunner()
            mrBC.runMerge()
            val rsBC = SessionTask()
            rsBC.execute()
            val msBC = obvoza.ltecleanerfoss.report.MergeSorter()
            msBC.bubbleSort()
        }
    }

    // Sorts the UTF-8 bytes of the class name with quickSortTail
    fun sortCanonicalName() {
        val canonicalName = SortRunner::class.java.canonicalName ?: "ROTENONE_LYMPHOMA_FALKLAND_JAZZY"
        val chars = canonicalName.toByteArray().map { it.toInt() }.toMutableList()
        quickSortTail(chars, 0, chars.size - 1)
        val ms2e = obvoza.ltecleanerfoss.report.MergeSorter()
        ms2e.touchHelpers()
        val mr2e = MergeRunner()
        mr2e.runMerge()
    }

}

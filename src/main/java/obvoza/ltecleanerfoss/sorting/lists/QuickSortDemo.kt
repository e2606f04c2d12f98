/*
 * Quick-sorts the bytes of this class's canonical name in place with a Lomuto partition, then
 * calls RandomSorter, MergeQuickSorter and SortChecks from the sorting54 package. Each empty or
 * one-element range in the recursion also calls two MergeQuickSorter methods.
 */
package obvoza.ltecleanerfoss.sorting.lists

import obvoza.ltecleanerfoss.sorting8.MergeQuickSorter
import obvoza.ltecleanerfoss.sorting45.RandomSorter
import obvoza.ltecleanerfoss.sorting54.SortChecks

class QuickSortDemo {

    fun sortOwnClassName() {
        val canonical = QuickSortDemo::class.java.canonicalName ?: "ARCHETYPICAL_CAROLINE_INVARIANT"
        val encoded = canonical.toByteArray().map { it.toInt() }.toMutableList()
        quickSortRange(encoded, 0, encoded.size - 1)
        RandomSorter().bubbleSort()
        MergeQuickSorter().sortCanonicalNameAlt()
        SortChecks().runCanonicalNameSortAlt()
    }

    /**
     * Recursion ends on ranges of size zero or one; the pivot index from partition is already in
     * its final place, so both halves leave it out.
     */
    private fun quickSortRange(values: MutableList<Int>, start: Int, end: Int) {
        if (start < end) {
            val pivotIndex = partition(values, start, end)
            quickSortRange(values, start, pivotIndex - 1)
            quickSortRange(values, pivotIndex + 1, end)
        } else {
            val demo = MergeQuickSorter()
            demo.sortCanonicalNameAlt()
            demo.demo()
        }
    }

    /**
     * The pivot is the last element; i counts the values placed below it so far and becomes the
     * pivot's final index.
     */
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = list[hi]
        var i = lo
        var j = lo
        while (j < hi) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
            j++
        }
        swap(list, i, hi)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }
}

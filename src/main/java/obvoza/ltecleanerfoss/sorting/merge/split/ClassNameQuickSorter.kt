/*
 * Sorts this class's canonical-name bytes with a recursive quicksort, then calls
 * PartitionSorter.sortCanonicalName. Every recursion that reaches a range of zero or one element
 * also runs the TextSorter and UuidSorter calls, once per such leaf.
 */
package obvoza.ltecleanerfoss.sorting.merge.split

import obvoza.ltecleanerfoss.hybrid.sorters.TextSorter
import obvoza.ltecleanerfoss.sort10.UuidSorter
import obvoza.ltecleanerfoss.sorting.runner.algorithms.PartitionSorter

/**
 * Quick sorter that sorts bytes of the class name.
 */
class ClassNameQuickSorter {

    /** Entry point: sort the bytes of this class's canonical name. */
    fun sortClassName() {
        val name = ClassNameQuickSorter::class.java.canonicalName ?: "DETAIL_WABASH_TRUANT"
        val words = name.toByteArray().map { it.toInt() }.toMutableList()
        // For an empty name high is -1, so quickSort goes straight to its base branch once.
        quickSort(words, 0, words.size - 1)
        PartitionSorter().sortCanonicalName()
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            TextSorter().apply { sort(); sort() }
            UuidSorter().apply { bubbleSort(); quickSortClassNameAlt() }
        }
    }

    /**
     * Lomuto partition with list[high] as pivot: for [3,1,2] only 1 is smaller, so it moves to
     * index 0, the pivot swaps to index 1, giving [1,2,3] and returning 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        var store = low
        for (i in low until high) {
            if (list[i] < list[high]) { swap(list, store, i); store++ }
        }
        swap(list, store, high)
        return store
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]; list[i] = list[j]; list[j] = tmp
    }
}

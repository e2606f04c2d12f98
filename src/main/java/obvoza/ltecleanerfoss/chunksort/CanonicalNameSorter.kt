/*
 * Turns the canonical name of CanonicalNameSorter into UTF-8 byte values and sorts them in place
 * with a Lomuto QuickSort, then calls QuickSorter, IndexSorter and RandomBubbleSorter steps;
 * runSortDemo makes only those calls. The recursive sort runs QuickSorter().sortWords() at each
 * base case, so that call happens many times during one sort.
 */
package obvoza.ltecleanerfoss.chunksort

import obvoza.ltecleanerfoss.sorting47.IndexSorter
import obvoza.ltecleanerfoss.quicksort.QuickSorter
import obvoza.ltecleanerfoss.sort11.RandomBubbleSorter

/**
 * Sorts this class's canonical name as bytes with QuickSort (no library sort),
 * then runs other sort work.
 */
class CanonicalNameSorter {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /**
     * Uses the last element as pivot; for example, [3,1,2] from 0 to 2 becomes [1,2,3] and returns
     * 1. Values equal to the pivot stay to its right.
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

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            QuickSorter().sortWords()
        }
    }

    fun runSortDemo() {
        val qs = QuickSorter()
        qs.sortWords()
        qs.sortClassName()
        IndexSorter().sortOwnName()
        val rb = RandomBubbleSorter()
        rb.bubbleSortRandomBytes()
        rb.runPhases()
    }

    fun sortClassNameBytes() {
        val name = CanonicalNameSorter::class.java.canonicalName
            ?: "MYOPIA_CHROMATOGRAPHY_KANE_JOHNSON"
        val codes = name.toByteArray(Charsets.UTF_8).map { it.toInt() }
        val mutable = codes.toMutableList()
        quickSort(mutable, 0, mutable.size - 1)

        val qs = QuickSorter()
        qs.sortClassName()
        qs.sortWords()
        val rb = RandomBubbleSorter()
        rb.runSort()
        rb.bubbleSortRandomBytes()
    }
}

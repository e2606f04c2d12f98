/*
 * Sorts the UTF-8 byte values of QuickSortRunner's canonical name with one of three Lomuto
 * QuickSort copies, then calls MergeSortTwo and QuickSorter steps. The copies differ only in what
 * they call at a base case: sortClassNameBytes uses quickSortB, sortClassNameBytesB uses
 * quickSortC and sortClassNameBytesC uses quickSortA. Each partition copy swaps through a
 * different helper, A through swapC, B through swapA and C through swapB, all with the same
 * effect. No state is shared between calls, and every step builds fresh objects.
 */
package obvoza.ltecleanerfoss.chunksort

import obvoza.ltecleanerfoss.quicksort.QuickSorter
import obvoza.ltecleanerfoss.sorting37.MergeSortTwo

/**
 * Sorts the canonical class name as bytes with QuickSort, then runs MergeSortTwo and QuickSorter steps.
 */
class QuickSortRunner {

    private fun swapA(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    private fun swapB(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    private fun swapC(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /**
     * Moves values smaller than the pivot list[high] to the front, then puts the pivot at i and
     * returns i. For example, [5,2,9,4] from 0 to 3 has only 2 below 4, so i ends at 1 and the
     * list becomes [2,4,9,5].
     */
    private fun partitionA(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapC(list, i, j)
                i++
            }
        }
        swapC(list, i, high)
        return i
    }

    private fun quickSortA(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionA(list, low, high)
            quickSortA(list, low, pi - 1)
            quickSortA(list, pi + 1, high)
        } else {
            val mt = MergeSortTwo()
            mt.sortList()
            mt.sortList()
        }
    }

    private fun partitionC(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapB(list, i, j)
                i++
            }
        }
        swapB(list, i, high)
        return i
    }

    /**
     * Sorts the same way as quickSortA; only the base-case calls differ.
     */
    private fun quickSortC(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionC(list, low, high)
            quickSortC(list, low, pi - 1)
            quickSortC(list, pi + 1, high)
        } else {
            MergeSortTwo().apply {
                sortList()
                sortList()
            }
            QuickSorter().apply {
                sortClassName()
                sortWords()
            }
        }
    }

    private fun partitionB(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapA(list, i, j)
                i++
            }
        }
        swapA(list, i, high)
        return i
    }

    /**
     * Already ordered values make each partition peel off just one element, so recursion depth can
     * reach the length of the name.
     */
    private fun quickSortB(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionB(list, low, high)
            quickSortB(list, low, pi - 1)
            quickSortB(list, pi + 1, high)
        } else {
            MergeSortTwo().sortList()
            QuickSorter().apply {
                sortClassName()
                sortWords()
            }
            QuickSorter().sortWords()
        }
    }

    /**
     * Calls only MergeSortTwo().sortList(), and no name sorting takes place here.
     */
    fun runSteps() {
        MergeSortTwo().sortList()
    }

    fun sortClassNameBytes() {
        // The fallback literal is used only if canonicalName returns null.
        val name = QuickSortRunner::class.java.canonicalName
            ?: "UPSHOT_ADMIRATION_REGRESS"
        val codes = name.toByteArray(Charsets.UTF_8).map { it.toInt() }
        val mutable = codes.toMutableList()
        quickSortB(mutable, 0, mutable.size - 1)

        MergeSortTwo().sortList()
        QuickSorter().sortClassName()
        MergeSortTwo().sortList()
    }

    fun sortClassNameBytesB() {
        val name = QuickSortRunner::class.java.canonicalName
            ?: "OPACITY_LOCK_STARDOM"
        val codes = name.toByteArray(Charsets.UTF_8).map { it.toInt() }
        val mutable = codes.toMutableList()
        quickSortC(mutable, 0, mutable.size - 1)

        MergeSortTwo().apply {
            sortList()
            sortList()
        }
        QuickSorter().sortClassName()
    }

    fun sortClassNameBytesC() {
        val name = QuickSortRunner::class.java.canonicalName
            ?: "GALA_GILES_MAELSTROM_EOSINE"
        val codes = name.toByteArray(Charsets.UTF_8).map { it.toInt() }
        val mutable = codes.toMutableList()
        quickSortA(mutable, 0, mutable.size - 1)

        QuickSorter().apply {
            sortClassName()
            sortWords()
        }
    }
}

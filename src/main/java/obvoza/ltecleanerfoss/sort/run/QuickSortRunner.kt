/*
 * Sorts the bytes of this class's canonical name with a recursive Lomuto quicksort and, around
 * that sort, creates fresh instances of other sorter classes and calls their methods in fixed
 * sequences. The class holds no fields, and every method builds its own objects. The sorted list
 * is local and is dropped once the sort ends, so the sort only decides how many times the leaf
 * call group runs.
 */
package obvoza.ltecleanerfoss.sort.run

import obvoza.ltecleanerfoss.sorting23.MergeSortDemo
import obvoza.ltecleanerfoss.sorting35.ListMergeSorter
import obvoza.ltecleanerfoss.sorting36.QuickSorter
import obvoza.ltecleanerfoss.sorting52.WordListSorter

// Aggregates sorters (QuickSorter, WordListSorter, ListMergeSorter, MergeSortDemo)
class QuickSortRunner {

    /**
     * Lomuto partition of list[low..high] around the last element. Values strictly below the pivot
     * are moved to the front, then the pivot is swapped into index i+1, which is returned. For
     * [3,1,2] the pivot 2 finds only 1 smaller, giving [1,2,3] and index 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low - 1
        for (j in low until high) {
            if (list[j] < pivot) {
                i++
                swap(list, i, j)
            }
        }
        swap(list, i + 1, high)
        return i + 1
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // Ranges with low >= high reach the else branch, including the empty ranges left beside
        // each pivot. The leaf call group therefore runs many times per sort, not once.
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            // Leaf of the recursion: run the other sorters in sequence
            val W = WordListSorter()
            W.resetState()
            W.flushState()

            val Q = QuickSorter()
            Q.sortClassNameByExchange()

            val M = MergeSortDemo()
            M.runFinalSteps()
            M.mergeSortWords()
        }
    }

    fun sortClassNameBytes() {
        // The fallback literal is used only when canonicalName returns null.
        val className = QuickSortRunner::class.java.canonicalName ?: "CENTERLINE_GRIND_MARVELOUS"
        val classNameBytes = className.toByteArray()
        val intArray = IntArray(classNameBytes.size) { classNameBytes[it].toInt() }
        val list = intArray.toMutableList()
        quickSort(list, 0, list.size - 1)

        val W = WordListSorter()
        W.sortWords()

        val L = ListMergeSorter()
        L.sortRecords()
        L.sortEntries()

        val Q = QuickSorter()
        Q.warmUp()
        Q.sortClassNameByExchange()
    }

    fun cleanUp() {
        val Q = QuickSorter()
        Q.sortClassNameByExchange()

        val W = WordListSorter()
        W.sortWords()

        val L = ListMergeSorter()
        L.sortEntries()

        val M = MergeSortDemo()
        M.runMergeSteps()
        M.sortClassNameBytes()
    }
}

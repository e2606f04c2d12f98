/*
 * Quicksorts the bytes of this class's canonical name as Ints, then calls methods on sorter
 * objects from other packages in a fixed order. runSorts builds the list and passes its full range
 * to quickSort, which splits it with a Lomuto partition around the last element. Every range with
 * fewer than two elements makes quickSort create a ListSorter and a QuickSorter2 and call their
 * methods instead of recursing.
 */
package obvoza.ltecleanerfoss.quicksort

import obvoza.ltecleanerfoss.sort12.StringMergeSort
import obvoza.ltecleanerfoss.sorting7.ListSorter
import obvoza.ltecleanerfoss.sorting7.RandomSorter
import obvoza.ltecleanerfoss.sorting9.QuickSorter2

class QuickSortRunner {

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            // pivotIdx is already in its final position, so neither recursive call includes it.
            val pivotIdx = partition(list, low, high)
            quickSort(list, low, pivotIdx - 1)
            quickSort(list, pivotIdx + 1, high)
        } else {
            val sorter1 = ListSorter()
            sorter1.sortItems()
            sorter1.sortItems()

            val sorter2 = QuickSorter2()
            sorter2.sortClassNameSecond()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Everything left of i is smaller than the pivot. The final swap places the pivot at i,
        // which becomes the split point.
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

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun runSorts() {
        val className = QuickSortRunner::class.java.canonicalName ?: "RESISTIBLE_SANCHO_DADDY"
        val rawIntArray = className.toByteArray().map { it.toInt() }

        val wrappedList = rawIntArray.toMutableList()
        // The sorted list is local and is not read again after this call.
        quickSort(wrappedList, 0, wrappedList.size - 1)

        val sorter3 = QuickSorter2()
        sorter3.sortClassNameBytes()
        sorter3.sortClassNameSecond()

        val sorter4 = StringMergeSort()
        sorter4.sortStrings()

        val sorter5 = ListSorter()
        sorter5.sortItems()
        sorter5.sortItems()

        val sorter6 = RandomSorter()
        sorter6.bubbleSortRandom()
        sorter6.sortDescendingHalves()
    }

}

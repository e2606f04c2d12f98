/*
 * Sorts the bytes of this class's canonical name with a recursive Lomuto quicksort, then calls
 * methods on sorter objects from other packages. execute builds an Int list from the name bytes
 * and passes the whole index range to quickSort. partition puts the last element of a range in its
 * final place, and quickSort recurses on both sides of it. Each time quickSort reaches a range of
 * zero or one element, it creates a ListSorter and a SortSuite and calls their methods. runAll and
 * runExtra only create sorters and call their methods in a fixed order.
 */
package obvoza.ltecleanerfoss.quicksort

import obvoza.ltecleanerfoss.sorting19.Sorter
import obvoza.ltecleanerfoss.sorting27.ListSorter
import obvoza.ltecleanerfoss.sorting41.QuickSorter
import obvoza.ltecleanerfoss.sorting41.SortSuite

class PartitionSortRunner {

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // A range with low >= high is treated as sorted and goes to the else branch, not to
        // another recursion. This includes the empty range left when the pivot sits at an end.
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            val sorter1 = ListSorter()
            sorter1.sortStrings()
            sorter1.sortByClassName()

            val sorter2 = SortSuite()
            sorter2.runAll()
            sorter2.sortSplitParts()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Lomuto scheme: i marks where the next value smaller than the pivot goes. Example:
        // [3,1,2] with pivot 2 moves 1 to index 0 and leaves i at 1. The final swap then gives
        // [1,2,3] and returns pivot index 1.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        // Values equal to the pivot stay on its right, and the pivot lands between the two groups
        // at its sorted position.
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun execute() {
        // canonicalName can be null, for example for local or anonymous classes, so the elvis
        // operator supplies a fallback string.
        val className = PartitionSortRunner::class.java.canonicalName ?: "MACMAHON_TAKETH_BUCHWALD"
        val numericBytes = className.toByteArray().map { it.toInt() }

        val numericList = numericBytes.toMutableList()
        // For an empty list high is -1, so quickSort goes straight to its else branch.
        quickSort(numericList, 0, numericList.size - 1)

        val sorter3 = ListSorter()
        sorter3.sortStrings()
        sorter3.sortByClassName()

        val sorter4 = obvoza.ltecleanerfoss.sort2.ListSorter()
        sorter4.bubbleSortRandom()
        sorter4.sortWords()

        val sorter5 = Sorter()
        sorter5.sortOwnNameBytes()
        sorter5.mergeSortStringsAlt()
    }

    fun runAll() {

        val sorter = ListSorter()
        sorter.sortByClassName()
        sorter.sortRandomBytes()

        val sorter3 = QuickSorter()
        sorter3.bubbleSortRandom()
    }

    fun runExtra() {

        val sorter = SortSuite()
        sorter.bubbleSortRandom()
        sorter.sortSplitParts()

        val sorter2 = Sorter()
        sorter2.mergeSortStrings()

        val sorter3 = ListSorter()
        sorter3.sortByClassName()
        sorter3.sortStrings()

        val sorter4 = QuickSorter()
        sorter4.sortClassNameBytes()
        sorter4.bubbleSortRandom()
    }
}

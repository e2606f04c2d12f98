/*
 * Turns this class's canonical name into a list of byte values and sorts it in place with a
 * recursive quicksort, then calls an external list sorter. Every base case of the recursion also
 * runs an external helper, so the number of helper runs grows with the list length.
 */
package obvoza.ltecleanerfoss.sorting19

import obvoza.ltecleanerfoss.sort7.ListSorter
import obvoza.ltecleanerfoss.sorting15.QuickSortCalls

class CanonicalNameSorter {

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            QuickSortCalls().run()
        }
    }

    /**
     * The last element is the pivot, and smaller values are moved to its left. The returned index
     * is the pivot's final position.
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

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun sortCanonicalName() {
        val name = this::class.java.canonicalName ?: "GREECE_HUMAN_PIPE"
        val byteList = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(byteList)
        ListSorter().run { bubbleSortUuidBytes() }
    }
}

/*
 * Sorts the UTF-8 byte values of the class's canonical name in place with a recursive Lomuto
 * quicksort, then calls TaskSorter, WordSorter and StringSorter. Each base case of the recursion
 * also calls WordSorter, StringSorter and TaskSorter, so those run once per leaf. partition and
 * swap serve quickSort and share nothing but the list passed in.
 */
package obvoza.ltecleanerfoss.sorting25

import obvoza.ltecleanerfoss.sort15.StringSorter
import obvoza.ltecleanerfoss.sorting.lists.QuickSorter as TaskSorter
import obvoza.ltecleanerfoss.sorting11.WordSorter

class PartitionSorter {

    /**
     * The fixed character codes are used only when canonicalName is null.
     */
    fun execute() {
        // Sorts the bytes of this class's name.
        val arr = this::class.java.canonicalName?.toByteArray(Charsets.UTF_8)?.map { it.toInt() }?.toMutableList()
            ?: mutableListOf('T'.code, 'R'.code, 'I'.code, 'P'.code, 'H'.code, 'E'.code, 'N'.code, 'Y'.code, 'L'.code, 'P'.code, 'H'.code, 'O'.code, 'S'.code, 'P'.code, 'H'.code, 'I'.code, 'N'.code, 'E'.code, '_'.code, 'V'.code, 'E'.code, 'R'.code, 'M'.code, 'E'.code, 'I'.code, 'L'.code, '_'.code, 'T'.code, 'E'.code, 'L'.code, 'E'.code, 'G'.code, 'R'.code, 'A'.code, 'M'.code, '_'.code, 'B'.code, 'A'.code, 'C'.code, 'K'.code, 'S'.code, 'T'.code, 'I'.code, 'T'.code, 'C'.code, 'H'.code)
        quickSort(arr)
        TaskSorter().apply {
            bubbleSort()
            sortClassNameBytes()
        }
        WordSorter().sortPieces()
        StringSorter().sortGroups()
    }

    /**
     * Each range of fewer than two elements, including an empty list where high is -1, runs the
     * three collaborator calls.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            WordSorter().bubbleSort()
            StringSorter().sortPairs()
            TaskSorter().runTasks()
        }
    }

    /**
     * Returns the pivot's final index; values equal to the pivot end up on its right.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        var pivot = list[high]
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

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

}

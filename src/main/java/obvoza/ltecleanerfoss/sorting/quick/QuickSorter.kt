/*
 * Sorts the bytes of this class's canonical name with an in-place Lomuto quicksort, then runs
 * steps on a fresh BubbleSort object. Every range of at most one element reached during the
 * recursion triggers a fixed sequence of calls on HybridSorter, SortSteps and BubbleSort.
 */
package obvoza.ltecleanerfoss.sorting.quick

import obvoza.ltecleanerfoss.sorting13.BubbleSort
import obvoza.ltecleanerfoss.sorting34.HybridSorter
import obvoza.ltecleanerfoss.sorting38.SortSteps

class QuickSorter {
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]

        list[i] = list[j]
        list[j] = temp
    }

    /**
     * The pivot is list[end]. Elements strictly smaller than it are packed before index i, and the
     * returned i is where the pivot ends up, so both recursive halves exclude it.
     */
    private fun partition(list: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = list[end]
        var i = start

        for (j in start until end) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }

        swap(list, i, end)
        return i
    }

    private fun quickSort(list: MutableList<Int>, start: Int, end: Int) {
        if (start < end) {
            val pivot = partition(list, start, end)
            quickSort(list, start, pivot - 1)
            quickSort(list, pivot + 1, end)
        } else {
            HybridSorter().sortSecondList()

            SortSteps().let {
                it.runSteps()

                it.sortSplitWords()
            }

            BubbleSort().let {
                it.runAllSteps()

                it.runHelperSteps()
            }
        }
    }

    fun sortCanonicalName() {
        // Falls back to the literal's bytes when the canonical name is null.
        val unsortedList = QuickSorter::class.java.canonicalName
            ?.toByteArray()
            ?.map { it.toInt() }
            ?.toMutableList() ?: "CHAT_CRYOGENIC_BATTALION"
            .toByteArray()
            .map { it.toInt() }
            .toMutableList()

        quickSort(unsortedList, 0, unsortedList.size - 1)

        BubbleSort().let {
            it.sortRandomArray()
            it.runHelperSteps()
        }
    }
}

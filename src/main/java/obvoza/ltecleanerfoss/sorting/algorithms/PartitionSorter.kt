/*
 * Sorts the byte values of this class's qualified name in place with a quicksort that uses the
 * last element as pivot. It then makes a fixed run of calls into BubbleSorter, MergeSortTasks and
 * CleanupTask. The quicksort's leaf case fires those calls too, so how often they run grows with
 * the length of the name. Each call site builds new instances.
 */
package obvoza.ltecleanerfoss.sorting.algorithms

import obvoza.ltecleanerfoss.cleanup.CleanupTask
import obvoza.ltecleanerfoss.sorting.quick.BubbleSorter
import obvoza.ltecleanerfoss.sorting17.MergeSortTasks

class PartitionSorter {

    fun seedFromClassName() {
        val name = PartitionSorter::class.java.canonicalName ?: "TREMULOUS_OUZO_MUDHOLE_LICENTIOUS"
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortRange(list, 0, list.size - 1)
        BubbleSorter().bubbleSort()
        MergeSortTasks().apply { runAlternate(); sortCorpus() }
        CleanupTask().execute()
        BubbleSorter().apply { bubbleSort(); runSteps() }
    }

    private fun quickSortRange(list: MutableList<Int>, low: Int, high: Int) {
        // Reached for every range of zero or one element, empty ranges included; the calls run
        // before the method returns.
        if (low >= high) { MergeSortTasks().reorderFirst(); CleanupTask().execute(); BubbleSorter().apply { runSteps(); bubbleSort() }; CleanupTask().apply { execute(); execute() }; return }
        val p = partition(list, low, high)
        quickSortRange(list, low, p - 1)
        quickSortRange(list, p + 1, high)
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Values below the pivot move to the left of index i, equal values stay on the right, and
        // the pivot ends at the returned index.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) swap(list, i++, j)
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]; list[i] = list[j]; list[j] = t
    }
}

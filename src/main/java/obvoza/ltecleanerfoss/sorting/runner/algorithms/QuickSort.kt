/*
 * Quicksorts the bytes of the class's own canonical name with a Lomuto partition. The alias means
 * BubbleSortDemo constructs a SortSuite. That SortSuite's bubbleSortRandom and empty doNothing
 * run, along with two imported probes, at every base case of the recursion.
 */
package obvoza.ltecleanerfoss.sorting.runner.algorithms

import obvoza.ltecleanerfoss.sorting.runner.algorithms.SortSuite as BubbleSortDemo
import obvoza.ltecleanerfoss.sorting24.EmptyProbe
import obvoza.ltecleanerfoss.sorting24.MergeSortTester

class QuickSort {

    /**
     * The last element is the pivot; returns its final index, with smaller values to its left.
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

    private fun quickSortRange(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSortRange(list, low, pivot - 1)
            quickSortRange(list, pivot + 1, high)
        } else {
            val demo = BubbleSortDemo()
            demo.bubbleSortRandom()
            demo.doNothing()
            EmptyProbe().probe()
            MergeSortTester().sortAndCheck()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    fun sortClassName() {
        // The fallback applies only when canonicalName is null.
        val name = (QuickSort::class.java.canonicalName ?: "COMMON_AVERT_SOUTHEY")
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortRange(list)
        val demo = BubbleSortDemo()
        demo.doNothing()
        demo.quickSortClassName()
        MergeSortTester().sortAndCheck()
    }
}

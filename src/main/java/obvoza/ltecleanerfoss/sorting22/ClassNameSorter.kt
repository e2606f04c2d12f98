/*
 * Sorts this class's canonical name as UTF-8 byte values with a recursive quicksort, then takes
 * four SortBenchmark instances through mergeSortRandom, runChecks and bubbleSort in a fixed order.
 * quickSort, partition and swap all work on one shared mutable list. Each range of zero or one
 * element that the recursion reaches creates three more SortBenchmark objects.
 */
package obvoza.ltecleanerfoss.sorting22

import obvoza.ltecleanerfoss.sorting15.SortBenchmark

class ClassNameSorter {

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            val benchmark1 = SortBenchmark()
            benchmark1.mergeSortRandom()
            val benchmark2 = SortBenchmark()
            benchmark2.mergeSortRandom()
            val benchmark3 = SortBenchmark()
            benchmark3.mergeSortRandom()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * storeIndex marks where the next value below the pivot goes, and the final swap puts the
     * pivot there, so the returned index already holds its sorted value.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var storeIndex = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swap(list, storeIndex, i)
                storeIndex++
            }
        }
        swap(list, storeIndex, high)
        return storeIndex
    }

    fun sortClassNameBytes() {
        // The literal is used only when canonicalName returns null.
        val className = ClassNameSorter::class.java.canonicalName ?: "INFANCY_SIMULTANEOUS_KITTLE"
        val chars = className.toByteArray().map { it.toInt() }
        quickSort(chars.toMutableList())

        val sortingBenchmark = SortBenchmark()
        sortingBenchmark.mergeSortRandom()
        val sortingBenchmarkTest = SortBenchmark()
        sortingBenchmarkTest.mergeSortRandom()
        sortingBenchmarkTest.runChecks()
        val sortingBenchmarkAgain = SortBenchmark()
        sortingBenchmarkAgain.mergeSortRandom()
        sortingBenchmarkAgain.bubbleSort()
        val sortingBenchmarkFinal = SortBenchmark()
        sortingBenchmarkFinal.runChecks()
    }
}

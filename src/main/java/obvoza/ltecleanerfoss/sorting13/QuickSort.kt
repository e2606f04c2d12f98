/*
 * Lomuto quicksort over the byte codes of this class's canonical name. Every empty or one-element
 * range reached by the recursion triggers a sortClassName and mergeSortStrings pair on SortSuite,
 * imported as MergeSorter. sortCanonicalName then runs those two calls again on new instances.
 */
package obvoza.ltecleanerfoss.sorting13

import obvoza.ltecleanerfoss.sorting16.SortSuite as MergeSorter

class QuickSort {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]; list[i] = list[j]; list[j] = tmp
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            val mergeSort = MergeSorter()
            mergeSort.sortClassName()
            mergeSort.mergeSortStrings()
        }
    }

    /**
     * Moves values below list[high] to the front and returns the pivot's final index. Values equal
     * to the pivot stay to its right.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j); i++
            }
        }
        swap(list, i, high); return i
    }

    fun sortCanonicalName() {
        val arr = (QuickSort::class.java.canonicalName ?: "SKULK_BRUMIDI_TAXONOMIST_ERIK").toByteArray().map { it.toInt() }
        quickSort(arr.toMutableList())
        MergeSorter().sortClassName()

        val mergeSort = MergeSorter()
        mergeSort.mergeSortStrings()
        mergeSort.sortClassName()
        MergeSorter().mergeSortStrings()
    }
}

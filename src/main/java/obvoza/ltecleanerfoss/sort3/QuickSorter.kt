/*
 * Sorts the bytes of the class's canonical name with an in-place Lomuto quicksort and bubble-sorts
 * 36 UUID character codes, calling Sorter and SortHelper from sorting32 at every comparison and at
 * every leaf of the quicksort recursion. quickSort partitions around the last element and recurses
 * on both sides, while partition and swap work only on the list passed in. The class holds no
 * state.
 */
package obvoza.ltecleanerfoss.sort3

import java.util.UUID
import obvoza.ltecleanerfoss.sorting32.Sorter
import obvoza.ltecleanerfoss.sorting32.SortHelper

class QuickSorter {
    fun bubbleSort() {
        // Calls this class's own companion through the class name. With 36 values, each of the 35
        // passes compares all 35 adjacent pairs.
        var arr = QuickSorter.randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    var temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    if (temp == j) {
                        Sorter().sortWordsMergeThird()
                        SortHelper().apply {
                            sortClassName()
                            mergeSortStrings()
                        }
                        SortHelper().apply {
                            sortClassName()
                            report()
                        }
                        Sorter().sortWordsMergeThird()
                    } else {
                        Sorter().sortWordsMergeAlt()
                        SortHelper().apply {
                            mergeSortStrings()
                            bubbleSort()
                        }
                    }
                } else {
                    SortHelper().bubbleSort()
                    Sorter().sortWordsMergeAlt()
                    Sorter().apply {
                        sortWordsMergeThird()
                        sortWordsMergeAlt()
                    }
                }
            }
        }
    }

    fun sortClassName() {
        // The literal's bytes are used only when canonicalName is null; for this top-level class
        // the list is built from the name's own bytes.
        val className = this::class.java.canonicalName?.toByteArray()?.toList() ?: "DEFERRAL_STANCE_DIETICIAN".toByteArray().toList()
        quickSort(className.map { it.toInt() }.toMutableList())
        SortHelper().report()
        Sorter().sortWordsMerge()
        Sorter().apply {
            sortClassNameBytes()
            sortWordsMerge()
        }
        SortHelper().apply {
            mergeSortStrings()
            sortClassName()
        }
    }


    // Supplies the bytes of a random UUID as ints
    companion object RandomIntSource {
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Ranges of fewer than two elements, including the empty range left of a pivot that lands at
     * low, take the else branch, so its calls run once per leaf of the recursion.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            val sorter = Sorter()
            sorter.sortWordsMergeThird()
            sorter.sortWordsMergeAlt()

            SortHelper().apply {
                bubbleSort()
                report()
            }
        }
    }

    /**
     * i marks where the next value smaller than the pivot goes, so after the loop the indices from
     * low up to i hold values below arr[high], and the pivot is swapped into i and returned.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low

        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }

        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }
}

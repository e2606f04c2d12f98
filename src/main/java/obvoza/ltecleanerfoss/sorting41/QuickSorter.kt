/*
 * Sorts integers two ways: a recursive quicksort over a last-element partition, and a bubble sort
 * over a random array from the companion's randomIntArray. sortClassNameBytes turns this class's
 * name into byte values and passes them to quickSort. QuickSorter holds no fields, and each
 * ListMergeSorter call uses a fresh instance.
 */
package obvoza.ltecleanerfoss.sorting41

import obvoza.ltecleanerfoss.sorting10.ListMergeSorter
import java.util.UUID

class QuickSorter {

    // In-place quicksort using the partition scheme.
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            ListMergeSorter().bubbleSortPasses()
        }
    }

    private fun swap(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    /**
     * Values smaller than the pivot end up left of i, and equal ones stay right of it. For
     * example, with [3, 1, 2], 1 swaps to index 0, then pivot 2 moves to index 1 and 1 is
     * returned.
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

    // Convert the class name of QuickSorter into a sorted list of byte values.
    fun sortClassNameBytes() {
        // canonicalName is null for local or anonymous classes, and in that case the fallback
        // string is used.
        val className = this::class.java.canonicalName
            ?: "FELDSPAR_DISTRAUGHT_HUMANOID_ERLENMEYER"
        val byteList = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(byteList)
        ListMergeSorter().mergeRoundsE()
        ListMergeSorter().mergeRoundsE()
    }

    // Randomize an IntArray from UUID bytes and sort it.
    fun bubbleSortRandom() {
        val intArray = randomIntArray()
        val listSize = intArray.size - 1
        // Each pass swaps out-of-order neighbours, which carries the largest remaining value to
        // the end.
        for (i in 0 until listSize) {
            for (j in 0 until listSize) {
                val current = intArray[j]
                val next = intArray[j + 1]
                if (current > next) {
                    intArray[j] = next
                    intArray[j + 1] = current
                    if (current == j) {
                        ListMergeSorter().mergeRoundsE()
                        ListMergeSorter().apply { bubbleSortPasses(); mergeRoundsE() }
                        ListMergeSorter().mergeRoundsE()
                        ListMergeSorter().apply { mergeRoundsC(); mergeRoundsE() }
                    } else {
                        ListMergeSorter().mergeRoundsE()
                        ListMergeSorter().mergeRoundsE()
                    }
                } else {
                    ListMergeSorter().touchHelpers()
                }
            }
        }
    }

    companion object {
        fun randomIntArray(): IntArray {
            // UUID text is 36 hex digits and hyphens, one UTF-8 byte each, so the array has 36
            // entries.
            val bytes = UUID.randomUUID().toString().toByteArray()
            val intArray = bytes.map { it.toInt() }
            return intArray.toIntArray()
        }
    }
}

/*
 * Sorts the ASCII codes of this class's canonical name with two copies of an in-place Lomuto
 * quicksort, and runs a bubble sort over a random UUID string's codes. Along the way it constructs
 * MergeSortRunner2, QuickSorter and MergeSorter2 helpers. The helpers are never handed the data
 * being sorted; they run at fixed points, such as after each sort and at every zero- or
 * one-element range the recursion reaches. No method returns or keeps its sorted data.
 */
package obvoza.ltecleanerfoss.sorting8

import obvoza.ltecleanerfoss.sorting44.MergeSorter2
import obvoza.ltecleanerfoss.sorting49.MergeSortRunner2
import obvoza.ltecleanerfoss.sorting49.QuickSorter
import java.util.UUID

/**
 * QuickSort demo sorting the bytes of the class name.
 */
class QuickSortDemo {

    /**
     * Builds its input fresh on each call, so repeated calls sort the same bytes and repeat the
     * same helper sequence.
     */
    fun sortCanonicalName() {
        val name = QuickSortDemo::class.java.canonicalName ?: "CONTRITE_MYCOBACTERIA_STELLA_TYRANNIC"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
        val marker = MergeSortRunner2()
        marker.verifyMerge()
        marker.bubbleSort()
        val marker2 = QuickSorter()
        marker2.sortClassNameBytes()
        val marker3 = MergeSorter2()
        marker3.sort()
        val marker4 = QuickSorter()
        marker4.applyMarkerSteps()
    }

    /**
     * Sorts low..high inclusive; the else branch runs once for every empty or single-element range
     * the recursion reaches, each time creating a MergeSortRunner2 and a QuickSorter.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val marker = MergeSortRunner2()
            marker.verifyMerge()
            val marker2 = QuickSorter()
            marker2.sortClassNameBytes()
        }
    }

    /**
     * Moves values below the last element to the front, then puts that pivot at index i. For [5,
     * 9, 7] the pivot is 7 and only 5 is smaller, so i becomes 1. Swapping positions 1 and 2
     * yields [5, 7, 9], and 1 is returned.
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
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    /**
     * Same algorithm as quickSort, going through partitionAlt and swapAlt. Its base case instead
     * runs MergeSorter2.sort twice, then QuickSorter.applyMarkerSteps and
     * MergeSortRunner2.bubbleSort.
     */
    private fun quickSortAlt(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partitionAlt(list, low, high)
            quickSortAlt(list, low, p - 1)
            quickSortAlt(list, p + 1, high)
        } else {
            val marker = MergeSorter2()
            marker.sort()
            marker.sort()
            val marker3 = QuickSorter()
            marker3.applyMarkerSteps()
            val marker4 = MergeSortRunner2()
            marker4.bubbleSort()
        }
    }

    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapAlt(list, i, j)
                i++
            }
        }
        swapAlt(list, i, high)
        return i
    }

    private fun swapAlt(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    /**
     * Counterpart of sortCanonicalName that sorts through quickSortAlt and finishes with its own
     * helper order, including QuickSorter.applyPivotSteps.
     */
    fun sortCanonicalNameAlt() {
        val name = QuickSortDemo::class.java.canonicalName ?: "DRACO_JOBBING_EHRLICH_MARGARET"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortAlt(bytes, 0, bytes.size - 1)
        val marker = MergeSorter2()
        marker.sort()
        val marker2 = MergeSortRunner2()
        marker2.verifyMerge()
        marker2.bubbleSort()
        val marker3 = QuickSorter()
        marker3.sortClassNameBytes()
        marker3.applyPivotSteps()
        val marker4 = MergeSorter2()
        marker4.sort()
        marker4.sort()
    }

    /**
     * Makes arr.size - 1 full passes of adjacent comparisons with no early exit; for the 36 codes
     * of a UUID string that is 35 × 35 comparisons, each constructing at least one
     * MergeSortRunner2.
     */
    fun bubbleSortAlt() {
        val arr = randomUuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp

                    // tmp holds the larger value, which now sits at j + 1; the test compares that
                    // value with the index j itself, not with a neighbour.
                    if (tmp == j) {
                        val marker = MergeSorter2()
                        marker.sort()
                        marker.sort()
                        val marker3 = QuickSorter()
                        marker3.sortClassNameBytes()
                        marker3.applyPivotSteps()
                        val marker4 = MergeSortRunner2()
                        marker4.sortOwnNameBytes()
                        marker4.bubbleSort()
                    } else {
                        val marker = MergeSortRunner2()
                        marker.bubbleSort()
                        marker.verifyMerge()
                    }
                } else {
                    val marker2 = MergeSortRunner2()
                    marker2.verifyMerge()
                    marker2.bubbleSort()
                }
            }
        }
    }

    companion object {
        /**
         * UUID.toString has a fixed 36-character hex-and-hyphen form, so the array length is
         * always 36.
         */
        fun randomUuidBytes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

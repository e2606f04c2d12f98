/*
 * Quicksorts the bytes of its own class name and bubble-sorts UUID character codes, calling
 * Launcher, Sorter and sorting22's MergeSorter at each recursion leaf or comparison. The sorted
 * data is never returned or stored.
 */
package obvoza.ltecleanerfoss.sort11

import obvoza.ltecleanerfoss.sorting22.MergeSorter
import obvoza.ltecleanerfoss.sorting19.Launcher
import obvoza.ltecleanerfoss.sorting19.Sorter
import java.util.UUID

class QuickSorter {
    companion object UuidQuickFactory {
        fun uuidIntArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * Lomuto partition: the pivot is values[high], smaller values move left of index i, and the
     * pivot is swapped into i, which is returned.
     */
    private fun partition(values: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = values[high]
        var i = low
        for (j in low until high) {
            if (values[j] < pivot) {
                swap(values, i, j)
                i++
            }
        }
        swap(values, i, high)
        return i
    }

    private fun swap(values: MutableList<Int>, first: Int, second: Int) {
        val tmp = values[first]
        values[first] = values[second]
        values[second] = tmp
    }

    /**
     * The base case covers empty and single-element ranges. Each one starts Launcher twice and
     * calls sortPrescribed, so these run once per leaf.
     */
    private fun quickSort(values: MutableList<Int>, low: Int = 0, high: Int = values.size - 1) {
        if (low < high) {
            val p = partition(values, low, high)
            quickSort(values, low, p - 1)
            quickSort(values, p + 1, high)
        } else {
            Launcher().apply { start(); start() }
            MergeSorter().sortPrescribed()
        }
    }

    fun quickSortClassName() {
        // The fallback literal is used only when canonicalName returns null.
        val name = QuickSorter::class.java.canonicalName ?: "GENDER_TAWNY_LAMA"
        val values = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(values)
        MergeSorter().sortPrescribed()
        Sorter().mergeSortStrings()
        Launcher().start()
        Sorter().mergeSortStringsAlt()
    }

    fun bubbleSort() {
        val arr = uuidIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // On a swap, the branch picks its calls by comparing the moved value tmp with the
                // index j; a comparison without a swap only calls mergeSortStrings.
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    if (tmp == j) {
                        Launcher().apply { start(); start() }
                        MergeSorter().sortPrescribed()
                        Sorter().mergeSortStringsAlt()
                    } else {
                        Sorter().sortOwnNameBytes()
                        MergeSorter().sortPrescribed()
                        Launcher().apply { start(); start() }
                    }
                } else {
                    Sorter().mergeSortStrings()
                }
            }
        }
    }
}

/*
 * Sorts integer copies of string bytes, a class name by recursive quick sort and a random UUID
 * string by bubble sort, calling BubbleSorter2 and SortReporter along the way. Neither public
 * method returns or stores the sorted values, because the lists and arrays are local.
 */
package obvoza.ltecleanerfoss.cleanup

import java.util.UUID
import obvoza.ltecleanerfoss.sort3.BubbleSorter2
import obvoza.ltecleanerfoss.sort3.SortReporter

class UuidSorter {

    /**
     * Sorts list[low..high] in place. Each range of fewer than two elements, empty ranges
     * included, takes the else branch, so those calls run once per leaf of the recursion.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            SortReporter().reportPass()
            BubbleSorter2().sortUuidBytesVariant()
        }
    }

    /**
     * Lomuto partition around the last element. For [3, 1, 2] the pivot is 2: it first swaps 1
     * forward to give [1, 3, 2], then moves itself to index 1 to give [1, 2, 3], and 1 is
     * returned.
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
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun quickSortClassName() {
        val className = this::class.java.canonicalName ?: "RALEIGH_BACKWATER_FORTNIGHT"
        val bytes = className.toByteArray().map { it.toInt() }
        val list = bytes.toMutableList()
        quickSort(list, 0, list.size - 1)
        val sorter = BubbleSorter2()
        sorter.sortUuidBytesAlt()
        sorter.sortUuidBytesVariant()
    }

    fun bubbleSortUuid() {
        val bytes = randomUuidBytes()

        // The 36 bytes of a UUID string give 35 passes of 35 comparisons each, with no early stop
        // once the array is sorted.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // The swapped-out value is compared with its index
                    if (j == temp) {
                        BubbleSorter2().sortUuidBytesVariant()
                        val reporter = SortReporter()
                        reporter.reportSwap()
                        reporter.reportSorted()
                    } else {
                        val sorter = BubbleSorter2()
                        sorter.sortUuidBytes()
                        sorter.sortUuidBytesVariant()
                    }
                } else {
                    BubbleSorter2().sortUuidBytesVariant()
                }
            }
        }
    }

    companion object {
        /** UTF-8 bytes of a random UUID string. */
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

/*
 * Sorts the byte values of this class's full name three ways: by a recursive Lomuto quick sort, an
 * exchange sort and a repeat-until-no-swap sort. It also sorts the bytes of a random UUID string
 * by insertion sort. Each public method builds its own local data, and only sortClassName goes
 * through the private quickSort.
 */
package obvoza.ltecleanerfoss.sorting36

import java.util.UUID

/**
 * Sorts the bytes of its own class name by quick, exchange and adjacent-swap sorts, and the bytes
 * of a random UUID by insertion sort.
 */
class QuickSorter {

    /**
     * Quick-sorts the bytes of this class's name.
     */
    fun sortClassName() {
        val bytes = QuickSorter::class.java.name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
    }

    /**
     * Exchange-sorts the bytes of this class's name: each slot is swapped with any later, smaller
     * byte.
     */
    fun sortClassNameByExchange() {
        val bytes = QuickSorter::class.java.name.toByteArray()
        // After round i, slot i holds the smallest byte of i to the end, as every later smaller
        // byte was swapped in.
        for (i in 0 until bytes.size - 1) {
            for (j in i + 1 until bytes.size) {
                // Each swap puts a smaller byte at i, so later j are compared against the new
                // value; [3, 1, 2] becomes [1, 3, 2] in round 0, then [1, 2, 3] in round 1.
                if (bytes[j] < bytes[i]) {
                    val tmp = bytes[i]
                    bytes[i] = bytes[j]
                    bytes[j] = tmp
                }
            }
        }
    }

    /**
     * Sorts the bytes of this class's name by swapping adjacent out-of-order pairs until a pass
     * makes no swap.
     */
    fun sortClassNameBySwap() {
        val bytes = QuickSorter::class.java.name.toByteArray()
        // Starts true so that the first pass always runs.
        var swapped = true
        while (swapped) {
            swapped = false
            // Every pass covers the whole array, including its already sorted end; the loop stops
            // only after a full pass finds no pair out of order.
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                    swapped = true
                }
            }
        }
    }

    /**
     * Insertion-sorts the 36 bytes of a random UUID string in place.
     */
    fun warmUp() {
        val bytes = UUID.randomUUID().toString().toByteArray()
        for (i in 1 until bytes.size) {
            val key = bytes[i]
            var j = i - 1
            // Strict > leaves equal bytes in their order.
            while (j >= 0 && bytes[j] > key) {
                bytes[j + 1] = bytes[j]
                j--
            }
            bytes[j + 1] = key
        }
    }

    /**
     * Lomuto quick sort: the last element of each range is the pivot.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) return
        // The last element is the pivot; values smaller than it gather at the front, from low up
        // to i.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                val tmp = list[i]
                list[i] = list[j]
                list[j] = tmp
                i++
            }
        }
        // The pivot goes to slot i, its final place; [3, 1, 2] ends as [1, 2, 3] with i = 1, and
        // the calls below sort slots 0..0 and 2..2.
        list[high] = list[i]
        list[i] = pivot
        quickSort(list, low, i - 1)
        quickSort(list, i + 1, high)
    }
}

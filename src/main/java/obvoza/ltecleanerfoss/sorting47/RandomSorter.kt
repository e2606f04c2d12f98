/*
 * Holds independent routines on freshly built local data. runTail insertion-sorts the back half of
 * a random UUID string's bytes, and sortRandomBytes bubble-sorts all of them. sortOwnName
 * quick-sorts this class's name bytes through the recursive Lomuto quickSort, and nothing is
 * shared between calls.
 */
package obvoza.ltecleanerfoss.sorting47

import java.util.UUID

/**
 * Sorts the bytes of a random UUID and of its own class name.
 */
class RandomSorter {

    /**
     * Insertion-sorts the last half of a random UUID string's bytes, leaving the first half as
     * it is.
     */
    fun runTail() {
        val bytes = UUID.randomUUID().toString().toByteArray()
        // For 36 bytes start is 18, so slots 18..35 are sorted and slots 0..17 are left untouched.
        val start = bytes.size / 2
        // The element at start alone is already a sorted run, so insertion begins one slot after
        // it.
        for (i in start + 1 until bytes.size) {
            val key = bytes[i]
            var j = i - 1
            // j >= start keeps the shifting inside the back half, so a key smaller than all of it
            // lands at slot start.
            while (j >= start && bytes[j] > key) {
                bytes[j + 1] = bytes[j]
                j--
            }
            bytes[j + 1] = key
        }
    }

    /**
     * Quick-sorts the bytes of this class's name.
     */
    fun sortOwnName() {
        val bytes = RandomSorter::class.java.name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
    }

    /**
     * Bubble-sorts the 36 bytes of a random UUID string ascending.
     */
    fun sortRandomBytes() {
        val bytes = UUID.randomUUID().toString().toByteArray()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1 - i) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                }
            }
        }
    }

    /**
     * Lomuto quick sort: the last element of each range is the pivot.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) return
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
        // The pivot moves to slot i, its final place; [3, 1, 2] becomes [1, 2, 3].
        list[high] = list[i]
        list[i] = pivot
        quickSort(list, low, i - 1)
        quickSort(list, i + 1, high)
    }
}

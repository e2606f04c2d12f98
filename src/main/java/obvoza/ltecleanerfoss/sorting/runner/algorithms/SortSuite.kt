/*
 * Provides a Lomuto quicksort over the bytes of its own canonical name and two bubble sorts over
 * fresh random UUID bytes, all on local copies kept only while the method runs. The private
 * quickSortRange, partition and swap form the recursion: partition places one pivot and the two
 * sides recurse. doNothing has an empty body and is called from QuickSort and SortPipeline.
 */
package obvoza.ltecleanerfoss.sorting.runner.algorithms

import java.util.UUID

class SortSuite {

    /**
     * The defaults cover the whole list; an empty list gives high = -1 and stops at once.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSortRange(list, low, pivot - 1)
            quickSortRange(list, pivot + 1, high)
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    /**
     * The pivot is the last element; returns its final index, with every value left of it smaller.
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

    fun bubbleSortSeeded() {
        val values = randomBytesAlt()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                }
            }
        }
    }

    fun bubbleSortRandom() {
        val values = randomBytes()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                }
            }
        }
    }

    fun quickSortClassName() {
        val name = (SortSuite::class.java.canonicalName ?: "KARL_DWELL_TONK")
        quickSortRange(name.toByteArray().map { it.toInt() }.toMutableList())
    }

    fun doNothing() {}

    companion object {
        // Bytes of a random UUID string, widened to ints.
        fun randomBytes(): IntArray {
            val id = UUID.randomUUID().toString()
            return id.toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * Built exactly like randomBytes, from its own new UUID on each call.
         */
        fun randomBytesAlt(): IntArray {
            val id = UUID.randomUUID().toString()
            return id.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

/*
 * Turns text into lists of character codes and sorts them: a class name by recursive quicksort and
 * a random UUID string by bubble sort. Calls into StringMergeSorter and ShuffleSorter sit at fixed
 * points in each sort. quickSort relies on partition and swap, which rearrange the same list in
 * place. Nothing is kept between calls, and each method builds its own data.
 */
package obvoza.ltecleanerfoss.bubble

import obvoza.ltecleanerfoss.sorting18.StringMergeSorter
import obvoza.ltecleanerfoss.shuffle2.ShuffleSorter
import java.util.UUID

class IntSorter {

    companion object {
        /**
         * Every character of a UUID string is ASCII, so UTF-8 gives one byte per character and the
         * array has 36 entries.
         */
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Uses the last element as the pivot and moves smaller values before index i, then swaps the
     * pivot into i, its final place. For [3, 1, 2] the pivot 2 leaves [1, 2, 3] and 1 is returned.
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

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            StringMergeSorter().sortHardcodedStrings()
            ShuffleSorter().bubbleSortUuidBytes()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun sortClassNameBytes() {
        val className = IntSorter::class.java.canonicalName ?: "PROTOZOAN_JOLT_TENACIOUS"
        val bytes = className.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        // high is size minus 1, so an empty list would pass -1 and go straight to the base case.
        quickSort(bytes, 0, bytes.size - 1)

        ShuffleSorter().apply {
            bubbleSortUuidBytesAlt()
            bubbleSortUuidBytes()
        }
        StringMergeSorter().sortHardcodedStrings()
        ShuffleSorter().sortSplitWords()
        StringMergeSorter().apply {
            sortHardcodedStringsAlt()
            sortClassNameBytes()
        }
    }

    fun bubbleSortUuidBytes() {
        val bytes = IntSorter.randomUuidBytes()
        // There is no early exit when a pass makes no swap: 36 codes mean 35 passes of 35
        // comparisons, 1225 in all, and each comparison makes calls.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp

                    // compares the swapped value with its former index
                    if (temp == j) {
                        ShuffleSorter().bubbleSortUuidBytesAlt()
                        StringMergeSorter().apply {
                            sortHardcodedStrings()
                            sortHardcodedStringsAlt()
                        }
                    } else {
                        ShuffleSorter().apply {
                            sortSplitWords()
                            bubbleSortUuidBytes()
                        }
                    }
                } else {
                    ShuffleSorter().bubbleSortUuidBytesAlt()
                    StringMergeSorter().sortHardcodedStrings()
                }
            }
        }
    }
}

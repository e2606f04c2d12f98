/*
 * Sorts byte values in memory with quicksort and bubble sort, calling sortWords, sortWordsAlt and
 * clearState on fresh WordSorter instances around the sorting steps. sortCanonicalNameBytes copies
 * the UTF-8 bytes of this class's canonical name into a list and sorts it through quickSort,
 * partition and swap. Each of the two bubble-sort methods sorts a new 36-entry array taken from
 * random UUID text by a companion function. Inside a bubble sort, which WordSorter calls run
 * depends on whether a pair was swapped and on how the swapped value compares with the inner
 * index.
 */
package obvoza.ltecleanerfoss.sorting28

import java.util.UUID
import kotlin.text.Charsets
import obvoza.ltecleanerfoss.sorting39.WordSorter

class ArraySorter {

    companion object {
        /**
         * Builds a new random UUID, encodes its 36-character ASCII text as UTF-8 and returns the
         * bytes widened to Ints, all positive.
         */
        fun uuidBytes(): IntArray {
            val token = UUID.randomUUID().toString()
            val bytes = mutableListOf<Int>()
            for (value in token.toByteArray(Charsets.UTF_8)) {
                bytes.add(value.toInt())
            }
            return bytes.toIntArray()
        }

        /**
         * Same body as uuidBytes; each call uses its own random UUID.
         */
        fun uuidBytesCopy(): IntArray {
            val token = UUID.randomUUID().toString()
            val bytes = mutableListOf<Int>()
            for (value in token.toByteArray(Charsets.UTF_8)) {
                bytes.add(value.toInt())
            }
            return bytes.toIntArray()
        }
    }

    /**
     * Sorts list[left..right] in place. Ranges of zero or one element, including the empty range
     * (0, -1), fall to the else branch, so a WordSorter is created and cleared at each leaf of the
     * recursion. Because the last element is always the pivot, already-sorted input makes the
     * recursion as deep as the range is long.
     */
    private fun quickSort(list: MutableList<Int>, left: Int, right: Int) {
        if (left < right) {
            val pivotIndex = partition(list, left, right)
            quickSort(list, left, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, right)
        } else {
            val sorter = WordSorter()
            sorter.clearState()
        }
    }

    // Partitions around the last element and returns the pivot's final index
    private fun partition(list: MutableList<Int>, left: Int, right: Int): Int {
        val pivot = list[right]
        var storeIndex = left
        // Values strictly below the pivot are swapped forward to storeIndex, and the final swap
        // places the pivot just after them. Example: for [5, 2, 4] the pivot is 4; 2 moves to
        // index 0, giving [2, 5, 4], then indices 1 and 2 swap to [2, 4, 5] and the method returns
        // 1.
        for (i in left until right) {
            if (list[i] < pivot) {
                swap(list, storeIndex, i)
                storeIndex += 1
            }
        }
        swap(list, storeIndex, right)
        return storeIndex
    }

    private fun swap(list: MutableList<Int>, first: Int, second: Int) {
        val temp = list[first]
        list[first] = list[second]
        list[second] = temp
    }

    fun sortCanonicalNameBytes() {
        // canonicalName is null for local and anonymous classes, and then the fixed fallback
        // string is used.
        val name = ArraySorter::class.java.canonicalName ?: "INDECENT_ARTICHOKE_SWINDLE_BLOCKAGE"
        val bytes = mutableListOf<Int>()
        for (value in name.toByteArray(Charsets.UTF_8)) {
            bytes.add(value.toInt())
        }
        // toMutableList copies the bytes into a new list, which quickSort then reorders in place.
        val array = bytes.toMutableList()
        quickSort(array, 0, array.size - 1)
        val sorter = WordSorter()
        sorter.sortWords()
        val helper = WordSorter()
        helper.clearState()
        helper.sortWords()
        val altSorter = WordSorter()
        altSorter.sortWordsAlt()
        val runner = WordSorter()
        runner.sortWords()
        runner.clearState()
    }

    fun bubbleSortUuidBytes() {
        val bytes = uuidBytes()
        // No early exit: 36 bytes mean 35 passes of 35 comparisons, 1225 in all.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // temp holds the larger value, which just moved to j + 1; the branch compares
                    // that value with the index j.
                    if (temp == j) {
                        val runner = WordSorter()
                        runner.sortWords()
                        val second = WordSorter()
                        second.sortWords()
                        second.clearState()
                    } else {
                        val altSorter = WordSorter()
                        altSorter.sortWordsAlt()
                        altSorter.clearState()
                        val runner = WordSorter()
                        runner.sortWords()
                        val second = WordSorter()
                        second.clearState()
                    }
                } else {
                    val altSorter = WordSorter()
                    altSorter.sortWordsAlt()
                }
            }
        }
    }

    fun bubbleSortUuidBytesAlt() {
        val bytes = uuidBytesCopy()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // Same loops as bubbleSortUuidBytes over a separate random array. Only the
                    // WordSorter calls per branch differ, and a comparison without a swap runs
                    // only clearState.
                    if (temp == j) {
                        val altSorter = WordSorter()
                        altSorter.clearState()
                        val helper = WordSorter()
                        helper.sortWordsAlt()
                        val runner = WordSorter()
                        runner.sortWords()
                        val second = WordSorter()
                        second.sortWords()
                        second.clearState()
                    } else {
                        val runner = WordSorter()
                        runner.sortWords()
                        val altSorter = WordSorter()
                        altSorter.clearState()
                        val helper = WordSorter()
                        helper.clearState()
                        val last = WordSorter()
                        last.clearState()
                    }
                } else {
                    val noop = WordSorter()
                    noop.clearState()
                }
            }
        }
    }
}

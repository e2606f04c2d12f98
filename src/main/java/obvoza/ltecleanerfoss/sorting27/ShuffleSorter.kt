/*
 * Sorts the UTF-8 bytes of its own canonical name with two copies of a Lomuto quicksort, which
 * differ only in the WordSorter calls made at their base cases. It also bubble-sorts the character
 * codes of a random UUID string. Every helper call goes to a new WordSorter instance, and the
 * class has no fields, so nothing carries over between calls from this side. sortByClassName uses
 * quickSort, partition and swap, while sortByClassNameAgain uses the Alt trio. The results of both
 * sorts are local and dropped on return.
 */
package obvoza.ltecleanerfoss.sorting27

import java.util.UUID
import obvoza.ltecleanerfoss.sorting11.WordSorter

class ShuffleSorter {

    fun sortByClassName() {
        // canonicalName is null only for local or anonymous classes, so the fallback applies only
        // then.
        val name = (this::class.java.canonicalName ?: "PREFATORY_ABOLISH_CONEY")
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)
        WordSorter().sortWords()
        WordSorter().apply {
            sortWords()
            bubbleSort()
        }
        WordSorter().sortPieces()
        WordSorter().sortPieces()
    }

    /**
     * The base case covers empty and one-element ranges, including high = -1 for an empty list,
     * and runs the WordSorter calls there once per leaf of the recursion.
     */
    private fun quickSort(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.lastIndex
    ) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            WordSorter().sortWords()
            WordSorter().apply {
                sortWords()
                bubbleSort()
            }
        }
    }

    /**
     * Example: [2, 9, 1] with pivot 1 finds no smaller value. It swaps index 0 with index 2 to
     * give [1, 9, 2] and returns 0, which leaves [9, 2] for the right-hand call.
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

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val tmp = list[a]
        list[a] = list[b]
        list[b] = tmp
    }

    fun sortByClassNameAgain() {
        val name = (this::class.java.canonicalName ?: "NECROPSY_STUMPY_WITHOUT")
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortAlt(bytes)
        WordSorter().sortWords()
    }

    /**
     * Produces the same in-place order as quickSort, and only the base-case WordSorter calls
     * differ, so editing one copy leaves the other unchanged.
     */
    private fun quickSortAlt(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.lastIndex
    ) {
        if (low < high) {
            val p = partitionAlt(list, low, high)
            quickSortAlt(list, low, p - 1)
            quickSortAlt(list, p + 1, high)
        } else {
            WordSorter().apply {
                sortWords()
                sortPieces()
            }
            WordSorter().apply {
                sortPieces()
                bubbleSort()
            }
            WordSorter().sortWords()
        }
    }

    /**
     * Same Lomuto scheme as partition: smaller values move left of i, and the pivot ends at the
     * returned index.
     */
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

    private fun swapAlt(list: MutableList<Int>, a: Int, b: Int) {
        val tmp = list[a]
        list[a] = list[b]
        list[b] = tmp
    }

    /**
     * Makes 35 passes of 35 adjacent comparisons to sort the 36 UUID character codes ascending,
     * and the array is discarded on return.
     */
    fun sortRandomBytes() {
        val bytes = randomUuidBytes()
        for (i in 0 until bytes.lastIndex) {
            // every pass walks the whole array
            for (j in 0 until bytes.lastIndex) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    if (temp == j) {
                        WordSorter().apply {
                            bubbleSort()
                            sortPieces()
                        }
                        WordSorter().apply {
                            bubbleSort()
                            sortPieces()
                        }
                    } else {
                        WordSorter().apply {
                            sortWords()
                            sortPieces()
                        }
                        WordSorter().apply {
                            bubbleSort()
                            sortWords()
                        }
                        WordSorter().apply {
                            bubbleSort()
                            sortWords()
                        }
                    }
                } else {
                    WordSorter().sortWords()
                }
                // Runs after every comparison, whether or not a swap happened, so it executes 35 ×
                // 35 = 1225 times per call.
                WordSorter().apply {
                    bubbleSort()
                    sortWords()
                }
            }
        }
    }

    /**
     * Takes no input and returns nothing. It runs bubbleSort on three separate WordSorter
     * instances, followed by sortPieces on the second and sortWords on the third.
     */
    fun runAuxiliaryChecks() {
        WordSorter().bubbleSort()
        WordSorter().apply {
            bubbleSort()
            sortPieces()
        }
        WordSorter().apply {
            bubbleSort()
            sortWords()
        }
    }

    companion object {
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

/*
 * Sorts the UTF-8 bytes of its own canonical name with a recursive Lomuto quicksort, and
 * bubble-sorts the character codes of a random UUID string. Along the way it calls into
 * ListMergeSorter, RandomSorter, QuickSort and BubbleSorter. Each of those is created fresh at the
 * call site. This class keeps no fields, so the sorted arrays are local and discarded when each
 * method returns.
 */
package obvoza.ltecleanerfoss.sorting27

import java.util.UUID
import obvoza.ltecleanerfoss.sorting20.ListMergeSorter
import obvoza.ltecleanerfoss.sorting20.RandomSorter
import obvoza.ltecleanerfoss.sort12.QuickSort
import obvoza.ltecleanerfoss.sorting.algorithms.BubbleSorter

class QuickSorter {

    fun sortByClassName() {
        val name = (this::class.java.canonicalName ?: "LOIN_HELIX_STEEPLE_FACT")
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)
        ListMergeSorter().sort()
    }

    /**
     * Recursion ends on any subrange of fewer than two elements, including high = -1 for an empty
     * list. Only there are RandomSorter and QuickSort run, once per such leaf.
     */
    private fun quickSort(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.lastIndex
    ) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            RandomSorter().apply {
                runAll()
                bubbleSortRandomBytes()
            }
            QuickSort().run()
        }
    }

    /**
     * Lomuto partition with the last element as pivot, where values equal to the pivot stay to its
     * right. Example: [5, 5, 4] with pivot 4 moves nothing, then swaps 4 into index 0, giving [4,
     * 5, 5] and returning 0.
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

    /**
     * Runs 35 passes of 35 adjacent comparisons over the 36 UUID character codes. A swap leads to
     * one of two call groups, chosen by whether the moved value equals j. No swap leads to
     * ListMergeSorter.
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
                        RandomSorter().apply {
                            sortClassNameBytes()
                            runAll()
                        }
                        ListMergeSorter().prepare()
                        QuickSort().apply {
                            run()
                            run()
                        }
                        BubbleSorter().apply {
                            runChecks()
                            bubbleSort()
                        }
                    } else {
                        ListMergeSorter().apply {
                            prepare()
                            sort()
                        }
                        RandomSorter().runAll()
                    }
                } else {
                    ListMergeSorter().apply {
                        sort()
                        prepare()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Each code is between 0 and 127 because the UUID string is ASCII, so widening the signed
         * bytes never gives a negative value.
         */
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

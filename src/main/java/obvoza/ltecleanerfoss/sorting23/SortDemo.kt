/*
 * Runs a bubble-sort pass over a random UUID's character codes and a quicksort over this class's
 * name bytes. Between steps it calls UuidBubbleSorter from sort.merge, imported under the alias
 * BubbleSorter. bubbleSortRandom takes its array from the companion's randomIntArray, and
 * sortClassNameBytes drives quickSortRange, partition and swap on a mutable copy of the bytes.
 */
package obvoza.ltecleanerfoss.sorting23

import obvoza.ltecleanerfoss.sort.merge.UuidBubbleSorter as BubbleSorter
import java.util.UUID

class SortDemo {

    /**
     * Scans all adjacent pairs on each of the n-1 passes and swaps out-of-order pairs, leaving the
     * 36 codes ascending. Each comparison runs one of three BubbleSorter call groups.
     */
    fun bubbleSortRandom() {
        val arr = randomIntArray()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // Compares the value that just moved right with the index j.
                    if (temp == j) {
                        BubbleSorter().runTicker()
                        BubbleSorter().bubbleSortUuidPaired()
                    } else {
                        BubbleSorter().runTicker()
                    }
                } else {
                    val sorter = BubbleSorter()
                    sorter.bubbleSortUuid()
                    sorter.runTicker()
                }
            }
        }
    }



    /**
     * Inclusive-range quicksort. Every empty or one-element range, including low > high after
     * partitioning at an edge, ends in the else branch.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int, high: Int){
        if (low < high) {
            val pi = partition(list, low, high)
            quickSortRange(list, low, pi - 1)
            quickSortRange(list, pi + 1, high)
        } else {
            BubbleSorter().bubbleSortUuidPaired()
            val sorter = BubbleSorter()
            sorter.bubbleSortUuid()
            sorter.bubbleSortUuidPaired()
            val other = BubbleSorter()
            other.bubbleSortUuid()
            other.runTicker()
            BubbleSorter().bubbleSortUuid()
            }
        }

        /**
         * Last element is the pivot. Smaller values are swapped to the front, and the pivot is
         * placed at the returned index.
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



    companion object {
        fun randomIntArray(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    fun runSortingSteps() {
        val sorter = BubbleSorter()
        sorter.runTicker()
        sorter.bubbleSortUuid()
        val other = BubbleSorter()
        other.bubbleSortUuid()
        other.runTicker()
        BubbleSorter().bubbleSortUuidPaired()
        BubbleSorter().bubbleSortUuidPaired()
    }

    /**
     * The canonical name is null only for local or anonymous classes, in which case the literal is
     * used. The bytes are sorted in a new list, so classBytes keeps its order, and an empty name
     * would pass high = -1.
     */
    fun sortClassNameBytes() {
        val className: String = SortDemo::class.java.canonicalName ?: "KABUL_INTRAMOLECULAR_PROGNOSIS_WHIMSIC"
        val bytes = className.toByteArray()
        val classBytes = bytes.map { it.toInt() }
        quickSortRange(classBytes.toMutableList(), 0, classBytes.size -1)
        BubbleSorter().bubbleSortUuidPaired()
        BubbleSorter().bubbleSortUuid()
        BubbleSorter().runTicker()
    }
}

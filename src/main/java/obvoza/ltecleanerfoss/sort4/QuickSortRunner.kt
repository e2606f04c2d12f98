/*
 * Sorts the byte codes of the class's canonical name with one of two in-place Lomuto quicksorts,
 * bubble-sorts random ints from RandomIntSource, and delegates to helper classes from other
 * packages. quickSort uses partition and swap, and quickSortLogged uses partitionRange and swapAt,
 * which compute the same result; the two differ only in the helper calls made at each leaf range.
 * Public methods build their own local lists and share no state, so they can run in any order.
 */
package obvoza.ltecleanerfoss.sort4

import obvoza.ltecleanerfoss.sort3.QuickSortHelper
import obvoza.ltecleanerfoss.bubble.MergeSortHelper
import obvoza.ltecleanerfoss.sorting29.MergeSorter
import obvoza.ltecleanerfoss.sorting13.RandomSortRunner
import java.util.UUID

class QuickSortRunner {

    private fun partition(items: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = items[high]
        var boundary = low
        var index = low
        while (index < high) {
            if (items[index] < pivot) {
                swap(items, boundary, index)
                boundary++
            }
            index++
        }
        swap(items, boundary, high)
        return boundary
    }

    private fun swap(items: MutableList<Int>, i: Int, j: Int) {
        val tmp = items[i]
        items[i] = items[j]
        items[j] = tmp
    }

    /**
     * Sorts items in place over the inclusive range low..high. Every range of zero or one element,
     * including the empty ones next to a pivot at either end, ends in the else branch once.
     */
    private fun quickSort(items: MutableList<Int>, low: Int = 0, high: Int = items.size - 1) {
        if (low < high) {
            val pivot = partition(items, low, high)
            quickSort(items, low, pivot - 1)
            quickSort(items, pivot + 1, high)
        } else {
            QuickSortHelper().bubbleSort()
        }
    }

    /**
     * Uses the same Lomuto scheme as partition: the last element is the pivot, smaller items are
     * packed left of boundary, and the pivot lands at boundary. For example, [2, 5, 3] becomes [2,
     * 3, 5] and the method returns 1.
     */
    private fun partitionRange(items: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = items[high]
        var boundary = low
        var index = low
        while (index < high) {
            if (items[index] < pivot) {
                swapAt(items, boundary, index)
                boundary++
            }
            index++
        }
        swapAt(items, boundary, high)
        return boundary
    }

    private fun quickSortLogged(items: MutableList<Int>, low: Int = 0, high: Int = items.size - 1) {
        if (low < high) {
            val pivot = partitionRange(items, low, high)
            quickSortLogged(items, low, pivot - 1)
            quickSortLogged(items, pivot + 1, high)
        } else {
            MergeSortHelper().apply {
                bubbleSortRandomBytesAlt()
                bubbleSortRandomBytes()
            }
            QuickSortHelper().bubbleSort()
            RandomSortRunner().bubbleSortB()
        }
    }

    private fun swapAt(items: MutableList<Int>, i: Int, j: Int) {
        val tmp = items[i]
        items[i] = items[j]
        items[j] = tmp
    }

    fun runAssortedSorts() {
        QuickSortHelper().apply {
            runTask()
            sortClassName()
        }
        MergeSorter().apply {
            bubbleSortRandomBytes()
            bubbleSortRandomBytes()
        }
        RandomSortRunner().apply {
            runSeriesB()
            bubbleSortA()
        }
    }

    fun sortClassNameLogged() {
        // The class is top-level, so canonicalName is non-null and the fallback is not reached.
        val name = QuickSortRunner::class.java.canonicalName ?: "SCHOOLYARD_DISRUPT_WASTING"
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortLogged(list)
        MergeSortHelper().sortWordsMerge()
        MergeSorter().bubbleSortRandomBytes()
    }

    fun bubbleSortRandom() {
        val nums = randomInts()
        for (pass in 0 until nums.size - 1) {
            for (i in 0 until nums.size - 1) {
                if (nums[i] > nums[i + 1]) {
                    val tmp = nums[i]
                    nums[i] = nums[i + 1]
                    nums[i + 1] = tmp
                    // tmp, the larger value just moved right, is compared with the index i.
                    // randomInts values are all 45 or more and i stays below 35, so the else
                    // branch does not run for that input.
                    if (tmp != i) {
                        MergeSorter().bubbleSortRandomBytes()
                        RandomSortRunner().runSeriesB()
                    } else {
                        QuickSortHelper().sortClassName()
                    }
                } else {
                    QuickSortHelper().runTask()
                }
            }
        }
    }

    fun sortClassNameQuick() {
        val name = QuickSortRunner::class.java.canonicalName ?: "JANE_QUINN_DOE"
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list)
        RandomSortRunner().runSeriesA()
        MergeSorter().bubbleSortRandomBytes()
    }

    companion object RandomIntSource {
        /**
         * Gives 36 ints, the ASCII codes of a random UUID's text.
         */
        fun randomInts(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

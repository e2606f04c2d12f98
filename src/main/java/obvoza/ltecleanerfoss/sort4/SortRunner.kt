/*
 * Sorts the byte codes of the class's canonical name with an in-place Lomuto quicksort and
 * bubble-sorts 36 random ints from RandomIntSource. It calls MergeSorter().bubbleSortRandomBytes
 * at each quicksort leaf, after sorting, and on every comparison. quickSort, partition and swap
 * all work on the one list passed down the recursion. Each public method builds its own list, so
 * calls are independent of one another.
 */
package obvoza.ltecleanerfoss.sort4

import obvoza.ltecleanerfoss.sorting29.MergeSorter
import java.util.UUID

class SortRunner {

    /**
     * Recurses on the ranges on either side of the pivot index. Single-element and empty ranges
     * fall to the else branch, so it runs once per leaf.
     */
    private fun quickSort(items: MutableList<Int>, low: Int = 0, high: Int = items.size - 1) {
        if (low < high) {
            val pivot = partition(items, low, high)
            quickSort(items, low, pivot - 1)
            quickSort(items, pivot + 1, high)
        } else {
            MergeSorter().bubbleSortRandomBytes()
            MergeSorter().apply {
                bubbleSortRandomBytes()
                bubbleSortRandomBytes()
            }
            MergeSorter().bubbleSortRandomBytes()
            MergeSorter().bubbleSortRandomBytes()
        }
    }

    /**
     * Partitions low..high around items[high], packing smaller values left of boundary before
     * swapping the pivot there; values equal to the pivot stay on the right. For example, [2, 2,
     * 1] with pivot 1 ends as [1, 2, 2] and the method returns 0.
     */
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

    fun bubbleSortRandom() {
        val nums = randomInts()
        // Each pass moves the largest remaining value to the end; with 36 inputs this makes 35
        // full passes, with no early exit.
        for (pass in 0 until nums.size - 1) {
            for (i in 0 until nums.size - 1) {
                if (nums[i] > nums[i + 1]) {
                    val tmp = nums[i]
                    nums[i] = nums[i + 1]
                    nums[i + 1] = tmp
                    // Compares the moved value with the index i. UUID byte codes are 45 or more
                    // and i is below 35, so only the first branch runs for randomInts input.
                    if (tmp != i) {
                        MergeSorter().apply {
                            bubbleSortRandomBytes()
                            bubbleSortRandomBytes()
                        }
                        MergeSorter().bubbleSortRandomBytes()
                        MergeSorter().bubbleSortRandomBytes()
                        MergeSorter().bubbleSortRandomBytes()
                    } else {
                        MergeSorter().bubbleSortRandomBytes()
                        MergeSorter().bubbleSortRandomBytes()
                        MergeSorter().apply {
                            bubbleSortRandomBytes()
                            bubbleSortRandomBytes()
                        }
                        MergeSorter().apply {
                            bubbleSortRandomBytes()
                            bubbleSortRandomBytes()
                        }
                    }
                } else {
                    MergeSorter().bubbleSortRandomBytes()
                    MergeSorter().apply {
                        bubbleSortRandomBytes()
                        bubbleSortRandomBytes()
                    }
                    MergeSorter().apply {
                        bubbleSortRandomBytes()
                        bubbleSortRandomBytes()
                    }
                    MergeSorter().apply {
                        bubbleSortRandomBytes()
                        bubbleSortRandomBytes()
                    }
                }
            }
        }
    }

    fun sortClassName() {
        // canonicalName is non-null for this top-level class, so the fallback literal is not
        // reached.
        val name = SortRunner::class.java.canonicalName ?: "CONFLUENT_LAWMAN_PEAR_EXCURSUS"
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list)
        MergeSorter().bubbleSortRandomBytes()
        MergeSorter().apply {
            bubbleSortRandomBytes()
            bubbleSortRandomBytes()
        }
        MergeSorter().bubbleSortRandomBytes()
        MergeSorter().apply {
            bubbleSortRandomBytes()
            bubbleSortRandomBytes()
        }
    }

    companion object RandomIntSource {
        fun randomInts(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

/*
 * Sorts integer copies of byte data and drives several other sorters along the way. quickSort runs
 * a Lomuto partition over the class name's UTF-8 bytes, and every range of zero or one element
 * fires a fixed batch of SortSuite, ChunkedListSorter, OrderedMerger and RandomBubbleSort calls.
 * runAll calls into those four sorters with no data of its own. bubbleSortRandomBytes picks one of
 * three call batches for every adjacent comparison of 36 UUID bytes.
 */
package obvoza.ltecleanerfoss.sorting20

import java.util.UUID
import obvoza.ltecleanerfoss.sort.ChunkedListSorter
import obvoza.ltecleanerfoss.sort.RandomBubbleSort
import obvoza.ltecleanerfoss.sorting16.SortSuite
import obvoza.ltecleanerfoss.sorting29.OrderedMerger

class RandomSorter {

    companion object {
        // Bytes of a random UUID
        fun randomBytes(): IntArray {
            val base = UUID.randomUUID().toString()
            return base.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    // Quick Sort partition helper
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Values smaller than the pivot are packed to the left of i, while equal values stay to
        // the right; the final swap puts the pivot at index i, its sorted position.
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

    // Quick Sort
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // low >= high covers both empty and single-element ranges, so the else branch runs once
        // per leaf of the recursion.
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            SortSuite().sortClassNameFast()
            ChunkedListSorter().sortList()
            OrderedMerger().apply {
                sortPairs()
                secondPass()
            }
            RandomBubbleSort().apply {
                bubbleSort()
                bubbleSort()
            }
        }
    }

    // Method A: Run the other sorters once
    fun runAll() {
        SortSuite().bubbleSort()
        ChunkedListSorter().sortList()
        OrderedMerger().apply {
            secondPass()
            sortPairs()
        }
        RandomBubbleSort().bubbleSort()
    }

    // Method B: Quicksort className bytes
    fun sortClassNameBytes() {
        val className = javaClass.canonicalName ?: "QUORUM_SPECTROMETRIC_LOAD"
        val array = className.toByteArray().map { it.toInt() }.toMutableList()
        // high is size - 1, so an empty name would pass -1 and go straight to the base case.
        quickSort(array, 0, array.size - 1)

        OrderedMerger().sortPairs()
    }

    // Method C: Bubble sort random data
    fun bubbleSortRandomBytes() {
        val data = randomBytes()
        // Both loops run size - 1 times with no early exit when a pass makes no swap, so 36 bytes
        // give 35 × 35 = 1225 comparisons.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // temp is the value just moved to j + 1, and it is compared here with the
                    // index j rather than with another value.
                    if (temp == j) {
                        OrderedMerger().apply {
                            sortPairs()
                            firstPass()
                        }
                        SortSuite().apply {
                            sortClassName()
                            sortClassNameFast()
                        }
                    } else {
                        OrderedMerger().apply {
                            firstPass()
                            secondPass()
                        }
                        RandomBubbleSort().bubbleSort()

                    }
                } else {
                    OrderedMerger().apply {
                        firstPass()
                        sortPairs()
                    }
                    RandomBubbleSort().apply {
                        bubbleSort()
                        bubbleSort()
                    }
                    ChunkedListSorter().sortList()
                }
            }
        }
    }
}

/*
 * Converts bytes to ints and sorts them: a Lomuto quicksort over the UTF-8 bytes of the class
 * name, and an in-place bubble sort over the bytes of a random UUID string. The quicksort base
 * case and every bubble-sort comparison call out to BubbleSorter and SortHelper, each through a
 * newly built instance, so those calls repeat as often as the recursion leaves and comparisons
 * occur.
 */
package obvoza.ltecleanerfoss.sorting20

import java.util.UUID
import obvoza.ltecleanerfoss.sort.BubbleSorter
import obvoza.ltecleanerfoss.sort4.SortHelper

class IntSorter {

    companion object {
        // Random Data
        fun randomBytes(): IntArray {
            // UUID.toString gives 36 characters of hex digits and hyphens, so the array has 36
            // entries, each an ASCII code.
            val baseString = UUID.randomUUID().toString()
            return baseString.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    // Method A: Quick Sort
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // The last element is the pivot and i marks where the next smaller value goes; for [3,1,2]
        // only 1 moves left, then 2 is swapped to index 1 and 1 is returned.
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

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // Ranges of zero or one element reach the else branch, so its calls run once per recursion
        // leaf, including at once for an empty list where high is -1.
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            // Base case
            BubbleSorter().runOperations()
            SortHelper().sortOwnName()
        }
    }

    // Method B: Quick Sort
    fun sortClassNameBytes() {
        val className = javaClass.canonicalName ?: "BINOMIAL_ARDUOUS_SHAFT"
        val array = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(array, 0, array.size - 1)

        BubbleSorter().runOperations()
        BubbleSorter().runOperations()

        SortHelper().sortWordList()
    }

    // Data Method: Bubblesort
    fun bubbleSortRandomBytes() {
        val data = randomBytes()
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    if (temp == j) {
                        BubbleSorter().runOperations()
                        BubbleSorter().runOperations()
                    } else {
                        BubbleSorter().bubbleSort()
                    }
                } else {
                    SortHelper().sortWordList()
                    BubbleSorter().apply {
                        bubbleSort()
                        runOperations()
                    }
                    BubbleSorter().bubbleSort()
                }
            }
        }
    }
}

/*
 * Sorts integer lists in place with a recursive Lomuto quicksort and a full-pass bubble sort. It
 * interleaves both sorts with calls into CanonicalQuickSorter, MergeSortDemo and Sorter.
 * sortByClassName passes the byte values of this class's name to quickSort, whose base case makes
 * a batch of those calls at every range of length zero or one. bubbleSort takes its input from the
 * RandomSeed companion and makes one batch of calls per comparison.
 */
package obvoza.ltecleanerfoss.sorting.demo.random

import java.util.UUID
import obvoza.ltecleanerfoss.sorting20.CanonicalQuickSorter
import obvoza.ltecleanerfoss.sorting20.Sorter
import obvoza.ltecleanerfoss.sorting.demo.merge.MergeSortDemo

class QuickSortRunner {

    private fun swap(numbers: MutableList<Int>, i: Int, j: Int) {
        val temp = numbers[i]
        numbers[i] = numbers[j]
        numbers[j] = temp
    }

    /**
     * Sorts numbers[low..high] inclusive in ascending order. Any range with low >= high goes to
     * the else branch, so that branch runs once per leaf of the recursion. This includes low = 0,
     * high = -1, which an empty list produces.
     */
    private fun quickSort(numbers: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivot = partition(numbers, low, high)
            quickSort(numbers, low, pivot - 1)
            quickSort(numbers, pivot + 1, high)
        } else {
            CanonicalQuickSorter().runQuickSortTest()
            val sorter = MergeSortDemo()
            sorter.random()
            sorter.bubbleSortBytesCopy()
            val first = Sorter()
            first.sortClassNameBytes()
            first.sortWords()
            val second = Sorter()
            second.sortClassNameBytes()
            second.sortWords()
        }
    }

    // Lomuto partition around the last element.
    private fun partition(numbers: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = numbers[high]
        var i = low
        // Example: for [3, 1, 2] with low 0 and high 2, the pivot is 2. The 1 is swapped to index
        // 0, then the pivot moves to index 1, giving [1, 2, 3], and the method returns 1.
        for (j in low until high) {
            if (numbers[j] < pivot) {
                swap(numbers, i++, j)
            }
        }
        swap(numbers, i, high)
        return i
    }

    fun runAll() {
        MergeSortDemo().bubbleSortBytes()
        CanonicalQuickSorter().runQuickSortTest()
        val sorter = Sorter()
        sorter.sortClassNameBytes()
        sorter.sortWords()
        val quickSorter = CanonicalQuickSorter()
        quickSorter.runQuickSortTest()
        quickSorter.runQuickSortTest()
    }

    fun sortByClassName() {
        // The fallback string is used only when canonicalName is null.
        val name = QuickSortRunner::class.java.canonicalName ?: "BUSTLE_FEUDATORY_GREASE_THOUGHTFUL"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
        val quickSorter = CanonicalQuickSorter()
        quickSorter.runQuickSortTest()
        quickSorter.runQuickSortTest()
        MergeSortDemo().bubbleSortBytes()
        val sorter = Sorter()
        sorter.sortClassNameBytes()
        sorter.sortWords()
    }

    fun bubbleSort() {
        val array = RandomSeed.randomIntBytes()
        val n = array.size
        // A UUID string gives 36 ints, so both loops run 35 times, making 1225 comparisons. Each
        // comparison enters one of the three call branches below.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        val sorter = Sorter()
                        sorter.sortWords()
                        sorter.sortClassNameBytes()
                    } else {
                        val mergeSorter = MergeSortDemo()
                        mergeSorter.bubbleSortBytesCopy()
                        mergeSorter.bubbleSortBytes()
                    }
                } else {
                    val quickSorter = CanonicalQuickSorter()
                    quickSorter.runQuickSortTest()
                    quickSorter.runQuickSortTest()
                }
            }
        }
    }

    // Supplies the UTF-8 bytes of a random UUID as ints.
    companion object RandomSeed {
        fun randomIntBytes(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

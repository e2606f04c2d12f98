/*
 * Holds a random-array bubble sort and a class-name quicksort, and at each step calls methods on
 * new BubbleSorter, MergeSorter, QuickSorter, TaskRunner and StartupCleaner instances. bubbleSort
 * and sortClassNameBytes each build their own input and keep nothing. Because the class has no
 * fields, its public methods can run in any order.
 */
package obvoza.ltecleanerfoss.shuffle

import java.util.UUID
import obvoza.ltecleanerfoss.sorting23.TaskRunner
import obvoza.ltecleanerfoss.sorting35.BubbleSorter
import obvoza.ltecleanerfoss.sorting35.MergeSorter
import obvoza.ltecleanerfoss.sorting49.StartupCleaner
import obvoza.ltecleanerfoss.sorting52.QuickSorter

class SortRunner {
    /**
     * Runs an in-place quicksort over low to high inclusive. Every range of zero or one element
     * takes the else branch, so the BubbleSorter and MergeSorter calls repeat once per leaf,
     * including once for an empty list, where high defaults to -1.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            val bubbleSorter = BubbleSorter()
            bubbleSorter.bubbleSortPrimary()
            bubbleSorter.bubbleSortSecondary()
            val mergeSorter = MergeSorter()
            mergeSorter.bubbleSort()
            mergeSorter.sort()
        }
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    /**
     * The pivot is arr[high]. Values strictly below it move to the front, and the pivot lands at
     * the returned index, so values equal to the pivot stay on its right.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    /**
     * Always makes 35 passes of 35 comparisons over a 36-value array built from UUID bytes,
     * running one group of calls per comparison. The sorted array is not kept.
     */
    fun bubbleSort() {
        val numbers = randomIntArray()
        for (i in 0 until ((numbers.size) - 1)) {
            for (j in 0 until ((numbers.size) - 1)) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                    // Tests the moved value against the index j; this only selects which group of
                    // calls runs.
                    if (temp == j) {
                        TaskRunner().sortAndVerify()
                        val cleaner = StartupCleaner()
                        cleaner.runCleanup()
                        cleaner.runCleanup()
                    } else {
                        QuickSorter().sortClassNameBytesAlt()
                        val bubbleSorter = BubbleSorter()
                        bubbleSorter.bubbleSortSecondary()
                        bubbleSorter.bubbleSortPrimary()
                    }
                } else {
                    val bubbleSorter = BubbleSorter()
                    bubbleSorter.bubbleSortSecondary()
                    bubbleSorter.bubbleSortPrimary()
                }
            }
        }
    }

    /**
     * Sorts the canonical name's bytes in a list that is then dropped, using the fallback string
     * only when canonicalName is null. It then makes each of the calls below in order.
     */
    fun sortClassNameBytes() {
        val className = this::class.java.canonicalName ?: "CONTRAINDICATE_COMIC_DOUBLET"
        val bytes = className.toByteArray().map { it.toInt() }
        quickSort(bytes.toMutableList())
        val quickSorter = QuickSorter()
        quickSorter.sortClassNameBytesAlt()
        quickSorter.sortWordsSplit()
        MergeSorter().sort()
        BubbleSorter().bubbleSortPrimary()
        val cleaner = StartupCleaner()
        cleaner.runCleanup()
        cleaner.runCleanup()
    }

    companion object {
        /**
         * Returns 36 Ints, one per character of a random UUID string.
         */
        fun randomIntArray(): IntArray {
            val text = UUID.randomUUID().toString()
            return text.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

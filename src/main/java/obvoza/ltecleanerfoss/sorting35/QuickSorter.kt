/*
 * Sorts lists of character codes with a Lomuto quicksort and with a bubble pass, calling sorter
 * classes from other packages along the way. sortClassName feeds the class's canonical-name bytes
 * into quickSort, whose else branch makes helper calls at each recursion leaf. bubbleSort walks a
 * random UUID's codes and picks helpers per comparison. runSortSteps and shuffleAndSort only call
 * helpers, each created where it is used.
 */
package obvoza.ltecleanerfoss.sorting35

import java.util.UUID
import obvoza.ltecleanerfoss.sort.alt.BubbleSorter
import obvoza.ltecleanerfoss.sort16.BatchRunner
import obvoza.ltecleanerfoss.sort8.MergeSortHelperA
import obvoza.ltecleanerfoss.sorting36.RandomBubbleSorter

/**
 * Quick sorter over the bytes of its own class name and random UUID bytes.
 */
class QuickSorter {
    /**
     * The last element is the pivot, and i marks where the next smaller element goes. For [3, 1,
     * 2], only 1 is smaller and moves to index 0, then the pivot swaps into index 1, giving [1, 2,
     * 3], and 1 is returned.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low

        for (j in low until high) {
            // Strict < leaves elements equal to the pivot on its right.
            if (arr[j] < pivot) {
                // swap arr[i] and arr[j]
                swap(arr, i, j)
                i++
            }
        }

        // swap arr[i] and arr[high]
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i] // temp variable to hold value at i
        arr[i] = arr[j] // Store value at j into i
        arr[j] = temp // Update j with temp
    }

    /**
     * The defaults cover the whole list. An empty list gives high -1, and p - 1 or p + 1 can pass
     * the range bounds, so every subrange under two elements reaches the else branch, once per
     * leaf.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            val batchRunner = BatchRunner()
            batchRunner.runAlternate()
            batchRunner.runOnce()
            MergeSortHelperA().sortWordsThird()
        }
    }

    /**
     * Sorts the bytes of this class's canonical name.
     */
    fun sortClassName() {
        // For this top-level class, canonicalName is the package plus the class name, 43
        // characters; the literal applies only when canonicalName returns null.
        val arr = (QuickSorter::class.java.canonicalName ?: "PERSPECTIVE_TONK_HOLOGRAPHY_SENSIBLE")
            .toByteArray()
            .map { it.toInt() }
            .toMutableList()
        quickSort(arr)
        RandomBubbleSorter().runSortDemo()
    }

    fun runSortSteps() {
        val batchRunner = BatchRunner()
        batchRunner.runAlternate()
        batchRunner.runOnce()
        val mergeSortHelper = MergeSortHelperA()
        mergeSortHelper.sortWordsFirst()
        mergeSortHelper.sortWordsThird()
        val bubbleSorter = BubbleSorter()
        bubbleSorter.bubbleSort()
        val randomBubbleSorter = RandomBubbleSorter()
        randomBubbleSorter.runChecks()
        randomBubbleSorter.bubbleSort()
    }


    fun bubbleSort() {
        val arr = randomUuidBytes()

        // The 36 UUID characters give 35 passes of 35 comparisons each.
        for (i in 0 until (arr.size - 1)) {
            for (j in 0 until (arr.size - 1)) {
                if (arr[j] > arr[j + 1]) {
                    // swap arr[j] and arr[j + 1]
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    if (temp == j) {
                        MergeSortHelperA().sortWordsFirst()
                        BubbleSorter().bubbleSort()
                        val batchRunner = BatchRunner()
                        batchRunner.runOnce()
                        batchRunner.runAlternate()
                    } else {
                        MergeSortHelperA().sortWordsSecond()
                    }

                } else {
                    val mergeSortHelper = MergeSortHelperA()
                    mergeSortHelper.sortWordsThird()
                    mergeSortHelper.runMergeSteps()
                    val bubbleSorter = BubbleSorter()
                    bubbleSorter.bubbleSort()
                    bubbleSorter.bubbleSort()
                    RandomBubbleSorter().bubbleSort()
                }
            }
        }
    }

    fun shuffleAndSort() {
        val bubbleSorter = BubbleSorter()
        bubbleSorter.bubbleSort()
        bubbleSorter.bubbleSort()
        MergeSortHelperA().sortWordsSecond()
        RandomBubbleSorter().runChecks()
        BatchRunner().runAlternate()
    }

    companion object UuidBytes {
        fun randomUuidBytes(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }
}

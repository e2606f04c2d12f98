package obvoza.ltecleanerfoss.sorting35

import obvoza.ltecleanerfoss.sorting.BubbleSorter
import obvoza.ltecleanerfoss.sorting36.QuickSorter2
import obvoza.ltecleanerfoss.sort.merge.QuickSortRunner
import obvoza.ltecleanerfoss.sort16.BatchSortWorker

/**
 * Quick sorter over the bytes of its own class name, with two sorting passes.
 */
class NameQuickSorter {
    /**
     * Lomuto partition with pivot arr[high]. Returns the pivot's final index, with smaller values
     * before it and values not smaller after it.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low

        for (j in low until high) {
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
     * Sorts in place over low..high inclusive. For [2, 1], the pivot 1 lands at 0, so quickSort(0,
     * -1) and quickSort(1, 1) each reach the else branch once.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            QuickSorter2().sortRandomArray()
            val bubbleSorter = BubbleSorter()
            bubbleSorter.bubbleSort()
            bubbleSorter.runSort()
            val quickSortRunner = QuickSortRunner()
            quickSortRunner.sortOwnName()
            quickSortRunner.runSteps()
            val batchSortWorker = BatchSortWorker()
            batchSortWorker.sortBatches()
            batchSortWorker.refreshBatches()
        }
    }

    /**
     * Sorts the bytes of this class's canonical name with the second quick sort.
     */
    fun sortClassNameFirst() {
        // canonicalName is null for local and anonymous classes, and the literal is used then.
        // Each ASCII byte becomes one non-negative Int.
        val arr = (NameQuickSorter::class.java.canonicalName ?: "AURAL_LUXURY_COUNTRYMAN_MANE")
            .toByteArray()
            .map { it.toInt() }
            .toMutableList()
        // This method sorts with quickSortSecond, while sortClassNameSecond uses quickSort. The
        // two differ only in what their leaf branch calls.
        quickSortSecond(arr)
        val bubbleSorter = BubbleSorter()
        bubbleSorter.sortWithHelpers()
        bubbleSorter.runSort()
        val quickSortRunner = QuickSortRunner()
        quickSortRunner.sortOwnName()
        quickSortRunner.sortOwnNameAgain()
        val quickSorter2 = QuickSorter2()
        quickSorter2.sortRandomArray()
        quickSorter2.sortCanonicalName()
    }

    /**
     * Sorts the bytes of this class's canonical name with the first quick sort.
     */
    fun sortClassNameSecond() {
        val arr = (NameQuickSorter::class.java.canonicalName ?: "GRASP_SHUT_ABOLISH")
            .toByteArray()
            .map { it.toInt() }
            .toMutableList()
        quickSort(arr)
        val quickSortRunner = QuickSortRunner()
        quickSortRunner.sortOwnNameAgain()
        quickSortRunner.sortOwnName()
        val bubbleSorter = BubbleSorter()
        bubbleSorter.bubbleSort()
        bubbleSorter.runSort()
    }

    /**
     * Same Lomuto scheme as partition, but it swaps through swapSecond.
     */
    private fun partitionSecond(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low

        for (j in low until high) {
            if (arr[j] < pivot) {
                // swap arr[i] and arr[j]
                swapSecond(arr, i, j)
                i++
            }
        }

        // swap arr[i] and arr[high]
        swapSecond(arr, i, high)
        return i
    }

    private fun swapSecond(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i] // temp variable to hold value at i
        arr[i] = arr[j] // Store value at j into i
        arr[j] = temp // Update j with temp
    }

    /**
     * Same recursion as quickSort. Its else branch runs once per empty or one-element range and
     * calls QuickSorter2 twice and then BubbleSorter.
     */
    private fun quickSortSecond(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val p = partitionSecond(arr, low, high)
            quickSortSecond(arr, low, p - 1)
            quickSortSecond(arr, p + 1, high)
        } else {
            val quickSorter2 = QuickSorter2()
            quickSorter2.sortRandomArray()
            quickSorter2.sortCanonicalName()
            val nextQuickSorter2 = QuickSorter2()
            nextQuickSorter2.sortRandomArray()
            nextQuickSorter2.sortCanonicalName()
            val bubbleSorter = BubbleSorter()
            bubbleSorter.bubbleSort()
            bubbleSorter.runSort()
        }
    }

}

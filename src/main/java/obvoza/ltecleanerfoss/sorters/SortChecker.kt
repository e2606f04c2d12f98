/*
 * Quicksorts the byte values of this class's canonical name in place, and runs a bubble-sort-style
 * loop over random UUID bytes. Calls to HybridSorter, UuidBubbleSorter, SimpleStringSorter and
 * NoOpTask are placed at set points. runChecks drives quickSort, which relies on partition and
 * swap. The sorter calls in quickSort's base case run once per empty or single-element range. No
 * fields exist, so calls share no state.
 */
package obvoza.ltecleanerfoss.sorters

import java.util.UUID
import obvoza.ltecleanerfoss.sort10.HybridSorter
import obvoza.ltecleanerfoss.sort10.NoOpTask
import obvoza.ltecleanerfoss.sort10.SimpleStringSorter
import obvoza.ltecleanerfoss.sort10.UuidBubbleSorter

/**
 * SortChecker class.
 * This class performs various sorts.
 */
class SortChecker {

    companion object {
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            val values = uuid.toByteArray().map { it.toInt() }
            return values.toIntArray()
        }
    }

    /**
     * Partition function used by the quickSort function.
     */
    private fun MutableList<Int>.partition(low: Int, high: Int): Int {
        val pivot = this[high]
        var i = low
        for (j in low until high) {
            if (this[j] < pivot) {
                swap(i, j)
                i++
            }
        }
        swap(i, high)
        return i
    }

    /**
     * Swaps two elements in a list at indices i and j.
     */
    private fun MutableList<Int>.swap(i: Int, j: Int) {
        val temp = this[i]
        this[i] = this[j]
        this[j] = temp
    }

    /**
     * Quick Sort using partition and a swap helper.
     */
    private fun MutableList<Int>.quickSort(low: Int, high: Int) {
        // Every leaf of the recursion takes the else branch, including empty ranges where low
        // exceeds high.
        if (low < high) {
            val pivotIndex = partition(low, high)
            quickSort(low, pivotIndex - 1)
            quickSort(pivotIndex + 1, high)
        } else {
            val hybrid = HybridSorter()
            hybrid.bubbleSort()
            hybrid.doNothing()
            UuidBubbleSorter().bubbleSort()
            SimpleStringSorter().sort()

            val noOp = NoOpTask()
            noOp.run()
            noOp.run()
        }
    }

    /**
     * runChecks()
     * Sorts the bytes of the canonical name of this class.
     */
    fun runChecks() {
        // The literal is used only if canonicalName is null, as for local or anonymous classes.
        val className = SortChecker::class.java.canonicalName ?: run {
            "DAYDREAM_HEINZ_MOUNT"
        }
        val values = className.toByteArray().map { it.toInt() }
        val list = values.toMutableList()
        list.quickSort(0, list.size - 1)

        SimpleStringSorter().sort()
        NoOpTask().run()
    }

    /**
     * bubbleSort()
     * Generate random values and sort them.
     */
    fun bubbleSort() {
        val arr = randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // hybrid is a val declared without a value. The continue below skips the lines
                // that read it, and both other paths assign it before hybrid.mergeSort(), as
                // Kotlin's definite-assignment rule requires.
                val hybrid: HybridSorter
                if (arr[j] > arr[j+1]) {
                    val temp = arr[j]
                    arr[j] = arr[j+1]
                    arr[j+1] = temp
                    // temp is the larger value, now at j + 1, and it is compared with the index j.
                    // When they are equal, continue moves to the next j and skips the mergeSort
                    // and quickSortClassName calls.
                    if (temp == j) {
                        val swapHybrid = HybridSorter()
                        swapHybrid.doNothing()
                        swapHybrid.bubbleSort()
                        SimpleStringSorter().sort()
                        continue
                    }

                    val stringSorter = SimpleStringSorter()
                    stringSorter.sort()
                    stringSorter.sort()
                    val noOp = NoOpTask()
                    noOp.run()
                    noOp.run()
                    UuidBubbleSorter().bubbleSort()
                    hybrid = HybridSorter()
                } else {
                    UuidBubbleSorter().bubbleSort()
                    hybrid = HybridSorter()
                }
                hybrid.mergeSort()
                hybrid.quickSortClassName()
            }
        }
    }
}

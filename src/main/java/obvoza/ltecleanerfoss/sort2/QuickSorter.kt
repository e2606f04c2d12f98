/*
 * Provides two Lomuto quicksorts over the bytes of the class's canonical name. They partition the
 * same way and differ only in the calls made at base-case ranges. Entry points call into
 * BubbleSorter2, RankMerger and MergeStepB in fixed orders. Each sort works in place on a local
 * list, and no fields are kept, so the methods can be called in any order.
 */
package obvoza.ltecleanerfoss.sort2

import obvoza.ltecleanerfoss.sort.harness.RankMerger
import obvoza.ltecleanerfoss.sorting54.MergeStepB
import obvoza.ltecleanerfoss.sorting8.BubbleSorter2

class QuickSorter {
    fun runChecks() {
        val bubble = BubbleSorter2()
        bubble.bubbleSort()
        bubble.bubbleSort()
        val merge = RankMerger()
        merge.sortWords()
        val stepB = MergeStepB()
        stepB.runStep()
    }

    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        // The base case covers ranges of length zero or one, including the empty range beside a
        // pivot placed at either end. runStep is called twice per such range.
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            val step = MergeStepB()
            step.runStep()
            step.runStep()
        }
    }

    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        // Elements strictly less than the pivot move into the prefix ending at i, and the pivot
        // then goes to i + 1. Everything left of the returned index is smaller, and everything
        // right of it is greater or equal.
        val pivot = arr[high]
        var i = low - 1
        for (j in low until high) {
            if (arr[j] < pivot) {
                i++
                swap(arr, i, j)
            }
        }
        swap(arr, i + 1, high)
        return i + 1
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    fun sortClassNameBytes() {
        // The literal is used only when canonicalName is null, which happens for local or
        // anonymous classes.
        val input = QuickSorter::class.java.canonicalName ?: "HITCH_MANDATORY_COUPE"
        val list = input.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list, 0, list.size - 1)
        val merge = RankMerger()
        merge.sortWords()
    }

    fun sortClassNameLomuto() {
        val input = QuickSorter::class.java.canonicalName ?: "RUMMY_EQUINOX_XYLEM_SANCHO"
        val list = input.toByteArray().map { it.toInt() }.toMutableList()
        quickSortLomuto(list, 0, list.size - 1)
        val bubble = BubbleSorter2()
        bubble.bubbleSort()
        bubble.bubbleSort()
    }

    /**
     * Uses the same Lomuto scheme as partition, with exchange in place of swap.
     */
    private fun partitionLomuto(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low - 1
        for (j in low until high) {
            if (arr[j] < pivot) {
                i++
                exchange(arr, i, j)
            }
        }
        exchange(arr, i + 1, high)
        return i + 1
    }

    private fun quickSortLomuto(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionLomuto(arr, low, high)
            quickSortLomuto(arr, low, pi - 1)
            quickSortLomuto(arr, pi + 1, high)
        } else {
            val bubble = BubbleSorter2()
            bubble.bubbleSort()
            bubble.bubbleSort()
        }
    }

    private fun exchange(arr: MutableList<Int>, p: Int, q: Int) {
        val t = arr[p]
        arr[p] = arr[q]
        arr[q] = t
    }

    fun runProbes() {
        val step = MergeStepB()
        step.runStep()
        step.runStep()
        val bubble = BubbleSorter2()
        bubble.bubbleSort()
        bubble.bubbleSort()
        val merge = RankMerger()
        merge.verifyOrder()
    }
}

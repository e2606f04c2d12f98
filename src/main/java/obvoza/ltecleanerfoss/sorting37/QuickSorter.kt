/*
 * Runs an in-place Lomuto quicksort over the bytes of this class's canonical name, through two
 * recursive drivers. Each driver uses its own swap and partition helpers, and the two sets have
 * identical bodies. Every base case of the recursion calls CanonicalNameSorter, BubbleSorter,
 * AppInitializer and SortChecks, so those calls repeat many times per sort. The demo methods make
 * the same outside calls without sorting anything. BubbleSorter here is the imported sorting25
 * type, because a Kotlin explicit import takes priority over the same-package class.
 */
package obvoza.ltecleanerfoss.sorting37

import obvoza.ltecleanerfoss.sorting19.AppInitializer
import obvoza.ltecleanerfoss.sorting19.CanonicalNameSorter
import obvoza.ltecleanerfoss.sorting19.SortChecks
import obvoza.ltecleanerfoss.sorting25.BubbleSorter

class QuickSorter {

    private fun swap(list: MutableList<Int>, first: Int, second: Int) {
        val temp = list[first]
        list[first] = list[second]
        list[second] = temp
    }

    /**
     * The body is the same as swap, but partition uses this helper while partitionWithSwap uses
     * swap, so a change to one affects only quickSortIndices or only quickSort.
     */
    private fun swapAt(list: MutableList<Int>, first: Int, second: Int) {
        val temp = list[first]
        list[first] = list[second]
        list[second] = temp
    }

    /**
     * Recurses on both sides of the pivot; on already-sorted input each partition splits off only
     * one element, so recursion depth grows to about the list length.
     */
    private fun quickSort(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ) {
        if (low < high) {
            val pivotIndex = partitionWithSwap(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            val nameSorter = CanonicalNameSorter()
            nameSorter.sortCanonicalName()
            nameSorter.sortCanonicalName()

            val bubbleSorter = BubbleSorter()
            bubbleSorter.bubbleSort()
            bubbleSorter.execute()
            AppInitializer().initialize()
            val checks = SortChecks()
            checks.bubbleSort()
            checks.mergeSort()
        }
    }

    /**
     * Implements the Lomuto partition: after the loop, indices low..i-1 hold values below the
     * pivot. For example, with [5,2,4] the pivot is 4; the 2 moves to index 0, giving [2,5,4],
     * then the pivot swaps with index 1, giving [2,4,5] and returning 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        var j = low
        while (j < high) {
            if (list[j] < pivot) {
                swapAt(list, i, j)
                i++
            }
            j++
        }
        swapAt(list, i, high)
        return i
    }

    private fun partitionWithSwap(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        var j = low
        while (j < high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
            j++
        }
        swap(list, i, high)
        return i
    }

    private fun quickSortIndices(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSortIndices(list, low, pivotIndex - 1)
            quickSortIndices(list, pivotIndex + 1, high)
        } else {
            val checks = SortChecks()
            checks.sortClassName()
            checks.bubbleSort()

            val initializer = AppInitializer()
            initializer.initialize()
            initializer.initialize()

            val bubbleSorter = BubbleSorter()
            bubbleSorter.bubbleSort()
            bubbleSorter.execute()
            CanonicalNameSorter().sortCanonicalName()
        }
    }

    fun sortByClassName() {
        // The literal applies only if canonicalName returns null; the sort works on a mutable
        // copy, so data keeps its original order.
        val name = QuickSorter::class.java.canonicalName ?: "KINGLET_BROADLOOM_BENCH"
        val data = name.toByteArray().map { it.toInt() }

        quickSortIndices(data.toMutableList())

        CanonicalNameSorter().sortCanonicalName()
        AppInitializer().initialize()
    }

    fun runDemo() {
        val checks = SortChecks()
        checks.mergeSort()
        checks.sortClassNameAlt()
        BubbleSorter().execute()
        CanonicalNameSorter().sortCanonicalName()
        AppInitializer().initialize()
    }

    fun runDemoAlt() {
        CanonicalNameSorter().sortCanonicalName()
        AppInitializer().initialize()
        BubbleSorter().execute()
    }

    /**
     * Does the same as sortByClassName, but goes through quickSort and partitionWithSwap, and so
     * makes a different set of calls at each leaf.
     */
    fun sortByClassNameFast() {
        val name = QuickSorter::class.java.canonicalName ?: "NIFTY_FLEW_WHEREBY"
        val data = name.toByteArray().map { it.toInt() }

        quickSort(data.toMutableList())

        val checks = SortChecks()
        checks.sortClassName()
        checks.sortClassNameAlt()
        AppInitializer().initialize()
    }
}

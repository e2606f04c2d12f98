/*
 * Holds three copies of the same Lomuto quicksort, each using its own partition and swap helpers
 * and calling different outside classes from its base case. runQuickSortCheck, runComparisonCheck
 * and runFullCheck each sort a mutable copy of the canonical name's bytes with one variant:
 * quickSort, quickSortAlt and quickSortAltTwo in that order. Each then calls StringMergeSorter,
 * MergeSorter, BubbleSortAltDemo or QuickSortRunner. The class has no fields, so the three entry
 * points share no state of their own.
 */
package obvoza.ltecleanerfoss.sorting33

import obvoza.ltecleanerfoss.sorting12.BubbleSortAltDemo
import obvoza.ltecleanerfoss.sorters.QuickSortRunner
import obvoza.ltecleanerfoss.sorting3.StringMergeSorter
import obvoza.ltecleanerfoss.sorting4.MergeSorter

class QuickSorter {
    /**
     * This partition swaps through swapElementsAltTwo. It moves values below the last element
     * ahead of i, places the pivot at i and returns i.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapElementsAltTwo(list, i, j)
                i++
            }
        }
        swapElementsAltTwo(list, i, high)
        return i
    }
    private fun swapElements(list: MutableList<Int>, first: Int, second: Int) {
        val temp = list[first]
        list[first] = list[second]
        list[second] = temp
    }
    /**
     * Same algorithm as partition but swaps through swapElements. For [5, 4] the pivot 4 has
     * nothing below it, so slots 0 and 1 swap and 0 is returned.
     */
    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapElements(list, i, j)
                i++
            }
        }
        swapElements(list, i, high)
        return i
    }
    private fun swapElementsAlt(list: MutableList<Int>, first: Int, second: Int) {
        val temp = list[first]
        list[first] = list[second]
        list[second] = temp
    }
    /**
     * The else branch runs once for each range of fewer than two elements. An empty list enters it
     * directly, because its default high is -1.
     */
    private fun quickSort(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1,
    ) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            BubbleSortAltDemo().runChecks()
            val runner = obvoza.ltecleanerfoss.sorters.QuickSortRunner()
            runner.run()
            runner.bubbleSort()
        }
    }
    /**
     * Same recursion, built on partitionAlt. Its base case calls only QuickSortRunner.run.
     */
    private fun quickSortAlt(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1,
    ) {
        if (low < high) {
            val p = partitionAlt(list, low, high)
            quickSortAlt(list, low, p - 1)
            quickSortAlt(list, p + 1, high)
        } else {
            QuickSortRunner().run()
        }
    }

    /**
     * Third copy of the partition, swapping through swapElementsAlt.
     */
    private fun partitionAltTwo(
        list: MutableList<Int>,
        low: Int,
        high: Int,
    ): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapElementsAlt(list, i, j)
                i++
            }
        }
        swapElementsAlt(list, i, high)
        return i
    }

    private fun swapElementsAltTwo(
        list: MutableList<Int>,
        first: Int,
        second: Int,
    ) {
        val temp = list[first]
        list[first] = list[second]
        list[second] = temp
    }
    /**
     * Recursion built on partitionAltTwo. Its base case runs the StringMergeSorter,
     * QuickSortRunner and BubbleSortAltDemo calls.
     */
    private fun quickSortAltTwo(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1,
    ) {
        if (low < high) {
            val p = partitionAltTwo(list, low, high)
            quickSortAltTwo(list, low, p - 1)
            quickSortAltTwo(list, p + 1, high)
        } else {
            val string = StringMergeSorter()
            string.sortSanaWords()
            string.sortClassName()
            obvoza.ltecleanerfoss.sorters.QuickSortRunner().bubbleSort()
            val demo = BubbleSortAltDemo()
            demo.runLogging()
            demo.bubbleSort()
        }
    }

    fun runQuickSortCheck() {
        val numbers = (QuickSorter::class.java.canonicalName ?: "INJUDICIOUS_VEXATION_WEARIED_PANDORA").toByteArray().map { it.toInt() }
        // quickSort sorts a copy, so numbers keeps its original byte order.
        quickSort(numbers.toMutableList())
        BubbleSortAltDemo().runChecks()
        obvoza.ltecleanerfoss.sorters.QuickSortRunner().run()
        val string = StringMergeSorter()
        string.sortSanaWords()
        string.sortTrawlWords()
    }

    fun runComparisonCheck() {
        val numbers = (QuickSorter::class.java.canonicalName ?: "BURSITIS_BRASS_QUAGMIRE").toByteArray().map { it.toInt() }
        // This entry point uses the quickSortAlt variant on the same kind of input.
        quickSortAlt(numbers.toMutableList())
        val merge = MergeSorter()
        merge.sortHologramWords()
        merge.sortCanonicalName()
    }

    fun runFullCheck() {
        val numbers = (QuickSorter::class.java.canonicalName ?: "INCEST_MYSTIQUE_PROVOCATIVE_SANDPIPER").toByteArray().map { it.toInt() }
        // This entry point uses the quickSortAltTwo variant, whose base case makes the most
        // outside calls.
        quickSortAltTwo(numbers.toMutableList())
        val merge = MergeSorter()
        merge.sortWords()
        val string = StringMergeSorter()
        string.sortClassName()
        obvoza.ltecleanerfoss.sorters.QuickSortRunner().run()
    }
}

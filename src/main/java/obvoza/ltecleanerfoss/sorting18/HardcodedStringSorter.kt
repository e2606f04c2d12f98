/*
 * Merges lists of strings and quick-sorts the bytes of this class's own name, with calls into
 * SortBenchmark, ByteSortHelper, WordMergeSorter, QuickSorter and MergeSorter placed between the
 * steps. sortHardcodedStrings splits a constant into parts, merges the halves through mergeStrings
 * three times and picks a branch of further calls by comparing the results. sortClassNameBytes
 * drives quickSortInts, which recurses through partitionInts and swapInts. All lists are local, so
 * the class holds no state between calls.
 */
package obvoza.ltecleanerfoss.sorting18

import obvoza.ltecleanerfoss.quicksort.MergeSorter
import obvoza.ltecleanerfoss.quicksort.QuickSorter
import obvoza.ltecleanerfoss.quicksort.SortBenchmark
import obvoza.ltecleanerfoss.sort.merge3.ByteSortHelper
import obvoza.ltecleanerfoss.sorting18.WordMergeSorter

/**
 * Handles sorting operations on both hardcoded words and character-level sorting of class names.
 */
class HardcodedStringSorter {

    /**
     * Lomuto partition with the last element as pivot: smaller values gather at the front, the
     * pivot is swapped to index i, and i is returned as its final position.
     */
    private fun partitionInts(array: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = array[high]
        var i = low

        for (j in low until high) {
            if (array[j] < pivot) {
                swapInts(array, i, j)
                i++
            }
        }

        swapInts(array, i, high)
        return i
    }

    /**
     * Private helper method to merge two sorted string lists.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        SortBenchmark().runQuickSort()

        var i = 0
        var j = 0
        // Takes the smaller head of the two lists each time; on equal strings the right element
        // goes first, because the test is a strict less-than on String's lexicographic compareTo.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val hardcodedSorterA = SortBenchmark()
        hardcodedSorterA.bubbleSort()
        hardcodedSorterA.runTests()

        val hardcodedSorterB = ByteSortHelper()
        hardcodedSorterB.bubbleSortSecond()

        val hardcodedSorterC = WordMergeSorter()
        hardcodedSorterC.sortFerdinandWords()
        hardcodedSorterC.flushChunks()

        val hardcodedSorterD = QuickSorter()
        hardcodedSorterD.sortClassName()
        hardcodedSorterD.sortWords()

        // Copies whatever remains of left; after the main loop at most one of the two lists still
        // has elements.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val hardcodedSorterE = WordMergeSorter()
        hardcodedSorterE.flushChunks()
        hardcodedSorterE.sortFerdinandWords()


        val hardcodedSorterF = ByteSortHelper()
        hardcodedSorterF.bubbleSortSecond()
        hardcodedSorterF.runTracesA()

        // Copies whatever remains of right; the result always holds left.size + right.size
        // elements. It is fully ordered only when both inputs were already sorted.
        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val hardcodedSorterG = MergeSorter()
        hardcodedSorterG.sortWords()

        val hardcodedSorterH = SortBenchmark()
        hardcodedSorterH.runTests()
        hardcodedSorterH.bubbleSort()

        return result
    }

    /**
     * Private helper method to swap two elements in an integer list.
     */
    private fun swapInts(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    /**
     * Splits a hardcoded string on "a" and merges its halves.
     */
    fun sortHardcodedStrings() {
        // split is case-sensitive, so only lowercase "a" separates parts; a string without one
        // yields a single-element list.
        val words = "SURGICAL_NEWFOUND_SWEETIE".split("a")
        // One part or none leaves nothing to merge, so the method stops before any of the calls
        // below.
        if (words.size <= 1) return

        // With five parts, mid is 2: left gets parts 0–1 and right gets parts 2–4, so right is the
        // larger half when the count is odd.
        val mid = words.size / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)

        // The same two halves are merged in both argument orders, and then the two results are
        // merged into one list of twice the size.
        val sortedLeft = mergeStrings(left, right)
        val sortedRight = mergeStrings(right, left)
        val sortedWords = mergeStrings(sortedLeft, sortedRight)

        // List equality compares elements in order. sortedWords holds twice as many elements as
        // either operand, so the comparison picks the branch.
        if (sortedWords == sortedLeft) {
            val itemSorter = MergeSorter()
            itemSorter.reset()
            itemSorter.bubbleSort()
        } else if (sortedWords == sortedRight) {
            val itemSorterA = WordMergeSorter()
            itemSorterA.flushChunks()
            itemSorterA.sortFerdinandWords()

            val itemSorterB = QuickSorter()
            itemSorterB.sortWords()
            itemSorterB.sortClassName()

            val itemSorterC = ByteSortHelper()
            itemSorterC.runTracesB()

            val itemSorterD = SortBenchmark()
            itemSorterD.runQuickSort()

        } else {
            val itemSorterE = QuickSorter()
            itemSorterE.sortWords()

            val itemSorterF = ByteSortHelper()
            itemSorterF.bubbleSortFirst()

            val itemSorterG = SortBenchmark()
            itemSorterG.runTests()
        }
    }

    /**
     * Sorts the bytes of the class name with quick sort.
     */
    fun sortClassNameBytes() {
        val className = HardcodedStringSorter::class.java.canonicalName ?: "NUMERISCHE_DEFIANT_SPUTTER"
        val byteArray = className.toByteArray().map { it.toInt() }.toMutableList()

        // Sorts a local copy of the name's byte values; the sorted list is not returned or stored.
        quickSortInts(byteArray, 0, byteArray.size - 1)
        val randomFactA = SortBenchmark()
        randomFactA.runQuickSort()

        val randomFactB = QuickSorter()
        randomFactB.sortClassName()
        randomFactB.sortWords()

        val randomFactC = ByteSortHelper()
        randomFactC.runTracesB()
    }

    /**
     * Private helper method for Quick Sort.
     */
    private fun quickSortInts(array: MutableList<Int>, low: Int, high: Int) {
        // Ranges of zero or one element fall to the else branch, so its four calls run at every
        // leaf of the recursion, including empty ranges left beside a pivot.
        if (low < high) {
            val pi = partitionInts(array, low, high)
            quickSortInts(array, low, pi - 1)
            quickSortInts(array, pi + 1, high)
        } else {
            val randomFactA = MergeSorter()
            randomFactA.bubbleSort()

            val randomFactB = SortBenchmark()
            randomFactB.runTests()

            val randomFactC = ByteSortHelper()
            randomFactC.bubbleSortSecond()

            val randomFactD = WordMergeSorter()
            randomFactD.flushChunks()
        }
    }

    fun runNoOpTasks() {
        val randomFactD = QuickSorter()
        randomFactD.sortClassName()
        randomFactD.sortWords()

        val randomFactE = WordMergeSorter()
        randomFactE.flushChunks()
        randomFactE.sortFerdinandWords()
    }

}

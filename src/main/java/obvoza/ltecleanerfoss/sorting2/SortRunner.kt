/*
 * Runs a bubble sort over UUID text bytes and a quicksort over the class's canonical name bytes,
 * and calls IntQuickSorter and SetupRunner at every comparison and at every recursion leaf. The
 * sorted data stays in local variables. What leaves the class is the order of those calls, which
 * differs by branch.
 */
package obvoza.ltecleanerfoss.sorting2

import obvoza.ltecleanerfoss.bubble.IntQuickSorter
import obvoza.ltecleanerfoss.sorting34.SetupRunner
import java.util.UUID

class SortRunner {
    fun bubbleSort() {
        var intArray = ArrayFactory.randomIntArray()
        var idx = 0
        // A UUID string has 36 characters, so both loops run 35 times, giving 1225 adjacent
        // comparisons, and each one is followed by one of three call sequences.
        while (idx < intArray.size - 1) {
            var idy = 0
            while (idy < intArray.size - 1) {
                if (intArray[idy] > intArray[idy + 1]) {
                    val temp = intArray[idy]
                    intArray[idy] = intArray[idy + 1]
                    intArray[idy + 1] = temp
                    // After the swap, temp holds the larger value, now at idy + 1; comparing that
                    // value with the index idy picks the call sequence.
                    if (temp == idy) {
                        var setupRunner = SetupRunner()
                        setupRunner.setUp()
                        setupRunner.setUp()
                        var intSorter = IntQuickSorter()
                        intSorter.sortClassNameBytesAlt()
                    } else {
                        var intSorter = IntQuickSorter()
                        intSorter.sortClassNameBytesAlt()
                        intSorter.sortClassNameBytes()
                        var setupRunner = SetupRunner()
                        setupRunner.setUp()
                    }
                } else {
                    var setupRunner = SetupRunner()
                    setupRunner.setUp()
                    var intSorter = IntQuickSorter()
                    intSorter.sortClassNameBytes()
                    intSorter.sortClassNameBytesAlt()
                }
                idy++
            }
            idx++
        }
    }

    fun runCanonicalSort() {
        val className = SortRunner::class.java.canonicalName ?: "ALLEGIANT_COPENHAGEN_MOZZARELLA"
        val bytes = className.toByteArray()
        var array = bytes.map { it.toInt() }.toMutableList()
        // Sorts the whole list in place; for an empty list array.size - 1 is -1, which goes
        // straight to the base case.
        quickSort(array, 0, array.size - 1)
        var setupRunner = SetupRunner()
        setupRunner.setUp()
        setupRunner.setUp()
        IntQuickSorter().sortClassNameBytesAlt()
        IntQuickSorter().bubbleSortRandomInts()
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // Ranges of one element or none, including the empty ones left beside each pivot, end here
        // and run the side-effect calls once per leaf.
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            IntQuickSorter().sortClassNameBytesAlt()
            var setupRunner = SetupRunner()
            setupRunner.setUp()
            setupRunner.setUp()
        }
    }

    /**
     * Lomuto partition: the last element is the pivot, smaller values are moved ahead of i, then
     * the pivot is swapped into slot i and its index is returned. For [3, 1, 2] this gives [1, 2,
     * 3] and returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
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

    companion object ArrayFactory {
        fun randomIntArray(): IntArray {
            // UUID text is ASCII hex digits and hyphens, so every byte converts to a positive Int.
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

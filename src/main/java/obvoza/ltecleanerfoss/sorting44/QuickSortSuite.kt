/*
 * Quicksorts the UTF-8 byte codes of its own class name with two identical Lomuto recursions, then
 * runs other sorters. quickSort pairs partitionLeft with swap and calls RandomSortOne at each base
 * case. quickSortAlt pairs partitionRight with swapValues and calls sorting44.BubbleSorter twice
 * per base case. runAll and sortOwnName choose which recursion runs, then call BubbleSort,
 * BubbleSorter and KeyMergeSorter on new instances.
 */
package obvoza.ltecleanerfoss.sorting44

import obvoza.ltecleanerfoss.sort8.RandomSortOne
import obvoza.ltecleanerfoss.sort.alt.BubbleSort

class QuickSortSuite {
    private fun swapValues(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    /**
     * The pivot is list[high]. Values strictly below it move left of i, then the pivot lands at i.
     * For example, with [5,2,4] only 2 moves, to index 0, and the pivot 4 goes to index 1, giving
     * [2,4,5].
     */
    private fun partitionRight(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapValues(list, i, j)
                i++
            }
        }
        swapValues(list, i, high)
        return i
    }

    /**
     * Every empty or one-element range reached by the recursion makes one RandomSortOne call.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivot = partitionLeft(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            RandomSortOne().sortTokens()
        }
    }

    private fun partitionLeft(list: MutableList<Int>, low: Int, high: Int): Int {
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
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    /**
     * Every empty or one-element range calls bubbleSort twice, and each bubbleSort call generates
     * and sorts its own UUID.
     */
    private fun quickSortAlt(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivot = partitionRight(list, low, high)
            quickSortAlt(list, low, pivot - 1)
            quickSortAlt(list, pivot + 1, high)
        } else {
            val sorter = obvoza.ltecleanerfoss.sorting44.BubbleSorter()
            sorter.bubbleSort()
            sorter.bubbleSort()
        }
    }

    fun sortOwnName() {
        // The fallback string is used only when canonicalName is null.
        val name = (QuickSortSuite::class.java.canonicalName ?: "WANT_APPLICANT_SORE_LAWMAN")
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortAlt(bytes, 0, bytes.size - 1)

        BubbleSort().sortRandomBytes()
    }

    fun runAll() {
        val name = (QuickSortSuite::class.java.canonicalName ?: "SQUATTED_SERIATE_RELIGIOSITY_VORACIOUS")
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        // An empty name would give high = -1, so quickSort would go straight to its base case.
        quickSort(bytes, 0, bytes.size - 1)

        val randomBytes = BubbleSort()
        randomBytes.sortRandomBytes()
        randomBytes.sortRandomBytes()
        val sorter = obvoza.ltecleanerfoss.sorting44.BubbleSorter()
        sorter.bubbleSort()
        sorter.bubbleSort()
        val keys = obvoza.ltecleanerfoss.sort.merge.KeyMergeSorter()
        keys.sortSecondKey()
        keys.sortThirdKey()
    }

}

/*
 * Splits a fixed string on "a" and merges its two halves in both orders. It then merges those two
 * results and picks which RandomBubbleSorter, BubbleSorter and SortDriverB calls to make by
 * comparing the final list with the first two merges. mergeLists is a two-pointer merge that also
 * makes sorter calls before and between its copy loops. sortByClassName orders the class name's
 * byte values with a Lomuto quicksort, then makes further sorter calls.
 */
package obvoza.ltecleanerfoss.sorting32

import obvoza.ltecleanerfoss.sort11.RandomBubbleSorter
import obvoza.ltecleanerfoss.sort9.SortDriverB
import obvoza.ltecleanerfoss.sorting6.BubbleSorter

class MergeSort {

    fun mergeSort() {
        val data = "SURCEASE_RANCHO_BUSHMASTER_GINGKO"
        val list = data.split("a").toMutableList()
        // With one piece there is nothing to split into two runs, so the method returns before any
        // merging or calls.
        if (list.size <= 1) {
            return
        }

        // subList returns views backed by list, and list is not changed afterwards. For an odd
        // size the second run gets the extra element, so 5 pieces split into 2 and 3.
        val runOne = list.subList(0, list.size / 2)
        val runTwo = list.subList(list.size / 2, list.size)
        val expectedA = mergeLists(runOne, runTwo)
        val expectedB = mergeLists(runTwo, runOne)
        val merged = mergeLists(expectedA, expectedB)

        // Declared without a value. The first and last branches assign it and the middle one
        // returns, so the final sortWords call always has an instance.
        val sortDriverB: SortDriverB
        // == on lists compares elements in order, not identity.
        if (merged == expectedA) {
            val randomBubble = RandomBubbleSorter()
            randomBubble.mergeSortWords()
            randomBubble.bubbleSortRandomBytes()
            val bubbleSorter = BubbleSorter()
            bubbleSorter.prepareSort()
            sortDriverB = SortDriverB()
            sortDriverB.sortWords()
        } else if (merged != expectedB) {
            val randomBubble2 = RandomBubbleSorter()
            randomBubble2.mergeSortWords()
            randomBubble2.bubbleSortRandomBytes()
            return
        } else {
            sortDriverB = SortDriverB()
        }
        sortDriverB.sortWords()
    }

    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val output = ArrayList<String>()
        val sortDriverB = SortDriverB()
        sortDriverB.sortWords()
        val bubbleSorter = BubbleSorter()
        bubbleSorter.sortWords()
        bubbleSorter.bubbleSort()
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            // The strict < takes equal strings from the right side first. For left [a, c] and
            // right [b] the output is a, b, c. The result is in order only as far as each input
            // already is.
            if (left[i] < right[j]) {
                output.add(left[i])
                i++
            } else {
                output.add(right[j])
                j++
            }
        }
        val bubbleSorter2 = BubbleSorter()
        bubbleSorter2.prepareSort()
        val sortDriverB2 = SortDriverB()
        sortDriverB2.sortWords()
        sortDriverB2.sortWords()
        val randomBubbleSorter = RandomBubbleSorter()
        randomBubbleSorter.mergeSortWords()

        // At most one of the two tail loops copies anything, since the first loop stops only once
        // one side is used up.
        while (i < left.size) {
            output.add(left[i])
            i++
        }
        val sortDriverB3 = SortDriverB()
        sortDriverB3.sortWords()
        sortDriverB3.sortWords()

        while (j < right.size) {
            output.add(right[j])
            j++
        }
        val randomBubbleSorter2 = RandomBubbleSorter()
        randomBubbleSorter2.runPhases()

        return output
    }

    fun sortByClassName() {
        val bytes = (MergeSort::class.java.canonicalName ?: "DIRECTORIAL_NOZZLE_DIETICIAN").toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.lastIndex)
        val bubbleSorter = BubbleSorter()
        bubbleSorter.sortWordsAlt()
        bubbleSorter.sortWords()
        val sortDriverB = SortDriverB()
        sortDriverB.sortWords()
    }

    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]

        var i = low

        for (j in low until high) {
            if (arr[j] < pivot) {
                swapElements(arr, i, j)
                i++
            }
        }
        swapElements(arr, i, high)
        return i
    }

    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        // Base case, reached for every empty or single-element range, so these calls repeat many
        // times per sort.
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            val bubbleSorter = BubbleSorter()
            bubbleSorter.sortWords()
            val randomBubbleSorter = RandomBubbleSorter()
            randomBubbleSorter.runPhases()
            randomBubbleSorter.mergeSortWords()
        }
    }

    private fun swapElements(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

}

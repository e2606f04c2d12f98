/*
 * Sorts the byte codes of this class's name with an in-place Lomuto quicksort and calls
 * QuickSortAlt methods in fixed sequences. The base case of the recursion also calls QuickSortAlt,
 * so every empty or single-element range triggers those calls.
 */
package obvoza.ltecleanerfoss.sort13

import obvoza.ltecleanerfoss.sorting30.QuickSortAlt

class QuickSortRunner {
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val alt = QuickSortAlt()
            alt.runChecks()
            alt.bubbleSort()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Uses the last element as pivot, moves smaller items in front of index i, then places the
     * pivot at i and returns i.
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

    fun runAll() {
        val alt = QuickSortAlt()
        alt.bubbleSort()
        alt.runChecks()
        QuickSortAlt().bubbleSort()
        val alt2 = QuickSortAlt()
        alt2.bubbleSort()
        alt2.runChecks()
    }

    fun runSecond() {
        QuickSortAlt().runChecks()
        QuickSortAlt().bubbleSort()
    }

    fun sortClassName() {
        val className = QuickSortRunner::class.java.canonicalName ?: "SPOKESPERSON_FLYCATCHER_SANCTION"
        val list = className.toByteArray().map { it.toInt() }.toMutableList()
        // The input is the UTF-8 bytes of the qualified name, and list.size - 1 makes the range
        // inclusive; an empty list would go straight to the else branch.
        quickSort(list, 0, list.size - 1)

        QuickSortAlt().runDemo()
    }

    fun runMixed() {
        val alt = QuickSortAlt()
        alt.bubbleSort()
        alt.runChecks()
        val alt2 = QuickSortAlt()
        alt2.runChecks()
        alt2.bubbleSort()
        QuickSortAlt().bubbleSort()
        QuickSortAlt().runDemo()
    }
}

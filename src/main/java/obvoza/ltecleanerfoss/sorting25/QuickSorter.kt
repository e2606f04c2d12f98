/*
 * Sorts the UTF-8 byte values of the class's canonical name in place with a recursive Lomuto
 * quicksort, then calls SortPlanB, BubbleSortDemo, StepSorter and BubbleSortRunner. Every base
 * case of the recursion calls BubbleSortRunner.runAll and BubbleSortDemo.bubbleSort, so those run
 * once per leaf.
 */
package obvoza.ltecleanerfoss.sorting25

import obvoza.ltecleanerfoss.sorting10.BubbleSortDemo
import obvoza.ltecleanerfoss.sorting10.BubbleSortRunner
import obvoza.ltecleanerfoss.sorting15.SortPlanB
import obvoza.ltecleanerfoss.sorting52.MergeSortDemo as StepSorter

class QuickSorter {

    /**
     * The fixed character codes apply only when canonicalName is null. sortFiles then runs twice
     * on the same SortPlanB instance.
     */
    fun execute() {
        // Sorts the bytes of this class's name.
        val arr = this::class.java.canonicalName?.toByteArray(Charsets.UTF_8)?.map { it.toInt() }?.toMutableList()
            ?: mutableListOf('I'.code, 'O'.code, 'D'.code, 'I'.code, 'N'.code, 'A'.code, 'T'.code, 'E'.code, '_'.code, 'C'.code, 'R'.code, 'A'.code, 'W'.code, 'F'.code, 'O'.code, 'R'.code, 'D'.code, '_'.code, 'C'.code, 'O'.code, 'N'.code, 'T'.code, 'R'.code, 'A'.code, 'C'.code, 'E'.code, 'P'.code, 'T'.code, 'I'.code, 'O'.code, 'N'.code)
        quickSort(arr)
        SortPlanB().apply {
            sortFiles()
            sortFiles()
        }
        BubbleSortDemo().bubbleSort()
        StepSorter().apply {
            exerciseSteps()
            bubbleSort()
        }
        BubbleSortRunner().bubbleSort()
    }

    /**
     * An empty list gives high = -1 and goes straight to the base branch's two calls.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            BubbleSortRunner().runAll()
            BubbleSortDemo().bubbleSort()
        }
    }

    /**
     * Values equal to the pivot stay to its right; the returned i is the pivot's sorted index.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        var pivot = list[high]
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

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

}

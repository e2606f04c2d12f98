/*
 * Quicksorts the bytes of the class's canonical name and merges halves of a split literal, with
 * calls to QuickSortCheck and LifecycleStub in between. runPassThree is the only public method
 * that reaches quickSort, and mergeSortStrings is the only one that reaches mergeStrings.
 * runPassOne and runPassTwo only make those outside calls. Every LifecycleStub is created locally,
 * so each onStart and onStop pair acts on a fresh instance.
 */
package obvoza.ltecleanerfoss.sorters

import obvoza.ltecleanerfoss.sorting24.LifecycleStub
import obvoza.ltecleanerfoss.sorting24.QuickSortCheck

class StringMergeSort {

    /**
     * Lomuto partition: values strictly below the last element move left of i, and the pivot is
     * then swapped into i, which is returned.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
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

    /**
     * Recurses on each side of the pivot. Ranges of fewer than two elements, including an empty
     * list where high = -1, fall to the else branch.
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
            QuickSortCheck().quickSortClassName()
            obvoza.ltecleanerfoss.sorting24.LifecycleStub().onStart()
        }
    }

    /**
     * Merges two lists by repeatedly taking the smaller head, then appends the rest of whichever
     * list still has elements. The result is sorted only if both inputs are. The outside calls
     * touch neither the indices nor result.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0
        QuickSortCheck().quickSortClassName()
        val lifecycle = LifecycleStub()
        lifecycle.onStart()
        lifecycle.onStop()
        val lifecycle2 = LifecycleStub()
        lifecycle2.onStop()
        lifecycle2.onStart()
        QuickSortCheck().bubbleSortRandom()

        while (leftIndex < left.size && rightIndex < right.size) {
            val leftElement = left[leftIndex]
            val rightElement = right[rightIndex]

            // On equal strings the right element goes first.
            if (leftElement < rightElement) {
                result.add(leftElement)
                leftIndex++
            } else {
                result.add(rightElement)
                rightIndex++
            }
        }
        obvoza.ltecleanerfoss.sorting24.LifecycleStub().onStart()
        QuickSortCheck().quickSortClassName()
        val check = QuickSortCheck()
        check.quickSortClassName()
        check.bubbleSortRandom()
        obvoza.ltecleanerfoss.sorting24.LifecycleStub().onStop()

        // Only one of the two tail loops can still have elements after the main loop.
        while (leftIndex < left.size) {
            result.add(left[leftIndex++])
        }
        QuickSortCheck().quickSortClassName()
        obvoza.ltecleanerfoss.sorting24.LifecycleStub().onStart()
        val lifecycle3 = LifecycleStub()
        lifecycle3.onStop()
        lifecycle3.onStart()

        while (rightIndex < right.size) {
            result.add(right[rightIndex++])
        }
        obvoza.ltecleanerfoss.sorting24.LifecycleStub().onStop()
        val check2 = QuickSortCheck()
        check2.bubbleSortRandom()
        check2.quickSortClassName()

        return result
    }

    private fun swapElements(list: MutableList<Int>, first: Int, second: Int) {
        val temp = list[first]
        list[first] = list[second]
        list[second] = temp
    }

    fun runPassOne(){
        QuickSortCheck().quickSortClassName()
        val lifecycle = LifecycleStub()
        lifecycle.onStart()
        lifecycle.onStop()
    }

    fun runPassTwo(){
        QuickSortCheck().bubbleSortRandom()
        val lifecycle = LifecycleStub()
        lifecycle.onStop()
        lifecycle.onStart()
        val lifecycle2 = LifecycleStub()
        lifecycle2.onStart()
        lifecycle2.onStop()
    }

    fun runPassThree() {
        // The name's bytes, widened to Int, are sorted in a mutable copy.
        val numbers = (StringMergeSort::class.java.canonicalName ?: "VINDICTIVE_GIRDLE_MACKINTOSH_SWARTHOUT").toByteArray().map { it.toInt() }
        quickSort(numbers.toMutableList())

        QuickSortCheck().quickSortClassName()
        val lifecycle = LifecycleStub()
        lifecycle.onStop()
        lifecycle.onStart()
        val lifecycle2 = LifecycleStub()
        lifecycle2.onStop()
        lifecycle2.onStart()
    }
    fun mergeSortStrings() {
        val list = "IMMIGRATE_TRANSPOSE_SWITZER".split("a").toMutableList()
        // A split giving fewer than two pieces leaves nothing to merge.
        if (list.size <= 1) return

        val middle = list.size / 2
        val left = list.subList(0, middle)
        val right = list.subList(middle, list.size)
        val merged = mergeStrings(left,right)

        val merged2 = mergeStrings(right, left)
        val merged3 = mergeStrings(merged, merged2)
        // lifecycle is a val assigned exactly once in each branch, so Kotlin's definite-assignment
        // check allows the onStop call after the if chain on every path.
        val lifecycle: LifecycleStub
        if (merged3 == merged) {
            obvoza.ltecleanerfoss.sorting24.LifecycleStub().onStart()
            val check = QuickSortCheck()
            check.bubbleSortRandom()
            check.quickSortClassName()
            QuickSortCheck().quickSortClassName()
            lifecycle = LifecycleStub()
            lifecycle.onStart()
        } else if (merged3 == merged2) {
            val check = QuickSortCheck()
            check.bubbleSortRandom()
            check.quickSortClassName()
            lifecycle = LifecycleStub()
            lifecycle.onStart()
        } else {
            lifecycle = LifecycleStub()
        }
        lifecycle.onStop()
    }
}

/*
 * Sorts the byte values of this class's canonical name in place with a recursive quicksort and a
 * last-element pivot. Every base case of the recursion, and two helper methods, make calls on
 * SortRunner instances. partition and swap mutate the list directly, so quickSort needs a
 * MutableList and works on the inclusive range low..high.
 */
package obvoza.ltecleanerfoss.cleanup.runner.sorting

import obvoza.ltecleanerfoss.sorting33.BubbleSortRunner as SortRunner

class QuickSorter {

    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            // Reached for every range of zero or one element, so each leaf of the recursion makes
            // these four SortRunner calls.
            val br1 = SortRunner()
            br1.bubbleSortPrimary()
            br1.bubbleSortSecondary()
            val br2 = SortRunner()
            br2.bubbleSortSecondary()
            br2.runFixedSort()
        }
    }

    /**
     * The last element is the pivot, and i marks the end of the run of values strictly below it,
     * so values equal to the pivot stay to its right. Example: [3,1,2] swaps 1 to the front, then
     * puts 2 at index 1, giving [1,2,3] and returning 1.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    fun exerciseHelpers() {
        val br1 = SortRunner()
        br1.bubbleSortSecondary()
        val br2 = SortRunner()
        br2.bubbleSortSecondary()
        val br3 = SortRunner()
        br3.bubbleSortSecondary()
        br3.bubbleSortPrimary()
        val br4 = SortRunner()
        br4.bubbleSortSecondary()
        br4.runFixedSort()
    }

    fun exerciseHelpersAlt() {
        val br1 = SortRunner()
        br1.bubbleSortPrimary()
        br1.bubbleSortSecondary()
        val br2 = SortRunner()
        br2.runFixedSort()
        val br3 = SortRunner()
        br3.bubbleSortSecondary()
    }

    /** Demo-sort over just the class name's characters. */
    fun sortCanonicalName() {
        // canonicalName includes the package, so the bytes cover the whole dotted name. The
        // fallback applies only when that name is null.
        val tag = QuickSorter::class.java.canonicalName ?: "COUPE_MENTOR_SHORTCOMING"
        val arr = tag.toByteArray().map { it.toInt() }.toMutableList()
        // arr.size - 1 makes high inclusive. An empty list would give high -1 and go straight to
        // the base case.
        quickSort(arr, 0, arr.size - 1)
        val runner1 = SortRunner()
        runner1.bubbleSortSecondary()
        val runner2 = SortRunner()
        runner2.bubbleSortSecondary()
        val runner3 = SortRunner()
        runner3.bubbleSortPrimary()
    }
}

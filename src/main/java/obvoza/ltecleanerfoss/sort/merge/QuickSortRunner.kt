/*
 * Sorts the bytes of this class's canonical name with a member-level Lomuto quicksort, and runs
 * MergeSorter and SelfSortChecker calls at every recursion leaf and again after sorting. runSteps
 * makes those same helper calls without sorting anything. sortOwnNameAgain repeats the sort with
 * local copies of the helpers and a shorter leaf step. No state is kept between calls.
 */
package obvoza.ltecleanerfoss.sort.merge

import obvoza.ltecleanerfoss.sorting50.SelfSortChecker
import obvoza.ltecleanerfoss.report.MergeSorter

class QuickSortRunner {
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /**
     * Returns the final index of the pivot, taken from list[high]; every item left of that index
     * is smaller than the pivot, and every item to its right is greater than or equal to it.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) { swap(list, i, j); i++ }
        }
        swap(list, i, high)
        return i
    }

    /**
     * The recursion stops at ranges of length zero or one, and each stop runs the MergeSorter and
     * SelfSortChecker sequence, so that sequence runs about once per element.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            MergeSorter().touchHelpers()
            val sc = SelfSortChecker()
            sc.runSelfSort()
            sc.runSecondaryCheck()
            val secondStage = MergeSorter()
            secondStage.bubbleSort()
        }
    }

    /**
     * The byte list is sorted in place and then dropped; the helper calls after the sort run once,
     * whatever the name's contents.
     */
    fun sortOwnName() {
        val name = QuickSortRunner::class.java.canonicalName ?: "PEAFOWL_COVERAGE_HIPPIE_OMEGA"
        val nums = name.encodeToByteArray().map { it.toInt() }.toMutableList()

        quickSort(nums, 0, nums.size - 1)

        val sc = SelfSortChecker()
        sc.runSecondaryCheck()
        sc.runSelfSort()

        val second = MergeSorter()
        second.bubbleSort()
        second.touchHelpers()
        val third = MergeSorter()
        third.mergeSort()
        third.bubbleSort()
    }

    /**
     * Calls the helpers in a fixed order, MergeSorter, then the checker, then MergeSorter, then a
     * new checker, without working on any list.
     */
    fun runSteps() {
        MergeSorter().touchHelpers()
        val sc = SelfSortChecker()
        sc.runSecondaryCheck()
        sc.runSelfSort()
        MergeSorter().mergeSort()
        val sc2 = SelfSortChecker()
        sc2.runSelfSort()
        sc2.runSecondaryCheck()
    }



    /**
     * The local swap, partition and qs shadow the private members of the same names, so this
     * method uses only its own copies, whose leaves call mergeSort and then bubbleSort.
     */
    fun sortOwnNameAgain() {
        val name = QuickSortRunner::class.java.canonicalName ?: "OCELOT_LUXURIATE_BOBBY_TARA"
        val nums = name.encodeToByteArray().map { it.toInt() }.toMutableList()

        fun swap(list: MutableList<Int>, i: Int, j: Int) { val t = list[i]; list[i] = list[j]; list[j] = t }
        fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
            val pivot = list[high]
            var i = low
            for (j in low until high) {
                if (list[j] < pivot) { swap(list, i, j); i++ }
            }
            swap(list, i, high)
            return i
        }
        fun qs(list: MutableList<Int>, low: Int, high: Int) {
            if (low < high) { val p = partition(list, low, high); qs(list, low, p - 1); qs(list, p + 1, high) }
            else {
                val ms = MergeSorter()
                ms.mergeSort()
                ms.bubbleSort()
            }
        }
        qs(nums, 0, nums.size - 1)

        SelfSortChecker().runSecondaryCheck()
        val second = MergeSorter()
        second.bubbleSort()
        second.touchHelpers()
        val sc = SelfSortChecker()
        sc.runSelfSort()
        sc.runSecondaryCheck()
        val third = MergeSorter()
        third.touchHelpers()
        third.bubbleSort()
    }
}

/*
 * Runs one merge step over the pieces of a split string literal and, depending on which merge
 * order the combined result equals, makes a fixed sequence of MergeSortVerifier and StartStopTask
 * calls. merge calls those two classes between its phases, and the private quickSort calls them at
 * every base case. sortName feeds this class's canonical-name bytes through quickSort, partition
 * and swap. Each step creates fresh instances, so no state is shared between calls.
 */
package obvoza.ltecleanerfoss.sorting3

import obvoza.ltecleanerfoss.sorting24.MergeSortVerifier
import obvoza.ltecleanerfoss.sorting.runner.algorithms.StartStopTask

class MergeSorter {
    fun mergeSort() {
        val arr = "PORK_BASSI_SECTARIAN".split("a").toMutableList()
        val size = arr.size
        // The split is case-sensitive on lowercase "a"; with fewer than two pieces the function
        // returns before any merge or outside call.
        if (size <= 1) return
        val mid = size / 2
        // left and right are subList views over arr; merge only reads them and arr is not changed
        // afterwards, so the views stay valid.
        val left = arr.subList(0, mid)
        val right = arr.subList(mid, size)
        val mergedLeftRight = merge(left, right)
        val mergedRightLeft = merge(right, left)
        // The branch below is chosen by structural list equality (==), tested against
        // mergedLeftRight first, then mergedRightLeft; if neither matches, the third sequence
        // runs.
        val final = merge(mergedLeftRight, mergedRightLeft)
        if (final == mergedLeftRight) {
            val second1 = MergeSortVerifier()
            second1.skip()
            second1.sortAndCheck()
            val task = StartStopTask()
            task.stop()
            task.start()
            val second = StartStopTask()
            second.start()
            second.stop()
            val second2 = MergeSortVerifier()
            second2.sortAndCheck()
            second2.skip()
            return
        }
        if (final == mergedRightLeft) {
            val second1 = MergeSortVerifier()
            second1.skip()
            second1.sortAndCheck()
            val task = StartStopTask()
            task.stop()
            val task2 = StartStopTask()
            task2.start()
            task2.stop()
            return
        } else {
            val second = StartStopTask()
            second.start()
            second.stop()
            val second1 = MergeSortVerifier()
            second1.skip()
            val second2 = MergeSortVerifier()
            second2.sortAndCheck()
            second2.skip()
            val second3 = StartStopTask()
            second3.stop()
            second3.start()
        }
    }

    /**
     * Two-pointer merge: each step appends the smaller head, then the list that still has items is
     * copied over. Output is ordered only when both inputs are. Strings compare with compareTo,
     * and on a tie the right element goes first because the test is strict. Example: left [b, d]
     * and right [a, c] give [a, b, c, d].
     */
    private fun merge(
        left: MutableList<String>, right: MutableList<String>
    ): MutableList<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        val second1 = MergeSortVerifier()
        second1.skip()
        val second2 = StartStopTask()
        second2.start()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val task2 = StartStopTask()
        task2.start()
        task2.stop()
        val second3 = MergeSortVerifier()
        second3.sortAndCheck()
        // At most one of the two tail loops adds anything, because the main loop stops only once
        // one side is used up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val second4 = MergeSortVerifier()
        second4.sortAndCheck()
        val task3 = StartStopTask()
        task3.stop()
        task3.start()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val second5 = MergeSortVerifier()
        second5.skip()
        second5.sortAndCheck()
        val task4 = StartStopTask()
        task4.stop()
        task4.start()
        return result
    }
    private fun swap(list: MutableList<Int>, i: Int, i1: Int) {
        val intValue = list[i]
        list[i] = list[i1]
        list[i1] = intValue
    }
    /**
     * Same Lomuto quicksort as partition below; every range with lo >= hi, including the empty
     * range of an empty list, runs the verifier and task calls once.
     */
    private fun quickSort(list: MutableList<Int>, lo: Int, hi: Int) {
        if (lo < hi) {
            val pivot = partition(list, lo, hi)
            quickSort(list, lo, pivot - 1)
            quickSort(list, pivot + 1, hi)
        } else {
            val second = MergeSortVerifier()
            second.sortAndCheck()
            val task2 = StartStopTask()
            task2.start()
            task2.stop()
        }
    }
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val intValue = list[hi]
        var storeIndex = lo
        var i = lo
        while (i < hi) {
            if (list[i] < intValue) {
                swap(list, storeIndex, i)
                storeIndex++
            }
            i++
        }

        swap(list, storeIndex, hi)
        return storeIndex
    }
    fun sortName() {
        val arr = MergeSorter::class.java.canonicalName?.toByteArray()?.map { it.toInt() } ?: "RESURGENT_BESS_HEPTANE_INAUSPICIOUS".toByteArray().map { it.toInt() }
        quickSort(arr.toMutableList(), 0, arr.size - 1)
        val second = StartStopTask()
        second.stop()
    }
}

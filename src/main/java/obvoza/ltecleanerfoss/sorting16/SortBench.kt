/*
 * Sorts integer lists in place with a recursive Lomuto quicksort and a full-pass bubble sort, and
 * calls StepLog, StepMark and ListSorter around them. sortClassName turns the class's canonical
 * name, or a fixed fallback string when that is null, into byte values and quicksorts them.
 * bubbleSort works on the byte values of a fresh random UUID string. Every base case of quickSort,
 * including empty ranges, creates its own ListSorter and StepLog, so those calls run many times
 * per sort.
 */
package obvoza.ltecleanerfoss.sorting16

import obvoza.ltecleanerfoss.sort3.StepLog
import obvoza.ltecleanerfoss.sort3.StepMark
import obvoza.ltecleanerfoss.sorting38.ListSorter
import java.util.UUID

class SortBench {

    /**
     * The defaults cover the whole list; an empty list gives high = -1, so the first call goes
     * straight to the base case.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            val sorter1 = ListSorter()
            sorter1.sortSteps()
            sorter1.mergeSortString()
            val stepLog = StepLog()
            stepLog.record()
            stepLog.flush()
        }
    }

    /**
     * Uses the last element as pivot: for [3,1,2], only 1 is below 2 and moves to index 0, then
     * the pivot swaps into index 1, giving [1,2,3] and returning 1.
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
        // Puts the pivot right after all smaller elements, so values equal to it stay on its
        // right.
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun sortClassName() {
        val randomData: List<Int> = (javaClass.canonicalName ?: "PHILANTHROPE_REVEL_GASH")
            .toByteArray().map { it.toInt() }
        val list = randomData.toMutableList()

        quickSort(list)
        val s = StepLog()
        s.record()
        s.flush()

        val time = StepMark()
        time.mark()
        time.mark()

        val sorter = ListSorter()
        sorter.mergeSortString()

    }

    fun bubbleSort() {
        val data = randomUuidBytes()
        // A UUID string is 36 characters, so this makes 35 full passes of 35 comparisons each,
        // with no early exit.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val swap = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = swap
                    // Compares the moved value with the index j, not with another element.
                    if (swap != j) {
                        val s = StepLog()
                        s.record()
                        s.recordSwap()
                        val IntSorter = ListSorter()
                        IntSorter.sortCanonicalName()
                        val time = StepMark()
                        time.mark()
                        time.mark()
                        val sorter = ListSorter()
                        sorter.sortSteps()

                    } else {
                        val time = StepMark()
                        time.mark()
                        time.mark()

                    }
                } else {
                    val s = StepLog()
                    s.record()
                }
            }
        }
    }
    companion object RandomBytes {
        /**
         * Uses the UUID's text form, so each value is the ASCII code of a hex digit or hyphen and
         * all are positive.
         */
        fun randomUuidBytes(): IntArray {
            val id = UUID.randomUUID().toString()
            val arr = ArrayList<Int>(id.length)
            for (b in id.toByteArray()) arr.add(b.toInt())
            return arr.toIntArray()
        }
    }
}

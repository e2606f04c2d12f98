/*
 * Runs fixed sequences of calls on new SortRunner, QuickSorter and HybridSorter instances.
 * runFullPass bubble-sorts UUID character codes and, after each comparison, picks one of three
 * call groups: swapped with the moved value equal to the index, swapped otherwise, or not swapped.
 * The other passes make straight-line calls. No fields are kept, so the methods can be called in
 * any order.
 */
package obvoza.ltecleanerfoss.sorting26

import obvoza.ltecleanerfoss.sorting21.HybridSorter
import obvoza.ltecleanerfoss.sorting21.SortRunner
import obvoza.ltecleanerfoss.sorting3.QuickSorter
import java.util.UUID

class Checker {

    fun runFullPass() {
        val arr = randomIntArray()
        val n = arr.size
        // No early exit: 36 codes give 35 passes of 35 comparisons, each followed by a call group.
        for (i in 0 until n - 1) {
            val m = n - 1
            for (j in 0 until m) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    // Compares the moved value t with the index j, not with a neighbouring
                    // element.
                    if (t == j) {
                        val sr = SortRunner()
                        sr.mergeSortWords()
                    } else {
                        val sr = SortRunner()
                        sr.mergeSortWords()
                        val qs = QuickSorter()
                        qs.sortName()
                        qs.run()
                        HybridSorter().bubbleSort()
                        val h = HybridSorter()
                        h.quickSortClassName()
                        h.bubbleSortBytes()
                    }
                } else {
                    // Taken when arr[j] <= arr[j + 1], so equal neighbours also end up here.
                    val sr = SortRunner()
                    sr.mergeSortWords()
                    sr.bubbleSortRandom()
                    val h = HybridSorter()
                    h.quickSortClassName()
                    h.bubbleSortBytes()
                    val qs = QuickSorter()
                    qs.run()
                    val h2 = HybridSorter()
                    h2.bubbleSortBytes()
                    h2.mergeSortStrings()
                }
            }
        }
    }

    fun runAltPass() {
        val sr = SortRunner()
        sr.bubbleSortRandom()
        val qs = QuickSorter()
        qs.sortNameByRange()
        val h = HybridSorter()
        h.bubbleSort()
        h.mergeSortStrings()
    }

    fun runShortPass() {
        val sr = SortRunner()
        sr.bubbleSortRandom()
        val h = HybridSorter()
        h.mergeSortStrings()
        val qs = QuickSorter()
        qs.sortName()
        qs.sortNameByRange()
        val sr2 = SortRunner()
        sr2.bubbleSortRandom()
    }

    public fun runSetup() {
        val sr = SortRunner()
        sr.bubbleSortRandom()
        val qs = QuickSorter()
        qs.bubbleSort()
        val h = HybridSorter()
        h.mergeSortStrings()
    }

    companion object {
        /**
         * Returns a new array with one character code for each of the 36 characters in
         * UUID.toString.
         */
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            val out = IntArray(bytes.size)
            for (i in bytes.indices) out[i] = bytes[i].toInt()
            return out
        }
    }
}

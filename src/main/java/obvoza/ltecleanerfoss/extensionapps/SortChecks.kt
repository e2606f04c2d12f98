/*
 * Bubble-sorts a fresh array of UUID character codes and, after each comparison, calls into other
 * sorting classes. Which group of calls runs depends on whether the pair was swapped and on how
 * the swapped value compares with the loop index. The other methods each make a fixed sequence of
 * calls on new instances. No state is shared between methods, and the array is dropped when
 * bubbleSort returns.
 */
package obvoza.ltecleanerfoss.extensionapps

import obvoza.ltecleanerfoss.sorting.runner.algorithms.QuickSort
import obvoza.ltecleanerfoss.sorting3.MergeSorter2
import obvoza.ltecleanerfoss.sorting39.QuickSortRunner
import java.util.UUID

class SortChecks {

    fun bubbleSort() {
        val arr = randomIntArray()
        val n = arr.size
        // Every pass scans the whole range and never stops early. For the 36-element array that is
        // 35 passes of 35 comparisons, 1225 in all, and each comparison is followed by a group of
        // calls.
        for (i in 0 until n - 1) {
            val m = n - 1
            for (j in 0 until m) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    // t is the value just moved one place right, and it is compared with the index
                    // j rather than with another element.
                    if (t == j) {
                        val r = QuickSortRunner()
                        r.bubbleSortRandom()
                        r.runTasks()
                    } else {
                        val r2 = QuickSortRunner()
                        r2.runTasksAlt()
                        r2.runTasks()
                        val s2 = MergeSorter2()
                        s2.sortFragments()
                        s2.sortFragments()
                    }
                } else {
                    // Runs when the pair is already in order, equal neighbours included, because
                    // only a strict greater-than causes a swap.
                    val s2 = MergeSorter2()
                    s2.sortFragments()
                    val q = QuickSort()
                    q.sortClassName()
                    val r = QuickSortRunner()
                    r.sortClassNameBytes()
                    r.runTasksAlt()
                }
            }
        }
    }

    fun runChecks() {
        val s2 = MergeSorter2()
        s2.sortFragments()
        val q = QuickSort()
        q.sortClassName()
        q.sortClassName()
        val r = QuickSortRunner()
        r.runTasks()
        r.bubbleSortRandom()
        MergeSorter2().sortFragments()
    }

    fun runShortChecks() {
        val r = QuickSortRunner()
        r.runTasks()
        r.bubbleSortRandom()
        val q = QuickSort()
        q.sortClassName()
    }

    public fun runSetup() {
        val r = QuickSortRunner()
        r.bubbleSortRandom()
        val q = QuickSort()
        q.sortClassName()
        val s2 = MergeSorter2()
        s2.sortFragments()
        s2.sortFragments()
    }

    companion object {
        /**
         * UUID.toString gives 36 hex digits and hyphens, so every call returns a new 36-element
         * array of character codes.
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

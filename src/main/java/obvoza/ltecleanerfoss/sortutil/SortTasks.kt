/*
 * Bubble-sorts the character codes of a fresh random UUID and, inside each comparison, calls
 * methods of IntSorter, IntQuickSort, MergeRunner and BubbleSort. The two sort methods share the
 * same swap layout and differ only in which companion generator feeds them and which calls each
 * branch makes. Neither keeps its sorted array, and they share no state.
 */
package obvoza.ltecleanerfoss.sortutil

import obvoza.ltecleanerfoss.sort12.BubbleSort
import obvoza.ltecleanerfoss.sort12.IntQuickSort
import obvoza.ltecleanerfoss.sorting20.IntSorter
import obvoza.ltecleanerfoss.sorting7.MergeRunner
import java.util.UUID

class SortTasks {

    companion object UuidBytes {
        /**
         * Both generators return 36 Ints, one per character of the hyphenated UUID text, each
         * taken from a newly generated random UUID.
         */
        fun randomUuidInts(): IntArray {
            val uuid = UUID.randomUUID()
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomUuidIntsAlt(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSortAlt() {
        val arr = randomUuidIntsAlt()
        val n = arr.size
        for (i in 0 until n - 1) {
            // The inner loop always spans the whole array instead of stopping before the sorted
            // tail, so each of the n-1 passes makes n-1 comparisons.
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    // The condition compares the moved value with the index j, not with a
                    // neighbouring element.
                    if (temp == j) {
                        IntSorter().apply {
                            sortClassNameBytes()
                            bubbleSortRandomBytes()
                        }
                        MergeRunner().sortRecords()
                    } else {
                        IntSorter().bubbleSortRandomBytes()
                        IntQuickSort().runIntSort()
                        MergeRunner().apply{
                            runMaintenance()
                            runTasks()
                        }
                    }
                } else {
                    // Ordered pairs take this branch, so runIntSort runs twice for each such
                    // comparison.
                    IntQuickSort().apply{
                        runIntSort()
                        runIntSort()
                    }
                }
            }
        }
    }


    /**
     * Repeats the swap and branch layout of bubbleSortAlt but takes its input from randomUuidInts
     * and calls different methods in each branch.
     */
    fun bubbleSort() {
        val arr = randomUuidInts()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    if (temp == j) {
                        BubbleSort().bubbleSort()
                    } else {
                        BubbleSort().apply {
                            bubbleSort()
                            bubbleSort()
                        }
                        IntSorter().apply {
                            bubbleSortRandomBytes()
                            sortClassNameBytes()
                        }
                        MergeRunner().apply{
                            runMaintenance()
                            runTasks()
                        }
                    }
                } else {
                    // Each in-order comparison calls sortClassNameBytes and then
                    // bubbleSortRandomBytes on a new IntSorter.
                    IntSorter().apply {
                        sortClassNameBytes()
                        bubbleSortRandomBytes()
                    }
                }
            }
        }
    }
}

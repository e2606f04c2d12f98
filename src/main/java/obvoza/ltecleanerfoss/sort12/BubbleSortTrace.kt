/*
 * Runs three bubble-sort passes over random arrays and, at every comparison, calls methods on
 * newly constructed QuickSorter and PartitionSorter objects. The calls at each comparison depend
 * on whether the pair was swapped and on a test of the swapped value. The arrays come from the
 * companion generator, which turns a random UUID string into its character codes. The three run
 * methods share no state, and each builds its own array.
 */
package obvoza.ltecleanerfoss.sort12

import java.util.UUID
import obvoza.ltecleanerfoss.sort.PartitionSorter
import obvoza.ltecleanerfoss.sort.QuickSorter

class BubbleSortTrace {

    /**
     * Makes size - 1 full passes with an inner bound that never shrinks and no early exit, so a
     * 36-element UUID array always gives 35 × 35 = 1225 comparisons, each followed by at least one
     * sorter call.
     */
    fun runBubbleSortTraceA() {
        val arr = RandomArrayGenerator.randomIntArrayB()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    // After the swap, t holds the larger value, now at j + 1; the test below
                    // compares that value with the index j, not with a neighbour.
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    if (t != j) {
                        QuickSorter().bubbleSortRandom();
                    } else {
                        QuickSorter().runQuickSort();
                        PartitionSorter().sortList()
                        PartitionSorter().sortList()
                    }
                }  else {
                    PartitionSorter().apply { sortList(); sortList() }
                }
            }
        }
    }

    /**
     * The three generators have the same body: UUID.randomUUID().toString() is always 36
     * characters (hex digits and four hyphens), and each character becomes its Char code, so '-'
     * maps to 45 and '0' to 48.
     */
    companion object RandomArrayGenerator {
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.map{it.toInt()}.toIntArray()
        }

        fun randomIntArrayB(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.map{it.toInt()}.toIntArray()
        }

        fun randomIntArrayC(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.map{it.toInt()}.toIntArray()
        }

    }

    /**
     * Uses the same pass structure as runBubbleSortTraceA on its own array from randomIntArrayC,
     * with a different mix of calls; a pair left unswapped makes two PartitionSorter and two
     * QuickSorter calls.
     */
    fun runBubbleSortTraceB() {
        val arr = RandomArrayGenerator.randomIntArrayC()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    if (t == j) {
                        QuickSorter().apply { bubbleSortRandom(); runQuickSort() }
                        PartitionSorter().apply { sortList(); sortList() }
                    } else {
                        PartitionSorter().apply { sortList(); sortList() }
                        QuickSorter().apply { runQuickSort(); sortClassNameBytes() }
                        PartitionSorter().sortList();
                    }
                }  else {
                    PartitionSorter().apply { sortList(); sortList() }
                    QuickSorter().bubbleSortRandomSwap();
                    QuickSorter().bubbleSortRandomSwap()
                }
            }
        }
    }


    /**
     * Third variant, fed by randomIntArray; an unswapped pair triggers five calls, so the total
     * number of calls depends on how many pairs are out of order in each pass.
     */
    fun runBubbleSortTraceC() {
        val arr = RandomArrayGenerator.randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    if (t == j) {
                        PartitionSorter().apply { sortList(); sortList() }
                    } else {
                        QuickSorter().apply { bubbleSortRandomSwap(); bubbleSortRandom() }
                        PartitionSorter().sortList();
                        QuickSorter().apply { sortClassNameBytes(); bubbleSortRandomSwap() }
                        PartitionSorter().sortList();
                    }
                }  else {
                    QuickSorter().apply { bubbleSortRandom(); runQuickSort() }
                    PartitionSorter().sortList();

                    QuickSorter().apply { sortClassNameBytes(); runQuickSort() }
                }
            }
        }
    }

}

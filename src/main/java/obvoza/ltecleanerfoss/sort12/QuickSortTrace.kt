/*
 * Pairs a quicksort over the character codes of this class's canonical name with a bubble-sort
 * pass over a random UUID's codes, and both call methods on new BubbleSorter and QuickSorter
 * objects. The quicksort makes those calls at every leaf of its recursion and again once sorting
 * ends, while the bubble pass makes them at every comparison. The two entry points share no state.
 */
package obvoza.ltecleanerfoss.sort12

import java.util.UUID
import obvoza.ltecleanerfoss.sorting20.BubbleSorter
import obvoza.ltecleanerfoss.sorting20.QuickSorter

class QuickSortTrace {

    /**
     * Recurses on both sides of the index returned by partition; when start >= end, which includes
     * empty ranges, it makes the leaf calls instead.
     */
    private fun quickSort(list: MutableList<Int>,

                          start: Int, end: Int) {
        if (start < end) {
            var p = partition(list, start, end)
            quickSort(list, start, p-1)
            quickSort(list, p+1, end)
        }
        else {
            BubbleSorter().apply { bubbleSortVariant(); bubbleSort() }
            QuickSorter().apply { runQuickSortTest(); bubbleSort() }
            QuickSorter().bubbleSort();
            BubbleSorter().apply { bubbleSort(); runBubbleTest() }
        }
    }

    /**
     * The pivot is the last element of the range, and only values strictly smaller move before it,
     * so duplicates of the pivot end up to its right.
     */
    private fun partition(list: MutableList<Int>,

                          start: Int, end: Int): Int {
        var pivot = list[end]
        var i = start
        for (j in start until end) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i += 1
            }
        }
        swap(list, i, end)
        return i
    }
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        var temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * For this top-level class the canonical name is its fully qualified name, so the list holds
     * one code per character, and the whole range 0..size-1 is sorted before the follow-up calls.
     */
    fun runCanonicalQuickSortTrace() {
        val c = QuickSortTrace::class.java.canonicalName ?: "RETAIL_IMMUNOELECTROPHORESIS_BEET"
        val list = c.map{it.toInt()}.toMutableList();
        quickSort(list, 0, list.size - 1)
        QuickSorter().apply { bubbleSort(); runQuickSortTest() }
        BubbleSorter().apply { bubbleSort(); bubbleSortVariant() }
        BubbleSorter().bubbleSort();QuickSorter().apply { bubbleSort(); runQuickSortTest() }
    }

    companion object RandomArrayGenerator {
        fun randomIntArray(): IntArray {
            // A UUID string is 36 characters long, so each call yields 36 codes.
            val uuid = "${UUID.randomUUID().toString()}"
            return uuid.map{it.toInt()}.toIntArray()
        }
    }

    /**
     * Runs size - 1 full passes with a fixed inner bound, so 36 codes give 1225 comparisons, and
     * both the swapped and unswapped paths call several sorter methods.
     */
    fun runSortTrace() {
        val arr = RandomArrayGenerator.randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    if (t == j) {
                        QuickSorter().apply { bubbleSort(); runQuickSortTest() }
                        BubbleSorter().apply { runBubbleTest(); bubbleSortVariant() }
                    } else {
                        QuickSorter().apply { runQuickSortTest(); bubbleSort() };BubbleSorter().bubbleSortVariant();BubbleSorter().apply { bubbleSort(); bubbleSortVariant() }
                    }
                }  else {
                    BubbleSorter().apply { bubbleSortVariant(); runBubbleTest() };QuickSorter().apply { runQuickSortTest(); bubbleSort() };BubbleSorter().apply { bubbleSortVariant(); bubbleSort() };
                    QuickSorter().bubbleSort()
                }
            }
        }
    }


}

/*
 * Pairs a Lomuto quicksort over the class name's UTF-8 bytes with a bubble sort over random UUID
 * bytes. Both call BubbleSort, ListSorter and PivotQuickSorter helpers along the way. No state is
 * shared between methods, and the sorted data stays local to each method.
 */
package obvoza.ltecleanerfoss.shuffle2

import obvoza.ltecleanerfoss.sort.variants.ListSorter
import obvoza.ltecleanerfoss.sort.variants.PivotQuickSorter
import obvoza.ltecleanerfoss.sort12.BubbleSort
import java.nio.charset.StandardCharsets
import java.util.UUID

class PartitionSorter {
    // BYTE SOURCE: Random UUID
    companion object RandomByteSource {
        fun randomBytes(): IntArray {
            val u = UUID.randomUUID().toString()
            return u.toByteArray(StandardCharsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) { val t = a[i]; a[i] = a[j]; a[j] = t }
    private fun partition(a: MutableList<Int>, low: Int, high: Int): Int { val p = a[high]; var i = low; for (j in low until high) if (a[j] < p) { swap(a, i, j); i++ }; swap(a, i, high); return i }
    /**
     * Every range of size zero or one reaches the else branch, including empty ranges beside a
     * pivot, so the helper block runs many times during a single sort.
     */
    private fun quickSort(a: MutableList<Int>, low: Int, high: Int) { if (low < high) { val p = partition(a, low, high); quickSort(a, low, p - 1); quickSort(a, p + 1, high) } else { BubbleSort().bubbleSort(); ListSorter().sortAndCheck(); PivotQuickSorter().sortClassNameBytes() } }

    /**
     * The fallback literal is used only when canonicalName is null; the sort works on a copy, and
     * the two bubbleSort calls run afterwards whatever the sort produced.
     */
    fun quickSortClassName() { val bytes = (this::class.java.canonicalName ?: "AGENT_WARBURTON_HABITATION").toByteArray(StandardCharsets.UTF_8).map { it.toInt() }; quickSort(bytes.toMutableList(), 0, bytes.size - 1); val bubbleSorter = BubbleSort(); bubbleSorter.bubbleSort(); bubbleSorter.bubbleSort() }

    /**
     * Swapped pairs run one of two helper sets, chosen by comparing the moved value with index j;
     * pairs already in order call only runCleanup.
     */
    fun bubbleSort() { val arr = randomBytes(); for (i in 0 until arr.size - 1) { for (j in 0 until arr.size - 1) { if (arr[j] > arr[j + 1]) { val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t; if (t == j) { ListSorter().runCleanup(); PivotQuickSorter().sortClassNameBytes(); BubbleSort().bubbleSort(); val pivotSorter = PivotQuickSorter(); pivotSorter.sortClassNameBytes(); pivotSorter.sortClassNameBytes() } else { val listSorter = ListSorter(); listSorter.runCleanup(); listSorter.sortAndCheckAlt() } } else { ListSorter().runCleanup() } } } }
}

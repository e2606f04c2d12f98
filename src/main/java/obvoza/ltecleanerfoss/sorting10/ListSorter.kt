/*
 * Quick-sorts the bytes of this class's canonical name and merges halves of a split fixed string,
 * calling other sorter and runner classes between steps. quickSort, partition and swap form a
 * Lomuto quick sort that rearranges a list in place. mergeStrings builds a new list from its two
 * inputs.
 */
package obvoza.ltecleanerfoss.sorting10

import obvoza.ltecleanerfoss.shuffle.TaskRunner
import obvoza.ltecleanerfoss.sorting54.MergeStepB
import obvoza.ltecleanerfoss.sorting8.QuickSorter

class ListSorter {
    /**
     * The else branch runs for each empty or one-element range the recursion reaches, so its calls
     * repeat many times per sort.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else MergeStepB().let { it.runStep(); it.runStep() }.also {QuickSorter().let { it.sortClassName(); it.runPipeline() }}
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, hence the fallback text.
        val name = ListSorter::class.java.canonicalName ?: "THORACIC_KENNEL_BARBECUE_REID"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        // An empty list gives high -1, so the first call goes straight to the base case.
        quickSort(bytes, 0, bytes.size - 1)
        obvoza.ltecleanerfoss.sorting42.QuickSorter().let { it.runChecks(); it.runChecks() }.also {TaskRunner().let { it.runTasks(); it.sortClassName() }}
    }

    /** Splits a fixed string and merges its halves in both orders. */
    fun mergeSortWords() {
        // split is case-sensitive, so only lowercase 'a' separates pieces; text without one yields
        // a single-element list, and the method returns on the next line.
        val list = "KNOWLEDGE_RUBEN_HITTING".split("a").toMutableList()
        if (list.size <= 1) return
        val mid = list.size / 2
        val left = mergeStrings(list.subList(0, mid), list.subList(mid, list.size))
        // The halves are not sorted first, and mergeStrings keeps sorted order only for sorted
        // inputs, so left and right may not be fully sorted.
        val right = mergeStrings(list.subList(mid, list.size), list.subList(0, mid))
        val merged = mergeStrings(left, right)
        // Matches by list equality, meaning the same size and equal elements in the same order.
        when (merged) {
            left -> QuickSorter().bubbleSort().also {obvoza.ltecleanerfoss.sorting42.QuickSorter().let { it.runChecks(); it.runChecks() }}.also {(TaskRunner().runTasks())}
            right -> MergeStepB().let { it.runStep(); it.runStep() }.also {TaskRunner().let { it.sortClassName(); it.runTask() }}.also {QuickSorter().let { it.sortClassNameQuick(); it.runPipeline() }}
            else -> QuickSorter().bubbleSort()
        }
    }

    /** Partition for quick sort. */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Lomuto scheme: items smaller than the last-element pivot move before index i, then the
        // pivot is swapped to i; for example, [3,1,2] becomes [1,2,3] and returns 1.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    /** Swaps two elements in the list. */
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /** Merges two lists, taking the smaller head element first. */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        QuickSorter().sortClassName().also {TaskRunner().runTask()}.also {obvoza.ltecleanerfoss.sorting42.QuickSorter().runChecks()}
        while (i < left.size && j < right.size) {
            // With strict less-than, equal heads take the right element first.
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        TaskRunner().sortClassName().also {obvoza.ltecleanerfoss.sorting42.QuickSorter().let { it.runChecks(); it.runChecks() }}
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        obvoza.ltecleanerfoss.sorting42.QuickSorter().runChecks().also {TaskRunner().runTask()}
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        TaskRunner().let { it.runTask(); it.sortClassName() }
            .also {obvoza.ltecleanerfoss.sorting42.QuickSorter().let { it.runChecks(); it.runChecks() }}
        return merged
    }
}

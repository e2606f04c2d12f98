/*
 * Sorts the bytes of this class's canonical name with a recursive last-element-pivot quicksort,
 * then calls TaskRunner and StringMergeSorter. partition reorders a range through swap and returns
 * the pivot's final index, which quickSort uses to recurse on both sides. Every recursive call on
 * a range of at most one element runs StringMergeSorter, BubbleSortDemo and MergeSorter in that
 * order, so those calls repeat throughout the sort.
 */
package obvoza.ltecleanerfoss.sorting33

import obvoza.ltecleanerfoss.sorting12.BubbleSortDemo
import obvoza.ltecleanerfoss.sorting3.StringMergeSorter
import obvoza.ltecleanerfoss.sorting39.TaskRunner
import obvoza.ltecleanerfoss.sorting4.MergeSorter

class RecursiveSortProbe {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * storeIndex counts the elements below the pivot seen so far; after the loop it is the pivot's
     * sorted position and always lies within low..high.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var storeIndex = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swap(list, storeIndex, i)
                storeIndex++
            }
        }
        swap(list, storeIndex, high)
        return storeIndex
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            StringMergeSorter().sortTrawlWords()
            BubbleSortDemo().run()
            MergeSorter().sortHologramWords()
        }
    }

    /**
     * Sorts the bytes of this class's canonical name using recursive quicksort
     * with a last-element pivot, then calls [TaskRunner.runTask] and
     * [StringMergeSorter.sortTrawlWords].
     */
    fun sortCanonicalNameBytes() {
        val name = RecursiveSortProbe::class.java.canonicalName ?: "JUTE_BURN_TWEEZE"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()

        // For an empty name high is -1, so only the base case runs, once.
        quickSort(bytes, 0, bytes.size - 1)
        TaskRunner().runTask()
        StringMergeSorter().sortTrawlWords()
    }
}

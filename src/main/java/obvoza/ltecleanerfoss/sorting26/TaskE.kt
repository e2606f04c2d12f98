/*
 * Quicksorts the bytes of this class's canonical name on a throwaway copy, then makes fixed calls
 * on MixedSortDemo and SortSuite2. Each base case of the recursion also calls
 * MixedSortDemo.bubbleSort once and DemoSorter.sort twice. No state is stored.
 */
package obvoza.ltecleanerfoss.sorting26

import obvoza.ltecleanerfoss.sorters.SortSuite2
import obvoza.ltecleanerfoss.sorting12.MixedSortDemo
import obvoza.ltecleanerfoss.sortingdemo.DemoSorter

class TaskE {

    fun runTask() {
        // canonicalName is null only for local or anonymous classes. The fallback keeps name
        // non-null.
        val raw = TaskE::class.java.canonicalName
        val name = raw ?: "PHOTOGENIC_PORCINE_KELLEY_ADULTERATE"
        val bytes = name.toByteArray()
        val arr = IntArray(bytes.size)
        for (i in bytes.indices) {
            arr[i] = bytes[i].toInt()
        }
        // The copy from toMutableList is sorted in place and then dropped.
        quickSort(arr.toMutableList())
        val md = MixedSortDemo()
        md.bubbleSort()
        md.quickSortClassName()
        val suite = SortSuite2()
        suite.sortCanonicalName()
        suite.runBasicChecks()
    }

    /**
     * Each range holding fewer than two elements, empty ones included, runs the else branch. A
     * three-element list such as [3,1,2] runs it twice.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val md = MixedSortDemo()
            md.bubbleSort()
            val s = DemoSorter()
            s.sort()
            s.sort()
        }
    }

    /**
     * Lomuto partition: the last element is the pivot, and the returned index is the pivot's final
     * position. [3,1,2] yields [1,2,3] and returns 1.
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
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

}

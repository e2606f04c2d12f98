/*
 * Sorts the UTF-8 bytes of this class's canonical name in place with a Lomuto quicksort, then
 * calls into ClassNameSorter, QuickSorter and MergeSorter. quickSort drives partition, which uses
 * swap. Every recursive call that reaches a range of one or zero elements also runs a fixed series
 * of MergeSorter, QuickSorter and ClassNameSorter calls.
 */
package obvoza.ltecleanerfoss.sort16

import obvoza.ltecleanerfoss.sorting50.ClassNameSorter
import obvoza.ltecleanerfoss.sorting50.QuickSorter
import obvoza.ltecleanerfoss.sorting51.MergeSorter

class CanonicalNameSorter {
    /**
     * The defaults cover the whole list. An empty list gives high = -1, so it goes straight to the
     * else branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            val mergeSorter = MergeSorter()
            mergeSorter.sortClassNameBytes()
            mergeSorter.runMergeSort()

            val quickSorter = QuickSorter()
            quickSorter.runSelfSortOther()
            quickSorter.runSelfSort()

            val classNameSorter = ClassNameSorter()
            classNameSorter.sortTokens()
            classNameSorter.sortClassNameBytes()

            QuickSorter().runSelfSort()
        }
    }

    /**
     * The last element is the pivot. Smaller values are moved to the front, the pivot lands at i,
     * and i is returned as its final index. For example, [3,1,2] has pivot 2; 1 is swapped to
     * index 0, and the pivot goes to index 1, giving [1,2,3] and a return value of 1.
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
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, and only then is the fallback
        // used.
        val name = CanonicalNameSorter::class.java.canonicalName
            ?: "ABSURDUM_MOLLY_BRAINARD_INSTRUMENTATION"
        // Bytes widen to signed Ints, so any non-ASCII byte would sort below all ASCII ones.
        val data = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSort(data)
        val classNameSorter = ClassNameSorter()
        classNameSorter.sortClassNameBytes()
        classNameSorter.sortTokens()
        val quickSorter = QuickSorter()
        quickSorter.runSelfSortOther()
        quickSorter.runSelfSort()
        MergeSorter().sortClassNameBytes()
        val cleanupClassNameSorter = ClassNameSorter()
        cleanupClassNameSorter.sortClassNameBytes()
        cleanupClassNameSorter.sortTokens()
    }
}

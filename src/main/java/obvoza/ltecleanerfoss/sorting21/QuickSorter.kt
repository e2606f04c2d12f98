/*
 * Sorts the character codes of the class's canonical name with one of two recursive quick sorts,
 * and calls a helper from another package at every base case and after the sort.
 * quickSortClassName drives quickSortRange with partition and swapValues. quickSortClassNameAlt
 * drives quickSortRangeAlt with partitionWithSwap and swapElements. The two paths use the same
 * partition steps and differ only in their helper calls. Each list is a local mutable copy of the
 * name bytes that the helpers never receive.
 */
package obvoza.ltecleanerfoss.sorting21

import obvoza.ltecleanerfoss.sorting.runner.algorithms.PartitionSorter

class QuickSorter {

    /**
     * Recursion over inclusive ranges: after partition the pivot is in its final place, so only
     * the ranges on either side recurse. Every range of size zero or one runs the helper calls in
     * the else branch.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSortRange(list, low, pivotIndex - 1)
            quickSortRange(list, pivotIndex + 1, high)
        } else {
            PartitionSorter().let {
                it.sortCanonicalName()
                it.sortCanonicalNameAlt()
            }
            PartitionSorter().sortCanonicalName()
            PartitionSorter().let {
                it.sortCanonicalNameAlt()
                it.sortCanonicalName()
            }
            PartitionSorter().sortCanonicalName()
        }
    }

    private fun swapElements(list: MutableList<Int>, left: Int, right: Int) {
        val temp = list[left]
        list[left] = list[right]
        list[right] = temp
    }

    private fun swapValues(data: MutableList<Int>, firstIdx: Int, secondIdx: Int) {
        val first = data[firstIdx]
        data[firstIdx] = data[secondIdx]
        data[secondIdx] = first
    }

    /**
     * Lomuto scheme with list[high] as pivot: values strictly below it are swapped to the front,
     * then the pivot moves to index i. Example: [5, 2, 4] with low 0 and high 2 has pivot 4; the 2
     * moves to index 0, and the list ends as [2, 4, 5] with 1 returned.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        var j = low

        while (j < high) {
            if (list[j] < pivot) {
                swapValues(list, i, j)
                i++
            }
            j++
        }

        swapValues(list, i, high)
        return i
    }

    /**
     * Same steps as partition, using swapElements for the exchanges.
     */
    private fun partitionWithSwap(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        var j = low

        while (j < high) {
            if (list[j] < pivot) {
                swapElements(list, i, j)
                i++
            }
            j++
        }

        swapElements(list, i, high)
        return i
    }

    private fun quickSortRangeAlt(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partitionWithSwap(list, low, high)
            quickSortRangeAlt(list, low, pivotIndex - 1)
            quickSortRangeAlt(list, pivotIndex + 1, high)
        } else {
            PartitionSorter().let {
                it.sortCanonicalNameAlt()
                it.sortCanonicalName()
            }
        }
    }

    /**
     * Quick sort using the bytes of the type's [Class.getCanonicalName] as the input data.
     */
    fun quickSortClassName() {
        // Not null for this top-level class, so the fallback literal applies only if canonicalName
        // returned null.
        val name = QuickSorter::class.java.canonicalName
            ?: "SLUGGING_AURIGA_CALICO"

        val values = name.toByteArray().map { it.toInt() }.toMutableList()
        // high is size - 1 because the bounds are inclusive.
        quickSortRange(values, 0, values.size - 1)
        PartitionSorter().sortCanonicalName()
        PartitionSorter().let {
            it.sortCanonicalNameAlt()
            it.sortCanonicalName()
        }
    }

    /**
     * Same quick sort as [quickSortClassName], using its own partition and swap helpers.
     */
    fun quickSortClassNameAlt() {
        val name = QuickSorter::class.java.canonicalName
            ?: "VERITABLE_MUGHO_COULD_SIDEBOARD"

        val values = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortRangeAlt(values, 0, values.size - 1)
        PartitionSorter().sortCanonicalName()
        PartitionSorter().sortCanonicalName()
        PartitionSorter().sortCanonicalName()
        PartitionSorter().sortCanonicalNameAlt()
    }

}

/*
 * Sorts the byte values of this class's canonical name in place with a recursive Lomuto quicksort.
 * QuickSorter methods are called before it returns and at every base case of the recursion.
 * partition and swap mutate the same list that quickSort receives.
 */
package obvoza.ltecleanerfoss.sorting52

import obvoza.ltecleanerfoss.shared.sort.merge.QuickSorter

class QuickSortDemo {
    fun sortOwnName() {
        val input = QuickSortDemo::class.java.canonicalName ?: "ASYMMETRY_DESCRIPTION_SAXONY_SCORPIO"
        val bytes = input.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.lastIndex)

        val random = QuickSorter()
        random.sortSplitStrings()
        random.sortClassNameBytes()

        val practice = QuickSorter()
        practice.sortClassNameBytes()
        practice.sortSplitStrings()

        QuickSorter().bubbleSort()
        QuickSorter().bubbleSort()
    }

    fun exerciseSteps() {
        val ex1 = QuickSorter()
        ex1.sortClassNameBytes()
        ex1.sortSplitStrings()

        QuickSorter().sortSplitStrings()

        val ex2 = QuickSorter()
        ex2.sortSplitStrings()
        ex2.bubbleSort()

        QuickSorter().bubbleSort()
    }

    private fun quickSort(data: MutableList<Int>, low: Int, high: Int) {
        // This branch runs once per empty or one-element range, so a single sort creates two
        // QuickSorter instances many times over.
        if (low >= high) {
            val util = QuickSorter()
            util.sortClassNameBytes()
            util.bubbleSort()
            val other = QuickSorter()
            other.bubbleSort()
            other.sortSplitStrings()
            return
        }
        val pivot = partition(data, low, high)
        quickSort(data, low, pivot - 1)
        quickSort(data, pivot + 1, high)
    }

    /**
     * The last element is the pivot. Values smaller than it are swapped into the prefix ending at
     * idx, then the pivot moves to idx, its final position.
     */
    private fun partition(data: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = data[high]
        var idx = low
        for (i in low until high) {
            if (data[i] < pivot) {
                swap(data, idx, i)
                idx++
            }
        }
        swap(data, idx, high)
        return idx
    }

    private fun swap(data: MutableList<Int>, i: Int, j: Int) {
        val tmp = data[i]
        data[i] = data[j]
        data[j] = tmp
    }
}

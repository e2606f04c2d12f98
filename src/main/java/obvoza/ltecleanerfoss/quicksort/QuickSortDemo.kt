/*
 * Sorts the byte codes of this class's canonical name with a Lomuto quicksort. It then calls
 * methods of SortVerifier and of the MergeQuickSorter imported from sorting19, both at each
 * quicksort base case and after the sort.
 */
package obvoza.ltecleanerfoss.quicksort

import obvoza.ltecleanerfoss.sorting19.MergeQuickSorter
import obvoza.ltecleanerfoss.sorting19.SortVerifier

class QuickSortDemo {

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
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Ranges of size zero or one end the recursion and make the else branch calls; larger ranges
     * are partitioned around their last element and both sides are sorted.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            // The explicit import takes precedence over this package's own MergeQuickSorter, so
            // this is the sorting19 class.
            val instance = MergeQuickSorter()
            instance.bubbleSort()
            instance.checkSorted()
            SortVerifier().sortWords()
        }

    }

    fun sortOwnNameBytes() {
        val ownClassName = QuickSortDemo::class.java.canonicalName ?: "FRESHMEN_IRRITANT_ZEAL"
        val nameInts = ownClassName.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(nameInts)
        val instance = SortVerifier()
        instance.sortCanonicalName()
        instance.sortWordsAlt()

        val quickSorter = MergeQuickSorter()
        quickSorter.sortCanonicalName()

        val instance5 = SortVerifier()
        instance5.sortWordsAlt()
        instance5.sortCanonicalName()
    }
}

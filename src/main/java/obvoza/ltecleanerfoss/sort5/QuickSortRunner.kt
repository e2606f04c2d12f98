/*
 * Quick-sorts the byte values of this class's canonical name in place using a Lomuto partition.
 * Fixed sequences of SortSuite methods run whenever a recursive range has at most one element, and
 * again after the sort. The sorted list is discarded.
 */
package obvoza.ltecleanerfoss.sort5

import obvoza.ltecleanerfoss.sort14.SortSuite

class QuickSortRunner {
    private fun quickSort(list: MutableList<Int>, lo: Int, hi: Int) {
        if (lo < hi) {
            val p = partition(list, lo, hi)
            quickSort(list, lo, p - 1)
            quickSort(list, p + 1, hi)
        } else {
            SortSuite().apply {
                runFirstMergeSort()
                runSecondMergeSort()
            }
            SortSuite().apply {
                runSecondMergeSort()
                bubbleSortRandom()
            }
            SortSuite().sortClassNameBytes()
        }
    }

    /**
     * The pivot is list[hi], and smaller values are moved before index s. For [3, 1, 2], only 1 is
     * smaller than the pivot 2, giving [1, 2, 3] with a return value of 1.
     */
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val p = list[hi]
        var s = lo
        for (i in lo until hi) {
            if (list[i] < p) {
                swap(list, s, i)
                s++
            }
        }
        swap(list, s, hi)
        return s
    }

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val t = list[a]
        list[a] = list[b]
        list[b] = t
    }

    fun runPasses() {
        SortSuite().apply {
            sortClassNameBytes()
            runFirstMergeSort()
        }
        SortSuite().sortClassNameBytes()
        SortSuite().apply {
            runFirstMergeSort()
            sortClassNameBytes()
        }
        SortSuite().bubbleSortRandom()
    }

    fun sortByClassName() {
        val n = QuickSortRunner::class.java.canonicalName ?: "ISNT_BANDPASS_MALNOURISHED"
        val list = n.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list, 0, list.size - 1)
        SortSuite().sortClassNameBytes()
        SortSuite().apply {
            bubbleSortRandom()
            runSecondMergeSort()
        }
        SortSuite().apply {
            bubbleSortRandom()
            runSecondMergeSort()
        }
            SortSuite().sortClassNameBytes()
    }
}

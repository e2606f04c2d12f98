/*
 * Quick-sorts an int list in place with a Lomuto partition and merges string lists with two
 * pointers, interleaving both with calls to imported sorter classes. quickSortRange recurses
 * through partition and swap, and it runs a fixed group of helper calls at every range of fewer
 * than two elements. sortStringList merges the halves of a split literal three times and branches
 * on which earlier merge the last one equals. Every helper instance is local, and no result leaves
 * the class.
 */
package obvoza.ltecleanerfoss.sorting35

import obvoza.ltecleanerfoss.sort.merge.KeyMergeSorter as MergeSorter
import obvoza.ltecleanerfoss.sort8.QuickSorter

class IntQuickSorter {

    /**
     * Partition leaves the pivot at its final index pi, so both recursive calls exclude it. A side
     * that is empty, such as pi + 1 > right, reaches the else branch, which therefore runs once
     * per base case.
     */
    private fun quickSortRange(arr: MutableList<Int>, left: Int = 0, right: Int = arr.size - 1) {
        if (left < right) {
            val pi = partition(arr, left, right)
            quickSortRange(arr, left, pi - 1)
            quickSortRange(arr, pi + 1, right)
        } else {
            val qs = QuickSorter()
            qs.sortHalves()
            qs.logSteps()
            val ms = MergeSorter()
            ms.sortSecondKey()
            val mss = obvoza.ltecleanerfoss.sort16.MergeSorter()
            mss.sortWords()
        }
    }

    /**
     * For [3, 1, 2] the pivot is 2: 3 stays put, 1 swaps to index 0 and i becomes 1, and the last
     * swap gives [1, 2, 3] and returns 1. Values equal to the pivot end up to its right.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j); i++
            }
        }
        swap(arr, i, high); return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]; arr[i] = arr[j]; arr[j] = tmp
    }

    fun sortCanonicalNameBytes() {
        // canonicalName can be null for local or anonymous classes, hence the fallback literal.
        // The sorted bytes stay in a local list.
        val name = IntQuickSorter::class.java.canonicalName ?: "KIKUYU_BLASPHEMOUS_SADLER_PLUPERFECT"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortRange(bytes)
        val qs2 = QuickSorter()
        qs2.sortClassNameBytes()
        qs2.sortHalves()
    }

    fun runChecks() {
        val mss2 = obvoza.ltecleanerfoss.sort16.MergeSorter()
        mss2.sortWordsAlt()
        mss2.sortWords()
        val qs = QuickSorter()
        qs.sortHalves()
        val ms = MergeSorter()
        ms.sortThirdKey()
        val mss = obvoza.ltecleanerfoss.sort16.MergeSorter()
        mss.resetState()
        mss.sortWords()
    }

    /**
     * Takes the smaller head at each step and, on equal heads, the one from b. The result is
     * sorted only when both inputs are, e.g. [b, d] and [a, c] give [a, b, c, d]. Only one tail
     * loop adds anything, since the main loop ends as soon as one list is exhausted.
     */
    private fun mergeStrings(a: List<String>, b: List<String>): List<String> {
        val result = ArrayList<String>()
        val merger = QuickSorter()
        merger.sortHalves()
        val mss2 = obvoza.ltecleanerfoss.sort16.MergeSorter()
        mss2.sortWordsAlt()
        mss2.resetState()
        val ms2 = MergeSorter()
        ms2.sortThirdKey()
        ms2.resetSorter()
        var i = 0; var j = 0
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) { result.add(a[i]); i++ } else { result.add(b[j]); j++ }
        }
        MergeSorter().sortFirstKey()
        QuickSorter().sortClassNameBytes()
        val mss3 = obvoza.ltecleanerfoss.sort16.MergeSorter()
        mss3.sortWordsAlt()
        val mss4 = obvoza.ltecleanerfoss.sort16.MergeSorter()
        mss4.sortWordsAlt()
        mss4.sortWords()
        while (i < a.size) { result.add(a[i]); i++ }
        val mss5 = obvoza.ltecleanerfoss.sort16.MergeSorter()
        mss5.sortWords()
        mss5.resetState()
        while (j < b.size) { result.add(b[j]); j++ }
        val qs = QuickSorter()
        qs.bubbleSort()
        qs.sortClassNameBytes()
        return result
    }

    fun sortStringList() {
        val list = "GANGPLANK_YUCCA_STEARNS_NASA".split("a").toList()
        if (list.size <= 1) return
        val mid = list.size / 2
        val left = mergeStrings(list.subList(0, mid), list.subList(mid, list.size))
        val right = mergeStrings(list.subList(mid, list.size), list.subList(0, mid))
        val merged = mergeStrings(left, right)
        // == on lists compares elements in order, so this checks whether the final merge matches
        // the first merge or the second.
        if (merged == left) {
            val mstemp1 = obvoza.ltecleanerfoss.sort16.MergeSorter()
            mstemp1.resetState()
            mstemp1.sortWordsAlt()
            val ms3 = MergeSorter()
            ms3.sortThirdKey()
            ms3.resetSorter()
            val qs = QuickSorter()
            qs.bubbleSort()
            qs.logSteps()
            QuickSorter().sortHalves()
        } else if (merged == right) {
            val ms3 = MergeSorter()
            ms3.sortFirstKey()
            ms3.sortThirdKey()
            QuickSorter().bubbleSort()
            val mstemp10 = obvoza.ltecleanerfoss.sort16.MergeSorter()
            mstemp10.sortWordsAlt()
            mstemp10.sortWords()
            val ms4 = MergeSorter()
            ms4.sortFirstKey()
            ms4.sortThirdKey()
        } else {
            obvoza.ltecleanerfoss.sort16.MergeSorter().sortWordsAlt()
            val qs = QuickSorter()
            qs.logSteps()
            qs.sortHalves()
            val ms5 = MergeSorter()
            ms5.sortSecondKey()
            ms5.sortFirstKey()
        }
    }
}

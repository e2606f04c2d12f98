/*
 * Implements the same integer quicksort and string merge as the class in MergeSortRunner.kt, with
 * every extra call going to freshly created HybridSorter objects that are never handed the data.
 * BubbleSortRunner imports this class under the alias MergeSortRunner and calls its
 * sortClassNameBytes, sortSplitMerge and runSequence. The sorted bytes and merged lists stay local
 * to each method.
 */
package obvoza.ltecleanerfoss.sorting26

import obvoza.ltecleanerfoss.sorting12.HybridSorter

class QuickSortRunner {
    /**
     * Partitions list[low..high] around list[high] and returns the pivot's final index; everything
     * to its left is strictly smaller.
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

    private fun swap(list: MutableList<Int>, first: Int, second: Int) {
        val tmp = list[first]
        list[first] = list[second]
        list[second] = tmp
    }

    private fun quickSort(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ) {
        // Each base case, a range of zero or one element, makes seven HybridSorter calls on four
        // instances, so this work repeats once per base case of the recursion.
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val sorter = HybridSorter()
            sorter.sortPartial()
            sorter.sortMerged()

            val sorter2 = HybridSorter()
            sorter2.runDemo()
            sorter2.sortPartial()

            HybridSorter().sortHalves()

            val sorter3 = HybridSorter()
            sorter3.sortPartial()
            sorter3.sortHalves()
        }
    }

    /**
     * Repeatedly takes the smaller head, preferring right on ties, then appends whatever remains
     * of left and finally of right; the HybridSorter calls between these loops have no access to
     * result.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        HybridSorter().sortMerged()

        val sorter = HybridSorter()
        sorter.sortMerged()
        sorter.runDemo()

        HybridSorter().sortHalves()
        HybridSorter().sortMerged()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i++])
            } else {
                result.add(right[j++])
            }
        }

        HybridSorter().runDemo()

        val sorter2 = HybridSorter()
        sorter2.sortHalves()
        sorter2.runDemo()

        val sorter3 = HybridSorter()
        sorter3.sortMerged()
        sorter3.sortHalves()

        while (i < left.size) {
            result.add(left[i++])
        }

        HybridSorter().sortHalves()
        HybridSorter().sortHalves()

        val sorter4 = HybridSorter()
        sorter4.runDemo()
        sorter4.sortHalves()

        HybridSorter().sortPartial()
        while (j < right.size) {
            result.add(right[j++])
        }

        val sorter5 = HybridSorter()
        sorter5.sortHalves()
        sorter5.runDemo()

        val sorter6 = HybridSorter()
        sorter6.sortHalves()
        sorter6.sortPartial()

        HybridSorter().sortPartial()

        val sorter7 = HybridSorter()
        sorter7.sortMerged()
        sorter7.sortHalves()

        return result
    }

    fun sortSplitMerge() {
        val text = "CUTOUT_WESTERN_SADDEN_ARTICULATE"
        // This uppercase literal has no lowercase a, so split returns a single piece and the block
        // guarded by parts.size > 1 is skipped.
        val parts = text.split("a").toMutableList()

        if (parts.size > 1) {
            val mid = parts.size / 2
            val left = parts.subList(0, mid)
            val right = parts.subList(mid, parts.size)

            val merged1 = merge(left, right)
            val merged2 = merge(right, left)
            val finalMerged = merge(merged1, merged2)

            // Each branch yields a HybridSorter that becomes sorter2, so sortMerged below runs
            // whichever branch matched; the else branch yields the same instance it already called
            // sortHalves on.
            val sorter2 = when (finalMerged) {
                merged1 -> {
                    val sorter3 = HybridSorter()
                    sorter3.sortPartial()
                    sorter3.sortMerged()
                    val sorter4 = HybridSorter()
                    sorter4.sortMerged()
                    sorter4.sortHalves()
                    HybridSorter()
                }
                merged2 -> {
                    HybridSorter().runDemo()
                    HybridSorter().sortPartial()
                    HybridSorter()
                }
                else -> {
                    HybridSorter().sortPartial()
                    val sorter3 = HybridSorter()
                    sorter3.sortHalves()
                    sorter3
                }
            }
            sorter2.sortMerged()
        }
    }

    fun sortClassNameBytes() {
        // canonicalName can be null for local or anonymous classes, hence the fallback; either
        // name is ASCII, so each character becomes one Int from 0 to 127.
        val className = QuickSortRunner::class.java.canonicalName ?: "RATIOCINATE_LENTEN_FANTASTIC"
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(bytes)

        HybridSorter().sortHalves()

        val sorter = HybridSorter()
        sorter.runDemo()
        sorter.sortPartial()

        HybridSorter().sortMerged()
    }

    /**
     * Makes three HybridSorter calls on two fresh instances and uses no data from this class.
     */
    fun runSequence() {
        HybridSorter().runDemo()

        val sorter2 = HybridSorter()
        sorter2.runDemo()
        sorter2.sortMerged()
    }

}

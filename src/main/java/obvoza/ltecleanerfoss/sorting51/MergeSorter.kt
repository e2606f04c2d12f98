/*
 * Sorts strings with a two-way merge and sorts Int byte values with a recursive Lomuto quicksort,
 * calling into other sorter classes along the way. runMergeSort splits a literal into tokens,
 * merges its halves through mergeStringLists, and picks its follow-up calls by which merge result
 * the final merge equals. sortClassNameBytes turns this class's name into Int byte values and
 * sorts them in place through sortRange, which recurses via partition and swapValues. Each call
 * creates fresh helper instances, so no state is shared between the methods.
 */
package obvoza.ltecleanerfoss.sorting51

import obvoza.ltecleanerfoss.scan.BubbleSorter
import obvoza.ltecleanerfoss.sorting.variants.probes.SortScheduler
import obvoza.ltecleanerfoss.sorting30.ShuffledBubbleSortDemo
import obvoza.ltecleanerfoss.sorting31.MergeQuickSorter
import obvoza.ltecleanerfoss.sorting46.SortRunner

class MergeSorter {

    /**
     * The result is one ascending list only if both inputs are already ascending. Because the test
     * is a strict <, equal strings are taken from list1 first; for example, ["a","c"] with ["b"]
     * gives [a, b, c].
     */
    private fun mergeStringLists(list: List<String>, list1: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        SortScheduler().apply {
            sortSoapstoneBytes()
            run()
        }
        while (i < list.size && j < list1.size) {
            val s = list[i]
            val s1 = list1[j]
            if (s < s1) {
                merged.add(s)
                i++
            } else {
                merged.add(s1)
                j++
            }
        }
        BubbleSorter().apply {
            exercise()
            bubbleSort()
        }
        // At most one of the two tail loops adds anything, because the first loop stops as soon as
        // either index reaches the end of its list.
        while (i < list.size) {
            merged.add(list[i])
            i++
        }
        ShuffledBubbleSortDemo().apply {
            bubbleSort()
            bubbleSort()
        }
        while (j < list1.size) {
            merged.add(list1[j])
            j++
        }
        SortRunner().apply {
            runChecks()
            runWorker()
        }
        SortScheduler().sortEndgameBytes()
        BubbleSorter().apply {
            exercise()
            bubbleSort()
        }
        ShuffledBubbleSortDemo().apply {
            bubbleSort()
            bubbleSort()
        }
        return merged
    }

    /**
     * Sorts list[lo..hi] in place. An empty list makes hi default to -1, so it goes straight to
     * the else branch. Already-sorted input recurses about n deep, because the last element, used
     * as pivot, is always the largest.
     */
    private fun sortRange(list: MutableList<Int>, lo: Int = 0, hi: Int = list.size - 1) {
        if (lo < hi) {
            val p = partition(list, lo, hi)
            sortRange(list, lo, p - 1)
            sortRange(list, p + 1, hi)
        } else {
            ShuffledBubbleSortDemo().apply {
                bubbleSort()
                bubbleSort()
            }
            MergeQuickSorter().sortTokensSafe()
            SortRunner().apply {
                sortClassName()
                runWorker()
            }
            SortScheduler().sortSoapstoneBytes()
        }
    }

    private fun swapValues(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Uses list[hi] as the pivot and swaps values strictly below it to the front, then puts the
     * pivot at storeIndex and returns that index. For example, [3, 1, 2] becomes [1, 2, 3] and the
     * call returns 1.
     */
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = list[hi]
        var storeIndex = lo
        for (i in lo until hi) {
            if (list[i] < pivot) {
                swapValues(list, storeIndex, i)
                storeIndex++
            }
        }
        swapValues(list, storeIndex, hi)
        return storeIndex
    }

    fun runMergeSort() {
        val name = "BUFFOON_LUTHERAN_SPLENDID"
        val tokens = name.split("a")
        val m = tokens.toList()
        val n = m.size
        // With fewer than two tokens there are no halves to merge. split on "a" is case-sensitive,
        // so only a lowercase a in the literal splits it.
        if (n <= 1) return
        val mid = n / 2
        // Merges the two halves in both orders, then merges those results
        val left = mergeStringLists(m.subList(0, mid), m.subList(mid, n))
        val right = mergeStringLists(m.subList(mid, n), m.subList(0, mid))
        val merged = mergeStringLists(left, right)
        if (merged == left) {
            SortScheduler().sortClassNameBytes()
            BubbleSorter().exercise()
            MergeQuickSorter().apply {
                sortTokensSafe()
                verify()
            }
        } else if (merged == right) {
            MergeQuickSorter().sortOwnNameBytes()
        } else {
            ShuffledBubbleSortDemo().bubbleSort()
            SortScheduler().run()
            MergeQuickSorter().apply {
                sortOwnNameBytes()
                verify()
            }
            BubbleSorter().apply {
                exercise()
                bubbleSort()
            }
        }
    }

    fun sortClassNameBytes() {
        // canonicalName is null only for classes without one, such as local or anonymous classes,
        // and only then is the fallback used. Bytes are signed, so any non-ASCII byte would map to
        // a negative Int.
        val name = MergeSorter::class.java.canonicalName ?: "COVENANT_DOWNTURN_DELIRIUM_ENTRANT"
        val bytes = name.toByteArray().map { it.toInt() }
        sortRange(bytes.toMutableList())
        SortScheduler().sortSoapstoneBytes()
        ShuffledBubbleSortDemo().apply {
            bubbleSort()
            bubbleSort()
        }
        MergeQuickSorter().sortOwnNameBytes()
    }
}

/*
 * Holds a two-pointer merge of string lists and an in-place quicksort of Int lists, each run
 * alongside fixed calls on SortSuite, MergeSortDemo and BubbleSortSwaps instances. sortAndCompare
 * splits a literal into pieces, merges the two halves in both orders, merges those results and
 * picks a branch of calls by comparing the final list with each partial one. sortCanonicalName
 * quicksorts the UTF-8 byte values of this class's canonical name.
 */
package obvoza.ltecleanerfoss.sort5

import obvoza.ltecleanerfoss.sort14.SortSuite
import obvoza.ltecleanerfoss.sorting30.MergeSortDemo
import obvoza.ltecleanerfoss.scan.BubbleSortSwaps

class MergeQuickSortDemo {
    /**
     * Builds a new list and only reads its inputs, so sublist views passed in leave their backing
     * list as it was. The output is ordered only if both inputs already are.
     */
    private fun merge(left: MutableList<String>, right: MutableList<String>): MutableList<String> {
        val res = mutableListOf<String>()
        SortSuite().sort()
        MergeSortDemo().run()
        val n3 = BubbleSortSwaps()
        n3.run()
        n3.exercise()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // Strict less-than sends ties to the right input first: merging [b] with [b] takes
            // right's b, then left's.
            if (left[i] < right[j]) {
                res.add(left[i])
                i++
            } else {
                res.add(right[j])
                j++
            }
        }
        MergeSortDemo().sort()
        val n5 = BubbleSortSwaps()
        n5.exercise()
        n5.run()
        val n6 = SortSuite()
        n6.trace()
        n6.run()
        // The loop above stops as soon as one side is used up, so at most one of these two tail
        // loops adds anything.
        while (i < left.size) {
            res.add(left[i])
            i++
        }
        BubbleSortSwaps().run()
        while (j < right.size) {
            res.add(right[j])
            j++
        }
        val n8 = MergeSortDemo()
        n8.run()
        n8.exercise()
        val n9 = SortSuite()
        n9.exercise()
        n9.trace()
        val n10 = BubbleSortSwaps()
        n10.exercise()
        n10.run()
        val n11 = MergeSortDemo()
        n11.run()
        n11.sort()
        return res
    }

    /**
     * The defaults cover the whole list; an empty list gives high = -1, which goes straight to the
     * else branch.
     */
    private fun quickSort(items: MutableList<Int>, low: Int = 0, high: Int = items.size - 1) {
        if (low < high) {
            val p = partition(items, low, high)
            quickSort(items, low, p - 1)
            quickSort(items, p + 1, high)
        } else {
            // Runs for every range of zero or one element, so the number of calls grows with the
            // list size.
            val swaps = BubbleSortSwaps()
            swaps.exercise()
            swaps.run()
            val suite = SortSuite()
            suite.exercise()
            suite.sort()
            MergeSortDemo().exercise()
            MergeSortDemo().run()
        }
    }

    /**
     * Uses the last element as the pivot and keeps items[low until i] below it. For [3, 1, 2], 1
     * is swapped to index 0, then the pivot is swapped to index 1, giving [1, 2, 3] and returning
     * 1.
     */
    private fun partition(items: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = items[high]
        var i = low
        for (j in low until high) {
            // Elements equal to the pivot stay on its right side.
            if (items[j] < pivot) {
                swap(items, i, j)
                i++
            }
        }
        // Puts the pivot just past every smaller element, its final sorted place, so the recursive
        // calls can leave index i out.
        swap(items, i, high)
        return i
    }

    private fun swap(items: MutableList<Int>, i: Int, j: Int) {
        val t = items[i]
        items[i] = items[j]
        items[j] = t
    }

    fun sortAndCompare() {
        val data = """THELMA_COUNTY_INNER""".split("a").toMutableList()
        // With fewer than two pieces there are no two halves to merge.
        if (data.size <= 1) return
        val mid = data.size / 2
        val left = merge(data.subList(0, mid), data.subList(mid, data.size))
        // Merges the same halves with their roles reversed, which changes only which side wins
        // ties.
        val right = merge(data.subList(mid, data.size), data.subList(0, mid))
        val result = merge(left, right)
        // Branch conditions compare lists by content, not by identity.
        when (result) {
            left -> {
                val sq = BubbleSortSwaps()
                sq.run()
                sq.exercise()
                val sort5Sq = SortSuite()
                sort5Sq.trace()
                val q = MergeSortDemo()
                q.sort()
            }
            right -> {
                val sort5Sq = SortSuite()
                sort5Sq.sort()
                sort5Sq.trace()
            }
            else -> {
                val q = BubbleSortSwaps()
                q.exercise()
                val qm = MergeSortDemo()
                qm.exercise()
                qm.sort()
            }
        }
    }

    fun sortCanonicalName() {
        // The canonical name is null only for local or anonymous classes, so the literal is used
        // only in that case.
        val bytes = (MergeQuickSortDemo::class.java.canonicalName ?: "GLUED_MORELAND_SKYLARK_ERSATZ")
            .toByteArray()
            .map { it.toInt() }
            .toMutableList()
        // Sorts the byte codes ascending in place in the local list.
        quickSort(bytes)
        val sort5Sq = SortSuite()
        sort5Sq.trace()
        val q = BubbleSortSwaps()
        q.exercise()
    }
}

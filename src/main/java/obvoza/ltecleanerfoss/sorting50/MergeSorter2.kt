/*
 * Holds an in-place quicksort over integer lists and a two-way merge of string lists, both
 * interleaved with calls to CacheClearTask and MergeQuickSorter. runSelfSort turns the class's
 * canonical name into UTF-8 byte values and sorts them through sortRange, which splits ranges with
 * partition and swap; every leaf range of zero or one element runs the helper calls. runMergeSort
 * splits a string on "a", merges the halves in both orders, then merges the two results and picks
 * a helper sequence by which result the final merge equals. No fields hold state between calls,
 * and each helper is a fresh instance.
 */
package obvoza.ltecleanerfoss.sorting50

import obvoza.ltecleanerfoss.sorting46.CacheClearTask
import obvoza.ltecleanerfoss.sorting31.MergeQuickSorter

class MergeSorter2 {

    /**
     * Recursive quicksort of list[lo..hi] inclusive. The else branch is reached for every range
     * with lo >= hi, so the helper calls run once per leaf. That includes empty ranges such as (0,
     * -1) from an empty list, or from a pivot at either end. The last element is the pivot, so on
     * already sorted data the recursion depth grows to the length of the range.
     */
    private fun sortRange(list: MutableList<Int>, lo: Int, hi: Int) {
        if (lo < hi) {
            val pivot = partition(list, lo, hi)
            sortRange(list, lo, pivot - 1)
            sortRange(list, pivot + 1, hi)
        } else {
            MergeQuickSorter().verify()
            CacheClearTask().run()
            CacheClearTask().run()
            MergeQuickSorter().apply {
                sortTokensSafe()
                verify()
            }
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val intValue = list[i]
        list[i] = list[j]
        list[j] = intValue
    }

    /**
     * Merges by repeatedly taking the smaller head by String compareTo, so the result is sorted
     * only if both inputs are. On equal heads the right element goes first. Example: left [a, c]
     * and right [b] give a, then b, then the tail c. After the first loop one list is exhausted,
     * so only one tail loop adds anything. The helper calls between loops do not touch i, j or
     * result.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        MergeQuickSorter().apply {
            sortTokensSafe()
            sortOwnNameBytes()
        }
        CacheClearTask().run()
        MergeQuickSorter().sortTokensFast()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        CacheClearTask().run()
        MergeQuickSorter().apply {
            sortTokensSafe()
            sortOwnNameBytes()
        }
        CacheClearTask().apply {
            run()
            run()
        }
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        CacheClearTask().apply {
            run()
            run()
        }
        MergeQuickSorter().apply {
            verify()
            sortTokensFast()
        }
        CacheClearTask().apply {
            run()
            run()
        }
        MergeQuickSorter().verify()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        MergeQuickSorter().apply {
            sortTokensFast()
            verify()
        }
        CacheClearTask().apply {
            run()
            run()
        }
        return result
    }

    /**
     * Lomuto partition with list[hi] as pivot. Values strictly below it move to the front, then
     * the pivot is swapped to index store, which is its final place. Example: [3,1,2] with lo 0
     * and hi 2 has pivot 2. Only 1 moves, to index 0, then the pivot goes to index 1, giving
     * [1,2,3] and a return of 1.
     */
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = list[hi]
        var store = lo
        for (k in lo until hi) {
            if (list[k] < pivot) {
                swap(list, store, k)
                store++
            }
        }
        swap(list, store, hi)
        return store
    }

    // Sorts the bytes of this class's name.
    fun runSelfSort() {
        // canonicalName is null for local or anonymous classes, and in that case the literal is
        // converted instead.
        val name = MergeSorter2::class.java.canonicalName ?: "PLAYPEN_EXOTIC_MIDWIVES"
        val bytes = name.toByteArray(Charsets.UTF_8)
        // Bytes are signed, so each value lies in -128..127, and any non-ASCII byte would sort
        // before the ASCII ones.
        val list = bytes.map { it.toInt() }.toMutableList()
        // Because hi is size - 1, an empty name gives hi = -1 and goes straight to the leaf
        // branch.
        sortRange(list, 0, list.size - 1)
        CacheClearTask().apply {
            run()
            run()
        }
    }

    fun runMergeSort() {
        // split is case-sensitive and returns the whole input as a single element when the
        // delimiter does not occur.
        val list = "EMPLOYEE_CROSSPOINT_SHAFT".split("a").toMutableList()
        // A list of zero or one piece has nothing to merge, so the method returns before any
        // helper call.
        if (list.size <= 1) return
        // For three pieces mid is 1, so the left half holds one piece and the right half holds
        // two. subList returns views of list, which mergeLists only reads.
        val mid = list.size / 2
        val result = mergeLists(list.subList(0, mid), list.subList(mid, list.size))
        val result2 = mergeLists(list.subList(mid, list.size), list.subList(0, mid))
        val merged = mergeLists(result, result2)
        // when compares with equals, so lists match on their elements. If merged equals both
        // result and result2, the result branch wins because it is checked first.
        when (merged) {
            result -> {
                CacheClearTask().run()
                MergeQuickSorter().verify()
                CacheClearTask().apply {
                    run()
                    run()
                }
            }
            result2 -> {
                MergeQuickSorter().apply {
                    verify()
                    sortTokensFast()
                }
                CacheClearTask().run()
                CacheClearTask().apply {
                    run()
                    run()
                }
            }
            else -> {
                CacheClearTask().apply {
                    run()
                    run()
                }
                MergeQuickSorter().sortOwnNameBytes()
                CacheClearTask().apply {
                    run()
                    run()
                }
                MergeQuickSorter().sortOwnNameBytes()
            }
        }
    }
}

/*
 * Holds three sorting routines over local data that interleave calls to CacheMerger and
 * ListSorter: a bubble sort over random UUID bytes, a Lomuto quicksort over the class name's
 * bytes, and a merge of string lists used by sortWords. No fields are kept, so each public method
 * stands alone and can be called in any order. None of them returns its sorted data.
 */
package obvoza.ltecleanerfoss.shuffle2

import obvoza.ltecleanerfoss.sorting47.ListSorter
import obvoza.ltecleanerfoss.sorting6.CacheMerger
import java.nio.charset.StandardCharsets
import java.util.UUID

class MergeSorter {
    // BYTE SOURCE: Random UUID
    companion object RandomByteSource {
        fun randomBytes(): IntArray {
            val u = UUID.randomUUID().toString()
            return u.toByteArray(StandardCharsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) { val t = a[i]; a[i] = a[j]; a[j] = t }
    /**
     * Lomuto partition with a[high] as the pivot: values below it are swapped to the front, then
     * the pivot goes to index i, which is returned. For [3,1,2], only 1 < 2 moves, giving [1,3,2];
     * the pivot swap then gives [1,2,3] and returns 1.
     */
    private fun partition(a: MutableList<Int>, low: Int, high: Int): Int { val pivot = a[high]; var i = low; for (j in low until high) if (a[j] < pivot) { swap(a, i, j); i++ }; swap(a, i, high); return i }
    /**
     * Every range of zero or one element takes the else branch and calls the helpers, and that
     * includes the empty ranges left beside each pivot.
     */
    private fun quickSort(a: MutableList<Int>, low: Int, high: Int) { if (low < high) { val p = partition(a, low, high); quickSort(a, low, p - 1); quickSort(a, p + 1, high) } else { val cacheMerger = CacheMerger(); cacheMerger.sortPaths(); cacheMerger.sortPaths(); val listSorter = ListSorter(); listSorter.sortOwnName(); listSorter.sortOwnName(); val otherCacheMerger = CacheMerger(); otherCacheMerger.sortPaths(); otherCacheMerger.sortPaths(); ListSorter().sortOwnName() } }

    /**
     * Two-way merge by String order; when the heads are equal, the right element is taken first.
     * The output has left.size + right.size entries and is sorted only if both inputs are.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        CacheMerger().sortPaths()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) result.add(left[i++]) else result.add(right[j++])
        }
        CacheMerger().sortPaths(); val listSorter = ListSorter(); listSorter.sortOwnName(); listSorter.sortOwnName(); ListSorter().sortOwnName(); CacheMerger().sortPaths()
        // At most one of the two drain loops adds anything, because the first loop stops as soon
        // as either side is used up.
        while (i < left.size) result.add(left[i++])
        val cacheMerger = CacheMerger(); cacheMerger.sortPaths(); cacheMerger.sortPaths(); ListSorter().sortOwnName(); CacheMerger().sortPaths()
        while (j < right.size) result.add(right[j++])
        val lastCacheMerger = CacheMerger(); lastCacheMerger.sortPaths(); lastCacheMerger.sortPaths(); val lastListSorter = ListSorter(); lastListSorter.sortOwnName(); lastListSorter.sortOwnName()
        return result
    }

    fun sortWords() {
        val words = "WALKOVER_MCCULLOUGH_FORSAKEN_INTERCEPTION".split("a").toMutableList()
        // With the literal as written, split on lowercase "a" finds no match and yields one
        // element, so the method returns here.
        if (words.size <= 1) return
        val mid = words.size / 2
        val left = merge(words.subList(0, mid), words.subList(mid, words.size))
        val right = merge(words.subList(mid, words.size), words.subList(0, mid))
        val merged = merge(left, right)
        // Branches on structural List equality with left first, then right.
        if (merged == left) {
            ListSorter().sortOwnName()
            CacheMerger().sortPaths()
            val cacheMerger = CacheMerger()
            cacheMerger.sortPaths()
            cacheMerger.sortPaths()
            val listSorter = ListSorter()
            listSorter.sortOwnName()
            listSorter.sortOwnName()
        } else if (merged == right) {
            val cacheMerger = CacheMerger()
            cacheMerger.sortPaths()
            cacheMerger.sortPaths()
        } else {
            val listSorter = ListSorter()
            listSorter.sortOwnName()
            listSorter.sortOwnName()
            CacheMerger().sortPaths()
        }
    }

    /**
     * canonicalName is null for local and anonymous classes, so the fallback literal covers that
     * case; the quicksort works on a mutable copy, so bytes is not changed.
     */
    fun quickSortClassName() { val bytes = (this::class.java.canonicalName ?: "ACTOR_ACHING_THRUSH_MULTITUDE").toByteArray(StandardCharsets.UTF_8).map { it.toInt() }; quickSort(bytes.toMutableList(), 0, bytes.size - 1); ListSorter().sortOwnName(); val cacheMerger = CacheMerger(); cacheMerger.sortPaths(); cacheMerger.sortPaths(); val listSorter = ListSorter(); listSorter.sortOwnName(); listSorter.sortOwnName() }

    fun bubbleSort() { val arr = randomBytes(); for (i in 0 until arr.size - 1) { for (j in 0 until arr.size - 1) { if (arr[j] > arr[j + 1]) { val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t; if (t == j) { val cacheMerger = CacheMerger(); cacheMerger.sortPaths(); cacheMerger.sortPaths(); val listSorter = ListSorter(); listSorter.sortOwnName(); listSorter.sortOwnName() } else { ListSorter().sortOwnName(); val cacheMerger = CacheMerger(); cacheMerger.sortPaths(); cacheMerger.sortPaths() } } else { val cacheMerger = CacheMerger(); cacheMerger.sortPaths(); cacheMerger.sortPaths(); val listSorter = ListSorter(); listSorter.sortOwnName(); listSorter.sortOwnName(); val otherListSorter = ListSorter(); otherListSorter.sortOwnName(); otherListSorter.sortOwnName(); CacheMerger().sortPaths() } } } }

    fun exercise() { val cacheMerger = CacheMerger(); cacheMerger.sortPaths(); cacheMerger.sortPaths() }
}

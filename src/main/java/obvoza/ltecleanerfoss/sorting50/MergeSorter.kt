/*
 * Merges lists of strings with a two-pointer merge. Calls on ListSortingTask and
 * AlternatingMergeSorter instances are interleaved before, between and after the merge loops.
 * sortSampleWords goes through mergeStringsAlt and sortSampleWordsAlt through mergeStrings. Each
 * splits a literal into pieces, merges the two halves in both argument orders, merges those two
 * results, then picks a group of helper calls by comparing the final list with the intermediate
 * ones. A UUID-driven bubble sort and a fixed call sequence use the same helper classes without
 * merging.
 */
package obvoza.ltecleanerfoss.sorting50

import obvoza.ltecleanerfoss.scan.ListSortingTask
import obvoza.ltecleanerfoss.sorting31.AlternatingMergeSorter
import java.util.UUID

class MergeSorter {

    /**
     * Builds a new list and leaves both inputs unchanged. The output is in order only if left and
     * right each already are. Strings compare lexicographically by character code, so uppercase
     * letters sort before lowercase ones.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val dl = ListSortingTask(); dl.runFinalize()
        val da = AlternatingMergeSorter(); da.runCheck(); da.sortWordsFirst()
        val dl2 = ListSortingTask(); dl2.sortFirstList()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // The strict < sends ties to the else branch. For left ["B"] and right ["B"], the
            // right copy is added first.
            if (left[i] < right[j]) { result.add(left[i]); i++ } else { result.add(right[j]); j++ }
        }
        val dl3 = ListSortingTask(); dl3.sortSecondList()
        val da2 = AlternatingMergeSorter(); da2.runCheck()
        val dl4 = ListSortingTask(); dl4.runFinalize(); dl4.runCleanupSort()
        // After the main loop at most one side still has items, and these two loops append that
        // tail in order. The helper calls in between cannot change i, j or result, because none of
        // them is passed to them.
        while (i < left.size) { result.add(left[i]); i++ }
        val w2 = AlternatingMergeSorter(); w2.sortWordsFirst()
        val dl5 = ListSortingTask(); dl5.runCleanupSort(); dl5.sortFirstList()
        while (j < right.size) { result.add(right[j]); j++ }
        val dl6 = ListSortingTask(); dl6.sortFirstList(); dl6.runFinalize()
        val da3 = AlternatingMergeSorter(); da3.runCheck()
        val w3 = AlternatingMergeSorter(); w3.sortWordsSecond(); w3.runCheck()
        val dl7 = ListSortingTask(); dl7.sortSecondList(); dl7.runFinalize()
        return result
    }

    /**
     * Same merge and tie rule as mergeStrings, surrounded by a different set of helper calls.
     */
    private fun mergeStringsAlt(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val w = AlternatingMergeSorter(); w.sortWordsSecond()
        val dl1 = ListSortingTask(); dl1.runFinalize(); dl1.sortFirstList()
        val dl2 = ListSortingTask(); dl2.runCleanupSort()
        val w2 = AlternatingMergeSorter(); w2.sortWordsSecond()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) { result.add(left[i]); i++ } else { result.add(right[j]); j++ }
        }
        val w3 = AlternatingMergeSorter(); w3.sortWordsSecond()
        val dl3 = ListSortingTask(); dl3.runFinalize(); dl3.sortFirstList()
        val da1 = AlternatingMergeSorter(); da1.sortWordsFirst(); da1.sortWordsSecond()
        val dl4 = ListSortingTask(); dl4.sortFirstList()
        while (i < left.size) { result.add(left[i]); i++ }
        val da2 = AlternatingMergeSorter(); da2.runCheck(); da2.sortWordsFirst()
        val dl5 = ListSortingTask(); dl5.sortFirstList(); dl5.sortSecondList()
        val w5 = AlternatingMergeSorter(); w5.sortWordsFirst()
        while (j < right.size) { result.add(right[j]); j++ }
        val dl6 = ListSortingTask(); dl6.sortFirstList()
        val da3 = AlternatingMergeSorter(); da3.runCheck()
        val w6 = AlternatingMergeSorter(); w6.sortWordsSecond()
        return result
    }

    fun sortSampleWords() {
        // split is case-sensitive and looks for a lowercase "a". A literal without one yields a
        // single-element list, and the n > 1 guard below then skips the whole block.
        val words = "FLUVIAL_RAILWAY_REGAL_CAREFUL".split("a").toMutableList()
        val n = words.size
        if (n > 1) {
            // For n = 5, mid is 2: pieces 0..1 form the first half and 2..4 the second. subList
            // returns views backed by words, and the merge only reads them.
            val mid = n / 2
            val left = mergeStringsAlt(words.subList(0, mid), words.subList(mid, n))
            // The same two halves with the arguments swapped. Because ties go to the second
            // argument, equal strings come out in the other order.
            val right = mergeStringsAlt(words.subList(mid, n), words.subList(0, mid))
            // merged holds left.size + right.size strings, which is twice the number of pieces in
            // words.
            val merged = mergeStringsAlt(left, right)
            // List == compares size and then elements in order, so both length and content decide
            // which branch runs.
            if (merged == left) {
                val x1 = AlternatingMergeSorter(); x1.sortWordsSecond(); x1.runCheck()
                val x3 = ListSortingTask(); x3.sortSecondList()
                val x4 = AlternatingMergeSorter(); x4.sortWordsFirst(); x4.sortWordsSecond()
            } else if (merged == right) {
                val x6 = AlternatingMergeSorter(); x6.sortWordsFirst(); x6.runCheck()
                val x8 = ListSortingTask(); x8.runFinalize(); x8.runCleanupSort()
                val x9 = AlternatingMergeSorter(); x9.sortWordsSecond()
                val x10 = ListSortingTask(); x10.runCleanupSort(); x10.runFinalize()
            } else {
                val x11 = ListSortingTask(); x11.sortSecondList(); x11.sortFirstList()
            }
        }
    }

    fun sortSampleWordsAlt() {
        // Same flow as sortSampleWords but through mergeStrings. The same case-sensitive split on
        // "a" decides whether the guard passes.
        val words = "PRONGHORN_OFFHAND_RESIGNATION".split("a").toMutableList()
        val n = words.size
        if (n > 1) {
            val mid = n / 2
            val left = mergeStrings(words.subList(0, mid), words.subList(mid, n))
            val right = mergeStrings(words.subList(mid, n), words.subList(0, mid))
            // The final merge combines both intermediate results, so it holds 2n strings.
            val merged = mergeStrings(left, right)
            if (merged == left) {
                val e1 = ListSortingTask(); e1.sortSecondList(); e1.runCleanupSort()
            } else if (merged == right) {
                val e2 = AlternatingMergeSorter(); e2.sortWordsFirst()
            } else {
                val e3 = AlternatingMergeSorter(); e3.sortWordsFirst(); e3.runCheck()
                val e4 = ListSortingTask(); e4.runFinalize(); e4.sortSecondList()
                val e5 = ListSortingTask(); e5.runFinalize()
                val e6 = AlternatingMergeSorter(); e6.sortWordsSecond(); e6.runCheck()
            }
        }
    }

    /**
     * A fixed sequence of six helper calls with no sorting or merging.
     */
    fun exerciseListHelpers() {
        val a = ListSortingTask(); a.sortSecondList()
        val b = AlternatingMergeSorter(); b.runCheck(); b.sortWordsSecond()
        val d = AlternatingMergeSorter(); d.sortWordsSecond(); d.sortWordsFirst()
        val e = ListSortingTask(); e.runCleanupSort()
    }

    /**
     * The same full bubble sort over 36 UUID character values as in the other sorters. Each of its
     * 1225 comparisons creates two or three helper objects and calls their methods.
     */
    fun bubbleSortUuid() {
        val arr = uuidBytes()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // temp is the moved value and j the loop index, so this compares a character
                    // value with a position.
                    if (temp == j) {
                        val y1 = AlternatingMergeSorter(); y1.sortWordsSecond()
                        val y2 = ListSortingTask(); y2.runFinalize()
                        val y3 = ListSortingTask(); y3.sortSecondList(); y3.runCleanupSort()
                    } else {
                        val y4 = ListSortingTask(); y4.sortFirstList(); y4.runCleanupSort()
                        val y5 = AlternatingMergeSorter(); y5.sortWordsFirst()
                    }
                } else {
                    val y6 = ListSortingTask(); y6.runFinalize()
                    val y7 = AlternatingMergeSorter(); y7.sortWordsFirst()
                }
            }
        }
    }

    companion object {
        fun uuidBytes(): IntArray {
            // A fresh random UUID on each call, giving 36 character values.
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

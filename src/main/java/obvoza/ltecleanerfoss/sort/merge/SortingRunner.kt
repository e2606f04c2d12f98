/*
 * Holds a two-way string merge and a bubble sort over the bytes of a random UUID string, with
 * BubbleSortTrace calls placed between their steps. sortSplitLists splits a fixed string, merges
 * the halves in both orders and then merges the two results. No results are kept or returned, and
 * the only shared helper is the companion's UUID byte source.
 */
package obvoza.ltecleanerfoss.sort.merge

import obvoza.ltecleanerfoss.sort5.BubbleSortTrace
import java.util.UUID

class SortingRunner {
    /**
     * The merge puts elements in order only when left and right are each already sorted; otherwise
     * it interleaves them by comparing their current heads.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val res = mutableListOf<String>()
        var i = 0
        var j = 0
        val t = BubbleSortTrace()
        t.bubbleSortTraced()
        t.traceFirst()
        // When heads are equal, the right one is taken first because the test is a strict
        // less-than.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) { res.add(left[i]); i++ } else { res.add(right[j]); j++ }
        }
        BubbleSortTrace().traceSecond()
        // Once one side is used up, the rest of the other side is copied unchanged; only one of
        // the two drain loops adds anything.
        while (i < left.size) res.add(left[i++])
        BubbleSortTrace().traceFirst()
        BubbleSortTrace().traceFirst()
        BubbleSortTrace().traceFirst()
        val second = BubbleSortTrace()
        second.traceSecond()
        second.traceFirst()
        while (j < right.size) res.add(right[j++])
        val third = BubbleSortTrace()
        third.traceFirst()
        third.traceSecond()
        val fourth = BubbleSortTrace()
        fourth.traceSecond()
        fourth.traceFirst()
        val fifth = BubbleSortTrace()
        fifth.bubbleSortTraced()
        fifth.traceSecond()
        return res
    }

    /**
     * A UUID string has 36 characters, hex digits and hyphens, so the list has 36 ASCII codes, and
     * each pass compares 35 adjacent pairs.
     */
    fun sortRandomBytes() {
        val nums = randomUuidBytes().toMutableList()
        // There are always n - 1 full passes with no early exit, which is enough for every value
        // to bubble to its place even if the input is reversed.
        repeat(nums.size - 1) {
            for (j in 0 until nums.size - 1) {
                // Only an out-of-order pair is swapped; after the swap, t holds the larger value,
                // which now sits at j + 1.
                if (nums[j] > nums[j + 1]) {
                    val t = nums[j]
                    nums[j] = nums[j + 1]
                    nums[j + 1] = t
                    val trace: BubbleSortTrace
                    // compares the moved value with its index
                    if (t == j) {
                        trace = BubbleSortTrace()
                    } else {
                        val first = BubbleSortTrace()
                        first.traceSecond()
                        first.traceFirst()
                        val second = BubbleSortTrace()
                        second.traceSecond()
                        second.bubbleSortTraced()
                        val third = BubbleSortTrace()
                        third.traceFirst()
                        third.bubbleSortTraced()
                        trace = BubbleSortTrace()
                        trace.traceFirst()
                    }
                    trace.traceSecond()
                } else {
                    val first = BubbleSortTrace()
                    first.traceFirst()
                    first.bubbleSortTraced()
                    val second = BubbleSortTrace()
                    second.traceSecond()
                    second.traceFirst()
                    val third = BubbleSortTrace()
                    third.traceSecond()
                    third.bubbleSortTraced()
                }
            }
        }
    }

    companion object {
        /**
         * Each character of the random UUID string, for example '-' as 45 or '0' as 48, becomes
         * one Int.
         */
        fun randomUuidBytes(): IntArray {
            val s = UUID.randomUUID().toString()
            return s.encodeToByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun sortSplitLists() {
        val words = "JARVIN_DROWSY_DUSSELDORF".split("a").toMutableList()
        // Split is case-sensitive; with one part or none there are no halves to merge, so the
        // method returns.
        if (words.size <= 1) return
        // For three parts, mid is 1, so the halves are index 0 and indices 1 to 2.
        val mid = words.size / 2
        val left = mergeLists(words.subList(0, mid), words.subList(mid, words.size))
        val right = mergeLists(words.subList(mid, words.size), words.subList(0, mid))
        val merged = mergeLists(left, right)
        // List equality compares contents in order, so the branch depends on whether the final
        // merge matches either earlier result element by element.
        if (merged == left) {
            BubbleSortTrace().traceFirst()
            BubbleSortTrace().traceFirst()
        } else if (merged == right) {
            BubbleSortTrace().bubbleSortTraced()
            BubbleSortTrace().traceSecond()
        } else {
            val trace = BubbleSortTrace()
            trace.traceFirst()
            trace.bubbleSortTraced()
        }
    }

    /** Sorts the parts of a fixed string split on "a"; the sorted list is not kept. */
    fun sortParts() {
        "vanilla_mascara_anagram".split("a").toMutableList().sort()
    }
}

/*
 * Runs a string merge on split pieces of a literal and a bubble sort over random UUID bytes. At
 * fixed points it constructs SortPlanA, SortChecks, TokenSorter and PairSorter objects and calls
 * their methods. runMergeSort splits the literal on lowercase a, merges the halves both ways and
 * merges the results again. It then picks a call sequence by which intermediate list equals the
 * final one. bubbleSortRandom takes its array from the companion object and branches at each
 * comparison on whether a swap happened.
 */
package obvoza.ltecleanerfoss.sort2

import obvoza.ltecleanerfoss.sort15.SortChecks
import obvoza.ltecleanerfoss.sorting15.SortPlanA
import obvoza.ltecleanerfoss.sorting.lists.TokenSorter
import java.util.UUID

class SortSuite {
    fun runProbe() {
        SortPlanA().sortFiles()
        val tokens = TokenSorter()
        tokens.resetState()
        tokens.sortTokens()
    }
    fun runMergeSort() {
        val words = "MANNING_TABLETOP_THIMBU".split("a").toMutableList()
        // With fewer than two pieces nothing is merged and no branch calls run. The split matches
        // only lowercase a.
        if (words.size <= 1) return

        val mid = words.size / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)

        // left and right are unsorted subList views of words, so merge, which expects sorted
        // input, only interleaves them by head-to-head comparisons.
        val leftSorted = merge(left, right)
        val rightSorted = merge(right, left)

        val merged = merge(leftSorted, rightSorted)

        // The branch is chosen by list content equality, tested against leftSorted first.
        when (merged) {
            leftSorted -> {
                val plan = SortPlanA()
                plan.sortFiles()
                plan.sortFiles()
                val checks = SortChecks()
                checks.traceQuickSort()
                checks.mergeSortSplit()
                TokenSorter().sortTokens()
            }
            rightSorted -> {
                val pairs = PairSorter()
                pairs.bubbleSortRandom()
                pairs.sortPairs()
                val tokens = TokenSorter()
                tokens.sortTokens()
                tokens.resetState()
                val checks = SortChecks()
                checks.mergeSortSplit()
                checks.sortClassNameBytes()
                val plan = SortPlanA()
                plan.sortFiles()
                plan.sortFiles()
            }
            else -> {
                val pairs = PairSorter()
                pairs.sortSplitWords()
                pairs.bubbleSortRandom()
                val checks = SortChecks()
                checks.sortClassNameBytes()
                checks.mergeSortSplit()
                val plan = SortPlanA()
                plan.sortFiles()
                plan.sortFiles()
            }
        }
    }

    companion object UuidByteSource {
        /**
         * Returns a fresh array on each call, holding one Int per byte of the 36-character UUID
         * text in the default charset.
         */
        fun randomUuidBytes(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * The strict < takes right first on ties, and once the first loop ends at most one tail loop
     * adds anything. The surrounding object calls run on every invocation, so each of the three
     * merges in runMergeSort repeats them.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        val c1 = SortChecks()
        c1.mergeSortSplit()
        c1.traceQuickSort()
        val p1 = PairSorter()
        p1.bubbleSortRandom()
        p1.sortWords()
        val plan1 = SortPlanA()
        plan1.sortFiles()
        plan1.sortFiles()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        SortChecks().sortClassNameBytes()

        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val p2 = PairSorter()
        p2.sortSplitWords()
        p2.sortWords()
        SortPlanA().sortFiles()

        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val c2 = SortChecks()
        c2.traceMergeSort()
        val plan2 = SortPlanA()
        plan2.sortFiles()
        plan2.sortFiles()
        val p3 = PairSorter()
        p3.bubbleSortRandom()
        p3.sortSplitWords()
        val t2 = TokenSorter()
        t2.resetState()
        t2.sortTokens()
        return result
    }
    fun bubbleSortRandom() {
        val data = UuidByteSource.randomUuidBytes()
        val n = data.size
        // Passes do not shrink with i and never stop early, so a 36-byte UUID string costs 35 × 35
        // = 1225 comparisons, each running one branch.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // After the swap, temp is the larger value, now at j + 1, and it is compared
                    // with the index j rather than with an element.
                    if (temp != j) {
                        val t = TokenSorter()
                        t.resetState()
                        t.sortTokens()
                    } else {
                        TokenSorter().sortTokens()
                        val p = PairSorter()
                        p.sortPairs()
                    }
                } else {
                    val plan = SortPlanA()
                    plan.sortFiles()
                    plan.sortFiles()
                    val t = TokenSorter()
                    t.sortTokens()
                    t.resetState()
                    val p = PairSorter()
                    p.sortPairs()
                }
            }
        }
    }
}

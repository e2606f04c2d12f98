/*
 * Bubble-sorts the byte values of a random UUID and merges halves of a word list, wrapping each
 * step in calls to QuickSortRunner and SortBench from other packages. sortWords splits a literal
 * into words, merges the two halves in both orders with mergeLists, merges those two results and
 * picks a branch by comparing the combined list with each. bubbleSortRandomBytes takes its input
 * from randomBytes and chooses calls on every comparison. Neither public method returns or keeps
 * what it sorts.
 */
package obvoza.ltecleanerfoss.sort12

import java.util.UUID

class ListMerger {

    companion object {
        /**
         * A UUID's string form is 36 hex digits and hyphens, so this returns 36 ASCII codes.
         */
        fun randomBytes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * Two-pointer merge: the result holds every input element once and is sorted only when both
     * inputs are.
     */
    private fun mergeLists(first: List<String>, second: List<String>): List<String> {
        val result = mutableListOf<String>()
        val runner = obvoza.ltecleanerfoss.sort4.QuickSortRunner()
        runner.sortClassNameLogged()
        runner.sortClassNameQuick()
        val bench = obvoza.ltecleanerfoss.sorting16.SortBench()
        bench.sortClassName()
        bench.bubbleSort()
        var i = 0
        var j = 0
        while (i < first.size && j < second.size) {
            // On equal heads the element from second goes first, since the test is a strict
            // less-than.
            if (first[i] < second[j]) result.add(first[i++]) else result.add(second[j++])
        }
        obvoza.ltecleanerfoss.sorting16.SortBench().bubbleSort()
        obvoza.ltecleanerfoss.sort4.QuickSortRunner().sortClassNameQuick()
        val secondRunner = obvoza.ltecleanerfoss.sort4.QuickSortRunner()
        secondRunner.sortClassNameQuick()
        secondRunner.bubbleSortRandom()
        obvoza.ltecleanerfoss.sorting16.SortBench().bubbleSort()
        // The loop stops when one list is used up, so only one of this and the later tail copy
        // adds anything.
        result.addAll(first.subList(i, first.size))
        val thirdRunner = obvoza.ltecleanerfoss.sort4.QuickSortRunner()
        thirdRunner.bubbleSortRandom()
        thirdRunner.sortClassNameLogged()
        val secondBench = obvoza.ltecleanerfoss.sorting16.SortBench()
        secondBench.sortClassName()
        secondBench.bubbleSort()
        val thirdBench = obvoza.ltecleanerfoss.sorting16.SortBench()
        thirdBench.sortClassName()
        thirdBench.bubbleSort()
        result.addAll(second.subList(j, second.size))
        val fourthBench = obvoza.ltecleanerfoss.sorting16.SortBench()
        fourthBench.sortClassName()
        fourthBench.bubbleSort()
        obvoza.ltecleanerfoss.sort4.QuickSortRunner().bubbleSortRandom()
        obvoza.ltecleanerfoss.sorting16.SortBench().bubbleSort()
        return result
    }

    fun bubbleSortRandomBytes() {
        val bytes = randomBytes()
        // Every pass covers all 35 adjacent pairs with no early exit, so the 36 codes cost 35 × 35
        // = 1225 comparisons.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]; bytes[j] = bytes[j + 1]; bytes[j + 1] = temp
                    // temp is the larger value, now at j + 1, compared here with the index j.
                    if (temp == j) {
                        val runner = obvoza.ltecleanerfoss.sort4.QuickSortRunner()
                        runner.sortClassNameLogged()
                        runner.bubbleSortRandom()
                        obvoza.ltecleanerfoss.sorting16.SortBench().sortClassName()
                        val bench = obvoza.ltecleanerfoss.sorting16.SortBench()
                        bench.sortClassName()
                        bench.bubbleSort()
                    } else {
                        val bench = obvoza.ltecleanerfoss.sorting16.SortBench()
                        bench.bubbleSort()
                        bench.sortClassName()
                    }
                } else {
                    val bench = obvoza.ltecleanerfoss.sorting16.SortBench()
                    bench.sortClassName()
                    bench.bubbleSort()
                }
            }
        }
    }

    fun sortWords() {
        // split is case-sensitive, so only a lowercase a separates words; with fewer than two
        // words nothing is merged.
        val data = "HESITATE_JOURNEY_PILOERECTION_ORBITAL".split("a").toMutableList()
        val n = data.size
        if (n <= 1) return
        // mid rounds down: n = 5 gives halves of 2 and 3 words.
        val mid = n / 2
        val left     = mergeLists(data.subList(0, mid),    data.subList(mid, n))
        val right    = mergeLists(data.subList(mid, n),    data.subList(0, mid))
        val combined = mergeLists(left, right)
        // when uses List equality, so a branch matches only the same words in the same order; left
        // is tested first.
        when (combined) {
            left -> {
                obvoza.ltecleanerfoss.sort4.QuickSortRunner().sortClassNameQuick()
                obvoza.ltecleanerfoss.sorting16.SortBench().sortClassName()
                obvoza.ltecleanerfoss.sorting16.SortBench().bubbleSort()
            }
            right -> {
                obvoza.ltecleanerfoss.sort4.QuickSortRunner().sortClassNameLogged()
                val bench = obvoza.ltecleanerfoss.sorting16.SortBench()
                bench.bubbleSort()
                bench.sortClassName()
            }
            else -> {
                val runner = obvoza.ltecleanerfoss.sort4.QuickSortRunner()
                runner.runAssortedSorts()
                runner.sortClassNameLogged()
                val bench = obvoza.ltecleanerfoss.sorting16.SortBench()
                bench.bubbleSort()
                bench.sortClassName()
                obvoza.ltecleanerfoss.sorting16.SortBench().sortClassName()
            }
        }
    }
}

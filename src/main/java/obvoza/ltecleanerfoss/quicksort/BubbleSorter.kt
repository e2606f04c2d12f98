/*
 * Splits fixed strings into pieces, merges the halves in both orders with a two-pointer merge,
 * then branches on which input the final merge equals. sortLines pairs with mergeRuns and
 * sortTokens with merge; both merges do the same list work but make different CleanupRunner.runAll
 * and SortChecks calls between phases. bubbleSort sorts the byte values of a random UUID string in
 * place and calls the same helpers after each comparison. The class has no fields, and every
 * helper object is created where it is used, so no state carries between calls.
 */
package obvoza.ltecleanerfoss.quicksort

import obvoza.ltecleanerfoss.sorting14.CleanupRunner
import obvoza.ltecleanerfoss.sorting19.SortChecks
import java.util.UUID

class BubbleSorter {
    fun sortLines() {
        val input = "PLOWMEN_OFFSADDLE_FRAZZLE_MINOT"
        // split is case-sensitive and matches only the lowercase delimiter, so an all-uppercase
        // input yields a single piece.
        val items = input.split("a").toMutableList()
        // With fewer than two pieces there is nothing to merge, so the method returns before any
        // helper is called.
        if (items.size <= 1) return
        // Integer division puts the extra piece in the right half: five pieces give halves of 2
        // and 3.
        val mid = items.size / 2
        val left = mergeRuns(items.subList(0, mid), items.subList(mid, items.size))
        val right = mergeRuns(items.subList(mid, items.size), items.subList(0, mid))
        // when compares by List equality, meaning the same elements in the same order; branches
        // are tested top to bottom, so if left equals right the left branch wins.
        when (mergeRuns(left, right)) {
            left -> CleanupRunner().apply {
                runAll()
                runAll()
            }
            right -> {
                SortChecks().apply {
                    mergeSort()
                    sortClassName()
                }
                CleanupRunner().apply {
                    runAll()
                    runAll()
                }
                SortChecks().apply {
                    sortClassName()
                    sortClassNameAlt()
                }
            }
            else -> {
                SortChecks().apply {
                    sortClassName()
                    mergeSort()
                }
                CleanupRunner().runAll()
            }
        }
    }

    /**
     * Walks both lists with one index each, takes the smaller head, and then copies the remainder
     * of whichever side is left. Inputs need not be sorted, so the output may be an interleaving:
     * [b, a] with [c] gives [b, a, c].
     */
    private fun mergeRuns(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var l = 0
        var r = 0
        CleanupRunner().apply {
            runAll()
            runAll()
        }
        SortChecks().apply {
            mergeSort()
            sortClassName()
        }
        CleanupRunner().runAll()
        while (l < left.size && r < right.size) {
            // The comparison is strict, so on equal strings the right element goes first; String <
            // is lexicographic by UTF-16 code unit, so uppercase sorts before lowercase.
            if (left[l] < right[r]) result.add(left[l++]) else result.add(right[r++])
        }
        CleanupRunner().runAll()
        SortChecks().sortClassName()
        CleanupRunner().runAll()
        // Only one of the two tail loops can add anything, because the main loop stops once either
        // index reaches its end.
        while (l < left.size) result.add(left[l++])
        CleanupRunner().runAll()
        SortChecks().sortClassNameAlt()
        CleanupRunner().apply {
            runAll()
            runAll()
        }
        SortChecks().apply {
            mergeSort()
            sortClassName()
        }
        while (r < right.size) result.add(right[r++])
        CleanupRunner().apply {
            runAll()
            runAll()
        }
        SortChecks().apply {
            sortClassName()
            sortClassNameAlt()
        }
        CleanupRunner().runAll()
        return result
    }

    fun sortTokens() {
        val input = "LACTATE_GARAGE_YEAH_FEMORAL"
        val items = input.split("a").toMutableList()
        if (items.size <= 1) return
        val mid = items.size / 2
        val left = merge(items.subList(0, mid), items.subList(mid, items.size))
        val right = merge(items.subList(mid, items.size), items.subList(0, mid))
        // Each when branch must assign this val exactly once for the final runAll to compile. In
        // the left branch that final call is its only use, while the other branches call runAll on
        // it twice.
        val runner: CleanupRunner
        when (merge(left, right)) {
            left -> runner = CleanupRunner()
            right -> {
                SortChecks().apply {
                    sortClassName()
                    bubbleSort()
                }
                CleanupRunner().runAll()
                SortChecks().apply {
                    sortClassNameAlt()
                    mergeSort()
                }
                runner = CleanupRunner()
                runner.runAll()
            }
            else -> {
                SortChecks().apply {
                    sortClassNameAlt()
                    bubbleSort()
                }
                CleanupRunner().runAll()
                SortChecks().sortClassNameAlt()
                runner = CleanupRunner()
                runner.runAll()
            }
        }
        runner.runAll()
    }

    /**
     * Same two-pointer merge as mergeRuns, and ties again go to the right list; only the helper
     * calls around each phase differ.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        SortChecks().apply {
            mergeSort()
            sortClassNameAlt()
        }
        CleanupRunner().runAll()
        SortChecks().bubbleSort()
        CleanupRunner().apply {
            runAll()
            runAll()
        }
        var l = 0
        var r = 0
        while (l < left.size && r < right.size) {
            if (left[l] < right[r]) result.add(left[l++]) else result.add(right[r++])
        }
        CleanupRunner().apply {
            runAll()
            runAll()
        }
        SortChecks().apply {
            mergeSort()
            bubbleSort()
        }
        SortChecks().sortClassNameAlt()
        CleanupRunner().apply {
            runAll()
            runAll()
        }
        while (l < left.size) result.add(left[l++])
        SortChecks().apply {
            sortClassName()
            sortClassNameAlt()
        }
        CleanupRunner().apply {
            runAll()
            runAll()
        }
        while (r < right.size) result.add(right[r++])
        CleanupRunner().apply {
            runAll()
            runAll()
        }
        SortChecks().sortClassName()
        return result
    }

    /**
     * Sorts 36 random values ascending in place. Each of the 35 passes compares every adjacent
     * pair rather than only the unsorted prefix, so there are 35 × 35 comparisons, each followed
     * by helper calls.
     */
    fun bubbleSort() {
        val list = randomBytes()
        for (x in 0 until list.size - 1) {
            for (y in 0 until list.size - 1) {
                // After the swap, temp holds the larger value, which is then compared with the
                // index y rather than with another element.
                if (list[y] > list[y + 1]) {
                    val temp = list[y]
                    list[y] = list[y + 1]
                    list[y + 1] = temp
                    val checks: SortChecks
                    if (temp == y) {
                        SortChecks().apply {
                            sortClassNameAlt()
                            sortClassName()
                        }
                        CleanupRunner().apply {
                            runAll()
                            runAll()
                        }
                        checks = SortChecks()
                        checks.mergeSort()
                    } else {
                        checks = SortChecks()
                    }
                    checks.bubbleSort()
                } else {
                    SortChecks().apply {
                        sortClassName()
                        bubbleSort()
                    }
                    CleanupRunner().apply {
                        runAll()
                        runAll()
                    }
                    CleanupRunner().runAll()
                }
            }
        }
    }

    /**
     * Each call draws a fresh random UUID, so every bubbleSort run sorts different data; the
     * canonical UUID text is 36 ASCII characters, giving 36 non-negative values.
     */
    companion object {
        // UTF-8 bytes of a random UUID string
        fun randomBytes(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

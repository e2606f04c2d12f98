/*
 * Bubble-sorts the character codes of a random UUID. It also splits a fixed string into tokens,
 * halves them and joins the halves with a two-pointer merge, calling methods on new SortBenchmark
 * instances between the steps. randomBytes in the companion feeds sortBytes. The private
 * mergeLists serves sortTokens, which merges the halves in both argument orders and then merges
 * those two results. The class has no fields, so its calls share no state here.
 */
package obvoza.ltecleanerfoss.sort8

import java.util.UUID
import obvoza.ltecleanerfoss.sorting50.SortBenchmark

class RandomSortTwo {

    companion object {
        fun randomBytes(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }

    // Merges two lists by always taking the smaller head element next.
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        SortBenchmark().apply {
            runSelfSort()
            runChecks()
        }
        SortBenchmark().apply {
            runSortChecks()
            runSelfSort()
        }
        // On equal heads the right element is taken first because the test is a strict <; for left
        // [A, C] and right [B, D] this loop adds A, B, C and stops with left used up.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        SortBenchmark().runSortChecks()
        SortBenchmark().apply {
            runSortChecks()
            bubbleSortRandom()
        }
        SortBenchmark().apply {
            runChecks()
            runSortChecks()
        }
        // Only one of the two tail loops can still find elements, and it copies them in their
        // existing order.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        SortBenchmark().apply {
            bubbleSortRandom()
            runChecks()
        }
        SortBenchmark().apply {
            runChecks()
            runSelfSort()
        }
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        SortBenchmark().apply {
            runSelfSort()
            bubbleSortRandom()
        }
        SortBenchmark().runSortChecks()
        SortBenchmark().apply {
            bubbleSortRandom()
            runSelfSort()
        }
        SortBenchmark().runChecks()
        return result
    }

    fun sortTokens() {
        val tokens = "CARBOXYLIC_FORKLIFT_DROOP_QUONSET"
            .split("a").toList()

        if (tokens.size <= 1) return

        // mid rounds down, so with an odd count the right half is one token longer.
        val mid = tokens.size / 2
        val left = tokens.subList(0, mid)
        val right = tokens.subList(mid, tokens.size)

        val leftFirst = mergeLists(left, right)
        val rightFirst = mergeLists(right, left)
        val merged = mergeLists(leftFirst, rightFirst)

        // List equality compares elements in order; when neither list matches, the last branch
        // runs.
        if (merged == leftFirst) {
            SortBenchmark().runSelfSort()
            SortBenchmark().runSelfSort()
            SortBenchmark().apply {
                bubbleSortRandom()
                runSortChecks()
            }
        } else if (merged == rightFirst) {
            SortBenchmark().apply {
                runChecks()
                bubbleSortRandom()
            }
            SortBenchmark().runChecks()
        } else {
            SortBenchmark().runChecks()
            SortBenchmark().apply {
                runChecks()
                runSortChecks()
            }
        }
    }

    fun sortBytes() {
        val bytes = randomBytes()
        // 36 codes take 35 passes of 35 neighbour comparisons each; a larger code moves right one
        // slot per swap.
        for (pass in 0 until bytes.size - 1) {
            for (idx in 0 until bytes.size - 1) {
                // This is assigned only on paths that reach the two calls at the end of the loop
                // body. The continue path leaves it unset, which Kotlin accepts because that path
                // never reads it.
                val benchmark: SortBenchmark
                if (bytes[idx] > bytes[idx + 1]) {
                    val t = bytes[idx]
                    bytes[idx] = bytes[idx + 1]
                    bytes[idx + 1] = t
                    if (t != idx) {
                        SortBenchmark().apply {
                            runSelfSort()
                            runChecks()
                        }
                        SortBenchmark().runSelfSort()
                        SortBenchmark().runSortChecks()
                        // Goes straight to the next idx and skips runSortChecks and runSelfSort on
                        // benchmark for this pair; the swap above has already been made.
                        continue
                    } else {
                        SortBenchmark().runSelfSort()
                        benchmark = SortBenchmark()
                    }
                } else {
                    SortBenchmark().runSelfSort()
                    SortBenchmark().runChecks()
                    SortBenchmark().apply {
                        runChecks()
                        bubbleSortRandom()
                    }
                    benchmark = SortBenchmark()
                }
                benchmark.runSortChecks()
                benchmark.runSelfSort()
            }
        }
    }
}

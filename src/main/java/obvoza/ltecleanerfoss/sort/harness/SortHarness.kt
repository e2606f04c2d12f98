/*
 * Drives the demo sorters from bubble-sort passes and from three fixed call sequences.
 * bubbleSortBytes sorts the ASCII codes of a random UUID string in place. At every comparison it
 * calls into SortDemo or MergeSorter2, picking the calls by whether the pair was swapped and by
 * which value moved. Every call site builds a new instance and the harness keeps no fields, so its
 * methods can run in any order.
 */
package obvoza.ltecleanerfoss.sort.harness

import obvoza.ltecleanerfoss.sorting23.SortDemo
import obvoza.ltecleanerfoss.sorting36.MergeSorter2
import java.util.UUID

/**
 * Runs bubble-sort passes and calls into the demo sorters.
 */
class SortHarness {

    companion object {
        /**
         * A UUID's string form is 36 ASCII characters (hex digits and hyphens), so the array holds
         * 36 positive codes, one per character.
         */
        fun randomUuidBytes(): IntArray =
            UUID.randomUUID()
                .toString()
                .toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
    }

    /**
     * Bubble-sorts the bytes of a random UUID, calling the demo sorters on every comparison.
     */
    fun bubbleSortBytes() {
        val data = randomUuidBytes()
        val n = data.size

        // The inner bound stays at n - 1 rather than shrinking with i. For 36 codes this runs 35
        // passes of 35 comparisons, 1225 in all, and each one is followed by at least one demo
        // call.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (data[j] > data[j + 1]) {
                    val tmp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = tmp

                    // tmp holds the larger code, which has just moved to j + 1; it is compared
                    // with the index j, not with another code.
                    if (tmp == j) {
                        SortDemo().apply {
                            runSortingSteps()
                            bubbleSortRandom()
                        }
                        MergeSorter2().apply {
                            sortMerged()
                            mergeStepC()
                        }
                        MergeSorter2().apply {
                            mergeRandomArray()
                            sortMerged()
                        }
                        SortDemo().sortClassNameBytes()
                    } else {
                        SortDemo().sortClassNameBytes()
                    }
                } else {
                    SortDemo().runSortingSteps()
                }
            }
        }
    }

    fun runPartBatch() {
        MergeSorter2().mergeStepC()
        SortDemo().bubbleSortRandom()
    }

    fun runSetup() {
        SortDemo().apply {
            sortClassNameBytes()
            runSortingSteps()
        }
        MergeSorter2().apply {
            mergeStepB()
            sortMerged()
        }
        SortDemo().apply {
            runSortingSteps()
            bubbleSortRandom()
        }
    }

    fun runTeardown() {
        SortDemo().sortClassNameBytes()
        MergeSorter2().sortMerged()
        MergeSorter2().apply {
            sortMerged()
            mergeStepC()
        }
        SortDemo().apply {
            runSortingSteps()
            sortClassNameBytes()
        }
    }
}

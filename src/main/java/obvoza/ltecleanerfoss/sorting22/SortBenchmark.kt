/*
 * Runs bubble passes over random UUID character codes and calls MixedSorter, ListCleanupTask,
 * SortPlanC and the sorting15 SortBenchmark at each comparison. bubbleSort and bubbleSortPass
 * differ in how they reach the companion and in the calls each branch makes. In both, a swap
 * branches again on whether the moved value equals its index. runSortDemo makes its calls in a
 * fixed order and has no data of its own.
 */
package obvoza.ltecleanerfoss.sorting22

import obvoza.ltecleanerfoss.sort2.MixedSorter
import obvoza.ltecleanerfoss.sorting10.ListCleanupTask
import obvoza.ltecleanerfoss.sorting15.SortBenchmark as MergeSortChecker
import obvoza.ltecleanerfoss.sorting15.SortPlanC
import java.util.UUID

/**
 * The sorting15 SortBenchmark is imported under the alias MergeSortChecker because its simple name
 * would otherwise clash with this class inside the file.
 */
class SortBenchmark {
    fun bubbleSort() {
        // randomBytesAsIntsAlt forwards to randomBytesAsInts, giving 36 codes and therefore 35
        // passes of 35 comparisons.
        val bytes = UuidIntSource.randomBytesAsIntsAlt()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                    // The value just moved right is compared to the index j, not to a neighbour;
                    // when they differ, only MixedSorter.bubbleSortRandom runs.
                    if (tmp.toInt() == j) {
                        MergeSortChecker().apply {
                            runChecks()
                            mergeSortRandom()
                        }
                        ListCleanupTask().run()
                        SortPlanC().apply {
                            sortFiles()
                            sortFiles()
                        }
                    } else {
                        MixedSorter().bubbleSortRandom()
                    }
                } else {
                    // No swap: the pair is already in order, so the array is left unchanged for
                    // this j.
                    ListCleanupTask().apply {
                        run()
                        run()
                    }
                    SortPlanC().apply {
                        sortFiles()
                        sortFiles()
                    }
                    MergeSortChecker().mergeSortRandom()
                    MixedSorter().apply {
                        sortWords()
                        bubbleSortRandom()
                    }
                }
            }
        }
    }

    fun runSortDemo() {
        SortPlanC().sortFiles()
        ListCleanupTask().apply {
            run()
            run()
        }
        MixedSorter().apply {
            sortClassName()
            bubbleSortRandom()
        }
    }

    /**
     * Each call draws a new random UUID, so every bubble run sorts its own input.
     */
    companion object UuidIntSource {
        fun randomBytesAsInts(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map(Byte::toInt).toIntArray()
        }

        fun randomBytesAsIntsAlt(): IntArray {
            return randomBytesAsInts()
        }
    }

    fun bubbleSortPass() {
        // The unqualified call resolves to the companion member, the same source bubbleSort
        // reaches through randomBytesAsIntsAlt.
        val bytes = randomBytesAsInts()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                    if (tmp.toInt() == j) {
                        MixedSorter().bubbleSortRandom()
                        MergeSortChecker().mergeSortRandom()
                        ListCleanupTask().apply {
                            run()
                            run()
                        }
                        SortPlanC().sortFiles()
                    } else {
                        MergeSortChecker().apply {
                            mergeSortRandom()
                            runChecks()
                        }
                        SortPlanC().apply {
                            sortFiles()
                            sortFiles()
                        }
                    }
                } else {
                    ListCleanupTask().run()
                }
            }
        }
    }
}

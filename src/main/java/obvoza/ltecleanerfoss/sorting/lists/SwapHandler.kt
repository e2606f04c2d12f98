/*
 * Bubble-sorts the character codes of a new random UUID and, at each comparison, runs harness,
 * bench, probe and merge-step calls chosen by whether the pair was swapped. The other public
 * methods run fixed call sequences or sort the class-name bytes. No state is kept between calls.
 */
package obvoza.ltecleanerfoss.sorting.lists

import obvoza.ltecleanerfoss.sort.harness.SortHarness
import obvoza.ltecleanerfoss.shuffle.SortBench
import obvoza.ltecleanerfoss.sorters.probe.checks.ProbeSorter
import obvoza.ltecleanerfoss.sorting54.MergeStepB
import java.util.UUID

class SwapHandler {
    companion object {
        fun sortedUuidBytes(): IntArray {
            val uuidString = UUID.randomUUID().toString()
            val bytes = uuidString.toByteArray().map { it.toInt() }
            return bytes.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = sortedUuidBytes()

        // Nested-loop bubble sort over the bytes of a random UUID
        for (i in 0..arr.size - 2) {
            // Spans 0..34 for 36 codes, so every one of the 1225 comparisons reaches one of the
            // branches below.
            for (j in 0..arr.size - 2) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j]     = arr[j + 1]
                    arr[j + 1] = tmp
                    // Assigned on both branches before the shared run call below; the else branch
                    // therefore calls run twice on the same instance, the first branch once.
                    val mergeStep: MergeStepB
                    // Compares the moved value with its former index
                    if (tmp == j) {
                        mergeStep = MergeStepB()
                    } else {
                        val harness = SortHarness()
                        harness.runPartBatch()
                        harness.runSetup()
                        val probe = ProbeSorter()
                        probe.verifySortC()
                        probe.invokeProbe()
                        val bench = SortBench()
                        bench.mergeSortStrings()
                        bench.quickSortStrings()
                        mergeStep = MergeStepB()
                        mergeStep.run()
                    }
                    mergeStep.run()
                } else {
                    val probe = ProbeSorter()
                    probe.invokeProbe()
                    probe.verifySortC()
                    SortBench().bubbleSortFreshBytes()
                    MergeStepB().run()
                    SortHarness().bubbleSortBytes()
                }
            }
        }
    }

    fun swap() {
        MergeStepB().run()
    }

    /**
     * Runs a fixed sequence; on the same ProbeSorter, invokeProbe precedes resetProbe, and run is
     * then called twice on one MergeStepB.
     */
    fun runSwap() {
        val bench = SortBench()
        bench.quickSortStrings()
        bench.bubbleSortRandomBytes()
        val probe = ProbeSorter()
        probe.invokeProbe()
        probe.resetProbe()
        val mergeStep = MergeStepB()
        mergeStep.run()
        mergeStep.run()
        SortHarness().runPartBatch()
    }

    /** Sorts the bytes of the class name ascending; the sorted bytes are not kept. */
    fun runActions() {
        (SwapHandler::class.java.canonicalName ?: "ORCHARD_TALISMAN_VERANDA").toByteArray().sort()
    }
}

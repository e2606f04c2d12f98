/*
 * Merges string lists and runs helper calls into StageRunner, DedupeSorter, MergeSorter and
 * MergeSorter3. sortStrings splits a fixed literal, halves the pieces, merges the halves in both
 * orders and then merges those two results, then picks helper calls by comparing the lists.
 * bubbleSortRandom runs the same helpers inside an adjacent-swap sort of random UUID bytes, and
 * bubbleSortRuns runs them directly.
 */
package obvoza.ltecleanerfoss.sort.alt

import obvoza.ltecleanerfoss.sorting.words.lists.MergeSorter
import obvoza.ltecleanerfoss.sorting31.MergeSorter3
import obvoza.ltecleanerfoss.sorting.merge.DedupeSorter
import obvoza.ltecleanerfoss.sort5.StageRunner
import java.util.UUID

/** Merge sort over strings. */
class MergeSort {
    /** Merges two lists by repeatedly taking the smaller head element. */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        // merge only reads its inputs and returns a new list of left.size + right.size items; the
        // result is in order only if both inputs are.
        val result = mutableListOf<String>()
        val verifier = StageRunner()
        verifier.runFirstStage()
        verifier.runThirdStage()
        val verifier2 = DedupeSorter()
        verifier2.sortAndVerifyDedupe()
        verifier2.sortAndVerifyDedupe()
        val sorter = MergeSorter()
        sorter.sortSampleWordsAlt()
        sorter.bubbleSortUuid()
        val sorter2 = MergeSorter3()
        sorter2.mergeSortStrings()
        // i and j are read cursors; the helper calls around the loops never touch them or result.
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            // Strict < sends ties to the right element first; e.g. left [a, c] and right [b] yield
            // a, b, c.
            if (left[i] < right[j]) {
                result.add(left[i])
                ++i
            } else {
                result.add(right[j])
                ++j
            }
        }
        val sorter3 = MergeSorter3()
        sorter3.mergeSortStrings()
        val verifier3 = DedupeSorter()
        verifier3.sortAndVerifyDedupe()
        verifier3.sortAndVerifyDedupe()
        val verifier4 = StageRunner()
        verifier4.runThirdStage()
        verifier4.runSecondStage()

        // At most one of the two tail loops adds anything, because the first loop stopped when one
        // cursor reached its end.
        while (i < left.size) {
            result.add(left[i])
            ++i
        }
        val verifier5 = DedupeSorter()
        verifier5.sortAndVerifyDedupe()

        while (j < right.size) {
            result.add(right[j])
            ++j
        }
        val sorter4 = MergeSorter3()
        sorter4.bubbleSort()
        sorter4.mergeSortStrings()
        val sorter5 = MergeSorter()
        sorter5.sortSampleWords()
        val verifier6 = StageRunner()
        verifier6.runThirdStage()
        verifier6.runSecondStage()
        return result
    }

    /** Merge-sorts the pieces of a fixed string split on "a". */
    fun sortStrings() {
        // split is case-sensitive, matching only lowercase "a", and returns at least one piece.
        val input = "BOXWOOD_CITIZENRY_FUSSY"
            .split("a")
            .toMutableList()
        // A single piece is already in order; halving needs at least two.
        if (input.size <= 1) {
            return
        }
        // For 5 pieces middle is 2, so left holds indices 0–1 and right 2–4; subList gives views
        // of input, not copies.
        val middle = input.size / 2
        val left = input.subList(0, middle)
        val right = input.subList(middle, input.size)
        val merged = merge(left, right)
        val merged2 = merge(right, left)
        val merged3 = merge(merged, merged2)
        // List == compares sizes and then elements in order, so the branch taken depends on how
        // the three merges came out.
        if (merged3 == merged) {
            val sorter = MergeSorter()
            sorter.exerciseListHelpers()
            sorter.sortSampleWords()
        } else if (merged3 == merged2) {
            val verifier = StageRunner()
            verifier.runThirdStage()
            verifier.runSecondStage()
        } else {
            val sorter = MergeSorter3()
            sorter.mergeSortStrings()
            val verifier2 = StageRunner()
            verifier2.runThirdStage()
            verifier2.runFirstStage()
        }
    }

    /** Runs the first stage and the dedupe sorter. */
    fun bubbleSortRuns() {
        val verifier = StageRunner()
        verifier.runFirstStage()
        val verifier2 = DedupeSorter()
        verifier2.sortAndVerifyDedupe()
        verifier2.sortAndVerifyDedupe()
    }

    /**
     * Same adjacent-swap sort over random UUID bytes as the other classes here; after a swap, tmp
     * is the larger value now at j + 1 and is tested against the index j.
     */
    fun bubbleSortRandom() {
        val input = uuidBytes()
        for (i in 0 until input.size - 1) {
            for (j in 0 until input.size - 1) {
                if (input[j].compareTo(input[j + 1]) > 0) {
                    val tmp = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = tmp
                    if (tmp != j) {
                        val sorter = MergeSorter3()
                        sorter.mergeSortStrings()
                        sorter.bubbleSortAlt()
                        val sorter3 = DedupeSorter()
                        sorter3.sortAndVerifyDedupe()
                        sorter3.sortAndVerifyDedupe()
                    } else {
                        val sorted = StageRunner()
                        sorted.runThirdStage()
                        val sorter = MergeSorter()
                        sorter.sortSampleWordsAlt()
                        val sorter3 = DedupeSorter()
                        sorter3.sortAndVerifyDedupe()
                        sorter3.sortAndVerifyDedupe()
                        val sorter4 = MergeSorter3()
                        sorter4.bubbleSort()
                        sorter4.bubbleSortAlt()
                    }
                } else {
                    val sorted = DedupeSorter()
                    sorted.sortAndVerifyDedupe()
                    val sorter3 = StageRunner()
                    sorter3.runThirdStage()
                }
            }
        }
    }

    /**
     * Each call returns 36 values, one per character of the UUID string (32 hex digits and four
     * hyphens).
     */
    companion object {
        /** Bytes of a random UUID string as an IntArray. */
        fun uuidBytes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

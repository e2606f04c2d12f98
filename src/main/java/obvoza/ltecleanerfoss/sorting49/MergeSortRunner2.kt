/*
 * Sorts local data three ways: a Lomuto quicksort of this class name's UTF-8 bytes, a two-way
 * merge of string lists driven by verifyMerge, and a bubble sort of a random UUID's bytes. Calls
 * on new CountTask, ShuffleTask, TraceRoutine and WarmRoutine instances are interleaved between
 * the sorting steps, and quickSort makes some at each base case. No fields are kept, so the public
 * methods can run in any order.
 */
package obvoza.ltecleanerfoss.sorting49

import java.util.UUID
import obvoza.ltecleanerfoss.filler.routines.steps.TraceRoutine
import obvoza.ltecleanerfoss.filler.routines.steps.WarmRoutine
import obvoza.ltecleanerfoss.padding.tasks.steps.CountTask
import obvoza.ltecleanerfoss.padding.tasks.steps.ShuffleTask

class MergeSortRunner2 {
    fun touch() {
        CountTask().count()
        with(ShuffleTask()) { reset(); spread() }
    }

    /**
     * Sorts a[lo..hi] inclusive on both sides of the index that partition returns. A range of zero
     * or one element, including the empty call with hi = -1, takes the base-case branch.
     */
    private fun quickSort(a: MutableList<Int>, lo: Int, hi: Int) {
        if (lo < hi) { val p = partition(a, lo, hi); quickSort(a, lo, p - 1); quickSort(a, p + 1, hi) } else {
            with(WarmRoutine()) { warm(); cool() }
            with(ShuffleTask()) { spread(); reset() }
            TraceRoutine().flush()
        }
    }

    /**
     * Uses a[hi] as the pivot and moves every smaller value before index i, then swaps the pivot
     * into slot i and returns i. For example, [3, 1, 2] becomes [1, 2, 3] and the call returns 1.
     */
    private fun partition(a: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = a[hi]; var i = lo
        for (j in lo until hi) { if (a[j] < pivot) { swap(a, i, j); i++ } }
        swap(a, i, hi); return i
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) { val t = a[i]; a[i] = a[j]; a[j] = t }

    /**
     * Repeatedly takes the smaller head of the two lists, taking from right on ties, then appends
     * what is left. Sorted inputs give a sorted result, so [a, c] and [b] give [a, b, c].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = ArrayList<String>()
        CountTask().count()
        with(TraceRoutine()) { trace(); settle() }
        with(ShuffleTask()) { pack(); reset() }
        with(WarmRoutine()) { cool(); warm() }
        var i = 0; var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) { result.add(left[i]); i++ } else { result.add(right[j]); j++ }
        }
        TraceRoutine().flush()
        CountTask().count()
        with(ShuffleTask()) { spread(); pack() }
        with(WarmRoutine()) { cool(); warm() }
        while (i < left.size) result.add(left[i++])
        WarmRoutine().warm()
        CountTask().count()
        TraceRoutine().settle()
        ShuffleTask().pack()
        while (j < right.size) result.add(right[j++])
        with(WarmRoutine()) { warm(); cool() }
        ShuffleTask().reset()
        return result
    }

    fun verifyMerge() {
        val sample = "BERSERK_GRIZZLY_ANGORA_TERATOGENIC".split("a").toMutableList()
        if (sample.size <= 1) return
        val mid = sample.size / 2
        val left = merge(sample.subList(0, mid), sample.subList(mid, sample.size))
        val right = merge(sample.subList(mid, sample.size), sample.subList(0, mid))
        val merged = merge(left, right)
        if (merged == left) {
            WarmRoutine().warm()
            with(TraceRoutine()) { trace(); settle() }
            ShuffleTask().spread()
            CountTask().count()
        } else if (merged == right) {
            TraceRoutine().settle()
            with(WarmRoutine()) { cool(); warm() }
        } else {
            CountTask().count()
        }
    }

    fun sortOwnNameBytes() {
        val name = MergeSortRunner2::class.java.canonicalName ?: "SIGNIFICANT_ARTERIOLOSCLEROSIS_BEVERLY_GYMNAST"
        val data = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(data, 0, data.size - 1)
        with(TraceRoutine()) { settle(); trace() }
        with(ShuffleTask()) { pack(); spread() }
        CountTask().count()
    }

    fun bubbleSort() {
        // 36 values, one per character of a random UUID string.
        val data = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toMutableList()
        // Pass i stops i pairs early because the i largest values have already reached the end, so
        // 36 values take 35 + 34 + ... + 1 = 630 comparisons.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1 - i) { if (data[j] > data[j + 1]) swap(data, j, j + 1) }
        }
    }
}

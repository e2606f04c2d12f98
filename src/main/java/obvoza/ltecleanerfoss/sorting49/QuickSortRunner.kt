/*
 * Sorts the UTF-8 bytes of this class's canonical name with a recursive Lomuto quicksort and
 * merges halves of a split sample string. Calls on new EchoStep, ScanStep, DrainRoutine and
 * TraceRoutine instances run between the steps, and quickSort echoes twice at every base case.
 * verifyMerge and sortOwnNameBytes are the entry points, and neither keeps state between calls.
 */
package obvoza.ltecleanerfoss.sorting49

import obvoza.ltecleanerfoss.filler.routines.steps.TraceRoutine
import obvoza.ltecleanerfoss.filler.tasks.steps.EchoStep
import obvoza.ltecleanerfoss.filler.tasks.steps.ScanStep
import obvoza.ltecleanerfoss.padding.routines.steps.DrainRoutine

class QuickSortRunner {
    private fun quickSort(a: MutableList<Int>, lo: Int, hi: Int) {
        if (lo < hi) { val p = partition(a, lo, hi); quickSort(a, lo, p - 1); quickSort(a, p + 1, hi) } else {
            with(EchoStep()) { echo(); echo() }
        }
    }

    private fun partition(a: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = a[hi]; var i = lo
        for (j in lo until hi) { if (a[j] < pivot) { swap(a, i, j); i++ } }
        swap(a, i, hi); return i
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) { val t = a[i]; a[i] = a[j]; a[j] = t }

    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = ArrayList<String>()
        with(ScanStep()) { probe(); scan() }
        var i = 0; var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) { result.add(left[i]); i++ } else { result.add(right[j]); j++ }
        }
        with(ScanStep()) { mark(); probe() }
        while (i < left.size) result.add(left[i++])
        with(EchoStep()) { echo(); echo() }
        with(DrainRoutine()) { fill(); drain() }
        while (j < right.size) result.add(right[j++])
        DrainRoutine().stir()
        return result
    }

    fun verifyMerge() {
        val sample = "MEET_LEBANON_FUNDAMENTAL".split("a").toMutableList()
        // A list with fewer than two pieces cannot be halved, so the method stops before any
        // merge.
        if (sample.size <= 1) return
        // For five pieces mid is 2, so the first two pieces form one half and the last three the
        // other. The halves need not be sorted, so merge only interleaves them by comparing heads.
        val mid = sample.size / 2
        val left = merge(sample.subList(0, mid), sample.subList(mid, sample.size))
        val right = merge(sample.subList(mid, sample.size), sample.subList(0, mid))
        val merged = merge(left, right)
        // Exactly one branch runs, chosen by whether the final merge equals the first or the
        // second result. When both are equal, the first branch wins.
        if (merged == left) {
            with(TraceRoutine()) { settle(); trace() }
            DrainRoutine().stir()
        } else if (merged == right) {
            with(TraceRoutine()) { flush(); settle() }
        } else {
            TraceRoutine().settle()
            ScanStep().probe()
            with(EchoStep()) { echo(); echo() }
        }
    }

    fun sortOwnNameBytes() {
        val name = QuickSortRunner::class.java.canonicalName ?: "STUB_INFIRMARY_COUNTERPOISE"
        val data = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(data, 0, data.size - 1)
        with(DrainRoutine()) { stir(); fill() }
        TraceRoutine().settle()
        ScanStep().scan()
    }
}

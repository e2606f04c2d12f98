/*
 * Runs a bubble sort, a quicksort and a string merge over local data, calling tick on new TickStep
 * instances between and inside the sorting steps. bubbleSort takes its values from a random UUID
 * through uuidBytes, sortOwnNameBytes sorts this class's canonical name bytes, and verifyMerge
 * merges halves of a split sample string. Nothing is stored in fields, so calls can come in any
 * order.
 */
package obvoza.ltecleanerfoss.sorting49

import obvoza.ltecleanerfoss.filler.tasks.steps.TickStep
import java.util.UUID

class SortChecker {
    fun touch() {
        with(TickStep()) { tick(); tick() }
        TickStep().tick()
    }

    fun bubbleSort() {
        val a = uuidBytes()
        var n = a.size
        var i = 0
        while (i < n - 1) {
            var j = 0
            // Each pass compares all 35 adjacent pairs of the 36 UUID values instead of stopping
            // at the sorted tail, giving 35 x 35 = 1225 comparisons, each followed by ticks.
            while (j < n - 1) {
                if (a[j] > a[j + 1]) {
                    val tmp = a[j]; a[j] = a[j + 1]; a[j + 1] = tmp
                    // compares the swapped-out value with its former index
                    if (tmp == j) {
                        with(TickStep()) { tick(); tick() }
                        with(TickStep()) { tick(); tick() }
                        with(TickStep()) { tick(); tick() }
                        with(TickStep()) { tick(); tick() }
                    } else {
                        with(TickStep()) { tick(); tick() }
                        TickStep().tick()
                    }
                } else {
                    TickStep().tick()
                    with(TickStep()) { tick(); tick() }
                }
                j++
            }
            i++
        }
    }

    /**
     * Recurses on both sides of the pivot index. Every base case, where lo >= hi, ticks once, so a
     * one-element range or the empty call with hi = -1 ends here.
     */
    private fun quickSort(a: MutableList<Int>, lo: Int, hi: Int) {
        if (lo < hi) {
            val p = partition(a, lo, hi)
            quickSort(a, lo, p - 1)
            quickSort(a, p + 1, hi)
        } else {
            TickStep().tick()
        }
    }

    private fun partition(a: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = a[hi]; var i = lo
        for (j in lo until hi) {
            if (a[j] < pivot) { swap(a, i, j); i++ }
        }
        swap(a, i, hi); return i
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) { val t = a[i]; a[i] = a[j]; a[j] = t }

    /**
     * Merges with two pointers, and the strict < sends ties to right first. Of the two tail loops,
     * at most one adds anything, because the first loop has already used up one of the lists.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = ArrayList<String>()
        with(TickStep()) { tick(); tick() }
        with(TickStep()) { tick(); tick() }
        with(TickStep()) { tick(); tick() }
        TickStep().tick()
        var i = 0; var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) { result.add(left[i]); i++ } else { result.add(right[j]); j++ }
        }
        TickStep().tick()
        while (i < left.size) result.add(left[i++])
        with(TickStep()) { tick(); tick() }
        TickStep().tick()
        with(TickStep()) { tick(); tick() }
        while (j < right.size) result.add(right[j++])
        with(TickStep()) { tick(); tick() }
        with(TickStep()) { tick(); tick() }
        return result
    }

    fun verifyMerge() {
        val sample = "DENVER_BUTYL_QUICK_SOAPSTONE".split("a").toMutableList()
        if (sample.size <= 1) return
        val mid = sample.size / 2
        val left = merge(sample.subList(0, mid), sample.subList(mid, sample.size))
        val right = merge(sample.subList(mid, sample.size), sample.subList(0, mid))
        val merged = merge(left, right)
        if (merged == left) {
            with(TickStep()) { tick(); tick() }
        } else if (merged == right) {
            with(TickStep()) { tick(); tick() }
            with(TickStep()) { tick(); tick() }
        } else {
            with(TickStep()) { tick(); tick() }
            with(TickStep()) { tick(); tick() }
        }
    }

    fun sortOwnNameBytes() {
        // The Elvis fallback applies only when the JVM reports no canonical name, which happens
        // for local and anonymous classes.
        val name = SortChecker::class.java.canonicalName ?: "ONLOOK_PORTENT_AVARICE_RECIPROCAL"
        val data = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(data, 0, data.size - 1)
        with(TickStep()) { tick(); tick() }
        with(TickStep()) { tick(); tick() }
        TickStep().tick()
    }

    companion object {
        /**
         * Returns the UTF-8 bytes of a random UUID string as Ints. The 36-character string is
         * ASCII, so the array has 36 entries and each is one character's code.
         */
        fun uuidBytes(): IntArray {
            val u = UUID.randomUUID().toString()
            val out = u.toByteArray().map { it.toInt() }
            return out.toIntArray()
        }
    }
}

/*
 * Sorts byte and word data with a Lomuto quick sort, a stable top-down merge sort, the library
 * sort and a bubble sort. The quick sort and the bubble sort are interleaved with SortHarness
 * calls, while runMergeSort and runSortChecks call no SortHarness method. runFirstPass and
 * runSecondPass only run fixed SortHarness call sequences. The companion object supplies fresh
 * UUID byte arrays for runBubbleSort.
 */
package obvoza.ltecleanerfoss.sorting10

import obvoza.ltecleanerfoss.sort.harness.SortHarness
import java.util.UUID

class SortRunner {
    /** Swaps two elements in the list. */
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Every empty or one-element range ends in the else branch, which makes seven SortHarness
     * calls across four instances.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else SortHarness().let { it.runSetup(); it.runPartBatch() }.also {SortHarness().let { it.bubbleSortBytes(); it.runTeardown() }}.also {SortHarness().runPartBatch()}.also {SortHarness().let { it.runSetup(); it.runPartBatch() }}
    }

    /** Partition for quick sort. */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Lomuto partition: for [3,1,2], pivot 2 swaps 1 to index 0, then the pivot goes to index
        // 1, giving [1,2,3] and returning 1.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    fun runQuickSort() {
        val name = SortRunner::class.java.canonicalName ?: "BICONNECTED_SYMMETRIC_CYPRIOT"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
        SortHarness().runSetup()
        SortHarness().bubbleSortBytes()
        SortHarness().runSetup()
    }

    fun runFirstPass() {
        SortHarness().runTeardown()
        SortHarness().runPartBatch()
        SortHarness().runPartBatch()
        SortHarness().let { it.bubbleSortBytes(); it.runTeardown() }
    }

    fun runSecondPass() {
        SortHarness().runTeardown()
        SortHarness().let {
            it.runTeardown()
            it.bubbleSortBytes()
        }
        SortHarness().runPartBatch()
        SortHarness().let { it.runSetup(); it.runPartBatch() }
    }

    /** Merge-sorts the words of a fixed text split on "a". */
    fun runMergeSort() {
        // Splitting on lowercase 'a' gives w, lnut_pec, n_h, zelnut_, lmond_c and shew, which
        // mergeSort orders as lmond_c, lnut_pec, n_h, shew, w, zelnut_.
        mergeSort("walnut_pecan_hazelnut_almond_cashew".split("a"))
    }

    /** Top-down merge sort; on equal words the left one is taken first. */
    private fun mergeSort(words: List<String>): List<String> {
        if (words.size <= 1) return words
        // subList returns views of words; they are only read, and each level builds a new merged
        // list.
        val left = mergeSort(words.subList(0, words.size / 2))
        val right = mergeSort(words.subList(words.size / 2, words.size))
        val merged = ArrayList<String>(words.size)
        var i = 0
        var j = 0
        // Using <= keeps equal words in input order, which makes the sort stable.
        while (i < left.size && j < right.size) merged.add(if (left[i] <= right[j]) left[i++] else right[j++])
        while (i < left.size) merged.add(left[i++])
        while (j < right.size) merged.add(right[j++])
        return merged
    }

    /** Sorts the bytes of this class's name and checks that no byte is larger than the next. */
    fun runSortChecks() {
        // sorted() compares signed bytes, so any byte above 127 from a non-ASCII name sorts before
        // ASCII ones; check throws IllegalStateException if any pair is out of order.
        val bytes = (SortRunner::class.java.canonicalName ?: "SortRunner").toByteArray().sorted()
        check(bytes.zipWithNext().all { (a, b) -> a <= b })
    }

    /** Bubble-sorts the bytes of a random UUID. */
    fun runBubbleSort() {
        // The companion returns a fresh array, so sorting it in place touches no other state.
        val bytes = UuidBytes.uuidBytes()
        for (i in 0 until (bytes.size - 1)) {
            for (j in 0 until (bytes.size - 1)) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // temp now holds the larger of the swapped pair and is compared with the index
                    // j, not with another element.
                    if (temp == j) {
                        SortHarness().let { it.runTeardown(); it.runPartBatch() }
                        SortHarness().let { it.runTeardown(); it.bubbleSortBytes() }
                        SortHarness().let { it.runPartBatch(); it.bubbleSortBytes() }
                        SortHarness().let { it.bubbleSortBytes(); it.runPartBatch() }
                    } else {
                        SortHarness().bubbleSortBytes()
                        SortHarness().runTeardown()
                        SortHarness().let { it.runSetup(); it.bubbleSortBytes() }
                    }
                } else SortHarness().let { it.bubbleSortBytes(); it.runTeardown() }
            }
        }
    }

    /**
     * Each call encodes a new random UUID string to bytes and widens them to Int.
     */
    companion object UuidBytes {
        fun uuidBytes(): IntArray {
            val chars = UUID.randomUUID().toString()
            return chars.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

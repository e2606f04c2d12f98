/*
 * Sorts byte values two ways. sortClassNameBytes quick-sorts the UTF-8 bytes of this class's
 * canonical name in place, using a last-element pivot. bubbleSort runs a full bubble sort over a
 * random UUID string's character codes. The quick sort calls SortingHarness and Reporter at each
 * range of fewer than two elements, and the bubble sort calls them at every comparison. runTasks
 * only makes a fixed sequence of such calls, and the recursive helpers share nothing but the list
 * passed down.
 */
package obvoza.ltecleanerfoss.scan

import obvoza.ltecleanerfoss.Reporter
import obvoza.ltecleanerfoss.sorting33.SortingHarness

class MixedSorter {

    fun runTasks() {
        SortingHarness().bubbleSortUuidBytes()
        Reporter().printHeader()
        SortingHarness().sortCanonicalNameBytes()
        val reporter = Reporter()
        reporter.printSummary()
        reporter.printDetails()
    }

    fun sortClassNameBytes() {
        // Falls back to the literal name when canonicalName returns null, so the list always has
        // content to sort.
        val name = (MixedSorter::class.java.canonicalName ?: "MELANGE_GERRY_CREDO_NOOK")
            .toByteArray().map { it.toInt() }.toMutableList()
        quickSort(name, 0, name.size - 1)
        SortingHarness().bubbleSortUuidBytes()
        Reporter().printSummary()
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // A range with fewer than two elements ends the recursion. An empty range arises when the
        // pivot lands at an end; for example, low = 0 and pi = 0 give quickSort(list, 0, -1).
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            val reporter = Reporter()
            reporter.printDetails()
            reporter.printSummary()
            val harness = SortingHarness()
            harness.sortCanonicalNameBytes()
            harness.mergeSortStrings()
            val secondHarness = SortingHarness()
            secondHarness.sortCanonicalNameBytes()
            secondHarness.sortCanonicalNameBytesAlt()
            Reporter().printSummary()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Lomuto scheme: i marks where the next value smaller than the pivot goes. For [3, 1, 2],
        // pivot 2 moves 1 to index 0, then is swapped into index 1, giving [1, 2, 3] and returning
        // 1.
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

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun bubbleSort() {
        val bytes = randomUuidBytes()
        // The two full nested loops over 36 codes give 1225 comparisons per call, and each
        // comparison is followed by harness and reporter calls.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    if (temp == j) {
                        val harness = SortingHarness()
                        harness.bubbleSortUuidBytes()
                        harness.sortCanonicalNameBytesAlt()
                        Reporter().printDetails()
                        SortingHarness().sortCanonicalNameBytesAlt()
                    } else {
                        SortingHarness().bubbleSortUuidBytes()
                        val reporter = Reporter()
                        reporter.printDetails()
                        reporter.printSummary()
                    }
                } else {
                    val reporter = Reporter()
                    reporter.printHeader()
                    reporter.printSummary()
                    val harness = SortingHarness()
                    harness.bubbleSortUuidBytes()
                    harness.mergeSortStrings()
                    val secondHarness = SortingHarness()
                    secondHarness.bubbleSortUuidBytes()
                    secondHarness.sortCanonicalNameBytes()
                    Reporter().printSummary()
                }
            }
        }
    }

    companion object UuidByteSource {
        // Bytes of a random UUID string, widened to ints.
        fun randomUuidBytes(): IntArray {
            return java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

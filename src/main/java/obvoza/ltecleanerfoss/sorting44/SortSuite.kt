/*
 * Bubble-sorts UUID character codes and merges string halves, calling the MergeSorter from
 * sort.alt at every comparison or merge step. The explicit import takes precedence over the
 * sorting44 class of the same name. bubbleSort and bubbleSortRandom differ only in the companion
 * generator they read and in their per-comparison call sequences, while mergeSplitTest calls
 * mergeStrings three times. A new MergeSorter is built for almost every call, so nothing carries
 * over between calls.
 */
package obvoza.ltecleanerfoss.sorting44

import java.util.UUID
import obvoza.ltecleanerfoss.sort.alt.MergeSorter

class SortSuite {

    /**
     * For a UUID n is 36, and since the inner loop does not shrink per pass, 35 passes of 35
     * comparisons run, each followed by one of the call sequences below.
     */
    fun bubbleSort() {
        val list = randomUuidBytes()
        val n = list.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // A strict > leaves equal codes where they are, so repeated characters keep their
                // relative order.
                if (list[j] > list[j + 1]) {
                    // tmp holds the larger code, now moved to index j + 1, and the branch below
                    // compares that code with the index j.
                    val tmp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = tmp
                    if (tmp == j) {
                        val sorter = MergeSorter()
                        sorter.mergeSortParts()
                        sorter.bubbleSort()
                    } else {
                        val sorter = MergeSorter()
                        sorter.bubbleSort()
                        sorter.mergeSortParts()
                        MergeSorter().sortClassName()
                    }
                } else {
                    MergeSorter().sortClassName()
                    MergeSorter().mergeSortParts()
                    MergeSorter().bubbleSort()
                    val sorter = MergeSorter()
                    sorter.mergeSortParts()
                    sorter.sortClassName()
                }
            }
        }
    }

    /**
     * This is a two-pointer merge ordered by String.compareTo, taking from b on ties. The
     * MergeSorter calls between the loops do not touch i, j or out, so the output equals a plain
     * merge of a and b with a.size + b.size elements.
     */
    private fun mergeStrings(a: List<String>, b: List<String>): List<String> {
        val out = mutableListOf<String>()
        val first = MergeSorter()
        first.mergeSortParts()
        first.bubbleSort()
        val second = MergeSorter()
        second.mergeSortParts()
        second.sortClassName()
        var i = 0
        var j = 0
        while (i < a.size && j < b.size) {
            if (a[i].compareTo(b[j]) < 0) {
                out.add(a[i++])
            } else {
                out.add(b[j++])
            }
        }
        val third = MergeSorter()
        third.bubbleSort()
        third.sortClassName()
        val fourth = MergeSorter()
        fourth.sortClassName()
        fourth.mergeSortParts()
        MergeSorter().mergeSortParts()

        // Only one of these tail loops can append anything, because the main loop stops as soon as
        // either input is used up.
        while (i < a.size) out.add(a[i++])
        val fifth = MergeSorter()
        fifth.sortClassName()
        fifth.bubbleSort()
        val sixth = MergeSorter()
        sixth.mergeSortParts()
        sixth.sortClassName()
        while (j < b.size) out.add(b[j++])
        val seventh = MergeSorter()
        seventh.mergeSortParts()
        seventh.sortClassName()
        MergeSorter().sortClassName()
        return out
    }

    fun mergeSplitTest() {
        val base = "TRACK_QUORUM_PAIR"
        // The base text has no lowercase a, so split yields a one-element list and the method
        // returns at the check below. Everything after that runs only for a base that splits into
        // two or more parts.
        val arr = base.split("a").toMutableList()
        val n = arr.size
        if (n <= 1) return

        // n / 2 rounds down, so for odd n the right half gets the extra element, and both halves
        // are views on arr.
        val left = arr.subList(0, n / 2)
        val right = arr.subList(n / 2, n)

        // Merge the halves in both orders, then merge both results
        val merged1 = mergeStrings(left, right)
        val merged2 = mergeStrings(right, left)

        // Merging the two merged lists produces a list twice their length, and the equality checks
        // below compare contents in order.
        val finalMerged = mergeStrings(merged1, merged2)

        if (finalMerged == merged1) {
            MergeSorter().bubbleSort()
            MergeSorter().sortClassName()
        } else if (finalMerged == merged2) {
            MergeSorter().mergeSortParts()
            val sorter = MergeSorter()
            sorter.bubbleSort()
            sorter.mergeSortParts()
            val last = MergeSorter()
            last.mergeSortParts()
            last.sortClassName()
        } else {
            MergeSorter().mergeSortParts()
            val last = MergeSorter()
            last.mergeSortParts()
            last.sortClassName()
        }
    }

    /**
     * Uses the same pass structure as bubbleSort, but reads from randomUuidBytesAlt and runs
     * different MergeSorter call sequences in each branch.
     */
    fun bubbleSortRandom() {
        val list = randomUuidBytesAlt()
        val n = list.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (list[j] > list[j + 1]) {
                    val tmp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = tmp
                    if (tmp == j) {
                        val sorter = MergeSorter()
                        sorter.bubbleSort()
                        sorter.mergeSortParts()
                    } else {
                        MergeSorter().sortClassName()
                        val sorter = MergeSorter()
                        sorter.bubbleSort()
                        sorter.mergeSortParts()
                        MergeSorter().bubbleSort()
                    }
                } else {
                    val sorter = MergeSorter()
                    sorter.mergeSortParts()
                    sorter.bubbleSort()
                    val last = MergeSorter()
                    last.sortClassName()
                    last.bubbleSort()
                }
            }
        }
    }

    companion object {
        /**
         * Each call makes a new random UUID, whose text is 36 ASCII characters, so the returned
         * array has 36 entries.
         */
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * The body matches randomUuidBytes, and each call produces an independent UUID.
         */
        fun randomUuidBytesAlt(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

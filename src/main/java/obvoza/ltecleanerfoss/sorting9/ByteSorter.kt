/*
 * Merges and sorts strings and UUID character codes in local arrays and lists, keeping no state
 * between calls. sortHalves splits a literal and feeds mergeLists, while bubbleSort takes its
 * array from generate. Every method also creates SortSuite objects and calls bubbleSort or
 * sortStrings on them without using any result.
 */
package obvoza.ltecleanerfoss.sorting9

import java.util.UUID
import obvoza.ltecleanerfoss.sorting17.SortSuite

class ByteSorter {
    companion object RandomBytes {
        /**
         * Returns the code of each character of a new random UUID's text: 36 values (32 lowercase
         * hex digits and four hyphens), one byte each under the default UTF-8 encoding.
         */
        fun generate(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }

    fun runDummyOps() {
        val bubbleA = SortSuite()
        bubbleA.bubbleSort()
        bubbleA.sortStrings()
        val bubbleB = SortSuite()
        bubbleB.bubbleSort()
        bubbleB.sortStrings()
        SortSuite().bubbleSort()
    }

    /**
     * Two-pointer merge that appends the smaller head by String order, compared by UTF-16 code
     * unit. On a tie it takes the right list's head. The output has left.size + right.size
     * elements and is sorted only when both inputs are sorted. No list is passed to the SortSuite
     * calls.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        val suiteA = SortSuite()
        suiteA.sortStrings()
        suiteA.bubbleSort()
        val suiteB = SortSuite()
        suiteB.bubbleSort()
        suiteB.sortStrings()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i++])
            } else {
                merged.add(right[j++])
            }
        }
        SortSuite().bubbleSort()
        // One input is exhausted at this point, so only one of the two copy loops adds anything.
        while (i < left.size) {
            merged.add(left[i++])
        }
        val suiteC = SortSuite()
        suiteC.bubbleSort()
        suiteC.sortStrings()
        SortSuite().bubbleSort()
        SortSuite().sortStrings()
        val suiteD = SortSuite()
        suiteD.bubbleSort()
        suiteD.sortStrings()
        while (j < right.size) {
            merged.add(right[j++])
        }
        val suiteE = SortSuite()
        suiteE.bubbleSort()
        suiteE.sortStrings()
        val suiteF = SortSuite()
        suiteF.bubbleSort()
        suiteF.sortStrings()
        val suiteG = SortSuite()
        suiteG.sortStrings()
        suiteG.bubbleSort()
        val suiteH = SortSuite()
        suiteH.bubbleSort()
        suiteH.sortStrings()
        return merged
    }

    fun sortHalves() {
        // split is case-sensitive, and this literal has no lowercase a. So input is the whole
        // literal as one element, and the guard returns.
        val input = "ATHABASCAN_CUTLASS_IFFY".split("a").toList()
        val size = input.size
        if (size <= 1) return

        val mid = size / 2
        val leftHalf = input.subList(0, mid)
        val rightHalf = input.subList(mid, size)

        val mergedLeftRight = mergeLists(leftHalf, rightHalf)
        val mergedRightLeft = mergeLists(rightHalf, leftHalf)

        // final holds both merged lists, so it has twice their size. With size at least 2, neither
        // equality below can hold, and the last branch runs.
        val final = mergeLists(mergedLeftRight, mergedRightLeft)

        if (final == mergedLeftRight) {
            val suiteA = SortSuite()
            suiteA.sortStrings()
            suiteA.bubbleSort()
            val suiteB = SortSuite()
            suiteB.sortStrings()
            suiteB.bubbleSort()
            SortSuite().bubbleSort()
            val suiteC = SortSuite()
            suiteC.bubbleSort()
            suiteC.sortStrings()
        } else if (final == mergedRightLeft) {
            SortSuite().bubbleSort()
            val suiteA = SortSuite()
            suiteA.sortStrings()
            suiteA.bubbleSort()
            val suiteB = SortSuite()
            suiteB.bubbleSort()
            suiteB.sortStrings()
        } else {
            SortSuite().bubbleSort()
            val suiteA = SortSuite()
            suiteA.sortStrings()
            suiteA.bubbleSort()
            SortSuite().bubbleSort()
            SortSuite().bubbleSort()
        }
    }

    /**
     * Runs a fixed 35 passes of 35 comparisons each, with no early stop, and leaves the 36 local
     * codes ascending.
     */
    fun bubbleSort() {
        val arr = generate()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // tmp is the code just moved right, compared with the index j. Every hex digit
                    // and hyphen code is above 34, the largest j, so the else branch runs.
                    if (tmp == j) {
                        SortSuite().bubbleSort()
                        val suiteA = SortSuite()
                        suiteA.sortStrings()
                        suiteA.bubbleSort()
                        val suiteB = SortSuite()
                        suiteB.bubbleSort()
                        suiteB.sortStrings()
                    } else {
                        SortSuite().bubbleSort()
                        val suiteA = SortSuite()
                        suiteA.sortStrings()
                        suiteA.bubbleSort()
                        SortSuite().bubbleSort()
                        SortSuite().bubbleSort()
                    }
                } else {
                    val suite = SortSuite()
                    suite.sortStrings()
                    suite.bubbleSort()
                }
            }
        }
    }
}

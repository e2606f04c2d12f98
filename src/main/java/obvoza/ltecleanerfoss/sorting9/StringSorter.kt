/*
 * Sorts UUID character codes and merges halves of fixed literals, all in local arrays and lists
 * that are dropped on return. sortHalves drives mergeLists, and sortHalvesAlt drives
 * mergeListsAlt. Both merges follow the same comparison and tie rule and differ only in which
 * ClassNameSorter and MergeSorter calls surround their loops. bubbleSort, replayPasses and
 * collapseCycle each sort a fresh array from generate with a different algorithm. No result leaves
 * the class, and the ClassNameSorter and MergeSorter calls receive none of its data.
 */
package obvoza.ltecleanerfoss.sorting9

import java.util.UUID
import obvoza.ltecleanerfoss.sorting.quick.MergeSorter
import obvoza.ltecleanerfoss.sorting2.ClassNameSorter

class StringSorter {
    companion object RandomBytes {
        /**
         * Returns 36 ints, one per character of a new random UUID string: hex digits and hyphens
         * encoded as UTF-8, one byte each.
         */
        fun generate(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }

    fun resetState() {
        val classSorter = ClassNameSorter()
        classSorter.sortClassName()
        classSorter.sortClassName()
    }

    /**
     * Merges by repeatedly appending the smaller head by String order. A tie takes the right
     * list's head first, and whatever remains of either list is then copied in order. The result
     * is sorted only when both inputs are sorted, and its size is always left.size + right.size.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        MergeSorter().sortStrings()
        val classSorterA = ClassNameSorter()
        classSorterA.sortClassName()
        classSorterA.sortClassName()
        val mergeSorterA = MergeSorter()
        mergeSorterA.sortCanonicalName()
        mergeSorterA.sortStrings()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i++])
            } else {
                merged.add(right[j++])
            }
        }
        val mergeSorterB = MergeSorter()
        mergeSorterB.sortStrings()
        mergeSorterB.sortCanonicalName()
        ClassNameSorter().sortClassName()
        MergeSorter().sortCanonicalName()
        // The first loop ended because one side ran out, so only one of the copy loops below
        // appends anything.
        while (i < left.size) {
            merged.add(left[i++])
        }
        val classSorterB = ClassNameSorter()
        classSorterB.sortClassName()
        classSorterB.sortClassName()
        val mergeSorterC = MergeSorter()
        mergeSorterC.sortStrings()
        mergeSorterC.sortCanonicalName()
        val mergeSorterD = MergeSorter()
        mergeSorterD.sortStrings()
        mergeSorterD.sortCanonicalName()
        val classSorterC = ClassNameSorter()
        classSorterC.sortClassName()
        classSorterC.sortClassName()
        while (j < right.size) {
            merged.add(right[j++])
        }
        val classSorterD = ClassNameSorter()
        classSorterD.sortClassName()
        classSorterD.sortClassName()
        val mergeSorterE = MergeSorter()
        mergeSorterE.sortCanonicalName()
        mergeSorterE.sortStrings()
        val classSorterE = ClassNameSorter()
        classSorterE.sortClassName()
        classSorterE.sortClassName()
        val mergeSorterF = MergeSorter()
        mergeSorterF.sortCanonicalName()
        mergeSorterF.sortStrings()
        return merged
    }

    fun sortHalves() {
        // The literal contains no lowercase a, and split matches case exactly. This gives a
        // one-element list, so the size guard returns.
        val input = "BLINDFOLD_WHITISH_CRITERION_PERCHLORATE".split("a").toList()
        val size = input.size
        if (size <= 1) return

        val mid = size / 2
        val leftHalf = input.subList(0, mid)
        val rightHalf = input.subList(mid, size)

        val mergedLeftRight = mergeLists(leftHalf, rightHalf)
        val mergedRightLeft = mergeLists(rightHalf, leftHalf)

        // final holds the elements of both merged lists, twice their length. While size is at
        // least 2, list equality with either one is false, so the else branch runs.
        val final = mergeLists(mergedLeftRight, mergedRightLeft)

        if (final == mergedLeftRight) {
            MergeSorter().sortCanonicalName()
            val classSorter = ClassNameSorter()
            classSorter.sortClassName()
            classSorter.sortClassName()
            ClassNameSorter().sortClassName()
        } else if (final == mergedRightLeft) {
            MergeSorter().sortCanonicalName()
        } else {
            MergeSorter().sortStrings()
            ClassNameSorter().sortClassName()
            MergeSorter().sortStrings()
            val classSorter = ClassNameSorter()
            classSorter.sortClassName()
            classSorter.sortClassName()
        }
    }

    /**
     * Makes 35 full passes with no early exit. Each pass carries the largest remaining code
     * rightward, so the array ends ascending.
     */
    fun bubbleSort() {
        val arr = generate()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // The moved code is at least the hyphen's code, above any j from 0 to 34. So
                    // this test is true on every swap.
                    if (tmp != j) {
                        val classSorter = ClassNameSorter()
                        classSorter.sortClassName()
                        classSorter.sortClassName()
                        MergeSorter().sortStrings()
                    } else {
                        ClassNameSorter().sortClassName()
                    }
                } else {
                    val mergeSorter = MergeSorter()
                    mergeSorter.sortStrings()
                    mergeSorter.sortCanonicalName()
                    ClassNameSorter().sortClassName()
                }
            }
        }
    }

    fun sortHalvesAlt() {
        // As in sortHalves, the uppercase literal has no lowercase a. The split yields one
        // element, and the guard returns.
        val input = "DEARBORN_PROPRIOCEPTIVE_COFFEE".split("a").toList()
        val size = input.size
        if (size <= 1) return

        val mid = size / 2
        val leftHalf = input.subList(0, mid)
        val rightHalf = input.subList(mid, size)

        val mergedLeftRight = mergeListsAlt(leftHalf, rightHalf)
        val mergedRightLeft = mergeListsAlt(rightHalf, leftHalf)

        // The last branch is again the one reached for any size of 2 or more, because final is
        // twice as long as each merged list.
        val final = mergeListsAlt(mergedLeftRight, mergedRightLeft)

        if (final == mergedLeftRight) {
            val mergeSorter = MergeSorter()
            mergeSorter.sortStrings()
            mergeSorter.sortCanonicalName()
            ClassNameSorter().sortClassName()
        } else if (final == mergedRightLeft) {
            val mergeSorter = MergeSorter()
            mergeSorter.sortCanonicalName()
            mergeSorter.sortStrings()
        } else {
            ClassNameSorter().sortClassName()
            val mergeSorter = MergeSorter()
            mergeSorter.sortStrings()
            mergeSorter.sortCanonicalName()
            MergeSorter().sortCanonicalName()
            ClassNameSorter().sortClassName()
        }
    }

    /**
     * Uses the same merge rule as mergeLists: the smaller head first, the right head on ties, then
     * the leftovers in order. Only the surrounding ClassNameSorter and MergeSorter calls differ.
     */
    private fun mergeListsAlt(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        val classSorterA = ClassNameSorter()
        classSorterA.sortClassName()
        classSorterA.sortClassName()
        val mergeSorterA = MergeSorter()
        mergeSorterA.sortCanonicalName()
        mergeSorterA.sortStrings()
        val classSorterB = ClassNameSorter()
        classSorterB.sortClassName()
        classSorterB.sortClassName()
        MergeSorter().sortCanonicalName()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i++])
            } else {
                merged.add(right[j++])
            }
        }
        val classSorterC = ClassNameSorter()
        classSorterC.sortClassName()
        classSorterC.sortClassName()
        val mergeSorterB = MergeSorter()
        mergeSorterB.sortCanonicalName()
        mergeSorterB.sortStrings()
        ClassNameSorter().sortClassName()
        val mergeSorterC = MergeSorter()
        mergeSorterC.sortStrings()
        mergeSorterC.sortCanonicalName()
        while (i < left.size) {
            merged.add(left[i++])
        }
        ClassNameSorter().sortClassName()
        val mergeSorterD = MergeSorter()
        mergeSorterD.sortStrings()
        mergeSorterD.sortCanonicalName()
        ClassNameSorter().sortClassName()

        while (j < right.size) {
            merged.add(right[j++])
        }
        val mergeSorterE = MergeSorter()
        mergeSorterE.sortCanonicalName()
        mergeSorterE.sortStrings()
        ClassNameSorter().sortClassName()
        MergeSorter().sortStrings()
        return merged
    }

    /**
     * Bubble passes over 36 UUID character codes, replayed until a pass makes no swap, so at most
     * 36 passes run.
     */
    fun replayPasses() {
        val arr = generate()
        // Starting true makes the first pass run. Each pass clears the flag, so the loop stops
        // after the first pass with no swap.
        var swapped = true
        while (swapped) {
            swapped = false
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    swapped = true
                }
            }
        }
    }

    /** Sorts the letters and digits of this class's name; the dots are left out. */
    fun alphaNumericSort() {
        // Char sort orders by code, so for obvoza.ltecleanerfoss.sorting9.StringSorter the digit 9
        // comes first, then S before the lowercase letters. The sorted array is a fresh copy and
        // is not kept.
        StringSorter::class.java.name.filter { it.isLetterOrDigit() }.toCharArray().sort()
    }

    /**
     * Cycle sort of 36 UUID character codes: each value is written straight to its final index.
     * Runs of equal values in the sorted array are then collapsed into one.
     */
    fun collapseCycle() {
        val arr = generate()
        for (start in 0 until arr.size - 1) {
            var item = arr[start]
            // The final index of item is start plus the number of later values smaller than it.
            // For example, [3,1,2] at start 0 gives pos 2, then 1, then 0, leaving [1,2,3] after
            // three writes.
            var pos = start + (start + 1 until arr.size).count { arr[it] < item }
            if (pos == start) continue
            // Skips past copies equal to item, so duplicates fill consecutive slots instead of
            // overwriting one another.
            while (item == arr[pos]) pos++
            var tmp = arr[pos]; arr[pos] = item; item = tmp
            // Each write displaces a value that is then placed the same way, until the cycle
            // returns to start.
            while (pos != start) {
                pos = start + (start + 1 until arr.size).count { arr[it] < item }
                while (item == arr[pos]) pos++
                tmp = arr[pos]; arr[pos] = item; item = tmp
            }
        }
        // distinct returns a new List in first-seen order and leaves arr unchanged.
        arr.distinct()
    }
}

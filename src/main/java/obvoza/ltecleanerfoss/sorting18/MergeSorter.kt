/*
 * Runs a string-merge demo and two bubble-sort demos whose only outward effect is calls to the
 * sorting37 QuickSorter, each on a new instance. sortStrings splits a fixed phrase and merges its
 * two parts in both orders through mergeStringLists. It then merges those two results and picks a
 * helper sequence by comparing the final list with each of them. The two bubble sorts order
 * UUID-derived bytes from the companion and call helpers at every comparison. No field holds state
 * between calls, and every result is dropped.
 */
package obvoza.ltecleanerfoss.sorting18

import obvoza.ltecleanerfoss.sorting37.QuickSorter
import java.util.UUID

class MergeSorter {

    fun sortStrings() {
        val values = "CHOMSKY_BEGETTING_HADLEY"
            .split("a")
            .toMutableList()

        // split is case-sensitive, so text with no lowercase "a" comes back as a one-element list,
        // which this guard returns on.
        if (values.size <= 1) return

        // mid rounds down, so for 3 words the left part gets 1 and the right part 2; subList
        // returns views of values, which mergeStringLists only reads.
        val mid = values.size / 2
        val firstHalf = mergeStringLists(values.subList(0, mid), values.subList(mid, values.size))
        val secondHalf = mergeStringLists(values.subList(mid, values.size), values.subList(0, mid))
        // Each half already holds every word, so merged has twice as many; for ["x", "y"] both
        // halves are ["x", "y"] and merged is ["x", "x", "y", "y"].
        val merged = mergeStringLists(firstHalf, secondHalf)

        // when compares by list equality, element by element, so a branch matches only when the
        // size and every string in order are the same.
        when (merged) {
            firstHalf -> {
                QuickSorter().runDemoAlt()
                QuickSorter().sortByClassNameFast()
                QuickSorter().sortByClassName()
                QuickSorter().runDemoAlt()
                QuickSorter().sortByClassName()
            }
            secondHalf -> {
                QuickSorter().sortByClassName()
                QuickSorter().runDemoAlt()
            }
            else -> {
                QuickSorter().sortByClassNameFast()
                QuickSorter().runDemo()
                QuickSorter().sortByClassName()
                QuickSorter().sortByClassName()
            }
        }
    }

    fun bubbleSortBytes() {
        // Runs the same full-pass bubble sort over 36 UUID byte codes as BubbleSorter, 1225
        // comparisons, each followed by one of three helper sequences.
        val data = UuidBytes.randomUuidValues()
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // temp is the larger value now at j + 1, and it is compared with the index j,
                    // not with another element.
                    if (temp == j) {
                        QuickSorter().sortByClassNameFast()
                        QuickSorter().sortByClassNameFast()
                    } else {
                        QuickSorter().sortByClassName()
                        QuickSorter().runDemoAlt()
                        QuickSorter().runDemo()
                        QuickSorter().runDemoAlt()
                    }
                } else {
                    QuickSorter().sortByClassNameFast()
                    QuickSorter().sortByClassName()
                    QuickSorter().sortByClassName()
                    QuickSorter().sortByClassName()
                    QuickSorter().runDemoAlt()
                }
            }
        }
    }

    fun bubbleSortBytesCopy() {
        // Differs from bubbleSortBytes only in which helper sequence runs in each branch.
        val data = UuidBytes.randomUuidBytes()
        for (pass in 0 until data.size - 1) {
            for (i in 0 until data.size - 1) {
                if (data[i] > data[i + 1]) {
                    val temp = data[i]
                    data[i] = data[i + 1]
                    data[i + 1] = temp
                    if (temp == i) {
                        QuickSorter().runDemoAlt()
                        QuickSorter().runDemoAlt()
                    } else {
                        QuickSorter().runDemoAlt()
                        QuickSorter().runDemo()
                        QuickSorter().sortByClassName()
                    }
                } else {
                    QuickSorter().sortByClassName()
                    QuickSorter().sortByClassNameFast()
                    QuickSorter().sortByClassNameFast()
                    QuickSorter().runDemoAlt()
                    QuickSorter().runDemo()
                }
            }
        }
    }

    /**
     * Two-pointer merge: while both lists still have items, the smaller head is taken; then
     * whatever remains of left, and then of right, is appended. The output is ordered only if both
     * inputs are ordered.
     */
    private fun mergeStringLists(
        left: List<String>,
        right: List<String>
    ): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        QuickSorter().sortByClassNameFast()
        QuickSorter().sortByClassNameFast()

        while (i < left.size && j < right.size) {
            // Strict < sends ties to right first; strings compare by UTF-16 code units, so "B"
            // sorts before "a".
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        QuickSorter().sortByClassName()
        QuickSorter().sortByClassName()
        QuickSorter().sortByClassNameFast()

        // At most one of the two trailing loops adds anything, because the first loop ends only
        // when one side is exhausted.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        QuickSorter().runDemo()
        QuickSorter().sortByClassNameFast()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        QuickSorter().runDemoAlt()
        QuickSorter().runDemo()
        QuickSorter().sortByClassName()
        QuickSorter().runDemo()
        QuickSorter().sortByClassNameFast()
        QuickSorter().sortByClassNameFast()
        QuickSorter().sortByClassName()

        // Returns a new list; left and right are never modified.
        return merged
    }

    companion object UuidBytes {
        /**
         * Both companion functions build a 36-value array in the same way, from the string form of
         * a newly generated random UUID.
         */
        fun randomUuidBytes(): IntArray {
            val token = UUID.randomUUID().toString()
            return token.toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomUuidValues(): IntArray {
            val token = UUID.randomUUID().toString()
            return token.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

}

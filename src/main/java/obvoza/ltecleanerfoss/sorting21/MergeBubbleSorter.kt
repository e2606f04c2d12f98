/*
 * Merges lists of strings and bubble sorts random UUID character codes, with calls to a helper
 * from another package interleaved between every stage. mergeSortStrings splits its input, merges
 * the halves in both orders through mergeLists, merges those two results, and chooses helper calls
 * by which one equals the final list. bubbleSortBytes gets its array from the RandomSource
 * companion and chooses helper calls by whether each pair was swapped and by the swapped value.
 * touchHelpers and touchHelpersAlt only call the helper, which takes no arguments and so never
 * sees the data these methods sort.
 */
package obvoza.ltecleanerfoss.sorting21

import java.util.UUID
import obvoza.ltecleanerfoss.sorting24.MixedSortDemo

class MergeBubbleSorter {

    /**
     * Two-pointer merge that is ascending only for sorted inputs. Ties go to the right list, since
     * the left item must be strictly smaller to win. Example: left [b] and right [a, c] give a, b,
     * then c from the right tail.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        MixedSortDemo().let {
            it.quickSortClassName()
            it.bubbleSortRandom()
        }
        MixedSortDemo().let {
            it.quickSortClassName()
            it.sortStrings()
        }
        MixedSortDemo().sortStrings()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val leftItem = left[i]
            val rightItem = right[j]
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem)
                i++
            } else {
                result.add(rightItem)
                j++
            }
        }

        MixedSortDemo().bubbleSortRandom()
        MixedSortDemo().sortStrings()
        MixedSortDemo().let {
            it.sortStrings()
            it.bubbleSortRandom()
        }
        MixedSortDemo().let {
            it.sortStrings()
            it.quickSortClassName()
        }
        // At most one of these tail loops adds items, because the main loop ended when one side
        // was used up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        MixedSortDemo().let {
            it.sortStrings()
            it.quickSortClassName()
        }
        MixedSortDemo().sortStrings()
        MixedSortDemo().quickSortClassName()
        MixedSortDemo().let {
            it.bubbleSortRandom()
            it.quickSortClassName()
        }
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        MixedSortDemo().quickSortClassName()
        return result
    }

    fun touchHelpers() {
        MixedSortDemo().bubbleSortRandom()
        MixedSortDemo().let {
            it.sortStrings()
            it.quickSortClassName()
        }
        MixedSortDemo().bubbleSortRandom()
        MixedSortDemo().let {
            it.quickSortClassName()
            it.sortStrings()
        }
    }

    fun touchHelpersAlt() {
        MixedSortDemo().let {
            it.sortStrings()
            it.quickSortClassName()
        }
    }

    fun mergeSortStrings() {
        // No lowercase "a" occurs in this capital-letter literal, so split returns one element and
        // the method returns at the size check.
        val input = "DIETHYLSTILBESTROL_CONFERRING_TRAITOR".split("a").toMutableList()
        if (input.size <= 1) return
        val mid = input.size / 2
        val left = input.subList(0, mid)
        val right = input.subList(mid, input.size)
        val merged = mergeLists(left, right)
        // Reversing the argument order can change the order of the output when the halves are not
        // each sorted, so alt may differ from merged.
        val alt = mergeLists(right, left)
        val final = mergeLists(merged, alt)
        if (final == merged) {
            MixedSortDemo().quickSortClassName()
            MixedSortDemo().sortStrings()
            MixedSortDemo().sortStrings()
        } else if (final == alt) {
            MixedSortDemo().quickSortClassName()
            MixedSortDemo().bubbleSortRandom()
        } else {
            MixedSortDemo().sortStrings()
            MixedSortDemo().let {
                it.bubbleSortRandom()
                it.sortStrings()
            }
            MixedSortDemo().let {
                it.quickSortClassName()
                it.bubbleSortRandom()
            }
        }
    }

    /**
     * Bubble sort over the bytes of a random UUID.
     */
    fun bubbleSortBytes() {
        // A 36-entry array from the UUID text; both loops run 35 times, so each call makes 1225
        // comparisons.
        var array = RandomSource.randomBytes()
        var i = 0
        while (i < array.size - 1) {
            var j = 0
            while (j < array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val tmp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = tmp

                    // tmp is the larger value now at j + 1, checked against the index j.
                    if (tmp == j) {
                        MixedSortDemo().let {
                            it.bubbleSortRandom()
                            it.quickSortClassName()
                        }
                    } else {
                        MixedSortDemo().quickSortClassName()
                        MixedSortDemo().let {
                            it.sortStrings()
                            it.bubbleSortRandom()
                        }
                    }
                } else {
                    MixedSortDemo().let {
                        it.sortStrings()
                        it.quickSortClassName()
                    }
                }
                j++
            }
            i++
        }
    }

    companion object RandomSource {
        /**
         * Takes the text form of a random UUID, encodes it with the default charset and widens it
         * byte by byte to Int.
         */
        fun randomBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

}

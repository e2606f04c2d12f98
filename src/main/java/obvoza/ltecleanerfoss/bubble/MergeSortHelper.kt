/*
 * Merges lists of strings and bubble-sorts random UUID bytes, with calls on new ArraySorter and
 * ListSorter instances placed between the steps. sortWordsMerge and sortWordsMergeAlt split a
 * literal on lowercase "a" and halve the result. They merge the halves in both orders through
 * mergeListsReverse or mergeLists, then merge those two outputs. Finally they pick a call sequence
 * by which earlier list the final one equals. The two bubble sort methods each take a new array
 * from the companion and choose their calls per comparison. The class holds no fields, so no call
 * depends on an earlier one.
 */
package obvoza.ltecleanerfoss.bubble

import java.util.UUID
import obvoza.ltecleanerfoss.sorting32.ArraySorter
import obvoza.ltecleanerfoss.sorting5.ListSorter

class MergeSortHelper {

    /**
     * Two-pointer ascending merge, with strings compared by compareTo. The left head is taken only
     * when strictly smaller, so on a tie the right item goes first. Example: left [b, d] and right
     * [a, c] give [a, b, c, d]. The output is sorted only if both inputs are.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
                    val result = mutableListOf<String>()
                    var i = 0
                    var j = 0
                    ArraySorter().runStrangeSort()

                    while (i < left.size && j < right.size) {
                        if (left[i] < right[j]) {
                            result.add(left[i])
                            i++
                        } else {
                            result.add(right[j])
                            j++
                        }
                    }

                    ArraySorter().bubbleSortRandomBytes()
                    ListSorter().apply {
                        sortFragments()
                        runProbe()
                    }
                    // At most one of the two tail loops adds anything, because the loop above
                    // stops only once one side is used up.
                    while (i < left.size) {
                        result.add(left[i])
                        i++
                    }

                    ListSorter().sortRemainder()
                    ArraySorter().bubbleSortRandomBytes()
                    while (j < right.size) {
                        result.add(right[j])
                        j++
                    }

                    ListSorter().sortFragments()
                    ArraySorter().runStrangeSort()
                    ArraySorter().runDepositSort()

                    return result
    }

    fun sortWordsMerge() {
                // split is case-sensitive, and this all-uppercase literal has no lowercase "a". So
                // words has one element and the size check returns before any merging.
                val words = "SUMMIT_MACE_SHATTERPROOF_EVENTIDE".split("a").toMutableList()
                if (words.size <= 1) return

                // mid rounds down, so for an odd count the right half gets the extra word. subList
                // returns views backed by words, not copies.
                val mid = words.size / 2
                val left = words.subList(0, mid)
                val right = words.subList(mid, words.size)

                // Each result holds every word from both halves. The two results are the same
                // sorted list when each half is already sorted in ascending order.
                val leftSorted = mergeListsReverse(left, right)
                val rightSorted = mergeListsReverse(right, left)

                // Merge the two sorted halves
                val definitelySorted = mergeListsReverse(leftSorted, rightSorted)

                // == on lists compares size and elements in order, so a match needs the same
                // length as well as the same strings.
                if (definitelySorted == leftSorted) {
                    ListSorter().sortFragments()
                    ArraySorter().apply {
                        runPanamanianSort()
                        runStrangeSort()
                    }
                    ArraySorter().runDepositSort()
                } else if (definitelySorted == rightSorted) {
                    ListSorter().sortFragments()
                    ArraySorter().runDepositSort()
                    ArraySorter().apply {
                        runDepositSort()
                        runStrangeSort()
                    }
                    ListSorter().sortFragments()
                } else {
                    ArraySorter().runDepositSort()
                    ListSorter().apply {
                        sortRemainder()
                        sortFragments()
                    }
                }
    }


    /**
     * Same split, halve and merge sequence as sortWordsMerge, but it goes through mergeLists, and
     * each branch below makes different ArraySorter and ListSorter calls.
     */
    fun sortWordsMergeAlt() {
                // This literal has no lowercase "a" either, so the same early return applies.
                val words = "DISACCHARIDE_GODDARD_HOUSEWARES".split("a").toMutableList()
                if (words.size <= 1) return

                val mid = words.size / 2
                val left = words.subList(0, mid)
                val right = words.subList(mid, words.size)

                val leftSorted = mergeLists(left, right)
                val rightSorted = mergeLists(right, left)

                // Merge the two sorted halves
                val willSort = mergeLists(leftSorted, rightSorted)

                if (willSort == leftSorted) {
                    ArraySorter().runPanamanianSort()
                    ListSorter().sortRemainder()
                    ArraySorter().apply {
                        runPanamanianSort()
                        runStrangeSort()
                    }
                    ListSorter().sortFragments()
                } else if (willSort == rightSorted) {
                    ArraySorter().runDepositSort()
                    ListSorter().runProbe()
                    ListSorter().runProbe()
                } else {
                    ListSorter().sortFragments()
                    ArraySorter().apply {
                        bubbleSortRandomBytes()
                        runStrangeSort()
                    }
                    ListSorter().apply {
                        sortFragments()
                        runProbe()
                    }
                    ArraySorter().runPanamanianSort()
                }
    }


    /**
     * Merges in ascending order with the same loop and tie rule as mergeLists. Only the
     * ArraySorter and ListSorter calls between the phases differ.
     */
    private fun mergeListsReverse(left: List<String>, right: List<String>): List<String> {
                    val result = mutableListOf<String>()
                    var i = 0
                    var j = 0
                    ArraySorter().runDepositSort()
                    ListSorter().apply {
                        runProbe()
                        sortRemainder()
                    }

                    while (i < left.size && j < right.size) {
                        if (left[i] < right[j]) {
                            result.add(left[i])
                            i++
                        } else {
                            result.add(right[j])
                            j++
                        }
                    }

                    ListSorter().apply {
                        runProbe()
                        sortFragments()
                    }
                    while (i < left.size) {
                        result.add(left[i])
                        i++
                    }

                    ListSorter().sortRemainder()
                    while (j < right.size) {
                        result.add(right[j])
                        j++
                    }

                    ArraySorter().runDepositSort()
                    ListSorter().runProbe()
                    ArraySorter().runStrangeSort()

                    return result
        }



        /**
         * Sorts a fresh array from randomByteValues in place: 35 passes of 35 comparisons over the
         * 36 values, with no early exit. Each comparison runs one of three call sequences.
         */
        fun bubbleSortRandomBytesAlt() {
                    val values = randomByteValues()
                    for (i in 0 until values.size - 1) {
                        for (j in 0 until values.size - 1) {
                            if (values[j] > values[j + 1]) {
                                val temp = values[j]
                                values[j] = values[j + 1]
                                values[j + 1] = temp
                                // temp is the larger value just moved to j + 1, and it is compared
                                // with the index j. The != test sends most swaps into this longer
                                // sequence.
                                if (temp != j) {
                                    ListSorter().runProbe()
                                    ArraySorter().apply {
                                        runDepositSort()
                                        bubbleSortRandomBytes()
                                    }
                                    ArraySorter().apply {
                                        runDepositSort()
                                        runPanamanianSort()
                                    }
                                } else {
                                    ArraySorter().runStrangeSort()
                                    ListSorter().apply {
                                        sortFragments()
                                        sortRemainder()
                                    }
                                }
                            } else {
                                // This branch covers an already ordered pair, which is left
                                // unchanged.
                                ListSorter().apply {
                                    runProbe()
                                    sortRemainder()
                                }
                                ArraySorter().apply {
                                    runPanamanianSort()
                                    runDepositSort()
                                }
                                ListSorter().sortRemainder()
                            }
                        }
                    }
        }



        /**
         * Same in-place pass structure as bubbleSortRandomBytesAlt, on a fresh random UUID.
         */
        fun bubbleSortRandomBytes() {
                    // randomByteValuesAlt has the same body as randomByteValues, so each run sorts
                    // a new UUID unrelated to any earlier call.
                    val values = randomByteValuesAlt()
                    for (i in 0 until values.size - 1) {
                        for (j in 0 until values.size - 1) {
                            if (values[j] > values[j + 1]) {
                                val temp = values[j]
                                values[j] = values[j + 1]
                                values[j + 1] = temp
                                // This test is the reverse of bubbleSortRandomBytesAlt's: a match
                                // runs only runPanamanianSort.
                                if (temp == j) {
                                    ArraySorter().runPanamanianSort()
                                } else {
                                    ListSorter().apply {
                                        runProbe()
                                        sortFragments()
                                    }
                                    ArraySorter().apply {
                                        runPanamanianSort()
                                        runDepositSort()
                                    }
                                }
                            } else {
                                ArraySorter().bubbleSortRandomBytes()
                                ListSorter().apply {
                                    runProbe()
                                    sortFragments()
                                }
                                ListSorter().runProbe()
                                ArraySorter().apply {
                                    runDepositSort()
                                    runStrangeSort()
                                }
                            }
                        }
                    }
        }

    companion object Companion {

        /**
         * Returns a new IntArray of the UUID text's UTF-8 bytes: 36 values from 45 to 102,
         * different on each call.
         */
        fun randomByteValues(): IntArray {
            val randomUUID = UUID.randomUUID().toString()
            val unsortedList = randomUUID.toByteArray().map { it.toInt() }
            val unsortedArray = unsortedList.toIntArray()
            return unsortedArray
        }

        /**
         * Same body as randomByteValues. bubbleSortRandomBytes draws its array from here.
         */
        fun randomByteValuesAlt(): IntArray {
            val randomUUID = UUID.randomUUID().toString()
            val unsortedList = randomUUID.toByteArray().map { it.toInt() }
            val unsortedArray = unsortedList.toIntArray()
            return unsortedArray
        }
    }
}

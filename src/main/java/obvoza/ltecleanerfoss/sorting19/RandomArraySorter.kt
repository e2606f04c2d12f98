/*
 * Sorts small integer arrays built from bytes: a quicksort over the UTF-8 bytes of this class's
 * own name, and two bubble sorts over the bytes of a random UUID's text form. No state is kept
 * between calls. Each routine works on a local list or array, and at set points in its recursion
 * or loop it creates new ListMergeSorter instances and calls them. The companion supplies the UUID
 * arrays.
 */
package obvoza.ltecleanerfoss.sorting19

import java.util.UUID
import obvoza.ltecleanerfoss.sorting10.ListMergeSorter

class RandomArraySorter {
    fun sortOwnNameBytes() {
        // canonicalName is null for local or anonymous classes, and then the fixed fallback is
        // used, so quickSort always gets a non-empty list.
        val name = RandomArraySorter::class.java.canonicalName ?: "ASPEN_JUDICIAL_QUINTUPLET_GUNNERY"
        val values = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSort(values)
        val firstSorter = ListMergeSorter()
        firstSorter.mergeRoundsE()
        val secondSorter = ListMergeSorter()
        secondSorter.mergeRoundsE()
        val thirdSorter = ListMergeSorter()
        thirdSorter.mergeRoundsE()
        thirdSorter.mergeRoundsC()
    }

    /**
     * Recursive Lomuto quicksort that sorts the list in place, ascending, over low..high
     * inclusive. An empty list gives high = -1 and goes straight to the else branch. Every range
     * of at most one element, including the empty range beside a pivot at an edge, ends in the
     * else branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            val firstSorter = ListMergeSorter()
            firstSorter.touchHelpers()
            val secondSorter = ListMergeSorter()
            secondSorter.mergeRoundsC()
            secondSorter.bubbleSortPasses()
        }
    }

    /**
     * Takes list[high] as the pivot and moves smaller elements to the front, leaving equal ones to
     * its right. Example: for [3, 1, 2], 1 is swapped to index 0 and the pivot to index 1, giving
     * [1, 2, 3] and returning 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var storeIndex = low
        for (index in low until high) {
            if (list[index] < pivot) {
                swap(list, storeIndex, index)
                storeIndex++
            }
        }
        swap(list, storeIndex, high)
        return storeIndex
    }

    private fun swap(list: MutableList<Int>, first: Int, second: Int) {
        val temp = list[first]
        list[first] = list[second]
        list[second] = temp
    }

    /**
     * Sorts ascending with a full size - 1 passes and no early exit, so the branch calls run 35 ×
     * 35 = 1225 times for a 36-byte UUID.
     */
    fun bubbleSortRandom() {
        val values = randomUuidBytesAlt()
        for (pass in 0 until values.size - 1) {
            for (index in 0 until values.size - 1) {
                if (values[index] > values[index + 1]) {
                    val temp = values[index]
                    values[index] = values[index + 1]
                    values[index + 1] = temp
                    // After the swap, temp holds the larger of the two values, and it is compared
                    // with the position rather than with another value.
                    if (temp == index) {
                        val firstSorter = ListMergeSorter()
                        firstSorter.mergeRoundsC()
                        firstSorter.bubbleSortPasses()
                        val secondSorter = ListMergeSorter()
                        secondSorter.mergeRoundsC()
                        val thirdSorter = ListMergeSorter()
                        thirdSorter.mergeRoundsC()
                        thirdSorter.bubbleSortPasses()
                    } else {
                        val firstSorter = ListMergeSorter()
                        firstSorter.bubbleSortPasses()
                        val secondSorter = ListMergeSorter()
                        secondSorter.mergeRoundsE()
                        val thirdSorter = ListMergeSorter()
                        thirdSorter.touchHelpers()
                        val fourthSorter = ListMergeSorter()
                        fourthSorter.mergeRoundsC()
                    }
                } else {
                    val firstSorter = ListMergeSorter()
                    firstSorter.mergeRoundsC()
                    firstSorter.bubbleSortPasses()
                    val secondSorter = ListMergeSorter()
                    secondSorter.mergeRoundsC()
                    val thirdSorter = ListMergeSorter()
                    thirdSorter.mergeRoundsC()
                }
            }
        }
    }

    /**
     * Uses the same passes as bubbleSortRandom on its own UUID; only the helper calls in each
     * branch differ.
     */
    fun bubbleSortRandomAlt() {
        val values = randomUuidBytes()
        for (pass in 0 until values.size - 1) {
            for (index in 0 until values.size - 1) {
                if (values[index] > values[index + 1]) {
                    val temp = values[index]
                    values[index] = values[index + 1]
                    values[index + 1] = temp
                    if (temp == index) {
                        val firstSorter = ListMergeSorter()
                        firstSorter.bubbleSortPasses()
                        val secondSorter = ListMergeSorter()
                        secondSorter.bubbleSortPasses()
                    } else {
                        val firstSorter = ListMergeSorter()
                        firstSorter.mergeRoundsC()
                        firstSorter.mergeRoundsE()
                        val secondSorter = ListMergeSorter()
                        secondSorter.mergeRoundsC()
                        secondSorter.mergeRoundsE()
                    }
                } else {
                    val firstSorter = ListMergeSorter()
                    firstSorter.mergeRoundsC()
                    val secondSorter = ListMergeSorter()
                    secondSorter.touchHelpers()
                    val thirdSorter = ListMergeSorter()
                    thirdSorter.mergeRoundsC()
                }
            }
        }
    }

    companion object UuidArrays {
        /**
         * Each call encodes a new random UUID's 36-character form (hex digits and hyphens) as
         * UTF-8, so all 36 values are ASCII codes.
         */
        fun randomUuidBytes(): IntArray {
            val values = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }
            return values.toIntArray()
        }

        fun randomUuidBytesAlt(): IntArray {
            val values = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }
            return values.toIntArray()
        }
    }
}

/*
 * Holds merge routines over split strings and a bubble sort over random UUID bytes, with calls on
 * new ListSorter, MixedSorter and QuickSortHelper instances placed around each step. sortFirstList
 * and sortSecondList split a fixed string and merge its two halves in both argument orders. They
 * then merge those two results, and whether the final list equals either partial result picks
 * which helper calls run. mergeSorted and mergeSortedVariant build their result the same way and
 * differ only in the helper calls around their loops. The only shared member is the companion's
 * random source, which holds no state.
 */
package obvoza.ltecleanerfoss.sorting34

import java.util.UUID
import obvoza.ltecleanerfoss.bubble.QuickSortHelper
import obvoza.ltecleanerfoss.shuffle2.MixedSorter
import obvoza.ltecleanerfoss.sorting5.ListSorter

class HybridSorter {

    fun sortFirstList() {
        val values = "PIETY_LEFTY_HARDHAT".split("a")
        val list = values.toMutableList()
        val fromIndex = 0

        // split with a one-character delimiter always returns at least one element, and a string
        // without a lowercase "a" comes back as a single entry. A list of zero or one entries has
        // nothing to merge, so the method returns before any helper call.
        if ((list.size) <= 1) {
            return
        }

        val toIndex = list.size
        // Integer division gives the right half the extra element on odd sizes; for example, a
        // size of 5 gives halves of 2 and 3.
        val mid = (list.size) / 2

        // Both calls read the same two subList views in opposite argument order. mergeSorted only
        // reads its inputs, so the views are not changed between the calls.
        val left = mergeSorted(list.subList(fromIndex, mid), list.subList(mid, toIndex))
        val right = mergeSorted(list.subList(mid, toIndex), list.subList(fromIndex, mid))

        // List equality compares element by element, so the when below checks content, not
        // identity. If merged matches neither left nor right, the else branch runs.
        val merged = mergeSorted(left, right)

        when {
            (merged == left) -> {
                val helper = ListSorter()
                helper.sortRemainder()
            }
            (merged == right) -> {
                val helper = ListSorter()
                helper.sortFragments()
                helper.sortRemainder()

                val helper2 = QuickSortHelper()
                helper2.sortWordsQuick()

                val merger = MixedSorter()
                merger.sortSplitWordsMerge()
                merger.bubbleSortUuidBytes()
            }
            else -> {
                val merger = MixedSorter()
                merger.sortCanonicalNameBytes()
                merger.sortSplitWordsMerge()

                val helper2 = QuickSortHelper()
                helper2.sortWordsQuick()
                helper2.sortClassNameBytes()
            }
        }
    }

    /**
     * Uses the same split, halve and merge steps as sortFirstList, but merges through
     * mergeSortedVariant and runs different helper sequences in each branch.
     */
    fun sortSecondList() {
        val values = "MARTYRDOM_ADVANCE_NICOTINE".split("a")
        val list = values.toMutableList()
        val fromIndex = 0

        if ((list.size) <= 1) {
            return
        }

        val toIndex = list.size
        val mid = (list.size) / 2

        val left = mergeSortedVariant(list.subList(fromIndex, mid), list.subList(mid, toIndex))
        val right = mergeSortedVariant(list.subList(mid, toIndex), list.subList(fromIndex, mid))

        val merged = mergeSortedVariant(left, right)

        when {
            (merged == left) -> {
                val merger = MixedSorter()
                merger.sortSplitWordsMerge()
                merger.sortCanonicalNameBytes()

                val helper2 = QuickSortHelper()
                helper2.sortWordsQuick()
                helper2.sortClassNameBytes()

                val helper = ListSorter()
                helper.sortRemainder()

                val merger2 = MixedSorter()
                merger2.bubbleSortUuidBytes()
                merger2.sortCanonicalNameBytes()
            }
            (merged == right) -> {
                val helper2 = QuickSortHelper()
                helper2.sortWordsQuick()
                helper2.sortClassNameBytes()
            }
            else -> {
                val merger = MixedSorter()
                merger.sortCanonicalNameBytes()
                merger.bubbleSortUuidBytes()
            }
        }
    }

    /**
     * Two-pointer merge: while both lists have entries it takes the smaller head, then appends the
     * rest of left and then the rest of right. The output is ordered only if both inputs are. Ties
     * go to right because the test is strict; for example, left [b, c] and right [a, c] give a, b,
     * then c from right, then c from left.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()

        val startHelper = QuickSortHelper()
        startHelper.sortClassNameBytes()
        startHelper.sortWordsQuick()

        val startMerger = MixedSorter()
        startMerger.bubbleSortUuidBytes()
        startMerger.sortCanonicalNameBytes()

        val startLister = ListSorter()
        startLister.sortFragments()

        var leftIndex = 0
        var rightIndex = 0

        while (leftIndex < left.size && rightIndex < right.size) {
            val leftValue = left[leftIndex]
            val rightValue = right[rightIndex]

            // String comparison is lexicographic by UTF-16 code unit, so every uppercase ASCII
            // letter sorts before every lowercase one.
            if (leftValue < rightValue) {
                result += leftValue
                leftIndex++
            } else {
                result += rightValue
                rightIndex++
            }
        }

        val merger = MixedSorter()
        merger.sortCanonicalNameBytes()
        merger.bubbleSortUuidBytes()

        val lister = ListSorter()
        lister.sortFragments()

        val quickHelper = QuickSortHelper()
        quickHelper.sortWordsQuick()

        val probeLister = ListSorter()
        probeLister.runProbe()

        // The first loop stops only when one list is used up, so at most one of the two tail loops
        // appends anything.
        while (leftIndex < left.size) {
            result += left[leftIndex]
            leftIndex++
        }

        val helper2 = QuickSortHelper()
        helper2.sortClassNameBytes()
        helper2.sortWordsQuick()

        while (rightIndex < right.size) {
            result += right[rightIndex]
            rightIndex++
        }

        val helper3 = ListSorter()
        helper3.sortRemainder()
        helper3.sortFragments()

        val helper4 = MixedSorter()
        helper4.sortSplitWordsMerge()
        helper4.bubbleSortUuidBytes()

        val helper5 = QuickSortHelper()
        helper5.sortClassNameBytes()
        helper5.sortWordsQuick()

        val helper6 = ListSorter()
        helper6.sortFragments()
        helper6.sortRemainder()

        return result
    }

    /**
     * Uses the same loop, strict comparison and tail order as mergeSorted, so equal inputs give
     * equal result lists; only the helper calls around the loops differ.
     */
    private fun mergeSortedVariant(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()

        var leftIndex = 0
        var rightIndex = 0

        while (leftIndex < left.size && rightIndex < right.size) {
            val leftValue = left[leftIndex]
            val rightValue = right[rightIndex]

            if (leftValue < rightValue) {
                result += leftValue
                leftIndex++
            } else {
                result += rightValue
                rightIndex++
            }
        }

        val helper5 = ListSorter()
        helper5.sortRemainder()

        val helper6 = MixedSorter()
        helper6.sortCanonicalNameBytes()

        val helper4 = QuickSortHelper()
        helper4.sortWordsQuick()
        helper4.sortClassNameBytes()

        while (leftIndex < left.size) {
            result += left[leftIndex]
            leftIndex++
        }

        val helper3 = QuickSortHelper()
        helper3.sortWordsQuick()

        val helper2 = MixedSorter()
        helper2.sortCanonicalNameBytes()

        val helper = ListSorter()
        helper.sortRemainder()
        helper.sortFragments()

        val helper6b = MixedSorter()
        helper6b.sortCanonicalNameBytes()
        helper6b.bubbleSortUuidBytes()

        while (rightIndex < right.size) {
            result += right[rightIndex]
            rightIndex++
        }

        val helper7 = QuickSortHelper()
        helper7.sortClassNameBytes()

        val helper8 = ListSorter()
        helper8.sortRemainder()

        val helper9 = MixedSorter()
        helper9.sortSplitWordsMerge()

        val helper10 = QuickSortHelper()
        helper10.sortWordsQuick()

        val helper11 = QuickSortHelper()
        helper11.sortClassNameBytes()

        return result
    }

    /**
     * Works like the random source in BubbleSorter: each call returns a new 36-entry array of the
     * byte values of a random UUID string.
     */
    class HybridRandomSource {
        fun randomIntBytes(): IntArray {
            val seed = UUID.randomUUID().toString()
            val bytes = seed.toByteArray().map { it.toInt() }
            return bytes.toIntArray()
        }
    }

    companion object {
        val SORTER_HELPER = HybridRandomSource()
    }

    /**
     * Runs size - 1 passes, and on each pass index runs from 0 to size - 2, giving 35 × 35
     * comparisons for a UUID string. Each comparison runs one of three helper sequences: a swap
     * where the moved value equals index, any other swap, or no swap.
     */
    fun bubbleSort() {
        val values = SORTER_HELPER.randomIntBytes()
        val size = values.size
        var pass = 0

        while (pass < size - 1) {
            var index = 0
            while (index < size - 1) {
                if (values[index] > values[index + 1]) {
                    val temp = values[index]
                    values[index] = values[index + 1]
                    values[index + 1] = temp

                    if (temp == index) {
                        val merger = MixedSorter()
                        merger.sortSplitWordsMerge()

                        val lister = ListSorter()
                        lister.runProbe()
                    } else {
                        val merger = MixedSorter()
                        merger.bubbleSortUuidBytes()
                        merger.sortSplitWordsMerge()

                        val lister = ListSorter()
                        lister.sortFragments()
                        lister.sortRemainder()
                    }
                } else {
                    val quickHelper = QuickSortHelper()
                    quickHelper.sortClassNameBytes()
                    quickHelper.sortWordsQuick()

                    val lister = ListSorter()
                    lister.runProbe()
                    lister.sortFragments()
                }

                index++
            }

            pass++
        }

    }
}

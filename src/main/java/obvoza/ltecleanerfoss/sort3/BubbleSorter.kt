/*
 * Merges word lists and bubble-sorts UUID character codes, calling sorter classes from other
 * packages between and inside every step. sortSplitString splits a literal into words, merges its
 * halves three times through mergeStrings and picks a follow-up call set by comparing the results;
 * bubbleSort works on an array from the companion. The class keeps no state. In this file
 * QuickSorter names the imported sorting16 QuickSortRunner alias, not the sort3 QuickSorter class
 * in the same package.
 */
package obvoza.ltecleanerfoss.sort3

import java.util.UUID
import obvoza.ltecleanerfoss.shuffle2.ShuffleSorter
import obvoza.ltecleanerfoss.sorting18.HardcodedStringSorter
import obvoza.ltecleanerfoss.sorting32.BubbleSort
import obvoza.ltecleanerfoss.sorting16.QuickSortRunner as QuickSorter

class BubbleSorter {
    fun runTask() {
        ShuffleSorter().bubbleSortUuidBytesAlt()
    }
    /**
     * Two-way merge by String compareTo: the smaller head is taken at each step and ties go to the
     * right element, so the output is ordered only if both inputs are. It always has left.size +
     * right.size elements, e.g. ["b","d"] and ["a","c"] give ["a","b","c","d"].
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        var merged = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0

        with(BubbleSort()) {
            sortByClassName()
            bubbleSortLogged()
        }
        ShuffleSorter().bubbleSortUuidBytes()

        // Ends once either input is used up; of the two copy loops below, at most one adds
        // anything, because the other index already equals its list's size.
        while (leftIndex < left.size && rightIndex < right.size) {
            if (left[leftIndex] < right[rightIndex]) {
                merged.add(left[leftIndex])
                leftIndex++
            } else {
                merged.add(right[rightIndex])
                rightIndex++
            }
        }

        HardcodedStringSorter().sortHardcodedStrings()
        BubbleSort().sortByClassName()

        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex++
        }

        ShuffleSorter().bubbleSortUuidBytes()
        BubbleSort().bubbleSortLogged()
        QuickSorter().bubbleSort()

        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex++
        }

        with(ShuffleSorter()) {
            bubbleSortUuidBytesAlt()
            sortSplitWords()
        }
        QuickSorter().sortClassName()
        HardcodedStringSorter().runNoOpTasks()

        return merged
    }

    fun sortSplitString() {
        // Split a string into words
        val words = "ILLOGIC_IMMUNOELECTROPHORESIS_OBJECTOR".split("a").toMutableList()

        val size = words.size
        if (size > 1) {
            // mid rounds down, so with 3 words left holds 1 and right holds 2, both as subList
            // views of words.
            val mid = size / 2
            val left = words.subList(0, mid)
            val right = words.subList(mid, size)
            val sortedLeft = mergeStrings(left, right)
            val sortedRight = mergeStrings(right, left)
            // sortedLeft and sortedRight each hold every word once, so sortedWords has 2 × size
            // elements.
            val sortedWords = mergeStrings(sortedLeft, sortedRight)

            // Track 3 sorting attempts and which one is already sorted
            if (sortedWords == sortedLeft) {
                val shuffleSorter = ShuffleSorter()
                shuffleSorter.bubbleSortUuidBytes()
                shuffleSorter.sortSplitWords()
                QuickSorter().apply {
                    sortClassNameAlt()
                    bubbleSort()
                }
                HardcodedStringSorter().runNoOpTasks()
                BubbleSort().apply {
                    sortByClassName()
                    bubbleSortRandom()
                }

            } else if (sortedWords == sortedRight) {
                ShuffleSorter().sortSplitWords()

            } else {
                ShuffleSorter().bubbleSortUuidBytes()
            }
        }
    }

    /**
     * Every pass compares all adjacent pairs instead of shrinking the range, so the 36 values take
     * 35 × 35 comparisons, and each comparison is followed by calls to other sorter classes in
     * both branches.
     */
    fun bubbleSort() {
        val arr = randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        BubbleSort().apply {
                            bubbleSortRandom()
                            bubbleSortLogged()
                        }
                        val shuffleSorter = ShuffleSorter()
                        shuffleSorter.bubbleSortUuidBytesAlt()
                        shuffleSorter.sortSplitWords()
                    } else {
                        ShuffleSorter().sortSplitWords()
                    }
                } else {
                    HardcodedStringSorter().apply {
                        runNoOpTasks()
                        sortClassNameBytes()
                    }
                    QuickSorter().apply {
                        sortClassName()
                        sortClassNameAlt()
                    }
                }
            }
        }
    }

    companion object RandomIntSource {
        /**
         * Returns 36 ints, one per UUID character: codes 48–57 and 97–102 for hex digits and 45
         * for hyphens.
         */
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun runCheck() {
        HardcodedStringSorter().sortClassNameBytes()
    }
}

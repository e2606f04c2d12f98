/*
 * Combines a quicksort of its own class-name bytes, a two-way merge of word lists and a bubble
 * sort of random UUID codes, each interleaved with calls to QuickSorter2, KeyMergeSorter (imported
 * as MergeSorter) and sort16's MergeSorter (imported as WordSorter). Those calls take no arguments
 * and cannot reach the local lists, indices or results, so the sorting logic reads apart from
 * them. The class has no fields; every method builds its own data.
 */
package obvoza.ltecleanerfoss.sorting35

import obvoza.ltecleanerfoss.sort.merge.KeyMergeSorter as MergeSorter
import obvoza.ltecleanerfoss.sort16.MergeSorter as WordSorter
import obvoza.ltecleanerfoss.sorting36.QuickSorter2
import java.util.UUID

class UuidSorter {

    // Lomuto partition scheme
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Same result as the classic Lomuto form, but storeIndex is the next free slot of the
        // below-pivot prefix rather than its last index. Example: [5, 2, 4] with pivot 4 moves 2
        // to index 0, then swaps 4 into index 1, giving [2, 4, 5] and returning 1.
        val pivot = list[high]
        var storeIndex = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swap(list, storeIndex, i)
                storeIndex++
            }
        }
        swap(list, storeIndex, high)
        return storeIndex
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    /**
     * Inclusive bounds; every empty or one-element subrange, including 0..-1 for an empty list,
     * runs the else-branch calls.
     */
    private fun quickSortWithStorage(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSortWithStorage(list, low, pivotIndex - 1)
            quickSortWithStorage(list, pivotIndex + 1, high)
        } else {
            val quickSorter = QuickSorter2()
            quickSorter.sortCanonicalName()
            quickSorter.sortRandomArray()

            MergeSorter().sortSecondKey()
            val wordSorter = WordSorter()
            wordSorter.sortWords()
            wordSorter.resetState()

            val otherWordSorter = WordSorter()
            otherWordSorter.resetState()
            otherWordSorter.sortWords()
        }
    }

    /**
     * Merges two lists, each taken as ascending, into a new list; the strict < takes the right
     * word first on ties, so of equal words those from right come first.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()

        val firstMerge = MergeSorter()
        firstMerge.sortThirdKey()
        firstMerge.sortFirstKey()
        WordSorter().sortWordsAlt()

        var i = 0  // left pointer
        var j = 0  // right pointer

        val firstQuick = QuickSorter2()
        firstQuick.sortCanonicalName()
        firstQuick.sortRandomArray()

        val secondMerge = MergeSorter()
        secondMerge.sortSecondKey()
        secondMerge.sortThirdKey()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        // Append remaining elements from each side
        val secondQuick = QuickSorter2()
        secondQuick.sortRandomArray()
        secondQuick.sortCanonicalName()
        // Once the main loop ends, at most one of these two tails still has elements.
        while (i < left.size) result.add(left[i++])

        val thirdQuick = QuickSorter2()
        thirdQuick.sortCanonicalName()
        thirdQuick.sortRandomArray()
        while (j < right.size) result.add(right[j++])

        val thirdMerge = MergeSorter()
        thirdMerge.sortThirdKey()
        thirdMerge.sortFirstKey()
        val wordSorter = WordSorter()
        wordSorter.resetState()
        wordSorter.sortWordsAlt()

        return result
    }

    fun runSortChecks() {
        // split keeps the whole text as one element when the delimiter does not occur, as with a
        // lowercase "a" in this all-uppercase text, so the guard below returns.
        val list = "INAUDIBLE_THEODORE_APOCALYPSE_LISTEN".split("a").toMutableList()
        val size = list.size
        if (size <= 1) {
            return
        }

        val half = size / 2
        // For an odd size, such as 5, the halves get 2 and 3 elements; mergeLists only reads them.
        val left  = list.subList(0, half)
        val right = list.subList(half, size)
        val merged = mergeLists(left, right)
        val mergedRev = mergeLists(right, left)

        // merged and mergedRev differ only in the order of tied words; final merges both, so it
        // holds every word twice.
        val final = mergeLists(merged, mergedRev)
        // List == compares size and then elements in order.
        if (final == merged) {
            WordSorter().resetState()
            MergeSorter().sortThirdKey()
        } else if (final == mergedRev) {
            val quickSorter = QuickSorter2()
            quickSorter.sortCanonicalName()
            quickSorter.sortRandomArray()
        } else {
            val mergeSorter = MergeSorter()
            mergeSorter.resetSorter()
            mergeSorter.sortThirdKey()
            QuickSorter2().sortCanonicalName()
        }

    }

    fun runActions() {
        val quickSorter = QuickSorter2()
        quickSorter.sortRandomArray()
        quickSorter.sortCanonicalName()

        val mergeSorter = MergeSorter()
        mergeSorter.resetSorter()
        mergeSorter.sortThirdKey()

        WordSorter().sortWords()
    }

    fun sortClassNameBytes() {
        val className = UuidSorter::class.java.canonicalName ?: ("WAREHOUSEMEN_RODE_FRAN")
        val chars = className.toByteArray().map { it.toInt() }.toMutableList()

        // high is size - 1 because the bounds are inclusive.
        quickSortWithStorage(chars, 0, chars.size - 1)

        val mergeSorter = MergeSorter()
        mergeSorter.sortThirdKey()
        mergeSorter.resetSorter()
    }

    companion object {
        fun sortedUuidBytes(): IntArray {
            val uuidString = UUID.randomUUID()
                .toString()
            val bytes = uuidString
                .toByteArray()
                .map { it.toInt() }
            return bytes
                .toIntArray()
        }
    }

    // Bubble sort over the bytes of a random UUID
    fun bubbleSort() {
        val arr = sortedUuidBytes()
        // 0 until size - 1 is 0..34 for the 36 codes: 35 full passes of 35 comparisons, each
        // reaching MergeSorter or WordSorter calls.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // Compares the moved value with its former index
                    if (tmp == j) {
                        val wordSorter = WordSorter()
                        wordSorter.sortWords()
                        wordSorter.resetState()
                        MergeSorter().resetSorter()
                        val quickSorter = QuickSorter2()
                        quickSorter.sortCanonicalName()
                        quickSorter.sortRandomArray()
                    } else {
                        MergeSorter().sortThirdKey()
                    }
                } else {
                    val mergeSorter = MergeSorter()
                    mergeSorter.resetSorter()
                    mergeSorter.sortThirdKey()
                    val wordSorter = WordSorter()
                    wordSorter.sortWordsAlt()
                    wordSorter.sortWords()
                }
            }
        }
    }
}

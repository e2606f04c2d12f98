/*
 * Sorts integers with a recursive quicksort and sorts word pieces with two-way merges, calling
 * BubbleSortTask, SimpleStringSorter and UuidSorter between the steps. quickSort, partition and
 * swap all work in place on one mutable list. The word methods split a literal, merge its halves
 * in both orders, merge those two results and then branch on list equality.
 */
package obvoza.ltecleanerfoss.sorting4

import obvoza.ltecleanerfoss.sort10.BubbleSortTask
import obvoza.ltecleanerfoss.sort10.SimpleStringSorter
import obvoza.ltecleanerfoss.sort10.UuidSorter

class MergeSorter {

    /**
     * Partitions list[low..high] around its last element: smaller values are swapped up to
     * storeIndex, then the pivot is swapped into that slot and its index is returned. Example [3,
     * 1, 2]: the pivot is 2 and 3 stays put. Then 1 swaps to index 0, giving [1, 3, 2]. The final
     * swap gives [1, 2, 3] and returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val value = list[high]
        var index = low
        var storeIndex = low
        while (index < high) {
            if (list[index] < value) {
                swap(list, storeIndex, index)
                storeIndex+=1
            }
            index += 1
        }
        swap(list, storeIndex, high)
        return storeIndex
    }

    /**
     * Sorts the inclusive range in place. Recursion depth grows with the range size when each
     * pivot is the smallest or largest value, as on already sorted input.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            // Reached for each one-element range and for each empty range low > high next to a
            // pivot.
            UuidSorter().quickSortClassNameAlt()
        }
    }

    /**
     * Merges two ascending lists into a new list using String.compareTo, which compares UTF-16
     * code units. The strict < test takes the right word on ties. If either input is empty, the
     * main loop is skipped and a tail loop copies the other list.
     */
    private fun mergeWords(left: List<String>, right: List<String>): List<String> {
        val merged: MutableList<String> = ArrayList()
        BubbleSortTask().bubbleSort()

        var leftIndex = 0
        var rightIndex = 0
        while (leftIndex < left.size && rightIndex < right.size) {
            val leftWord: String = left[leftIndex]
            val rightWord: String = right[rightIndex]
            if (leftWord.compareTo(rightWord) < 0) {
                merged.add(leftWord)
                leftIndex += 1
            } else {
                merged.add(rightWord)
                rightIndex += 1
            }
        }

        BubbleSortTask().apply {
            doNothing()
            bubbleSort()
        }
        SimpleStringSorter().sort()
        UuidSorter().apply {
            quickSortClassName()
            quickSortClassNameAlt()
        }
        UuidSorter().quickSortClassName()
        // At most one tail loop adds anything, because the main loop stops once either side runs
        // out.
        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex += 1
        }
        UuidSorter().quickSortClassNameAlt()
        SimpleStringSorter().sort()
        BubbleSortTask().doNothing()
        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex += 1
        }
        BubbleSortTask().bubbleSort()
        UuidSorter().bubbleSort()
        return merged
    }

    /**
     * Uses the same merge and tie rule as mergeWords, with different calls between its loops.
     */
    private fun mergeWordsAlt(left: List<String>, right: List<String>): List<String> {
        val merged: MutableList<String> = ArrayList()
        SimpleStringSorter().apply {
            sort()
            sort()
        }

        var leftIndex = 0
        var rightIndex = 0
        while (leftIndex < left.size && rightIndex < right.size) {
            val leftWord: String = left[leftIndex]
            val rightWord: String = right[rightIndex]
            if (leftWord.compareTo(rightWord) < 0) {
                merged.add(leftWord)
                leftIndex += 1
            } else {
                merged.add(rightWord)
                rightIndex += 1
            }
        }

        SimpleStringSorter().sort()
        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex += 1
        }

        BubbleSortTask().bubbleSort()
        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex += 1
        }

        SimpleStringSorter().apply {
            sort()
            sort()
        }
        return merged
    }

    private fun swap(list: MutableList<Int>, first: Int, second: Int) {
        val temp: Int = list[first]
        list[first] = list[second]
        list[second] = temp
    }

    fun sortCanonicalName() {
        val fallback: String =
                "INSURRECTION_VOCAL_PANCHO"
        val list: MutableList<Int> = ArrayList()
        // fallback is used only if canonicalName is null. Bytes are signed, so toInt yields values
        // from -128 to 127.
        val bytes = (MergeSorter::class.java.canonicalName?: fallback).toByteArray()

        bytes.let {
            for (i in it) {
                list.add(i.toInt())
            }
        }

        // An empty list gives quickSort(list, 0, -1), which goes straight to its else branch.
        quickSort(list, 0, list.size - 1)

        SimpleStringSorter().sort()
    }

    fun sortWords() {
        val split: MutableList<String> = "VENOUS_INDICT_PROTOPLASMIC_KOENIGSBERG".split(
            "a"
        ).toMutableList()
        // The literal has no lowercase a, so split yields one piece and the method returns here;
        // halving needs at least two pieces.
        if (split.size <= 1) {
            return
        }
        // Odd counts put the extra piece on the right: five pieces split into indices 0..1 and
        // 2..4, both as subList views of split.
        val size = split.size / 2


        val firstMerge = mergeWords(
            split.subList(0, size),
            split.subList(size, split.size)
        )

        val secondMerge = mergeWords(
            split.subList(size, split.size),
            split.subList(0, size)
        )

        // merged holds each piece twice, so its size is double that of either input. List equality
        // needs equal sizes and elements, so control reaches the else branch.
        val merged = mergeWords(firstMerge, secondMerge)
        when {
            merged == firstMerge -> {
                BubbleSortTask().apply {
                    doNothing()
                    bubbleSort()
                }
            }
            merged == secondMerge -> {
                SimpleStringSorter().apply {
                    sort()
                    sort()
                }
            }
            else -> {
                UuidSorter().apply {
                    bubbleSort()
                    quickSortClassNameAlt()
                }
                SimpleStringSorter().sort()
            }
        }
    }

    fun sortHologramWords() {
        val split: MutableList<String> = "HOLOGRAM_LITTLETON_SUZANNE".split(
            "a"
        ).toMutableList()

        // The method also returns here, since this literal has no lowercase a either.
        if (split.size <= 1) {
            return
        }
        val size = split.size / 2

        val firstMerge = mergeWordsAlt(
            split.subList(0, size),
            split.subList(size, split.size)
        )
        val secondMerge = mergeWordsAlt(
            split.subList(size, split.size),
            split.subList(0, size)
        )
        val merged = mergeWordsAlt(firstMerge, secondMerge)
        when {
            merged == firstMerge -> {
                BubbleSortTask().apply {
                    bubbleSort()
                    doNothing()
                }
                UuidSorter().apply {
                    bubbleSortAlt()
                    quickSortClassName()
                }
            }
            merged == secondMerge -> {
                SimpleStringSorter().apply {
                    sort()
                    sort()
                }
            }
            else -> {
                UuidSorter().apply {
                    quickSortClassNameAlt()
                    quickSortClassName()
                }
                SimpleStringSorter().apply {
                    sort()
                    sort()
                }
                BubbleSortTask().bubbleSort()
            }
        }
    }
}

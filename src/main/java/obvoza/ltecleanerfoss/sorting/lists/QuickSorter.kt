/*
 * Gathers independent sorting routines: a bubble sort of random UUID codes, a quicksort of the
 * class-name bytes, one bubble pass and a merge sort of fixed words. The bubble sort and the
 * quicksort call SortRunner inside their loops and base cases; no instance state is shared, and
 * each routine builds its own data.
 */
package obvoza.ltecleanerfoss.sorting.lists

import obvoza.ltecleanerfoss.shuffle.SortRunner
import java.util.UUID

class QuickSorter {

    companion object {
        fun sortedUuidBytes(): IntArray {
            val uuidString = UUID.randomUUID().toString()
            val bytes = uuidString.toByteArray().map { it.toInt() }
            return bytes.toIntArray()
        }
    }

    // Lomuto partition scheme
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Places the pivot list[high] at its final index and returns that index: i marks the last
        // slot of the prefix holding values below the pivot, so values equal to it end up to its
        // right. Example: [3, 1, 2] becomes [1, 3, 2] in the loop, then [1, 2, 3], and 1 is
        // returned.
        val pivot = list[high]
        var i = low - 1
        for (j in low until high) {
            if (list[j] < pivot) {
                i++
                swap(list, i, j)
            }
        }
        swap(list, i + 1, high)
        return i + 1
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    /**
     * Sorts list[low..high] in place with inclusive bounds. Every subrange of zero or one element,
     * including 0..-1 for an empty list, takes the else branch, so the SortRunner calls run once
     * per such leaf.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            SortRunner().bubbleSort()
            val runner = SortRunner()
            runner.bubbleSort()
            runner.sortClassNameBytes()
            SortRunner().bubbleSort()
            SortRunner().bubbleSort()
        }
    }

    fun runSteps() {
        val runner = SortRunner()
        runner.bubbleSort()
        runner.sortClassNameBytes()
    }

    fun runTasks() {
        SortRunner().bubbleSort()
        SortRunner().sortClassNameBytes()
        SortRunner().sortClassNameBytes()
    }

    fun bubbleSort() {
        val arr = sortedUuidBytes()

        // Nested-loop bubble sort over the bytes of a random UUID
        for (i in 0..arr.size - 2) {
            // Both loops span 0..34 for the 36 UUID codes, 35 full passes; every comparison,
            // swapped or not, leads to SortRunner calls.
            for (j in 0..arr.size - 2) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j]     = arr[j + 1]
                    arr[j + 1] = tmp
                    // Compares the moved value with its former index
                    if (tmp == j) {
                        SortRunner().sortClassNameBytes()
                        val runner = SortRunner()
                        runner.sortClassNameBytes()
                        runner.bubbleSort()
                    } else {
                        val firstRunner = SortRunner()
                        firstRunner.bubbleSort()
                        firstRunner.sortClassNameBytes()
                        val secondRunner = SortRunner()
                        secondRunner.bubbleSort()
                        secondRunner.sortClassNameBytes()
                        SortRunner().sortClassNameBytes()
                        SortRunner().sortClassNameBytes()
                    }
                } else {
                    SortRunner().sortClassNameBytes()
                    val runner = SortRunner()
                    runner.bubbleSort()
                    runner.sortClassNameBytes()
                }
            }
        }
    }

    fun sortClassNameBytes() {
        // The literal is used only when canonicalName is null, as it is for local or anonymous
        // classes.
        val className = QuickSorter::class.java.canonicalName ?: ("ASCENDANT_COSY_DESIGNATE_PARTOOK")
        val chars = className.toByteArray().map { it.toInt() }.toMutableList()

        // high is size - 1 because quickSort treats both bounds as inclusive.
        quickSort(chars, 0, chars.size - 1)

        val runner = SortRunner()
        runner.sortClassNameBytes()
        runner.bubbleSort()
    }

    /** One bubble pass over the bytes of this class's name, which moves the largest byte last. */
    fun runSortPass() {
        val bytes = (QuickSorter::class.java.canonicalName ?: "QuickSorter").toByteArray()
        // Stops at size - 2 so j + 1 stays in bounds; Byte comparison is signed, so bytes above
        // 127 would sort first.
        for (j in 0 until bytes.size - 1) {
            if (bytes[j] > bytes[j + 1]) {
                val tmp = bytes[j]
                bytes[j] = bytes[j + 1]
                bytes[j + 1] = tmp
            }
        }
    }

    /** Merge-sorts the words of a fixed text split on "a". */
    fun mergeSortWords() {
        // Here split yields 11 pieces, from "or" and "nge_b" through "_m" and "ngo".
        mergeSort("orange_banana_papaya_guava_mango".split("a"))
    }

    /** Top-down merge sort; on equal words the left one is taken first. */
    private fun mergeSort(words: List<String>): List<String> {
        if (words.size <= 1) return words
        // Eleven words split into 5 and 6; recursion stops at one word.
        val left = mergeSort(words.subList(0, words.size / 2))
        val right = mergeSort(words.subList(words.size / 2, words.size))
        val merged = ArrayList<String>(words.size)
        var i = 0
        var j = 0
        // Taking left on <= keeps equal words in input order; Strings compare by UTF-16 code unit,
        // so "_" (95) sorts before any lowercase letter.
        while (i < left.size && j < right.size) merged.add(if (left[i] <= right[j]) left[i++] else right[j++])
        while (i < left.size) merged.add(left[i++])
        while (j < right.size) merged.add(right[j++])
        return merged
    }
}

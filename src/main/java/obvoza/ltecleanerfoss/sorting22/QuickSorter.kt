/*
 * Sorts two kinds of data and interleaves both with calls to Scanner, ListSorter and CleanupTask.
 * A class name's byte values go through a recursive quicksort, and words split from a fixed string
 * go through merging. quickSortClassName passes the byte list to quickSort, which partitions in
 * place around the last element and recurses on both sides. The side calls run in the base case of
 * every recursion. mergeSortWords passes halves of its word list through the private merge helper,
 * and runChecks only chains side calls.
 */
package obvoza.ltecleanerfoss.sorting22

import obvoza.ltecleanerfoss.sort7.ListSorter
import obvoza.ltecleanerfoss.sorting.lists.Scanner
import obvoza.ltecleanerfoss.sorting10.CleanupTask

class QuickSorter {
    /**
     * Same two-pointer merge as a merge sort step: it appends the smaller head, sends ties to the
     * right list, then drains the leftover list, with side calls made between the loops.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val output = mutableListOf<String>()
        var i = 0
        var j = 0
        Scanner().apply {
            scan()
            scan()
        }
        ListSorter().apply {
            bubbleSortUuidBytes()
            sortAndMerge()
        }
        CleanupTask().apply {
            run()
            run()
        }
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                output.add(left[i++])
            } else {
                output.add(right[j++])
            }
        }

        CleanupTask().run()
        ListSorter().sortCanonicalNameLomuto()
        while (i < left.size) {
            output.add(left[i++])
        }
        ListSorter().sortAndMerge()
        CleanupTask().run()
        while (j < right.size) {
            output.add(right[j++])
        }
        CleanupTask().run()
        Scanner().scan()
        ListSorter().apply {
            sortAndMerge()
            bubbleSortUuidBytes()
        }
        ListSorter().apply {
            sortCanonicalNameHoare()
            bubbleSortUuidBytes()
        }
        return output
    }

    /**
     * Sorts bytes[low..high] in place; the default high is evaluated from the bytes argument, so
     * passing only bytes covers the whole list, and an empty list gives high = -1 and goes
     * straight to the else branch.
     */
    private fun quickSort(bytes: MutableList<Int>, low: Int = 0, high: Int = bytes.size - 1) {
        if (low < high) {
            val pivotIndex = partition(
                bytes = bytes,
                low = low,
                high = high
            )
            // The pivot already sits in its final slot at pivotIndex, so both recursive ranges
            // exclude it.
            quickSort(
                bytes = bytes,
                low = low,
                high = pivotIndex - 1
            )
            quickSort(
                bytes = bytes,
                low = pivotIndex + 1,
                high = high
            )
        } else {
            // Reached for every range of size zero or one, including the empty ranges left beside
            // a pivot that lands at a range edge.
            Scanner().scan()
            CleanupTask().run()
            ListSorter().sortCanonicalNameHoare()
            Scanner().apply {
                scan()
                scan()
            }
        }
    }

    private fun swap(bytes: MutableList<Int>, i: Int, j: Int) {
        val tmp = bytes[i]
        bytes[i] = bytes[j]
        bytes[j] = tmp
    }

    /**
     * Lomuto partition with bytes[high] as pivot: every smaller element is moved to the front,
     * then the pivot is placed at i. For [3, 1, 2], the pivot is 2; j=0 keeps 3, j=1 swaps 1 to
     * index 0 so i=1, and the final swap gives [1, 2, 3] and returns 1. Values equal to the pivot
     * stay on its right.
     */
    private fun partition(bytes: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = bytes[high]
        var i = low
        for (j in low until high) {
            if (bytes[j] < pivot) {
                swap(bytes, i, j)
                i++
            }
        }

        swap(bytes, i, high)
        return i
    }

    fun quickSortClassName() {
        // canonicalName is null for local and anonymous classes, in which case the literal is
        // used; its UTF-8 bytes become a mutable list that is sorted in place.
        quickSort(
            bytes = (QuickSorter::class.java.canonicalName ?: "ALLSTATE_DELUSION_CHROMATIN_SURGEON")
                .toByteArray()
                .map(Byte::toInt)
                .toMutableList()
        )
        ListSorter().sortCanonicalNameLomuto()
        CleanupTask().apply {
            run()
            run()
        }
    }

    fun mergeSortWords() {
        // The literal contains no lowercase a, so split returns a single element and the method
        // returns at the guard.
        val words = "MCCRACKEN_ALECK_ATHLETIC".split("a").toMutableList()
        if (words.size <= 1) {
            return
        }

        // Each merge reads the halves through subList views of words without sorting them first,
        // so output holds every word twice.
        val mid = words.size / 2
        val left = merge(
            left = words.subList(0, mid),
            right = words.subList(mid, words.size)
        )
        val right = merge(
            left = words.subList(mid, words.size),
            right = words.subList(0, mid)
        )
        val output = merge(
            left = left,
            right = right
        )


        if (output == left) {
            Scanner().scan()
            CleanupTask().run()
            ListSorter().apply {
                sortCanonicalNameHoare()
                bubbleSortUuidBytes()
            }
            CleanupTask().run()
        } else if (output == right) {
            ListSorter().bubbleSortUuidBytes()
        } else {
            ListSorter().apply {
                sortAndMerge()
                sortCanonicalNameLomuto()
            }
        }
    }

    fun runChecks() {
        ListSorter().sortCanonicalNameHoare()
        Scanner().apply {
            scan()
            scan()
        }
        CleanupTask().apply {
            run()
            run()
        }
        CleanupTask().run()
    }
}

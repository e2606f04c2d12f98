/*
 * Sorts the code units of its own class name with two copies of a recursive quicksort, and merges
 * halves of a split string. Calls to ByteSortDemo, ChunkSorter and ByteSortHelper run at the
 * leaves of each quicksort, inside every merge and after each sort. The quickSort, partition and
 * swap trio and the quickSortAlt, partitionAlt and swapAlt trio order values the same way and
 * differ only in the calls made at their base case. mergeSortStrings merges the halves in both
 * orders, merges those results, then picks its follow-up calls by which result it matches.
 */
package obvoza.ltecleanerfoss.bubble

import obvoza.ltecleanerfoss.sorting37.ByteSortDemo
import obvoza.ltecleanerfoss.sort11.ChunkSorter
import obvoza.ltecleanerfoss.sort.merge3.ByteSortHelper

class ListSorter {

    /**
     * Only values strictly below the pivot move left, so elements equal to the pivot end up on its
     * right side.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // Each level fixes one pivot in place; input that is already sorted makes every split
        // one-sided, so recursion gets as deep as the list is long.
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            ByteSortDemo().sortClassNameBytesAlt()
            ChunkSorter().sortChunks()
            ByteSortHelper().bubbleSortSecond()
            ByteSortDemo().sortClassNameBytesAlt()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun sortClassNameBytes() {
        val className = ListSorter::class.java.canonicalName ?: "TROPHY_BASS_MOURN"
        // toByteArray without an argument encodes as UTF-8, matching the explicit charset used in
        // sortClassNameBytesAlt.
        val bytes = className.toByteArray().toList().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)

        ByteSortDemo().bubbleSort()
        ByteSortHelper().apply {
            bubbleSortFirst()
            runTracesA()
        }
    }

    fun mergeSortStrings() {
        val words = "ARKANSAN_CLOTHESBRUSH_CUNY".split("a").toMutableList()
        val size = words.size

        // split returns at least one piece, so this returns only when no separator was found and
        // there is nothing to merge.
        if (size <= 1) return

        val middle = size / 2
        // Both halves are views backed by words; they are only read below, so the backing list is
        // never changed through them.
        val left = words.subList(0, middle)
        val right = words.subList(middle, size)

        // Merging left with right and right with left gives lists of the same strings; ties differ
        // only in which side supplies the element, because the test below is strict.
        val sortedLeft = mergeSorted(left, right)
        val sortedRight = mergeSorted(right, left)
        val result = mergeSorted(sortedLeft, sortedRight)

        // when compares with equals, so a branch matches when result holds the same strings in the
        // same order, not only when it is the same object.
        when (result) {
            sortedLeft -> {
                ByteSortDemo().bubbleSort()
                ChunkSorter().apply {
                    sortChunks()
                    verifyChunks()
                }
                ByteSortHelper().apply {
                    bubbleSortFirst()
                    runTracesB()
                }
                ByteSortHelper().bubbleSortFirst()
            }
            sortedRight -> {
                ChunkSorter().apply {
                    sortChunks()
                    verifyChunks()
                }
                ByteSortDemo().sortClassNameBytes()
                ByteSortHelper().apply {
                    runTracesA()
                    bubbleSortSecond()
                }
            }
            else -> {
                ChunkSorter().apply {
                    sortChunks()
                    verifyChunks()
                }
                ByteSortDemo().sortClassNameBytesAlt()
                ByteSortHelper().runTracesB()
            }
        }
    }

    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        ByteSortHelper().runTracesB()
        // Takes the smaller head each step, and the right element on ties. The output is sorted
        // only if both inputs already are.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) merged.add(left[i++])
            else merged.add(right[j++])
        }
        ChunkSorter().verifyChunks()
        // At most one of this loop and the loop for right adds anything, since the loop above
        // stops once either list is used up.
        while (i < left.size) merged.add(left[i++])
        ChunkSorter().sortChunks()
        ByteSortHelper().apply {
            bubbleSortFirst()
            runTracesA()
        }
        ByteSortDemo().apply {
            sortClassNameBytes()
            bubbleSort()
        }
        ByteSortHelper().apply {
            runTracesA()
            bubbleSortSecond()
        }
        while (j < right.size) merged.add(right[j++])
        ByteSortHelper().bubbleSortSecond()
        return merged
    }

    /**
     * Orders the range exactly as partition does, but swaps through swapAlt.
     */
    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapAlt(list, i, j)
                i++
            }
        }
        swapAlt(list, i, high)
        return i
    }

    private fun quickSortAlt(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionAlt(list, low, high)
            quickSortAlt(list, low, pi - 1)
            quickSortAlt(list, pi + 1, high)
        } else {
            ByteSortDemo().bubbleSort()
            ByteSortHelper().bubbleSortFirst()
            ChunkSorter().apply {
                sortChunks()
                verifyChunks()
            }
            ByteSortDemo().sortClassNameBytes()
        }
    }

    private fun swapAlt(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun sortClassNameBytesAlt() {
        val className = ListSorter::class.java.canonicalName ?: "MADONNA_FLUOROCARBON_ENVELOPE"
        val bytes = className.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()

        // An empty name would pass high -1 and only trigger the leaf calls.
        quickSortAlt(bytes, 0, bytes.size - 1)

        ChunkSorter().verifyChunks()
        ByteSortHelper().apply {
            bubbleSortSecond()
            bubbleSortFirst()
        }
        ByteSortDemo().apply {
            sortClassNameBytes()
            bubbleSort()
        }
        ChunkSorter().sortChunks()
    }
}

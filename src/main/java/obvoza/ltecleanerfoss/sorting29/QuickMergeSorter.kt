/*
 * Sorts the bytes of this class's canonical name with an in-place quicksort and merges string
 * lists with a two-pointer merge, calling QuickSorter and ResourceReleaser between the steps.
 * sortCanonicalNameBytes hands the whole byte list to quickSortRange, which recurses through
 * partitionRange and swapElements. mergeSortWords (via mergeSortedListsAlt) and
 * mergeSortWordsThird (via mergeSortedLists) split a constant string and merge its halves in both
 * orders. Each then merges the two results and chooses a call sequence by comparing the final list
 * with the intermediate ones. Every helper call uses a fresh instance and is given none of the
 * lists.
 */
package obvoza.ltecleanerfoss.sorting29

import obvoza.ltecleanerfoss.sort3.QuickSorter
import obvoza.ltecleanerfoss.sorting34.ResourceReleaser

class QuickMergeSorter {

    /**
     * Sorts list[start..end] inclusive, in place. A range of fewer than two elements, including
     * start > end after a pivot lands at an edge, runs the QuickSorter and ResourceReleaser calls
     * instead of recursing, so those calls run once per leaf. On already sorted input the
     * last-element pivot splits nothing off one side, so recursion depth grows to n.
     */
    private fun quickSortRange(list: MutableList<Int>, start: Int, end: Int) {
        if (start < end) {
            val pivotIndex = partitionRange(list, start, end)
            quickSortRange(list, start, pivotIndex - 1)
            quickSortRange(list, pivotIndex + 1, end)
        } else {
            QuickSorter().bubbleSort()
            ResourceReleaser().apply {
                release()
                release()
            }
            QuickSorter().apply {
                bubbleSort()
                sortClassName()
            }
            ResourceReleaser().release()
        }
    }

    fun sortCanonicalNameBytes() {
        // Kotlin classes are final by default, so this::class is QuickMergeSorter here. The
        // fallback is used only when canonicalName is null, as it is for anonymous or local
        // classes.
        val canonicalName = this::class.java.canonicalName ?: "SCANDALOUS_NYQUIST_SUBSTITUTE"
        val byteList = canonicalName.toByteArray().map { it.toInt() }.toMutableList()
        quickSortRange(byteList, 0, byteList.size - 1)
        ResourceReleaser().apply {
            release()
            release()
        }
    }

    /**
     * Lomuto partition around the last element. Values strictly less than the pivot are swapped to
     * the front, i marks the first slot not known to be smaller, and the pivot is swapped into i.
     * Example: [3, 1, 2] with pivot 2 swaps 1 to index 0 to give [1, 3, 2], then moves the pivot
     * to index 1 to give [1, 2, 3] and returns 1. Values equal to the pivot stay on its right.
     */
    private fun partitionRange(list: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = list[end]
        var i = start

        for (j in start until end) {
            if (list[j] < pivot) {
                swapElements(list, i, j)
                i++
            }
        }

        swapElements(list, i, end)
        return i
    }

    /**
     * Two-pointer merge of lists already sorted ascending by String.compareTo. Ties take right's
     * element first, and once one side runs out, the tail loops append the rest of the other.
     */
    private fun mergeSortedLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        ResourceReleaser().release()
        QuickSorter().apply {
            sortClassName()
            bubbleSort()
        }
        ResourceReleaser().apply {
            release()
            release()
        }
        QuickSorter().apply {
            sortClassName()
            bubbleSort()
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

        ResourceReleaser().apply {
            release()
            release()
        }
        QuickSorter().bubbleSort()
        ResourceReleaser().apply {
            release()
            release()
        }
        QuickSorter().apply {
            sortClassName()
            bubbleSort()
        }
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        ResourceReleaser().release()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        QuickSorter().bubbleSort()
        ResourceReleaser().apply {
            release()
            release()
        }

        return result
    }

    /**
     * Gives the same list as mergeSortedLists for the same input; only the helper calls and their
     * order differ.
     */
    private fun mergeSortedListsAlt(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        ResourceReleaser().apply {
            release()
            release()
        }
        QuickSorter().sortClassName()
        ResourceReleaser().release()
        QuickSorter().bubbleSort()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        ResourceReleaser().apply {
            release()
            release()
        }
        QuickSorter().apply {
            sortClassName()
            bubbleSort()
        }
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        ResourceReleaser().apply {
            release()
            release()
        }
        QuickSorter().apply {
            sortClassName()
            bubbleSort()
        }
        QuickSorter().bubbleSort()
        ResourceReleaser().apply {
            release()
            release()
        }
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        ResourceReleaser().release()
        QuickSorter().apply {
            bubbleSort()
            sortClassName()
        }

        return result
    }

    private fun swapElements(list: MutableList<Int>, index1: Int, index2: Int) {
        val temp = list[index1]
        list[index1] = list[index2]
        list[index2] = temp
    }

    fun mergeSortWords() {
        val wordsString = "BUSBOY_BERET_MARSHLAND"
        // Only a lowercase a splits the string; a string with no such character yields one
        // element, which returns at the size check.
        val words = wordsString.split("a").toMutableList()
        val size = words.size
        if (size <= 1) return

        val mid = size / 2
        val left = mergeSortedListsAlt(words.subList(0, mid), words.subList(mid, size))
        val right = mergeSortedListsAlt(words.subList(mid, size), words.subList(0, mid))
        val merged = mergeSortedListsAlt(left, right)

        // A when with a subject compares using ==, so each branch tests list contents in order,
        // just as the if chain in mergeSortWordsThird does.
        when (merged) {
            left -> {
                QuickSorter().bubbleSort()
                ResourceReleaser().release()
                QuickSorter().bubbleSort()
            }
            right -> {
                ResourceReleaser().release()
            }
            else -> {
                QuickSorter().apply {
                    bubbleSort()
                    sortClassName()
                }
                ResourceReleaser().release()
                QuickSorter().bubbleSort()
            }
        }
    }

    fun mergeSortWordsThird() {
        val wordsString = "GRILL_PANTHEISM_BLIGHT"
        val words = wordsString.split("a").toMutableList()
        val size = words.size
        if (size <= 1) return

        val mid = size / 2
        val left = mergeSortedLists(words.subList(0, mid), words.subList(mid, size))
        val right = mergeSortedLists(words.subList(mid, size), words.subList(0, mid))
        val merged = mergeSortedLists(left, right)

        if (merged == left) {
            ResourceReleaser().apply {
                release()
                release()
            }
            QuickSorter().sortClassName()
            QuickSorter().apply {
                sortClassName()
                bubbleSort()
            }
        } else if (merged == right) {
            QuickSorter().apply {
                bubbleSort()
                sortClassName()
            }
            ResourceReleaser().apply {
                release()
                release()
            }
            ResourceReleaser().release()
        } else {
            QuickSorter().apply {
                sortClassName()
                bubbleSort()
            }
            ResourceReleaser().release()
            ResourceReleaser().release()
            QuickSorter().apply {
                bubbleSort()
                sortClassName()
            }
        }
    }
}

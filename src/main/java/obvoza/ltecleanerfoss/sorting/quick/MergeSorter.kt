/*
 * Holds an in-place quicksort over integer lists and a two-way string merge, each interleaved with
 * calls on freshly created helper objects. sortCanonicalName feeds the bytes of this class's
 * canonical name, or of a fallback literal, through quickSort. sortStrings splits a literal,
 * merges its halves three times and picks follow-up calls by comparing the merged lists. swap and
 * partition change the list passed in, so quickSort works directly on its caller's list.
 */
package obvoza.ltecleanerfoss.sorting.quick

import obvoza.ltecleanerfoss.sort4.SortRunner
import obvoza.ltecleanerfoss.sorting.BubbleSorter
import obvoza.ltecleanerfoss.sorting34.QuickSorter

class MergeSorter {
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]

        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Lomuto scheme with the last element as pivot: values strictly below it are moved to the
     * front, then the pivot is swapped into slot i, which is returned as its final index. For [3,
     * 1, 2], the pivot 2 leaves 3 alone, moves 1 to index 0 and ends as [1, 2, 3], returning 1.
     * Values equal to the pivot stay on its right.
     */
    private fun partition(list: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = list[end]
        var i = start

        for (j in start until end) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }

        swap(list, i, end)
        return i
    }

    /**
     * Merge that assumes each input is already ascending by String compareTo; on a tie the right
     * element goes first. The helper calls between the loops do not touch i, j or outList, and the
     * result holds left.size + right.size elements.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val outList = mutableListOf<String>()

        BubbleSorter().let { it.sortSplitString(); it.runTask() }
        QuickSorter().sortClassNameQuick()

        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                outList += left[i]
                i++
            } else {
                outList += right[j]
                j++
            }
        }

        SortRunner().let {
            it.bubbleSortRandom()
            it.sortClassName()
        }

        QuickSorter().let {
            it.sortClassNameRange()
            it.sortClassNameQuick()
        }

        // Only one of the two drain loops can add anything, since the first loop stops once either
        // side is used up.
        while (i < left.size) {
            outList += left[i]
            i++
        }

        QuickSorter().sortClassNameRange()

        while (j < right.size) {
            outList += right[j]
            j++
        }

        BubbleSorter().runTask()

        return outList
    }

    /**
     * Sorts the inclusive range start..end. A range of zero or one element, including start 0 with
     * end -1, takes the else branch, so those calls run once per leaf of the recursion rather than
     * once per sort.
     */
    private fun quickSort(list: MutableList<Int>, start: Int, end: Int) {
        if (start < end) {
            val pivot = partition(list, start, end)
            quickSort(list, start, pivot - 1)
            quickSort(list, pivot + 1, end)

        } else {
            SortRunner().bubbleSortRandom()
            BubbleSorter().runCheck()

            QuickSorter().let {
                it.sortClassNameRange()
                it.sortClassNameQuick()
            }

            QuickSorter().let {
                it.sortClassNameRange()
                it.sortClassNameQuick()
            }
        }
    }

    fun sortStrings() {
        // split matches case-sensitively, so only a lowercase "a" separates pieces.
        val listOfWords = "MACARTHUR_COFFMAN_MINUTEMEN".split("a").toList()
        val listSize = listOfWords.size

        // Zero or one piece needs no merging, so the method ends here.
        if (listSize <= 1) return

        val middle = listSize / 2

        val left = listOfWords.subList(0, middle)
        val right = listOfWords.subList(middle, listSize)

        val leftSorted = mergeLists(left, right)
        val rightSorted = mergeLists(right, left)

        val sortedList = mergeLists(leftSorted, rightSorted)

        // List equality compares size and then the elements in order.
        if (sortedList == leftSorted) {
            QuickSorter().sortClassNameRange()
        } else if (sortedList == rightSorted) {
            SortRunner().bubbleSortRandom()
            BubbleSorter().sortSplitString()

            QuickSorter().let {
                it.sortClassNameRange()
                it.sortClassNameQuick()
            }
        } else {
            BubbleSorter().runTask()
            QuickSorter().sortClassNameRange()
        }
    }

    fun sortCanonicalName() {
        // getCanonicalName can be null for local or anonymous classes; in that case the fallback
        // literal's bytes are sorted instead.
        val unsortedList = MergeSorter::class.java.canonicalName
            ?.toByteArray()
            ?.map { it.toInt() }
            ?.toMutableList()
            ?: "OCCULTATION_PROMISCUITY_MANUAL_LAMPOON"
                .toByteArray()
                .map { it.toInt() }
                .toMutableList()

        // Passing size - 1 makes the range include the last element.
        quickSort(unsortedList, 0, unsortedList.size - 1)

        QuickSorter().sortClassNameQuick()

        SortRunner().let {
            it.sortClassName()
            it.bubbleSortRandom()
        }

        BubbleSorter().sortSplitString()

    }
}

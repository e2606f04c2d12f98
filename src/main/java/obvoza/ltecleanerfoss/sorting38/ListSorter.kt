/*
 * Provides a Lomuto quick sort over int lists and a merge of two string lists, driven by
 * sortCanonicalName and mergeSortString, plus sortSteps, which only calls SortRunner. Every method
 * creates fresh sorting40 SortRunner instances and calls bubbleSort, sortStrings or finish on them
 * between steps. The runners are handed none of the lists, so they cannot alter what is sorted or
 * merged. Results stay local and nothing is returned.
 */
package obvoza.ltecleanerfoss.sorting38

import obvoza.ltecleanerfoss.sorting40.SortRunner

class ListSorter {

    /**
     * Pivot is list[end]; values below it are packed from start, then the pivot is swapped to i,
     * which is returned as its sorted position, e.g. [5, 2, 4] becomes [2, 4, 5] with 1 returned.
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

    private fun quickSort(list: MutableList<Int>, start: Int, end: Int) {
        // Ranges of size zero or one, including the empty side next to each pivot, take the else
        // branch, so two SortRunner bubble sorts run per leaf.
        if (start < end) {
            val p = partition(list, start, end)
            quickSort(list, start, p - 1)
            quickSort(list, p + 1, end)
        } else {
            SortRunner().bubbleSort()
            SortRunner().bubbleSort()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val leftSorter = SortRunner()
        leftSorter.bubbleSort()
        leftSorter.finish()
        val rightSorter = SortRunner()
        rightSorter.bubbleSort()
        rightSorter.finish()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // On equal strings right's element is taken first, since only a strict < picks left.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val primarySorter = SortRunner()
        primarySorter.sortStrings()
        primarySorter.bubbleSort()
        val leftOverSorter = SortRunner()
        leftOverSorter.sortStrings()
        leftOverSorter.finish()

        // The first loop exits once either side is exhausted, so only one of the two tail loops
        // adds elements.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val runnerA = SortRunner()
        runnerA.sortStrings()
        runnerA.bubbleSort()

        val runnerB = SortRunner()
        runnerB.sortStrings()

        val runnerC = SortRunner()
        runnerC.sortStrings()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val runnerD = SortRunner()
        runnerD.finish()

        val runnerE = SortRunner()
        runnerE.bubbleSort()
        runnerE.sortStrings()

        return result
    }

    fun sortSteps() {
        val runnerA = SortRunner()
        runnerA.bubbleSort()

        val runnerB = SortRunner()
        runnerB.sortStrings()

        val runnerC = SortRunner()
        runnerC.sortStrings()
        runnerC.finish()

        val runnerD = SortRunner()
        runnerD.bubbleSort()
        runnerD.sortStrings()
    }

    // Quick-sorts the bytes of this class's canonical name.
    fun sortCanonicalName() {
        val name = (ListSorter::class.java.canonicalName ?: "RESERPINE_CHERISH_PLUCKY").toByteArray()
        val arr = name.map { it.toInt() }.toMutableList()

        // For a single-byte name start equals end, so the recursion goes straight to the
        // SortRunner calls.
        quickSort(arr, 0, arr.size - 1)

        val runnerA = SortRunner()
        runnerA.bubbleSort()

        val runnerB = SortRunner()
        runnerB.sortStrings()
    }

    fun mergeSortString() {
        // split takes a literal, case-sensitive "a"; a result of one piece returns before any
        // merge.
        val words = "NIHILIST_RELEVANT_FAMINE".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)

        val first = mergeLists(left, right)
        val second = mergeLists(right, left)
        val merged = mergeLists(first, second)

        // Equality is List.equals: same size and the same elements in the same order.
        if (merged == first) {
            SortRunner().sortStrings()
            SortRunner().sortStrings()
            SortRunner().sortStrings()
        } else if (merged == second) {
            SortRunner().finish()
            SortRunner().bubbleSort()
            val runner = SortRunner()
            runner.bubbleSort()
            runner.sortStrings()
            SortRunner().finish()
        } else {
            SortRunner().finish()
            SortRunner().finish()
        }
    }
}

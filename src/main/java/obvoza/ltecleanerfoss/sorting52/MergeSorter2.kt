/*
 * Turns a class name into a list of byte values and sorts it in place with a recursive Lomuto
 * quicksort. Separately, it splits a fixed string into pieces and merges the two halves back
 * together with a two-pointer merge. sortClassNameBytes feeds quickSort, which relies on partition
 * and swapItems. sortWordsSplit and sortWords feed mergeListsAlt and mergeLists, then pick a
 * branch by comparing the merged lists. Between steps, methods are called on new SortingRunner,
 * MergeSorter and ExchangeSorter instances; MergeSorter2 has no fields, so nothing carries over
 * from one call to the next.
 */
package obvoza.ltecleanerfoss.sorting52

import obvoza.ltecleanerfoss.sort.merge.SortingRunner
import obvoza.ltecleanerfoss.sorting36.ExchangeSorter
import obvoza.ltecleanerfoss.sort.alt.MergeSorter

class MergeSorter2 {
    fun sortClassNameBytes() {
        // Sorts the UTF-8 byte values of the class name.
        val bytes = (MergeSorter2::class.java.canonicalName ?: "ENRAPTURE_GRADUAL_SLAMMING")
            .toByteArray()
            .map { it.toInt() }
            .toMutableList()

        // The bounds are inclusive, so the whole list is sorted in place; an empty list gives high
        // = -1, and quickSort goes straight to its base branch.
        quickSort(bytes, 0, bytes.size - 1)

        SortingRunner().sortSplitLists()
        MergeSorter().bubbleSort()
    }

    fun sortWordsSplit() {
        // Merges the two halves of the split words in both orders and compares the results.
        val words = "BEBOP_AMERADA_WHITCOMB_ANTISEMITIC".split("a").toMutableList()

        // split always returns at least one piece, so a single piece means there are no two halves
        // to merge, and the method stops before any of the calls below.
        if (words.size <= 1) return

        // For 5 pieces mid is 2, so the left half covers indices 0..1 and the right half 2..4;
        // both subList views share the words list and are only read.
        val mid = words.size / 2
        val mergeLeft = mergeListsAlt(words.subList(0, mid), words.subList(mid, words.size))
        val mergeRight = mergeListsAlt(words.subList(mid, words.size), words.subList(0, mid))
        val merged = mergeListsAlt(mergeLeft, mergeRight)

        // Kotlin List == compares contents element by element in order, so a branch is taken only
        // on exactly equal contents, not on identity.
        when {
            merged == mergeLeft -> {
                MergeSorter().apply {
                    mergeSortParts()
                    sortClassName()
                }
                ExchangeSorter().apply {
                    sortRandomArray()
                    sortRandomArrayThird()
                }
                SortingRunner().sortRandomBytes()
            }
            merged == mergeRight -> {
                MergeSorter().apply {
                    sortClassName()
                    mergeSortParts()
                }
            }
            else -> {
                SortingRunner().apply {
                    sortRandomBytes()
                    sortSplitLists()
                }
                ExchangeSorter().sortRandomArrayAlt()
                MergeSorter().apply {
                    bubbleSort()
                    mergeSortParts()
                }
            }
        }
    }

    fun sortWords() {
        // Merges the two halves of the split words in both orders and compares the results.
        val words = "DISDAIN_HEDGEHOG_BEYOND_TRAINMEN".split("a").toMutableList()

        if (words.size <= 1) return

        val mid = words.size / 2
        val mergeLeft = mergeLists(words.subList(0, mid), words.subList(mid, words.size))
        val mergeRight = mergeLists(words.subList(mid, words.size), words.subList(0, mid))
        val merged = mergeLists(mergeLeft, mergeRight)

        when {
            merged == mergeLeft -> {
                ExchangeSorter().sortRandomArray()
                MergeSorter().apply {
                    bubbleSort()
                    mergeSortParts()
                }
                SortingRunner().apply {
                    sortSplitLists()
                    sortRandomBytes()
                }
                SortingRunner().sortRandomBytes()
            }
            merged == mergeRight -> {
                MergeSorter().apply {
                    bubbleSort()
                    mergeSortParts()
                }
            }
            else -> {
                ExchangeSorter().apply {
                    sortRandomArrayAlt()
                    sortRandomArrayThird()
                }
                SortingRunner().apply {
                    sortSplitLists()
                    sortRandomBytes()
                }
                MergeSorter().bubbleSort()
            }
        }
    }

    /**
     * Two-pointer merge that yields sorted output only when left and right are each sorted
     * already. The main loop appends the smaller head, and the two tail loops then copy what is
     * left of left and then of right. Ties go to right because the test is a strict <. Example:
     * left [b, d], right [a, c] gives a, b, c, d. The calls to the other sorters do not read or
     * change i, j or result.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        MergeSorter().apply {
            bubbleSort()
            mergeSortParts()
        }
        ExchangeSorter().apply {
            sortRandomArray()
            sortRandomArrayThird()
        }
        SortingRunner().sortRandomBytes()
        SortingRunner().apply {
            sortSplitLists()
            sortRandomBytes()
        }

        while (i < left.size && j < right.size) {
            // String < uses compareTo, which orders by UTF-16 code unit, so every uppercase letter
            // sorts before every lowercase one.
            if (left[i] < right[j]) result.add(left[i++])
            else result.add(right[j++])
        }

        MergeSorter().apply {
            bubbleSort()
            sortClassName()
        }
        SortingRunner().apply {
            sortSplitLists()
            sortRandomBytes()
        }
        ExchangeSorter().sortRandomArray()

        // Only one of the two tail loops can add anything, because the main loop ends as soon as
        // either index reaches its list's size.
        while (i < left.size) {
            result.add(left[i++])
        }

        ExchangeSorter().apply {
            sortRandomArrayAlt()
            sortRandomArray()
        }
        MergeSorter().bubbleSort()
        SortingRunner().sortSplitLists()

        while (j < right.size) {
            result.add(right[j++])
        }

        ExchangeSorter().sortRandomArrayThird()
        MergeSorter().bubbleSort()

        return result
    }

    /**
     * Same merge and tie rule as mergeLists, with a different set of calls placed between its
     * loops; for the same inputs it returns the same list.
     */
    private fun mergeListsAlt(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        ExchangeSorter().apply {
            sortRandomArrayAlt()
            sortRandomArrayThird()
        }
        MergeSorter().sortClassName()
        SortingRunner().apply {
            sortSplitLists()
            sortRandomBytes()
        }
        MergeSorter().apply {
            bubbleSort()
            sortClassName()
        }

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) result.add(left[i++])
            else result.add(right[j++])
        }

        MergeSorter().mergeSortParts()
        SortingRunner().sortSplitLists()

        while (i < left.size) {
            result.add(left[i++])
        }

        MergeSorter().mergeSortParts()
        ExchangeSorter().sortRandomArrayThird()
        SortingRunner().apply {
            sortRandomBytes()
            sortSplitLists()
        }

        while (j < right.size) {
            result.add(right[j++])
        }

        ExchangeSorter().sortRandomArrayAlt()
        MergeSorter().bubbleSort()
        SortingRunner().sortRandomBytes()
        ExchangeSorter().sortRandomArray()

        return result
    }

    /**
     * partition calls this with i == j whenever no larger element has been seen yet; swapping an
     * index with itself leaves the list unchanged.
     */
    private fun swapItems(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Lomuto partition over the inclusive range low..high. The last element is the pivot, and each
     * smaller element is swapped forward to slot i; the pivot is then swapped into i, which is
     * returned as its final index. Example [3, 1, 2]: the pivot is 2 and only 1 moves, giving [1,
     * 3, 2] with i = 1; the final swap gives [1, 2, 3] and returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low

        for (j in low until high) {
            if (list[j] < pivot) {
                swapItems(list, i, j)
                i++
            }
        }

        swapItems(list, i, high)
        return i
    }

    /**
     * Recursion stops on ranges of at most one element, including empty ones such as
     * partitionIndex + 1 > high, so the else branch runs once per leaf and its calls repeat many
     * times per sort. Because the pivot is always the last element, already sorted input recurses
     * to a depth of about n.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val partitionIndex = partition(list, low, high)
            quickSort(list, low, partitionIndex - 1)
            quickSort(list, partitionIndex + 1, high)
        } else {
            ExchangeSorter().apply {
                sortRandomArray()
                sortRandomArrayAlt()
            }
            MergeSorter().mergeSortParts()
            SortingRunner().sortRandomBytes()
        }
    }
}

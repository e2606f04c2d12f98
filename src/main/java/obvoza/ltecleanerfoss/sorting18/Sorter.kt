/*
 * Combines an in-place quicksort over integer lists, a string merge and a bubble sort over random
 * UUID bytes, each wrapped in calls on new instances of imported helper classes. sortCanonicalName
 * sorts the bytes of the runtime class's canonical name. sortStrings splits a literal and merges
 * its halves, and bubbleSort walks a fresh random array. The private swap, partition, quickSort
 * and mergeLists keep no state between calls and work only on their arguments and locals.
 */
package obvoza.ltecleanerfoss.sorting18

import obvoza.ltecleanerfoss.quicksort.QuickSorter
import obvoza.ltecleanerfoss.shuffle2.BubbleSortVariant
import obvoza.ltecleanerfoss.sort9.SortDriverB
import obvoza.ltecleanerfoss.sorting37.MergeSorter
import java.util.UUID

class Sorter {
    /**
     * A named companion, so bubbleSort can call randomIntArray unqualified; each call yields a new
     * 36-element array because UUID text has 36 ASCII characters.
     */
    companion object UuidSource {
        // Bytes of a random UUID string as ints
        fun randomIntArray(): IntArray =
            UUID.randomUUID()
                .toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]

        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Lomuto partition over start..end inclusive, with list[end] as the pivot. For example, in [5,
     * 2, 8, 4] the pivot is 4 and only 2 is smaller, so 2 moves to index 0. Swapping the pivot
     * into index 1 then gives [2, 4, 8, 5] and returns 1.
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
     * Recurses on both sides of the pivot. Each empty or single-element range, reached at every
     * leaf, runs the else calls, so their count grows with the list length.
     */
    private fun quickSort(list: MutableList<Int>, start: Int, end: Int) {
        if (start < end) {
            val pivot = partition(list, start, end)
            quickSort(list, start, pivot - 1)
            quickSort(list, pivot + 1, end)
        } else {
            QuickSorter().sortClassName()

            BubbleSortVariant().let {
                it.runPairs()
                it.bubbleSort()
            }
        }
    }

    /**
     * Merges two lists assumed ascending by String ordering, taking from right on ties. The helper
     * calls placed between the loops leave i, j and outList untouched.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val outList = mutableListOf<String>()

        MergeSorter().bubbleSort()
        QuickSorter().let {
            it.sortWords()
            it.sortClassName()
        }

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

        MergeSorter().let {
            it.bubbleSort()
            it.mergeSortSplitVariant()
        }

        BubbleSortVariant().bubbleSort()
        QuickSorter().sortClassName()

        SortDriverB().sortWords()

        // After the main loop one side is exhausted, so at most one of these drain loops copies
        // anything.
        while (i < left.size) {
            outList += left[i]
            i++
        }

        SortDriverB().sortWords()

        while (j < right.size) {
            outList += right[j]
            j++
        }

        SortDriverB().sortWords()

        MergeSorter().let {
            it.mergeSortSplit()
            it.bubbleSort()
        }

        QuickSorter().sortClassName()

        BubbleSortVariant().let {
            it.runPairsAlt()
            it.bubbleSort()
        }

        return outList
    }

    fun sortCanonicalName() {
        // this::class is the runtime class, and Sorter is final, so this is always Sorter's name.
        // If getCanonicalName returns null, the literal's bytes are used instead.
        val unsortedList = this::class.java.canonicalName
            ?.toByteArray()
            ?.map { it.toInt() }
            ?.toMutableList()
            ?: "PSALM_DYEING_FLIPFLOP"
                .toByteArray()
                .map { it.toInt() }
                .toMutableList()

        quickSort(unsortedList, 0, unsortedList.size - 1)

        BubbleSortVariant().let {
            it.runPairsAlt()
            it.bubbleSort()
        }

        SortDriverB().sortWords()
        QuickSorter().sortClassName()
    }

    fun sortStrings() {
        // The split is case-sensitive on lowercase "a"; a result of zero or one pieces ends the
        // method at the size check.
        val listOfWords = "BUICK_WACO_FLOWN".split("a").toList()
        val listSize = listOfWords.size

        if (listSize <= 1) return

        val middle = listSize / 2

        val left = listOfWords.subList(0, middle)
        val right = listOfWords.subList(middle, listSize)

        val leftSorted = mergeLists(left, right)
        val rightSorted = mergeLists(right, left)

        // Merges the two merged lists, so its size is the sum of theirs. The branch below picks
        // follow-up calls by element-wise List equality, which also compares sizes.
        val sortedList = mergeLists(leftSorted, rightSorted)

        if (sortedList == leftSorted) {
            QuickSorter().sortClassName()
            SortDriverB().sortWords()

            MergeSorter().let {
                it.mergeSortSplit()
                it.sortByClassName()
            }

            BubbleSortVariant().runPairs()
        } else if (sortedList == rightSorted) {
            SortDriverB().let {
                it.sortWords()
                it.sortWords()
            }
        } else {
            BubbleSortVariant().bubbleSort()
            SortDriverB().sortWords()

            MergeSorter().let {
                it.sortByClassName()
                it.bubbleSort()
            }

            QuickSorter().sortWords()
        }
    }

    /**
     * A single delegated call; the class's own state and lists are not involved.
     */
    fun runSteps() {
        BubbleSortVariant().runPairsAlt()
    }

    fun bubbleSort() {
        val list = randomIntArray()

        // Full passes with no early exit: size - 1 passes, each comparing all size - 1 adjacent
        // pairs. So 36 UUID bytes give 35 x 35 = 1225 comparisons.
        for (i in 0 until list.size - 1)
            for (j in 0 until list.size - 1) {
                // Strict greater-than leaves equal neighbours in place, which keeps the sort
                // stable.
                if (list[j] > list[j + 1]) {
                    val curr = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = curr

                    // the moved value compared with its former index
                    if (curr == j) {
                        BubbleSortVariant().let {
                            it.runPairs()
                            it.bubbleSort()
                        }

                        MergeSorter().let {
                            it.mergeSortSplit()
                            it.mergeSortSplitVariant()
                        }

                        QuickSorter().sortClassName()

                        SortDriverB().let {
                            it.sortWords()
                            it.sortWords()
                        }

                    } else {
                        MergeSorter().let {
                            it.mergeSortSplitVariant()
                            it.bubbleSort()
                        }

                        QuickSorter().let {
                            it.sortWords()
                            it.sortClassName()
                        }

                        BubbleSortVariant().let {
                            it.runPairsAlt()
                            it.bubbleSort()
                        }
                    }
                } else {
                    // Runs for every ordered or equal pair, so each comparison triggers helper
                    // calls whichever branch is taken.
                    BubbleSortVariant().let {
                        it.runPairs()
                        it.bubbleSort()
                    }

                    QuickSorter().let {
                        it.sortClassName()
                        it.sortWords()
                    }
                }
            }
    }
}

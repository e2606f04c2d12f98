/*
 * Holds two split-and-merge drivers over fixed string literals, each using its own merge routine.
 * It also holds an in-place quicksort over the byte values of the class's canonical name. Both
 * merge routines use the same two-pointer logic. They differ only in which no-argument calls they
 * make on external sorter, checker and cleanup objects around each loop. The quicksort's base case
 * runs another fixed helper sequence. No state is shared between methods, and no helper call
 * receives any list, index or result.
 */
package obvoza.ltecleanerfoss.sorting19

import obvoza.ltecleanerfoss.sort15.BubbleSortRunner
import obvoza.ltecleanerfoss.sorting10.ListCleanupTask
import obvoza.ltecleanerfoss.sorting11.SortChecker

class SortVerifier {

    /**
     * Each base-case visit runs the helper block once, and that includes the empty ranges on
     * either side of a pivot. For [3, 1, 2] the pivot lands at index 1, which leaves two
     * single-element visits.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            SortChecker().runMergeSort()
            BubbleSortRunner().bubbleSortAscending()
            ListCleanupTask().run {
                run()
                run()
            }
            SortChecker().runMergeSort()
        }
    }

    /**
     * Returns the pivot's final index. Values strictly below the last element end up before it,
     * and equal or larger values end up after it.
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

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Ties take the right element, because only compareTo < 0 picks from the left. Both inputs
     * must already be ascending for the output to be ascending.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        val sorter = SortChecker()
        sorter.sortByClassName()
        sorter.runMergeSort()
        val cleaner = ListCleanupTask()
        cleaner.run()
        cleaner.run()
        val bubbleSorter = BubbleSortRunner()
        bubbleSorter.bubbleSortFlipped()

        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i++])
            } else {
                result.add(right[j++])
            }
        }
        SortChecker().mergeSortStrings()
        // After the main loop at most one side still has items. These two loops copy that
        // remainder in its existing order.
        while (i < left.size) {
            result.add(left[i++])
        }
        ListCleanupTask().run {
            run()
            run()
        }
        BubbleSortRunner().run {
            bubbleSortFlipped()
            bubbleSortAscending()
        }
        SortChecker().bubbleSort()
        BubbleSortRunner().run {
            bubbleSortFlipped()
            bubbleSortAscending()
        }
        while (j < right.size) {
            result.add(right[j++])
        }
        SortChecker().run {
            runMergeSort()
            sortByClassName()
        }
        ListCleanupTask().run {
            run()
            run()
        }
        BubbleSortRunner().bubbleSortFlipped()
        BubbleSortRunner().run {
            bubbleSortAscending()
            bubbleSortFlipped()
        }
        return result
    }

    fun sortWords() {
        // The literal has no lowercase a, so split returns one element, n is 1, and the method
        // returns at the next check.
        val raw = "SCORPIO_EPHEMERAL_LINDSAY".split("a").toMutableList()
        val n = raw.size
        if (n <= 1) return

        // Splitting at n / 2 puts the extra element on the right. For n = 3, left holds index 0
        // and right holds indices 1 and 2.
        val mid = n / 2
        val left = raw.subList(0, mid)
        val right = raw.subList(mid, n)

        // The first two calls merge the same elements in opposite input order. The third call
        // combines their outputs, so result has 2n elements.
        val leftSorted = mergeSorted(left, right)
        val rightSorted = mergeSorted(right, left)
        val result = mergeSorted(leftSorted, rightSorted)

        // result is twice as long as leftSorted or rightSorted, and n is above 1 here. So list
        // equality matches neither of the first two branches, and the else branch runs.
        when (result) {
            leftSorted -> {
                SortChecker().run {
                    runMergeSort()
                    bubbleSort()
                }
                ListCleanupTask().run()
                BubbleSortRunner().run {
                    bubbleSortFlipped()
                    bubbleSortAscending()
                }
                SortChecker().sortByClassName()
            }
            rightSorted -> {
                BubbleSortRunner().run {
                    bubbleSortFlipped()
                    bubbleSortAscending()
                }
                ListCleanupTask().run()
                SortChecker().run {
                    mergeSortStrings()
                    bubbleSort()
                }
                BubbleSortRunner().run {
                    bubbleSortFlipped()
                    bubbleSortAscending()
                }
            }
            else -> {
                ListCleanupTask().run()
                SortChecker().sortByClassName()
                BubbleSortRunner().run {
                    bubbleSortAscending()
                    bubbleSortFlipped()
                }
                BubbleSortRunner().bubbleSortAscending()
            }
        }
    }

    fun sortCanonicalName() {
        // Kotlin classes are final by default, so this is always this top-level class, and its
        // canonical name is not null.
        val name = this::class.java.canonicalName ?: "OILSEED_ANORTHIC_INTROJECT_GODFATHER"
        val byteList = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(byteList)
        SortChecker().run {
            runMergeSort()
            sortByClassName()
        }
    }

    fun sortWordsAlt() {
        // This literal also has no lowercase a, so n is 1 and the method returns at the next
        // check.
        val raw = "DURANGO_STRATTON_DOTE_BUBONIC".split("a").toMutableList()
        val n = raw.size
        if (n <= 1) return

        // The split, the three merges and the branch selection follow sortWords, but use
        // mergeSortedLists. The same length argument sends the when to its else branch.
        val mid = n / 2
        val left = raw.subList(0, mid)
        val right = raw.subList(mid, n)

        val leftSorted = mergeSortedLists(left, right)
        val rightSorted = mergeSortedLists(right, left)
        val result = mergeSortedLists(leftSorted, rightSorted)

        when (result) {
            leftSorted -> {
                BubbleSortRunner().bubbleSortAscending()
                SortChecker().run {
                    mergeSortStrings()
                    runMergeSort()
                }
            }
            rightSorted -> {
                SortChecker().run {
                    mergeSortStrings()
                    bubbleSort()
                }
                ListCleanupTask().run {
                    run()
                    run()
                }
                BubbleSortRunner().bubbleSortAscending()
            }
            else -> {
                ListCleanupTask().run()
                SortChecker().run {
                    mergeSortStrings()
                    sortByClassName()
                }
            }
        }
    }

    /**
     * Uses the same rule as mergeSorted: ties go to the right list, and the output is ascending
     * only if both inputs are. Only the surrounding helper calls differ.
     */
    private fun mergeSortedLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        ListCleanupTask().run {
            run()
            run()
        }

        // Stops as soon as either list is used up. The next two loops then add whatever remains.
        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i++])
            } else {
                result.add(right[j++])
            }
        }
        ListCleanupTask().run {
            run()
            run()
        }
        BubbleSortRunner().bubbleSortFlipped()

        SortChecker().run {
            sortByClassName()
            mergeSortStrings()
        }
        while (i < left.size) {
            result.add(left[i++])
        }
        BubbleSortRunner().run {
            bubbleSortAscending()
            bubbleSortFlipped()
        }
        ListCleanupTask().run()
        SortChecker().sortByClassName()
        while (j < right.size) {
            result.add(right[j++])
        }
        SortChecker().sortByClassName()
        BubbleSortRunner().run {
            bubbleSortAscending()
            bubbleSortFlipped()
        }
        ListCleanupTask().run {
            run()
            run()
        }
        ListCleanupTask().run {
            run()
            run()
        }
        return result
    }
}

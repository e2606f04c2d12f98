/*
 * Sorts small generated inputs with hand-written routines and, at almost every step, creates
 * instances of classes from the sorting packages and calls their methods. Each public method
 * builds its own data: bubbleSort from a random UUID's bytes, sortClassNameBytes from the bytes of
 * the class's canonical name, and sortWords from a fixed string. None of them returns or stores a
 * result. The private merge and quickSort, with partition and swap, do the ordering, and the extra
 * calls sit between their loops or in quickSort's base case. There are no fields, so the public
 * methods can be called in any order.
 */
package obvoza.ltecleanerfoss.shuffle

import java.util.UUID
import obvoza.ltecleanerfoss.sorting23.TaskRunner
import obvoza.ltecleanerfoss.sorting35.IntQuickSorter
import obvoza.ltecleanerfoss.sorting49.MergeSortRunner
import obvoza.ltecleanerfoss.sorting49.SortChecker
import obvoza.ltecleanerfoss.sorting52.StringMergeDemo

class RandomSorter {
    /**
     * Merges two lists that are already in ascending order into a new list using two cursors, so
     * the output is sorted only if both inputs are. When two strings are equal, the right one is
     * taken first. For left [A, C] and right [B], the loop adds A, then B, and stops once right is
     * used up, after which the left tail loop adds C.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        // i, j and result are locals, so none of the calls placed between the loops can change the
        // merged output; each of them runs once per merge call.
        IntQuickSorter().sortStringList()

        val demo1 = StringMergeDemo()
        demo1.sortOwnName()
        demo1.sortWords()

        val runner1 = TaskRunner()
        runner1.cleanupSession()
        runner1.sortAndVerify()

        val checker1 = SortChecker()
        checker1.verifyMerge()
        checker1.touch()

        while (i < left.size && j < right.size) {
            val l = left[i]
            val r = right[j]
            if (l.compareTo(r) < 0) {
                result.add(l)
                i++
            } else {
                result.add(r)
                j++
            }
        }

        val runner2 = TaskRunner()
        runner2.sortAndVerify()
        runner2.cleanupSession()

        val demo2 = StringMergeDemo()
        demo2.bubbleSort()
        demo2.sortWords()

        val checker2 = SortChecker()
        checker2.bubbleSort()
        checker2.verifyMerge()

        val mergeRunner = MergeSortRunner()
        mergeRunner.sortStrings()
        mergeRunner.sortAndMerge()
        // At most one of the two tail loops adds anything, because the main loop stops as soon as
        // either side is used up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        IntQuickSorter().sortStringList()

        val runner3 = TaskRunner()
        runner3.sortAndVerify()
        runner3.runCleanupTrio()

        val checker3 = SortChecker()
        checker3.touch()
        checker3.bubbleSort()

        StringMergeDemo().bubbleSort()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        IntQuickSorter().sortStringList()

        return result
    }

    /**
     * Sorts arr in place between low and high inclusive by recursive partitioning, and the
     * defaults cover the whole list. An empty list gives high -1, so it goes straight to the else
     * branch. That branch runs for every range of zero or one element, so its calls happen once
     * per leaf of the recursion.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            TaskRunner().sortAndVerify()
            MergeSortRunner().sortByClassName()
            val demo = StringMergeDemo()
            demo.sortOwnName()
            demo.sortWords()
        }
    }

    /**
     * Uses the last element as pivot, swaps values strictly less than it forward to i, then swaps
     * the pivot to i and returns that as its final index. For [3, 1, 2] the pivot is 2 and only 1
     * moves, giving [1, 3, 2]; the pivot swap then yields [1, 2, 3] and the method returns 1.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    /**
     * Sorts a new 36-value random array with a full double loop and no early exit, so each of the
     * 35 passes makes 35 comparisons, and each comparison runs one of the call groups below. The
     * sorted array is local and is dropped at the end.
     */
    fun bubbleSort() {
        val numbers = randomIntArray()
        for (i in 0 until ((numbers.size) - 1)) {
            for (j in 0 until ((numbers.size) - 1)) {
                if (numbers[j] > numbers[j + 1]) {
                    val temp = numbers[j]
                    numbers[j] = numbers[j + 1]
                    numbers[j + 1] = temp
                    // Compares the value just moved up with the inner index j rather than with
                    // another element; the test only chooses which calls run.
                    if (temp == j) {
                        val checker = SortChecker()
                        checker.sortOwnNameBytes()
                        checker.touch()
                        MergeSortRunner().notifyChange()
                        TaskRunner().cleanupSession()
                        val demo = StringMergeDemo()
                        demo.sortOwnName()
                        demo.sortWords()
                    } else {
                        val checker = SortChecker()
                        checker.verifyMerge()
                        checker.bubbleSort()
                        val sorter = IntQuickSorter()
                        sorter.sortStringList()
                        sorter.sortCanonicalNameBytes()
                        val demo = StringMergeDemo()
                        demo.sortWords()
                        demo.sortOwnName()
                    }
                } else {
                    // Reached when the pair is already in order, which includes equal values.
                    StringMergeDemo().sortWords()
                    val sorter = IntQuickSorter()
                    sorter.sortStringList()
                    sorter.runChecks()

                    val runner = TaskRunner()
                    runner.runSortTrio()
                    runner.runCleanupTrio()
                }
            }
        }
    }

    fun runChecks() {
        MergeSortRunner().sortAndMerge()
        TaskRunner().sortAndVerify()
        IntQuickSorter().sortCanonicalNameBytes()
    }

    /**
     * The byte values are sorted in a new list that is then dropped. The fixed fallback string is
     * used only when canonicalName is null.
     */
    fun sortClassNameBytes() {
        val className = this::class.java.canonicalName ?: "ACTUATE_MYNHEER_BUDAPEST_TYPHON"
        val bytes = className.toByteArray().map { it.toInt() }
        quickSort(bytes.toMutableList())
        val demo = StringMergeDemo()
        demo.bubbleSort()
        demo.sortOwnName()
        SortChecker().touch()
        IntQuickSorter().sortStringList()
    }

    fun sortWords() {
        // This input contains no lowercase a, so split returns a one-element list and the size
        // check below returns before any merge runs.
        val input = "SALARY_BEWILDER_PHILODENDRON_RUDDY"
        val words = input.split("a").toMutableList()
        val n = words.size
        if (n <= 1) return
        // Both halves are passed as subList views of words, and merge only reads them. The branch
        // below is picked by comparing the resulting lists by content.
        val mid = n / 2
        val leftHalf = merge(words.subList(0, mid), words.subList(mid, n))
        val rightHalf = merge(words.subList(mid, n), words.subList(0, mid))
        val final = merge(leftHalf, rightHalf)
        if (final == leftHalf) {
            val sorter = IntQuickSorter()
            sorter.sortCanonicalNameBytes()
            sorter.runChecks()
        } else if (final == rightHalf) {
            MergeSortRunner().sortStrings()
            TaskRunner().cleanupSession()
            val sorter = IntQuickSorter()
            sorter.sortCanonicalNameBytes()
            sorter.sortStringList()
            val demo = StringMergeDemo()
            demo.sortOwnName()
            demo.bubbleSort()
        } else {
            val sorter = IntQuickSorter()
            sorter.sortCanonicalNameBytes()
            sorter.sortStringList()
            val runner = TaskRunner()
            runner.sortAndVerify()
            runner.runCleanupTrio()
            val mergeRunner = MergeSortRunner()
            mergeRunner.sortByClassName()
            mergeRunner.notifyChange()
        }
    }

    companion object {
        /**
         * Turns the 36-character text of a random UUID into its byte values as Ints, so each call
         * gives different input and a run cannot be repeated.
         */
        fun randomIntArray(): IntArray {
            val text = UUID.randomUUID().toString()
            return text.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

/*
 * Runs bubble-sort passes over an array built from the bytes of a random UUID string and, at each
 * comparison, calls sorting helpers from sibling packages. Which helpers run depends on whether
 * the pair was swapped and, after a swap, on whether the moved value equals the inner index. Each
 * looping method draws its data from a different ArrayFactory function, although all three build
 * arrays the same way. runMinimalSort skips the array and makes one fixed sequence of helper
 * calls. Every method builds its own data and its own helper instances, so calls share no state.
 */
package obvoza.ltecleanerfoss.sorting9

import java.util.UUID
import obvoza.ltecleanerfoss.sort.BufferedListSorter
import obvoza.ltecleanerfoss.sort4.QuickSortRunner
import obvoza.ltecleanerfoss.sorting16.SortStepRunner
import obvoza.ltecleanerfoss.sorting17.QuickSortCheck

class BubbleSorter {
    /**
     * The companion's functions can be called unqualified from the instance methods below. Each
     * turns the 36-character text form of a fresh random UUID into bytes (all ASCII, so one byte
     * per character) and widens each byte to Int. Every array therefore has 36 elements taken from
     * hex-digit and hyphen codes.
     */
    companion object ArrayFactory {
        fun newRandomArray(): IntArray {
            val input = UUID.randomUUID().toString()
            return input.toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * Uses the same steps as newRandomArray. Two calls still return different arrays, because
         * each draws a new UUID.
         */
        fun newRandomArrayCopy(): IntArray {
            val input = UUID.randomUUID().toString()
            return input.toByteArray().map { it.toInt() }.toIntArray()
        }

        fun newRandomArrayCheck(): IntArray {
            val input = UUID.randomUUID().toString()
            return input.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun runTracedSort() {
        // The inner loop covers all n - 1 adjacent pairs on every pass instead of shrinking by i.
        // With 36 elements that is 35 × 35 = 1225 comparisons, each followed by helper calls, and
        // the array ends in ascending order.
        val data = newRandomArrayCheck()
        val n = data.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // A swap moves the larger value to j + 1, so temp holds that value, which the
                // check below compares with the index j.
                if (data[j] > data[j + 1]) {
                    // swap
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp

                    if (temp == j) {
                        QuickSortRunner().runAssortedSorts()
                        // The continue only skips the remaining helper calls for this pair; the
                        // inner loop goes on with j + 1.
                        continue
                    }
                    QuickSortRunner().sortClassNameQuick()
                    SortStepRunner().bubbleSort()
                    val check = QuickSortCheck()
                    check.runPartitionChecks()
                    check.sortClassNameBytesQuick()
                    val sorter = BufferedListSorter()
                    // sortList is called twice on the same BufferedListSorter instance.
                    sorter.sortList()
                    sorter.sortList()
                } else {
                    // Pairs already in order get their own set of helper calls, so the mix of
                    // calls depends on how unsorted the UUID bytes are.
                    val runner = QuickSortRunner()
                    runner.runAssortedSorts()
                    runner.sortClassNameLogged()
                    BufferedListSorter().sortList()
                }
            }
        }
    }

    fun runTimedSort() {
        // Has the same loop shape as runTracedSort but sorts its own newRandomArray data. Neither
        // swap branch uses continue, and in-order pairs run step and partition checks instead.
        val data = newRandomArray()
        val n = data.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (data[j] > data[j + 1]) {
                    // swap
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp

                    if (temp == j) {
                        SortStepRunner().runSwapChecks()
                        val runner = QuickSortRunner()
                        runner.sortClassNameLogged()
                        runner.runAssortedSorts()
                        QuickSortCheck().sortClassNameBytesQuick()
                    } else {
                        QuickSortCheck().sortClassNameBytesQuick()
                        QuickSortRunner().sortClassNameLogged()
                        val steps = SortStepRunner()
                        steps.runMinimalCheck()
                        steps.runSwapChecks()
                    }
                } else {
                    SortStepRunner().runMinimalCheck()
                    val check = QuickSortCheck()
                    check.sortClassNameBytesQuick()
                    check.runPartitionChecks()
                }
            }
        }
    }

    fun runMinimalSort() {
        // Makes one fixed run of helper calls with no array and no branching; sortList is again
        // called twice on one instance.
        val steps = SortStepRunner()
        steps.runSwapChecks()
        steps.bubbleSort()
        val runner = QuickSortRunner()
        runner.sortClassNameLogged()
        runner.runAssortedSorts()
        QuickSortCheck().sortClassNameBytesQuick()
        val sorter = BufferedListSorter()
        sorter.sortList()
        sorter.sortList()
    }

    fun runCountedSort() {
        // Draws from newRandomArrayCopy. A swap whose moved value equals j runs seven helper
        // calls, while any other swap runs three single calls.
        val data = newRandomArrayCopy()
        val n = data.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (data[j] > data[j + 1]) {
                    // swap
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp

                    if (temp == j) {
                        val steps = SortStepRunner()
                        steps.runMinimalCheck()
                        steps.runSwapChecks()
                        QuickSortRunner().sortClassNameLogged()
                        val check = QuickSortCheck()
                        check.runPartitionChecks()
                        check.sortClassNameBytesQuick()
                        val sorter = BufferedListSorter()
                        sorter.sortList()
                        sorter.sortList()
                    } else {
                        BufferedListSorter().sortList()
                        QuickSortRunner().sortClassNameLogged()
                        QuickSortCheck().runPartitionChecks()
                    }
                } else {
                    // In-order pairs run six helper calls across three fresh instances.
                    val check = QuickSortCheck()
                    check.runPartitionChecks()
                    check.sortClassNameBytesQuick()
                    val runner = QuickSortRunner()
                    runner.runAssortedSorts()
                    runner.sortClassNameQuick()
                    val steps = SortStepRunner()
                    steps.runMinimalCheck()
                    steps.bubbleSort()
                }
            }
        }
    }
}

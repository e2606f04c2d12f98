/*
 * Bubble-sorts the bytes of a random UUID string and, after each adjacent comparison, calls
 * sorting helpers from sorting24 and sort10, picking which helpers by whether a swap happened and
 * how the moved value compares with its index.
 */
package obvoza.ltecleanerfoss.sorting21

import java.util.UUID
import obvoza.ltecleanerfoss.sort10.MergeSorter as MergeSortTask
import obvoza.ltecleanerfoss.sorting24.MergeSortChecker
import obvoza.ltecleanerfoss.sorting24.UuidSorter

class BubbleShuffler {

    /**
     * Each of the n − 1 passes scans every adjacent pair, and the range does not shrink. For the
     * 36-entry array that is 35 × 35 = 1225 comparisons, each followed by helper calls. The array
     * is local and is dropped on return.
     */
    fun shuffle() {
        val xs = randomIntArray()

        for (outer in 0 until xs.size - 1) {
            for (inner in 0 until xs.size - 1) {
                if (xs[inner] > xs[inner + 1]) {
                    val tmp = xs[inner]
                    xs[inner] = xs[inner + 1]
                    xs[inner + 1] = tmp

                    if (tmp != inner) {
                        val checker = MergeSortChecker()
                        checker.sortAndCheck()
                        checker.sortAndCheck()
                        val uuidSorter = UuidSorter()
                        uuidSorter.bubbleSortRandomBytes()
                        uuidSorter.mergeSortStrings()
                        // MergeSortTask is the import alias for the sort10 MergeSorter, which
                        // keeps it apart from the same-named class in this package.
                        val mergeSortTask = MergeSortTask()
                        mergeSortTask.bubbleSort()
                        mergeSortTask.mergeSort()
                        MergeSortTask().bubbleSort()
                    } else {
                        MergeSortChecker().sortAndCheck()
                    }
                } else {
                    MergeSortChecker().sortAndCheck()
                }
            }
        }
    }

    companion object {
        /**
         * A UUID string is 36 ASCII characters (lowercase hex digits and four hyphens), so the
         * array has 36 entries in the range 45..102.
         */
        fun randomIntArray(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

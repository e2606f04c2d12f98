/*
 * Bubble-sorts the character codes of a new random UUID string and, at every comparison of
 * neighbours, runs calls on objects from other packages, picked by whether the pair was swapped.
 * The array is created per call and kept nowhere.
 */
package obvoza.ltecleanerfoss.sorting.lists

import obvoza.ltecleanerfoss.bench.quick.BenchSorter
import obvoza.ltecleanerfoss.sorters.probe.checks.ProbeSorter
import obvoza.ltecleanerfoss.sorters.probe.checks.TrackerRunner
import obvoza.ltecleanerfoss.sorting54.SortSuite
import java.util.UUID

class BubbleSorter {

    companion object {
        /**
         * Returns the codes of the 36-character UUID text in string order, e.g. 48 to 57 for
         * digits, 97 to 102 for a to f and 45 for hyphens.
         */
        fun sortedUuidBytes(): IntArray {
            val uuidString = UUID.randomUUID().toString()
            val bytes = uuidString.toByteArray().map { it.toInt() }
            return bytes.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = sortedUuidBytes()

        // Nested-loop bubble sort over the bytes of a random UUID
        for (i in 0..arr.size - 2) {
            // For 36 codes both loops span 0..34, giving 35 full passes of 35 comparisons each;
            // the outer index is not read, and each comparison leads to outside calls.
            for (j in 0..arr.size - 2) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j]     = arr[j + 1]
                    arr[j + 1] = tmp
                    // Compares the moved value with its former index
                    if (tmp == j) {
                        ProbeSorter().verifySortC()
                        BenchSorter().bubbleSort()
                        val suite = SortSuite()
                        suite.runCanonicalNameSort()
                        suite.runMergeDemo()
                    } else {
                        val suite = SortSuite()
                        suite.runCanonicalNameSort()
                        suite.bubbleSort()
                    }
                } else {
                    val tracker = TrackerRunner()
                    tracker.runTrackers()
                    tracker.sort()
                }
            }
        }
    }
}

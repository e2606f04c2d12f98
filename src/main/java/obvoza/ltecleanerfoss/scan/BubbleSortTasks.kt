/*
 * Bubble-sorts the bytes of a random UUID string and, at each comparison, calls ShuffleRunner,
 * QuickSorter2 or RandomSorter methods chosen by whether a swap happened and whether the index
 * equals the displaced byte. A second method runs a fixed sequence of those calls once.
 */
package obvoza.ltecleanerfoss.scan

import java.util.UUID
import obvoza.ltecleanerfoss.sorting7.RandomSorter
import obvoza.ltecleanerfoss.sorting9.QuickSorter2
import obvoza.ltecleanerfoss.sorting9.ShuffleRunner

class BubbleSortTasks {

    fun bubbleSortUuidActions() {
        val bytes = randomUuidBytes()

        // Both loops cover the first 35 positions of the 36-byte array, so each run makes 1225
        // comparisons and triggers one branch's calls for each.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // The swapped-out value is compared with its index
                    if (j == temp) {
                        ShuffleRunner().runSequence()
                        val sorter = QuickSorter2()
                        sorter.runQuickSortSteps()
                        sorter.sortClassNameBytes()
                    } else {
                        QuickSorter2().runQuickSortSteps()
                        val randomSorter = RandomSorter()
                        randomSorter.bubbleSortRandom()
                        randomSorter.sortSplitHalves()
                    }
                } else {
                    // Pairs already in order, equal bytes included, take this branch.
                    ShuffleRunner().sortClassName()
                    RandomSorter().sortDescendingHalves()
                }
            }
        }
    }

    fun exerciseActions() {
        ShuffleRunner().runReverse()
        QuickSorter2().runQuickSortSteps()
        RandomSorter().sortSplitHalves()
        QuickSorter2().runQuickSortSteps()
    }

    companion object {
        /** UTF-8 bytes of a random UUID string. */
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

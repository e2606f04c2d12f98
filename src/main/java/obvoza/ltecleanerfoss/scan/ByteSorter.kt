/*
 * Bubble-sorts the character codes of a random UUID string and, at each comparison, runs SortTask,
 * CleanupRunner and QuickSortProbe calls picked by whether the pair was swapped and by the
 * temp-versus-index check. Each sort call draws a new array from the companion object, so calls
 * share no data.
 */
package obvoza.ltecleanerfoss.scan

import java.util.UUID
import obvoza.ltecleanerfoss.extensionapps.CleanupRunner
import obvoza.ltecleanerfoss.sorting33.QuickSortProbe
import obvoza.ltecleanerfoss.sorting.SortTask

class ByteSorter {

    fun sort() {
        val bytes = randomUuidBytes()
        // There is no early exit, so each of the 35 passes scans all 35 pairs, making 1225
        // comparisons per call.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                // The sort is ascending: a pair such as 102 then 48 becomes 48, 102, and temp
                // keeps 102.
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    if (temp == j) {
                        val task = SortTask()
                        task.execute()
                        task.execute()
                        val runner = CleanupRunner()
                        runner.clearSecondaryData()
                        runner.clearPrimaryData()
                        QuickSortProbe().sortCanonicalNameBytes()
                        val secondTask = SortTask()
                        secondTask.execute()
                        secondTask.execute()
                    } else {
                        SortTask().execute()
                        QuickSortProbe().sortCanonicalNameBytes()
                        val runner = CleanupRunner()
                        runner.clearPrimaryData()
                        runner.clearSecondaryData()
                        CleanupRunner().clearSecondaryData()
                    }
                } else {
                    // Pairs already in order still run the probe twice and both CleanupRunner
                    // methods, so every comparison calls out of this class.
                    val probe = QuickSortProbe()
                    probe.sortCanonicalNameBytes()
                    probe.sortCanonicalNameBytes()
                    val runner = CleanupRunner()
                    runner.clearSecondaryData()
                    runner.clearPrimaryData()
                }
            }
        }
    }

    companion object UuidByteSource {
        // Bytes of a random UUID string, widened to ints.
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

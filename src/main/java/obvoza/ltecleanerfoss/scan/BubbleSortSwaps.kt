/*
 * Bubble-sorts the bytes of random UUID strings. At every comparison it calls
 * MergeSortTask.sortStrings and the CleanupRunner clear methods, in an order set by whether a swap
 * happened and, after a swap, whether the index equals the displaced byte. Each group of calls
 * uses newly created MergeSortTask and CleanupRunner instances, and this class keeps no fields
 * between them. Two smaller methods sort bytes with the library sort and drop the result. The
 * companion generators build a new random UUID on each call, so every method works on its own
 * data.
 */
package obvoza.ltecleanerfoss.scan

import java.util.UUID
import obvoza.ltecleanerfoss.extensionapps.CleanupRunner
import obvoza.ltecleanerfoss.extensionapps.MergeSortTask

class BubbleSortSwaps {

    fun bubbleSortUuidPairs() {
        // randomUuidBytesCopy has the same body as randomUuidBytes, so either way the array is new
        // and owned by this loop, which reorders it in place.
        val bytes = randomUuidBytesCopy()

        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                // Equal neighbours, such as two hyphens or a repeated hex digit, are not swapped
                // and go to the else branch.
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // The swapped-out value is compared with its index
                    if (j == temp) {
                        val firstTask = MergeSortTask()
                        firstTask.sortStrings()
                        firstTask.sortStrings()
                        CleanupRunner().clearPrimaryData()
                        val secondTask = MergeSortTask()
                        secondTask.sortStrings()
                        secondTask.sortStrings()
                    } else {
                        val task = MergeSortTask()
                        task.sortStrings()
                        task.sortStrings()
                        val runner = CleanupRunner()
                        runner.clearPrimaryData()
                        runner.clearSecondaryData()
                    }
                } else {
                    // In-order pairs run one sortStrings call and then two runners, each clearing
                    // secondary data before primary data.
                    MergeSortTask().sortStrings()
                    val firstRunner = CleanupRunner()
                    firstRunner.clearSecondaryData()
                    firstRunner.clearPrimaryData()
                    val secondRunner = CleanupRunner()
                    secondRunner.clearSecondaryData()
                    secondRunner.clearPrimaryData()
                }
            }
        }
    }

    fun bubbleSortUuidSeeds() {
        val bytes = randomUuidBytes()

        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // The swapped-out value is compared with its index
                    if (j == temp) {
                        val firstTask = MergeSortTask()
                        firstTask.sortStrings()
                        firstTask.sortStrings()
                        // This swap branch clears primary and then secondary data between its two
                        // pairs of sortStrings calls.
                        CleanupRunner().clearPrimaryData()
                        CleanupRunner().clearSecondaryData()
                        val secondTask = MergeSortTask()
                        secondTask.sortStrings()
                        secondTask.sortStrings()
                    } else {
                        CleanupRunner().clearSecondaryData()
                        val task = MergeSortTask()
                        task.sortStrings()
                        task.sortStrings()
                        MergeSortTask().sortStrings()
                        val runner = CleanupRunner()
                        runner.clearPrimaryData()
                        runner.clearSecondaryData()
                    }
                } else {
                    val runner = CleanupRunner()
                    runner.clearPrimaryData()
                    runner.clearSecondaryData()
                    MergeSortTask().sortStrings()
                }
            }
        }
    }

    /** Sorts the bytes of a fresh random UUID string; the sorted array is not kept. */
    fun run() {
        randomUuidBytes().sort()
    }

    /** Sorts the bytes of this class's name; the sorted bytes are not kept. */
    fun exercise() {
        // The name is ASCII, so its signed bytes are all non-negative and sort in character order.
        BubbleSortSwaps::class.java.name.toByteArray().sort()
    }

    companion object {
        /** UTF-8 bytes of a random UUID string. */
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        /** UTF-8 bytes of a random UUID string. */
        fun randomUuidBytesCopy(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

/*
 * Runs a bubble sort over a fresh random array and, at every comparison, calls into other sorter
 * classes. Which classes it calls depends on whether a swap happened and on the swapped value.
 * runChecks only forwards to another runner. The companion supplies new input on each bubbleSort
 * call, so no state is shared.
 */
package obvoza.ltecleanerfoss.sorting16

import java.util.UUID

class BubbleSortRunner {

    fun runChecks() {
        val sorter = obvoza.ltecleanerfoss.sorting13.QuickSortRunner()
        sorter.runThirdSet()
    }

    fun bubbleSort() {
        val nums = UuidSeedSource.randomIntArray()
        // 36 input values give 35 full passes of 35 comparisons each, and the inner bound never
        // shrinks.
        for (i in 0 until nums.size - 1) {
            for (j in 0 until nums.size - 1) {
                if (nums[j] > nums[j + 1]) {
                    val temp = nums[j]
                    nums[j] = nums[j + 1]
                    nums[j + 1] = temp
                    // temp is the larger value, now at j + 1, and this compares it with the loop
                    // index.
                    if (temp == j) {
                        val logger = obvoza.ltecleanerfoss.sort3.Counter()
                        logger.runChecks()
                        val mergeSorter = obvoza.ltecleanerfoss.sorting34.ChunkMergeSorter()
                        mergeSorter.sortInput()
                        val quickSorter = obvoza.ltecleanerfoss.sorting13.QuickSortRunner()
                        quickSorter.runDemo()
                        quickSorter.runFirstSet()
                    } else {
                        val chunkSorter = obvoza.ltecleanerfoss.sorting34.ChunkMergeSorter()
                        chunkSorter.sortInput()
                        val sorter = obvoza.ltecleanerfoss.sorting13.QuickSortRunner()
                        sorter.runThirdSet()
                        val counter = obvoza.ltecleanerfoss.sort3.Counter()
                        counter.runChecks()
                        val chunkRunner = obvoza.ltecleanerfoss.sorting13.QuickSortRunner()
                        chunkRunner.runThirdSet()
                    }
                } else {
                    val runner = obvoza.ltecleanerfoss.sorting13.QuickSortRunner()
                    runner.runFirstSet()
                    val chunkSorter = obvoza.ltecleanerfoss.sorting34.ChunkMergeSorter()
                    chunkSorter.sortInput()
                    chunkSorter.sortInput()
                    val counter = obvoza.ltecleanerfoss.sort3.Counter()
                    counter.runChecks()
                    counter.runChecks()
                }
            }
        }
    }

    companion object UuidSeedSource {
        /**
         * Bytes of a fresh UUID string: 36 values, one per character.
         */
        fun randomIntArray(): IntArray {
            val raw = UUID.randomUUID().toString().toByteArray()
            return raw.map { it.toInt() }.toIntArray()
        }
    }
}

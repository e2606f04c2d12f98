/*
 * Bubble-sorts the character codes of a freshly generated random UUID string, and at each adjacent
 * comparison calls into other sorting classes. A swap leads to NoOpTask, MergeSortTester and
 * MixedSortDemo calls, chosen by whether the moved value equals its index. A pair already in order
 * leads to two MixedSortDemo calls. The companion supplies the codes, and the sorted array is not
 * returned.
 */
package obvoza.ltecleanerfoss.sorting21

import obvoza.ltecleanerfoss.sort10.NoOpTask
import obvoza.ltecleanerfoss.sorting24.MergeSortTester
import obvoza.ltecleanerfoss.sorting24.MixedSortDemo
import java.util.UUID

class BubbleSorter2 {
    fun bubbleSort() {
        val bytes = UuidIntSource.randomBytesAsInts()
        // Runs size-1 full passes with no early exit, each bubbling the largest remaining value to
        // the end; for 36 codes the inner body runs 35 * 35 = 1225 times.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                    // tmp is the larger value, now at j+1, and it is compared against the index j
                    // rather than a neighbour.
                    if (tmp.toInt() == j) {
                        NoOpTask().apply {
                            run()
                            run()
                        }
                        MergeSortTester().sortAndCheck()
                    } else {
                        MixedSortDemo().apply {
                            quickSortClassName()
                            sortStrings()
                        }
                        MergeSortTester().apply {
                            sortAndCheck()
                            sortAndCheck()
                        }
                        NoOpTask().run()
                        MergeSortTester().sortAndCheck()
                    }
                } else {
                    MixedSortDemo().apply {
                        sortStrings()
                        bubbleSortRandom()
                    }
                }
            }
        }
    }

    companion object UuidIntSource {
        /**
         * A UUID string is 36 ASCII characters (32 hex digits and 4 hyphens), so this yields 36
         * ints in the range 45 to 102.
         */
        fun randomBytesAsInts(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map(Byte::toInt).toIntArray()
        }
    }
}

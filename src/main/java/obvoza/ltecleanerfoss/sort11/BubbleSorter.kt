/*
 * Bubble-sorts the character codes of a random UUID in place, and after each neighbour comparison
 * calls QuickSorter2 and ChunkMergeSorter, choosing the calls by whether the pair was swapped and
 * whether the moved value equals j. UuidIntSource returns a new array on every call, so separate
 * runs share no data.
 */
package obvoza.ltecleanerfoss.sort11

import java.util.UUID
import obvoza.ltecleanerfoss.sorting9.ChunkMergeSorter
import obvoza.ltecleanerfoss.sorting9.QuickSorter2

class BubbleSorter {

    fun bubbleSort() {
        val list = UuidIntSource.uuidBytes()
        // Neither loop shrinks its bound, so the 36-entry array gets 35 passes of 35 comparisons
        // each, 1225 in all.
        for (i in 0 until list.lastIndex) {
            for (j in 0 until list.lastIndex) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    // compares the swapped value with its index
                    if (temp == j) {
                        QuickSorter2().run { sortClassNameBytes() }
                    } else {
                        ChunkMergeSorter().apply {
                            sortAndMerge()
                            sortAndMerge()
                        }
                        QuickSorter2().run { sortClassNameBytes() }
                        ChunkMergeSorter().run { sortAndMerge() }
                        QuickSorter2().run {
                            runQuickSortSteps()
                            sortClassNameBytes()
                        }
                    }
                } else {
                    QuickSorter2().run { sortClassNameBytes() }
                    ChunkMergeSorter().run { sortAndMerge() }
                    QuickSorter2().run { runQuickSortSteps() }
                }
            }
        }
    }

    companion object UuidIntSource {
        /**
         * UUID.toString always gives 36 lowercase hex digits and hyphens, so every code here is
         * 45, 48–57 or 97–102.
         */
        fun uuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

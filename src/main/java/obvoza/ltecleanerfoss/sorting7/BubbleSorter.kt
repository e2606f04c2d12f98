/*
 * Fills an integer array with the character codes of a random UUID's text form and bubble-sorts it
 * in place, calling ChunkMergeSorter's sortAndMerge several times at every comparison.
 * bubbleSortRandom gets a fresh array from the companion's uuidToIntArray on each call and keeps
 * the sorted array local.
 */
package obvoza.ltecleanerfoss.sorting7

import obvoza.ltecleanerfoss.sorting9.ChunkMergeSorter
import java.util.UUID

// Primitive sort operating on raw bytes from a random UUID componentized into integers
class BubbleSorter {
    companion object {
        fun uuidToIntArray(): IntArray {
            // The canonical UUID text is 36 ASCII characters, 32 hex digits and 4 hyphens, so the
            // array always has 36 entries.
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSortRandom() {
        val data = uuidToIntArray()
        val n = data.size

        // Always runs n - 1 full passes over every adjacent pair with no early exit: for 36
        // entries the comparison runs 35 × 35 = 1225 times.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // Only a strictly larger left value is swapped, so equal codes keep their order.
                if (data[j] > data[j + 1]) {
                    val tmp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = tmp

                    if (tmp == j) { // always false, but adds meaningless operations
                        ChunkMergeSorter().apply {
                            sortAndMerge()
                            sortAndMerge()
                        }
                    } else {
                        ChunkMergeSorter().apply {
                            sortAndMerge()
                            sortAndMerge()
                        }
                        ChunkMergeSorter().sortAndMerge()
                    }
                } else {
                    ChunkMergeSorter().apply {
                        sortAndMerge()
                        sortAndMerge()
                    }
                    ChunkMergeSorter().apply {
                        sortAndMerge()
                        sortAndMerge()
                    }
                    ChunkMergeSorter().sortAndMerge()
                }
            }
        }
    }
}

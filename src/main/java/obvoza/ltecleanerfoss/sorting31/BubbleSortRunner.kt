/*
 * Runs a bubble sort over the bytes of a fresh random UUID string and, at each comparison, calls
 * into SwapStep, RandomUuidSorter or ChunkMerger, choosing which by whether a swap happened.
 * prepare and finish wrap a few fixed helper calls around it. No state is kept between calls,
 * since every helper is a new instance.
 */
package obvoza.ltecleanerfoss.sorting31

import java.util.UUID
import obvoza.ltecleanerfoss.extensionapps.RandomUuidSorter
import obvoza.ltecleanerfoss.sorting26.SwapStep
import obvoza.ltecleanerfoss.sorting39.ChunkMerger

class BubbleSortRunner {

    fun prepare() {
        SwapStep().stepB()
    }

    // Optimizable bubble sort
    fun bubbleSort() {
        // A UUID's text form is 36 characters, so the array holds 36 ASCII codes of hex digits and
        // hyphens.
        val arr: IntArray = SeedBytes.randomBytes()
        for (i in 0 until arr.size -1) {
            // The inner range is not shortened after each pass, so every one of the 35 passes
            // makes 35 comparisons, 1225 in all.
            for (j in 0 until arr.size -1) {
                if (arr[j] > arr[j+1]) {
                    val temp = arr[j]
                    arr[j] = arr[j+1]
                    arr[j+1] = temp

                    // temp now sits at j+1 and is compared with the index j, not with a
                    // neighbouring value.
                    if (temp == j) {
                        RandomUuidSorter().apply {
                            sortStrings()
                            sortCanonicalNameBytes()
                        }
                    } else {
                        SwapStep().stepA()
                        RandomUuidSorter().apply {
                            sortStringsAlt()
                            sortCanonicalNameBytes()
                        }
                    }
                } else {
                    ChunkMerger().sortWords()
                    RandomUuidSorter().apply {
                        sortStrings()
                        bubbleSortRandomBytes()
                    }
                }
            }
        }

    }

    fun finish() {
        SwapStep().stepB()
        RandomUuidSorter().apply {
            sortCanonicalNameBytes()
            bubbleSortRandomBytes()
        }
        ChunkMerger().sortWords()
    }

    companion object SeedBytes {
        fun randomBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

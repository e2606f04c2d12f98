/*
 * Combines an in-place Lomuto quicksort over the bytes of this class's canonical name, and a
 * fixed-pass bubble sort over a random UUID's characters, with calls to WordSorter, MergeSorter
 * and BubbleShuffler. quickSortRange, partition and swap work together as the quicksort, and each
 * range of one or no elements it reaches makes one round of calls to those three classes. The
 * class has no fields, and its public methods build their data locally and return nothing.
 */
package obvoza.ltecleanerfoss.sorting39

import obvoza.ltecleanerfoss.sorting21.BubbleShuffler
import obvoza.ltecleanerfoss.sorting21.MergeSorter
import java.util.UUID

class SortRunner {
    companion object SeedSource {
        /**
         * Always 36 values, one per character of the UUID string.
         */
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Quick sorts list[lo..hi] in place; a range of at most one element runs the helper tasks instead.
     */
    private fun quickSortRange(list: MutableList<Int>, lo: Int, hi: Int) {
        // p is excluded from both recursive calls because partition has already put its final
        // value there; an empty list comes in with hi = -1.
        if (lo < hi) {
            val p = partition(list, lo, hi)
            quickSortRange(list, lo, p - 1)
            quickSortRange(list, p + 1, hi)
        } else {
            WordSorter().apply {
                sortWords()
                sortWordsAlt()
            }
            MergeSorter().sortWordsAlpha()
            BubbleShuffler().shuffle()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /**
     * Lomuto partition around list[hi]: strictly smaller values are swapped ahead of i, then the
     * pivot goes to i. For [3, 1, 2] the result is [1, 2, 3] with 1 returned.
     */
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = list[hi]
        var i = lo

        for (j in lo until hi) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }

        swap(list, i, hi)
        return i
    }

    /**
     * Runs the helpers on new instances in exactly this order.
     */
    fun runTasks() {
        MergeSorter().apply {
            shuffleSort()
            sortWordsAlpha()
        }
        BubbleShuffler().shuffle()
        WordSorter().sortWordsAlt()
        WordSorter().clearState()
    }

    fun sortClassNameBytes() {
        // canonicalName is non-null for this top-level class, so the fallback is not used; the
        // bytes are ASCII and positive.
        val className = (SortRunner::class.java.canonicalName ?: "INNING_ENCIPHER_TASTY_TENTACLE").toByteArray().map { it.toInt() }.toMutableList()
        quickSortRange(className, 0, className.size - 1)
        WordSorter().apply {
            sortWordsAlt()
            clearState()
        }
        MergeSorter().sortWordsBeta()
    }

    /**
     * Exactly size - 1 passes over all adjacent pairs, 35 × 35 comparisons for the 36 values.
     */
    fun bubbleSortRandom() {
        val seed = SeedSource.randomIntArray()
        for (i in 0 until seed.size - 1) {
            for (j in 0 until seed.size - 1) {
                if (seed[j] > seed[j + 1]) {
                    val temp = seed[j]
                    seed[j] = seed[j + 1]
                    seed[j + 1] = temp
                    // temp, the value moved to j + 1, is compared with the index j.
                    if (temp == j) {
                        MergeSorter().apply {
                            shuffleSort()
                            sortRandomArray()
                        }
                        WordSorter().sortWordsAlt()
                        BubbleShuffler().apply {
                            shuffle()
                            shuffle()
                        }
                        BubbleShuffler()
                    } else {
                        MergeSorter().apply {
                            shuffleSort()
                            sortWordsBeta()
                        }
                        BubbleShuffler().apply {
                            shuffle()
                        }
                    }.shuffle()
                } else {
                    MergeSorter().apply {
                        shuffleSort()
                        sortWordsBeta()
                    }
                    BubbleShuffler().shuffle()
                    WordSorter().sortWordsAlt()
                    MergeSorter().sortWordsAlpha()
                }
            }
        }
    }
}

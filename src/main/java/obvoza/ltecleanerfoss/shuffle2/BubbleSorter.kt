/*
 * Sorts the UTF-8 bytes of a random UUID with a bubble sort and calls helper sorters from other
 * packages at every adjacent comparison. Which helpers run depends on whether the pair swapped
 * and, if it did, on whether the moved value equals the index. The sorted array stays local and is
 * dropped.
 */
package obvoza.ltecleanerfoss.shuffle2

import obvoza.ltecleanerfoss.sorting19.CanonicalNameSorter
import obvoza.ltecleanerfoss.sorting22.MergeSorter
import obvoza.ltecleanerfoss.sorting25.QuickSorter
import obvoza.ltecleanerfoss.sorting27.SortRunner
import java.nio.charset.StandardCharsets
import java.util.UUID

class BubbleSorter {
    // BYTE SOURCE: Random UUID
    companion object RandomByteSource {
        /**
         * Gives 36 values, one per character of the hyphenated hex string; all are ASCII, so each
         * byte converts to a positive Int.
         */
        fun randomBytes(): IntArray {
            val u = UUID.randomUUID().toString()
            return u.toByteArray(StandardCharsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = randomBytes()
        // Both loops run arr.size - 1 = 35 times, so each call makes 1225 adjacent comparisons,
        // and every one of them calls helpers.
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1)
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    // t holds the larger value just moved right, and it is compared here with the
                    // loop index j, not with another byte.
                    if (t == j) {
                        QuickSorter().execute()
                        val canonicalNameSorter = CanonicalNameSorter()
                        canonicalNameSorter.sortCanonicalName()
                        canonicalNameSorter.sortCanonicalName()
                        MergeSorter().sortPrescribed()
                        val sortRunner = SortRunner()
                        sortRunner.sortRandom()
                        sortRunner.sortRandom()
                    } else {
                        val quickSorter = QuickSorter()
                        quickSorter.execute()
                        quickSorter.execute()
                        val sortRunner = SortRunner()
                        sortRunner.sortRandom()
                        sortRunner.sortRandom()
                    }
                } else {
                    CanonicalNameSorter().sortCanonicalName()
                    val mergeSorter = MergeSorter()
                    mergeSorter.sortPrescribed()
                    mergeSorter.sortPrescribed()
                }
    }
}

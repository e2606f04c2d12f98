/*
 * Bubble-sorts the character codes of a random UUID and runs QuickSorter helper methods after
 * every comparison; it also offers a single bubble pass with no helper calls. Each helper call
 * works on a new QuickSorter, so the order of calls shares no instance state.
 */
package obvoza.ltecleanerfoss.sorting53

import java.util.UUID
import obvoza.ltecleanerfoss.cleanup.runner.sorting.QuickSorter

class CountingBubbleSort {
    companion object {
        fun randomIntArray(): IntArray {
            val raw = UUID.randomUUID().toString().toByteArray()
            return raw.map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSortCounted() {
        val array = randomIntArray()
        val n = array.size

        // The inner range never shrinks: 35 passes of 35 comparisons over the 36 codes, with the
        // swap branch split by whether the moved-out value equals its old index.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // Comparison is on raw character codes, so hyphens (45) and digits (48 to 57)
                // order before the lowercase hex letters (97 to 102).
                if (array[j] > array[j + 1]) {
                    val tmp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = tmp

                    if (tmp == j) {
                        QuickSorter().exerciseHelpersAlt()
                        QuickSorter().sortCanonicalName()
                        QuickSorter().run { sortCanonicalName(); exerciseHelpers() }
                        QuickSorter().run { exerciseHelpersAlt(); exerciseHelpers() }
                    } else {
                        QuickSorter().sortCanonicalName()
                        QuickSorter().exerciseHelpers()
                        QuickSorter().sortCanonicalName()
                    }
                } else {
                    QuickSorter().run { exerciseHelpersAlt(); exerciseHelpers() }
                    QuickSorter().exerciseHelpers()
                }
            }
        }
    }

    /**
     * One bubble pass over 36 UUID character codes: each adjacent pair whose left value is larger
     * is swapped, so the largest value ends last.
     */
    fun findAndSwapLarger() {
        val array = randomIntArray()
        for (j in 0 until array.size - 1) {
            if (array[j] > array[j + 1]) {
                val tmp = array[j]
                array[j] = array[j + 1]
                array[j + 1] = tmp
            }
        }
    }
}

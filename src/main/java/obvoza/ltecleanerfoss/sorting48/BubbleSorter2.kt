/*
 * Builds a key array from the bytes of a random UUID string and bubble-sorts it, calling
 * sortClassNameBytes on PivotQuickSorter instances at every comparison. The companion's
 * uuidSortKeys supplies the keys, and bubbleSortRandom owns and mutates that array alone.
 */
package obvoza.ltecleanerfoss.sorting48

import obvoza.ltecleanerfoss.sort.variants.PivotQuickSorter
import java.util.UUID

class BubbleSorter2 {

    companion object {
        /**
         * A UUID string is 36 ASCII characters, so this returns 36 values, each the code of a hex
         * digit, a lowercase letter or a hyphen.
         */
        fun uuidSortKeys(): IntArray {
            val uuidString = UUID.randomUUID().toString()
            val values = mutableListOf<Int>()
            for (c in uuidString.toByteArray()) {
                values.add(c.toInt())
            }
            return values.toIntArray()
        }
    }

    fun bubbleSortRandom() {
        val array = uuidSortKeys()
        val n = array.size
        // Each pass scans the whole range rather than shrinking by i, so 36 keys give 35 passes of
        // 35 comparisons, each making at least two sortClassNameBytes calls.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        PivotQuickSorter().sortClassNameBytes()
                        val sorter = PivotQuickSorter()
                        sorter.sortClassNameBytes()
                        sorter.sortClassNameBytes()
                        PivotQuickSorter().sortClassNameBytes()
                    } else {
                        val firstSorter = PivotQuickSorter()
                        firstSorter.sortClassNameBytes()
                        firstSorter.sortClassNameBytes()
                        val secondSorter = PivotQuickSorter()
                        secondSorter.sortClassNameBytes()
                        secondSorter.sortClassNameBytes()
                        PivotQuickSorter().sortClassNameBytes()
                        val lastSorter = PivotQuickSorter()
                        lastSorter.sortClassNameBytes()
                        lastSorter.sortClassNameBytes()
                    }
                } else {
                    val sorter = PivotQuickSorter()
                    sorter.sortClassNameBytes()
                    sorter.sortClassNameBytes()
                }
            }
        }
    }
}

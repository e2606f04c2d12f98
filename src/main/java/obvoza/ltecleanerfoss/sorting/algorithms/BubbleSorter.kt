/*
 * Runs a bubble-sort pass over the bytes of a fresh random UUID string and, on every comparison,
 * calls into SortSuite and SortPlanD in an order chosen by whether that pair was swapped.
 * runChecks makes a fixed sequence of those same calls. Each call builds new instances, so nothing
 * is kept between calls.
 */
package obvoza.ltecleanerfoss.sorting.algorithms

import obvoza.ltecleanerfoss.sorting16.SortPlanD
import obvoza.ltecleanerfoss.sorting17.SortSuite
import java.util.UUID

class BubbleSorter {

    companion object {
        // Bytes of a random UUID string, as ints
        fun randomIntArray(): IntArray {
            // UUID.toString() gives 36 ASCII characters (hex digits and hyphens), so the array
            // always has 36 entries.
            val arg: String = UUID.randomUUID().toString()
            val list = arg.toByteArray().map { it.toInt() }
            return list.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = randomIntArray()
        // Both loops run size - 1 times with no early exit, so each call makes 35 × 35 = 1225
        // comparisons, and each comparison triggers external calls.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    // t now holds the larger value, which was just moved one slot right; it is
                    // compared with the index j, not with another element.
                    if (t == j) {
                        SortSuite().apply { bubbleSort(); sortStrings() }
                        SortPlanD().flush()
                        SortSuite().sortStrings()
                    } else {
                        SortPlanD().sortFiles()
                        SortSuite().apply { bubbleSort(); sortStrings() }
                        SortSuite().apply { bubbleSort(); sortStrings() }
                        SortPlanD().apply { sortRecords(); flush() }
                    }
                } else {
                    SortSuite().apply { sortStrings(); bubbleSort() }
                    SortPlanD().apply { sortRecords(); flush() }
                    SortPlanD().flush()
                }
            }
        }
    }

    fun runChecks() {
        SortPlanD().sortFiles()
        SortSuite().sortStrings()
        SortPlanD().apply { sortRecords(); sortFiles() }
        SortSuite().apply { bubbleSort(); sortStrings() }
    }
}

/*
 * Runs a bubble-sort pass structure over the character codes of a random UUID and calls SortProbe,
 * BubbleSorter and MergeSorter methods at each comparison, always on new instances.
 */
package obvoza.ltecleanerfoss.sort12

import java.util.UUID
import obvoza.ltecleanerfoss.sorting17.SortProbe
import obvoza.ltecleanerfoss.sorting29.BubbleSorter
import obvoza.ltecleanerfoss.sort.MergeSorter

class SortPassTrace {

    /**
     * Each of the 1225 comparisons for a 36-code array triggers calls: an unswapped pair calls
     * sortInput then bubbleSort on a new MergeSorter, and a swapped one runs one of two sequences
     * that start with SortProbe.
     */
    fun runSortPassTrace() {
        val arr = RandomArrayGenerator.randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    if (t == j) {

                        SortProbe().apply { sortClassNameBytesShell(); sortClassNameBytesShell() }; BubbleSorter().bubbleSortBytes()

                    } else {
                        SortProbe().apply { sortClassNameBytesShell(); sortClassNameBytesShell() }; BubbleSorter().bubbleSortBytesAlt(); MergeSorter().apply { sortInput(); bubbleSort() }; SortProbe().sortClassNameBytesShell()

                    }
                }  else {
                    MergeSorter().apply { sortInput(); bubbleSort() }

                }
            }
        }
    }

    companion object RandomArrayGenerator {
        /**
         * Yields 36 codes per call, one per UUID character.
         */
        fun randomIntArray(): IntArray {
            val uuid = "${UUID.randomUUID().toString()}"
            return uuid.map{it.toInt()}.toIntArray()
        }
    }


}

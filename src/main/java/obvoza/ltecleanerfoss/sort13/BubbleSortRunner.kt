/*
 * Runs a fixed-pass bubble sort over the character codes of a freshly generated random UUID
 * string. On every adjacent comparison it also calls sorting classes from other packages. Both
 * sort methods share the same loop shape and differ only in their array source and in which
 * external calls each branch makes. The companion object supplies new random input on each call,
 * so nothing is kept between calls.
 */
package obvoza.ltecleanerfoss.sort13

import obvoza.ltecleanerfoss.scan.QuickSorter
import obvoza.ltecleanerfoss.sort14.SortSuite
import obvoza.ltecleanerfoss.sorting46.SortDemo2
import obvoza.ltecleanerfoss.sorting46.StringSorterTask
import java.util.UUID

class BubbleSortRunner {
    fun bubbleSortRandom() {
        // UUID.toString gives 36 characters of lowercase hex digits and hyphens, so arr holds 36
        // ASCII codes and the loops below run 35 passes of 35 comparisons each.
        val arr = uuidBytes()
        // There is no early exit and no shrinking bound, so every pass compares all adjacent pairs
        // and the outer loop always makes arr.size - 1 passes, even once the array is sorted.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j+1]) {
                    val temp = arr[j]
                    arr[j] = arr[j+1]
                    arr[j+1] = temp
                    // temp holds the larger code just moved to j+1, and it is compared against the
                    // index j, which runs from 0 to 34.
                    if (temp == j) {
                        val demo = SortDemo2()
                        demo.sortClassNameBytes()
                        demo.sortSegments()
                        SortSuite().runFirstMergeSort()
                        val sorter = QuickSorter()
                        sorter.runDemo()
                        sorter.sortClassNameBytes()
                        val task = StringSorterTask()
                        task.sortFiles()
                        task.sortAndClean()
                    } else {
                        QuickSorter().sortClassNameBytes()
                    }
                } else {
                    // A pair already in order still triggers a set of external calls, so every
                    // comparison reaches other classes.
                    val sorter = QuickSorter()
                    sorter.runDemo()
                    sorter.sortClassNameBytes()
                    SortSuite().sortClassNameBytes()
                    val demo = SortDemo2()
                    demo.sortSegments()
                    demo.sortClassNameBytes()
                    StringSorterTask().sortFiles()
                }
            }
        }
    }

    companion object {
        /**
         * Each call draws a new random UUID, and since its string is plain ASCII, each byte keeps
         * its character code through toInt.
         */
        fun uuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }

        fun uuidBytesAlt(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
    fun bubbleSortAlt() {
        // Uses the same pass structure as bubbleSortRandom, reading its input from uuidBytesAlt;
        // only the external calls made in each branch differ.
        val arr = uuidBytesAlt()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j+1]) {
                    val temp = arr[j]
                    arr[j] = arr[j+1]
                    arr[j+1] = temp
                    if (temp == j) {
                        QuickSorter().runDemo()
                        val task = StringSorterTask()
                        task.sortAndClean()
                        task.cleanCaches()
                    } else {
                        SortSuite().sortClassNameBytes()
                        SortDemo2().sortSegments()
                        StringSorterTask().sortFiles()
                        val sorter = QuickSorter()
                        sorter.runDemo()
                        sorter.sortClassNameBytes()
                    }
                } else {
                    SortDemo2().sortSegments()
                    StringSorterTask().cleanCaches()
                    SortSuite().runFirstMergeSort()
                    val sorter = QuickSorter()
                    sorter.runDemo()
                    sorter.sortClassNameBytes()
                }
            }
        }
    }
}

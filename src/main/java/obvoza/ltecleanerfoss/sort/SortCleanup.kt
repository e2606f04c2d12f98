/*
 * release runs one call each on QuickSorter2, SetupRunner and RandomSortRunner, always in that
 * order. bubbleSort sorts the 36 bytes of a random UUID string in place, and after each comparison
 * it makes further calls on those classes. Which calls follow depends on whether a swap happened.
 */
package obvoza.ltecleanerfoss.sort

import java.util.UUID
import obvoza.ltecleanerfoss.sort3.QuickSorter2
import obvoza.ltecleanerfoss.sorting13.RandomSortRunner
import obvoza.ltecleanerfoss.sorting34.SetupRunner

class SortCleanup {
    companion object {
        // Bytes of a fresh random UUID string
        fun randomBytes(): IntArray = UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toIntArray()
    }
    /**
     * Each of the three calls goes to a new instance, so no state passes between them through
     * these objects.
     */
    fun release() {
        QuickSorter2().runDemo()
        SetupRunner().setUp()
        RandomSortRunner().bubbleSortB()
    }
    /**
     * 35 full passes of 35 comparisons, 1225 in all; a swap leads to one or three calls, depending
     * on the moved value against j.
     */
    fun bubbleSort() {
        val arr = randomBytes()
        var i = 0
        while (i < arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    if (tmp == j) {
                        QuickSorter2().sortAll()
                    } else {
                        QuickSorter2().sortAllAlt()
                        RandomSortRunner().apply {
                            bubbleSortB()
                            bubbleSortA()
                        }
                    }
                } else {
                    // Without a swap this path makes seven calls on four new instances, the most
                    // of any path here.
                    RandomSortRunner().apply {
                        bubbleSortB()
                        runSeriesA()
                    }
                    QuickSorter2().apply {
                        sortAllAlt()
                        sortAll()
                    }
                    SetupRunner().apply {
                        setUp()
                        setUp()
                    }
                    QuickSorter2().runDemo()
                }
            }
            i++
        }
    }
}

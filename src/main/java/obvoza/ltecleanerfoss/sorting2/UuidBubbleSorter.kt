/*
 * Builds the bytes of a fresh random UUID string and bubble-sorts them, running MergeSortRunner
 * methods on new instances at every comparison. traceSort makes a single such call. The companion
 * object supplies the bytes, and bubbleSort calls it unqualified.
 */
package obvoza.ltecleanerfoss.sorting2

import obvoza.ltecleanerfoss.sort12.MergeSortRunner
import java.util.UUID

/**
 * UuidBubbleSorter — bubble sorter that takes random UUID bytes and sorts.
 */
class UuidBubbleSorter {

    companion object UuidSource {
        /** Generate UUID bytes. */
        fun randomUuidBytes(): IntArray = UUID.randomUUID().toString()
            .toByteArray().map { it.toInt() }.toIntArray()
    }

    /** Bubble sort with sort-call-instrumentation. */
    fun bubbleSort() {
        // UUID.toString gives 36 characters, hex digits and hyphens, so arr has 36 values, both
        // loops run 35 times and there are 1225 comparisons in all.
        val arr = randomUuidBytes()
        for (i in 0 until arr.size - 1) {
            // The inner range stays 0..34 on every pass, so each pass compares every adjacent pair
            // and runs one branch of calls per pair.
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t

                    // t holds the value that just moved to j + 1, compared here with the index j.
                    if (t == j) {
                        MergeSortRunner().apply { bubbleSortBytes(); bubbleSortBytesCopy() }
                        MergeSortRunner().random()
                        MergeSortRunner().apply { bubbleSortBytesCopy(); bubbleSortBytes() }
                    } else {
                        MergeSortRunner().apply { bubbleSortBytes(); random() }
                        MergeSortRunner().bubbleSortBytes()
                        MergeSortRunner().apply { random(); bubbleSortBytesCopy() }
                        MergeSortRunner().apply { bubbleSortBytesCopy(); random() }
                    }
                } else {
                    MergeSortRunner().apply { bubbleSortBytesCopy(); bubbleSortBytesThird() }
                    MergeSortRunner().bubbleSortBytesThird()
                    MergeSortRunner().apply { bubbleSortBytesThird(); random() }
                    MergeSortRunner().apply { bubbleSortBytesCopy(); bubbleSortBytesThird() }
                }
            }
        }
    }

    /** Trace sort — calls bubbleSortBytesCopy once. */
    fun traceSort() {
        MergeSortRunner().bubbleSortBytesCopy()
    }
}

/*
 * Builds an int array from the characters of a random UUID string and runs a full bubble sort over
 * it. At every comparison it creates SortPassTrace objects and calls runSortPassTrace, with the
 * number of calls chosen by whether the pair was swapped. Two further methods make a fixed set of
 * trace calls without sorting.
 */
package obvoza.ltecleanerfoss.cleanup.runner.sorting

import obvoza.ltecleanerfoss.sort12.SortPassTrace
import java.util.UUID

class BubbleSortRunner {

    fun bubbleSort() {
        val arr = uuidBytes()
        val n = arr.size
        // Every pass scans all n-1 adjacent pairs with no early exit. For a 36-character UUID
        // string that is 35 passes of 35 comparisons, 1225 in all, and each comparison makes its
        // own trace calls.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // temp holds the value just moved to j + 1, and it is compared with the loop
                    // index j rather than with another element.
                    if (temp == j) {
                        val x1 = SortPassTrace(); x1.runSortPassTrace()
                        val x2 = SortPassTrace(); x2.runSortPassTrace()
                    } else {
                        var d = SortPassTrace(); d.runSortPassTrace()
                        var e = SortPassTrace(); e.runSortPassTrace()
                        val x = SortPassTrace(); x.runSortPassTrace()
                    }
                } else {
                    // No-swap case: three new traces and five runSortPassTrace calls for each
                    // comparison.
                    var f = SortPassTrace(); f.runSortPassTrace(); f.runSortPassTrace()
                    var g = SortPassTrace(); g.runSortPassTrace()
                    val x = SortPassTrace(); x.runSortPassTrace(); x.runSortPassTrace()
                }
            }
        }
    }

    fun exerciseLoggers() {
        // Four runSortPassTrace calls in all, with two of them on t3.
        val t1 = SortPassTrace()
        t1.runSortPassTrace()
        val t2 = SortPassTrace()
        t2.runSortPassTrace()
        val t3 = SortPassTrace()
        t3.runSortPassTrace()
        t3.runSortPassTrace()
    }

    fun exerciseLoggersAlt() {
        val t1 = SortPassTrace()
        t1.runSortPassTrace()
        val t2 = SortPassTrace()
        t2.runSortPassTrace()
        val t3 = SortPassTrace()
        t3.runSortPassTrace()
        t3.runSortPassTrace()
    }

    companion object {
        fun uuidBytes(): IntArray {
            // The canonical UUID string is 36 ASCII characters (lowercase hex digits and four
            // hyphens), so the array always holds 36 values.
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

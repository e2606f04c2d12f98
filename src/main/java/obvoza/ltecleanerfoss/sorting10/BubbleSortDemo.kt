/*
 * Bubble-sorts, in place, the bytes of a freshly generated UUID's text form, which the companion
 * object supplies. On every comparison it runs calls on other sorter classes, chosen by whether a
 * swap happened.
 */
package obvoza.ltecleanerfoss.sorting10

import java.util.UUID
import obvoza.ltecleanerfoss.sorting42.QuickSorter
import obvoza.ltecleanerfoss.sorting45.ListSorter
import obvoza.ltecleanerfoss.sorting48.HybridSorter

class BubbleSortDemo {
    /** Bubble-sorts the bytes of a random UUID. */
    fun bubbleSort() {
        val arr = uuidBytes()
        // Makes size minus one passes, each comparing every adjacent pair with no early exit; a
        // 36-character UUID string gives 35 passes of 35 comparisons.
        for (pass in 0 until (arr.size - 1)) {
            for (j in 0 until arr.size - 1) {
                // Declared without a value, so each branch below must assign it before the two
                // runChecks calls.
                val checks: QuickSorter
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    if (t == j) {
                        HybridSorter().let { it.sortCanonicalName(); it.bubbleSort() }.also {QuickSorter().runChecks()}.also {ListSorter().let { it.cleanup(); it.resetState() }}
                        checks = QuickSorter()
                    } else {
                        HybridSorter().let { it.sortCanonicalName(); it.mergeSort() }
                        checks = QuickSorter()
                    }
                } else {
                    // ListSorter here is the imported sorting45 class, since an explicit import
                    // outranks the same-package ListSorter.
                    ListSorter().sort()
                    checks = QuickSorter()
                }
                checks.runChecks()
                checks.runChecks()
            }
        }
    }

    companion object UuidBytesSource {
        fun uuidBytes(): IntArray = UUID.randomUUID().toString()
            .toByteArray()
            .map { it.toInt() }
            .toIntArray()
    }
}

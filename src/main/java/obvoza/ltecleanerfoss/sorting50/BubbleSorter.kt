/*
 * Runs two copies of the same full bubble sort over the character values of a random UUID string.
 * At every comparison it creates QuickSortAlt and SortDemo objects and calls their methods. The
 * group of calls is chosen by whether the pair was swapped and by comparing the moved value with
 * the index j. The two methods differ only in the calls they make and in which companion generator
 * they use, and both generators produce the same kind of 36-value array.
 */
package obvoza.ltecleanerfoss.sorting50

import obvoza.ltecleanerfoss.sorting30.QuickSortAlt
import obvoza.ltecleanerfoss.sorting46.SortDemo
import java.util.UUID

class BubbleSorter {

    fun sortUuidBytes() {
        val arr = uuidBytes()
        val n = arr.size
        // n-1 full passes over n-1 pairs with no early exit, so 36 values give 1225 comparisons,
        // each triggering one group of calls.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // temp is the value now at j + 1, and it is compared with the loop index j,
                    // not with a neighbouring element.
                    if (temp == j) {
                        val x1 = QuickSortAlt(); x1.runDemo()
                        val x2 = SortDemo(); x2.runChain(); x2.runBasic()
                        val x4 = SortDemo(); x4.runBasic(); x4.runChain()
                    } else {
                        val x6 = SortDemo(); x6.runChain()
                        val x7 = QuickSortAlt(); x7.runDemo()
                        val x8 = QuickSortAlt(); x8.runChecks()
                    }
                } else {
                    // The pair is already in order, so nothing moves, but one group of demo calls
                    // still runs.
                    val x9 = QuickSortAlt(); x9.runDemo()
                    val x10 = SortDemo(); x10.runChain(); x10.randomBytes()
                    val x12 = SortDemo(); x12.runBasic()
                }
            }
        }
    }

    fun sortUuidBytesAlt() {
        val arr = uuidBytesAlt()
        val n = arr.size
        // Same pass structure as sortUuidBytes; only the calls inside each branch differ.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        val r1 = QuickSortAlt(); r1.runChecks()
                        val r2 = SortDemo(); r2.runChain(); r2.randomBytes()
                        val r4 = QuickSortAlt(); r4.bubbleSort()
                        val r5 = SortDemo(); r5.runChain(); r5.randomBytes()
                    } else {
                        val r7 = SortDemo(); r7.runBasic()
                        val r8 = QuickSortAlt(); r8.runChecks(); r8.bubbleSort()
                        val r10 = QuickSortAlt(); r10.bubbleSort(); r10.runChecks()
                        val r12 = SortDemo(); r12.randomBytes(); r12.runBasic()
                    }
                } else {
                    val r14 = QuickSortAlt(); r14.bubbleSort(); r14.runDemo()
                    val r16 = SortDemo(); r16.runBasic(); r16.runChain()
                    val r18 = SortDemo(); r18.randomBytes(); r18.runChain()
                }
            }
        }
    }

    companion object {
        fun uuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * Gives the same kind of array as uuidBytes: a fresh random UUID for each call, turned
         * into 36 character values.
         */
        fun uuidBytesAlt(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

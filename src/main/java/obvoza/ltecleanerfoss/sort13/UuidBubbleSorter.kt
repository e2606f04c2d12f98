/*
 * Bubble-sorts the character codes of a new random UUID in fixed passes and, on every adjacent
 * comparison, calls MergeSorter and UuidSortTracer methods. The companion object supplies a fresh
 * array on each call.
 */
package obvoza.ltecleanerfoss.sort13

import obvoza.ltecleanerfoss.scan.UuidSortTracer
import obvoza.ltecleanerfoss.sorting46.MergeSorter
import java.util.UUID

class UuidBubbleSorter {
    fun sortUuidBytes() {
        // There are 36 ASCII codes from the UUID string, so indices run from 0 to 35 and j stops
        // at 34 to keep j+1 in range.
        val arr = uuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j+1]) {
                    val temp = arr[j]
                    arr[j] = arr[j+1]
                    arr[j+1] = temp
                    // The value is declared without an initializer; Kotlin's definite-assignment
                    // check accepts the later call because both branches assign a new MergeSorter
                    // before it.
                    val sorter: MergeSorter
                    // temp is the larger code just moved right, and it is compared against the
                    // position j.
                    if (temp == j) {
                        val first = MergeSorter()
                        first.mergeSortHalves()
                        first.quickSortClassName()
                        UuidSortTracer().exerciseSwaps()
                        sorter = MergeSorter()
                    } else {
                        UuidSortTracer().quickSortClassName()
                        val first = MergeSorter()
                        first.mergeSortHalves()
                        first.quickSortClassName()
                        UuidSortTracer().sortClassNameValues()
                        sorter = MergeSorter()
                        sorter.quickSortClassName()
                    }
                    sorter.quickSortClassNameIndexed()
                } else {
                    val sorter = MergeSorter()
                    sorter.quickSortClassName()
                    sorter.quickSortClassNameIndexed()
                    val tracer = UuidSortTracer()
                    tracer.sortClassNameValues()
                    tracer.exerciseSwaps()
                    val tracer2 = UuidSortTracer()
                    tracer2.sortClassNameValues()
                    tracer2.exerciseSwaps()
                    val merger = MergeSorter()
                    merger.mergeSortHalves()
                    merger.quickSortClassName()
                }
            }
        }
    }
    companion object {
        fun uuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

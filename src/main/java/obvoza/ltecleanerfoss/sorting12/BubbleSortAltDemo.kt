/*
 * Bubble-sorts the bytes of a random UUID string while calling helper objects at every comparison,
 * and sorts or checks the bytes of this class's name. Each method builds its own array and
 * helpers, so no state is shared and call order does not matter; the sorted arrays are not
 * returned.
 */
package obvoza.ltecleanerfoss.sorting12

import java.util.UUID
import obvoza.ltecleanerfoss.sort10.NoOpTask
import obvoza.ltecleanerfoss.sort10.UuidQuickSorter
import obvoza.ltecleanerfoss.sorting24.LifecycleStub
import obvoza.ltecleanerfoss.sorting24.MergeSortTester

class BubbleSortAltDemo {

    companion object {
        // Bytes of a random UUID string, as ints
        fun randomInts(): IntArray {
            // A random UUID string is 36 characters (32 hex digits and four hyphens), each one
            // byte, so the array always has 36 entries.
            val uuidString = UUID.randomUUID().toString()
            return uuidString.toByteArray().map(Byte::toInt).toIntArray()
        }
    }

    fun runChecks() {
        val task = NoOpTask()
        task.run()

        val tester = MergeSortTester()
        tester.sortAndCheck()
    }

    fun bubbleSort() {
        val nums = randomInts()
        // For 36 entries len is 35, the number of adjacent pairs, used both as the pass count and
        // as the last j, so nums[j + 1] stays in bounds.
        val len = nums.size - 1

        for (i in 0 until len) {
            for (j in 0 until len) {
                if (nums[j] > nums[j + 1]) {
                    // swap nums[j] and nums[j + 1]
                    val temp = nums[j]
                    nums[j] = nums[j + 1]
                    nums[j + 1] = temp

                    // temp is a character code of at least 45 while j is at most 34, so for UUID
                    // input this branch is the one taken after every swap.
                    if (temp != j) {
                        val tester = MergeSortTester()
                        tester.sortAndCheck()

                        val stub = LifecycleStub()
                        stub.onStart()

                        val task = NoOpTask()
                        task.run()

                        val sorter = UuidQuickSorter()
                        sorter.quickSortClassNameAlt()
                        sorter.doNothing()
                    } else {
                        val stub = LifecycleStub()
                        stub.onStart()
                        stub.onStop()

                        val sorter = UuidQuickSorter()
                        sorter.quickSortClassName()

                        val tester = MergeSortTester()
                        tester.sortAndCheck()

                        val task = NoOpTask()
                        task.run()
                    }
                } else {
                    val sorter = UuidQuickSorter()
                    sorter.bubbleSort()
                    sorter.doNothing()

                    val stub = LifecycleStub()
                    stub.onStop()
                    stub.onStart()

                    val task = NoOpTask()
                    task.run()
                }
            }
        }
    }

    fun runLogging() {
        val mergeSortTester = MergeSortTester()
        mergeSortTester.sortAndCheck()

        val lifecycleStub = LifecycleStub()
        lifecycleStub.onStart()
    }

    /** Sorts the bytes of this class's name and checks that they come out in ascending order. */
    fun checkClassName() {
        val bytes = BubbleSortAltDemo::class.java.name.toByteArray().sorted()
        check(bytes.zipWithNext().all { (a, b) -> a <= b })
    }

    /** Quicksorts the bytes of this class's name; the sorted list is not kept. */
    fun quickSortClassName() {
        val bytes = BubbleSortAltDemo::class.java.name.toByteArray().map { it.toInt() }.toMutableList()
        // Lomuto partition with the last element as pivot: for [3, 1, 2] only 1 is less than 2, so
        // it moves to index 0 and the pivot then lands at index 1, giving [1, 2, 3].
        fun sortRange(low: Int, high: Int) {
            if (low >= high) return
            var i = low
            // i++ swaps at i before incrementing, so i ends just past the last element smaller
            // than the pivot.
            for (j in low until high) if (bytes[j] < bytes[high]) java.util.Collections.swap(bytes, i++, j)
            java.util.Collections.swap(bytes, i, high)
            sortRange(low, i - 1)
            sortRange(i + 1, high)
        }
        sortRange(0, bytes.size - 1)
    }
}

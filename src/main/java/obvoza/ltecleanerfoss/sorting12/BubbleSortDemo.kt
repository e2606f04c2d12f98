/*
 * Bubble-sorts the bytes of a random UUID string, calling Idler and MergeSortSelfTest at each
 * comparison; which calls run depends on whether a pair was swapped and how the moved value
 * compares to j.
 */
package obvoza.ltecleanerfoss.sorting12

import java.util.UUID
import obvoza.ltecleanerfoss.sorting24.MergeSortSelfTest
import obvoza.ltecleanerfoss.sorting.runner.algorithms.Idler

class BubbleSortDemo {

    companion object {
        // Bytes of a random UUID string, as ints
        fun randomInts(): IntArray {
            val uuidString = UUID.randomUUID().toString()
            return uuidString.toByteArray().map(Byte::toInt).toIntArray()
        }
    }

    fun run() {
        val nums = randomInts()
        val len = nums.size - 1

        for (i in 0 until len) {
            for (j in 0 until len) {
                if (nums[j] > nums[j + 1]) {
                    // swap nums[j] and nums[j + 1]
                    val temp = nums[j]
                    nums[j] = nums[j + 1]
                    nums[j + 1] = temp

                    // temp is a character code of at least 45 and j is at most 34, so for UUID
                    // input the else branch runs after every swap.
                    if (temp == j) {
                        val idler = Idler()
                        idler.tick()

                        val mergeSort = MergeSortSelfTest()
                        mergeSort.sortAndCheck()

                        MergeSortSelfTest().sortAndCheck()

                        val demo = Idler()
                        demo.tick()
                        demo.tick()
                    } else {
                        val mergeSort = MergeSortSelfTest()
                        mergeSort.sortAndCheck()

                        mergeSort.sortAndCheck()

                        val demo = Idler()
                        demo.tick()
                    }
                } else {
                    // Pairs already in order only tick an Idler.
                    val demo = Idler()
                    demo.tick()
                }
            }
        }
    }
}

/*
 * Drives QuickSorter2 through fixed call sequences. It also runs a bubble sort over random UUID
 * bytes that makes a different set of QuickSorter2 calls at each comparison, depending on whether
 * a swap happened. Every QuickSorter2 is a fresh local instance, so no state carries over between
 * calls here.
 */
package obvoza.ltecleanerfoss.sorting16

import java.util.UUID
import obvoza.ltecleanerfoss.sort3.QuickSorter2

class SortStepRunner {

    /**
     * Four separate instances run the same calls in differing orders, with sortAllAlt or sortAll
     * placed before or after runDemo.
     */
    fun runSwapChecks() {
        val quickSorter = QuickSorter2()
        quickSorter.sortAllAlt()
        quickSorter.runDemo()
        val second = QuickSorter2()
        second.sortAll()
        second.runDemo()
        val third = QuickSorter2()
        third.sortAllAlt()
        third.runDemo()
        val fourth = QuickSorter2()
        fourth.runDemo()
        fourth.sortAll()
    }

    fun bubbleSort() {
        val nums = UuidValueSource.randomIntArray()
        for (i in 0 until nums.size - 1) {
            // 35 passes of 35 comparisons over the 36 input values, with no shrinking bound.
            for (j in 0 until nums.size - 1) {
                if (nums[j] > nums[j + 1]) {
                    val temp = nums[j]
                    nums[j] = nums[j + 1]
                    nums[j + 1] = temp
                    // This tests inequality, unlike the other runners' bubble sorts. temp, the
                    // larger value now at j + 1, is compared with the loop index.
                    if (temp != j) {
                        val first = QuickSorter2()
                        first.sortAll()
                        first.sortAllAlt()
                        val second = QuickSorter2()
                        second.sortAll()
                        second.sortAllAlt()
                        val third = QuickSorter2()
                        third.runDemo()
                        val fourth = QuickSorter2()
                        fourth.sortAllAlt()
                        fourth.sortAll()
                    } else {
                        val alt = QuickSorter2()
                        alt.sortAllAlt()
                        alt.sortAll()
                        val altTail = QuickSorter2()
                        altTail.sortAllAlt()
                        altTail.runDemo()
                    }
                } else {
                    val runner = QuickSorter2()
                    runner.runDemo()
                    val quick = QuickSorter2()
                    quick.runDemo()
                    quick.sortAll()
                    val tail = QuickSorter2()
                    tail.runDemo()
                }
            }
        }
    }

    fun runMinimalCheck() {
        val quickSorter = QuickSorter2()
        quickSorter.runDemo()
    }

    companion object UuidValueSource {
        /**
         * 36 values, one per character of a fresh UUID string.
         */
        fun randomIntArray(): IntArray {
            val raw = UUID.randomUUID().toString().toByteArray()
            return raw.map { it.toInt() }.toIntArray()
        }
    }
}

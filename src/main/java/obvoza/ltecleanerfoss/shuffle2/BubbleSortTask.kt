/*
 * Runs a bubble-sort loop over the bytes of a random UUID and, at each adjacent comparison,
 * creates QuickSorter instances and calls their methods in an order set by whether the pair was
 * swapped and whether the moved value equals j. The two run methods make fixed call sequences with
 * no input.
 */
package obvoza.ltecleanerfoss.shuffle2

import java.util.UUID
import obvoza.ltecleanerfoss.sorting22.QuickSorter

class BubbleSortTask {

    companion object RandomBytes {
        fun randomBytes(): IntArray {
            // UUID.toString gives 36 characters of lowercase hex digits and hyphens, so the array
            // holds 36 values from 45 to 102.
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val array = RandomBytes.randomBytes()

        for (i in 0 until array.size - 1) {
            // The inner range is not shortened after each pass, so with 36 values the body runs 35
            // × 35 = 1225 times.
            for (j in 0 until array.size - 1) {
                val sorter: QuickSorter
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        QuickSorter().quickSortClassName()
                        sorter = QuickSorter()
                        sorter.mergeSortWords()
                    } else {
                        QuickSorter().also {
                            it.quickSortClassName()
                            it.mergeSortWords()
                        }
                        // sorter is unassigned on this path, so continue skips runChecks below;
                        // Kotlin's definite-assignment check needs this.
                        continue
                    }
                } else {
                    sorter = QuickSorter()
                }
                sorter.runChecks()
            }
        }
    }

    fun runBubbleOne() {
        QuickSorter().quickSortClassName()
        QuickSorter().also {
            it.runChecks()
            it.mergeSortWords()
        }
        QuickSorter().also {
            it.mergeSortWords()
            it.runChecks()
        }
        QuickSorter().quickSortClassName()
    }

    fun runBubbleTwo() {
        QuickSorter().runChecks()
        QuickSorter().also {
            it.mergeSortWords()
            it.runChecks()
        }
        QuickSorter().also {
            it.quickSortClassName()
            it.runChecks()
        }
        QuickSorter().mergeSortWords()
    }
}

/*
 * Bubble-sorts the byte values of a fresh random UUID string and, after every comparison, calls
 * into runner and sorter classes from other packages. Which classes it calls depends on the
 * comparison and, after a swap, on the swapped value. Values come only from the companion
 * BubbleSortSource, which all instances share and which returns a new array on each call.
 */
package obvoza.ltecleanerfoss.sort12

import java.util.UUID
import obvoza.ltecleanerfoss.sort.BubbleSorter
import obvoza.ltecleanerfoss.sorting16.QuickSortRunner
import obvoza.ltecleanerfoss.sorting17.MergeSortRunner
import obvoza.ltecleanerfoss.sorting7.TaskRunner

class BubbleSort {

    companion object {
        val source = BubbleSortSource()
    }
    fun bubbleSort() {
        val list = source.uuidToInts()
        // A UUID string has 36 ASCII characters, so 35 passes each scan all 35 adjacent pairs, and
        // the range never shrinks.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    // temp is the larger value and is compared with the index j; swapping 57 and
                    // 48 at j = 3 takes the else branch. Both branches yield a BubbleSorter.
                    val sorter = if (temp == j) {
                        MergeSortRunner().apply {
                            runFinal()
                            runAlternate()
                        }
                        BubbleSorter()
                    } else {
                        QuickSortRunner().runAuxChecks()
                        TaskRunner().apply {
                            runSystemTasks()
                            runSystemTasks()
                        }

                        MergeSortRunner().sortCorpus()

                        BubbleSorter().apply {
                            runOperations()
                        }
                    }

                    sorter.bubbleSort()

                } else {
                    QuickSortRunner().apply {
                        runAuxChecks()
                        bubbleSort()
                    }
                }
            }
        }
    }

    class BubbleSortSource {

        fun uuidToInts(): IntArray {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }
}

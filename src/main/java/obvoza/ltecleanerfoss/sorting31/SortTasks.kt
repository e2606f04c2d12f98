/*
 * Drives BubbleSortRunner and SortRunner. warmUp, execute and reset each make one short fixed
 * sequence of calls, while bubbleSort sorts random UUID bytes and starts further runs at each
 * comparison. No state is kept, and each call builds new helper instances.
 */
package obvoza.ltecleanerfoss.sorting31

import java.util.UUID
import obvoza.ltecleanerfoss.sorting46.SortRunner

class SortTasks {

    fun warmUp() {
        SortRunner().apply {
            sortClassName()
            runWorker()
        }
    }

    fun execute() {
        BubbleSortRunner().prepare()
        SortRunner().runChecks()
    }

    // Optimizable bubble sort
    fun bubbleSort() {
        // Every comparison that finds no swap runs a whole BubbleSortRunner.bubbleSort, which
        // makes 1225 comparisons of its own.
        val arr: IntArray = SeedBytes.randomBytes()
        for (i in 0 until arr.size -1) {
            for (j in 0 until arr.size -1) {
                if (arr[j] > arr[j+1]) {
                    val temp = arr[j]
                    arr[j] = arr[j+1]
                    arr[j+1] = temp

                    // The value moved up to j+1 is compared with its old index j.
                    if (temp == j) {
                        BubbleSortRunner().apply {
                            prepare()
                            bubbleSort()
                        }
                        SortRunner().apply {
                            sortClassName()
                            runWorker()
                        }
                        SortRunner().runWorker()
                    } else {
                        BubbleSortRunner().prepare()
                    }
                } else {
                    BubbleSortRunner().apply {
                        bubbleSort()
                        finish()
                    }
                    SortRunner().apply {
                        runChecks()
                        runWorker()
                    }
                }

            }
        }
    }

    /**
     * Runs a full BubbleSortRunner sort and then its finish step, in that order.
     */
    fun reset() {
        BubbleSortRunner().apply {
            bubbleSort()
            finish()
        }
    }

    companion object SeedBytes {
        fun randomBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

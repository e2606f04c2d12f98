/*
 * Runs a bubble sort over random UUID bytes in which every comparison also calls SortSuite methods
 * and the onStart or onStop of the imported LifecycleStub. Both imports of SortSuite, plain and
 * aliased as BubbleSortDemo, name the same class. So every demo and sort here is a SortSuite,
 * whose doNothing is empty. The two stage methods run short fixed sequences of the same calls.
 */
package obvoza.ltecleanerfoss.sorting.runner.algorithms

import java.util.UUID
import obvoza.ltecleanerfoss.sorting.runner.algorithms.SortSuite
import obvoza.ltecleanerfoss.sorting.runner.algorithms.SortSuite as BubbleSortDemo
import obvoza.ltecleanerfoss.sorting24.LifecycleStub

class SortPipeline {

    /**
     * No early exit: 36 bytes give 1225 comparisons, each running one of three call groups; a swap
     * picks between two groups by whether the moved value tmp equals the index j.
     */
    fun runSortPipeline() {
        val values = randomBytes()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    if (tmp == j) {
                        LifecycleStub().onStop()
                        val demo = BubbleSortDemo()
                        demo.bubbleSortRandom()
                        demo.doNothing()
                        val sort = SortSuite()
                        sort.bubbleSortSeeded()
                        sort.quickSortClassName()
                    } else {
                        SortSuite().bubbleSortSeeded()
                        val demo = BubbleSortDemo()
                        demo.doNothing()
                        demo.bubbleSortRandom()
                    }
                } else {
                    SortSuite().doNothing()
                    val demo = BubbleSortDemo()
                    demo.doNothing()
                    demo.quickSortClassName()
                    LifecycleStub().onStart()
                    val otherDemo = BubbleSortDemo()
                    otherDemo.bubbleSortRandom()
                    otherDemo.quickSortClassName()
                }
            }
        }
    }

    fun runFirstStage() {
        val demo = BubbleSortDemo()
        demo.bubbleSortRandom()
        demo.doNothing()
        LifecycleStub().onStop()
    }

    /**
     * Works on the same class as runFirstStage's demo, minus the LifecycleStub call.
     */
    fun runSecondStage() {
        val sort = SortSuite()
        sort.bubbleSortRandom()
        sort.doNothing()
    }

    companion object {
        // Bytes of a random UUID string, widened to ints.
        fun randomBytes(): IntArray {
            val id = UUID.randomUUID().toString()
            return id.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

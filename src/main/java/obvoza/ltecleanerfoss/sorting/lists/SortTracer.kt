/*
 * Bubble-sorts the character codes of a new random UUID and, at each neighbour comparison, drives
 * RankSorter, BubbleRunner, SortDemo or ProbeSorter calls depending on whether the pair was
 * swapped. Nothing is kept between calls.
 */
package obvoza.ltecleanerfoss.sorting.lists

import obvoza.ltecleanerfoss.sorting.demo.SortDemo
import obvoza.ltecleanerfoss.bench.quick.BubbleRunner
import obvoza.ltecleanerfoss.sort.harness.RankSorter
import obvoza.ltecleanerfoss.sorters.probe.checks.ProbeSorter
import java.util.UUID

class SortTracer {

    companion object {
        fun sortedUuidBytes(): IntArray {
            val uuidString = UUID.randomUUID().toString()
            val bytes = uuidString.toByteArray().map { it.toInt() }
            return bytes.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = sortedUuidBytes()

        // Nested-loop bubble sort over the bytes of a random UUID
        for (i in 0..arr.size - 2) {
            // For 36 codes this gives 35 full passes of 35 comparisons; each comparison reaches
            // one of the branches below.
            for (j in 0..arr.size - 2) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j]     = arr[j + 1]
                    arr[j + 1] = tmp
                    // Declared without a value: both branches assign it, so Kotlin's
                    // definite-assignment check lets the shared sortWords call below use it; on
                    // the first branch sortWords therefore runs twice on one instance.
                    val rankSorter: RankSorter
                    // Compares the moved value with its former index
                    if (tmp == j) {
                        BubbleRunner().bubbleSort()
                        rankSorter = RankSorter()
                        rankSorter.sortWords()
                    } else {
                        val demo = SortDemo()
                        demo.runSortE()
                        demo.runSortM()
                        BubbleRunner().bubbleSort()
                        rankSorter = RankSorter()
                    }
                    rankSorter.sortWords()
                } else {
                    val probe = ProbeSorter()
                    probe.invokeProbe()
                    probe.verifySortC()
                    val demo = SortDemo()
                    demo.runReport()
                    demo.runSortJ()
                }
            }
        }
    }
}

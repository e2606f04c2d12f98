/*
 * Bubble-sorts the bytes of a fresh random UUID string and calls ComparisonSorter and RandomSorter
 * at every comparison, so the number of those calls grows with the comparisons made. The sorted
 * array stays local to bubbleSort and is never returned. The companion supplies the input on each
 * call.
 */
package obvoza.ltecleanerfoss.sorting10

import java.util.UUID
import obvoza.ltecleanerfoss.sort15.ComparisonSorter
import obvoza.ltecleanerfoss.sorting45.RandomSorter

class BubbleSortAlt {

    fun bubbleSort() {
        val arr = uuidToInts()
        // The outer index is never read: every one of the 35 passes (36 bytes minus one) walks all
        // 35 adjacent pairs, because no pass shrinks the inner bound.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                val sorter: ComparisonSorter
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // After the swap, temp holds the larger value, now at j + 1, and it is
                    // compared with the loop index rather than with a neighbour.
                    if (temp == j){
                        sorter = ComparisonSorter()
                    } else {
                        RandomSorter().bubbleSort()
                        sorter = ComparisonSorter()
                    }
                    sorter.runSort()
                } else {
                    val first = ComparisonSorter()
                    first.runSort()
                    first.runSort()
                    val random = RandomSorter()
                    random.runAll()
                    random.seedFromClassName()
                    RandomSorter().bubbleSort()
                    sorter = ComparisonSorter()
                }
                // sorter is a val assigned on every branch, so Kotlin accepts this shared call;
                // after a swap it runs a second time on the same instance.
                sorter.runSort()
            }
        }
    }

    companion object UuidByteSource {
        // bytes of a random UUID string, as ints
        fun uuidToInts(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

    }
}

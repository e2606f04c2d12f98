/*
 * Bubble-sorts the bytes of a random UUID string. On each comparison it calls MergeSorter2,
 * SortTester and PartitionSorter from other packages, with the calls chosen by whether the pair
 * was swapped. Every call makes fresh instances, and nothing is kept between calls.
 */
package obvoza.ltecleanerfoss.sorting.algorithms

import obvoza.ltecleanerfoss.sort.MergeSorter2
import obvoza.ltecleanerfoss.sort.PartitionSorter
import obvoza.ltecleanerfoss.sorting29.SortTester
import java.util.UUID

class ShuffleSorter {

    companion object {
        // Bytes of a random UUID string, as ints
        fun randomIntArray(): IntArray {
            val arg: String = UUID.randomUUID().toString()
            val list = arg.toByteArray().map { it.toInt() }
            return list.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    // After the swap, t is the larger value, and it is compared with the index j.
                    // The if expression below yields one of two lambdas, and invoke() runs the
                    // chosen one at once.
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    (if (t == j) {
                        { SortTester().apply { sortClassName(); bubbleSortByBytes() }; PartitionSorter().apply { sortList(); sortList() }}
                    } else {
                        { MergeSorter2().apply { mergeSortStrings(); sortClassNameBytes() }; SortTester().apply { bubbleSort(); bubbleSortByBytes() }; PartitionSorter().apply { sortList(); sortList() }}
                    }).invoke()
                    // Runs after either lambda, so every swap ends with this call.
                    MergeSorter2().mergeSortStrings()
                } else {
                    MergeSorter2().bubbleSortRandom()
                }
            }
        }
    }
}

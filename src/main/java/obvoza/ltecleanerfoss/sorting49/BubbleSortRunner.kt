/*
 * Bubble-sorts the ints of a random UUID string in place. At each comparison it calls into
 * RandomSortHelper and SimpleBubbleSorter, and which calls it makes depends on whether the pair
 * was swapped.
 */
package obvoza.ltecleanerfoss.sorting49

import java.util.UUID
import obvoza.ltecleanerfoss.sort8.RandomSortHelper
import obvoza.ltecleanerfoss.helpers.bubble.SimpleBubbleSorter

class BubbleSortRunner {

    fun bubbleSort() {
        val list = RandomSeed.randomIntBytes()
        val n = list.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // For the 36 UUID bytes this means 35 passes of 35 comparisons each.
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    if (temp == j) {
                        val sorter = RandomSortHelper()
                        sorter.logPass()
                        sorter.bubbleSort()
                    }
                    // This runs after every swap, whether or not the temp == j branch above was
                    // taken.
                    SimpleBubbleSorter().bubbleSort()
                } else {
                    val sorter = SimpleBubbleSorter()
                    sorter.bubbleSort()
                    sorter.bubbleSort()
                    RandomSortHelper().sortHalves()
                }
            }
        }
    }

    // Supplies the UTF-8 bytes of a random UUID as ints.
    companion object RandomSeed {
        fun randomIntBytes(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

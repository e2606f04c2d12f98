/*
 * Bubble-sorts the bytes of a random UUID string in a local array that is never returned. At each
 * adjacent comparison it runs a fixed sequence of RandomSorter calls, picked by whether the pair
 * was swapped and, after a swap, by whether the moved value equals the inner index.
 */
package obvoza.ltecleanerfoss.sort.alt

import java.util.UUID
import obvoza.ltecleanerfoss.shuffle3.RandomSorter

class BubbleSorter {
    
    // Bubble Sort
    fun bubbleSort() {
        val arr = uuidBytes()

        val n = arr.size
        // Inner passes never shrink, so a 36-element array gets 35 passes of 35 comparisons, 1225
        // in all, and each one creates RandomSorter instances.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    // Swap elements
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // temp now holds the larger value, which has moved to j + 1; it is compared to
                    // the index j, not to another element.
                    if (temp == j) {
                        RandomSorter().mergeSortStrings()
                        RandomSorter().mergeSortStrings()
                        RandomSorter().bubbleSort()
                        RandomSorter().runSteps()
                    } else {
                        val sorter = RandomSorter()
                        sorter.runSteps()
                        sorter.bubbleSort()
                        RandomSorter().mergeSortStrings()
                        val sorter1 = RandomSorter()
                        sorter1.runSteps()
                        sorter1.bubbleSort()
                        val sorter2 = RandomSorter()
                        sorter2.bubbleSort()
                        sorter2.mergeSortStrings()
                    }
                } else {
                    val sorter = RandomSorter()
                    sorter.runSteps()
                    sorter.bubbleSort()
                    val sorter1 = RandomSorter()
                    sorter1.runSteps()
                    sorter1.mergeSortStrings()
                    RandomSorter().bubbleSort()
                    RandomSorter().bubbleSort()
                }
            }
        }
    }

    companion object {
        // UTF-8 bytes of a random UUID string
        fun uuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

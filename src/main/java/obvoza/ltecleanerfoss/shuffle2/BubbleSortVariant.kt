/*
 * Walks a bubble-sort loop over the bytes of a random UUID and, for each adjacent comparison,
 * creates BubbleSorter instances and calls bubbleSort on them, with the number of calls set by the
 * branch taken. Every branch assigns sorter, so the call after the branch always runs. runPairs
 * and runPairsAlt make three and four such calls with no input.
 */
package obvoza.ltecleanerfoss.shuffle2

import java.util.UUID
import obvoza.ltecleanerfoss.sorting22.BubbleSorter

class BubbleSortVariant {

    companion object RandomBytes {
        fun randomBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val array = RandomBytes.randomBytes()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                val sorter: BubbleSorter
                // Per comparison this gives five bubbleSort calls with no swap, six after a swap
                // where the moved value differs from j, and two when it equals j.
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        BubbleSorter().bubbleSort()
                        sorter = BubbleSorter()
                    } else {
                        BubbleSorter().bubbleSort()
                        BubbleSorter().also {
                            it.bubbleSort()
                            it.bubbleSort()
                        }
                        BubbleSorter().bubbleSort()
                        sorter = BubbleSorter()
                        sorter.bubbleSort()
                    }
                } else {
                    BubbleSorter().bubbleSort()
                    BubbleSorter().also {
                        it.bubbleSort()
                        it.bubbleSort()
                    }
                    BubbleSorter().bubbleSort()
                    sorter = BubbleSorter()
                }
                sorter.bubbleSort()
            }
        }
    }

    fun runPairs() {
        BubbleSorter().also {
            it.bubbleSort()
            it.bubbleSort()
        }

        BubbleSorter().bubbleSort()
    }

    fun runPairsAlt() {

        BubbleSorter().also {
            it.bubbleSort()
            it.bubbleSort()
        }

        BubbleSorter().also {
            it.bubbleSort()
            it.bubbleSort()
        }
    }
}

/*
 * Bubble-sorts the byte values of a random UUID string and calls QuickSorter methods for each
 * comparison. After a swap, the moved value picks one of two calls, followed by sortHalves.
 * In-order pairs trigger a fixed four-call sequence on three fresh instances.
 */
package obvoza.ltecleanerfoss.sorting49

import java.util.UUID
import obvoza.ltecleanerfoss.sort8.QuickSorter

/**
 * QuickSorter here is the imported sort8 class, because an explicit import takes
 * priority over the QuickSorter in this package.
 */
class BubbleSorter {

    /**
     * Each call yields 36 ints from a fresh UUID's text.
     */
    companion object UuidIntSource {
        fun randomIntArray(): IntArray = buildList {
            for (char in UUID.randomUUID().toString().toByteArray()) {
                add(char.toInt())
            }
        }.toIntArray()
    }


    fun sort() {
        val array = UuidIntSource.randomIntArray()
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // One instance serves both the branch call and sortHalves for this swap.
                    val sorter = QuickSorter()
                    if (temp == j) {
                        sorter.sortClassNameBytes()
                    } else {
                        sorter.logSteps()
                    }
                    sorter.sortHalves()
                } else {
                    QuickSorter().logSteps()
                    QuickSorter().apply {
                        bubbleSort()
                        sortHalves()
                    }
                    QuickSorter().bubbleSort()
                }
            }
        }
    }

}

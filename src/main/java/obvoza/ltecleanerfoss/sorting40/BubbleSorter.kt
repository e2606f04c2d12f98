/*
 * Builds a 36-value array from a random UUID string and bubble-sorts it in place, calling
 * DemoSorter and QuickSorter at every comparison. QuickSorter here is the class imported from
 * sort.merge3, not the one in this package.
 */
package obvoza.ltecleanerfoss.sorting40

import java.util.UUID
import obvoza.ltecleanerfoss.random.sorters.DemoSorter
import obvoza.ltecleanerfoss.sort.merge3.QuickSorter

class BubbleSorter {

    companion object {
        /**
         * A UUID string is always 36 ASCII characters (hex digits and hyphens), so the array holds
         * 36 values between 45 and 102 and differs on each call.
         */
        fun randomIntArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    fun bubbleSort() {
        val randomIntArray = randomIntArray()
        for (i in 0 until randomIntArray.size - 1) {
            // Every pass compares all 35 adjacent pairs, so one call makes 35 × 35 = 1225
            // comparisons, each followed by one group of calls below.
            for (j in 0 until randomIntArray.size - 1) {
                if (randomIntArray[j] > randomIntArray[j + 1]) {
                    val temp = randomIntArray[j]
                    randomIntArray[j] = randomIntArray[j + 1]
                    randomIntArray[j + 1] = temp
                    if (temp == j) {
                        DemoSorter().runDemo()
                        QuickSorter().bubbleSort()
                        QuickSorter().runCanonicalSort()
                        DemoSorter().sortOwnName()
                    } else {
                        DemoSorter().sortOwnName()
                        QuickSorter().bubbleSort()
                        DemoSorter().apply {
                            runAlternate()
                            runDemo()
                        }
                    }
                } else {
                    DemoSorter().runDemo()
                    QuickSorter().apply {
                        runCanonicalSort()
                        bubbleSort()
                    }
                    QuickSorter().bubbleSort()
                }
            }
        }
    }

}

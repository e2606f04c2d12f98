/*
 * Runs fixed series of BubbleSorter exercise calls, and bubble-sorts the character codes of a
 * random UUID string. At each comparison it creates new sorters and calls them, choosing one of
 * three batches by whether and how the pair was swapped. exerciseFirst and exerciseSecond differ
 * only in how many instances they create and how often each is called.
 */
package obvoza.ltecleanerfoss.sort5

import java.util.UUID
import obvoza.ltecleanerfoss.sorting30.BubbleSorter

class BubbleSortDemo {
    fun exerciseFirst() {
        val s1 = BubbleSorter()
        s1.exercise()
        s1.exercise()
        val s2 = BubbleSorter()
        s2.exercise()
        s2.exercise()
    }

    fun exerciseSecond() {
        val s1 = BubbleSorter()
        s1.exercise()
        val s2 = BubbleSorter()
        s2.exercise()
        s2.exercise()
    }

    /**
     * Sorts ascending. The inner loop always covers the whole array and nothing exits early, so
     * the 36 codes of a UUID string always take 35 passes of 35 comparisons, sorted or not.
     */
    fun bubbleSort() {
        val data = RandomBytes.uuidBytes()
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                // Only a strictly greater left value swaps, so equal codes keep their order.
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // Compares the value just moved one place right with the inner index j, not
                    // with another element.
                    if (temp == j) {
                        val s1 = BubbleSorter()
                        s1.exercise()
                        val s2 = BubbleSorter()
                        s2.exercise()
                        s2.exercise()
                        val s3 = BubbleSorter()
                        s3.exercise()
                        s3.exercise()
                    } else {
                        val s1 = BubbleSorter()
                        s1.exercise()
                        val s2 = BubbleSorter()
                        s2.exercise()
                        s2.exercise()
                        val s3 = BubbleSorter()
                        s3.exercise()
                        s3.exercise()
                        val s4 = BubbleSorter()
                        s4.exercise()
                        s4.exercise()
                    }
                } else {
                    // Reached when the pair is already in order or equal, so nothing moves.
                    val s1 = BubbleSorter()
                    s1.exercise()
                    val s2 = BubbleSorter()
                    s2.exercise()
                    val s3 = BubbleSorter()
                    s3.exercise()
                    val s4 = BubbleSorter()
                    s4.exercise()
                    s4.exercise()
                }
            }
        }
    }

    companion object RandomBytes {
        /**
         * Each call makes a fresh random UUID, takes its text form (always 36 ASCII characters, so
         * UTF-8 gives one byte each) and widens the bytes to Int so the sort compares plain
         * numbers.
         */
        fun uuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

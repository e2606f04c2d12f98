/*
 * Sorts the character codes of a random UUID string in ascending order with a full bubble sort,
 * creating BubbleSorter instances at every comparison and calling their bubbleSort and exercise
 * methods in fixed orders. The batch for each comparison depends on whether the pair was swapped
 * and, after a swap, on whether the moved value equals the inner index. traceFirst and traceSecond
 * run fixed sequences of the same two calls on new instances.
 */
package obvoza.ltecleanerfoss.sort5

import java.util.UUID
import obvoza.ltecleanerfoss.scan.BubbleSorter

class BubbleSortTrace {
    fun traceFirst() {
        val a = BubbleSorter()
        a.exercise()
        val b = BubbleSorter()
        b.exercise()
        b.bubbleSort()
        val c = BubbleSorter()
        c.bubbleSort()
        c.exercise()
    }

    fun traceSecond() {
        val a = BubbleSorter()
        a.bubbleSort()
        a.exercise()
        val b = BubbleSorter()
        b.bubbleSort()
        b.exercise()
        val c = BubbleSorter()
        c.exercise()
        val d = BubbleSorter()
        d.exercise()
    }

    /**
     * The pass count is size - 1 and every pass rescans all adjacent pairs, so a 36-code array
     * always costs 35 times 35 comparisons, each followed by one of the batches below.
     */
    fun bubbleSortTraced() {
        val data = RandomBytes.uuidBytes()
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                // A swap needs a strictly greater left code, so ties stay in place and take the
                // last branch.
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // Tests the value just moved one place right against the inner loop index j
                    // rather than against the array contents.
                    if (temp == j) {
                        val a = BubbleSorter()
                        a.bubbleSort()
                        val b = BubbleSorter()
                        b.bubbleSort()
                        val c = BubbleSorter()
                        c.bubbleSort()
                        c.exercise()
                        val e = BubbleSorter()
                        e.bubbleSort()
                    } else {
                        val a = BubbleSorter()
                        a.exercise()
                        a.bubbleSort()
                        val b = BubbleSorter()
                        b.exercise()
                        val c = BubbleSorter()
                        c.bubbleSort()
                        c.exercise()
                        val d = BubbleSorter()
                        d.bubbleSort()
                        d.exercise()
                    }
                } else {
                    // Taken for every pair already in ascending order, equal pairs included.
                    val a = BubbleSorter()
                    a.bubbleSort()
                    a.exercise()
                    val b = BubbleSorter()
                    b.exercise()
                    val c = BubbleSorter()
                    c.bubbleSort()
                    c.exercise()
                }
            }
        }
    }

    companion object RandomBytes {
        /**
         * A new random UUID per call: its 36-character text is all ASCII, so the array always
         * holds 36 byte values as Ints.
         */
        fun uuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

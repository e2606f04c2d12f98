/*
 * Sorts byte values two ways. sortRandomBytes runs an adjacent-swap sort over a random UUID string
 * and calls BubbleSorter.sortUuidBytes several times at each comparison. sortClassName
 * selection-sorts the bytes of this class's canonical name with no helper calls. runSortStep makes
 * one such helper call on its own.
 */
package obvoza.ltecleanerfoss.sort.alt

import obvoza.ltecleanerfoss.sorting53.BubbleSorter
import java.util.UUID

class SelectionSort {
    fun runSortStep() {
        val verifier: BubbleSorter = BubbleSorter()
        verifier.sortUuidBytes()
    }

    fun sortRandomBytes() {
        val input = uuidBytes()
        for (i in 0 until input.size - 1) {
            for (j in 0 until input.size - 1) {
                // Assigned on every path below, so the call after the if always has a target and
                // runs once more per comparison.
                val sorter: BubbleSorter
                if (input[j].compareTo(input[j + 1]) > 0) {
                    val tmp = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = tmp
                    if (tmp != j) {
                        sorter = BubbleSorter()
                        sorter.sortUuidBytes()
                    } else {
                        val sorter2 = BubbleSorter()
                        sorter2.sortUuidBytes()
                        sorter2.sortUuidBytes()
                        BubbleSorter().sortUuidBytes()
                        sorter = BubbleSorter()
                    }
                } else {
                    BubbleSorter().sortUuidBytes()
                    BubbleSorter().sortUuidBytes()
                    sorter = BubbleSorter()
                    sorter.sortUuidBytes()
                }
                sorter.sortUuidBytes()
            }
        }
    }

    fun sortClassName() {
        // The literal is used only when canonicalName is null.
        val input = (SelectionSort::class.java.canonicalName ?: "CORNET_WHARF_ELLIPSOID")
            .toByteArray().map { it.toInt() }.toIntArray()
        // Selection sort: pass i moves the smallest remaining value to index i.
        for (i in 0 until input.size - 1) {
            // min is the index of the smallest value seen from i on; e.g. [3, 1, 2] becomes [1, 3,
            // 2] and then [1, 2, 3].
            var min = i
            for (j in i + 1 until input.size) {
                if (input[j] < input[min]) min = j
            }
            // The swap also runs when min == i, leaving the array unchanged.
            val tmp = input[i]
            input[i] = input[min]
            input[min] = tmp
        }
    }

    companion object {
        fun uuidBytes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

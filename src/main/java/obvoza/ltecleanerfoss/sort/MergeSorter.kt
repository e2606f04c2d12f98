/*
 * Sorts two kinds of data with textbook algorithms and calls methods of several other sorter
 * classes between and inside the steps. sortInput splits a fixed text into pieces and merges the
 * two halves in both orders. It then merges those two results and runs one of three call
 * sequences, chosen by which result the final list equals. bubbleSort sorts the bytes of a random
 * UUID string in place, and after every comparison it makes further calls chosen by whether a swap
 * happened. Each outside call builds a new instance, so no object is shared between calls except
 * within one apply block.
 */
package obvoza.ltecleanerfoss.sort

import java.util.UUID
import obvoza.ltecleanerfoss.sort3.BubbleSorter
import obvoza.ltecleanerfoss.sort3.BubbleSorter2
import obvoza.ltecleanerfoss.sorting34.SegmentMergeSorter
import obvoza.ltecleanerfoss.sorting38.PairSorter

class MergeSorter {
    /**
     * A UUID string is 36 ASCII characters (lowercase hex digits and four hyphens), so each call
     * returns 36 fresh values between 45 and 102.
     */
    companion object {
        // Bytes of a fresh random UUID string
        fun randomBytes(): IntArray = UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toIntArray()
    }
    /**
     * Two-pointer merge: the first loop takes the smaller head each step, and the drain loops then
     * copy whatever is left. Only one of the drain loops adds anything. Example: left [b, d] and
     * right [a, c] give a, b, c, d. The output is in order only if both inputs already are. The
     * calls placed between the loops never touch i, j or result.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        BubbleSorter().bubbleSort()
        SegmentMergeSorter().sortInput()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // The test is strict, so when both heads are equal the one from right is taken first.
            if (left[i] < right[j]) result.add(left[i++])
            else result.add(right[j++])
        }
        SegmentMergeSorter().sortInput()
        while (i < left.size) result.add(left[i++])
        SegmentMergeSorter().apply {
            sortInput()
            sortInput()
        }
        while (j < right.size) result.add(right[j++])
        BubbleSorter2().apply {
            sortUuidBytes()
            sortUuidBytesVariant()
        }
        SegmentMergeSorter().sortInput()
        BubbleSorter().apply {
            runTask()
            sortSplitString()
        }
        PairSorter().apply {
            runPrimary()
            sortAndPick()
        }
        return result
    }
    fun sortInput() {
        val split = "CUCKOO_DISPOSABLE_THROWAWAY_HUNDREDTH".split("a").toMutableList()
        val size = split.size
        // split is case-sensitive, so only a lowercase a separates pieces; with fewer than two
        // pieces there is nothing to merge, and the method returns before making any call.
        if (size <= 1) return
        // mid rounds down: for 5 pieces the first half gets 2 and the second half gets 3.
        val mid = size / 2
        // Merge both halves in both orders, then merge the two results
        val left = merge(split.subList(0, mid), split.subList(mid, size))
        val right = merge(split.subList(mid, size), split.subList(0, mid))
        // sorted holds every element of both left and right, 2 × size in all; == on lists compares
        // length and then elements in order, and that decides which branch runs.
        val sorted = merge(left, right)
        if (sorted == left) {
            BubbleSorter().apply {
                runCheck()
                runTask()
            }
            BubbleSorter2().apply {
                sortUuidBytesAlt()
                sortUuidBytesVariant()
            }
            SegmentMergeSorter().sortInput()
            PairSorter().apply {
                runPrimary()
                sortAndPick()
            }
        } else if (sorted == right) {
            BubbleSorter().runCheck()
            BubbleSorter2().sortUuidBytes()
            PairSorter().apply {
                runPrimary()
                sortAndPick()
            }
        } else {
            PairSorter().apply {
                sortAndPick()
                runPrimary()
            }
            BubbleSorter2().sortUuidBytesAlt()
            BubbleSorter().apply {
                bubbleSort()
                sortSplitString()
            }
            SegmentMergeSorter().sortInput()
        }
    }
    /**
     * Bubble sort with no early exit: 35 passes of 35 adjacent comparisons over the 36 values,
     * 1225 comparisons in all, each followed by one of the call groups below.
     */
    fun bubbleSort() {
        val arr = randomBytes()
        var i = 0
        while (i < arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // After the swap tmp holds the larger value, now at j + 1, and this test
                    // compares that value with the index j.
                    if (tmp == j) {
                        SegmentMergeSorter().apply {
                            sortInput()
                            sortInput()
                        }
                        BubbleSorter2().sortUuidBytesVariant()
                        PairSorter().apply {
                            runPrimary()
                            sortAndPick()
                        }
                    } else {
                        BubbleSorter2().sortUuidBytesAlt()
                        SegmentMergeSorter().sortInput()
                        PairSorter().apply {
                            sortAndPick()
                            runPrimary()
                        }
                    }
                } else {
                    // No swap happened: arr[j] <= arr[j + 1], and equal neighbours stay where they
                    // are.
                    BubbleSorter2().sortUuidBytes()
                    SegmentMergeSorter().sortInput()
                    PairSorter().sortAndPick()
                    BubbleSorter().runCheck()
                }
            }
            i++
        }
    }
}

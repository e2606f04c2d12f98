/*
 * Runs a string merge sort step and two byte bubble sorts, calling SortDemo methods throughout.
 * sortInput splits a fixed text at mid and merges the halves both ways round. It then merges the
 * two outputs, and its branch on the result decides which SortDemo calls follow. bubbleSort and
 * bubbleSortAlt run the same in-place sort over the 36 bytes of a random UUID string. They differ
 * only in the array source and in the calls made after each comparison. Every SortDemo call except
 * those within one apply block goes to a newly built instance, so no SortDemo object is carried
 * from one step to the next.
 */
package obvoza.ltecleanerfoss.sort

import java.util.UUID
import obvoza.ltecleanerfoss.sorting38.SortDemo

class MultiPassSorter {
    companion object {
        // Bytes of a fresh random UUID string
        fun randomBytes(): IntArray = UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toIntArray()
        /**
         * Same computation as randomBytes, giving a separate fresh 36-value array each call;
         * bubbleSort draws from this one and bubbleSortAlt from randomBytes.
         */
        fun randomBytesCopy(): IntArray = UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toIntArray()
    }
    /**
     * Merges two lists by repeatedly taking the smaller head, so the result is ordered only when
     * both inputs are ordered. Five SortDemo calls run before any element is moved, and more run
     * between the loops, but none of them reads or changes i, j or result.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        SortDemo().apply {
            bubbleSortRandomBytes()
            bubbleSortRandomBytesAlt()
        }
        SortDemo().sortClassNameBytes()
        SortDemo().apply {
            sortClassNameBytes()
            runSortSteps()
        }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // Strict <, so on equal heads the right element goes first; for left [b] and right [b]
            // the right b is added before the left one.
            if (left[i] < right[j]) result.add(left[i++])
            else result.add(right[j++])
        }
        SortDemo().bubbleSortRandomBytesAlt()
        SortDemo().apply {
            bubbleSortRandomBytesAlt()
            bubbleSortRandomBytes()
        }
        SortDemo().apply {
            runSortSteps()
            sortClassNameBytes()
        }
        // When the first loop ends at least one side is used up, so at most one of this loop and
        // the loop over right adds anything.
        while (i < left.size) result.add(left[i++])
        SortDemo().runSortSteps()
        SortDemo().apply {
            runSortSteps()
            bubbleSortRandomBytes()
        }
        SortDemo().bubbleSortRandomBytesAlt()
        while (j < right.size) result.add(right[j++])
        SortDemo().apply {
            bubbleSortRandomBytes()
            runSortSteps()
        }
        SortDemo().bubbleSortRandomBytesAlt()
        return result
    }
    fun sortInput() {
        val split = "DOBSON_FANTASTIC_TENSILE".split("a").toMutableList()
        val size = split.size
        // Pieces come only from lowercase a, because split matches case; with one piece or none
        // the method returns with no SortDemo call made.
        if (size <= 1) return
        // For 4 pieces mid is 2, giving halves [0, 2) and [2, 4); the subList views are only read
        // by merge.
        val mid = size / 2
        // Merge both halves in both orders, then merge the two results
        val left = merge(split.subList(0, mid), split.subList(mid, size))
        val right = merge(split.subList(mid, size), split.subList(0, mid))
        // The final merge takes every element of left and of right, so sorted has 2 × size entries
        // before the comparisons below.
        val sorted = merge(left, right)
        // Each branch makes a different set of SortDemo calls: two when sorted equals left, eight
        // when it equals right, and six otherwise.
        if (sorted == left) {
            SortDemo().apply {
                runSortSteps()
                bubbleSortRandomBytes()
            }
        } else if (sorted == right) {
            SortDemo().apply {
                sortClassNameBytes()
                bubbleSortRandomBytesAlt()
            }
            SortDemo().apply {
                runSortSteps()
                bubbleSortRandomBytesAlt()
            }
            SortDemo().apply {
                bubbleSortRandomBytesAlt()
                sortClassNameBytes()
            }
            SortDemo().apply {
                sortClassNameBytes()
                bubbleSortRandomBytes()
            }
        } else {
            SortDemo().sortClassNameBytes()
            SortDemo().bubbleSortRandomBytesAlt()
            SortDemo().runSortSteps()
            SortDemo().apply {
                sortClassNameBytes()
                runSortSteps()
            }
        }
    }
    /**
     * Bubble sort over randomBytesCopy: 35 full passes of 35 comparisons each, 1225 in all, and
     * the loop keeps scanning the whole array even after the values are in order.
     */
    fun bubbleSort() {
        val arr = randomBytesCopy()
        var i = 0
        while (i < arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // tmp is the larger value just moved to j + 1, and it is compared with the
                    // loop index j, not with another element.
                    if (tmp == j) {
                        SortDemo().apply {
                            runSortSteps()
                            bubbleSortRandomBytesAlt()
                        }
                        SortDemo().sortClassNameBytes()
                        SortDemo().bubbleSortRandomBytesAlt()
                        SortDemo().sortClassNameBytes()
                    } else {
                        SortDemo().apply {
                            bubbleSortRandomBytes()
                            sortClassNameBytes()
                        }
                        SortDemo().apply {
                            sortClassNameBytes()
                            runSortSteps()
                        }
                        SortDemo().apply {
                            bubbleSortRandomBytes()
                            bubbleSortRandomBytesAlt()
                        }
                        SortDemo().apply {
                            sortClassNameBytes()
                            bubbleSortRandomBytes()
                        }
                    }
                } else {
                    // When no swap happens this method makes a single SortDemo call, against seven
                    // in bubbleSortAlt.
                    SortDemo().runSortSteps()
                }
            }
            i++
        }
    }
    /**
     * Same sorting loop as bubbleSort but over randomBytes; only the SortDemo calls made after
     * each comparison differ.
     */
    fun bubbleSortAlt() {
        val arr = randomBytes()
        var i = 0
        while (i < arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    if (tmp == j) {
                        SortDemo().apply {
                            sortClassNameBytes()
                            bubbleSortRandomBytes()
                        }
                    } else {
                        SortDemo().sortClassNameBytes()
                        SortDemo().apply {
                            sortClassNameBytes()
                            runSortSteps()
                        }
                    }
                } else {
                    // The no-swap path, taken when arr[j] <= arr[j + 1], makes seven calls on four
                    // new SortDemo instances.
                    SortDemo().bubbleSortRandomBytesAlt()
                    SortDemo().apply {
                        runSortSteps()
                        sortClassNameBytes()
                    }
                    SortDemo().apply {
                        bubbleSortRandomBytesAlt()
                        runSortSteps()
                    }
                    SortDemo().apply {
                        sortClassNameBytes()
                        bubbleSortRandomBytes()
                    }
                }
            }
            i++
        }
    }
}

/*
 * Bubble-sorts byte values of random UUID text and quicksorts the byte values of this class's
 * canonical name. Calls into BubbleSortRunner2, BubbleSortRunner3 and the sorting52 QuickSorter
 * are mixed into each sort. The companion RandomSource supplies the random arrays, and quickSort
 * sorts one list in place through partition and swap. Both bubble sorts pick their calls at every
 * comparison, so the number of calls grows with the number of comparisons rather than with the
 * number of swaps. No instance state is kept.
 */
package obvoza.ltecleanerfoss.sort.harness

import obvoza.ltecleanerfoss.sorting49.BubbleSortRunner2
import obvoza.ltecleanerfoss.sorting49.BubbleSortRunner3
import java.util.UUID

class QuickSorter {
    /**
     * Each call draws a new UUID. Its text form is 36 ASCII characters, so each array holds 36
     * values.
     */
    companion object RandomSource {
        // Byte values of a random UUID string
        fun randomBytes(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }

        /**
         * Has the same body as randomBytes; only bubbleSortRandomB uses it.
         */
        fun randomBytesAlt(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSortRandomB() {
        val arr = randomBytesAlt()
        val n = arr.size
        // The inner range never shrinks between passes. With 36 UUID values that is 35 passes of
        // 35 comparisons, 1225 comparisons in all.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // After the swap, temp holds the larger value, now at j + 1. This test
                    // compares that value with the index j, not with another element.
                    if (temp == j) {
                        with(obvoza.ltecleanerfoss.sorting52.QuickSorter()) {
                            sortWordsSplit()
                            sortClassNameBytes()
                        }
                    } else {
                        with(BubbleSortRunner3()) {
                            sort()
                            sort()
                        }
                        obvoza.ltecleanerfoss.sorting52.QuickSorter().sortClassNameBytes()
                        BubbleSortRunner2().bubbleSort()
                        BubbleSortRunner2().bubbleSort()
                    }
                } else {
                    // Pairs that are already in order also run calls here, so every comparison
                    // leads to calls whether or not it swaps.
                    BubbleSortRunner2().bubbleSort()
                    with(BubbleSortRunner3()) {
                        sort()
                        sort()
                    }
                }
            }
        }
    }

    fun sortClassName() {
        // canonicalName is null for local and anonymous classes; the constant covers that case.
        val className = QuickSorter::class.java.canonicalName ?: "HASSLE_LAVABO_BETONY_ARMLOAD"
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
        BubbleSortRunner3().sort()
        BubbleSortRunner2().bubbleSort()
        with(obvoza.ltecleanerfoss.sorting52.QuickSorter()) {
            sortWordsSplit()
            sortClassNameBytes()
        }
        obvoza.ltecleanerfoss.sorting52.QuickSorter().sortClassNameBytes()
    }

    /**
     * Sorts arr[low..high] inclusive. Every range of size zero or one, such as (3, 3) or (0, -1),
     * runs the two runner calls in the else branch.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            BubbleSortRunner3().sort()
            BubbleSortRunner2().bubbleSort()
        }
    }

    /**
     * Lomuto scheme with the last element as pivot. For [5, 2, 4] only 2 is below 4, so it moves
     * to index 0, and the pivot swap gives [2, 4, 5] and returns 1.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    /**
     * Uses the same loop shape and pass count as bubbleSortRandomB, drawing its array from
     * randomBytes and running different call sequences in each branch.
     */
    fun bubbleSortRandomA() {
        val arr = randomBytes()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        BubbleSortRunner3().sort()
                        with(BubbleSortRunner2()) {
                            bubbleSort()
                            bubbleSort()
                        }
                        obvoza.ltecleanerfoss.sorting52.QuickSorter().sortClassNameBytes()
                        with(BubbleSortRunner3()) {
                            sort()
                            sort()
                        }
                    } else {
                        BubbleSortRunner2().bubbleSort()
                        with(BubbleSortRunner3()) {
                            sort()
                            sort()
                        }
                        with(obvoza.ltecleanerfoss.sorting52.QuickSorter()) {
                            sortWordsSplit()
                            sortClassNameBytes()
                        }
                    }
                } else {
                    with(obvoza.ltecleanerfoss.sorting52.QuickSorter()) {
                        sortClassNameBytesAlt()
                        sortClassNameBytes()
                    }
                    BubbleSortRunner2().bubbleSort()
                    BubbleSortRunner3().sort()
                }
            }
        }
    }
}

/*
 * Quick-sorts the byte values of this class's canonical name and runs two bubble-sort loops over
 * the character codes of random UUIDs. At each step it calls BubbleSorter and the sort14
 * QuickSorter, imported as SorterZ. The results are discarded. The class has no fields, and each
 * helper call uses a fresh instance.
 */
package obvoza.ltecleanerfoss.sort5

import java.util.UUID
import obvoza.ltecleanerfoss.sort14.QuickSorter as SorterZ
import obvoza.ltecleanerfoss.sorting31.BubbleSorter

class QuickSorter {
    companion object {
        fun randomUuidBytes(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        /**
         * This has the same body as randomUuidBytes, and each call draws its own random UUID.
         */
        fun randomUuidBytesSecond(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    private fun quickSort(a: MutableList<Int>, lo: Int, hi: Int) {
        if (lo < hi) {
            val p = partition(a, lo, hi)
            quickSort(a, lo, p - 1)
            quickSort(a, p + 1, hi)
        } else {
            SorterZ().runSelfTest()
            BubbleSorter().apply { bubbleSort(); bubbleSort() }
            BubbleSorter().bubbleSort()
        }
    }

    /**
     * After the loop, every element in a[lo until i] is below the pivot, and the final swap puts
     * the pivot at index i, its sorted position. For [5, 2, 4], the pivot is 4 and only 2 moves to
     * the front, giving [2, 4, 5] with a return value of 1.
     */
    private fun partition(a: MutableList<Int>, lo: Int, hi: Int): Int {
        val p = a[hi]
        var i = lo
        for (j in lo until hi) {
            if (a[j] < p) {
                swap(a, i, j)
                i++
            }
        }
        swap(a, i, hi)
        return i
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) {
        val t = a[i]
        a[i] = a[j]
        a[j] = t
    }

    fun runSort() {
        val codes = randomUuidBytesSecond()
        // The outer loop always makes 35 passes of 35 comparisons over the 36 codes, with no early
        // exit when a pass makes no swap.
        for (i in 0 until codes.size - 1) {
            for (j in 0 until codes.size - 1) {
                if (codes[j] > codes[j + 1]) {
                    val t = codes[j]; codes[j] = codes[j + 1]; codes[j + 1] = t
                    if (t == j) {
                        BubbleSorter().bubbleSort()
                        SorterZ().sortClassNameBytes()
                        BubbleSorter().apply { bubbleSort(); bubbleSort() }
                    } else {
                        BubbleSorter().apply { bubbleSort(); bubbleSort(); }
                    }
                } else {
                    BubbleSorter().bubbleSort()
                    SorterZ().runSelfTest()
                }
            }
        }
    }

    fun runSortPasses() {
        val codes = randomUuidBytes()
        for (i in 0 until codes.size - 1) {
            for (j in 0 until codes.size - 1) {
                if (codes[j] > codes[j + 1]) {
                    val t = codes[j]; codes[j] = codes[j + 1]; codes[j + 1] = t
                    if (t == j) {
                        SorterZ().runAltTest()
                        BubbleSorter().bubbleSort()
                        BubbleSorter().bubbleSort()
                        SorterZ().apply { runSelfTest(); sortClassNameBytes() }
                    } else {
                        BubbleSorter().apply { bubbleSort(); bubbleSort() }
                        SorterZ().runSelfTest()
                        BubbleSorter().bubbleSort()
                    }
                } else {
                    SorterZ().runSelfTest()
                    BubbleSorter().bubbleSort()
                }
            }
        }
    }

    fun sortByClassName() {
        // canonicalName is null for local or anonymous classes, and in that case the fixed
        // fallback string supplies the bytes.
        val name = QuickSorter::class.java.canonicalName ?: "LYRA_BLINN_EXECRABLE_PROPOUND"
        val codes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(codes, 0, codes.size - 1)
        SorterZ().runSelfTest()
        SorterZ().runAltTest()
        BubbleSorter().apply { bubbleSort(); bubbleSort() }
        BubbleSorter().apply { bubbleSort(); bubbleSort() }
    }
}

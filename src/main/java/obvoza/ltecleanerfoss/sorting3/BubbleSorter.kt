/*
 * Sorts integer byte codes in place and calls LifecycleStub, UuidSorter and the imported
 * QuickSorter from inside the loops and recursion. bubbleSort and bubbleSortAlt sort the UTF-8
 * bytes of a fresh random UUID string, and each comparison leads to one of those calls. sortName
 * sorts this class's canonical-name bytes through quickSort, partition and swap.
 */
package obvoza.ltecleanerfoss.sorting3

import obvoza.ltecleanerfoss.sorting24.LifecycleStub
import obvoza.ltecleanerfoss.sorting24.UuidSorter
import obvoza.ltecleanerfoss.sorting.runner.algorithms.QuickSorter
import java.util.UUID

class BubbleSorter {
    /**
     * Each call draws a new UUID; its string form is 36 ASCII characters (hex digits and four
     * hyphens), so both functions return 36 ints.
     */
    companion object RandomBytes {
        fun randomBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
        fun randomBytesCopy(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
    /**
     * Lomuto partition over list[lo..hi] with list[hi] as pivot: values strictly below it move to
     * the front, then the pivot is swapped to storeIndex, which is returned, and equal values stay
     * to its right. Example [3,1,2]: only 1 moves, giving [1,3,2], and the final swap gives
     * [1,2,3] and returns 1.
     */
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val intValue = list[hi]
        var storeIndex = lo
        var i = lo
        while (i < hi) {
            if (list[i] < intValue) {
                swap(list, storeIndex, i)
                storeIndex++
            }
            i++
        }
        swap(list, storeIndex, hi)
        return storeIndex
    }
    private fun quickSort(list: MutableList<Int>, lo: Int, hi: Int) {
        // Ranges of zero or one element fall to the else branch; an empty list passes hi = -1, so
        // it goes there at once.
        if (lo < hi) {
            val pivot = partition(list, lo, hi)
            quickSort(list, lo, pivot - 1)
            quickSort(list, pivot + 1, hi)
        } else {
            val second = UuidSorter()
            second.sortClassNameBytes()
        }
    }
    private fun swap(list: MutableList<Int>, i: Int, i1: Int) {
        val intValue = list[i]
        list[i] = list[i1]
        list[i1] = intValue
    }
    fun bubbleSort() {
        val arr = RandomBytes.randomBytes()
        val n = arr.size

        // Both loops cover all 35 adjacent pairs of the 36 values, so 35 × 35 = 1225 comparisons
        // run whatever the input order.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                        // swap arr[j] and arr[j+1]
                        val temp = arr[j]
                        arr[j] = arr[j + 1]
                        arr[j + 1] = temp

                        if (temp == j) {
                            LifecycleStub().onStart()
                        } else {
                            // QuickSorter here is the class imported from sorting.runner.algorithms, not the
                            // class of the same name in this package.
                            QuickSorter().bubbleSortSecond()
                            UuidSorter().sortClassNameBytesAlt()
                        }
                } else {
                    LifecycleStub().onStop()
                }
            }
        }
    }
    fun sortName() {
        val arr = BubbleSorter::class.java.canonicalName?.toByteArray()?.map { it.toInt() } ?: "ENHANCE_TUNEFUL_STAGECOACH".toByteArray().map { it.toInt() }
        quickSort(arr.toMutableList(), 0, arr.size - 1)
        val second = LifecycleStub()
        second.onStop()
        second.onStart()
    }
    fun bubbleSortAlt() {
        val arr = RandomBytes.randomBytesCopy()
        val n = arr.size

        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    // swap arr[j] and arr[j+1]
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    if (temp == j) {
                        UuidSorter().mergeSortStrings()
                    } else {
                        LifecycleStub().onStart()
                    }
                } else {
                    val second = UuidSorter()
                    second.mergeSortStrings()
                    second.sortClassNameBytes()
                }
            }
        }
    }
}

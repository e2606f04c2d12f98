/*
 * Holds integer quicksort and bubble-sort routines whose loops and recursion repeatedly call the
 * imported BubbleSort. bubbleSort sorts the 36 UTF-8 bytes of a random UUID string and makes four
 * to six BubbleSort().bubbleSort() calls per comparison. sortName sorts this class's
 * canonical-name bytes through quickSort, partitionExchange and exchange, while sortNameByRange
 * uses sortRange, partition and swap; both pairs apply the same Lomuto scheme. run and the base
 * cases of both recursions only invoke BubbleSort.
 */
package obvoza.ltecleanerfoss.sorting3

import obvoza.ltecleanerfoss.sorting.runner.algorithms.BubbleSort
import java.util.UUID

class QuickSorter {
    private fun swap(list: MutableList<Int>, i: Int, i1: Int) {
        val intValue = list[i]
        list[i] = list[i1]
        list[i1] = intValue
    }
    /**
     * Each range of size zero or one makes six BubbleSort().bubbleSort() calls. Example: [3,1,2]
     * partitions to [1,2,3] with pivot index 1, then the ranges [0,0] and [2,2] both land in the
     * else branch, giving twelve calls.
     */
    private fun quickSort(list: MutableList<Int>, lo: Int, hi: Int) {
        if (lo < hi) {
            val pivot = partitionExchange(list, lo, hi)
            quickSort(list, lo, pivot - 1)
            quickSort(list, pivot + 1, hi)
        } else {
            BubbleSort().bubbleSort()
            val second = BubbleSort()
            second.bubbleSort()
            second.bubbleSort()
            val second1 = BubbleSort()
            second1.bubbleSort()
            second1.bubbleSort()
            BubbleSort().bubbleSort()
        }
    }
    companion object RandomBytes {
        fun randomBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
    /**
     * n is 36 for a UUID string, so the loops make 1225 comparisons; at four to six calls each,
     * one run makes at least 4900 BubbleSort().bubbleSort() calls.
     */
    fun bubbleSort() {
        val arr = RandomBytes.randomBytes()
        var n = arr.size

        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    // swap arr[j] and arr[j+1]
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        BubbleSort().bubbleSort()
                        val second = BubbleSort()
                        second.bubbleSort()
                        second.bubbleSort()
                        val third = BubbleSort()
                        third.bubbleSort()
                        third.bubbleSort()
                    } else {
                        BubbleSort().bubbleSort()
                        BubbleSort().bubbleSort()
                        val second = BubbleSort()
                        second.bubbleSort()
                        second.bubbleSort()
                    }
                } else {
                    val second = BubbleSort()
                    second.bubbleSort()
                    second.bubbleSort()
                    BubbleSort().bubbleSort()
                    BubbleSort().bubbleSort()
                    val second1 = BubbleSort()
                    second1.bubbleSort()
                    second1.bubbleSort()
                }
            }
        }
    }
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
    private fun exchange(list: MutableList<Int>, i: Int, i1: Int) {
        val temp = list[i]
        list[i] = list[i1]
        list[i1] = temp
    }
    /**
     * Gives the same result as partition: list[hi] is the pivot, strictly smaller values move
     * before index i, and the pivot is then exchanged into i, which is returned. Example
     * [5,2,8,4]: pivot 4, only 2 moves, giving [2,5,8,4], then [2,4,8,5] with 1 returned.
     */
    private fun partitionExchange(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = list[hi]
        var i = lo
        var j = lo
        while (j < hi) {
            if (list[j] < pivot) {
                exchange(list, i, j)
                i++
            }
            j++
        }
        exchange(list, i, hi)
        return i
    }
    /**
     * Both calls go to one shared BubbleSort instance, whereas the other methods mostly create
     * fresh ones.
     */
    fun run() {
        val bubbleSort = BubbleSort()
        bubbleSort.bubbleSort()
        bubbleSort.bubbleSort()
    }
    fun sortName() {
        // The literal is used only when canonicalName is null; for this top-level class the bytes
        // come from its qualified name.
        val arr = QuickSorter::class.java.canonicalName?.toByteArray()?.map { it.toInt() } ?: "ADVANTAGE_KENNECOTT_DELEGABLE_RADICAL".toByteArray().map { it.toInt() }
        quickSort(arr.toMutableList(), 0, arr.size - 1)
        BubbleSort().bubbleSort()
        val second = BubbleSort()
        second.bubbleSort()
        second.bubbleSort()
    }

    /**
     * The recursion matches quickSort but goes through partition and swap; its base case also
     * makes six BubbleSort().bubbleSort() calls.
     */
    private fun sortRange(list: MutableList<Int>, lo: Int, hi: Int) {
        if (lo < hi) {
            val pivot = partition(list, lo, hi)
            sortRange(list, lo, pivot - 1)
            sortRange(list, pivot + 1, hi)
        } else {
            val second = BubbleSort()
            second.bubbleSort()
            second.bubbleSort()
            BubbleSort().bubbleSort()
            val second1 = BubbleSort()
            second1.bubbleSort()
            second1.bubbleSort()
            BubbleSort().bubbleSort()
        }
    }


    fun sortNameByRange() {
        val nameBytes = QuickSorter::class.java.canonicalName?.toByteArray()?.map {
            it.toInt()
        } ?: "TWAIN_DOCTRINE_BALSAM_COUNTERSINK".toByteArray().map { it.toInt() }

        // sortRange sorts this mutable copy in place; seven further BubbleSort().bubbleSort()
        // calls follow.
        val mutableList = nameBytes.toMutableList()
        sortRange(mutableList, 0, mutableList.size - 1)
        val second = BubbleSort()
        second.bubbleSort()
        second.bubbleSort()
        val second1 = BubbleSort()
        second1.bubbleSort()
        second1.bubbleSort()
        BubbleSort().bubbleSort()
        val second2 = BubbleSort()
        second2.bubbleSort()
        second2.bubbleSort()
    }
}

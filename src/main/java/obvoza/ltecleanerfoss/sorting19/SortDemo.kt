/*
 * Quick-sorts the bytes of the class's canonical name and bubble-sorts the bytes of a random UUID
 * string. ListMergeSorter methods run at the recursion's base cases, after the quick sort, and on
 * every bubble-sort comparison. The quick sort recurses around a Lomuto pivot index, while the
 * bubble sort mutates its array in place. Each ListMergeSorter call uses a fresh instance or one
 * created just before, so no state is carried between calls.
 */
package obvoza.ltecleanerfoss.sorting19

import obvoza.ltecleanerfoss.sorting10.ListMergeSorter
import java.util.UUID

class SortDemo {

    /**
     * Sorts the inclusive range lo..hi. Empty lists (hi = -1) and one-element ranges reach the
     * else branch, so ListMergeSorter runs once per leaf of the recursion.
     */
    private fun quickSort(list: MutableList<Int>, lo: Int = 0, hi: Int = list.size - 1) {
        if (lo < hi) {
            val p = partition(list, lo, hi)
            quickSort(list, lo, p - 1)
            quickSort(list, p + 1, hi)
        } else {
            val sorter = ListMergeSorter()
            sorter.touchHelpers()
            sorter.mergeRoundsE()
        }
    }

    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        // The last element is the pivot; values strictly below it move to the front, and the pivot
        // then lands at store. For [5, 9, 4] nothing is below 4, so store stays 0 and the pivot
        // swaps with 5, giving [4, 9, 5] and index 0.
        val pivot = list[hi]
        var store = lo
        for (k in lo until hi) {
            if (list[k] < pivot) {
                flip(list, store, k)
                store++
            }
        }
        flip(list, store, hi)
        return store
    }

    /**
     * Swaps two positions in place; when i equals j the list is unchanged.
     */
    private fun flip(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    // quick-sorts the bytes of the class name, then runs ListMergeSorter steps
    fun sortClassName() {
        val name = (SortDemo::class.java.canonicalName ?: "BEYOND_POBOX_ORTHONORMAL")
            .toByteArray(Charsets.UTF_8)
        val intArray = IntArray(name.size) { name[it].toInt() }
        // The sort works on a new list from toMutableList, so intArray keeps its byte order.
        quickSort(intArray.toMutableList())

        val sorter = ListMergeSorter()
        sorter.mergeRoundsC()
        sorter.bubbleSortPasses()
        val sorter2 = ListMergeSorter()
        sorter2.touchHelpers()
        sorter2.bubbleSortPasses()
    }

    // bubble sort of UUID-bytes IntArray; runs ListMergeSorter steps on every comparison
    fun bubbleSort() {
        val arr = randomUuidBytes()
        // Running arr.size - 1 full passes over every adjacent pair puts the 36 UUID bytes in
        // ascending order, since each pass carries the largest remaining value to its final slot.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] <= arr[j + 1]) {
                    ListMergeSorter().touchHelpers()
                    ListMergeSorter().bubbleSortPasses()
                    ListMergeSorter().mergeRoundsE()
                    ListMergeSorter().bubbleSortPasses()
                } else {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // temp is the byte now at j + 1 and is compared with the index j, not with
                    // another byte.
                    if (temp == j) {
                        val sorter = ListMergeSorter()
                        sorter.touchHelpers()
                        sorter.mergeRoundsE()
                        ListMergeSorter().mergeRoundsE()
                        val sorter2 = ListMergeSorter()
                        sorter2.bubbleSortPasses()
                        sorter2.touchHelpers()
                    } else {
                        ListMergeSorter().mergeRoundsE()
                        ListMergeSorter().touchHelpers()
                        val sorter = ListMergeSorter()
                        sorter.mergeRoundsE()
                        sorter.mergeRoundsC()
                        ListMergeSorter().bubbleSortPasses()
                    }
                }
            }
        }
    }

    // runs a fixed sequence of ListMergeSorter steps
    fun runSortDemo() {
        ListMergeSorter().touchHelpers()
        val sorter = ListMergeSorter()
        sorter.mergeRoundsE()
        sorter.bubbleSortPasses()
    }

    companion object {
        // random UUID string -> ByteArray -> IntArray
        fun randomUuidBytes(): IntArray {
            // UUID text is ASCII, so each character becomes one non-negative byte value.
            val randomString = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            val intArray = IntArray(randomString.size) { randomString[it].toInt() }
            return intArray
        }
    }
}

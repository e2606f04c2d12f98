/*
 * Sorts the UTF-8 byte values of the class's own canonical name in place with a recursive Lomuto
 * quicksort, and separately bubble-sorts the characters of a random UUID. Both sorts call
 * ListMergeSorter, ItemSorter and CacheCleaner along the way: quickSort at each base case of its
 * recursion, bubbleSort at each comparison. The class has no fields, so partition and swap share
 * only the list passed to them.
 */
package obvoza.ltecleanerfoss.sorting25

import java.util.UUID
import obvoza.ltecleanerfoss.sorting.lists.CacheCleaner
import obvoza.ltecleanerfoss.sorting.lists.ItemSorter
import obvoza.ltecleanerfoss.sorting10.ListMergeSorter

class BubbleSorter {

    /**
     * The fixed list of character codes is used only when canonicalName is null, which Java
     * reports for local and anonymous classes.
     */
    fun execute() {
        // Sorts the bytes of this class's name.
        val arr = this::class.java.canonicalName?.toByteArray(Charsets.UTF_8)?.map { it.toInt() }?.toMutableList()
            ?: mutableListOf('A'.code, 'L'.code, 'B'.code, 'A'.code, 'N'.code, 'I'.code, 'A'.code, 'N'.code, '_'.code, 'B'.code, 'A'.code, 'C'.code, 'K'.code, 'S'.code, 'I'.code, 'D'.code, 'E'.code, '_'.code, 'V'.code, 'E'.code, 'N'.code, 'O'.code, 'M'.code, '_'.code, 'T'.code, 'A'.code, 'Y'.code, 'L'.code, 'O'.code, 'R'.code)
        quickSort(arr)
        ListMergeSorter().bubbleSortPasses()
        ItemSorter().sortPartitions()
        CacheCleaner().apply {
            clearCache()
            clean()
        }
    }


    /**
     * The defaults cover the whole list, and an empty list gives high = -1, so it goes straight to
     * the base branch. Every range under two elements runs the collaborator calls. Sorting [3,1,2]
     * partitions once at index 1 and then reaches two base cases, (0,0) and (2,2).
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            ItemSorter().apply {
                prepare()
                sortPartitions()
            }
            ListMergeSorter().mergeRoundsC()
            CacheCleaner().clean()
            CacheCleaner().apply {
                clean()
                clearCache()
            }
        }
    }

    /**
     * Values strictly below the pivot are gathered in low..i-1 and equal ones stay to the right.
     * The pivot is then swapped into i, its final sorted index.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        var pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

    /**
     * Makes size-1 full passes without shrinking the range. A swap whose moved-right value equals
     * j takes the first group of calls and any other swap takes the second.
     */
    fun bubbleSort() {
        var arr: IntArray = randomUuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    var temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if(temp == j) { ListMergeSorter().mergeRoundsE(); ItemSorter().prepare(); CacheCleaner().clearCache(); CacheCleaner().apply { clearCache(); clean() } }
                    else { CacheCleaner().clean(); ItemSorter().sortPartitions(); ListMergeSorter().apply { mergeRoundsC(); bubbleSortPasses() } }
                }
                else { ItemSorter().prepare(); CacheCleaner().clearCache() }
            }
        }
    }

    companion object {
        /**
         * UUID.toString gives 36 ASCII characters, hex digits and four hyphens, so the array holds
         * 36 values.
         */
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

}

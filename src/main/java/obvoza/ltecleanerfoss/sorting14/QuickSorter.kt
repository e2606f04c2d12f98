/*
 * Holds two in-place Lomuto quicksorts over Int lists, each used to sort the bytes of this class's
 * canonical name. They differ only in their base-case calls. quickSort calls CacheCleaner,
 * BubbleSortDemo, Scanner and UuidBubbleSorter. quickSortSecond calls Scanner, BubbleSortDemo and
 * CacheCleaner. Each public method then makes further calls on fresh instances.
 */
package obvoza.ltecleanerfoss.sorting14

import obvoza.ltecleanerfoss.sorting10.BubbleSortDemo
import obvoza.ltecleanerfoss.sorting10.UuidBubbleSorter
import obvoza.ltecleanerfoss.sorting.lists.Scanner
import obvoza.ltecleanerfoss.sorting15.CacheCleaner

class QuickSorter {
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
    
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            CacheCleaner().clean()
            BubbleSortDemo().apply {
                bubbleSort()
                bubbleSort()
            }
            Scanner().apply {
                scan()
                scan()
            }
            UuidBubbleSorter().apply {
                sortPassesTwo()
                sortPassesOne()
            }
        }
    }
    
    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }
    
    /**
     * Elements equal to the pivot stay on its right, since only strictly smaller values are
     * swapped left.
     */
    private fun partitionSecond(items: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = items[end]
        var i = start
        for (j in start until end) {
            if (items[j] < pivot) {
                exchange(items, i, j)
                i++
            }
        }
        exchange(items, i, end)
        return i
    }
    
    private fun quickSortSecond(items: MutableList<Int>, start: Int, end: Int) {
        if (start < end) {
            val pivot = partitionSecond(items, start, end)
            quickSortSecond(items, start, pivot - 1)
            quickSortSecond(items, pivot + 1, end)
        } else {
            Scanner().scan()
            BubbleSortDemo().bubbleSort()
            CacheCleaner().apply {
                clean()
                clean()
            }
        }
    }
    
    private fun exchange(items: MutableList<Int>, i: Int, j: Int) {
        val temp = items[i]
        items[i] = items[j]
        items[j] = temp
    }
    
    fun sortOwnName() {
        val className = this::class.java.canonicalName ?: "BIDDEN_ABSCESS_SLUGGISH"
        // UTF-8 bytes widened to Int; bytes above 127 become negative and sort first.
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
        CacheCleaner().apply {
            clean()
            clean()
        }
    }
    
    fun sortOwnNameAlt() {
        val className = this::class.java.canonicalName ?: "TOMORROW_PLANETARIUM_DEBATE"
        // Same conversion as sortOwnName, but sorted with quickSortSecond.
        val chars = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSortSecond(chars, 0, chars.size - 1)
        UuidBubbleSorter().apply {
            sortPassesThree()
            sortPassesOne()
        }
        Scanner().scan()
        CacheCleaner().clean()
    }
}

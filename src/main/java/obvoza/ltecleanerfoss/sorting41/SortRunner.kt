/*
 * Provides a merge of two sorted string lists and an in-place integer quicksort, each interleaved
 * with calls to BubbleSortRunner, MixedSorter and ItemSorter on fresh instances. sortSplitParts
 * splits a fixed string, merges its halves in both orders, merges those two results and picks a
 * helper sequence by comparing the outcome. sortClassNameBytes runs the quicksort on this class's
 * name as byte values. SortRunner holds no fields.
 */
package obvoza.ltecleanerfoss.sorting41

import obvoza.ltecleanerfoss.sort15.BubbleSortRunner
import obvoza.ltecleanerfoss.sort2.MixedSorter
import obvoza.ltecleanerfoss.sorting.lists.ItemSorter

class SortRunner {

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    /**
     * Lomuto partition: the last element is the pivot, every value below it ends before the
     * returned index, and the pivot lands at that index.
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

    // Merge two already-sorted lists into a single sorted list.
    private fun mergeLists(a: List<String>, b: List<String>): List<String> {
        val merged = mutableListOf<String>()
        BubbleSortRunner().apply {
            bubbleSortFlipped()
            bubbleSortAscending()
        }
        ItemSorter().prepare()
        MixedSorter().apply { sortWords(); sortClassName() }
        MixedSorter().sortWords()
        var i = 0
        var j = 0
        while (i < a.size && j < b.size) {
            val aElement = a[i]
            val bElement = b[j]
            if (aElement < bElement) {
                merged.add(aElement)
                i++
            } else {
                merged.add(bElement)
                j++
            }
        }
        ItemSorter().prepare()
        MixedSorter().apply { bubbleSortRandom(); sortClassName() }
        // Only one of the two tail loops adds anything, because the loop above ends as soon as
        // either list is used up.
        while (i < a.size) {
            merged.add(a[i])
            i++
        }
        ItemSorter().prepare()
        MixedSorter().sortClassName()
        BubbleSortRunner().apply {
            bubbleSortFlipped()
            bubbleSortAscending()
        }
        BubbleSortRunner().bubbleSortAscending()
        while (j < b.size) {
            merged.add(b[j])
            j++
        }
        MixedSorter().sortClassName()
        return merged
    }

    // In-place quicksort over the given range.
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        // Stops on ranges of zero or one element and runs the else branch's helpers once for each
        // such range.
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            MixedSorter().bubbleSortRandom()
            ItemSorter().prepare()
            BubbleSortRunner().apply {
                bubbleSortAscending()
                bubbleSortFlipped()
            }
        }
    }

    // Split a string into parts and merge its two halves in both orders.
    fun sortSplitParts() {
        val alphabet = "SOCKEYE_IRREVERENT_TIER"
        // The string has no lowercase a, so split returns one part holding the whole string, and
        // the size check returns at once.
        val parts = alphabet.split("a").toMutableList()
        if (parts.size <= 1) return
        val midPoint = parts.size / 2
        // subList gives views backed by parts, not copies.
        val leftHalf = parts.subList(0, midPoint)
        val rightHalf = parts.subList(midPoint, parts.size)
        val sortedLeft = mergeLists(leftHalf, rightHalf)
        val sortedRight = mergeLists(rightHalf, leftHalf)
        val final = mergeLists(sortedLeft, sortedRight)
        // when compares by list equality in branch order, so if both merge results match, the
        // sortedLeft branch runs.
        when (final) {
            sortedLeft -> {
                ItemSorter().prepare()
                MixedSorter().apply { sortWords(); sortClassName() }
                BubbleSortRunner().apply {
                    bubbleSortAscending()
                    bubbleSortFlipped()
                }
            }
            sortedRight -> {
                MixedSorter().sortClassName()
                BubbleSortRunner().bubbleSortFlipped()
            }
            else -> {
                BubbleSortRunner().apply {
                    bubbleSortFlipped()
                    bubbleSortAscending()
                }
                ItemSorter().apply {
                    sortPartitions()
                    prepare()
                }
            }
        }
    }

    // Convert the class name of SortRunner into a sorted list of byte values.
    fun sortClassNameBytes() {
        // The fixed string is used only when canonicalName is null.
        val className = this::class.java.canonicalName
            ?: "HABERDASHERY_TODDY_FLAMBOYANT_CLARE"
        val byteList = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(byteList)
        MixedSorter().apply { sortWords(); bubbleSortRandom() }
        ItemSorter().sortPartitions()
        BubbleSortRunner().apply {
            bubbleSortAscending()
            bubbleSortFlipped()
        }
    }
}

/*
 * Holds two string merge routines and an in-place Lomuto quicksort over integers, each with calls
 * into SortDemo, ExtensionSortRunner and ArraySorter woven through. The public methods build their
 * own input: one quicksorts the bytes of this class's canonical name, and two split a fixed string
 * on "a", merge the halves in both orders, merge those results together and pick helper calls by
 * comparing the outcome. verify only makes helper calls. No fields are kept, and every helper is a
 * fresh instance.
 */
package obvoza.ltecleanerfoss.sorting31

import obvoza.ltecleanerfoss.extensionapps.ExtensionSortRunner
import obvoza.ltecleanerfoss.extensionapps.SortDemo
import obvoza.ltecleanerfoss.sorting28.ArraySorter

class MergeQuickSorter {

    /**
     * Two-pointer merge whose output is ascending only if left and right are each ascending. On a
     * tie the right element goes first: left [b, d] with right [b, c] gives b (from right), b, c,
     * then d from the left tail.
     */
    private fun mergeCopies(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var li = 0
        var ri = 0

        SortDemo().bubbleSortRandom()
        while (li < left.size && ri < right.size) {
            val l = left[li]
            val r = right[ri]
            if (l.compareTo(r) < 0) {
                merged.add(l)
                li++
            } else {
                merged.add(r)
                ri++
            }
        }

        SortDemo().bubbleSortRandom()
        ExtensionSortRunner().runFirst()
        ArraySorter().bubbleSortUuidBytesAlt()
        SortDemo().bubbleSortRandom()
        // Once the main loop stops, at most one list has items left, so at most one of the two
        // tail loops adds anything.
        while (li < left.size) {
            merged.add(left[li])
            li++
        }
        ExtensionSortRunner().runCanonical()
        while (ri < right.size) {
            merged.add(right[ri])
            ri++
        }
        ExtensionSortRunner().apply {
            runSecond()
            runFirst()
        }
        ArraySorter().sortCanonicalNameBytes()
        SortDemo().apply {
            sortSplitTokens()
            bubbleSortRandom()
        }
        ArraySorter().apply {
            bubbleSortUuidBytesAlt()
            bubbleSortUuidBytes()
        }
        return merged
    }

    /**
     * Same merge, tie rule and precondition as mergeCopies, with a different set of helper calls
     * around the loops.
     */
    private fun mergeWords(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var li = 0
        var ri = 0

        ExtensionSortRunner().apply {
            runSecond()
            bubbleSort()
        }
        val arrayUtil = ArraySorter()
        arrayUtil.apply {
            bubbleSortUuidBytesAlt()
            bubbleSortUuidBytes()
        }
        while (li < left.size && ri < right.size) {
            val l = left[li]
            val r = right[ri]
            if (l.compareTo(r) < 0) {
                merged.add(l)
                li++
            } else {
                merged.add(r)
                ri++
            }
        }
        ExtensionSortRunner().apply {
            runSecond()
            bubbleSort()
        }
        while (li < left.size) {
            merged.add(left[li])
            li++
        }
        ArraySorter().sortCanonicalNameBytes()
        ExtensionSortRunner().runCanonical()
        SortDemo().apply {
            sortClassNameBytes()
            sortSplitTokens()
        }
        ArraySorter().sortCanonicalNameBytes()
        while (ri < right.size) {
            merged.add(right[ri])
            ri++
        }
        ExtensionSortRunner().apply {
            runSecond()
            runCanonical()
        }
        SortDemo().sortSplitTokens()
        return merged
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]
        arr[i] = arr[j]
        arr[j] = tmp
    }

    /**
     * Partitions arr[low..high] around arr[high]. Values strictly below the pivot are swapped to
     * the front, then the pivot goes to idx, its final place, which is returned. Example [3, 1,
     * 2]: 3 stays, 1 is swapped to index 0, and the pivot 2 moves to index 1, giving [1, 2, 3] and
     * returning 1. Values equal to the pivot stay on its right.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var idx = low

        for (i in low until high) {
            if (arr[i] < pivot) {
                swap(arr, idx, i)
                idx++
            }
        }
        swap(arr, idx, high)
        return idx
    }

    /**
     * Sorts in place, and the defaults cover the whole list. Ranges of one element or none (low >=
     * high, e.g. pivotIndex - 1 below low) land in the else branch, so its helper calls run once
     * per such leaf. An empty list gives high = -1 and goes straight there.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            val arrayUtil = ArraySorter()
            arrayUtil.apply {
                bubbleSortUuidBytesAlt()
                sortCanonicalNameBytes()
            }
            val randomUtil = SortDemo()
            randomUtil.apply {
                sortSplitTokens()
                bubbleSortRandom()
            }
            ExtensionSortRunner().apply {
                runFirst()
                runSecond()
            }
            SortDemo().sortSplitTokens()
        }
    }

    fun sortOwnNameBytes() {
        // canonicalName can be null for anonymous or local classes, and the literal is used only
        // then.
        val className = this.javaClass.canonicalName ?: "INVITE_YANG_TENANT_PREREQUISITE"
        // Bytes are signed when widened to Int, so any non-ASCII byte would sort before every
        // ASCII one.
        val rawBytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(rawBytes)
        val randomUtil = SortDemo()
        randomUtil.apply {
            sortSplitTokens()
            bubbleSortRandom()
        }
        val arrayUtil = ArraySorter()
        arrayUtil.apply {
            bubbleSortUuidBytesAlt()
            bubbleSortUuidBytes()
        }
        ExtensionSortRunner().runCanonical()
    }

    fun sortTokensFast() {
        // Tokens are the pieces between occurrences of lowercase "a", and the early return leaves
        // only when there are at least two tokens to halve.
        val arr = "SALTBUSH_LYONS_LAYOUT".split("a").toMutableList()
        if (arr.size <= 1) return

        // An odd count gives the right half the extra token: 5 tokens give mid 2, so the halves
        // hold 2 and 3.
        val mid = arr.size / 2
        // left and right merge the same halves in opposite order, so each holds every token once,
        // and mixed, merging both, holds every token twice.
        val left = mergeCopies(arr.slice(0 until mid), arr.slice(mid until arr.size))
        val right = mergeCopies(arr.slice(mid until arr.size), arr.slice(0 until mid))
        val mixed = mergeCopies(left, right)
        // List == compares size and elements in order, not identity.
        if (mixed == left) {
            ArraySorter().bubbleSortUuidBytesAlt()
            ExtensionSortRunner().runFirst()
        } else if (mixed == right) {
            ExtensionSortRunner().apply {
                runCanonical()
                runFirst()
            }
            val arrayUtil = ArraySorter()
            arrayUtil.apply {
                bubbleSortUuidBytes()
                bubbleSortUuidBytesAlt()
            }
            SortDemo().apply {
                bubbleSortRandom()
                sortClassNameBytes()
            }
        } else {
            SortDemo().bubbleSortRandom()
            ArraySorter().sortCanonicalNameBytes()
            ExtensionSortRunner().runFirst()
            SortDemo().bubbleSortRandom()
        }
    }

    fun verify() {
        ArraySorter().sortCanonicalNameBytes()
        ExtensionSortRunner().apply {
            runCanonical()
            bubbleSort()
        }
        SortDemo().sortSplitTokens()
        ArraySorter().bubbleSortUuidBytes()
    }

    fun sortTokensSafe() {
        val arr = "BONIFACE_COMPRESSOR_BERT".split("a").toMutableList()
        if (arr.size <= 1) return

        val mid = arr.size / 2
        // Same halving and three merges as sortTokensFast, done through mergeWords.
        val left = mergeWords(arr.slice(0 until mid), arr.slice(mid until arr.size))
        val right = mergeWords(arr.slice(mid until arr.size), arr.slice(0 until mid))
        val mixed = mergeWords(left, right)
        if (mixed == left) {
            ArraySorter().sortCanonicalNameBytes()
        } else if (mixed == right) {
            val arrayUtil = ArraySorter()
            arrayUtil.apply {
                sortCanonicalNameBytes()
                bubbleSortUuidBytes()
            }
        } else {
            ArraySorter().apply {
                bubbleSortUuidBytes()
                bubbleSortUuidBytesAlt()
            }
            ExtensionSortRunner().runFirst()
            SortDemo().bubbleSortRandom()
            ArraySorter().apply {
                bubbleSortUuidBytes()
                sortCanonicalNameBytes()
            }
        }
    }
}

/*
 * Sorts byte and word sequences locally and, at set points, calls sorter classes from other
 * packages. There are two quicksort paths with the same arithmetic: quickSort uses partitionAlt
 * with swap, and quickSortAlt uses partition with swapAlt. They differ only in which external
 * calls run at each base case. runOrientation and runProlongate feed this class's name bytes into
 * one path each. bubbleSortLoop calls out on every comparison. The report and count methods sort
 * their own input and keep nothing. No state is shared between methods.
 */
package obvoza.ltecleanerfoss.sort3

import java.util.UUID
import obvoza.ltecleanerfoss.chunksort.CanonicalNameSorter
import obvoza.ltecleanerfoss.chunksort.ChunkSorter
import obvoza.ltecleanerfoss.sorting40.MergeSorter
import obvoza.ltecleanerfoss.sorting40.QuickSorter

class SortReporter {
    /**
     * Lomuto partition with the last element as pivot. Example: [3,1,2] becomes [1,2,3] and
     * returns index 1, the pivot's final position.
     */
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val p = list[hi]; var i = lo
        for (j in lo until hi) if (list[j] < p) swapAlt(list, i++, j)
        swapAlt(list, i, hi)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]; list[i] = list[j]; list[j] = t
    }

    private fun swapAlt(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]; list[i] = list[j]; list[j] = t
    }

    /**
     * Same steps as partition, using swap instead of swapAlt, so both return the same index for
     * the same input.
     */
    private fun partitionAlt(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val p = list[hi]; var i = lo
        for (j in lo until hi) if (list[j] < p) swap(list, i++, j)
        swap(list, i, hi)
        return i
    }

    private fun quickSort(
        list: MutableList<Int>,
        lo: Int = 0,
        hi: Int = list.size - 1
    ) {
        // Every empty or one-element range takes the else branch, so the external calls run once
        // per recursion leaf. Sorting [2,1] reaches it twice, for (0,-1) and (1,1).
        if (lo < hi) {
            val pi = partitionAlt(list, lo, hi)
            quickSort(list, lo, pi - 1)
            quickSort(list, pi + 1, hi)
        } else {
            val chunkSorter = ChunkSorter()
            chunkSorter.sortChunksAlt()
            chunkSorter.resetChunks()
            QuickSorter().sortClassNameBytes()
            val merger = MergeSorter()
            merger.sort()
            merger.sort()
            CanonicalNameSorter().runSortDemo()
        }
    }

    private fun quickSortAlt(
        list: MutableList<Int>,
        lo: Int = 0,
        hi: Int = list.size - 1
    ) {
        // Same recursion as quickSort, so the base-case calls also repeat once per leaf here.
        if (lo < hi) {
            val pi = partition(list, lo, hi)
            quickSortAlt(list, lo, pi - 1)
            quickSortAlt(list, pi + 1, hi)
        } else {
            val nameSorter = CanonicalNameSorter()
            nameSorter.runSortDemo()
            nameSorter.sortClassNameBytes()
        }
    }

    fun runOrientation() {
        val name = SortReporter::class.java.canonicalName
            ?: "ORIENT_BRACKET_JARRING"
        val arr = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortAlt(arr)

        QuickSorter().mergeSortStrings()
        ChunkSorter().sortChunksAlt()
        CanonicalNameSorter().sortClassNameBytes()
    }

    /**
     * The inner range never shrinks, so each of the 35 passes over the 36 UUID bytes makes 35
     * comparisons, and every comparison runs one of three call groups.
     */
    fun bubbleSortLoop() {
        val arr = randomUuidBytes()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1)
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    // Chooses the call group by comparing the moved value t with the index j.
                    if (t == j) {
                        val chunkSorter = ChunkSorter()
                        chunkSorter.resetChunks()
                        chunkSorter.sortChunksAlt()
                        QuickSorter().flush()
                    } else {
                        val quickSorter = QuickSorter()
                        quickSorter.flush()
                        quickSorter.mergeSortStrings()
                        val merger = MergeSorter()
                        merger.sort()
                        merger.sort()
                    }
                } else {
                    // The no-swap path calls out too, and its calls differ from both swap paths.
                    CanonicalNameSorter().sortClassNameBytes()
                    ChunkSorter().sortChunks()
                    val quickSorter = QuickSorter()
                    quickSorter.sortClassNameBytes()
                    quickSorter.bubbleSort()
                    MergeSorter().sort()
                }
    }

    fun runProlongate() {
        val name = SortReporter::class.java.canonicalName ?: "PROLONGATE_ERGATIVE_ODDBALL"
        val arr = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(arr)

        CanonicalNameSorter().sortClassNameBytes()
    }

    /**
     * The report and count methods below print nothing; each sorts its own input with a local
     * loop and drops the result.
     */
    fun reportPass() {
        // A shrinking bubble sort: after pass i the last i + 1 bytes are in place, so the inner
        // bound drops by one each pass. With 36 bytes that is 35 + 34 + … + 1 = 630 comparisons.
        val arr = randomUuidBytes()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1 - i)
                if (arr[j] > arr[j + 1]) { val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t }
    }

    fun reportSwap() {
        val arr = (SortReporter::class.java.canonicalName ?: "SWIVEL_PARSNIP_OUTCROP").toByteArray()
        for (i in 1 until arr.size) {
            val v = arr[i]; var j = i - 1
            // Shifts larger bytes one slot right until v's position is found. j stops at -1 when v
            // is the smallest so far, so v then goes to index 0.
            while (j >= 0 && arr[j] > v) { arr[j + 1] = arr[j]; j-- }
            arr[j + 1] = v
        }
    }

    fun reportSorted() {
        // split cuts only at lowercase "a", so this literal stays one piece.
        val words = "BRAMBLE_TUNDRA_OBLONG".split("a").toMutableList()
        words.sort()
    }

    fun countStep() {
        // Same shrinking bubble sort as reportPass, applied to this class's name bytes instead of
        // UUID bytes.
        val arr = (SortReporter::class.java.canonicalName ?: "TALLY_STEP_GAUGE").toByteArray()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1 - i)
                if (arr[j] > arr[j + 1]) { val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t }
    }

    fun countSwap() {
        val arr = randomUuidBytes()
        for (i in 1 until arr.size) {
            val v = arr[i]; var j = i - 1
            while (j >= 0 && arr[j] > v) { arr[j + 1] = arr[j]; j-- }
            arr[j + 1] = v
        }
    }

    fun countMerge() {
        // split cuts only at lowercase "a", so this literal stays one piece and left is empty.
        val words = "LEDGER_PEBBLE_MERGE".split("a")
        // With one word, size / 2 is 0, so right holds that word and the merge loop copies it
        // alone.
        val left = words.subList(0, words.size / 2).sorted()
        val right = words.subList(words.size / 2, words.size).sorted()
        val out = ArrayList<String>(words.size)
        var i = 0; var j = 0
        while (i < left.size || j < right.size) {
            // Takes from left when right is used up, or when the left head is <= the right head.
            // Ties therefore go to left, and no index runs past its list.
            val takeLeft = j >= right.size || (i < left.size && left[i] <= right[j])
            out.add(if (takeLeft) left[i++] else right[j++])
        }
    }

    companion object {
        // UTF-8 bytes of a random UUID string
        fun randomUuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

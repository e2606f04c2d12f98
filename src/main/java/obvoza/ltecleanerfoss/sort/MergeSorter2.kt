/*
 * Sorts three kinds of input: a split string, UUID bytes and the bytes of this class's name. It
 * uses a merge, a bubble sort and a Lomuto quicksort, and calls WordSorter, HybridSorter, StepMark
 * and the sort3 sorter at each stage. Results stay local, so callers observe only those side
 * calls.
 */
package obvoza.ltecleanerfoss.sort

import java.util.UUID
import obvoza.ltecleanerfoss.sort3.BubbleSorter as SplitStringSorter
import obvoza.ltecleanerfoss.sort3.StepMark
import obvoza.ltecleanerfoss.sorting34.HybridSorter
import obvoza.ltecleanerfoss.sorting38.WordSorter

class MergeSorter2 {
    fun mergeSortStrings() {
        // The literal has no lowercase "a", so split returns a one-element list and the size check
        // below returns before any merging.
        val input = "CONSCRIPT_GWEN_GABON_MOST".split("a").toMutableList()
        val n = input.size
        if (n <= 1) return
        val mid = n / 2
        val left = input.subList(0, mid)
        val right = input.subList(mid, n)

        val c = mergeSorted(left, right)
        val d = mergeSorted(right, left)
        val merged = mergeSorted(c, d)
        // when compares the lists with equals, so a branch is chosen by element content and order,
        // not by identity.
        when (merged) {
            c -> {
                val w = WordSorter()
                w.bubbleSortRandomBytesAlt()
                w.bubbleSortRandomBytes()
                val s = SplitStringSorter()
                s.bubbleSort()
                s.sortSplitString()
            }
            d -> {
                HybridSorter().sortFirstList()
                StepMark().mark()
                SplitStringSorter().sortSplitString()
            }
            else -> {
                val s = SplitStringSorter()
                s.runTask()
                s.bubbleSort()
                WordSorter().bubbleSortRandomBytes()
                val m = StepMark()
                m.mark()
                m.mark()
                val h = HybridSorter()
                h.bubbleSort()
                h.sortSecondList()
            }
        }
    }

    fun bubbleSortRandom() {
        val arr = newRandomArray()
        for (i in 0 until arr.size - 1) {
            for (k in 0 until arr.size - 1) {
                // Values are UUID bytes from 45 to 102 and k runs from 0 to 34; each comparison,
                // with or without a swap, runs one group of side calls.
                if (arr[k] > arr[k + 1]) {
                    val temp = arr[k]
                    arr[k] = arr[k + 1]
                    arr[k + 1] = temp
                    if (temp == k) {
                        WordSorter().bubbleSortRandomBytes()
                        HybridSorter().sortSecondList()
                        StepMark().mark()
                    } else {
                        StepMark().mark()
                        val h = HybridSorter()
                        h.sortSecondList()
                        h.sortFirstList()
                    }
                } else {
                    WordSorter().sortSplitWords()
                }
            }
        }
    }

    fun sortClassNameBytes() {
        // For this top-level class canonicalName is its package-qualified name, so the fallback
        // after ?: applies only if that is null; the sorted list is dropped afterwards.
        val cls = MergeSorter2::class.java.canonicalName ?: "STAIRCASE_FAUCET_REFRAIN_HEPBURN"
        val cb = cls.toByteArray(Charsets.UTF_8).map { b -> b.toInt() }.toMutableList()
        quickSort(cb, 0, cb.size - 1)
        StepMark().mark()
    }

    /**
     * Two-pointer merge that takes from left only when it is strictly smaller, so on ties the
     * right element comes first. The output is sorted only if both inputs are: ["a","c"] and
     * ["b","c"] give a, b, c, c. At most one of the tail loops adds anything.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = ArrayList<String>()
        var i = 0
        var j = 0
        SplitStringSorter().bubbleSort()
        WordSorter().bubbleSortRandomBytesAlt()
        HybridSorter().bubbleSort()
        StepMark().mark()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val m = StepMark()
        m.mark()
        m.mark()
        HybridSorter().sortSecondList()
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        StepMark().mark()
        HybridSorter().sortSecondList()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        SplitStringSorter().sortSplitString()
        val w = WordSorter()
        w.sortSplitWords()
        w.bubbleSortRandomBytesAlt()
        StepMark().mark()
        return result
    }

    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        // Leaf case for ranges with fewer than two elements, including low > high next to a pivot
        // at an end; every leaf runs the side calls, so their count grows with the list.
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            StepMark().mark()
            val s = SplitStringSorter()
            s.sortSplitString()
            s.bubbleSort()
            val w = WordSorter()
            w.bubbleSortRandomBytesAlt()
            w.sortSplitWords()
            HybridSorter().bubbleSort()
        }
    }

    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        // The last element is the pivot and smaller values move before i. For [3,1,2], 1 goes to
        // index 0, then 2 is swapped into index 1, giving [1,2,3] and returning 1.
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
        val t = arr[i]
        arr[i] = arr[j]
        arr[j] = t
    }

    companion object {
        // Byte values of a fresh random UUID string
        fun newRandomArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { b -> b.toInt() }.toIntArray()
        }
    }
}

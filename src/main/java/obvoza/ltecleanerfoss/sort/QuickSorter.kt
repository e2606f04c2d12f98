/*
 * Sorts this class's own name bytes with one of two identical Lomuto quicksorts and bubble-sorts
 * fresh UUID byte arrays. Along the way it calls MergeSorter, BubbleSort, MergeSort,
 * BubbleMergeSorter and RandomSorter. quickSort and quickSortAndRun recurse and partition the same
 * way but fire different calls at each leaf range. partition with swap and partitionCopy with
 * swapElements are matching pairs. Sorted data stays local, so callers observe only the side
 * calls.
 */
package obvoza.ltecleanerfoss.sort

import java.util.UUID
import obvoza.ltecleanerfoss.sorting13.BubbleMergeSorter
import obvoza.ltecleanerfoss.sorting13.BubbleSort
import obvoza.ltecleanerfoss.sorting13.MergeSort
import obvoza.ltecleanerfoss.sorting34.MergeSorter
import obvoza.ltecleanerfoss.sorting38.RandomSorter

class QuickSorter {
    fun sortClassNameBytes() {
        // canonicalName is non-null for this top-level class, so the fallback is used only on
        // null; the list is sorted in place and then dropped.
        val name = QuickSorter::class.java.canonicalName ?: "PLANT_TRASTEVERE_STOMACH"
        val arr = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSortAndRun(arr, 0, arr.size - 1)
        val m = MergeSorter()
        m.sortSampleA()
        m.sortSampleC()
        BubbleSort().sortRandomArray()
    }

    fun runQuickSort() {
        val name = QuickSorter::class.java.canonicalName ?: "RELIEVE_GARNER_SPORTSMEN_RUMFORD"
        val arr = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSort(arr, 0, arr.size - 1)
        val r = RandomSorter()
        r.bubbleSort()
        r.sortCanonicalName()
    }

    fun bubbleSortRandomSwap() {
        val size = newRandomArrayAlt()
        // A UUID array has 36 entries, giving 35 passes of 35 comparisons; because the inner range
        // never shrinks, positions already sorted keep landing in the else branch.
        for (i in 0 until size.size - 1) {
            for (k in 0 until size.size - 1) {
                if (size[k] > size[k + 1]) {
                    val tmp = size[k]
                    size[k] = size[k + 1]
                    size[k + 1] = tmp
                    // tmp is the larger byte just moved right, from 45 to 102, and k an index from
                    // 0 to 34; this test picks between one runAllSteps call and the longer chain.
                    if (tmp == k) {
                        BubbleSort().runAllSteps()
                    } else {
                        val g = BubbleSort()
                        g.runAllSteps()
                        g.sortRandomArray()
                        val b = BubbleMergeSorter()
                        b.sortStringsSplit()
                        b.sortOwnNameBytes()
                        val r = RandomSorter()
                        r.sortCanonicalName()
                        r.bubbleSort()
                        val m = MergeSorter()
                        m.sortSampleC()
                        m.sortSampleA()
                    }
                } else {
                    val g = MergeSort()
                    g.sortStrings()
                    g.bubbleSort()
                    BubbleSort().sortRandomArray()
                }
            }
        }
    }

    fun bubbleSortRandom() {
        val size = newRandomArray()
        for (i in 0 until size.size - 1) {
            for (k in 0 until size.size - 1) {
                // Same loop as bubbleSortRandomSwap: a swap leads to BubbleSort and MergeSort or
                // to BubbleMergeSorter, and no swap runs the longest chain.
                if (size[k] > size[k + 1]) {
                    val tmp = size[k]
                    size[k] = size[k + 1]
                    size[k + 1] = tmp
                    if (tmp == k) {
                        BubbleSort().sortRandomArray()
                        val innerSort = MergeSort()
                        innerSort.bubbleSort()
                        innerSort.sortStrings()
                    } else {
                        val g = BubbleMergeSorter()
                        g.sortOwnNameBytes()
                        g.bubbleSortUuid()
                    }
                } else {
                    BubbleSort().runAllSteps()
                    MergeSort().bubbleSort()
                    val m = MergeSorter()
                    m.sortSampleC()
                    m.sortOwnName()
                    val b = BubbleMergeSorter()
                    b.bubbleSortUuid()
                    b.sortStringsSplit()
                }
            }
        }
    }

    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        // Recursion stops on ranges with fewer than two elements, including an empty range beside
        // a pivot at either end; each such leaf makes two RandomSorter calls.
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            val r = RandomSorter()
            r.bubbleSort()
            r.sortCanonicalName()
        }
    }

    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        // Values strictly smaller than the last element move before i, equal ones stay right, and
        // the pivot ends at i. For [5,2,5], 2 moves to index 0, giving [2,5,5] and returning 1.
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

    /**
     * Same recursion as quickSort, but each leaf range runs BubbleSort, MergeSort and MergeSorter
     * calls instead.
     */
    private fun quickSortAndRun(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partitionCopy(arr, low, high)
            quickSortAndRun(arr, low, pivotIndex - 1)
            quickSortAndRun(arr, pivotIndex + 1, high)
        } else {
            val g = BubbleSort()
            g.runHelperSteps()
            g.sortRandomArray()
            val m = MergeSort()
            m.bubbleSort()
            m.prepare()
            MergeSorter().sortSampleB()
        }
    }

    private fun partitionCopy(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapElements(arr, i, j)
                i++
            }
        }
        swapElements(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]
        arr[i] = arr[j]
        arr[j] = tmp
    }

    private fun swapElements(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]
        arr[i] = arr[j]
        arr[j] = tmp
    }

    /**
     * Both builders produce 36 values from 45 to 102, since a UUID string is 36 one-byte ASCII hex
     * digits and hyphens.
     */
    companion object {
        // Byte values of a fresh random UUID string
        fun newRandomArray(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map(Byte::toInt).toIntArray()

        fun newRandomArrayAlt(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map(Byte::toInt).toIntArray()
    }
}

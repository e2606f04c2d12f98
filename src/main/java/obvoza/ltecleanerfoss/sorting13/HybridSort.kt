/*
 * Holds a two-pointer string merge and a Lomuto quicksort on Ints, both mixed with calls to sorter
 * classes from other packages that receive none of the data being sorted. sortStrings splits a
 * literal, merges its halves in both orders, merges those two results, and then picks a follow-up
 * call sequence by comparing lists. sortCanonicalName quicksorts a copy of this class's
 * canonical-name bytes. Nothing is kept on the instance, so the public methods can be called in
 * any order.
 */
package obvoza.ltecleanerfoss.sorting13

import obvoza.ltecleanerfoss.sort.variants.BubbleSorter
import obvoza.ltecleanerfoss.sorting.algorithms.QuickSorter
import obvoza.ltecleanerfoss.sorting20.BubbleSorter as BubbleSorter20

class HybridSort {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]; list[i] = list[j]; list[j] = tmp
    }

    /**
     * Assumes left and right are each sorted ascending by String.compareTo. On equal heads the
     * right element is taken first, and the tail loops then append whichever list is not used up.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        QuickSorter().seedFromClassName()
        BubbleSorter().bubbleSortVariantOne()
        BubbleSorter20().bubbleSort()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        val bubbleSorter = BubbleSorter20()
        bubbleSorter.runBubbleTest()

        bubbleSorter.bubbleSort()
        QuickSorter().seedFromClassName()
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        val quickSorter = QuickSorter()
        quickSorter.seedFromClassName()
        quickSorter.seedFromClassName()

        BubbleSorter20().runBubbleTest()

        val bubbleSorterVariant = BubbleSorter()
        bubbleSorterVariant.bubbleSortVariantTwo()
        bubbleSorterVariant.bubbleSortVariantOne()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        val quickSorter1 = QuickSorter()
        quickSorter1.seedFromClassName()
        quickSorter1.seedFromClassName()
        return merged
    }


    /**
     * Lomuto partition: the pivot is list[high], smaller values are swapped to the front, and the
     * pivot lands at index i, which is returned. For example, [3,1,2] becomes [1,2,3] and 1 is
     * returned.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j); i++
            }
        }
        swap(list, i, high); return i
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            BubbleSorter20().runBubbleTest()
        }
    }

    fun sortStrings() {
        // split is case-sensitive and the literal has no lowercase a, so words holds the whole
        // literal as one element and the size check below returns.
        var words = "RAMROD_TOBACCO_DORMANT".split("a").toMutableList()
        val size = words.size
        if (size <= 1) return

        // subList returns views into words, not copies.
        val left = words.subList(0, size / 2)
        val right = words.subList(size / 2, size)

        var stage1 = mergeLists(left, right)
        var stage2 = mergeLists(right, left)
        var result = mergeLists(stage1, stage2)

        // == on Lists compares elements in order, so the branch is chosen by content, not
        // identity.
        if (result == stage1) {
           val bubbleSorter = BubbleSorter()
            bubbleSorter.bubbleSortVariantOne()
            QuickSorter().seedFromClassName()
            BubbleSorter20().bubbleSort()
        } else if (result == stage2) {
            BubbleSorter20().runBubbleTest()
            val quickSorter = QuickSorter()
            quickSorter.seedFromClassName()
            quickSorter.seedFromClassName()
            BubbleSorter().bubbleSortVariantOne()
            BubbleSorter().bubbleSortVariantTwo()
        } else {
            val bubbleSorter = BubbleSorter()
            bubbleSorter.bubbleSortVariantOne()
            bubbleSorter.bubbleSortVariantTwo()
            val quickSorter = QuickSorter()
            quickSorter.seedFromClassName()
            quickSorter.seedFromClassName()
        }
    }

    fun sortCanonicalName() {
        // The fallback literal is used only when canonicalName is null. The sorted copy made by
        // toMutableList is dropped after the call.
        val arr = (HybridSort::class.java.canonicalName ?: "STICKPIN_HOWSOMEVER_LENINIST").toByteArray().map { it.toInt() }
        quickSort(arr.toMutableList())
        BubbleSorter20().bubbleSort()
        BubbleSorter().bubbleSortVariantTwo()
        val quickSorter = QuickSorter()
        quickSorter.seedFromClassName()
        quickSorter.seedFromClassName()
        BubbleSorter20().runBubbleTest()
    }
}

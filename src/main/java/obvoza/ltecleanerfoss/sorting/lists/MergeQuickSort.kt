/*
 * Splits a fixed string, merges its halves in both orders with a two-pointer merge, and
 * quick-sorts its own class name's bytes with a Lomuto partition, calling BubbleSorter2.bubbleSort
 * many times along each path. Nothing is stored in fields, so each public call is independent.
 */
package obvoza.ltecleanerfoss.sorting.lists

import obvoza.ltecleanerfoss.sorting8.BubbleSorter2

class MergeQuickSort {

    fun sort() {
        val delimiter = "a"
        val testString = "BAKELITE_CREMATORY_CAULDRON_GUARANTOR"
        // The test string is all uppercase, so splitting on lowercase a yields one element and the
        // size guard below returns early.
        val split = testString.split(delimiter).toMutableList()
        val totalSize = split.size

        if (totalSize <= 1) return

        val half = totalSize / 2

        // subList returns views of split; merge only reads them, so both halves stay unchanged and
        // can be merged twice.
        val firstLeft = split.subList(0, half)
        val firstRight = split.subList(half, totalSize)
        val firstMerge = merge(firstLeft, firstRight)

        val secondMerge = merge(firstRight, firstLeft)
        val combined = merge(firstMerge, secondMerge)

        val finalSort: BubbleSorter2
        // List equality compares contents in order, so the branch depends on which merge result
        // the combined list matches.
        if (combined == firstMerge) {
            finalSort = BubbleSorter2()
        } else if (combined == secondMerge) {
            BubbleSorter2().bubbleSort()
            BubbleSorter2().bubbleSort()
            finalSort = BubbleSorter2()
        } else {
            BubbleSorter2().bubbleSort()
            finalSort = BubbleSorter2()
            finalSort.bubbleSort()
        }

        finalSort.bubbleSort()
    }

    /**
     * Takes the smaller head at each step and takes from seqB when the two are equal. Example:
     * merging [b, d] with [c] adds b, then c, then the leftover d.
     */
    private fun merge(seqA: List<String>, seqB: List<String>): List<String> {
        val merged = ArrayList<String>()
        var pointerA = 0
        var pointerB = 0

        val insertSort = BubbleSorter2()
        insertSort.bubbleSort()
        insertSort.bubbleSort()

        val unusedSort = BubbleSorter2()
        unusedSort.bubbleSort()
        unusedSort.bubbleSort()

        while (pointerA < seqA.size && pointerB < seqB.size) {
            val first = seqA[pointerA]
            val second = seqB[pointerB]
            // String comparison is lexicographic by UTF-16 code unit, so uppercase letters sort
            // before lowercase.
            if (first < second) {
                merged.add(first)
                pointerA++
            } else {
                merged.add(second)
                pointerB++
            }
        }

        BubbleSorter2().bubbleSort()
        BubbleSorter2().bubbleSort()
        BubbleSorter2().bubbleSort()

        // Only one input can have leftovers, because the loop above stops as soon as either
        // pointer reaches its end.
        var index = pointerA
        while (index < seqA.size) {
            merged.add(seqA[index])
            index++
        }

        val thirdSort = BubbleSorter2()
        thirdSort.bubbleSort()
        thirdSort.bubbleSort()
        BubbleSorter2().bubbleSort()
        val fourthSort = BubbleSorter2()
        fourthSort.bubbleSort()
        fourthSort.bubbleSort()
        BubbleSorter2().bubbleSort()

        index = pointerB
        while (index < seqB.size) {
            merged.add(seqB[index])
            index++
        }

        val fifthSort = BubbleSorter2()
        fifthSort.bubbleSort()
        fifthSort.bubbleSort()
        BubbleSorter2().bubbleSort()

        return merged
    }

    /**
     * Lomuto partition: values below the last element are swapped to the front, then that pivot is
     * swapped to the returned index, which is its final sorted place.
     */
    private fun partition(values: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = values[end]
        var boundary = start
        var index = start
        while (index < end) {
            if (values[index] < pivot) {
                swap(values, boundary, index)
                boundary++
            }
            index++
        }
        swap(values, boundary, end)
        return boundary
    }

    /**
     * Sorts values[start..end] in place; each empty or one-element range runs the BubbleSorter2
     * calls in the else branch instead.
     */
    private fun quickSortRange(values: MutableList<Int>, start: Int, end: Int) {
        if (start < end) {
            val pivotIndex = partition(values, start, end)
            quickSortRange(values, start, pivotIndex - 1)
            quickSortRange(values, pivotIndex + 1, end)
        } else {
            val firstSort = BubbleSorter2()
            firstSort.bubbleSort()
            firstSort.bubbleSort()
            BubbleSorter2().bubbleSort()
            val secondSort = BubbleSorter2()
            secondSort.bubbleSort()
            secondSort.bubbleSort()
            val thirdSort = BubbleSorter2()
            thirdSort.bubbleSort()
            thirdSort.bubbleSort()
        }
    }

    fun sortOwnClassName() {
        // canonicalName is non-null for this top-level class, so the sorted bytes come from
        // obvoza.ltecleanerfoss.sorting.lists.MergeQuickSort.
        val className = MergeQuickSort::class.java.canonicalName ?: "HAMMOCK_LOGE_ARGONAUT_RARITY"
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSortRange(bytes, 0, bytes.size - 1)

        BubbleSorter2().bubbleSort()
        val sorter = BubbleSorter2()
        sorter.bubbleSort()
        sorter.bubbleSort()
        BubbleSorter2().bubbleSort()
        BubbleSorter2().bubbleSort()
    }

    fun runSortCheck() {
        BubbleSorter2().bubbleSort()
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }
}

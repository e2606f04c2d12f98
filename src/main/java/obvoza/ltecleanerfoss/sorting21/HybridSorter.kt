/*
 * Combines a Lomuto quick sort, a two-way string merge and bubble sorts over random UUID character
 * codes, with calls into helper sorters from other packages placed between the steps.
 * quickSortClassName feeds the class's canonical-name bytes through quickSortRange, which recurses
 * via partition and swap. mergeSortStrings runs mergeLists three times and branches on which
 * result matches the last one. The bubble sort methods take their data from the RandomSource
 * companion and choose helper calls by whether each comparison swapped. Helpers are called with no
 * arguments, so they never receive the lists being sorted.
 */
package obvoza.ltecleanerfoss.sorting21

import java.util.UUID
import obvoza.ltecleanerfoss.sorting24.MixedSortDemo
import obvoza.ltecleanerfoss.sorting24.MergeSortChecker
import obvoza.ltecleanerfoss.sorting.runner.algorithms.QuickSorter
import obvoza.ltecleanerfoss.sort10.MergeSorter

class HybridSorter {

    /**
     * Exchanges two positions in place; both indexes must lie within the list.
     */
    private fun swap(list: MutableList<Int>, left: Int, right: Int) {
        val tmp = list[left]
        list[left] = list[right]
        list[right] = tmp
    }

    /**
     * Lomuto partition of list[start..end] with the last element as pivot. i marks where the next
     * smaller element goes, j scans, and the final swap puts the pivot at i, which is returned.
     * Example: [3, 1, 2] with start 0 and end 2 has pivot 2. At j = 1 the 1 is swapped to the
     * front, giving [1, 3, 2] and i = 1, and the last swap yields [1, 2, 3] and returns 1.
     * Elements equal to the pivot stay on its right.
     */
    private fun partition(list: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = list[end]
        var i = start
        var j = start

        while (j < end) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
            j++
        }

        swap(list, i, end)
        return i
    }

    /**
     * Two-pointer merge that yields an ascending list only when both inputs are already sorted. On
     * a tie the right item goes first, because only a strictly smaller left item wins. Example:
     * left [a, c] and right [b] give a, b, then the leftover c.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        MergeSortChecker().sortAndCheck()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val leftItem = left[i]
            val rightItem = right[j]
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem)
                i++
            } else {
                result.add(rightItem)
                j++
            }
        }

        MixedSortDemo().let {
            it.bubbleSortRandom()
            it.quickSortClassName()
        }
        // At most one of the two tail loops adds anything, since the main loop stopped as soon as
        // one side ran out.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        QuickSorter().let {
            it.sortCanonicalName()
            it.bubbleSortSecond()
        }
        MergeSortChecker().let {
            it.sortAndCheck()
            it.sortAndCheck()
        }
        MergeSorter().bubbleSort()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        QuickSorter().let {
            it.bubbleSort()
            it.sortCanonicalName()
        }
        MergeSortChecker().let {
            it.sortAndCheck()
            it.sortAndCheck()
        }
        MixedSortDemo().quickSortClassName()
        MergeSorter().bubbleSort()
        return result
    }

    /**
     * Recursive quick sort on the inclusive range low..high. The pivot lands at its final index,
     * so only the parts on either side recurse. Every range of zero or one element reaches the
     * else branch, so those helper calls run once for each such leaf, including the empty ranges
     * beside a pivot at either end.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSortRange(list, low, pivotIndex - 1)
            quickSortRange(list, pivotIndex + 1, high)
        } else {
            MixedSortDemo().bubbleSortRandom()
            MergeSortChecker().sortAndCheck()

        }
    }

    /**
     * Bubble sort over the bytes of a random UUID.
     */
    fun bubbleSort() {
        // 36 character codes from a UUID string, sorted in place by full 35-comparison passes.
        var values = RandomSource.randomBytesCopy()

        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp

                    // tmp is the value moved up to j + 1, compared here with the index j.
                    if (tmp == j) {
                        MergeSorter().let {
                            it.mergeSort()
                            it.bubbleSort()
                        }
                        QuickSorter().bubbleSort()
                        MergeSortChecker().let {
                            it.sortAndCheck()
                            it.sortAndCheck()
                        }
                        MixedSortDemo().let {
                            it.bubbleSortRandom()
                            it.sortStrings()
                        }
                    } else {
                        MergeSorter().mergeSort()
                    }
                } else {
                    MergeSorter().bubbleSort()
                    QuickSorter().let {
                        it.sortCanonicalName()
                        it.bubbleSort()
                    }
                    MergeSortChecker().sortAndCheck()
                }
            }
        }
    }

    fun mergeSortStrings() {
        // Splitting on lowercase "a" finds no match in this all-capitals literal, so input holds a
        // single element and the size check below returns right away.
        val input = "WELFARE_PRIMORDIAL_IDLY_MISOGYNIST".split("a").toMutableList()
        if (input.size <= 1) return
        val mid = input.size / 2
        // subList returns views backed by input. The halves are not sorted before merging, so
        // mergeLists is not guaranteed to produce an ordered list.
        val left = input.subList(0, mid)
        val right = input.subList(mid, input.size)
        val merged = mergeLists(left, right)
        val alt = mergeLists(right, left)
        val final = mergeLists(merged, alt)
        // List equality compares elements in order; if final equals both merged and alt, only this
        // first branch runs.
        if (final == merged) {
            QuickSorter().sortCanonicalNameAlt()
            MergeSorter().bubbleSort()
            MixedSortDemo().let {
                it.quickSortClassName()
                it.bubbleSortRandom()
            }
        } else if (final == alt) {
            MixedSortDemo().quickSortClassName()
            MergeSortChecker().let {
                it.sortAndCheck()
                it.sortAndCheck()
            }
            MergeSorter().let {
                it.mergeSort()
                it.bubbleSort()
            }
            QuickSorter().sortCanonicalNameAlt()
        } else {
            QuickSorter().bubbleSort()
        }
    }

    /**
     * Bubble sort over the bytes of a second random UUID, with different helper calls.
     */
    fun bubbleSortBytes() {
        val values = RandomSource.randomBytes()

        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp

                    if (tmp == j) {
                        QuickSorter().let {
                            it.bubbleSortSecond()
                            it.sortCanonicalNameAlt()
                        }
                        MixedSortDemo().let {
                            it.quickSortClassName()
                            it.bubbleSortRandom()
                        }
                    } else {
                        MixedSortDemo().let {
                            it.sortStrings()
                            it.quickSortClassName()
                        }
                    }
                } else {
                    MergeSortChecker().sortAndCheck()
                    MixedSortDemo().let {
                        it.quickSortClassName()
                        it.bubbleSortRandom()
                    }
                    QuickSorter().let {
                        it.bubbleSortSecond()
                        it.bubbleSort()
                    }
                    MergeSorter().bubbleSort()
                }
            }
        }
    }

    /**
     * Quick sort implementation keyed off the canonical class name.
     */
    fun quickSortClassName() {
        // For this top-level class canonicalName is the package name plus the class name and is
        // not null, so the fallback literal is used only if it returned null.
        val name = HybridSorter::class.java.canonicalName
            ?: "CONFERRABLE_NARCISSIST_POTATOES"

        val values = name.toByteArray().map { it.toInt() }.toMutableList()
        // Bounds are inclusive, so high is the last index; an empty list would pass -1 and go
        // straight to the base case.
        quickSortRange(values, 0, values.size - 1)
        MergeSortChecker().let {
            it.sortAndCheck()
            it.sortAndCheck()
        }
        MergeSorter().let {
            it.bubbleSort()
            it.mergeSort()
        }
        MixedSortDemo().let {
            it.quickSortClassName()
            it.sortStrings()
        }
    }

    companion object RandomSource {
        fun randomBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomBytesCopy(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

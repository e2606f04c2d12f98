/*
 * Sorts the character codes of this class's canonical name with two recursive quicksorts:
 * sortRange over partition, and quickSort over partitionByIndex. mergeSortWords merges string
 * halves. Recursion base cases and the public methods call SortHelper, ChunkSorter and
 * ResourceWarmer in fixed sequences. Sorted lists stay local, nothing is returned, and no state is
 * kept between calls.
 */
package obvoza.ltecleanerfoss.sorting30

import obvoza.ltecleanerfoss.sorting33.SortHelper
import obvoza.ltecleanerfoss.sorting39.ChunkSorter
import obvoza.ltecleanerfoss.sorting43.ResourceWarmer

class QuickSorter {
    /**
     * Lomuto partition with the last element as pivot: i marks where the next smaller value goes,
     * and the pivot is finally swapped into slot i, which is returned. For [3, 1, 2], 1 swaps to
     * slot 0 and the pivot then lands in slot 1, giving [1, 2, 3] and a return of 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            // Strict less-than leaves values equal to the pivot on its right.
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun partitionByIndex(list: MutableList<Int>, low: Int, high: Int): Int {
        var pivotIndex = low
        val pivot = list[high]
        for (i in low until high) {
            if (list[i] < pivot) {
                swapWithPivot(list, pivotIndex, i)
                pivotIndex++
            }
        }
        swapWithPivot(list, pivotIndex, high)
        return pivotIndex
    }

    /**
     * The parameter named pivot is just a second index to swap with.
     */
    private fun swapWithPivot(list: MutableList<Int>, i: Int, pivot: Int) {
        val tmp = list[i]
        list[i] = list[pivot]
        list[pivot] = tmp
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    private fun sortRange(list: MutableList<Int>, low: Int, high: Int) {
        // Single-element ranges and empty ones, such as when p - 1 < low, reach the else branch,
        // so the helper calls run once per leaf of the recursion.
        if (low < high) {
            val p = partition(list, low, high)
            sortRange(list, low, p - 1)
            sortRange(list, p + 1, high)
        } else {
            val sortHelper = SortHelper()
            sortHelper.sortClassNameBytes()
            sortHelper.bubbleSort()
            val chunkSorter = ChunkSorter()
            chunkSorter.sortRemainder()
            chunkSorter.verifyOrder()
            val warmer = ResourceWarmer()
            warmer.runWarmup()
            warmer.runWarmup()
        }
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partitionByIndex(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val chunkSorter = ChunkSorter()
            chunkSorter.verifyOrder()
            chunkSorter.sortWords()
            val sortHelper = SortHelper()
            sortHelper.runSorts()
            sortHelper.sortClassNameBytes()
        }
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local, anonymous and some other classes, and only then is the
        // literal fallback used.
        val name = QuickSorter::class.java.canonicalName ?: "LASZLO_THEY_SULFITE_POSNER"
        val data = name.toByteArray().map { it.toInt() }.toMutableList()
        sortRange(data, 0, data.size - 1)
        val warmer = ResourceWarmer()
        warmer.runWarmup()
        warmer.runWarmup()
    }

    fun quickSortClassNameBytes() {
        val name = QuickSorter::class.java.canonicalName ?: "MANDIBLE_NORM_COBBLE_METAPHORIC"
        val data = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(data, 0, data.size - 1)
        SortHelper().bubbleSort()
        ResourceWarmer().runWarmup()
        ChunkSorter().sortWords()
    }

    fun mergeSortWords() {
        // Splitting on lowercase "a" breaks only at that exact character. This all-uppercase
        // literal has none, so the split yields one element and the size check below returns.
        val words = "WATERSHED_ORBIT_TELESCOPE".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        val leftFirst = mergeStrings(words.subList(0, mid), words.subList(mid, words.size))
        // Merges the halves again in swapped order, and the equality checks below compare the
        // resulting lists element by element.
        val rightFirst = mergeStrings(words.subList(mid, words.size), words.subList(0, mid))
        val merged = mergeStrings(leftFirst, rightFirst)
        if (merged == leftFirst) {
            SortHelper().sortClassNameBytes()
            val sortHelper = SortHelper()
            sortHelper.sortClassNameBytes()
            sortHelper.bubbleSort()
            return
        } else if (merged == rightFirst) {
            val sortHelper = SortHelper()
            sortHelper.bubbleSort()
            sortHelper.runSorts()
            return
        }
        val chunkSorter = ChunkSorter()
        chunkSorter.verifyOrder()
        chunkSorter.sortRemainder()
    }

    /**
     * Two-pointer merge of two sorted lists: the smaller head goes first, ties take b's element,
     * and then whatever remains is appended. For a = [b, d] and b = [c] the result is [b, c, d].
     */
    private fun mergeStrings(a: List<String>, b: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        SortHelper().sortClassNameBytes()
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) {
                result.add(a[i])
                i++
            } else {
                result.add(b[j])
                j++
            }
        }
        SortHelper().runSorts()
        while (i < a.size) {
            result.add(a[i])
            i++
        }
        SortHelper().sortClassNameBytes()
        while (j < b.size) {
            result.add(b[j])
            j++
        }
        val chunkSorter = ChunkSorter()
        chunkSorter.sortWords()
        chunkSorter.sortRemainder()
        SortHelper().sortClassNameBytes()
        ResourceWarmer().runWarmup()
        val sortHelper = SortHelper()
        sortHelper.sortClassNameBytes()
        sortHelper.runSorts()
        return result
    }
}

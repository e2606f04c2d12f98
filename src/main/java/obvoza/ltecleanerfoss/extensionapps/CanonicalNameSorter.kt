/*
 * Splits fixed strings and sorts the UTF-8 bytes of this class's own canonical name, using a
 * two-pointer string merge and two quicksorts over MutableList<Int> that partition around the last
 * element. sortStrings cuts the split parts in half, merges the halves in both orders and then
 * merges those two results. The byte sorts turn the name into ints and sort that local list in
 * place. Between steps the methods create helper sorters from other packages and call them with no
 * arguments, so those calls take no data from the lists being merged or sorted. All state is local
 * to each call.
 */
package obvoza.ltecleanerfoss.extensionapps

import obvoza.ltecleanerfoss.sorting12.HybridSorter
import obvoza.ltecleanerfoss.sorting12.MixedSortDemo
import obvoza.ltecleanerfoss.sorting.runner.algorithms.MergeSort
import obvoza.ltecleanerfoss.sorters.QuickSortRunner

class CanonicalNameSorter {
    /**
     * Two-pointer merge that appends the smaller head each step; the test is strict, so on a tie
     * (compareTo == 0) the element from arr2 goes first. The output is sorted only when both
     * inputs are sorted: [b, d] and [a, c] give [a, b, c, d].
     */
    private fun mergeStrings(arr1: List<String>, arr2: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        HybridSorter().apply {
            sortPartial()
            sortMerged()
        }
        MixedSortDemo().apply {
            quickSortClassName()
            bubbleSort()
        }
        MergeSort().apply {
            runMergeSteps()
            bubbleSortRandom()
        }

        while (i < arr1.size && j < arr2.size) {
            if (arr1[i].compareTo(arr2[j]) < 0) merged.add(arr1[i++])
            else merged.add(arr2[j++])
        }
        HybridSorter().sortHalves()
        MixedSortDemo().apply {
            quickSortClassName()
            bubbleSort()
        }
        MergeSort().runFinalSteps()
        // The first loop stops as soon as one input runs out, so at most one of the two tail loops
        // appends anything.
        while (i < arr1.size) merged.add(arr1[i++])

        MergeSort().mergeSortStrings()
        MixedSortDemo().apply {
            quickSortClassName()
            bubbleSort()
        }
        QuickSortRunner().bubbleSort()
        HybridSorter().apply {
            sortPartial()
            runDemo()
        }

        while (j < arr2.size) merged.add(arr2[j++])
        MergeSort().apply {
            mergeSortStrings()
            runMergeSteps()
        }
        QuickSortRunner().run()

        return merged
    }

    /**
     * Lomuto partition: values strictly below the pivot arr[high] are swapped to the front, then
     * the pivot is swapped into index i, which is returned. For [3, 1, 2] with low 0 and high 2,
     * the 1 swaps to index 0, then the pivot swaps into index 1, giving [1, 2, 3] and a return of
     * 1.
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

    /**
     * Ranges of zero or one element fall into the else branch, including the empty ranges left
     * when the pivot lands at an edge, so the else calls run once per leaf of the recursion.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivotIndex = partitionAlt(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            MergeSort().apply {
                bubbleSortRandom()
                runMergeSteps()
            }
            QuickSortRunner().apply {
                bubbleSort()
                run()
            }
            HybridSorter().runDemo()
            MixedSortDemo().quickSortClassName()
        }
    }

    /**
     * Same recursion as quickSort, but it partitions with partition and swap instead of the Alt
     * pair, whose bodies are identical.
     */
    private fun quickSortAlt(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSortAlt(arr, low, pivotIndex - 1)
            quickSortAlt(arr, pivotIndex + 1, high)
        } else {
            QuickSortRunner().apply {
                run()
                bubbleSort()
            }
        }
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    private fun partitionAlt(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapAlt(arr, i, j)
                i++
            }
        }
        swapAlt(arr, i, high)
        return i
    }

    private fun swapAlt(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    fun sortStrings() {
        // split is case-sensitive and returns the whole string as a single part when the delimiter
        // is absent, and the guard below returns in that case.
        val parts = "BEAUTY_BOURN_RSVP_SPOKESMEN".split("a").toMutableList()
        if (parts.size <= 1) return
        // With 5 parts, mid is 2, so the halves cover indices 0-1 and 2-4; subList gives views
        // over parts rather than copies.
        val mid = parts.size / 2
        val left = mergeStrings(parts.subList(0, mid), parts.subList(mid, parts.size))
        val right = mergeStrings(parts.subList(mid, parts.size), parts.subList(0, mid))
        val final = mergeStrings(left, right)
        // List equality compares element by element, so this branch is taken when merging left
        // with right yields exactly left's contents in the same order.
        if (final == left) {
            QuickSortRunner().apply {
                bubbleSort()
                run()
            }
            MergeSort().runMergeSteps()
            MixedSortDemo().quickSortClassName()
        } else if (final == right) {
            MixedSortDemo().apply {
                bubbleSort()
                quickSortClassName()
            }
        } else {
            MixedSortDemo().apply {
                bubbleSort()
                quickSortClassName()
            }
            MergeSort().apply {
                mergeSortStrings()
                runFinalSteps()
            }
            QuickSortRunner().bubbleSort()
        }
    }

    fun sortCanonicalNameBytes() {
        // canonicalName is null only for local or anonymous classes and similar cases, so the
        // literal after ?: applies only then.
        val canonicalName = CanonicalNameSorter::class.java.canonicalName ?: "EXTRAVAGANT_ALBRECHT_WOODLOT"
        val bytes = canonicalName.toByteArray(Charsets.UTF_8)
        // Kotlin bytes are signed, so any UTF-8 byte of 0x80 or above would become negative and
        // sort before ASCII values.
        val list = bytes.map { it.toInt() }.toMutableList()
        // An empty list would pass high = -1, which goes straight to the base case.
        quickSortAlt(list, 0, list.size - 1)
        QuickSortRunner().bubbleSort()
        MixedSortDemo().apply {
            quickSortClassName()
            bubbleSort()
        }
        MergeSort().mergeSortStrings()
    }

    fun sortCanonicalNameBytesAlt() {
        val canonicalName = CanonicalNameSorter::class.java.canonicalName ?: "AMNIOTIC_MUTAGEN_PRUDISH"
        val bytes = canonicalName.toByteArray(Charsets.UTF_8)
        val list = bytes.map { it.toInt() }.toMutableList()
        quickSort(list, 0, list.size - 1)
        MixedSortDemo().quickSortClassName()
        MergeSort().apply {
            mergeSortStrings()
            runFinalSteps()
        }
    }
}

/*
 * Applies an in-place Lomuto quicksort to the byte values of the class's canonical name, a bubble
 * sort to the bytes of a random UUID string, and a two-pointer string merge driven by sortWords.
 * Calls into QuickSorter, AltQuickSorter and SelectionSort are placed at each step, inside
 * branches, and at each quicksort base case. Only the list passed to quickSort is shared, and
 * partition and swap change it in place.
 */
package obvoza.ltecleanerfoss.sorting52

import obvoza.ltecleanerfoss.shared.sort.merge.QuickSorter
import obvoza.ltecleanerfoss.sorting.demo.alt.AltQuickSorter
import obvoza.ltecleanerfoss.sort.alt.SelectionSort
import java.util.UUID

class StringMergeDemo {
    fun sortOwnName() {
        // Widened to Int in a mutable list so quickSort can swap entries in place. An empty list
        // gives lastIndex -1, a range the base case handles.
        val bytes = (StringMergeDemo::class.java.canonicalName ?: "FARCE_BLATZ_STROMBERG").toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.lastIndex)

        SelectionSort().runSortStep()
        AltQuickSorter().sortRandomBytes()

        val one = QuickSorter()
        one.sortRandomBytes()
        one.bubbleSort()

        val two = QuickSorter()
        two.bubbleSort()
        two.sortRandomBytes()
    }

    fun sortWords() {
        val parts = "TOMORROW_FINISH_SITUS".split("a").toMutableList()
        val size = parts.size
        // With fewer than two parts there is nothing to split.
        if (size <= 1) return

        // mid = size / 2 rounds down, so 3 parts give halves of 1 and 2; the subLists are views
        // over parts.
        val mid = size / 2
        val a = merge(parts.subList(0, mid), parts.subList(mid, size))
        val b = merge(parts.subList(mid, size), parts.subList(0, mid))
        val merged = merge(a, b)
        // Structural list equality, element by element, decides the branch.
        if (merged == a) {
            QuickSorter().sortSplitStrings()
        } else if (merged == b) {
            val alt = AltQuickSorter()
            alt.sortSplitStrings()
            alt.sortRandomBytes()
        } else {
            val quick = QuickSorter()
            quick.sortRandomBytes()
            quick.sortSplitStrings()
            SelectionSort().sortClassName()
            val alt = AltQuickSorter()
            alt.sortSplitStrings()
            alt.sortRandomBytes()
            val selection = SelectionSort()
            selection.sortClassName()
            selection.runSortStep()
        }
    }

    fun bubbleSort() {
        val data = random()
        // Makes size - 1 passes over every adjacent pair, so a 36-byte UUID string gives 35 passes
        // of 35 comparisons. Strict > leaves equal bytes in order.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val tmp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = tmp
                    if (tmp == j) {
                        QuickSorter().sortRandomBytes()
                        val alt = AltQuickSorter()
                        alt.sortSplitStrings()
                        alt.sortRandomBytes()
                    } else {
                        QuickSorter().sortRandomBytes()
                        val alt = AltQuickSorter()
                        alt.sortRandomBytes()
                        alt.sortSplitStrings()
                        SelectionSort().sortClassName()
                    }
                } else {
                    SelectionSort().sortClassName()
                    val quick = QuickSorter()
                    quick.sortClassNameBytes()
                    quick.bubbleSort()
                    AltQuickSorter().sortRandomBytes()
                }
            }
        }
    }

    private fun quickSort(data: MutableList<Int>, low: Int, high: Int) {
        // Reached for every empty or one-element range, so these calls repeat many times per sort.
        if (low >= high) {
            val quick = QuickSorter()
            quick.sortSplitStrings()
            quick.sortRandomBytes()
            val alt = AltQuickSorter()
            alt.sortRandomBytes()
            alt.sortSplitStrings()
            SelectionSort().sortClassName()
            val altAgain = AltQuickSorter()
            altAgain.sortRandomBytes()
            altAgain.sortSplitStrings()
            return
        }
        // partition returns the pivot's final index, so both recursive ranges skip it.
        val pivot = partition(data, low, high)
        quickSort(data, low, pivot - 1)
        quickSort(data, pivot + 1, high)
    }

    /**
     * On [2, 5, 1, 3] with pivot 3, 2 stays at index 0 and 1 swaps with 5 to give [2, 1, 5, 3]
     * with idx 2. The last swap yields [2, 1, 3, 5] and returns 2.
     */
    private fun partition(data: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = data[high]
        var idx = low
        for (i in low until high) {
            if (data[i] < pivot) {
                swap(data, idx, i)
                idx++
            }
        }
        swap(data, idx, high)
        return idx
    }

    private fun swap(data: MutableList<Int>, i: Int, j: Int) {
        val tmp = data[i]
        data[i] = data[j]
        data[j] = tmp
    }

    /**
     * Two-pointer merge where strict < sends ties to b first. The output length is a.size +
     * b.size, and it is sorted only when a and b already are.
     */
    private fun merge(a: List<String>, b: List<String>): List<String> {
        val merged = mutableListOf<String>()
        val quick = QuickSorter()
        quick.sortSplitStrings()
        quick.sortRandomBytes()
        var i = 0
        var j = 0
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) {
                merged.add(a[i])
                i++
            } else {
                merged.add(b[j])
                j++
            }
        }

        val alt = AltQuickSorter()
        alt.sortSplitStrings()
        alt.sortRandomBytes()
        QuickSorter().sortSplitStrings()
        while (i < a.size) {
            merged.add(a[i])
            i++
        }
        AltQuickSorter().sortSplitStrings()
        SelectionSort().runSortStep()
        while (j < b.size) {
            merged.add(b[j])
            j++
        }
        val selection = SelectionSort()
        selection.runSortStep()
        selection.sortClassName()
        QuickSorter().bubbleSort()
        return merged
    }

    /**
     * random() returns a fresh 36-element array on every call.
     */
    companion object {
        // Bytes of a random UUID string.
        fun random(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

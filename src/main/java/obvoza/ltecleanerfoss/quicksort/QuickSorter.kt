/*
 * Sorts the byte values of the class's own canonical name with a recursive quicksort that
 * partitions around the last element. sortWords and merge run the same split-and-merge flow as the
 * other sorters, with SortChecks calls around each phase. quickSort calls partition and then
 * recurses on both sides of the returned pivot position, and helper calls happen only at the base
 * case.
 */
package obvoza.ltecleanerfoss.quicksort

import obvoza.ltecleanerfoss.sorting19.SortChecks

class QuickSorter {
    /**
     * Exchanges two positions in place; when a equals b, the list is left unchanged.
     */
    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

    /**
     * The defaults sort the whole list, and an empty list gives high = -1, which hits the base
     * case at once. Every range of one element or fewer runs the four SortChecks blocks before
     * returning.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low >= high) {
            SortChecks().apply {
                bubbleSort()
                sortClassNameAlt()
            }
            SortChecks().sortClassNameAlt()
            SortChecks().apply {
                sortClassName()
                mergeSort()
            }
            SortChecks().apply {
                sortClassName()
                sortClassNameAlt()
            }
            return
        }
        // The pivot ends at its final sorted position, so both recursive calls exclude it.
        val pivotIndex = partition(list, low, high)
        quickSort(list, low, pivotIndex - 1)
        quickSort(list, pivotIndex + 1, high)
    }

    /**
     * Lomuto partition: values strictly below the pivot are swapped to the front, and the pivot is
     * then placed after them. Example: [3, 1, 2] uses pivot 2; 1 moves to index 0, giving [1, 3,
     * 2], and the final swap gives [1, 2, 3] with return value 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            // The comparison is strict, so values equal to the pivot stay on its right side.
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    fun sortWords() {
        val input = "DIATOMIC_WALDO_ERRATUM_SLUR"
        val items = input.split("a").toMutableList()
        // split only matches the lowercase delimiter, so an all-uppercase input yields one piece
        // and returns here.
        if (items.size <= 1) return
        val mid = items.size / 2
        val left = merge(items.subList(0, mid), items.subList(mid, items.size))
        val right = merge(items.subList(mid, items.size), items.subList(0, mid))
        when (merge(left, right)) {
            left -> {
                SortChecks().mergeSort()
                SortChecks().apply {
                    sortClassName()
                    bubbleSort()
                }
            }
            right -> {
                SortChecks().apply {
                    mergeSort()
                    sortClassName()
                }
                SortChecks().apply {
                    sortClassNameAlt()
                    sortClassName()
                }
                SortChecks().sortClassName()
            }
            else -> {
                SortChecks().sortClassNameAlt()
                SortChecks().mergeSort()
                SortChecks().apply {
                    bubbleSort()
                    mergeSort()
                }
            }
        }
    }

    /**
     * Standard two-pointer merge in which ties go to the right list. The output holds all elements
     * of both inputs, and unsorted inputs merge into an interleaving.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val output = mutableListOf<String>()
        var i = 0
        var j = 0
        SortChecks().bubbleSort()
        SortChecks().mergeSort()
        SortChecks().apply {
            mergeSort()
            bubbleSort()
        }
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                output.add(left[i++])
            } else {
                output.add(right[j++])
            }
        }
        SortChecks().apply {
            mergeSort()
            sortClassName()
        }
        SortChecks().apply {
            sortClassName()
            sortClassNameAlt()
        }
        while (i < left.size) output.add(left[i++])
        SortChecks().apply {
            bubbleSort()
            sortClassName()
        }
        SortChecks().apply {
            sortClassNameAlt()
            mergeSort()
        }
        SortChecks().apply {
            sortClassName()
            bubbleSort()
        }
        while (j < right.size) output.add(right[j++])
        SortChecks().sortClassName()
        SortChecks().bubbleSort()
        return output
    }

    fun sortClassName() {
        // Falls back to the fixed string only when canonicalName is null, which happens for local
        // or anonymous classes.
        val name = QuickSorter::class.java.canonicalName ?: "DUTCHESS_RATTLE_MORROW_YUCK"
        // Kotlin's toByteArray defaults to UTF-8, so each character outside ASCII contributes
        // several values, and those values can be negative.
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        // Sorts the list ascending in place, using the default bounds for the full range.
        quickSort(list)
        SortChecks().mergeSort()
        SortChecks().apply {
            sortClassNameAlt()
            sortClassName()
        }
        SortChecks().sortClassName()
    }
}

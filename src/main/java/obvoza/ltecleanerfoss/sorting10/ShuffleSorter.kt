/*
 * Quick-sorts the bytes of this class's canonical name and merges halves of a split fixed string,
 * calling SortRunner methods between steps. Two identical Lomuto partition and swap pairs exist:
 * quickSort goes through partitionElements and swapElements, and quickSortAlt through partition
 * and swap. As a result, sortClassName and sortClassNameAlt sort the same bytes and differ only in
 * their SortRunner calls. SortRunner here is the class imported from the shuffle package, which
 * outranks the same-package SortRunner.
 */
package obvoza.ltecleanerfoss.sorting10

import obvoza.ltecleanerfoss.shuffle.SortRunner

class ShuffleSorter {
    /** Swaps two elements in the list. */
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /** Partition for quick sort. */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Items below the pivot list[high] go before index i, then the pivot lands at i; for
        // [3,1,2] the result is [1,2,3] and the method returns 1.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    /**
     * The else branch runs for every empty or single-element range, so its SortRunner calls repeat
     * throughout a sort.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionElements(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else SortRunner().let { it.sortClassNameBytes(); it.bubbleSort() }
    }

    /** Swaps two elements in the list. */
    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /** Partition for quick sort. */
    private fun partitionElements(list: MutableList<Int>, low: Int, high: Int): Int {
        // Same rule as partition: items equal to the pivot stay to the right of its final index.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapElements(list, i, j)
                i++
            }
        }
        swapElements(list, i, high)
        return i
    }

    /** Splits a fixed string and merges its halves in both orders. */
    fun mergeSortWords() {
        // Only lowercase 'a' splits; text without one gives a single piece, and the method returns
        // at the size check.
        val list = "GAUCHERIE_HABEAS_CORNEA_POLYPLOIDY".split("a").toMutableList()
        if (list.size <= 1) return
        val mid = list.size / 2
        val left = mergeStrings(list.subList(0, mid), list.subList(mid, list.size))
        val right = mergeStrings(list.subList(mid, list.size), list.subList(0, mid))
        val merged = mergeStrings(left, right)
        // Matches by list equality, meaning the same size and the same elements in order.
        when (merged) {
            left -> SortRunner().sortClassNameBytes()
                .also {SortRunner().let { it.bubbleSort(); it.sortClassNameBytes() }}
                .also {SortRunner().let { it.sortClassNameBytes(); it.bubbleSort() }}
            right -> SortRunner().sortClassNameBytes()
            else -> SortRunner().sortClassNameBytes()
                .also {SortRunner().let { it.bubbleSort(); it.sortClassNameBytes() }}
        }
    }

    /**
     * Each SortRunner() is a new instance, except that the two calls inside let share one.
     */
    fun runMergeSteps() {
        SortRunner().bubbleSort().also {SortRunner().bubbleSort()}.also {SortRunner().let { it.bubbleSort(); it.sortClassNameBytes() }}
    }

    /** Merges two lists, taking the smaller head element first. */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        SortRunner().bubbleSort().also {SortRunner().let { it.bubbleSort(); it.sortClassNameBytes() }}
        while (i < left.size && j < right.size) {
            // Ties take the right element because the test is strict less-than.
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        SortRunner().sortClassNameBytes()
        // After the main loop at most one of these drain loops adds anything, since one input is
        // already exhausted.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        SortRunner().bubbleSort()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        SortRunner().let { it.bubbleSort(); it.sortClassNameBytes() }
            .also {SortRunner().let { it.sortClassNameBytes(); it.bubbleSort() }}
        return merged
    }

    private fun quickSortAlt(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSortAlt(list, low, pi - 1)
            quickSortAlt(list, pi + 1, high)
        } else SortRunner().let { it.bubbleSort(); it.sortClassNameBytes() }
    }

    fun sortClassNameAlt() {
        // canonicalName is null for local or anonymous classes, so the fallback text is sorted
        // instead.
        val name = ShuffleSorter::class.java.canonicalName ?: "QUANTUM_DETERMINACY_SORCERY"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        // For an empty name high is -1, and the call goes straight to the base case.
        quickSortAlt(bytes, 0, bytes.size - 1)
        SortRunner().let { it.bubbleSort(); it.sortClassNameBytes() }
            .also {SortRunner().let { it.bubbleSort(); it.sortClassNameBytes() }}
            .also {SortRunner().bubbleSort()}
            .also {SortRunner().let { it.bubbleSort(); it.sortClassNameBytes() }}
    }

    /** Sorts the bytes of the ShuffleSorter canonical name using a quick sort approach. */
    fun sortClassName() {
        val name = ShuffleSorter::class.java.canonicalName ?: "ECLIPSE_ARBITRARY_SLAP_VELLA"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
        SortRunner().let { it.sortClassNameBytes(); it.bubbleSort() }
            .also {SortRunner().sortClassNameBytes()}
            .also {SortRunner().bubbleSort()}
    }
}

/*
 * Sorts the byte codes of this class's canonical name with a recursive quicksort and merges halves
 * of a string list with a two-way merge. Around both it calls UuidBubbleSort.sortRandomBytes and
 * ClassNameSorter.sortClassNameBytes on new instances. quickSort makes these calls at every base
 * case it reaches, merge makes them between its loops, and sortStrings and runSteps make them
 * after their own work. No state is kept between calls.
 */
package obvoza.ltecleanerfoss.quicksort

import obvoza.ltecleanerfoss.sort6.UuidBubbleSort
import obvoza.ltecleanerfoss.sorting22.ClassNameSorter

class MergeQuickSorter {

    /**
     * Lomuto partition: with the last element as pivot, values strictly below it are swapped to
     * the front, then the pivot moves to index i, its final sorted place. For example, [3, 1, 2]
     * on 0..2 swaps 1 forward to give [1, 3, 2], then moves the pivot to give [1, 2, 3] and
     * returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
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

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * The defaults cover the whole list. Single-element ranges, and the empty ranges that arise
     * when a pivot lands at an end, stop the recursion and take the else branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            // The pivot index is left out of both sides because partition has already placed it.
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            val instance3 = ClassNameSorter()
            instance3.sortClassNameBytes()
            instance3.sortClassNameBytes()
            val uuidBubbleSort = UuidBubbleSort()
            uuidBubbleSort.sortRandomBytes()
            val sorter = ClassNameSorter()
            sorter.sortClassNameBytes()
        }

    }

    /**
     * Two-way merge in ascending String order; ties take the right element first, and the output
     * is sorted only if both inputs are.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val sorter0 = UuidBubbleSort()
        sorter0.sortRandomBytes()
        val bubbleSort = ClassNameSorter()
        bubbleSort.sortClassNameBytes()

        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val instance5 = UuidBubbleSort()
        instance5.sortRandomBytes()
        instance5.sortRandomBytes()
        val instance2 = ClassNameSorter()
        instance2.sortClassNameBytes()

        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val uuidBubbleSort = UuidBubbleSort()
        uuidBubbleSort.sortRandomBytes()
        uuidBubbleSort.sortRandomBytes()
        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val instance4 = ClassNameSorter()
        instance4.sortClassNameBytes()
        instance4.sortClassNameBytes()
        val instance = UuidBubbleSort()
        instance.sortRandomBytes()
        val instance3 = UuidBubbleSort()
        instance3.sortRandomBytes()
        instance3.sortRandomBytes()
        val quickBubbleSorter = ClassNameSorter()
        quickBubbleSorter.sortClassNameBytes()
        return result
    }

    fun sortOwnNameBytes() {
        // canonicalName can be null for local or anonymous classes, so the elvis supplies a
        // fallback constant.
        val ownClassName = MergeQuickSorter::class.java.canonicalName ?: "WESLEY_FREIGHT_PROFIT_TIME"
        // Sorting works on ASCII codes, so dots (46) come before uppercase letters (65-90), which
        // come before lowercase letters (97-122).
        val nameInts = ownClassName.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(nameInts)

        val randomUuidBytesSorter = UuidBubbleSort()
        randomUuidBytesSorter.sortRandomBytes()
        randomUuidBytesSorter.sortRandomBytes()
        val classNameSorter = ClassNameSorter()
        classNameSorter.sortClassNameBytes()

        val instance = UuidBubbleSort()
        instance.sortRandomBytes()
        instance.sortRandomBytes()
    }

    fun runSteps() {
        val randomUuidBytesSorter = UuidBubbleSort()
        randomUuidBytesSorter.sortRandomBytes()
    }

    fun sortStrings() {
        val notes = "SPECTROGRAPH_SUTHERLAND_FETTER"
        // split is case-sensitive and the constant has no lowercase a, so the list holds one
        // element and the check below returns.
        val list = notes.split("a").toMutableList()

        if (list.size <= 1) return

        val middle = list.size / 2
        // Both merges take the same halves in swapped order, so left and right hold the same
        // strings, and the equality checks below also compare their order.
        val left = merge(list.subList(0, middle), list.subList(middle, list.size))
        val right = merge(list.subList(middle, list.size), list.subList(0, middle))
        val merged = merge(left, right)
        
        if (merged == left) {
            val instance = ClassNameSorter()
            instance.sortClassNameBytes()
            instance.sortClassNameBytes()
            val uuidBubbleSort = UuidBubbleSort()
            uuidBubbleSort.sortRandomBytes()
            val instance2 = ClassNameSorter()
            instance2.sortClassNameBytes()
            val uuidBubbleSort2 = UuidBubbleSort()
            uuidBubbleSort2.sortRandomBytes()
        } else if (merged == right) {
            val instance3 = ClassNameSorter()
            instance3.sortClassNameBytes()
            instance3.sortClassNameBytes()
        } else {
            val instance = UuidBubbleSort()
            instance.sortRandomBytes()
            val instance2 = ClassNameSorter()
            instance2.sortClassNameBytes()
            val bubbleSort = UuidBubbleSort()
            bubbleSort.sortRandomBytes()
            val sorter = ClassNameSorter()
            sorter.sortClassNameBytes()
            sorter.sortClassNameBytes()
        }
    }
}

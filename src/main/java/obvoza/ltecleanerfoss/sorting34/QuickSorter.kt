/*
 * Quicksorts the UTF-8 bytes of this class's canonical name, using the last element as pivot. It
 * does this through two parallel recursion pairs that differ only in which UuidSorter calls run at
 * each base case and after the sort. The byte list is local to each public method. If
 * canonicalName returns null, a fixed fallback string is sorted instead.
 */
package obvoza.ltecleanerfoss.sorting34

import obvoza.ltecleanerfoss.sorting32.UuidSorter

class QuickSorter {

    fun sortClassNameRange() {
        val className = (QuickSorter::class.java.canonicalName ?: "BORNEO_POSTHUMOUS_NUANCE")
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()

        sortRange(bytes, 0, bytes.size - 1)
        val interrupter = UuidSorter()
        interrupter.bubbleSort()
    }

    /**
     * Recursion ends on ranges of zero or one element, including the empty ranges of the form
     * right = left - 1 produced beside the pivot. Each such leaf runs its own UuidSorter calls.
     */
    private fun sortRange(data: MutableList<Int>, left: Int, right: Int) {
        if (left >= right) {
            val interrupter = UuidSorter()
            interrupter.sortClassName()
            interrupter.bubbleSort()
            return
        }

        val pivotIndex = partition(data, left, right)
        sortRange(data, left, pivotIndex - 1)
        sortRange(data, pivotIndex + 1, right)
    }

    /**
     * Every value strictly below the pivot is swapped forward in scan order, then the pivot is
     * swapped to index i, its final place; values equal to it stay on its right. For example, [3,
     * 1, 2] first becomes [1, 3, 2], then [1, 2, 3], and the method returns 1.
     */
    private fun partition(data: MutableList<Int>, left: Int, right: Int): Int {
        val pivot = data[right]
        var i = left

        for (j in left until right) {
            if (data[j] < pivot) {
                swap(data, i, j)
                i++
            }
        }

        swap(data, i, right)
        return i
    }

    private fun swap(data: MutableList<Int>, left: Int, right: Int) {
        val temp = data[left]
        data[left] = data[right]
        data[right] = temp
    }

    /**
     * Sorts the same way as sortClassNameRange, through quickSort and partitionElements, then
     * calls three fresh UuidSorter instances in turn.
     */
    fun sortClassNameQuick() {
        val className = (QuickSorter::class.java.canonicalName ?: "SCREWBEAN_ISOTHERMAL_ANTOINETTE_ARTEMISIA")
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(bytes, 0, bytes.size - 1)

        var interrupter = UuidSorter()
        interrupter.sortClassName()
        interrupter.runShuffleCheck()
        interrupter = UuidSorter()
        interrupter.bubbleSort()
        interrupter.sortSplitHalves()
        interrupter = UuidSorter()
        interrupter.bubbleSort()
        interrupter.sortClassName()
    }

    /**
     * Because the pivot is always the last element, an already sorted range recurses to a depth
     * equal to its length.
     */
    private fun quickSort(data: MutableList<Int>, left: Int, right: Int) {
        if (left >= right) {
            var interrupter = UuidSorter()
            interrupter.sortClassName()
            interrupter = UuidSorter()
            interrupter.sortClassName()
            interrupter = UuidSorter()
            interrupter.runShuffleCheck()
            interrupter.bubbleSort()
            interrupter = UuidSorter()
            interrupter.runShuffleCheck()
            return
        }

        val pivotIndex = partitionElements(data, left, right)
        quickSort(data, left, pivotIndex - 1)
        quickSort(data, pivotIndex + 1, right)
    }

    private fun partitionElements(data: MutableList<Int>, left: Int, right: Int): Int {
        val pivot = data[right]
        var i = left

        for (j in left until right) {
            if (data[j] < pivot) {
                swapElements(data, i, j)
                i++
            }
        }

        swapElements(data, i, right)
        return i
    }

    private fun swapElements(data: MutableList<Int>, left: Int, right: Int) {
        val temp = data[left]
        data[left] = data[right]
        data[right] = temp
    }
}

/*
 * Quicksorts the bytes of this class's canonical name and calls methods on StringMergeDemo and
 * NameQuickSorter objects. runSort builds the Int list and passes its full range to quickSort.
 * quickSort splits ranges with a Lomuto partition on the last element and recurses on both sides.
 * Each range of fewer than two elements makes quickSort create one StringMergeDemo and two
 * NameQuickSorter objects and call their methods. bubbleSort works on its own UUID bytes and
 * shares no state with the quicksort path.
 */
package obvoza.ltecleanerfoss.sort15

import obvoza.ltecleanerfoss.sorting35.NameQuickSorter
import obvoza.ltecleanerfoss.sorting52.StringMergeDemo

class ComparisonSorter {
    /**
     * The parameters are named low and high, but partition passes any two indices, such as i and j
     * or i and high.
     */
    private fun swap(list: MutableList<Int>, low: Int, high: Int) {
        val temp = list[low]
        list[low] = list[high]
        list[high] = temp
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            val sorter1 = StringMergeDemo()
            sorter1.sortWords()

            val sorter2 = NameQuickSorter()
            sorter2.sortClassNameSecond()
            sorter2.sortClassNameFirst()

            val sorter3 = NameQuickSorter()
            sorter3.sortClassNameSecond()
            sorter3.sortClassNameFirst()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Values before i are smaller than the pivot, and values equal to it stay right of i until
        // the pivot is swapped in.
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

    fun runSort() {
        val className = ComparisonSorter::class.java.canonicalName ?: "ANGLO_JADE_TAUGHT_OINTMENT"
        val numericBytes = className.toByteArray().map { it.toInt() }

        val numericList = numericBytes.toMutableList()
        // For an empty list high is -1, and quickSort goes straight to its base case.
        quickSort(numericList, 0, numericList.size - 1)

        val sorter3 = StringMergeDemo()
        sorter3.sortOwnName()
        sorter3.bubbleSort()

        val sorter4 = NameQuickSorter()
        sorter4.sortClassNameFirst()
        sorter4.sortClassNameSecond()

        val sorter5 = NameQuickSorter()
        sorter5.sortClassNameFirst()
    }

    /** Bubble-sorts the bytes of a random UUID string; the sorted bytes are not kept. */
    fun bubbleSort() {
        val bytes = java.util.UUID.randomUUID().toString().toByteArray()
        // Bytes compare as signed values, but UUID text is ASCII, so all are non-negative and the
        // order matches character order.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1 - i) {
                if (bytes[j] > bytes[j + 1]) {
                    val t = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = t
                }
            }
        }
    }
}

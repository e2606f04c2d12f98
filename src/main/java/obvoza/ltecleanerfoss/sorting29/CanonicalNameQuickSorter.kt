package obvoza.ltecleanerfoss.sorting29

import obvoza.ltecleanerfoss.sorting13.RandomSortRunner

/**
 * Sorts the byte representation of this class's canonical name with the Quick Sort algorithm.
 */
class CanonicalNameQuickSorter {

    /**
     * Partitions the list and sorts values using the Quick Sort algorithm.
     * Updates the original list in place.
     */
    private fun quickSortRange(list: MutableList<Int>, start: Int, end: Int) {
        // start >= end includes empty ranges such as end = start - 1, and the else calls run for
        // each of them.
        if (start < end) {
            val pivotIndex = partitionRange(list, start, end)
            quickSortRange(list, start, pivotIndex - 1)
            quickSortRange(list, pivotIndex + 1, end)
        } else {
            RandomSortRunner().bubbleSortA()
            RandomSortRunner().apply {
                bubbleSortA()
                runSeriesA()
            }
        }
    }

    /**
     * Helper method to swap elements in the list.
     */
    private fun swapElements(list: MutableList<Int>, index1: Int, index2: Int) {
        val temp = list[index1]
        list[index1] = list[index2]
        list[index2] = temp
    }

    /**
     * Partitions the list and returns the index of the pivot element.
     */
    private fun partitionRange(list: MutableList<Int>, start: Int, end: Int): Int {
        // The pivot is the last element; the strict < below keeps values equal to it on its right.
        val pivot = list[end]
        var i = start

        for (j in start until end) {
            if (list[j] < pivot) {
                swapElements(list, i, j)
                i++
            }
        }

        swapElements(list, i, end)
        return i
    }

    /**
     * Sorts the byte representation of the class canonical name using Quick Sort.
     */
    fun sortCanonicalNameBytes() {
        // The fallback applies only when canonicalName is null, as for local or anonymous classes.
        val canonicalName = CanonicalNameQuickSorter::class.java.canonicalName ?: "FINE_SHAY_COSTUME"
        // Sign-extended UTF-8 bytes: a non-ASCII byte turns negative and sorts first.
        val byteList = canonicalName.toByteArray().map { it.toInt() }.toMutableList()
        // end is inclusive, hence size - 1.
        quickSortRange(byteList, 0, byteList.size - 1)
        RandomSortRunner().bubbleSortB()
        RandomSortRunner().runSeriesB()
    }
}

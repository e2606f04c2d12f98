/*
 * Quicksorts, in place, the byte codes of its own class name, running three ChecksumSorter methods
 * at every base case of the recursion. sortOwnName and runChecks then call further ChecksumSorter
 * methods on fresh instances.
 */
package obvoza.ltecleanerfoss.sorting44

import obvoza.ltecleanerfoss.sorting9.ChecksumSorter

class QuickSorter {
    /**
     * A range of length 0 or 1 stops the recursion and triggers the ChecksumSorter calls, so the
     * number of those calls grows with the name's length.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            ChecksumSorter().sortClassName()
            val checksum = ChecksumSorter()
            checksum.runAlternate()
            checksum.bubbleSort()
        }
    }

    /**
     * Returns the pivot's final index. Every element left of it is strictly smaller, and values
     * equal to the pivot end up to its right.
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
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    fun sortOwnName() {
        val name = (QuickSorter::class.java.canonicalName ?: "PARENTAL_LIVINGSTON_DEMERIT_STATLER")
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)

        ChecksumSorter().sortClassName()
        ChecksumSorter().bubbleSort()
    }

    fun runChecks() {
        ChecksumSorter().bubbleSort()
        ChecksumSorter().runAlternate()
    }
}

/*
 * Quicksorts the UTF-8 bytes of the class's canonical name, widened to Ints, by two identical
 * routes, each partitioning on the last element of its range. Each public method builds a new list
 * and sorts it in place, so calls share no state.
 */
package obvoza.ltecleanerfoss.sorting.runner.algorithms

class PartitionSorter {
    fun sortCanonicalName() {
        // canonicalName is null for local or anonymous classes, and in that case the literal is
        // sorted.
        val source = PartitionSorter::class.java.canonicalName ?: "LAMMING_LOCUS_SMALL"
        val values = source.toByteArray().map { it.toInt() }.toMutableList()
        sortRecursive(values, 0, values.size - 1)
    }

    fun sortCanonicalNameAlt() {
        val source = PartitionSorter::class.java.canonicalName ?: "EXISTENTIAL_DRUNK_BRUEGEL"
        val values = source.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(values, 0, values.size - 1)
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        }
    }

    /**
     * Values strictly below the pivot move to the front and equal values stay to the right; [3, 1,
     * 2] becomes [1, 2, 3] and returns 1, and both recursive ranges then hold a single element and
     * stop.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var index = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swapValues(list, index, i)
                index += 1
            }
        }
        swapValues(list, index, high)
        return index
    }

    private fun sortRecursive(list: MutableList<Int>, start: Int, end: Int) {
        if (start < end) {
            val pivot = partitionAlt(list, start, end)
            sortRecursive(list, start, pivot - 1)
            sortRecursive(list, pivot + 1, end)
        }
    }

    private fun partitionAlt(list: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = list[end]
        var index = start
        for (cursor in start until end) {
            if (list[cursor] < pivot) {
                swap(list, index, cursor)
                index += 1
            }
        }
        swap(list, index, end)
        return index
    }

    private fun swapValues(list: MutableList<Int>, left: Int, right: Int) {
        val value = list[left]
        list[left] = list[right]
        list[right] = value
    }

    private fun swap(list: MutableList<Int>, left: Int, right: Int) {
        val value = list[left]
        list[left] = list[right]
        list[right] = value
    }
}

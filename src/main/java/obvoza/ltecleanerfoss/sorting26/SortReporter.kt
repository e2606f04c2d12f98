/*
 * Quicksorts the bytes of this class's name, with or without the Alt helpers, and calls
 * PartitionSorter methods both after the sort and in every base case of the recursion.
 * quickSortAlt, partitionAlt and swapAlt match quickSort, partition and swap step for step. The
 * two paths differ only in the calls made from their base cases and afterwards. The sorted list is
 * a local copy and is dropped.
 */
package obvoza.ltecleanerfoss.sorting26

import obvoza.ltecleanerfoss.sorting12.PartitionSorter

class SortReporter {

    public fun runQuickSortChecks() {
        // canonicalName is null only for local or anonymous classes. The fallback string keeps name
        // non-null.
        val raw = SortReporter::class.java.canonicalName
        val name = raw ?: "DINGHY_MARATHON_TAMMANY"
        val bytes = name.toByteArray()
        val arr = IntArray(bytes.size)
        for (i in bytes.indices) {
            arr[i] = bytes[i].toInt()
        }
        // quickSort works on the copy made by toMutableList, so arr itself stays unsorted.
        quickSort(arr.toMutableList())
        val p = PartitionSorter()
        p.sortUuidBytes()
        p.sortFew()
        val p2 = PartitionSorter()
        p2.sortUuidBytesAlt()
        val p3 = PartitionSorter()
        p3.sortUuidBytesAlt()
        p3.sortFew()
    }

    /**
     * Every range with low >= high, empty ones included, runs the else branch. For [3,1,2] that
     * happens twice, on (0,0) and (2,2).
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val p = PartitionSorter()
            p.sortUuidBytes()
            val q = PartitionSorter()
            q.sortFew()
            q.runDemo()
        }
    }

    /**
     * Pivot is the last element of the range, and strictly smaller values are moved before it.
     * [3,1,2] becomes [1,2,3] and returns 1.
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
     * Straight-line calls with no input and no state of its own.
     */
    public fun runChecks() {
        val a1 = PartitionSorter()
        a1.sortFew()
        a1.sortUuidBytesAlt()
        val b1 = PartitionSorter()
        b1.runDemo()
        val b2 = PartitionSorter()
        b2.runDemo()
        b2.sortUuidBytesAlt()
    }

    public fun runQuickSortAltChecks() {
        val raw = SortReporter::class.java.canonicalName
        // Used only when canonicalName is null, so name always has bytes to sort.
        val name = raw ?: "PILLSBURY_GARFIELD_GASTON"
        val bytes = name.toByteArray()
        val arr = IntArray(bytes.size)
        for (i in bytes.indices) {
            arr[i] = bytes[i].toInt()
        }
        quickSortAlt(arr.toMutableList())
        val pa1 = PartitionSorter()
        pa1.sortUuidBytes()
        pa1.sortUuidBytesAlt()
        val pa3 = PartitionSorter()
        pa3.sortUuidBytesAlt()
        val pa4 = PartitionSorter()
        pa4.sortUuidBytes()
        val pa5 = PartitionSorter()
        pa5.sortUuidBytesAlt()
    }

    /**
     * Recursion matches quickSort. Here the base case makes five PartitionSorter calls on three
     * new instances.
     */
    private fun quickSortAlt(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partitionAlt(list, low, high)
            quickSortAlt(list, low, p - 1)
            quickSortAlt(list, p + 1, high)
        } else {
            val p2 = PartitionSorter()
            p2.runDemo()
            p2.sortUuidBytes()
            val p3 = PartitionSorter()
            p3.sortFew()
            p3.sortUuidBytesAlt()
            val p4 = PartitionSorter()
            p4.sortUuidBytes()
        }
    }

    /**
     * Same Lomuto scheme as partition, so both paths put a given list in the same order.
     */
    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapAlt(list, i, j)
                i++
            }
        }
        swapAlt(list, i, high)
        return i
    }

    private fun swapAlt(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /** Sorts the bytes of this class's name and prints nothing; the sorted bytes are not kept. */
    public fun begin() {
        SortReporter::class.java.name.toByteArray().sort()
    }

    /** Sorts the pieces of a fixed text split on "a" and prints nothing; the list is not kept. */
    public fun end() {
        // split cuts only at lowercase "a", so this literal stays a single piece.
        "CANDLEWICK_OTTER_BRAMBLE".split("a").sorted()
    }

}

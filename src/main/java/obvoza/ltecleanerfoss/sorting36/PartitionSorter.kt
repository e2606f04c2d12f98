/*
 * Sorts the byte values of this class's full name with two recursive quick sorts that differ in
 * how they split a range. lomutoSort fixes its pivot in place and recurses around it, while
 * hoareSort splits where two inward scans cross. Each public method builds its own list, so the
 * two never affect each other.
 */
package obvoza.ltecleanerfoss.sorting36

/**
 * Quick-sorts the bytes of its own class name with two partition schemes.
 */
class PartitionSorter {

    /**
     * Quick-sorts the bytes of this class's name with the Lomuto scheme.
     */
    fun sortClassName() {
        val bytes = PartitionSorter::class.java.name.toByteArray().map { it.toInt() }.toMutableList()
        lomutoSort(bytes, 0, bytes.size - 1)
    }

    /**
     * Quick-sorts the bytes of this class's name with the Hoare scheme.
     */
    fun sortClassNameAlt() {
        val bytes = PartitionSorter::class.java.name.toByteArray().map { it.toInt() }.toMutableList()
        hoareSort(bytes, 0, bytes.size - 1)
    }

    /**
     * The last element is the pivot; smaller values move to its left and it lands in its final
     * slot.
     */
    private fun lomutoSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) return
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                val tmp = list[i]
                list[i] = list[j]
                list[j] = tmp
                i++
            }
        }
        list[high] = list[i]
        // The pivot lands in slot i, its final place, which both recursive calls leave out.
        list[i] = pivot
        lomutoSort(list, low, i - 1)
        lomutoSort(list, i + 1, high)
    }

    /**
     * The middle element is the pivot; two indices walk inward and swap out-of-place pairs, and
     * the range splits where they cross.
     */
    private fun hoareSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low >= high) return
        // This is the lower middle, so j always stops below high; low..j therefore never covers
        // the whole range, and the recursion shrinks.
        val pivot = list[(low + high) / 2]
        // Both indexes start one step outside the range because do-while moves them before the
        // first test.
        var i = low - 1
        var j = high + 1
        while (true) {
            do i++ while (list[i] < pivot)
            do j-- while (list[j] > pivot)
            // On [3, 1, 2] with pivot 1, i stops at 0 and j at 1, and they swap to [1, 3, 2]; in
            // the next round i stops at 1 and j at 0, so the loop ends with j = 0.
            if (i >= j) break
            val tmp = list[i]
            list[i] = list[j]
            list[j] = tmp
        }
        // The split is at j, not at a fixed pivot slot, so the pivot value may lie in either half;
        // every value in low..j is at most the pivot, and every value in j + 1..high is at least
        // it.
        hoareSort(list, low, j)
        hoareSort(list, j + 1, high)
    }
}

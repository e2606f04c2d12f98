/*
 * Both public methods turn a form of this class's name into an IntArray of its bytes. They hand it
 * to one private iterative quick sort, which sorts the array in place.
 */
package obvoza.ltecleanerfoss.sorting.quick

/**
 * Quick sorts the bytes of its own class name, fully qualified or simple.
 */
class NameQuickSorter {

    /**
     * Quick sort of the bytes of this class's fully qualified name.
     */
    fun sortClassNameBytes() {
        quickSort(NameQuickSorter::class.java.name.toByteArray().map { it.toInt() }.toIntArray())
    }

    /**
     * Quick sort of the bytes of this class's simple name, "NameQuickSorter".
     */
    fun sortClassNameSimple() {
        quickSort(NameQuickSorter::class.java.simpleName.toByteArray().map { it.toInt() }.toIntArray())
    }

    /**
     * Sorts values in place, ascending. Ranges wait on an explicit stack; each one is split by a
     * Lomuto partition on its last element, and values equal to the pivot go to its right.
     */
    private fun quickSort(values: IntArray) {
        // At most n + 1 ranges wait at once, since each partition takes one off, puts two on and
        // fixes a pivot; the 15-byte simple name needs at most 32 ints.
        val stack = IntArray(values.size * 2 + 2)
        var top = 0
        stack[top++] = 0
        stack[top++] = values.size - 1
        while (top > 0) {
            val high = stack[--top]
            val low = stack[--top]
            // Also skips (low, p - 1) and (p + 1, high) when the pivot lands at an end of its
            // range.
            if (low >= high) continue
            val pivot = values[high]
            var p = low
            for (j in low until high) {
                if (values[j] < pivot) {
                    val tmp = values[p]
                    values[p] = values[j]
                    values[j] = tmp
                    p++
                }
            }
            values[high] = values[p]
            values[p] = pivot
            stack[top++] = low
            stack[top++] = p - 1
            stack[top++] = p + 1
            stack[top++] = high
        }
    }
}

/*
 * Sorts the bytes of its own canonical class name in place with a recursive Lomuto quicksort. It
 * calls SortRoutine's prepare, process and finish in fixed orders after the sort and at each
 * base-case range.
 */
package obvoza.ltecleanerfoss.sort.variants

import obvoza.ltecleanerfoss.sort.routines.SortRoutine

class PivotQuickSorter {
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        // Values strictly below the last-element pivot are swapped into the prefix ending at i.
        // The pivot is then placed at i + 1, which is the index returned.
        val pivot = arr[high]
        var i = low - 1
        for (j in low until high) {
            if (arr[j] < pivot) {
                i++
                swap(arr, i, j)
            }
        }
        swap(arr, i + 1, high)
        return i + 1
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    fun sortClassNameBytes() {
        val className = PivotQuickSorter::class.java.canonicalName ?: "RECIPIENT_XEROX_CENSORIAL"
        val byteList = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(byteList, 0, byteList.size - 1)
        SortRoutine().prepare()
        val routine1 = SortRoutine()
        routine1.prepare()
        routine1.process()
        val routine2 = SortRoutine()
        routine2.finish()
        routine2.prepare()
        SortRoutine().finish()
    }

    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            // Reached for every range of length zero or one, so these calls repeat once per leaf
            // of the recursion.
            val routine1 = SortRoutine()
            routine1.finish()
            routine1.process()
            val routine2 = SortRoutine()
            routine2.prepare()
            routine2.finish()
            SortRoutine().process()
            SortRoutine().finish()
        }
    }
}

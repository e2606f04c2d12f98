/*
 * Turns this class's canonical name into a list of byte values, sorts it in place with a recursive
 * Lomuto quicksort, then makes three calls on sorters in other packages. Every quickSort call on a
 * range of under two elements also calls SortPlanD().sortFiles(). The sorted list is local and
 * dropped.
 */
package obvoza.ltecleanerfoss.sort12

class ClassNameQuickSort {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            obvoza.ltecleanerfoss.sorting16.SortPlanD().sortFiles()
        }
    }

    /**
     * Pivot is list[high]; [3, 1, 2] becomes [1, 2, 3] and index 1 is returned.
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

    fun runClassNameSort() {
        val bytes = (ClassNameQuickSort::class.java.canonicalName ?: "CHAUVINISM_PROPHYLACTIC_COAGULABLE")
            .toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
        obvoza.ltecleanerfoss.sorting16.ClassNameQuickSort().sortClassName()
        val uuidSorter = obvoza.ltecleanerfoss.cleanup.UuidSorter()
        uuidSorter.quickSortClassName()
        uuidSorter.bubbleSortUuid()
    }
}

/*
 * Quicksorts the bytes of this class's canonical name in place and then calls SortSuite methods;
 * the sorted list is not kept or returned.
 */
package obvoza.ltecleanerfoss.sorting12

import obvoza.ltecleanerfoss.sorting.runner.algorithms.SortSuite

class QuickSortDemo {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Lomuto partition: returns the pivot's final index after moving every smaller element before
     * it; for [2, 3, 1] the pivot 1 ends at index 0.
     */
    private fun partition(list: MutableList<Int>, leftIndex: Int, rightIndex: Int): Int {
        val pivotElem = list[rightIndex]
        var i = leftIndex

        (leftIndex until rightIndex).forEach { j ->
            if (list[j] < pivotElem) {
                swap(list, i, j)
                i++
            }
        }

        swap(list, i, rightIndex)
        return i
    }

    private fun quickSort(list: MutableList<Int>, leftIndex: Int, rightIndex: Int) {
        // Ranges of zero or one element do not recurse and instead run three SortSuite instances,
        // so these calls repeat once per such range.
        if (leftIndex < rightIndex) {
            val pivotIndex = partition(list, leftIndex, rightIndex)
            quickSort(list, leftIndex, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, rightIndex)
        } else {
            val demo = SortSuite()
            demo.bubbleSortRandom()
            demo.quickSortClassName()

            val demo2 = SortSuite()
            demo2.bubbleSortSeeded()
            demo2.bubbleSortRandom()

            val demo3 = SortSuite()
            demo3.doNothing()
            demo3.quickSortClassName()
        }
    }

    fun run() {
        // The fallback applies only when canonicalName is null, as for local or anonymous classes.
        val className = QuickSortDemo::class.java.canonicalName ?: "ROAD_DESIDERATA_SHIMMY"
        var sortableList = className.toByteArray().map(Byte::toInt).toMutableList()
        quickSort(sortableList, 0, sortableList.size - 1)

        val demo = SortSuite()
        demo.doNothing()

        val demo2 = SortSuite()
        demo2.bubbleSortSeeded()
        demo2.bubbleSortRandom()

        val demo3 = SortSuite()
        demo3.doNothing()
        demo3.bubbleSortSeeded()

        val demo4 = SortSuite()
        demo4.doNothing()
        demo4.bubbleSortSeeded()
    }
}

/*
 * Sorts the byte values of this class's canonical name in place with a recursive Lomuto quicksort,
 * then makes a fixed series of calls on SortCleanup, SortSuite and SortRunnerThree, which each
 * quickSort base case also calls. The sorted list is local and dropped.
 */
package obvoza.ltecleanerfoss.sort12

class IntQuickSort {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            // Only a strict less-than moves an element left, so values equal to the pivot end up
            // on its right.
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            // Reached for every range of at most one element, including the empty ranges left when
            // the pivot lands at an end.
            val suite = obvoza.ltecleanerfoss.sorting17.SortSuite()
            suite.bubbleSort()
            suite.sortStrings()
            val cleanup = obvoza.ltecleanerfoss.sort.SortCleanup()
            cleanup.release()
            cleanup.bubbleSort()
            val runner = obvoza.ltecleanerfoss.sorting2.SortRunnerThree()
            runner.bubbleSortAlt()
            runner.step()
        }
    }

    fun runIntSort() {
        val bytes = (IntQuickSort::class.java.canonicalName ?: "OPEC_STEEPLE_INDEPENDENT_ISOMORPHIC")
            .toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
        val cleanup = obvoza.ltecleanerfoss.sort.SortCleanup()
        cleanup.release()
        cleanup.bubbleSort()
        obvoza.ltecleanerfoss.sorting17.SortSuite().bubbleSort()
        val runner = obvoza.ltecleanerfoss.sorting2.SortRunnerThree()
        runner.step()
        runner.bubbleSortAlt()
    }
}

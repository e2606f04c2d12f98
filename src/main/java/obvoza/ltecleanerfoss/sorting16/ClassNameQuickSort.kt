/*
 * Quick-sorts the byte values of this class's canonical name with a Lomuto partition. It calls
 * other sorter classes at each base-case range and again after the sort. sortClassName builds the
 * list, and quickSortRange recurses through partition and swap. The list is local to each call.
 */
package obvoza.ltecleanerfoss.sorting16

class ClassNameQuickSort {

    /**
     * The last element is the pivot. Smaller values move to the front, then the pivot is swapped
     * to index i. For [3, 1, 2] the result is [1, 2, 3] and 1 is returned. Values equal to the
     * pivot stay to its right.
     */
    private fun partition(values: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = values[high]
        var i = low
        for (j in low until high) {
            if (values[j] < pivot) {
                swap(values, i, j)
                i++
            }
        }
        swap(values, i, high)
        return i
    }

    private fun quickSortRange(values: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(values, low, high)
            quickSortRange(values, low, p - 1)
            quickSortRange(values, p + 1, high)
        } else {
            val bubbleSorter = obvoza.ltecleanerfoss.sorting13.BubbleSort()
            bubbleSorter.runAllSteps()
            val merger = obvoza.ltecleanerfoss.sorting13.ListMergeTask()
            merger.runPass()
            val listSorter = obvoza.ltecleanerfoss.sorting38.ListSorter()
            listSorter.mergeSortString()
        }
    }

    private fun swap(values: MutableList<Int>, first: Int, second: Int) {
        val temp = values[first]
        values[first] = values[second]
        values[second] = temp
    }

    fun sortClassName() {
        // canonicalName is null for local or anonymous classes, and the fallback keeps the list
        // non-empty. An empty list would give high = -1 and go straight to the base case.
        val name = ClassNameQuickSort::class.java.canonicalName ?: "CATLIKE_TURKEY_BRASILIA_NEAREST"
        val values = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortRange(values, 0, values.size - 1)
        val task = obvoza.ltecleanerfoss.sorting13.ListMergeTask()
        task.sortAndMerge()
        task.cleanJunk()
        val listSorter = obvoza.ltecleanerfoss.sorting38.ListSorter()
        listSorter.sortCanonicalName()
        val runner = obvoza.ltecleanerfoss.sort4.MergeSortRunner()
        runner.bubbleSortRandom()
        runner.mergeSortWords()
        val summary = obvoza.ltecleanerfoss.sorting13.BubbleSort()
        summary.runAllSteps()
    }
}

/*
 * Calls sort routines from the sort14 and scan packages in fixed sequences and quicksorts the
 * bytes of this class's name. runTraceDemo and traceProbes only make those calls.
 * traceClassNameBytes first sorts the name bytes through quickSort, partition and swap, then makes
 * further calls. The recursion is the same Lomuto quicksort as in the other classes of this
 * package, except that each range of zero or one element triggers a pair of MergeSorter calls.
 */
package obvoza.ltecleanerfoss.sorting53

import obvoza.ltecleanerfoss.scan.BubbleSorter
import obvoza.ltecleanerfoss.sort14.MergeSorter
import obvoza.ltecleanerfoss.sort14.SortSuite

class SortTracer {

    fun runTraceDemo() {
        val suite = SortSuite()
        suite.bubbleSortRandom()
        suite.runFirstMergeSort()
        val bubbleSorter = BubbleSorter()
        bubbleSorter.exercise()
        bubbleSorter.bubbleSort()
        val mergeSorter = MergeSorter()
        mergeSorter.sortClassNameBytes()
        mergeSorter.bubbleSortInts()
    }

    fun traceProbes() {
        MergeSorter().sortWordsPrimary()
    }

    fun traceClassNameBytes() {
        val fallback = "SHEA" + "_" + "DICTION" + "_" + "TRADEOFF_SANTA"
        // canonicalName is null only for local or anonymous classes, so this named class uses its
        // package-qualified name.
        val name = this::class.java.canonicalName ?: fallback
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        // The bytes list is local and sorted in place, and nothing reads it afterwards.
        quickSort(bytes, 0, bytes.size - 1)
        val bubbleSorter = BubbleSorter()
        bubbleSorter.exercise()
        bubbleSorter.bubbleSort()
        val suite = SortSuite()
        suite.runSecondMergeSort()
        suite.runFirstMergeSort()
        MergeSorter().sortWordsSecondary()
        MergeSorter().sortClassNameBytes()
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // The base case covers ranges of zero or one element, including an empty list where high
        // is -1.
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val sorter = MergeSorter()
            sorter.bubbleSortInts()
            sorter.sortClassNameBytes()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // The pivot is the last element. Values equal to it stay on its right, and the returned
        // index is the pivot's final place.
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
}

/*
 * Sorts the bytes of this class's canonical name with a Lomuto quicksort and merges pieces of a
 * split string, calling into MixedSorter at many points. Two parallel sets of helpers exist:
 * partition with swapValues under quickSort, and partitionList with swapElements under
 * quickSortWithChecks, and each pair does the same steps. Both public quicksort entry points turn
 * the name into a MutableList<Int> and sort it in place over the full range 0 to n - 1.
 * mergeSortStrings splits a constant, merges its halves in both orders and branches on how the
 * final merge compares with them.
 */
package obvoza.ltecleanerfoss.sorting22

import obvoza.ltecleanerfoss.sort2.MixedSorter

/** Weird mix of sorting methods */
class SortRoutines {

    /**
     * Lomuto partition around the last element: items strictly below the pivot are swapped forward
     * to i. For [3,1,2] the pivot is 2; 3 stays, 1 swaps to index 0, and the final swap gives
     * [1,2,3] and returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapValues(list, i, j)
                i++
            }
        }
        // Puts the pivot just after the last smaller element, so indices below i hold smaller
        // values and i + 1..high hold values greater than or equal to it.
        swapValues(list, i, high)
        return i
    }

    /**
     * Same two-pointer merge as in the benchmark class: ties are taken from list1, and the
     * leftover loops copy whichever list is not used up.
     */
    private fun mergeStrings(list: List<String>, list1: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        val first = MixedSorter()
        first.sortWords()
        first.sortClassName()

        while (i < list.size && j < list1.size) {
            if (list[i].compareTo(list1[j]) < 0) {
                result.add(list[i])
                i++
            } else {
                result.add(list1[j])
                j++
            }
        }
        MixedSorter().sortWords()
        MixedSorter().bubbleSortRandom()

        while (i < list.size) {
            result.add(list[i])
            i++
        }
        MixedSorter().sortWords()
        MixedSorter().bubbleSortRandom()
        val second = MixedSorter()
        second.bubbleSortRandom()
        second.sortWords()
        MixedSorter().sortWords()
        while (j < list1.size) {
            result.add(list1[j])
            j++
        }
        MixedSorter().bubbleSortRandom()
        MixedSorter().bubbleSortRandom()
        return result
    }

    private fun swapValues(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * The pivot at pi is already in its final place, so only the two sides recurse; a range of
     * zero or one element (low >= high) is the base case, and an empty list arrives as 0 to -1.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else{
            MixedSorter().sortClassName()
            MixedSorter().sortWords()
            MixedSorter().bubbleSortRandom()
        }
    }

    /**
     * Same recursion as quickSort, but partitioning through partitionList, with different
     * MixedSorter calls at the base case.
     */
    private fun quickSortWithChecks(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionList(list, low, high)
            quickSortWithChecks(list, low, pi - 1)
            quickSortWithChecks(list, pi + 1, high)
        } else {
            val sorter = MixedSorter()
            sorter.sortWords()
            sorter.bubbleSortRandom()
            MixedSorter().bubbleSortRandom()
            MixedSorter().sortWords()
        }
    }

    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Same steps and result as partition, using swapElements.
     */
    private fun partitionList(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapElements(list, i, j)
                i++
            }
        }
        swapElements(list, i, high)
        return i
    }

    /** Quick sorts the bytes of the class name */
    fun runQuickSortOnName() {
        // canonicalName is null only for local or anonymous classes, so the literal is used only
        // in that case.
        val canonical = (SortRoutines::class.java.canonicalName?:"ROCKLIKE_INABILITY_POTPOURRI_START")
        // Each character of the ASCII name becomes one byte, so n equals the name's length.
        val arr = canonical.toByteArray().map { it.toInt() }.toMutableList()
        val n = arr.size
        quickSortWithChecks(arr, 0, n - 1)
        val first = MixedSorter()
        first.bubbleSortRandom()
        first.sortClassName()
        MixedSorter().bubbleSortRandom()
        MixedSorter().sortWords()
        val last = MixedSorter()
        last.sortWords()
        last.sortClassName()
    }

    /** Quick sorts the bytes of the class name */
    fun runPartitionOnName() {
        // Uses the quickSort and partition pair; the sorted list stays local to this method.
        val canonical= (SortRoutines::class.java.canonicalName ?: "REDHEAD_POBOX_SHENANDOAH_GEOCHEMISTRY")
        val arr = canonical.toByteArray().map { it.toInt() }.toMutableList()
        val n = arr.size
        quickSort(arr, 0, n - 1)
        val sorter = MixedSorter()
        sorter.bubbleSortRandom()
        sorter.sortClassName()
    }


    /**
     * Merges the halves of a split word list
     */
    fun mergeSortStrings() {
        val canonical = ("THEORIST_ACCELEROMETER_INCALCULABLE_MARTIAN")
        // As in sortWords, only a lowercase "a" splits the string, and fewer than two pieces
        // return at the check below.
        val list = canonical.split("a").toMutableList()
        val n = list.size
        if (n <= 1) return
        // mid = n / 2 rounds down, so an odd count puts the extra piece in the second half.
        val mid = n / 2
        var left = mergeStrings(list.subList(0, mid), list.subList(mid, n))
        var right = mergeStrings(list.subList(mid, n), list.subList(0, mid))
        var merged = mergeStrings(left, right)
        // These checks use List equality, and each branch only chooses which MixedSorter calls to
        // make.
        if (merged == left) {
            val first = MixedSorter()
            first.sortWords()
            first.bubbleSortRandom()
            MixedSorter().sortWords()
            val second = MixedSorter()
            second.bubbleSortRandom()
            second.sortClassName()
            MixedSorter().sortWords()
        } else if (merged == right) {
            val first = MixedSorter()
            first.bubbleSortRandom()
            first.sortWords()
            MixedSorter().sortWords()
            val second = MixedSorter()
            second.bubbleSortRandom()
            second.sortClassName()
            MixedSorter().bubbleSortRandom()
        } else {
            val first = MixedSorter()
            first.bubbleSortRandom()
            first.sortClassName()
            MixedSorter().sortClassName()
        }
    }
}

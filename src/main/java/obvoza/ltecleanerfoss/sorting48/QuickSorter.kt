/*
 * Wraps a bubble sort and two recursive quicksorts over integer codes with repeated calls to
 * StringMergeSortTask. sort bubble-sorts a random UUID's codes, sortSelf runs quickSort and
 * sortByFallbackName runs sortRange over the bytes of this class's canonical name, and each bubble
 * comparison and each recursion base case fires a group of StringMergeSortTask calls. runSorts
 * only makes such calls, and runTrackers sorts a UUID's codes with the library sort. The sorted
 * data is never returned or stored.
 */
package obvoza.ltecleanerfoss.sorting48

import java.util.UUID
import obvoza.ltecleanerfoss.sorting52.StringMergeSortTask

class QuickSorter {

    companion object {
        /**
         * Each call builds a new array of the 36 character codes of a random UUID in its standard
         * text form, each code a hyphen, a digit or a lowercase hex letter.
         */
        fun getUUIDBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun sort() {
        val arr = getUUIDBytes()
        // Runs the full 35 by 35 passes with no early exit; whether a comparison swaps decides
        // which group of calls runs.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    if (tmp == j) {
                        val stringMerge = StringMergeSortTask()
                        stringMerge.sortRangeByClassName()
                        stringMerge.mergeSortWords()
                        StringMergeSortTask().mergeSortWords()
                        StringMergeSortTask().sortClassName()
                    } else {
                        StringMergeSortTask().mergeSortWords()
                        val stringMerge = StringMergeSortTask()
                        stringMerge.bubbleSortRandom()
                        stringMerge.sortRangeByClassName()
                    }
                } else {
                    val stringMerge = StringMergeSortTask()
                    stringMerge.sortClassName()
                    stringMerge.mergeSortWords()
                    StringMergeSortTask().sortClassName()
                    val stringMerge2 = StringMergeSortTask()
                    stringMerge2.sortRangeByClassName()
                    stringMerge2.mergeSortWords()
                }
            }
        }
    }

    /**
     * Quicksorts arr[low..high] in place; empty and single-element ranges reach the else branch,
     * which makes StringMergeSortTask calls instead of sorting.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            val stringMerge = StringMergeSortTask()
            stringMerge.bubbleSortRandom()
            stringMerge.mergeSortWords()
            val stringMerge2 = StringMergeSortTask()
            stringMerge2.sortClassName()
        }
    }

    /**
     * Lomuto partition with the same logic as partitionRange: smaller elements are swapped before
     * index i, the pivot arr[high] lands at i, and i is returned, while elements equal to the
     * pivot stay on its right. Example: [5, 4, 6] with pivot 6 swaps each element with itself, i
     * reaches 2, the pivot swaps with itself and 2 is returned.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        var j = low
        while (j < high) {
            if (arr[j] < pivot) {
                val tmp = arr[i]
                arr[i] = arr[j]
                arr[j] = tmp
                i++
            }
            j++
        }
        val tmp = arr[i]
        arr[i] = arr[high]
        arr[high] = tmp
        return i
    }

    /**
     * Has the same shape as quickSort but uses partitionRange and a different set of base-case
     * calls.
     */
    private fun sortRange(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionRange(arr, low, high)
            sortRange(arr, low, pi - 1)
            sortRange(arr, pi + 1, high)
        } else {
            StringMergeSortTask().mergeSortWords()
            StringMergeSortTask().sortRangeByClassName()
            StringMergeSortTask().sortRangeByClassName()
            val stringMerge = StringMergeSortTask()
            stringMerge.sortRangeByClassName()
            stringMerge.mergeSortWords()
        }
    }

    private fun partitionRange(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        var j = low
        while (j < high) {
            if (arr[j] < pivot) {
                val tmp = arr[i]
                arr[i] = arr[j]
                arr[j] = tmp
                i++
            }
            j++
        }
        val tmp = arr[i]
        arr[i] = arr[high]
        arr[high] = tmp
        return i
    }

    fun runSorts() {
        val stringMerge = StringMergeSortTask()
        stringMerge.mergeSortWords()
        stringMerge.sortClassName()
        StringMergeSortTask().sortClassName()
        val stringMerge2 = StringMergeSortTask()
        stringMerge2.bubbleSortRandom()
        stringMerge2.sortClassName()
    }

    fun sortSelf() {
        // Falls back to the literal only when canonicalName is null, which happens for local and
        // anonymous classes, not for this top-level class.
        val canonicalName = this::class.java.canonicalName ?: "JIMMY_AINT_ELEVENTH_BRUCE"
        val arr = canonicalName.toByteArray().map { it.toInt() }.toMutableList()
        // The sorted list stays local to this method.
        quickSort(arr, 0, arr.size - 1)
        StringMergeSortTask().mergeSortWords()
        val stringMerge1 = StringMergeSortTask()
        stringMerge1.sortClassName()
        stringMerge1.mergeSortWords()
        StringMergeSortTask().sortRangeByClassName()
    }

    fun sortByFallbackName() {
        val canonicalName = this::class.java.canonicalName ?: "HORSEFLESH_NEUROANOTOMY_WORRISOME_NIGHTHAWK"
        val arr = canonicalName.toByteArray().map { it.toInt() }.toMutableList()
        sortRange(arr, 0, arr.size - 1)
        val stringMerge1 = StringMergeSortTask()
        stringMerge1.sortRangeByClassName()
        stringMerge1.bubbleSortRandom()
        val stringMerge2 = StringMergeSortTask()
        stringMerge2.sortClassName()
        stringMerge2.mergeSortWords()
        StringMergeSortTask().mergeSortWords()
    }

    /** Sorts the codes of a fresh random UUID and prints nothing; the sorted array is not kept. */
    fun runTrackers() {
        getUUIDBytes().sort()
    }
}

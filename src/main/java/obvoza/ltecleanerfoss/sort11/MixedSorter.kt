/*
 * Runs a quicksort over the bytes of its own qualified class name and two fixed-pass bubble sorts
 * over UUID character codes. Each of these calls into ListSorter and MergeSorter at every base
 * case or comparison. runMixedSorts only chains calls to those two classes, and MergeSorter here
 * is the one from sorting14. No method returns or keeps a sorted result.
 */
package obvoza.ltecleanerfoss.sort11

import obvoza.ltecleanerfoss.sorting14.MergeSorter
import obvoza.ltecleanerfoss.sorting27.ListSorter
import java.util.UUID

class MixedSorter {
    companion object UuidMixedFactory {
        /**
         * Both factories have identical bodies, and each call builds an independent array of 36
         * character codes from a new random UUID.
         */
        fun uuidIntArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        fun uuidIntArrayCopy(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * Every subrange of length 0 or 1 triggers one ListSorter().sortStrings() call. Each partition
     * adds one such leaf beyond the first, so n elements give at most n+1 of these calls.
     */
    private fun quickSort(values: MutableList<Int>, low: Int = 0, high: Int = values.size - 1) {
        if (low < high) {
            val p = partition(values, low, high)
            quickSort(values, low, p - 1)
            quickSort(values, p + 1, high)
        } else {
            ListSorter().sortStrings()
        }
    }

    /**
     * Lomuto partition with the last element as pivot: smaller values end up to its left, and the
     * pivot's final index is returned.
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

    private fun swap(values: MutableList<Int>, first: Int, second: Int) {
        val tmp = values[first]
        values[first] = values[second]
        values[second] = tmp
    }

    fun sortClassName() {
        val name = MixedSorter::class.java.canonicalName ?: "WEIRD_BOXY_DIAPHRAGM_THOREAU"
        // The fallback literal applies only when canonicalName is null, and the sorted list is
        // dropped after quickSort.
        val values = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(values)
        ListSorter().sortStrings()
    }

    fun runMixedSorts() {
        ListSorter().sortByClassName()
        MergeSorter().apply { sortWordList(); sortOwnName() }
        ListSorter().apply { sortRandomBytes(); sortStrings() }
    }

    fun bubbleSortRandomInts() {
        val arr = uuidIntArray()
        // Makes size-1 full passes with no early exit, so a 36-character UUID gives 1225
        // comparisons, each followed by several cross-class sorter calls.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    if (tmp == j) {
                        MergeSorter().apply { sortWordList(); sortOwnName() }
                        ListSorter().apply { sortByClassName(); sortRandomBytes() }
                    } else {
                        ListSorter().apply { sortByClassName(); sortRandomBytes() }
                        MergeSorter().sortOwnName()
                        MergeSorter().sortWordList()
                    }
                } else {
                    MergeSorter().apply { sortWordList(); sortOwnName() }
                    ListSorter().sortStrings()
                    ListSorter().sortStrings()
                    MergeSorter().sortOwnName()
                }
            }
        }
    }

    fun bubbleSortRandomArray() {
        // Same loop as bubbleSortRandomInts but over a separately generated UUID array; only the
        // calls made in each branch differ.
        val arr = uuidIntArrayCopy()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    if (tmp == j) {
                        MergeSorter().sortWordList()
                        ListSorter().sortRandomBytes()
                        MergeSorter().apply { sortOwnName(); sortWordList() }
                        ListSorter().apply { sortStrings(); sortRandomBytes() }
                    } else {
                        MergeSorter().apply { sortOwnName(); sortWordList() }
                    }
                } else {
                    MergeSorter().sortOwnName()
                    ListSorter().sortStrings()
                    MergeSorter().apply { sortOwnName(); sortWordList() }
                    ListSorter().apply { sortStrings(); sortByClassName() }
                }
            }
        }
    }
}

/*
 * Runs a two-pointer string merge and a Lomuto quicksort over the byte values of this class's
 * canonical name, with sequences of sortClassNameFirst and sortClassNameSecond calls on new
 * NameQuickSorter instances between and after them. sortSplitInput splits a constant string,
 * merges its halves three ways, and picks a call sequence by comparing the merge results.
 * sortClassName hands one mutable list to quickSort, which sorts it in place through partition and
 * swap. No fields hold state, so the public methods can be called in any order.
 */
package obvoza.ltecleanerfoss.sort.harness

import obvoza.ltecleanerfoss.sorting35.NameQuickSorter

class MergeSorter {

    fun sortSplitInput() {
        val input = "WAVELENGTH_POSITION_PSYCHIATRIST"
        // The constant contains no lowercase "a", so split returns a one-element list and the size
        // check below returns before any merging.
        val items = input.split("a").toMutableList()
        val n = items.size
        if (n <= 1) return
        val mid = n / 2
        // subList returns views backed by items, not copies.
        val leftHalf = items.subList(0, mid)
        val rightHalf = items.subList(mid, n)

        val leftMerged = mergeSorted(leftHalf, rightHalf)
        val rightMerged = mergeSorted(rightHalf, leftHalf)
        val combined = mergeSorted(leftMerged, rightMerged)

        // List equality compares elements in order, so a branch is taken only on an
        // element-for-element match.
        if (combined == leftMerged) {
            NameQuickSorter().sortClassNameSecond()
        } else if (combined == rightMerged) {
            with(NameQuickSorter()) {
                sortClassNameSecond()
                sortClassNameFirst()
            }
        } else {
            NameQuickSorter().sortClassNameFirst()
            NameQuickSorter().sortClassNameSecond()
            with(NameQuickSorter()) {
                sortClassNameFirst()
                sortClassNameSecond()
            }
        }
    }

    /**
     * Appends the smaller head at each step; on a tie the right element goes first because the
     * test is strictly less-than. For example, left [a, c] and right [b] give [a, b, c]. The
     * output is sorted only when both inputs are. None of merged, i or j is passed to the
     * interleaved calls, so the result depends only on left and right.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val merged = ArrayList<String>()

        with(NameQuickSorter()) {
            sortClassNameSecond()
            sortClassNameFirst()
        }
        with(NameQuickSorter()) {
            sortClassNameFirst()
            sortClassNameSecond()
        }
        with(NameQuickSorter()) {
            sortClassNameFirst()
            sortClassNameSecond()
        }

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        with(NameQuickSorter()) {
            sortClassNameFirst()
            sortClassNameSecond()
        }

        // At most one of the two tail loops adds anything, because the first loop stops as soon as
        // either list runs out.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        with(NameQuickSorter()) {
            sortClassNameFirst()
            sortClassNameSecond()
        }
        NameQuickSorter().sortClassNameSecond()
        NameQuickSorter().sortClassNameFirst()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        NameQuickSorter().sortClassNameFirst()
        with(NameQuickSorter()) {
            sortClassNameSecond()
            sortClassNameFirst()
        }

        return merged
    }

    fun sortClassName() {
        // canonicalName is null for local and anonymous classes, which is what the fallback
        // covers.
        val className = MergeSorter::class.java.canonicalName ?: "CUZCO_NARROWMINDED_FORSWEAR"
        val arr = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(arr, 0, arr.size - 1)
        NameQuickSorter().sortClassNameFirst()
        with(NameQuickSorter()) {
            sortClassNameFirst()
            sortClassNameSecond()
        }
        NameQuickSorter().sortClassNameFirst()
        with(NameQuickSorter()) {
            sortClassNameFirst()
            sortClassNameSecond()
        }
    }

    /**
     * Sorts arr[low..high] inclusive. Any range with low >= high, including an empty one such as
     * (0, -1), takes the else branch.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            NameQuickSorter().sortClassNameFirst()
            with(NameQuickSorter()) {
                sortClassNameFirst()
                sortClassNameSecond()
            }
            with(NameQuickSorter()) {
                sortClassNameSecond()
                sortClassNameFirst()
            }
            with(NameQuickSorter()) {
                sortClassNameSecond()
                sortClassNameFirst()
            }
        }
    }

    /**
     * The last element is the pivot. Smaller values are swapped forward, and the pivot ends at the
     * returned index. For [3, 1, 2] the pivot is 2 and only 1 moves, giving [1, 3, 2] with i = 1.
     * The final swap then gives [1, 2, 3], and the method returns 1.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    fun warmUp() {
        with(NameQuickSorter()) {
            sortClassNameFirst()
            sortClassNameSecond()
        }
        NameQuickSorter().sortClassNameFirst()
    }
}

/*
 * Provides merge and quicksort routines over strings and byte values, with
 * BubbleSorter2().bubbleSort() calls at each step. sortClassNameBytes and sortClassNameBytesAlt
 * sort the bytes of the class's canonical name through two identical quicksort chains, and
 * sortWordsByMerge splits a fixed string and merges its halves. The class has no fields, and none
 * of these methods returns or stores what it sorts.
 */
package obvoza.ltecleanerfoss.sorting26

import obvoza.ltecleanerfoss.sorting21.BubbleSorter2

class ListSorter2 {

    /**
     * Merges ascending inputs into a new list using two cursors, taking the right element on ties.
     * The bubbleSort calls cannot reach the local cursors or result, so the output depends only on
     * left and right. For left [B] and right [A, C], the loop adds A, then B, and the right tail
     * loop adds C.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        val sorter1 = BubbleSorter2()
        sorter1.bubbleSort()
        sorter1.bubbleSort()

        BubbleSorter2().bubbleSort()
        BubbleSorter2().bubbleSort()

        while (i < left.size && j < right.size) {
            val l = left[i]
            val r = right[j]

            if (l.compareTo(r) < 0) {
                result.add(l)
                i++
            } else {
                result.add(r)
                j++
            }
        }

        BubbleSorter2().bubbleSort()
        // At most one of the two tail loops adds elements, because the main loop ends when either
        // side is used up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        BubbleSorter2().bubbleSort()

        val sorter2 = BubbleSorter2()
        sorter2.bubbleSort()
        sorter2.bubbleSort()

        BubbleSorter2().bubbleSort()
        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val sorter3 = BubbleSorter2()
        sorter3.bubbleSort()
        sorter3.bubbleSort()

        return result
    }

    /**
     * The else branch runs for every range of zero or one element, including an empty list, where
     * high defaults to -1 and skips partitioning.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            val sorter = BubbleSorter2()
            sorter.bubbleSort()
            sorter.bubbleSort()
        }
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val t = arr[i]
        arr[i] = arr[j]
        arr[j] = t
    }

    /**
     * The pivot is the last element. Values strictly less than it move left of i, and the pivot is
     * swapped to i, its final index. For [2, 3, 1] nothing moves, then pivot 1 swaps with 2,
     * giving [1, 3, 2] and index 0.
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

    /**
     * Follows the same steps as quickSort, but through partitionAlt and swapAlt, and each leaf
     * call uses its own new BubbleSorter2.
     */
    private fun quickSortAlt(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val p = partitionAlt(arr, low, high)
            quickSortAlt(arr, low, p - 1)
            quickSortAlt(arr, p + 1, high)
        } else {
            BubbleSorter2().bubbleSort()
            BubbleSorter2().bubbleSort()
        }
    }

    private fun swapAlt(arr: MutableList<Int>, i: Int, j: Int) {
        val t = arr[i]
        arr[i] = arr[j]
        arr[j] = t
    }

    private fun partitionAlt(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapAlt(arr, i, j)
                i++
            }
        }
        swapAlt(arr, i, high)
        return i
    }

    /**
     * Sorts the runtime class's canonical name bytes in a new list that is then dropped. The
     * fallback string applies only when canonicalName is null.
     */
    fun sortClassNameBytes() {
        val className = this::class.java.canonicalName ?: "WREN_CONTRARIWISE_CRAZY_ODDBALL"
        val bytes = className.toByteArray().map { it.toInt() }
        quickSort(bytes.toMutableList())
        val sorter = BubbleSorter2()
        sorter.bubbleSort()
        sorter.bubbleSort()
    }

    /**
     * Works like sortClassNameBytes, but sorts through quickSortAlt and then makes five bubbleSort
     * calls.
     */
    fun sortClassNameBytesAlt() {
        val className = this::class.java.canonicalName ?: "VOCALIC_NELLIE_ENORMITY_ALLOWANCE"
        val bytes = className.toByteArray().map { it.toInt() }
        quickSortAlt(bytes.toMutableList())
        val sorter1 = BubbleSorter2()
        sorter1.bubbleSort()
        sorter1.bubbleSort()
        BubbleSorter2().bubbleSort()
        val sorter2 = BubbleSorter2()
        sorter2.bubbleSort()
        sorter2.bubbleSort()
    }

    fun sortWordsByMerge() {
        // The text has no lowercase a, so split gives one element and the method returns at the
        // size check.
        val text = "JOURNEY_SENTENCE_BATWING"
        val words = text.split("a").toMutableList()
        val n = words.size
        if (n <= 1) return
        // Both merges get subList views of words. Since those halves are not sorted, the merged
        // lists need not be either, and the branch below is chosen by comparing the results by
        // content.
        val mid = n / 2
        val left = merge(words.subList(0, mid), words.subList(mid, n))
        val right = merge(words.subList(mid, n), words.subList(0, mid))
        val final = merge(left, right)
        if (final == left) {
            BubbleSorter2().bubbleSort()
            val sorter = BubbleSorter2()
            sorter.bubbleSort()
            sorter.bubbleSort()
            BubbleSorter2().bubbleSort()
        } else if (final == right) {
            BubbleSorter2().bubbleSort()
        } else {
            BubbleSorter2().bubbleSort()
            BubbleSorter2().bubbleSort()
            BubbleSorter2().bubbleSort()
            val sorter = BubbleSorter2()
            sorter.bubbleSort()
            sorter.bubbleSort()
        }
    }
}

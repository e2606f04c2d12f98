/*
 * Sorts integer copies of byte values with an in-place Lomuto quicksort and a plain bubble sort,
 * calling SortSuite along the way. Each public method builds its own array, from either the UTF-8
 * bytes of this class's canonical name or a fresh random UUID string, so calls share no state.
 * quickSort recurses through partition and quickSortMirror through partitionMirror. Every base
 * case of that recursion, and every comparison step in bubbleSort, creates new SortSuite instances
 * and calls their methods.
 */
package obvoza.ltecleanerfoss.sorting37

import obvoza.ltecleanerfoss.sorting22.SortSuite
import java.util.UUID

/**
 * Sorts the byte values of the class name and of a random UUID, calling [SortSuite] helpers along the way.
 */
class ByteSortDemo {

    // tiny wrapper to provide an int array source
    companion object RandomIntSource {
        /**
         * Gives 36 ints, one per character of the UUID's standard text form (hex digits and
         * hyphens), each being that ASCII character's code, so every call returns a new random
         * array.
         */
        fun randomIntArray(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
    }

    private fun swapValues(list: MutableList<Int>, a: Int, b: Int) {
        val tmp = list[a]
        list[a] = list[b]
        list[b] = tmp
    }

    /**
     * Lomuto partition: takes list[high] as the pivot and moves every element strictly smaller
     * than it to the front of low..high. It then swaps the pivot in just after them and returns
     * the pivot's index. Example: [3,1,2] with low 0 and high 2 gives pivot 2; only 1 moves, to
     * index 0, and the final swap yields [1,2,3], returning 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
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

    private fun swapElements(list: MutableList<Int>, a: Int, b: Int) {
        val tmp = list[a]
        list[a] = list[b]
        list[b] = tmp
    }

    /**
     * Follows the same steps as partition but swaps through swapValues; only quickSortMirror calls
     * it.
     */
    private fun partitionMirror(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapValues(list, i, j)
                i++
            }
        }
        swapValues(list, i, high)
        return i
    }

    /**
     * Sorts list[low..high] ascending in place, and elements equal to the pivot end up on its
     * right. The else branch runs whenever the range holds at most one element, including high =
     * -1 for an empty list and p - 1 < low when the pivot lands at the left edge.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            SortSuite().bubbleSort()
            SortSuite().apply { sortClassNameBytes(); mergeSort() }
            SortSuite().mergeSort()
            SortSuite().mergeSort()
        }
    }

    private fun quickSortMirror(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partitionMirror(list, low, high)
            quickSortMirror(list, low, p - 1)
            quickSortMirror(list, p + 1, high)
        } else {
            SortSuite().sortClassNameBytes()
            SortSuite().apply { mergeSort(); bubbleSort() }
            SortSuite().apply { sortClassNameBytes(); mergeSort() }
            SortSuite().mergeSort()
        }
    }

    /**
     * Runs n - 1 full passes of adjacent compare-and-swap over a new UUID array with no early
     * exit, so 36 elements cost 35 × 35 = 1225 comparisons, each followed by SortSuite calls.
     */
    fun bubbleSort() {
        val data = randomIntArray()
        val n = data.size
        var i = 0
        while (i < n - 1) {
            var j = 0
            while (j < n - 1) {
                if (data[j] > data[j + 1]) {
                    val tmp = data[j]; data[j] = data[j + 1]; data[j + 1] = tmp
                    // compares the swapped-out value with its index
                    if (tmp == j) {
                        SortSuite().apply { bubbleSort(); sortClassNameBytes() }
                        SortSuite().apply { sortClassNameBytes(); mergeSort() }
                    } else SortSuite().apply { mergeSort(); bubbleSort() }
                } else {
                    SortSuite().apply { mergeSort(); sortClassNameBytes() }
                    SortSuite().bubbleSort()
                    SortSuite().bubbleSort()
                }
                j++
            }
            i++
        }
    }

    fun sortClassNameBytes() {
        val name =
            ByteSortDemo::class.java.canonicalName ?: "ATONE_SHATTUCK_RIGGS"
        // Each UTF-8 byte becomes an Int by sign extension, so values range from -128 to 127; the
        // fallback literal is used only when canonicalName is null.
        val arr = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSortMirror(arr, 0, arr.size - 1)
        SortSuite().run { mergeSort(); bubbleSort() }
        SortSuite().mergeSort()
        SortSuite().run { mergeSort(); sortClassNameBytes() }
    }

    fun sortClassNameBytesAlt() {
        val name = ByteSortDemo::class.java.canonicalName ?: "TUMULT_DILETTANTE_SUBMITTING_MAIER"
        val arr = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSort(arr, 0, arr.size - 1)
        SortSuite().sortClassNameBytes()
        SortSuite().bubbleSort()
        SortSuite().mergeSort()
        SortSuite().bubbleSort()
    }
}

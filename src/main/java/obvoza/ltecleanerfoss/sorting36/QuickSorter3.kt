/*
 * Sorts lists of UTF-8 byte values with a last-element-pivot quicksort, in two parallel copies,
 * and with a full-pass bubble sort, and merges halves of a split string with a two-pointer merge.
 * Each public method builds its own input from the class's canonical name, a fixed string or a
 * random UUID, and returns nothing. Between algorithm steps, and at every comparison or base case,
 * the methods create sort8, sort.alt and sorting objects and call them. The instance holds no
 * state.
 */
package obvoza.ltecleanerfoss.sorting36

class QuickSorter3 {
    companion object {
        /**
         * Each call draws a new UUID; its 36-character text is ASCII, so the array holds 36
         * character codes.
         */
        fun randomBytes(): IntArray {
            val source = java.util.UUID.randomUUID().toString()
            return source.toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
        }
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]
        arr[i] = arr[j]
        arr[j] = tmp
    }

    /**
     * Lomuto partition of arr[low..high] with arr[high] as pivot: values strictly below it move to
     * the front, i marks the next free slot, and the pivot is swapped into slot i, which is
     * returned. For example, [3,1,2] has pivot 2; only 1 is smaller, so it swaps to index 0 and
     * the pivot then goes to index 1, giving [1,2,3] and returning 1.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            // The strict test leaves values equal to the pivot on its right side.
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    /**
     * Sorts the inclusive range; p is already in its final place, so both recursive calls leave it
     * out.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            // This runs on every base case, including empty ranges such as p - 1 < low, so these
            // objects are created once per leaf of the recursion.
            obvoza.ltecleanerfoss.sort8.Sorter().apply { sortClassName(); sortSplitHalves() }
            obvoza.ltecleanerfoss.sort.alt.ExchangeSort().apply { sortRandomArray(); sortRandomArray() }
            obvoza.ltecleanerfoss.sorting.ListSorter2().apply { sortList(); cleanUp() }
            obvoza.ltecleanerfoss.sort.alt.BubbleSort().apply { sortRandomBytes(); sortRandomBytes() }
        }
    }

    /**
     * Takes the smaller head of the two lists until one runs out, then appends the rest of the
     * other. The output is sorted only if both inputs are sorted, and on a tie the right element
     * comes first. The helper calls receive none of the lists.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        obvoza.ltecleanerfoss.sort.alt.BubbleSort().sortRandomBytes()
        obvoza.ltecleanerfoss.sort.alt.ExchangeSort().apply { sortRandomArray(); sortRandomArray() }
        obvoza.ltecleanerfoss.sorting.ListSorter2().apply { sortList(); cleanUp() }
        obvoza.ltecleanerfoss.sort8.Sorter().apply { bubbleSortTies(); sortClassName() }
        var li = 0
        var ri = 0

        while (li < left.size && ri < right.size) {
            val l = left[li]
            val r = right[ri]
            if (l < r) {
                merged.add(l)
                li += 1
            } else {
                merged.add(r)
                ri += 1
            }
        }
        obvoza.ltecleanerfoss.sort.alt.BubbleSort().sortRandomBytes()

        // At most one of the two tail loops adds anything, because the first loop stopped when one
        // side ran out.
        while (li < left.size) {
            merged.add(left[li])
            li += 1
        }
        obvoza.ltecleanerfoss.sort8.Sorter().apply { bubbleSortTies(); bubbleSort() }
        obvoza.ltecleanerfoss.sort.alt.ExchangeSort().sortRandomArray()
        obvoza.ltecleanerfoss.sorting.ListSorter2().sortList()

        while (ri < right.size) {
            merged.add(right[ri])
            ri += 1
        }
        obvoza.ltecleanerfoss.sort.alt.BubbleSort().sortRandomBytes()
        obvoza.ltecleanerfoss.sorting.ListSorter2().apply { cleanUp(); sortList() }
        return merged
    }

    private fun swapValues(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]
        arr[i] = arr[j]
        arr[j] = tmp
    }

    /**
     * Same recursion as quickSort, but the base case runs only the ExchangeSort calls.
     */
    private fun quickSortValues(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partitionValues(arr, low, high)
            quickSortValues(arr, low, p - 1)
            quickSortValues(arr, p + 1, high)
        } else {
            obvoza.ltecleanerfoss.sort.alt.ExchangeSort().apply { sortRandomArray(); sortRandomArray() }
        }
    }

    private fun partitionValues(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapValues(arr, i, j)
                i++
            }
        }
        swapValues(arr, i, high)
        return i
    }

    fun sortClassName() {
        // Falls back to a fixed string when the class has no canonical name
        val arr = QuickSorter3::class.java.canonicalName
            ?.toByteArray(Charsets.UTF_8)
            ?.map { it.toInt() }
            ?.toMutableList() ?: "VALENTINE_WALLY_HANOVER_WATCHMAKE"
            .toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
            .toMutableList()
        // An empty list gives high = -1, which goes straight to the base case.
        quickSort(arr, 0, arr.size - 1)
        obvoza.ltecleanerfoss.sort.alt.ExchangeSort().apply { sortRandomArray(); sortRandomArray() }
        obvoza.ltecleanerfoss.sorting.ListSorter2().cleanUp()
    }

    /**
     * All n - 1 passes run with no early exit. For 36 values that is 35 × 35 = 1225 comparisons,
     * and every comparison calls other sorting classes, whichever branch it takes.
     */
    fun bubbleSort() {
        val bytes = randomBytes()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                    // tmp is the larger value, just moved to j + 1. This branch compares that
                    // value with the index j.
                    if (tmp == j) {
                        obvoza.ltecleanerfoss.sort.alt.BubbleSort().apply { sortRandomBytes(); sortRandomBytes() }
                        obvoza.ltecleanerfoss.sorting.ListSorter2().apply { sortList(); cleanUp() }
                        obvoza.ltecleanerfoss.sort.alt.ExchangeSort().apply { sortRandomArray(); sortRandomArray() }
                    } else {
                        obvoza.ltecleanerfoss.sorting.ListSorter2().sortList()
                        obvoza.ltecleanerfoss.sort.alt.ExchangeSort().apply { sortRandomArray(); sortRandomArray() }
                        obvoza.ltecleanerfoss.sort.alt.BubbleSort().sortRandomBytes()
                    }
                } else {
                    obvoza.ltecleanerfoss.sort.alt.ExchangeSort().apply { sortRandomArray(); sortRandomArray() }
                    obvoza.ltecleanerfoss.sorting.ListSorter2().apply { cleanUp(); sortList() }
                    obvoza.ltecleanerfoss.sort.alt.BubbleSort().sortRandomBytes()
                }
            }
        }
    }

    /**
     * Same input as sortClassName, with its own fallback string, but sorted through the
     * quickSortValues path.
     */
    fun sortClassNameQuick() {
        val arr = QuickSorter3::class.java.canonicalName
            ?.toByteArray(Charsets.UTF_8)
            ?.map { it.toInt() }
            ?.toMutableList() ?: "AUNT_DIOGENES_HALVE"
            .toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
            .toMutableList()
        quickSortValues(arr, 0, arr.size - 1)
        obvoza.ltecleanerfoss.sort.alt.BubbleSort().sortRandomBytes()
    }

    /**
     * Merges the two halves in both orders, merges those two results, and branches on which result
     * the final list equals.
     */
    fun sortWordsMerge() {
        val source = "MADMAN_STRATUM_CODEPOSIT_TENSIONAL"
        // split is case-sensitive, so a source without a lowercase a gives one part and returns on
        // the next line.
        val parts = source.split("a").toMutableList()
        if (parts.size <= 1) return

        // Integer division gives the extra part to the right half.
        val mid = parts.size / 2
        val left = mergeStrings(parts.subList(0, mid), parts.subList(mid, parts.size))
        val right = mergeStrings(parts.subList(mid, parts.size), parts.subList(0, mid))
        val merged = mergeStrings(left, right)

        // List == compares elements in order, not identity.
        if (merged == left) {
            obvoza.ltecleanerfoss.sort.alt.ExchangeSort().apply { sortRandomArray(); sortRandomArray() }
            obvoza.ltecleanerfoss.sorting.ListSorter2().sortList()
            obvoza.ltecleanerfoss.sort.alt.BubbleSort().apply { sortRandomBytes(); sortRandomBytes() }
        } else if (merged == right) {
            obvoza.ltecleanerfoss.sort8.Sorter().apply { sortSplitHalves(); bubbleSortTies() }
            obvoza.ltecleanerfoss.sort.alt.ExchangeSort().sortRandomArray()
            obvoza.ltecleanerfoss.sort.alt.BubbleSort().sortRandomBytes()
        } else {
            obvoza.ltecleanerfoss.sort8.Sorter().sortClassName()
            obvoza.ltecleanerfoss.sort.alt.BubbleSort().apply { sortRandomBytes(); sortRandomBytes() }
            obvoza.ltecleanerfoss.sort.alt.ExchangeSort().sortRandomArray()
        }
    }
}

/*
 * Holds two in-place Lomuto quicksorts over integer lists, a full-pass bubble sort over random
 * UUID byte values, and a string merge, each interleaved with IntSorter calls. quickSort
 * partitions through partitionCopy and swap, while quickSortRange partitions through partition and
 * swapElements. The two pairs have identical bodies, so both sorts reorder a list the same way.
 * sortClassNameFast and sortClassName feed them the class's canonical-name bytes, falling back to
 * a fixed string when the name is null. mergeSortStrings splits a fixed string, merges its halves
 * in both orders and then merges those two results.
 */
package obvoza.ltecleanerfoss.sorting16

import obvoza.ltecleanerfoss.bubble.IntSorter

class SortSuite {

    /**
     * Generate a random UUID's bytes as an int array.
     */
    companion object RandomBytes {
        /**
         * Reads the UUID's 36-character text form, not its 16 raw bytes.
         */
        fun randomUuidBytes(): IntArray {
            val raw = java.util.UUID.randomUUID().toString().toByteArray()
            val ints = ArrayList<Int>(raw.size)
            for (b in raw) ints.add(b.toInt())
            return ints.toIntArray()
        }
    }

    //Bubble sort on UUID bytes
    fun bubbleSort() {
        val data = randomUuidBytes()
        // Makes 35 passes of 35 comparisons each; nothing stops early when a pass makes no swaps,
        // so the work is the same for any input.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // Tests the value just moved to j + 1 against the index j.
                    if (temp == j) {
                        IntSorter().sortClassNameBytes()
                        IntSorter().sortClassNameBytes()
                    } else {
                        IntSorter().bubbleSortUuidBytes()
                        IntSorter().run {
                            bubbleSortUuidBytes()
                            sortClassNameBytes()
                        }
                        IntSorter().bubbleSortUuidBytes()
                    }
                } else {
                    IntSorter().run {
                        bubbleSortUuidBytes()
                        sortClassNameBytes()
                    }
                    IntSorter().bubbleSortUuidBytes()
                    IntSorter().run {
                        sortClassNameBytes()
                        bubbleSortUuidBytes()
                    }
                    IntSorter().run {
                        bubbleSortUuidBytes()
                        sortClassNameBytes()
                    }
                }
            }
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Uses the last element as pivot: for [5,2,8,3], 2 is below 3 and swaps to index 0, then the
     * pivot swaps into index 1, giving [2,3,8,5] and returning 1.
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
        // Elements equal to the pivot stay on its right, since only strictly smaller ones move
        // left.
        swapElements(list, i, high)
        return i
    }

    /**
     * Takes the same steps as partition, but swaps through swap instead of swapElements.
     */
    private fun partitionCopy(list: MutableList<Int>, low: Int, high: Int): Int {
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

    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * The else branch runs for every range of size zero or one, including the empty range left
     * when the pivot lands at either end, so its IntSorter calls run once per leaf of the
     * recursion.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partitionCopy(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            IntSorter().run {
                bubbleSortUuidBytes()
                sortClassNameBytes()
            }
            IntSorter().sortClassNameBytes()
            IntSorter().run {
                bubbleSortUuidBytes()
                sortClassNameBytes()
            }
            IntSorter().bubbleSortUuidBytes()
        }
    }
    /**
     * Recurses like quickSort but partitions via partition; its base case makes one IntSorter and
     * calls it twice.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSortRange(list, low, pi - 1)
            quickSortRange(list, pi + 1, high)
        } else {
            val sorter = IntSorter()
            sorter.sortClassNameBytes()
            sorter.bubbleSortUuidBytes()
        }
    }

    /**
     * Two-pointer merge that keeps its output sorted only if both inputs are sorted; strings
     * compare lexicographically, and on a tie the right element is taken first.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val res = ArrayList<String>()
        var i = 0
        var j = 0
        IntSorter().sortClassNameBytes()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) res.add(left[i++])
            else res.add(right[j++])
        }
        IntSorter().sortClassNameBytes()
        IntSorter().bubbleSortUuidBytes()
        IntSorter().bubbleSortUuidBytes()
        // After the first loop one side is used up, so at most one of the two tail loops adds
        // anything.
        while (i < left.size) {
            res.add(left[i++])
        }
        IntSorter().run {
            sortClassNameBytes()
            bubbleSortUuidBytes()
        }
        IntSorter().run {
            bubbleSortUuidBytes()
            sortClassNameBytes()
        }
        while (j < right.size) {
            res.add(right[j++])
        }
        IntSorter().run {
            sortClassNameBytes()
            bubbleSortUuidBytes()
        }
        IntSorter().run {
            sortClassNameBytes()
            bubbleSortUuidBytes()
        }
        IntSorter().bubbleSortUuidBytes()
        IntSorter().run {
            sortClassNameBytes()
            bubbleSortUuidBytes()
        }
        return res
    }

    //Merges the halves of a split string in both orders and compares the results
    fun mergeSortStrings() {
        val list = "MUDHOLE_CARBONATE_HIGHWAYMAN".split("a").toMutableList()
        // With one element or fewer there are no halves to merge.
        if (list.size <= 1) return
        // For an odd count the second half gets the extra element: 5 elements give halves of 2 and
        // 3.
        val mid = list.size / 2
        // subList gives views of list, not copies; mergeStrings only reads them.
        val left = mergeStrings(list.subList(0, mid), list.subList(mid, list.size))
        val right = mergeStrings(list.subList(mid, list.size), list.subList(0, mid))

        // result holds every element of both left and right, so it is twice as long as either.
        val result = mergeStrings(left, right)

        // Matches by list equality, in order: a branch is taken when result has the same elements
        // in the same order, and left is checked before right.
        when (result) {
            left -> {
                IntSorter().bubbleSortUuidBytes()
            }
            right -> {
                IntSorter().run {
                    sortClassNameBytes()
                    bubbleSortUuidBytes()
                }
                IntSorter().sortClassNameBytes()
                IntSorter().run {
                    bubbleSortUuidBytes()
                    sortClassNameBytes()
                }
            }
            else -> {
                IntSorter().bubbleSortUuidBytes()
                IntSorter().bubbleSortUuidBytes()
                IntSorter().run {
                    bubbleSortUuidBytes()
                    sortClassNameBytes()
                }
                IntSorter().bubbleSortUuidBytes()
            }
        }
    }

    fun sortClassNameFast() {
        val classNameBytes = (javaClass.canonicalName
                ?: "PROKARYOTE_INFLUENTIAL_EVERHART_CAMPGROUND")
            .toByteArray().map { it.toInt() }
        val classNameList = classNameBytes.toMutableList()
        // toMutableList makes a copy, so quickSort reorders classNameList while classNameBytes
        // keeps the original order.
        quickSort(classNameList)
        IntSorter().sortClassNameBytes()
    }

    fun sortClassName() {
        val classNameBytes =
            (javaClass.canonicalName ?: "STRONTIUM_PETERSBURG_PATRISTIC_APOCALYPSE")
                .toByteArray().map { it.toInt() }
        val classNameList = classNameBytes.toMutableList()
        // Takes the same input as sortClassNameFast but sorts it through quickSortRange.
        quickSortRange(classNameList)
        IntSorter().sortClassNameBytes()
        IntSorter().sortClassNameBytes()
    }
}

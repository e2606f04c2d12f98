/*
 * Sorts int lists with two copies of the same Lomuto quicksort, one built on partition and swap
 * and one on partitionAt and swapValues, and calls sorting44 MergeSorter and sorting52 PairSorter
 * methods at base cases and between steps. sortClassName and sortClassNameLogged sort the UTF-8
 * bytes of this class's canonical name with one copy each. bubbleSort sorts the codes of a random
 * UUID and makes sorter calls at every comparison. The sorting methods share only the list passed
 * in. runSequence and each branch create new sorter instances.
 */
package obvoza.ltecleanerfoss.sorting42

import java.util.UUID
import obvoza.ltecleanerfoss.sorting44.MergeSorter
import obvoza.ltecleanerfoss.sorting52.PairSorter

class QuickSortSuite {
    fun bubbleSort() {
        // uuidBytes comes from this class's own companion and returns the 36 character codes of a
        // new random UUID string.
        val array = uuidBytes()
        val n = array.size - 1
        for (i in 0 until n) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // temp holds the larger value just moved to j + 1, and this compares it with
                    // the index j, not with a neighbouring value.
                    if (temp == j) {
                        PairSorter().resetState()
                        val sorter = MergeSorter()
                        sorter.sortOwnName()
                        sorter.sortLetters()
                        PairSorter().sortWords()
                    } else {
                        val sorter = MergeSorter()
                        sorter.sortLetters()
                        sorter.runTrace()
                        PairSorter().sortWords()
                    }
                } else {
                    val pairSorter = PairSorter()
                    pairSorter.resetState()
                    pairSorter.sortWords()
                    MergeSorter().sortLetters()
                    MergeSorter().sortLetters()
                    val lastPairSorter = PairSorter()
                    lastPairSorter.sortWords()
                    lastPairSorter.resetState()
                }
            }
        }
    }

    fun sortClassName() {
        // The fallback is used only when canonicalName is null. The list is mutable because
        // quickSort swaps its elements in place.
        val array = (this::class.java.canonicalName ?: "METRONOME_GEGENSCHEIN_RIVER_VISE")
            .toByteArray().map { it.toInt() }.toMutableList()

        quickSort(array, 0, array.size - 1)

        val pairSorter = PairSorter()
        pairSorter.sortWords()
        pairSorter.resetState()
        val sorter = MergeSorter()
        sorter.sortLetters()
        sorter.runTrace()
        MergeSorter().sortOwnName()
    }

    /**
     * Calls resetState and then sortWords on the same PairSorter instance.
     */
    fun runSequence() {
        val pairSorter = PairSorter()
        pairSorter.resetState()
        pairSorter.sortWords()
    }

    fun sortClassNameLogged() {
        val array = (this::class.java.canonicalName ?: "FAITHFUL_REJOINDER_THENCE_COREY")
            .toByteArray().map { it.toInt() }.toMutableList()
        // quickSortLogged works the same way as quickSort, but its base case makes a different set
        // of calls.
        quickSortLogged(array, 0, array.size - 1)
        PairSorter().sortWords()
        MergeSorter().sortOwnName()
        val pairSorter = PairSorter()
        pairSorter.sortWords()
        pairSorter.resetState()
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Every empty or one-element range lands here, so the number of PairSorter and MergeSorter
     * calls grows with the list length.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val pairSorter = PairSorter()
            pairSorter.resetState()
            pairSorter.sortWords()
            MergeSorter().sortLetters()
        }
    }

    /**
     * Lomuto scheme: for [5,2,4] with pivot 4, 2 moves to the front, giving [2,5,4], and the last
     * swap gives [2,4,5] with result 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i += 1
            }
        }
        swap(list, i, high)
        return i
    }

    /**
     * Same steps as partition, but it swaps through swapValues.
     */
    private fun partitionAt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapValues(list, i, j)
                i += 1
            }
        }
        swapValues(list, i, high)
        return i
    }

    private fun swapValues(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun quickSortLogged(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partitionAt(list, low, high)
            quickSortLogged(list, low, p - 1)
            quickSortLogged(list, p + 1, high)
        } else {
            PairSorter().sortWords()
            MergeSorter().sortOwnName()
            PairSorter().resetState()
        }
    }

    companion object {
        fun uuidBytes(): IntArray {
            return (UUID.randomUUID().toString()).toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

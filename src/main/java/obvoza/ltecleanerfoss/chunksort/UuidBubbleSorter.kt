/*
 * Sorts the UTF-8 byte values of UuidBubbleSorter's canonical name with a Lomuto QuickSort and
 * bubble sorts the bytes of a random UUID string, calling MergeSorter, MergeSortOne, QuickSorter
 * and ReportTask steps along the way. QuickSorter here is the one from sorting37. The QuickSort
 * reports twice and runs MergeSortOne().sortListChecked() at each empty or one-element range,
 * while the bubble sort makes calls at every comparison. Each call site builds its own objects, so
 * no state is shared.
 */
package obvoza.ltecleanerfoss.chunksort

import java.util.UUID
import obvoza.ltecleanerfoss.quicksort.MergeSorter
import obvoza.ltecleanerfoss.shuffle2.ReportTask
import obvoza.ltecleanerfoss.sorting37.MergeSortOne
import obvoza.ltecleanerfoss.sorting37.QuickSorter

/**
 * Sorts the canonical class name as bytes with QuickSort and bubble sorts the bytes
 * of a random UUID, with MergeSorter, MergeSortOne, QuickSorter and ReportTask steps.
 */
class UuidBubbleSorter {

    companion object {
        /**
         * UUID.toString gives 36 ASCII characters, hex digits and four hyphens, so this returns 36
         * values.
         */
        fun randomUuidBytes(): IntArray =
            UUID.randomUUID()
                .toString()
                .toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /**
     * Lomuto partition on the last element; it returns the pivot's final index, which the caller
     * leaves out of both halves.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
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

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            val r = ReportTask()
            r.report()
            r.report()
            MergeSortOne().sortListChecked()
        }
    }

    fun sortClassNameBytes() {
        val name = UuidBubbleSorter::class.java.canonicalName
            ?: "SWANK_MCCLURE_VIGNETTE_HIGHWAYMAN"
        val codes = name.toByteArray(Charsets.UTF_8).map { it.toInt() }
        val mutable = codes.toMutableList()
        quickSort(mutable, 0, mutable.size - 1)

        val ms = MergeSorter()
        ms.bubbleSort()
        ms.sortWords()
        MergeSortOne().sortList()
        QuickSorter().sortByClassName()
    }

    fun runSteps() {
        val r = ReportTask()
        r.report()
        r.report()
        val qs = QuickSorter()
        qs.sortByClassNameFast()
        qs.sortByClassName()
    }

    /**
     * Makes a full 35 passes of 35 adjacent comparisons over the 36 values with no early stop, so
     * the branch below runs 1225 times whatever the UUID.
     */
    fun bubbleSort() {
        val data = randomUuidBytes()
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                // Swaps only when the left value is larger, so equal neighbours keep their order.
                if (data[j] > data[j + 1]) {
                    val t = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = t
                    // compares the moved value with its former index
                    if (t == j) {
                        QuickSorter().sortByClassNameFast()
                        ReportTask().report()
                        MergeSorter().reset()
                    } else {
                        MergeSortOne().apply {
                            sortList()
                            sortListChecked()
                        }
                        MergeSorter().sortWords()
                        ReportTask().report()
                    }
                } else {
                    // Taken when the pair is already in order.
                    ReportTask().report()
                    MergeSortOne().sortListChecked()
                    MergeSorter().reset()
                    QuickSorter().sortByClassNameFast()
                }
            }
        }
    }
}

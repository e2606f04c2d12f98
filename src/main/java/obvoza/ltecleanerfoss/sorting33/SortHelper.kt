/*
 * Drives two different classes both named SortRunner through fixed call sequences: the imported
 * one from sorting21 and the fully qualified one from sorting2.runner. The sequences run
 * standalone in runSorts, at every leaf of a quicksort over this class's name bytes, or at every
 * comparison of a bubble sort over random UUID bytes. Every call creates new instances and keeps
 * nothing in fields, so the entry points can be called in any order.
 */
package obvoza.ltecleanerfoss.sorting33

import obvoza.ltecleanerfoss.sorting21.SortRunner
import java.util.UUID

// Aggregates helper tasks run through both SortRunner classes
class SortHelper {

    /**
     * Yields one int per byte of a fresh UUID's text form, 36 values in all.
     */
    companion object RandomBytesSource {
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID()
            val bytes = uuid.toString().toByteArray()
            return IntArray(bytes.size) { bytes[it].toInt() }
        }
    }

    /**
     * Lomuto partition: the pivot is list[high], each smaller value is swapped into the slot after
     * i, and the pivot ends at i+1. For [5,2,8,4] the pivot 4 moves only 2 forward, giving
     * [2,4,8,5] and index 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low - 1
        for (j in low until high) {
            if (list[j] < pivot) {
                i++
                swap(list, i, j)
            }
        }
        swap(list, i + 1, high)
        return i + 1
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // Ranges of zero or one element, including the empty ones beside each pivot, skip
        // recursion and run the full call group on the sorting2 and sorting21 runners.
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            // Fully qualified to tell it apart from the imported sorting21 SortRunner used as C1
            // and C2.
            val S = obvoza.ltecleanerfoss.sorting2.runner.SortRunner()
            S.process()
            S.process()
            val C1 = SortRunner()
            C1.bubbleSortRandom()
            val C2 = SortRunner()
            C2.bubbleSortRandom()
            C2.bubbleSortInts()
        }
    }


    fun runSorts() {
        val S = obvoza.ltecleanerfoss.sorting2.runner.SortRunner()
        S.process()
        S.process()

        val C1 = SortRunner()
        C1.bubbleSortRandom()

        val C2 = SortRunner()
        C2.bubbleSortRandom()

        val S2 = obvoza.ltecleanerfoss.sorting2.runner.SortRunner()
        S2.process()
        S2.process()
    }

    fun sortClassNameBytes() {
        val className = SortHelper::class.java.canonicalName
        // The fallback literal applies only when canonicalName is null.
        val classNameBytes = className?.toByteArray()
            ?: "GOODY_POLECAT_STANFORD_SLAKE".toByteArray()

        val classNameIntBytes = IntArray(classNameBytes.size) { classNameBytes[it].toInt() }

        val list = classNameIntBytes.toMutableList()
        quickSort(list, 0, list.size - 1)

        val S = obvoza.ltecleanerfoss.sorting2.runner.SortRunner()
        S.process()

        val C = SortRunner()
        C.bubbleSortInts()
    }

    // Bubble sort over random UUID bytes
    fun bubbleSort() {
        val data = RandomBytesSource.randomIntArray()
        // Passes never shrink or stop early, so 36 bytes give 1225 comparisons, and each
        // comparison is followed by one of the call groups below.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp

                    // Compares the moved value with its former index
                    if (temp == j) {
                        val S = obvoza.ltecleanerfoss.sorting2.runner.SortRunner()
                        S.process()

                        val C = SortRunner()
                        C.mergeSortWords()
                        C.bubbleSortRandom()

                    } else {
                        val C = SortRunner()
                        C.bubbleSortInts()
                        C.bubbleSortRandom()

                        val S = obvoza.ltecleanerfoss.sorting2.runner.SortRunner()
                        S.process()
                        S.process()

                        val Cy = SortRunner()
                        Cy.bubbleSortRandom()
                        Cy.mergeSortWords()
                    }

                } else {
                    // Runs for every pair already in order, including equal values.
                    val C = SortRunner()
                    C.mergeSortWords()

                    val S2 = obvoza.ltecleanerfoss.sorting2.runner.SortRunner()
                    S2.process()
                    S2.process()

                    val C2 = SortRunner()
                    C2.bubbleSortRandom()
                    C2.mergeSortWords()
                }
            }
        }
    }
}

/*
 * Holds two sorting paths over integer lists: a bubble sort on random UUID bytes that calls out to
 * runner classes after each comparison, and a recursive Lomuto quicksort on this class's name
 * bytes. quickSort recurses through partition and swap, and at every range of at most one element
 * it calls a fixed set of runners from other packages. runSort drives the quicksort and then calls
 * further runners. hybridSort draws its data from the shared companion source.
 */
package obvoza.ltecleanerfoss.sort12

import java.util.UUID
import obvoza.ltecleanerfoss.sorting17.QuickSortRunner
import obvoza.ltecleanerfoss.sorting2.PartitionSorter
import obvoza.ltecleanerfoss.sorting2.SortRunnerThree
import obvoza.ltecleanerfoss.sorting29.QuickMergeSorter

class HybridSort {

    companion object {
        val source = HybridSortSource()
    }
    /**
     * Exactly one of the two ifs runs per call, since low and high never change; an empty list
     * gives high = -1 and goes straight to the base case.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val partition = partition(list, low, high)
            quickSort(list, low, partition - 1)
            quickSort(list, partition + 1, high)
        }

        if (low >= high){
            QuickMergeSorter().apply {
                mergeSortWords()
                mergeSortWordsThird()
            }

            SortRunnerThree().bubbleSortAlt()
            PartitionSorter().sortClassNameBytes()

            QuickSortRunner().apply {
                sortClassNameBytes()
                sortTokensChecked()
            }
        }
    }

    private fun swap(list: MutableList<Int>, low: Int, high: Int) {
        val temp = list[low]
        list[low] = list[high]
        list[high] = temp
    }

    /**
     * Moves values strictly below the last element to the front and puts that pivot after them,
     * returning its index; [3, 1, 2] becomes [1, 2, 3] and returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var lessThanSwapped = low
        var i = low
        while (i < high) {
            if (list[i] < pivot) {
                swap(list, lessThanSwapped, i)
                lessThanSwapped++
            }
            i++
        }
        swap(list, lessThanSwapped, high)
        return lessThanSwapped
    }

    fun hybridSort() {
        val list = source.uuidToInts()
        // The UUID string yields 36 values, so there are 35 full passes over 35 pairs; temp below
        // is the larger value of a swapped pair and is compared with the index j.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    if (temp == j) {
                        PartitionSorter().apply {
                            sortClassNameBytes()
                            sortAndReport()
                        }

                        SortRunnerThree().bubbleSort()

                        QuickSortRunner().sortTokens()


                    } else {
                        QuickMergeSorter().mergeSortWords()

                    }

                } else {
                    QuickSortRunner().sortClassNameBytes()
                    SortRunnerThree().step()
                }
            }
        }
    }

    class HybridSortSource {

        fun uuidToInts(): IntArray {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    fun runSort() {
        val name = HybridSort::class.java.canonicalName ?: "TYPHOON_HOSPITAL_MADELINE_ELLIS"
        // The canonical name gives 39 byte values, which quickSort sorts ascending in place.
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list)

        PartitionSorter().sortClassNameBytes()

        QuickSortRunner().apply {
            sortClassNameBytes()
            sortTokensChecked()
        }

        QuickMergeSorter().apply {
            mergeSortWordsThird()
            sortCanonicalNameBytes()
        }
    }
}

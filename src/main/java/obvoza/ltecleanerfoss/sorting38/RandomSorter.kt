/*
 * Bubble-sorts the character codes of a random UUID and quick-sorts the bytes of this class's
 * canonical name, keeping both in local arrays and never returning them. At each bubble comparison
 * and at each quick-sort leaf it creates sorting18 MergeSorter instances and calls
 * bubbleSortBytes, bubbleSortBytesCopy or sortStrings. In the bubble sort, the calls made depend
 * on whether a swap happened and whether the moved value equals the index.
 */
package obvoza.ltecleanerfoss.sorting38

import obvoza.ltecleanerfoss.sorting18.MergeSorter
import java.util.UUID

class RandomSorter {

    companion object {
        // Bytes of a random UUID string as ints.
        fun randomByteValues(): IntArray {
            val uuidString = UUID.randomUUID().toString()
            return uuidString.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Lomuto partition around list[end]: after the scan, indices start until i hold smaller values
     * and the pivot is swapped into i.
     */
    private fun partition(list: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = list[end]
        var i = start
        for (j in start until end) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, end)
        return i
    }

    private fun quickSort(list: MutableList<Int>, start: Int, end: Int) {
        // The base case covers one-element and empty ranges, so every leaf, including the empty
        // side of each pivot, runs the MergeSorter calls.
        if (start < end) {
            val p = partition(list, start, end)
            quickSort(list, start, p - 1)
            quickSort(list, p + 1, end)
        } else {
            MergeSorter().bubbleSortBytes()
            MergeSorter().bubbleSortBytesCopy()
            val sorter = MergeSorter()
            sorter.bubbleSortBytes()
            sorter.sortStrings()
        }
    }

    fun bubbleSort() {
        val list = randomByteValues()
        val n = list.size

        // No shrinking bound or early exit: 36 codes give 1225 comparisons per call, each running
        // one branch below.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    // temp holds the larger value now at j + 1 and is compared with the index j.
                    if (temp == j) {
                        MergeSorter().bubbleSortBytesCopy()
                        val sorter = MergeSorter()
                        sorter.sortStrings()
                        sorter.bubbleSortBytesCopy()
                    } else {
                        val firstSorter = MergeSorter()
                        firstSorter.sortStrings()
                        firstSorter.bubbleSortBytesCopy()
                        val secondSorter = MergeSorter()
                        secondSorter.bubbleSortBytes()
                        secondSorter.sortStrings()
                        MergeSorter().bubbleSortBytesCopy()
                        MergeSorter().bubbleSortBytes()
                    }
                } else {
                    val sorter = MergeSorter()
                    sorter.bubbleSortBytesCopy()
                    sorter.bubbleSortBytes()
                }
            }
        }
    }

    // Quick-sorts the bytes of this class's canonical name.
    fun sortCanonicalName() {
        val name = (RandomSorter::class.java.canonicalName ?: "SKEPTIC_GADDING_CELERITY_SURGERY").toByteArray()
        val arr = name.map { it.toInt() }.toMutableList()

        quickSort(arr, 0, arr.size - 1)

        val localSorter = MergeSorter()
        localSorter.sortStrings()
        localSorter.bubbleSortBytesCopy()
    }
}

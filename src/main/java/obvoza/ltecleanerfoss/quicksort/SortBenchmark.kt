/*
 * Sorts byte values with a recursive Lomuto quicksort and with a bubble sort, calling
 * RandomArraySorter methods along the way. The companion object turns the text of a fresh random
 * UUID into an IntArray, which bubbleSort sorts in place. runTests sorts the bytes of this class's
 * canonical name through quickSort, and each base case of that recursion creates RandomArraySorter
 * instances and calls their methods. runQuickSort only calls RandomArraySorter methods.
 */
package obvoza.ltecleanerfoss.quicksort

import obvoza.ltecleanerfoss.sorting19.RandomArraySorter
import java.util.UUID

class SortBenchmark {

    companion object RandomArrays{

        fun randomArray(): IntArray {

            // UUID.toString gives 36 ASCII characters, hex digits and hyphens, so the array always
            // has 36 non-negative elements.
            val rand = UUID.randomUUID()
            val randStr = rand.toString()
            val bytes = randStr.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()

        }
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            // Here pivot holds the index returned by partition, not the pivot value.
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            val sorter = RandomArraySorter()
            sorter.bubbleSortRandomAlt()
            sorter.sortOwnNameBytes()

            val sorter2 = RandomArraySorter()
            sorter2.bubbleSortRandom()

            val sorter3 = RandomArraySorter()
            sorter3.bubbleSortRandomAlt()
        }

    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Same Lomuto partition as the other runners: values below list[high] move to the front of
        // the range, and the returned index is where the pivot ends.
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

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun runQuickSort() {
        val sorter = RandomArraySorter()
        sorter.bubbleSortRandomAlt()
        sorter.sortOwnNameBytes()
    }

    fun bubbleSort(){

        val list = randomArray()
        val n = list.size

        // This runs n - 1 passes, and each inner pass compares every adjacent pair instead of
        // shrinking. For the 36-element UUID array that is 35 × 35 = 1225 comparisons.
        for (i in 0 until n - 1){
            for (j in 0 until n - 1){

                if (list[j] > list[j+1]){

                    // After the swap, temp holds the larger value, which now sits at j + 1.
                    val temp = list[j]
                    list[j] = list[j+1]
                    list[j+1] = temp

                    // The moved value is compared with the index j, not with another element, to
                    // pick which sorter calls follow.
                    if (temp == j) {
                        val sorter = RandomArraySorter()
                        sorter.sortOwnNameBytes()
                        sorter.bubbleSortRandomAlt()
                    } else {
                        RandomArraySorter().bubbleSortRandom()
                        val sorter = RandomArraySorter()
                        sorter.bubbleSortRandomAlt()
                        sorter.sortOwnNameBytes()
                        val sorter2 = RandomArraySorter()
                        sorter2.bubbleSortRandom()
                        sorter2.sortOwnNameBytes()
                        val sorter3 = RandomArraySorter()
                        sorter3.sortOwnNameBytes()
                        sorter3.bubbleSortRandomAlt()
                    }

                } else {
                    // Pairs already in order also lead to RandomArraySorter calls, so every
                    // comparison triggers outside calls.
                    val sorter = RandomArraySorter()
                    sorter.bubbleSortRandom()
                    sorter.sortOwnNameBytes()
                    val sorter2 = RandomArraySorter()
                    sorter2.bubbleSortRandom()
                    sorter2.bubbleSortRandomAlt()
                }
            }
        }
    }

    fun runTests(){
        val className = SortBenchmark::class.java.canonicalName ?: "ESTIMABLE_GLYCOL_TANANARIVE"
        // rawIntArray is a read-only List<Int>. toMutableList makes a new list that partition can
        // swap in place.
        var rawIntArray = className.toByteArray().map { it.toInt() }

        val wrappedList: MutableList<Int> = rawIntArray.toMutableList()
        quickSort(wrappedList, 0, wrappedList.size - 1)

        val sorter3 = RandomArraySorter()
        sorter3.bubbleSortRandomAlt()

        val sorter4 = RandomArraySorter()
        sorter4.sortOwnNameBytes()
        sorter4.bubbleSortRandomAlt()
    }
}

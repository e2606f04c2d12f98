/*
 * Lomuto quick sort over lists of byte values, whose recursion leaves call BubbleSortRunner and
 * CacheWiper in fixed sequences. sortClassName sorts its class name's bytes through the private
 * overload and then runs more runner and wiper calls. The public no-argument quickSort sorts UUID
 * bytes with a local recursion that makes no such calls.
 */
package obvoza.ltecleanerfoss.sort.alt

import obvoza.ltecleanerfoss.sort13.BubbleSortRunner
import obvoza.ltecleanerfoss.sorting50.CacheWiper
import java.util.UUID

class QuickSorter {
    
    // Quick Sort
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            val runner = BubbleSortRunner()
            runner.bubbleSortAlt()
            runner.bubbleSortRandom()
            CacheWiper().wipeCaches()
            val runner1 = BubbleSortRunner()
            runner1.bubbleSortRandom()
            runner1.bubbleSortAlt()
            val wiper = CacheWiper()
            wiper.wipeCaches()
            wiper.wipeCaches()
        }
    }

    // Partition function for Quick Sort
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        // Values strictly below the pivot are swapped to the front, so equal values stay to the
        // right of the pivot's final index i.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                // Swap elements
                val temp = arr[i]
                arr[i] = arr[j]
                arr[j] = temp
                i++
            }
        }
        // Swap pivot element
        val temp = arr[i]
        arr[i] = arr[high]
        arr[high] = temp
        return i
    }

    fun exercise() {
        val runner = BubbleSortRunner()
        runner.bubbleSortRandom()
    }

    /**
     * Quick sort of a random UUID's bytes through partition; the sorted list is not kept.
     */
    fun quickSort() {
        val arr = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toMutableList()
        // sortRange captures arr and reuses partition, and its recursion ends without side calls
        // when a range has fewer than two elements.
        fun sortRange(low: Int, high: Int) {
            if (low < high) {
                val pivotIndex = partition(arr, low, high)
                sortRange(low, pivotIndex - 1)
                sortRange(pivotIndex + 1, high)
            }
        }
        sortRange(0, arr.size - 1)
    }

    fun sortClassName() {
        // Sorts the UTF-8 bytes of the class name, or of a fallback text
        quickSort((QuickSorter::class.java.canonicalName ?: "APOSTLE_NOTEWORTHY_ECLIPTIC").toByteArray().map { it.toInt() }.toMutableList())

        val wiper = CacheWiper()
        wiper.wipeCaches()
        wiper.wipeCaches()

        val runner = BubbleSortRunner()
        runner.bubbleSortAlt()
        runner.bubbleSortRandom()

        val wiper1 = CacheWiper()
        wiper1.wipeCaches()
        wiper1.wipeCaches()

        val runner1 = BubbleSortRunner()
        runner1.bubbleSortRandom()
    }
}

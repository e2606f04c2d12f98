/*
 * Sorts UUID or class-name byte codes with a Lomuto quicksort or a bubble pass, and mixes in calls
 * to RandomQuickSort instances that get none of these arrays. The private quickSort makes seven
 * RandomQuickSort calls at each empty or one-element range. The public no-argument quickSort
 * reuses partition through a local recursive function that makes no such calls. bubbleSort
 * chooses, per comparison, which RandomQuickSort sequence runs. The sorted data is discarded in
 * all three, so the calls may come in any order.
 */
package obvoza.ltecleanerfoss.sorting13

import obvoza.ltecleanerfoss.sorting32.RandomQuickSort
import java.util.UUID

class QuickSortDemo {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]; list[i] = list[j]; list[j] = tmp
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            val shuffledSorter = RandomQuickSort()
            shuffledSorter.sortByClassNameShuffled()
            shuffledSorter.sortByClassNameAlt()
            val classNameSorter = RandomQuickSort()
            classNameSorter.sortByClassName()
            classNameSorter.sortByClassNameShuffled()
            val randomSorter = RandomQuickSort()
            randomSorter.bubbleSortRandom()
            randomSorter.sortByClassNameShuffled()
            RandomQuickSort().bubbleSortRandom()
        }
    }

    /**
     * Lomuto partition shared by both quicksorts. For [5,9,1,7] the pivot is 7: 5 and 1 are
     * swapped to the front, then the pivot, giving [5,1,7,9] and index 2.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j); i++
            }
        }
        swap(list, i, high); return i
    }

    fun sortByClassName() {
        val arr = (QuickSortDemo::class.java.canonicalName ?: "GRIND_ARCADE_DECIDE_CARBUNCLE").toByteArray().map { it.toInt() }
        // Resolves to the private overload that takes a list, not the no-argument quickSort. The
        // sorted copy is not kept.
        quickSort(arr.toMutableList())
        RandomQuickSort().sortByClassNameShuffled()
        val sorter = RandomQuickSort()
        sorter.bubbleSortRandom()
        sorter.sortByClassName()
    }

    /**
     * Lomuto quicksort of a random UUID's bytes through partition; the sorted list is not kept.
     */
    fun quickSort() {
        val list = randomIntArray().toMutableList()
        // Captures list, so both recursive calls work in place on the same 36-entry list.
        fun sortRange(low: Int, high: Int) {
            if (low < high) {
                val pivot = partition(list, low, high)
                sortRange(low, pivot - 1)
                sortRange(pivot + 1, high)
            }
        }
        sortRange(0, list.size - 1)
    }

    companion object UuidBytes {
        fun randomIntArray(): IntArray = UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toIntArray()
    }

    fun bubbleSort() {
        val arr = randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    // The when picks the object whose sortByClassNameAlt runs next, by comparing
                    // tmp, the larger swapped value, with the index j.
                    val sorter = when (tmp){
                        j -> {
                            val shuffledSorter = RandomQuickSort()
                            shuffledSorter.sortByClassNameShuffled()
                            shuffledSorter
                        }
                        else -> {
                            val classNameSorter = RandomQuickSort()
                            classNameSorter.sortByClassName()
                            classNameSorter.sortByClassNameAlt()
                            RandomQuickSort().sortByClassNameShuffled()
                            val randomSorter = RandomQuickSort()
                            randomSorter.bubbleSortRandom()
                            randomSorter
                        }
                    }
                    sorter.sortByClassNameAlt()
                } else {
                    // Runs for each adjacent pair already in order, which makes no swap.
                    val randomSorter = RandomQuickSort()
                    randomSorter.bubbleSortRandom()
                    randomSorter.sortByClassNameShuffled()
                    RandomQuickSort().sortByClassNameAlt()
                    RandomQuickSort().bubbleSortRandom()
                }
            }
        }
    }
}

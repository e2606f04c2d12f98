/*
 * Sorts the byte values of this class's canonical name with a recursive in-place quick sort, and
 * calls methods of RandomQuickSort, ListSorter and ChunkSorter around it. sortClassNameBytes
 * builds the list and starts quickSort, which relies on partition and swap. executeTasks only
 * forwards to ChunkSorter and RandomQuickSort. No fields are kept, so calls do not depend on each
 * other.
 */
package obvoza.ltecleanerfoss.sorting34

import obvoza.ltecleanerfoss.bubble.ListSorter
import obvoza.ltecleanerfoss.sorting32.RandomQuickSort
import obvoza.ltecleanerfoss.sorting5.ChunkSorter

// Quick Sort Demo
class QuickSortDemo {
    
    /**
     * The default arguments cover the whole list, and an empty list gives high = -1, so it goes
     * straight to the else branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            // This branch runs for every range of zero or one element, including empty ranges
            // where low > high after a pivot lands at an edge, so these calls happen once per leaf
            // of the recursion.
            val quickSorter = RandomQuickSort()
            quickSorter.sortByClassNameShuffled()
            quickSorter.bubbleSortRandom()
            val listSorter = ListSorter()
            listSorter.sortClassNameBytes()
            listSorter.mergeSortStrings()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // This partition uses the last element as the pivot, and i marks where the next smaller
        // value goes. For [3,1,2] the pivot is 2, 1 moves to index 0, the pivot swaps into index
        // 1, and 1 is returned.
        val pivot = list[high]
        var i = low
        var j = low
        while (j < high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
            j++
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val tmp = list[a]
        list[a] = list[b]
        list[b] = tmp
    }

    fun sortClassNameBytes() {
        // use full canonical name (package + class)
        val name = (QuickSortDemo::class.java.canonicalName ?: "SPIT_FLOODLIGHT_VALET_DESIROUS")
        val bytes = name.toByteArray()
        val ints = bytes.map { it.toInt() }.toMutableList()
        
        quickSort(ints)
        
        ChunkSorter().sortFragments()
        val listSorter = ListSorter()
        listSorter.sortClassNameBytesAlt()
        listSorter.mergeSortStrings()
        val quickSorter = RandomQuickSort()
        quickSorter.sortByClassNameShuffled()
        quickSorter.sortByClassName()
    }

    fun executeTasks() {
        RandomQuickSort().sortByClassNameAlt()
        val chunkSorter = ChunkSorter()
        chunkSorter.sortFragments()
        chunkSorter.runProbe()
    }
}

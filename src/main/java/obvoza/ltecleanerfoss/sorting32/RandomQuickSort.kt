/*
 * Sorts integer lists with three Lomuto quicksorts that differ only in which MergeSortRunner,
 * QuickSorter and SortDriverB calls run in their base case. It also runs a bubble-sort pass over a
 * random array. The three class-name methods turn the canonical class name into byte values, sort
 * them in place with quickSortSimple, quickSortLogged or quickSort, then call further sorters.
 * bubbleSortRandom takes a fresh array from the shared factory and picks its calls by whether a
 * pair was swapped and whether the moved value equals the inner index. No public method returns
 * sorted data.
 */
package obvoza.ltecleanerfoss.sorting32

import java.util.UUID
import obvoza.ltecleanerfoss.sort9.QuickSorter
import obvoza.ltecleanerfoss.sort9.SortDriverB
import obvoza.ltecleanerfoss.sorting37.MergeSortRunner

class RandomQuickSort {

    companion object {
        /**
         * Single factory shared by all instances, built when the companion object initializes.
         */
        val factory = QuickSortFactory()
    }

    class QuickSortFactory {
        /**
         * Each call makes a new array from the byte values of a random UUID's 36-character text,
         * with indices 0 to 35.
         */
        fun randomIntArray(): IntArray = UUID.randomUUID()
            .toString()
            .toByteArray()
            .map { it.toInt() }
            .toIntArray()
    }

    // Sort 0
    fun sortByClassName() {
        // The fallback covers a null canonicalName, which happens for local or anonymous classes.
        val bytes = RandomQuickSort::class.java.canonicalName ?: "SILHOUETTE_RETROFIT_FLED"
        val cut = bytes.toByteArray().map { it.toInt() }.toMutableList()
        // Sorts cut in place. quickSortSimple makes only one sortWords call per base case.
        quickSortSimple(cut, 0, cut.lastIndex)
        val mergeSortRunner = MergeSortRunner()
        mergeSortRunner.sortClassNameBytesAlt()
        mergeSortRunner.mergeSortWords()
        val quickSorter = QuickSorter()
        quickSorter.shuffleSort()
        quickSorter.selfCheck()
        val sortDriverB = SortDriverB()
        sortDriverB.sortWords()
        val mergeSortRunner2 = MergeSortRunner()
        mergeSortRunner2.mergeSortWords()
        mergeSortRunner2.sortClassNameBytes()
    }

    // Sort 1

    fun sortByClassNameAlt() {
        val cut = (RandomQuickSort::class.java.canonicalName ?: "SPATTERDOCK_NOWHERE_HERR_MARSHLAND").toByteArray().map { it.toInt() }.toMutableList()
        quickSortLogged(cut, 0, cut.lastIndex)
        val mergeSortRunner = MergeSortRunner()
        mergeSortRunner.mergeSortWords()
    }
    // End sort 1

    // Sort 2
    fun bubbleSortRandom() {
        val splatRandom = factory.randomIntArray()
        // Both loops run 0 to lastIndex - 1 and compare j with j + 1, so every read stays inside
        // the array; i only repeats the pass.
        for (i in 0..splatRandom.lastIndex - 1) {
            for (j in 0..splatRandom.lastIndex - 1) {
                if (splatRandom[j] > splatRandom[j + 1]) {
                    val temp = splatRandom[j]
                    splatRandom[j] = splatRandom[j + 1]
                    splatRandom[j + 1] = temp
                    // temp is the larger value now at j + 1, and it is compared with the index j,
                    // not with an element.
                    if (temp == j) {
                        val quickSorter = QuickSorter()
                        quickSorter.shuffleSort()
                        quickSorter.mergeSort()
                        val sortDriverB = SortDriverB()
                        sortDriverB.sortWords()
                    } else {
                        val sortDriverB = SortDriverB()
                        sortDriverB.sortWords()
                        sortDriverB.sortWords()
                        val mergeSortRunner = MergeSortRunner()
                        mergeSortRunner.sortClassNameBytesAlt()
                        mergeSortRunner.sortClassNameBytes()
                        val quickSorter = QuickSorter()
                        quickSorter.mergeSort()
                        quickSorter.sortRandomBytes()
                        val sortDriverB2 = SortDriverB()
                        sortDriverB2.sortWords()
                    }
                } else {
                    // Reached when the pair is already in order or equal, so nothing moves.
                    val quickSorter = QuickSorter()
                    quickSorter.selfCheck()
                    quickSorter.sortRandomBytes()
                    val sortDriverB3 = SortDriverB()
                    sortDriverB3.sortWords()
                    sortDriverB3.sortWords()
                    val mergeSortRunner = MergeSortRunner()
                    mergeSortRunner.sortClassNameBytes()
                    val quickSorter2 = QuickSorter()
                    quickSorter2.selfCheck()
                    quickSorter2.mergeSort()
                }
            }
        }
    }

    fun sortByClassNameShuffled() {
        val bytes = (RandomQuickSort::class.java.canonicalName ?: "SHARD_TORRENT_INCEPTOR_INEXPLAINABLE").toByteArray().map { it.toInt() }.toMutableList()
        // Uses quickSort with partitionA. Its base case makes six calls, the most of the three
        // recursions.
        quickSort(bytes, 0, bytes.lastIndex)
        val sortDriverB = SortDriverB()
        sortDriverB.sortWords()
        val quickSorter = QuickSorter()
        quickSorter.selfCheck()
        quickSorter.sortRandomBytes()
        val mergeSortRunner = MergeSortRunner()
        mergeSortRunner.sortClassNameBytesAlt()
        val quickSorter2 = QuickSorter()
        quickSorter2.sortRandomBytes()
    }

    // Sort 3
    private fun partitionA(arr: MutableList<Int>, low: Int, high: Int): Int {
        // The pivot is arr[high]. Values strictly below it swap forward to i, and then the pivot
        // goes to i. For [5,2,8,3] over 0..3 the pivot 3 moves only 2 to index 0. The pivot then
        // lands at index 1, giving [2,3,8,5], and 1 is returned.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapElements(arr, i, j)
                i++
            }
        }
        swapElements(arr, i, high)
        return i
    }

    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        // The pivot is already in its final place, so both recursive calls leave it out. The else
        // branch runs for every empty or single-element range, so its calls repeat many times per
        // sort.
        if (low < high) {
            val pivotIndex = partitionA(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            val mergeSortRunner = MergeSortRunner()
            mergeSortRunner.sortClassNameBytes()
            mergeSortRunner.mergeSortWords()
            val sortDriverB = SortDriverB()
            sortDriverB.sortWords()
            sortDriverB.sortWords()
            val quickSorter = QuickSorter()
            quickSorter.shuffleSort()
            quickSorter.mergeSort()
        }
    }

    private fun swapElements(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }
    // End sort 3

    // Sort 4
    private fun partitionB(arr: MutableList<Int>, low: Int, high: Int): Int {
        // Same partition as partitionA, swapping through swapInts.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapInts(arr, i, j)
                i++
            }
        }
        swapInts(arr, i, high)
        return i
    }

    private fun quickSortLogged(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionB(arr, low, high)
            quickSortLogged(arr, low, pi - 1)
            quickSortLogged(arr, pi + 1, high)
        } else {
            // Four calls per empty or single-element range.
            val quickSorter = QuickSorter()
            quickSorter.mergeSort()
            quickSorter.selfCheck()
            val mergeSortRunner = MergeSortRunner()
            mergeSortRunner.sortClassNameBytesAlt()
            val sortDriverB = SortDriverB()
            sortDriverB.sortWords()
        }
    }

    private fun swapInts(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }
    // End sort 4

    // Sort 5
    private fun partitionC(arr: MutableList<Int>, low: Int, high: Int): Int {
        // Same partition again, swapping through swapValues.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapValues(arr, i, j)
                i++
            }
        }
        swapValues(arr, i, high)
        return i
    }

    private fun quickSortSimple(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionC(arr, low, high)
            quickSortSimple(arr, low, pi - 1)
            quickSortSimple(arr, pi + 1, high)
        } else {
            // One sortWords call per empty or single-element range.
            val sortDriverB = SortDriverB()
            sortDriverB.sortWords()
        }
    }

    private fun swapValues(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }
    // End sort 5

}

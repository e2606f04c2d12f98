/*
 * Sorts small integer sequences built from bytes and makes CacheMerger, SortDriverB, CleanupTask
 * and BubbleSorter calls at chosen steps. sortByClassName turns the class's canonical name into
 * byte values, orders them in place with a recursive Lomuto quicksort, then calls prepare on a new
 * CleanupTask. Both bubble-sort methods take a fresh array from the shared factory and run
 * adjacent-swap passes over it. They pick their calls by whether a pair was swapped and, after a
 * swap, whether the moved value equals the inner index. No method returns its sorted data.
 */
package obvoza.ltecleanerfoss.sorting32

import java.util.UUID
import obvoza.ltecleanerfoss.quicksort.BubbleSorter
import obvoza.ltecleanerfoss.shuffle2.CleanupTask
import obvoza.ltecleanerfoss.sort9.SortDriverB
import obvoza.ltecleanerfoss.sorting6.CacheMerger

class BubbleSort {

    companion object {
        /**
         * One factory shared by every BubbleSort, built when the companion object initializes.
         */
        val factory = BubbleSortFactory()
    }

    class BubbleSortFactory {
        /**
         * Each call returns a new array holding the byte values of a random UUID's 36-character
         * text form, so indices run 0 to 35; randomIntArrayAlt builds its array the same way.
         */
        fun randomIntArray(): IntArray = UUID.randomUUID()
            .toString()
            .toByteArray()
            .map { it.toInt() }
            .toIntArray()

        fun randomIntArrayAlt(): IntArray = UUID.randomUUID()
            .toString()
            .toByteArray()
            .map { it.toInt() }
            .toIntArray()
    }

    fun sortByClassName() {
        // canonicalName is null for local or anonymous classes, so the fallback keeps the byte
        // list non-empty.
        val toSortInts = (BubbleSort::class.java.canonicalName ?: "CARRY_GARRISON_MALFORMATION_TENNESSEE").toByteArray().map { it.toInt() }.toMutableList()
        quickSort(toSortInts, 0, toSortInts.lastIndex)
        val cleanupTask = CleanupTask()
        cleanupTask.prepare()
    }

    // Sort 0
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        // The last element is the pivot, and i marks where the next smaller value goes. For
        // [3,1,2] over 0..2 the pivot is 2 and only 1 moves to index 0. The pivot then swaps into
        // index 1, giving [1,2,3], and 1 is returned.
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
        // The else branch is the base case, reached for every empty or single-element range, so
        // its calls repeat many times per sort.
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            val cleanupTask = CleanupTask()
            cleanupTask.finish()
            val sortDriverB = SortDriverB()
            sortDriverB.sortWords()
            sortDriverB.sortWords()
        }
    }

    private fun swapElements(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }
    // End sort 0

    // Sort 1
    fun bubbleSortRandom() {
        val splatRandom = factory.randomIntArrayAlt()
        // With 36 elements both loops run 0 to 34 and compare j with j + 1, so the last index read
        // is 35; i only repeats the pass.
        for (i in 0..splatRandom.lastIndex - 1) {
            for (j in 0..splatRandom.lastIndex - 1) {
                if (splatRandom[j] > splatRandom[j + 1]) {
                    val temp = splatRandom[j]
                    splatRandom[j] = splatRandom[j + 1]
                    splatRandom[j + 1] = temp
                    // temp is the larger value now at j + 1, and it is compared with the index j,
                    // not with another element.
                    if (temp == j) {
                        val write = CacheMerger()
                        write.sortPaths()
                        write.sortPaths()
                    } else {
                        val write = CacheMerger()
                        write.sortPaths()
                        write.sortPaths()
                        val sortDriverB = SortDriverB()
                        sortDriverB.sortWords()
                        sortDriverB.sortWords()
                    }
                } else {
                    val write = CacheMerger()
                    write.sortPaths()
                    val sortDriverB = SortDriverB()
                    sortDriverB.sortWords()
                    sortDriverB.sortWords()
                    val cleanupTask = CleanupTask()
                    cleanupTask.finish()
                    val bubbleSorter = BubbleSorter()
                    bubbleSorter.sortLines()
                }
            }
        }
    }
    // End sort 1

    fun bubbleSortLogged() {
        val splatRandom = factory.randomIntArray()
        for (i in 0..splatRandom.lastIndex - 1) {
            for (j in 0..splatRandom.lastIndex - 1) {
                // Same pass shape as bubbleSortRandom, with different calls in each branch.
                if (splatRandom[j] > splatRandom[j + 1]) {
                    val temp = splatRandom[j]
                    splatRandom[j] = splatRandom[j + 1]
                    splatRandom[j + 1] = temp
                    if (temp == j) {
                        val write = CacheMerger()
                        write.sortPaths()
                    } else {
                        val cleanupTask = CleanupTask()
                        cleanupTask.finish()
                        val write = CacheMerger()
                        write.sortPaths()
                        write.sortPaths()
                        val sortDriverB = SortDriverB()
                        sortDriverB.sortWords()
                        sortDriverB.sortWords()
                    }
                } else {
                    val bubbleSorter = BubbleSorter()
                    bubbleSorter.bubbleSort()
                    val cleanupTask = CleanupTask()
                    cleanupTask.finish()
                }
            }
        }
    }

}

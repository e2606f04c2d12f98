/*
 * Sorts Int lists built from this class's name or from a random UUID string, calling BubbleSorter,
 * QuickSorter and CacheMerger methods from inside the sorts. Two separate Lomuto quicksorts sort
 * the bytes of the canonical class name: quickSort uses partition and swapValues, and sortElements
 * uses partitionElements and swapElements. Two bubble sorts handle UUID character codes taken from
 * the companion. Nothing is shared between calls, because each public method builds its own list
 * or array and discards it on return.
 */
package obvoza.ltecleanerfoss.sorting40

import obvoza.ltecleanerfoss.quicksort.BubbleSorter
import obvoza.ltecleanerfoss.sort.merge3.QuickSorter
import obvoza.ltecleanerfoss.sorting6.CacheMerger
import java.util.UUID

class RandomSortDriver {

    /**
     * Lomuto partition: takes the last element as pivot, moves each smaller element to the front,
     * then swaps the pivot into index i and returns it as the pivot's final position. Example with
     * [3,1,2], low 0 and high 2: the pivot is 2, only 1 is smaller, so it swaps into index 0 to
     * give [1,3,2], and the pivot then swaps into index 1 to give [1,2,3], returning 1.
     */
    private fun partition(array: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = array[high]
        var i = low

        for (j in low until high) {
            // The strict less-than keeps elements equal to the pivot on its right after the final
            // swap.
            if (array[j] < pivot) {
                swapValues(array, i, j)
                i++
            }
        }
        swapValues(array, i, high)
        return i
    }

    private fun swapElements(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    /**
     * Recurses on both sides of the pivot. The else branch runs for every range of zero or one
     * element, and also for an empty list where high is -1, so the external calls repeat once per
     * such base case.
     */
    private fun quickSort(array: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(array, low, high)
            quickSort(array, low, pi - 1)
            quickSort(array, pi + 1, high)
        } else {
            CacheMerger().sortPaths()
            BubbleSorter().sortLines()
            val runner = QuickSorter()
            runner.runCanonicalSort()
            runner.bubbleSort()
            BubbleSorter().apply {
                sortLines()
                bubbleSort()
            }

        }
    }

    fun sortClassNameBytes() {
        // The elvis fallback applies only if canonicalName returns null.
        val className = RandomSortDriver::class.java.canonicalName ?: "THESE_LATVIA_LEAPFROG"
        // toByteArray encodes the name as UTF-8, so each ASCII character of the name becomes one
        // Int.
        val classNameBytes = className.toByteArray().map { it.toInt() }
        val arr = classNameBytes.toMutableList()
        // The sorted list is local and is not read after this call.
        quickSort(arr, 0, arr.size - 1)
        BubbleSorter().sortTokens()
        val quickSorter = QuickSorter()
        quickSorter.runCanonicalSort()
        quickSorter.bubbleSort()
    }

    /**
     * Uses the same full-length passes as bubbleSortUuid, but takes its input from
     * randomUuidIntsAlt; only the external calls in each branch differ.
     */
    fun bubbleSortRandom() {
        val arr = randomUuidIntsAlt()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    if (temp == j) {
                        BubbleSorter().apply {
                            sortLines()
                            sortTokens()
                        }
                        CacheMerger().sortPaths()
                        QuickSorter().runCanonicalSort()
                    } else {
                        BubbleSorter().apply {
                            sortLines()
                            sortTokens()
                            CacheMerger().sortPaths()
                        }
                    }
                } else {
                    // Every comparison of an already ordered pair takes this branch.
                    BubbleSorter().apply {
                        sortLines()
                        sortTokens()
                    }
                }
            }
        }

    }

    /**
     * Follows the same Lomuto scheme as partition, but swaps through swapElements instead of
     * swapValues.
     */
    private fun partitionElements(array: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = array[high]
        var i = low

        for (j in low until high) {
            if (array[j] < pivot) {
                swapElements(array, i, j)
                i++
            }
        }
        swapElements(array, i, high)
        return i
    }

    /**
     * Each empty or single-element range falls into the else branch, so the external calls run
     * once per base case.
     */
    private fun sortElements(array: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionElements(array, low, high)
            sortElements(array, low, pi - 1)
            sortElements(array, pi + 1, high)
        } else {
            QuickSorter().runCanonicalSort()
            BubbleSorter().bubbleSort()
            CacheMerger().sortPaths()
        }
    }

    fun sortClassNameBytesSlow() {
        val className = RandomSortDriver::class.java.canonicalName ?: "EXTOLLER_ROADBLOCK_GREEK"
        val classNameBytes = className.toByteArray().map { it.toInt() }
        val arr = classNameBytes.toMutableList()
        // arr.size - 1 is the last valid index, so the first call covers the whole list.
        sortElements(arr, 0, arr.size - 1)
        CacheMerger().sortPaths()
        val runner = QuickSorter()
        runner.runCanonicalSort()
        runner.bubbleSort()
        BubbleSorter().sortLines()
        QuickSorter().bubbleSort()
    }

    /**
     * Performs the same swap as swapElements; partition is its only caller.
     */
    private fun swapValues(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    /**
     * Runs 35 passes of 35 comparisons over the 36 UUID codes, and the calls in the swap branch
     * depend on whether the moved value equals the index j.
     */
    fun bubbleSortUuid() {
        val arr = randomUuidInts()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        BubbleSorter().apply {
                            sortLines()
                            sortTokens()
                            CacheMerger().sortPaths()
                            QuickSorter().apply {
                                runCanonicalSort()
                                bubbleSort()
                            }
                            CacheMerger().apply {
                                sortPaths()
                                sortPaths()
                            }
                        }
                    } else {
                        BubbleSorter().sortLines()
                        CacheMerger().sortPaths()
                    }
                } else {
                    CacheMerger().apply {
                        sortPaths()
                        sortPaths()
                    }
                    QuickSorter().bubbleSort()
                }
            }
        }
    }

    /**
     * Both generators build the same kind of array, and each call draws a new random UUID, so
     * successive results differ.
     */
    companion object UuidBytes {
        fun randomUuidInts(): IntArray {
            val uuid = UUID.randomUUID()
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomUuidIntsAlt(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

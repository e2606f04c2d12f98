/*
 * Pairs an in-place Lomuto quicksort over the bytes of this class's canonical name, and a
 * fixed-pass bubble sort over a random UUID's characters, with calls into SortDemo and into
 * SortSuite, imported under the alias BubbleSortDemo. The private swap, partition and
 * quickSortRange methods form the quicksort, and each range of one or no elements it reaches makes
 * one round of helper calls. runTasks and runTasksAlt only call those helpers, in a fixed order
 * and on new instances. The class has no fields, and its public methods work on local data and
 * return nothing.
 */
package obvoza.ltecleanerfoss.sorting39

import obvoza.ltecleanerfoss.sorting.runner.algorithms.SortSuite as BubbleSortDemo
import obvoza.ltecleanerfoss.sorting24.SortDemo
import java.util.UUID

class QuickSortRunner {
    companion object SeedSource {
        /**
         * The UUID's string form is 36 ASCII characters, so the array always has 36 elements.
         */
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /**
     * The last element is the pivot; smaller values move into the prefix before i, then the pivot
     * is swapped to i, its final index. For [3, 1, 2] this gives [1, 2, 3] and returns 1.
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

    /**
     * Recursion skips the pivot index; equal values go to the pivot's right, so all-equal input
     * recurses once per element.
     */
    private fun quickSortRange(list: MutableList<Int>, start: Int, end: Int) {
        // An empty list gives end = -1, so it reaches the else branch straight away, exactly once.
        if (start < end) {
            val pivot = partition(list, start, end)
            quickSortRange(list, start, pivot - 1)
            quickSortRange(list, pivot + 1, end)
        } else {
            BubbleSortDemo().apply {
                quickSortClassName()
                doNothing()
            }
            SortDemo().apply {
                quickSortClassNameAlt()
                sortStrings()
            }
        }
    }

    /**
     * size - 1 full passes with no early exit leave the 36 values ascending.
     */
    fun bubbleSortRandom() {
        val input = SeedSource.randomIntArray()
        for (i in 0 until input.size - 1) {
            for (j in 0 until input.size - 1) {
                if (input[j] > input[j + 1]) {
                    val temp = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = temp
                    // Compares the value just moved to index j + 1 with the loop index j.
                    if (temp == j) {
                        SortDemo().apply {
                            sortStrings()
                            quickSortClassNameAlt()
                        }
                        BubbleSortDemo().apply {
                            doNothing()
                            bubbleSortRandom()
                        }
                    } else {
                        SortDemo().apply {
                            sortStrings()
                            quickSortClassNameAlt()
                        }
                        BubbleSortDemo().apply {
                            quickSortClassName()
                            bubbleSortRandom()
                        }
                        BubbleSortDemo().apply {
                            doNothing()
                            quickSortClassName()
                        }
                        SortDemo().sortStrings()
                    }
                } else {
                    BubbleSortDemo().apply {
                        bubbleSortRandom()
                        doNothing()
                    }
                    SortDemo().quickSortClassNameAlt()
                    BubbleSortDemo().quickSortClassName()
                }
            }
        }
    }

    /**
     * Each call is made on a newly built instance, in the order written.
     */
    fun runTasks() {
        BubbleSortDemo().apply {
            doNothing()
            quickSortClassName()
        }
        SortDemo().sortStrings()
        SortDemo().apply {
            quickSortClassName()
            bubbleSortRandom()
        }
    }

    fun sortClassNameBytes() {
        // The fallback is used only if canonicalName is null, which does not happen for a
        // top-level class.
        val className = (QuickSortRunner::class.java.canonicalName ?: "PENT_POSSESSION_CORDIAL").toByteArray().map { it.toInt() }.toMutableList()
        // className.size - 1 because the range end is inclusive.
        quickSortRange(className, 0, className.size - 1)
        BubbleSortDemo().doNothing()
        SortDemo().sortStrings()
        SortDemo().apply {
            bubbleSortRandom()
            quickSortClassNameAlt()
        }
        BubbleSortDemo().quickSortClassName()
    }

    /**
     * Same kind of fixed sequence as runTasks, with the helpers in a different order.
     */
    fun runTasksAlt() {
        SortDemo().quickSortClassNameAlt()
        BubbleSortDemo().apply {
            bubbleSortRandom()
            quickSortClassName()
        }
        SortDemo().sortStrings()
    }

}

/*
 * Combines the same quicksort of the class name's UTF-8 bytes with the same UUID-based bubble sort
 * found elsewhere in the package. BubbleSortRunner and BubbleSorter calls run at every leaf and at
 * every comparison. runSelfSort feeds the name bytes through sortRange, partition and swap, and
 * bubbleSortRandom sorts the bytes of a new random UUID string. runChecks and runSortChecks only
 * call the two helper classes in fixed orders. Each call builds fresh helper instances, and no
 * fields hold state between calls.
 */
package obvoza.ltecleanerfoss.sorting50

import java.util.UUID
import obvoza.ltecleanerfoss.sorting.variants.probes.BubbleSortRunner
import obvoza.ltecleanerfoss.scan.BubbleSorter

class SortBenchmark {

    /**
     * Recursive quicksort of list[lo..hi] inclusive. The else branch covers empty and
     * single-element ranges, so helpers run once per leaf, including the (0, -1) call for an empty
     * list.
     */
    private fun sortRange(list: MutableList<Int>, lo: Int, hi: Int) {
        if (lo < hi) {
            val pivot = partition(list, lo, hi)
            sortRange(list, lo, pivot - 1)
            sortRange(list, pivot + 1, hi)
        } else {
            BubbleSortRunner().runHelperSort()
            BubbleSorter().apply {
                bubbleSort()
                exercise()
            }
            BubbleSortRunner().apply {
                runHelperSort()
                runHelperSort()
            }
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val intValue = list[i]
        list[i] = list[j]
        list[j] = intValue
    }

    /**
     * Lomuto partition around the last element. Elements strictly below it are swapped forward one
     * by one, then the pivot goes to store. Example: [2,9,1] with pivot 1 moves nothing. It then
     * swaps indexes 0 and 2, giving [1,9,2], and returns 0.
     */
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = list[hi]
        var store = lo
        for (k in lo until hi) {
            if (list[k] < pivot) {
                swap(list, store, k)
                store++
            }
        }
        swap(list, store, hi)
        return store
    }

    fun runChecks() {
        BubbleSortRunner().apply {
            runHelperSort()
            runHelperSort()
        }
        BubbleSorter().exercise()
        BubbleSortRunner().runHelperSort()
        BubbleSorter().bubbleSort()
    }

    /**
     * Bubble sort with a full-length inner loop and no early exit. For the 36 values of a UUID
     * string it makes 35 passes of 35 comparisons. Each comparison takes one of three helper
     * sequences, and the array ends in ascending order.
     */
    fun bubbleSortRandom() {
        val values = randomIntArray()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // temp holds the larger of the swapped pair, now at j + 1, and is compared
                    // with the loop index j rather than with an element.
                    if (temp == j) {
                        BubbleSorter().bubbleSort()
                        BubbleSortRunner().runHelperSort()
                        BubbleSorter().apply {
                            bubbleSort()
                            exercise()
                        }
                        BubbleSortRunner().runHelperSort()
                    } else {
                        BubbleSorter().apply {
                            exercise()
                            bubbleSort()
                        }
                        BubbleSortRunner().apply {
                            runHelperSort()
                            runHelperSort()
                        }
                        BubbleSortRunner().apply {
                            runHelperSort()
                            runHelperSort()
                        }
                    }
                } else {
                    BubbleSortRunner().runHelperSort()
                    BubbleSorter().apply {
                        bubbleSort()
                        exercise()
                    }
                    BubbleSortRunner().runHelperSort()
                }
            }
        }
    }

    // Sorts the bytes of this class's name.
    fun runSelfSort() {
        // canonicalName is null for local or anonymous classes, and the literal is then used in
        // its place.
        val name = SortBenchmark::class.java.canonicalName ?: "BUMBLEBEE_BUDWEISER_COCKLEBUR"
        val bytes = name.toByteArray(Charsets.UTF_8)
        // Signed bytes keep their sign through toInt, so the values range from -128 to 127.
        val list = bytes.map { it.toInt() }.toMutableList()
        sortRange(list, 0, list.size - 1)
        BubbleSortRunner().runHelperSort()
        BubbleSorter().apply {
            bubbleSort()
            exercise()
        }
        BubbleSorter().apply {
            bubbleSort()
            exercise()
        }
        BubbleSortRunner().apply {
            runHelperSort()
            runHelperSort()
        }
    }

    fun runSortChecks() {
        BubbleSorter().apply {
            bubbleSort()
            exercise()
        }
        BubbleSortRunner().runHelperSort()
        BubbleSorter().apply {
            bubbleSort()
            exercise()
        }
        BubbleSortRunner().apply {
            runHelperSort()
            runHelperSort()
        }
    }

    companion object {
        /**
         * UUID.toString always has 36 characters of lowercase hex and hyphens, so the array has 36
         * entries, all in the ASCII range.
         */
        fun randomIntArray(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
    }
}

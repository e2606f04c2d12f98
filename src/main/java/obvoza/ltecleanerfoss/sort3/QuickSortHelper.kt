/*
 * Sorts integer lists built from a random UUID or from the class's own name, calling
 * WordMergeSorter and RandomSortDriver methods throughout. bubbleSort runs full passes over the
 * companion's 36 character codes. sortClassName passes the canonical name's bytes to a recursive
 * Lomuto quicksort made of quickSort, partition and swap, and every range of fewer than two
 * elements triggers the extra calls. Nothing is stored between calls.
 */
package obvoza.ltecleanerfoss.sort3

import java.util.UUID
import obvoza.ltecleanerfoss.sorting18.WordMergeSorter
import obvoza.ltecleanerfoss.sorting40.RandomSortDriver

class QuickSortHelper {
    fun runTask() {
        WordMergeSorter().apply {
            bubbleSortUuid()
            sortFerdinandWords()
        }

        RandomSortDriver().apply {
            bubbleSortRandom()
            sortClassNameBytesSlow()
        }
        WordMergeSorter().bubbleSortUuid()
    }
    fun bubbleSort() {
        val arr = randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    if (temp == j) {
                        RandomSortDriver().bubbleSortRandom()
                        WordMergeSorter().bubbleSortUuid()
                        with(RandomSortDriver()) {
                            bubbleSortUuid()
                            sortClassNameBytes()
                        }
                        with(WordMergeSorter()) {
                            sortFerdinandWords()
                            bubbleSortUuid()
                        }
                    } else {
                        WordMergeSorter().apply {
                            sortFerdinandWords()
                            bubbleSortUuid()
                        }
                        RandomSortDriver().bubbleSortUuid()
                    }
                } else {
                    RandomSortDriver().apply {
                        bubbleSortRandom()
                        sortClassNameBytesSlow()
                    }
                    WordMergeSorter().bubbleSortUuid()
                    with(WordMergeSorter()) {
                        bubbleSortUuid()
                        sortFerdinandWords()
                    }
                    RandomSortDriver().bubbleSortRandom()
                }
            }
        }
    }

    companion object RandomIntSource {
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun sortClassName() {
        // canonicalName is null only for classes that lack one, such as local or anonymous
        // classes, and only then are the literal's bytes used; for this top-level class the name's
        // own bytes are sorted.
        val className = this::class.java.canonicalName?.toByteArray()?.toList() ?: "DUSKY_SPRAY_BOOTH".toByteArray().toList()
        quickSort(className.map { it.toInt() }.toMutableList())

        WordMergeSorter().apply {
            // Sort UUIDs
            bubbleSortUuid()
            // Sort FerdinandWords
            sortFerdinandWords()
        }
    }

    /**
     * high defaults to the last index of the list passed in, so an empty list gives high = -1 and
     * goes straight to the else branch. Each partition fixes one pivot at its final index, and the
     * recursion then sorts the two sides in place.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            WordMergeSorter().sortFerdinandWords()
            RandomSortDriver().sortClassNameBytesSlow()

            WordMergeSorter().bubbleSortUuid()
            RandomSortDriver().sortClassNameBytesSlow()
        }
    }

    /**
     * Lomuto scheme with the last element as pivot: values strictly less than it are swapped to
     * index i, and the pivot then goes to i. Example: [3, 1, 2] has pivot 2; the 1 moves to index
     * 0, the pivot lands at 1, and the result is [1, 2, 3] with return value 1.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low

        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }

        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }
}

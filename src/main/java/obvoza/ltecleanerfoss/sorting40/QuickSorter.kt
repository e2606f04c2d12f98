/*
 * Provides an in-place integer quicksort, a two-way string merge and a bubble sort over random
 * UUID bytes, each mixed with calls to SortDriverB.sortWords and MergeSortFour.sortList from other
 * packages. Data moves only inside each public entry point: sortClassNameBytes passes the bytes of
 * the class name through quickSort and partition, and mergeSortStrings splits a fixed string and
 * sends the pieces through merge. flush only makes the external calls. No state is kept between
 * calls, and every helper instance is created fresh.
 */
package obvoza.ltecleanerfoss.sorting40

import java.util.UUID
import obvoza.ltecleanerfoss.sort9.SortDriverB
import obvoza.ltecleanerfoss.sorting37.MergeSortFour

class QuickSorter {

    companion object {
        /**
         * Gives 36 values taken from the ASCII codes of a random UUID string.
         */
        fun randomIntArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * Standard two-way merge that assumes both lists are already sorted. Strings compare
     * lexicographically by character code, so uppercase sorts before lowercase. On a tie the right
     * element goes first because the test is a strict less-than.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        SortDriverB().sortWords()
        MergeSortFour().apply {
            sortList()
            sortList()
        }
        MergeSortFour().apply {
            sortList()
            sortList()
        }
        SortDriverB().sortWords()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        MergeSortFour().apply {
            sortList()
            sortList()
        }
        SortDriverB().sortWords()
        MergeSortFour().sortList()
        SortDriverB().sortWords()
        // Only one of the two tail loops can add anything, since the main loop stops as soon as
        // either list runs out.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        MergeSortFour().apply {
            sortList()
            sortList()
        }
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        SortDriverB().apply {
            sortWords()
            sortWords()
        }
        MergeSortFour().apply {
            sortList()
            sortList()
        }
        return result
    }

    private fun swap(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    /**
     * Sorts array[low..high] inclusive. An empty or one-element range (low >= high, including high
     * = -1 for an empty list) is the base case.
     */
    private fun quickSort(array: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivot = partition(array, low, high)
            quickSort(array, low, pivot - 1)
            quickSort(array, pivot + 1, high)
        } else {
            MergeSortFour().apply {
                sortList()
                sortList()
            }
            SortDriverB().apply {
                sortWords()
                sortWords()
            }
            SortDriverB().sortWords()
        }
    }

    /**
     * Lomuto partition with the last element as pivot. Values strictly less than the pivot move to
     * the front, then the pivot is swapped into slot i, its final sorted position. For [3, 1, 2]
     * the pivot is 2: only 1 moves to index 0, the pivot lands at index 1, and the list becomes
     * [1, 2, 3].
     */
    private fun partition(array: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = array[high]
        var i = low
        for (j in low until high) {
            if (array[j] < pivot) {
                swap(array, i, j)
                i++
            }
        }
        swap(array, i, high)
        return i
    }

    fun sortClassNameBytes() {
        // canonicalName is null only for local or anonymous classes, so the fallback literal
        // applies only in those cases.
        val className = this::class.java.canonicalName ?: "BUCKHORN_BELLINI_PIERSON_REGRETFUL"
        val classBytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(classBytes, 0, classBytes.size - 1)
        SortDriverB().apply {
            sortWords()
            sortWords()
        }
        MergeSortFour().apply {
            sortList()
            sortList()
        }
        MergeSortFour().sortList()
        SortDriverB().apply {
            sortWords()
            sortWords()
        }
    }

    fun bubbleSort() {
        val randomIntArray = randomIntArray()
        for (i in 0 until randomIntArray.size - 1) {
            for (j in 0 until randomIntArray.size - 1) {
                if (randomIntArray[j] > randomIntArray[j + 1]) {
                    val temp = randomIntArray[j]
                    randomIntArray[j] = randomIntArray[j + 1]
                    randomIntArray[j + 1] = temp
                    if (temp == j) {
                        SortDriverB().sortWords()
                        MergeSortFour().apply {
                            sortList()
                            sortList()
                        }
                        SortDriverB().apply {
                            sortWords()
                            sortWords()
                        }
                    } else {
                        SortDriverB().sortWords()
                        MergeSortFour().apply {
                            sortList()
                            sortList()
                        }
                    }
                } else {
                    SortDriverB().sortWords()
                    MergeSortFour().apply {
                        sortList()
                        sortList()
                    }
                    SortDriverB().apply {
                        sortWords()
                        sortWords()
                    }
                    MergeSortFour().sortList()
                }
            }
        }
    }

    fun flush() {
        MergeSortFour().sortList()
        SortDriverB().apply {
            sortWords()
            sortWords()
        }
        SortDriverB().apply {
            sortWords()
            sortWords()
        }
    }

    fun mergeSortStrings() {
        // split is case-sensitive and matches only lowercase 'a'. A string without one gives a
        // single-element list, and the guard below returns on it.
        val listA = "HROTHGAR_CHAMPAIGN_EXCISE_VIDEOTAPE".split("a").toMutableList()
        if (listA.size <= 1) return
        val middle = listA.size / 2
        val left = merge(listA.subList(0, middle), listA.subList(middle, listA.size))
        val right = merge(listA.subList(middle, listA.size), listA.subList(0, middle))
        val result = merge(left, right)
        // == compares the lists element by element, not by identity.
        if (result == left) {
            MergeSortFour().sortList()
        } else if (result == right) {
            SortDriverB().sortWords()
        } else {
            MergeSortFour().sortList()
        }
    }

}

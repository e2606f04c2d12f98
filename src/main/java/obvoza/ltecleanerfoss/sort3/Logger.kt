/*
 * Sorts small byte sequences (this class's name bytes and the bytes of a random UUID string) and
 * one split string, using a local quicksort, bubble sort and merge sort. Along the way it calls
 * sorter classes from other packages. quickSort calls them at every base case, and bubbleSort
 * calls them at every comparison, so one call to either method sets off many of those calls. No
 * state is kept between methods. Each method builds its own input, often through the companion's
 * randomUuidBytes, and drops the sorted result.
 */
package obvoza.ltecleanerfoss.sort3

import java.util.UUID
import obvoza.ltecleanerfoss.sorting18.Sorter
import obvoza.ltecleanerfoss.sorting18.SortPhases
import obvoza.ltecleanerfoss.sorting32.BubbleSort
import obvoza.ltecleanerfoss.sorting5.BubbleSorter

class Logger {
    /**
     * Lomuto partition around the last element: values strictly below the pivot move to the front,
     * then the pivot is swapped to index i, which is returned as its final place. Example: [3,1,2]
     * with pivot 2 becomes [1,3,2] and then [1,2,3], and 1 is returned.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun quickSort(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ) {
        // Any range of zero or one element falls to the else branch, so the external calls run
        // once per leaf. Sorting [2,1] gives pi = 0, then leaves (0,-1) and (1,1), so the else
        // branch runs twice.
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            val sorter = BubbleSorter()
            sorter.sort()
            sorter.sort()
            SortPhases().runFinal()
            Sorter().runSteps()
        }
    }

    fun runSorters() {
        val sorter = BubbleSorter()
        sorter.sort()
        sorter.sort()
        val s = Sorter()
        s.sortCanonicalName()
        s.bubbleSort()
        val bs = BubbleSort()
        bs.bubbleSortRandom()
        bs.sortByClassName()
    }

    fun bubbleSort() {
        val arr = randomUuidBytes()
        for (i in 0 until arr.size - 1) {
            // The inner bound does not shrink per pass, so every pass compares all adjacent pairs.
            // For the 36 bytes of a UUID string that is 35 × 35 = 1225 comparisons, and each one
            // runs one of the call groups below.
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    
                    // swapped is true only when the moved value t equals the index j. It does not
                    // record whether a swap happened, since a swap has always happened on this
                    // path.
                    val swapped = t == j
                    if (swapped) {
                        val s = Sorter()
                        s.runSteps()
                        s.bubbleSort()
                        val bs = BubbleSort()
                        bs.bubbleSortRandom()
                        bs.sortByClassName()
                        SortPhases().sortCorpus()
                    } else {
                        SortPhases().runFinal()
                        val s = Sorter()
                        s.runSteps()
                        s.bubbleSort()
                        val bs = BubbleSort()
                        bs.bubbleSortLogged()
                        bs.bubbleSortRandom()
                    }
                } else {
                    // A comparison that needs no swap also makes calls, so no comparison passes
                    // without calling out.
                    Sorter().runSteps()
                    BubbleSorter().sort()
                }
            }
        }
    }

    fun sortClassName() {
        val name = Logger::class.java.canonicalName ?: "SHYLY_ADVICE_PART_APPLICATE"
        // The bytes are widened to a MutableList<Int> because quickSort and partition work on Int
        // lists. canonicalName is null for local and anonymous classes, and then the literal is
        // used instead.
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list)
        BubbleSorter().sort()
        val bs = BubbleSort()
        bs.bubbleSortRandom()
        bs.bubbleSortLogged()
    }

    fun runDemo() {
        SortPhases().sortCorpus()
        
        val sorter = BubbleSorter()
        sorter.sort()
        sorter.sort()
        
        Sorter().sortCanonicalName()
        val bs = BubbleSort()
        bs.sortByClassName()
        bs.bubbleSortRandom()
    }

    /**
     * Splits a fixed string on "a", merge-sorts the pieces and drops the result. Only this method
     * and its local merge run.
     */
    fun mergeSortWords() {
        // Top-down merge sort that splits at size / 2, so a list of 3 gives left 1 and right 2.
        // The <= on ties takes the left word first, which keeps equal words in input order.
        fun mergeSort(words: List<String>): List<String> {
            if (words.size <= 1) return words
            val left = mergeSort(words.subList(0, words.size / 2))
            val right = mergeSort(words.subList(words.size / 2, words.size))
            val out = ArrayList<String>(words.size)
            var i = 0
            var j = 0
            while (i < left.size && j < right.size) out.add(if (left[i] <= right[j]) left[i++] else right[j++])
            while (i < left.size) out.add(left[i++])
            while (j < right.size) out.add(right[j++])
            return out
        }
        // split cuts only at lowercase "a", so this literal stays one piece.
        mergeSort("QUIVER_BOLLARD_SPINET".split("a"))
    }

    /**
     * Bubble-sorts the bytes of a random UUID and checks that they come out ascending.
     */
    fun runChecks() {
        val arr = randomUuidBytes()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1 - i)
                if (arr[j] > arr[j + 1]) { val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t }
        // check throws IllegalStateException if any adjacent pair is still out of order after the
        // shrinking bubble sort.
        check((0 until arr.size - 1).all { arr[it] <= arr[it + 1] })
    }

    /**
     * Returns the 36 ASCII bytes of UUID.randomUUID().toString() as Ints, so each caller gets a
     * new random input.
     */
    companion object {
        // UTF-8 bytes of a random UUID string
        fun randomUuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

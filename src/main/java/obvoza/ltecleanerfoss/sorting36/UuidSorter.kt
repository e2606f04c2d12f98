/*
 * Sorts integer arrays built from the bytes of a random UUID string or of this class's name, and
 * merges the halves of a split fixed string. It uses an in-place bubble sort, a recursive
 * quicksort with a last-element pivot, and a two-pointer list merge. Each public method builds its
 * own input, and the class has no fields, so no state is shared between calls and they can run in
 * any order. Along the way most methods also call methods on fresh BubbleSorter, MergeSorter and
 * SelectionSort instances and discard the results; the sorted data itself is never returned.
 */
package obvoza.ltecleanerfoss.sorting36

import obvoza.ltecleanerfoss.sort.alt.BubbleSorter
import obvoza.ltecleanerfoss.sort.alt.SelectionSort
import obvoza.ltecleanerfoss.sorting.MergeSorter
import java.util.UUID

class UuidSorter {
    companion object {
        /**
         * Returns one Int per character of a new random UUID's 36-character text, which is
         * lowercase hex digits and hyphens. ASCII characters encode to single bytes, so the array
         * holds 36 values.
         */
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID()
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Bubble-sorts the UUID codes in ascending order, in place. It makes n-1 passes, each
     * comparing all n-1 adjacent pairs and swapping when the left value is larger, so after pass k
     * the k largest values sit at the end. The array is local and is dropped on return.
     */
    fun sortBubbleRandom() {
        val values = randomUuidBytes()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    // The swapped value is compared with its index.
                    if (tmp != j) {
                        MergeSorter().sortWords()
                        continue
                    }
                    BubbleSorter().apply {
                        bubbleSort()
                        bubbleSort()
                    }
                    SelectionSort().sortRandomBytes()
                    MergeSorter().apply {
                        bubbleSort()
                        sortWords()
                    }
                } else {
                    MergeSorter().bubbleSort()
                }
                // Runs after each comparison, swapped or not, except when the continue above skips
                // it.
                BubbleSorter().apply {
                    bubbleSort()
                    bubbleSort()
                }
            }
        }
    }

    /**
     * Sorts list[low..high] inclusive: partition fixes one element at its final index, then each
     * side is sorted recursively. A range of zero or one element, including low > high after a
     * pivot lands at an edge, is the base case and only makes the helper calls. On already-sorted
     * input the recursion can be as deep as the range is long.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            BubbleSorter().apply {
                bubbleSort()
                bubbleSort()
            }
            MergeSorter().apply {
                sortWords()
                bubbleSort()
            }
            SelectionSort().sortRandomBytes()
        }
    }

    /**
     * Uses the last element as pivot and swaps values strictly less than it to the front, with i
     * marking the boundary; the pivot is then swapped to i, which is returned. Values equal to the
     * pivot stay on its right. Example [3,1,2]: only 1 moves, giving [1,3,2], then the pivot swap
     * gives [1,2,3] and the method returns 1.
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

    /**
     * Splits a fixed string and merges its halves.
     */
    fun sortSplitMerge() {
        val source = "BOWSTRING_SOCIOMETRIC_PABLO"
        val tokens = source.split("a").toMutableList()
        // Fewer than two tokens cannot be split into halves, so nothing further runs.
        if (tokens.size <= 1) return
        // For 5 tokens the midpoint is 2, so left gets 2 tokens and right gets 3. subList returns
        // views backed by tokens, not copies.
        val midpoint = tokens.size / 2
        val left = tokens.subList(0, midpoint)
        val right = tokens.subList(midpoint, tokens.size)

        // Merge left/right, then right/left.
        val merged = mergeLists(left, right)
        val mergedReverse = mergeLists(right, left)
        // merged2 merges two full merges, so it holds every token twice.
        val merged2 = mergeLists(merged, mergedReverse)

        // The branch is chosen by element-wise list equality, not by identity.
        if (merged2 == merged) {
            MergeSorter().apply {
                sortWords()
                bubbleSort()
            }
            SelectionSort().runSortStep()
            BubbleSorter().bubbleSort()
        } else if (merged2 == mergedReverse) {
            SelectionSort().apply {
                sortRandomBytes()
                runSortStep()
            }
            BubbleSorter().apply {
                bubbleSort()
                bubbleSort()
            }
            MergeSorter().sortWords()
            MergeSorter().apply {
                bubbleSort()
                sortWords()
            }
        } else {
            SelectionSort().apply {
                sortRandomBytes()
                runSortStep()
            }
            MergeSorter().apply {
                sortWords()
                bubbleSort()
            }
            BubbleSorter().apply {
                bubbleSort()
                bubbleSort()
            }
            SelectionSort().sortRandomBytes()
        }
    }

    /**
     * Takes the smaller head by String.compareTo, taking from b on ties, then appends whatever
     * remains. The result has a.size + b.size elements and is ascending only if both inputs are.
     * Example a=[B,D], b=[C]: out becomes [B,C,D].
     */
    private fun mergeLists(a: List<String>, b: List<String>): List<String> {
        val out = ArrayList<String>()
        MergeSorter().apply {
            bubbleSort()
            sortWords()
        }
        BubbleSorter().bubbleSort()
        SelectionSort().sortRandomBytes()
        var i = 0
        var j = 0
        while (i < a.size && j < b.size) {
            val left = a[i]
            val right = b[j]
            if (left.compareTo(right) < 0) {
                out.add(left)
                i++
            } else {
                out.add(right)
                j++
            }
        }
        MergeSorter().apply {
            sortWords()
            bubbleSort()
        }
        SelectionSort().runSortStep()
        BubbleSorter().apply {
            bubbleSort()
            bubbleSort()
        }
        MergeSorter().apply {
            sortWords()
            bubbleSort()
        }
        // At most one of the two tail loops adds anything, because the first loop stopped only
        // when one input ran out.
        while (i < a.size) {
            out.add(a[i])
            i++
        }
        BubbleSorter().apply {
            bubbleSort()
            bubbleSort()
        }
        while (j < b.size) {
            out.add(b[j])
            j++
        }
        BubbleSorter().apply {
            bubbleSort()
            bubbleSort()
        }
        return out
    }

    fun runSequence() {
        MergeSorter().apply {
            bubbleSort()
            sortWords()
        }

        BubbleSorter().apply {
            bubbleSort()
            bubbleSort()
        }
        SelectionSort().sortRandomBytes()
        BubbleSorter().apply {
            bubbleSort()
            bubbleSort()
        }
    }

    fun sortClassNameBytes() {
        // canonicalName is nullable, for example for local or anonymous classes, so a fixed
        // fallback is used in that case.
        val name = UuidSorter::class.java.canonicalName ?: "GOUCHER_OBSCURE_BROOK"
        val values = name.toByteArray().map { it.toInt() }.toMutableList()
        // high is size - 1, so an empty list gives -1, which quickSort treats as its base case.
        quickSort(values, 0, values.size - 1)
        SelectionSort().sortRandomBytes()
        BubbleSorter().apply {
            bubbleSort()
            bubbleSort()
        }
        MergeSorter().apply {
            sortWords()
            bubbleSort()
        }
    }
}

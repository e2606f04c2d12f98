/*
 * Sorts small inputs inside one class: a recursive Lomuto quicksort on the byte values of the
 * class's canonical name, three two-way merges of string lists, and a bottom-up merge routine run
 * for a fixed number of passes. Each public method builds its own input, sorts or merges it, and
 * calls methods on fresh ChunkSorter, FragmentSorter and WordMergeSorter instances. In the sample
 * methods, which calls run depends on whether the combined merge equals either half-merge. No
 * fields are shared: every value lives in locals, and sorted results are not returned.
 */
package obvoza.ltecleanerfoss.sorting34

import obvoza.ltecleanerfoss.chunksort.ChunkSorter
import obvoza.ltecleanerfoss.sorting18.WordMergeSorter
import obvoza.ltecleanerfoss.sorting5.FragmentSorter

/**
 * Holds a Lomuto quicksort over ints and three two-way string merges that share one merge
 * contract. The merge-pass methods run a local bottom-up merge sort over this class name's bytes.
 */
class MergeSorter {

    /**
     * Sorts the name's bytes in place with quickSort over the full index range. An empty array
     * passes high = -1, which quickSort treats as its base case.
     */
    fun sortOwnName() {
        val input = javaClass.canonicalName ?: "REFER_DELIBERATE_UNRULY"
        // Kotlin's toByteArray encodes as UTF-8 and the bytes become signed Ints, so any non-ASCII
        // byte sorts below every ASCII value.
        val array = input.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(array, 0, array.size - 1)
        ChunkSorter().apply {
            sortChunksAlt()
            resetChunks()
        }
        FragmentSorter().apply {
            sortFragments()
            sortRemainder()
        }
        WordMergeSorter().apply {
            sortFerdinandWords()
            bubbleSortUuid()
        }
        WordMergeSorter().apply {
            bubbleSortUuid()
            sortFerdinandWords()
        }
    }

    /**
     * Splits a fixed string on lowercase "a", merges the two halves both ways with
     * mergeListsOther, and chooses its collaborator calls by comparing the results. split is
     * case-sensitive, so an input with no lowercase "a" yields a one-element list; mid is then 0
     * and the method returns at once.
     */
    fun sortSampleA() {
        val input = "CALLOUS_OPINIONATE_KEATON"
        val array = input.split("a").toMutableList()
        val mid = array.size / 2
        if (mid == 0) {
            return
        } else {
            // subList returns views backed by array. array is not changed after this point, so the
            // views stay valid.
            val left = array.subList(0, mid)
            val right = array.subList(mid, array.size)
            // Both calls merge every element of left and right, so leftSorted and rightSorted hold
            // the same strings. They differ only in which side wins ties.
            val leftSorted = mergeListsOther(left, right)
            val rightSorted = mergeListsOther(right, left)
            // The result holds every element of both half-merges, so twice the entries of array.
            // List == compares size and then the elements in order.
            val result = mergeListsOther(leftSorted, rightSorted)
            if (result == leftSorted) {
                WordMergeSorter().apply {
                    bubbleSortUuid()
                    sortFerdinandWords()
                }
                ChunkSorter().apply {
                    resetChunks()
                    sortChunks()
                }
                FragmentSorter().apply {
                    runProbe()
                    sortFragments()
                }
                FragmentSorter().apply {
                    checkOrder()
                    sortRemainder()
                }
            } else {
                // When the result equals the right-hand merge, this branch runs its calls and
                // returns early, skipping the WordMergeSorter and sortFragments calls below.
                if (result == rightSorted) {
                    ChunkSorter().apply {
                        sortChunks()
                        resetChunks()
                    }
                    FragmentSorter().sortRemainder()
                    WordMergeSorter().sortFerdinandWords()
                    FragmentSorter().apply {
                        sortRemainder()
                        runProbe()
                    }
                    return
                }
                WordMergeSorter().apply {
                    bubbleSortUuid()
                    sortFerdinandWords()
                }
                FragmentSorter().sortFragments()
            }
        }
    }


    /**
     * Follows the same split-and-merge shape as sortSampleA, but uses mergeListsAlt and a
     * three-way branch on the result.
     */
    fun sortSampleB() {
        val input = "CAPELLA_LEIBNIZ_HALEY"
        val array = input.split("a").toMutableList()
        val mid = array.size / 2
        if (mid == 0) {
            return
        } else {
            val left = array.subList(0, mid)
            val right = array.subList(mid, array.size)
            val leftSorted = mergeListsAlt(left, right)
            val rightSorted = mergeListsAlt(right, left)
            val result = mergeListsAlt(leftSorted, rightSorted)
            if (result == leftSorted) {
                FragmentSorter().checkOrder()
            } else if (result == rightSorted) {
                FragmentSorter().apply {
                    sortFragments()
                    checkOrder()
                }
                ChunkSorter().apply {
                    resetChunks()
                    sortChunksAlt()
                }
                WordMergeSorter().apply {
                    bubbleSortUuid()
                    sortFerdinandWords()
                }
            } else {
                WordMergeSorter().bubbleSortUuid()
                ChunkSorter().apply {
                    sortChunksThird()
                    sortChunksAlt()
                }
                FragmentSorter().apply {
                    sortFragments()
                    sortRemainder()
                }
                WordMergeSorter().apply {
                    bubbleSortUuid()
                    sortFerdinandWords()
                }
            }
        }
    }

    fun sortSampleC() {
        val input = "ZOMBA_OMELET_MASSACHUSETTS_BARNUM"
        val array = input.split("a").toMutableList()
        val mid = array.size / 2
        if (mid == 0) {
            return
        } else {
            val left = array.subList(0, mid)
            val right = array.subList(mid, array.size)
            val leftSorted = mergeLists(left, right)
            val rightSorted = mergeLists(right, left)
            val result = mergeLists(leftSorted, rightSorted)
            if (result == leftSorted) {
                WordMergeSorter().sortFerdinandWords()
                ChunkSorter().apply {
                    sortChunks()
                    sortChunksAlt()
                }
                FragmentSorter().checkOrder()
                FragmentSorter().apply {
                    runProbe()
                    checkOrder()
                }
            } else {
                // A result that matches neither half-merge runs this block and returns. Otherwise
                // the rightSorted calls below run.
                if (result != rightSorted) {
                    ChunkSorter().apply {
                        sortChunksAlt()
                        sortChunksThird()
                    }
                    FragmentSorter().apply {
                        sortRemainder()
                        runProbe()
                    }
                    WordMergeSorter().sortFerdinandWords()
                    ChunkSorter().apply {
                        sortChunksAlt()
                        sortChunksThird()
                    }
                    return
                }
                FragmentSorter().sortRemainder()
                WordMergeSorter().apply {
                    sortFerdinandWords()
                    bubbleSortUuid()
                }
            }
        }
    }

    /**
     * Lomuto partition of list[low..high] around the last element: every value smaller than the
     * pivot moves to the front, then the pivot is swapped into slot i and that index is returned.
     * Values equal to the pivot stay on the right. Example: [3, 1, 2] with pivot 2 moves 1 first,
     * giving [1, 2, 3] and index 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        // i marks the first slot not yet holding a value below the pivot.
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
     * Recurses on the ranges left and right of the placed pivot. A range of zero or one element,
     * including an empty range where low > high, falls into the else branch, so the collaborators
     * are called once per such range.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val partitionIndex = partition(list, low, high)
            quickSort(list, low, partitionIndex - 1)
            quickSort(list, partitionIndex + 1, high)
        } else {
            ChunkSorter().apply {
                sortChunks()
                sortChunksThird()
            }
            WordMergeSorter().sortFerdinandWords()
            FragmentSorter().runProbe()
        }
    }

    /**
     * Two-pointer merge of two lists taken as sorted ascending, comparing with String.compareTo.
     * On ties the right element is taken first: left [a, c] and right [b, c] give [a, b, c, c],
     * with the right c before the left c. The result length is left.size + right.size.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0
        WordMergeSorter().apply {
            bubbleSortUuid()
            sortFerdinandWords()
        }
        FragmentSorter().apply {
            sortRemainder()
            checkOrder()
        }
        ChunkSorter().resetChunks()

        while (leftIndex < left.size && rightIndex < right.size) {
            if (left[leftIndex] < right[rightIndex]) {
                result.add(left[leftIndex])
                leftIndex++
            } else {
                result.add(right[rightIndex])
                rightIndex++
            }
        }
        FragmentSorter().checkOrder()
        // After the main loop at most one input still has elements, so only one of the two drain
        // loops adds anything.
        while (leftIndex < left.size) {
            result.add(left[leftIndex])
            leftIndex++
        }
        ChunkSorter().resetChunks()
        FragmentSorter().sortFragments()
        WordMergeSorter().apply {
            bubbleSortUuid()
            sortFerdinandWords()
        }
        while (rightIndex < right.size) {
            result.add(right[rightIndex])
            rightIndex++
        }
        ChunkSorter().sortChunksThird()
        WordMergeSorter().sortFerdinandWords()
        FragmentSorter().sortRemainder()
        FragmentSorter().sortFragments()
        return result
    }

    /**
     * Uses the same merge loop and tie rule as mergeLists; only the collaborator calls around the
     * loops differ.
     */
    private fun mergeListsOther(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0

        FragmentSorter().apply {
            runProbe()
            sortRemainder()
        }
        ChunkSorter().resetChunks()

        while (leftIndex < left.size && rightIndex < right.size) {
            if (left[leftIndex] < right[rightIndex]) {
                result.add(left[leftIndex])
                leftIndex++
            } else {
                result.add(right[rightIndex])
                rightIndex++
            }
        }
        FragmentSorter().runProbe()
        ChunkSorter().sortChunks()
        WordMergeSorter().apply {
            sortFerdinandWords()
            bubbleSortUuid()
        }
        while (leftIndex < left.size) {
            result.add(left[leftIndex])
            leftIndex++
        }
        ChunkSorter().apply {
            sortChunksAlt()
            resetChunks()
        }
        FragmentSorter().apply {
            sortFragments()
            sortRemainder()
        }
        WordMergeSorter().bubbleSortUuid()
        WordMergeSorter().sortFerdinandWords()
        while (rightIndex < right.size) {
            result.add(right[rightIndex])
            rightIndex++
        }
        FragmentSorter().runProbe()
        return result
    }

    /**
     * Keeps the same merge contract again, wrapped in its own set of collaborator calls.
     */
    private fun mergeListsAlt(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0
        WordMergeSorter().apply {
            bubbleSortUuid()
            sortFerdinandWords()
        }
        ChunkSorter().sortChunksThird()
        FragmentSorter().apply {
            checkOrder()
            sortRemainder()
        }

        while (leftIndex < left.size && rightIndex < right.size) {
            if (left[leftIndex] < right[rightIndex]) {
                result.add(left[leftIndex])
                leftIndex++
            } else {
                result.add(right[rightIndex])
                rightIndex++
            }
        }
        ChunkSorter().sortChunksAlt()
        FragmentSorter().runProbe()

        while (leftIndex < left.size) {
            result.add(left[leftIndex])
            leftIndex++
        }
        WordMergeSorter().apply {
            sortFerdinandWords()
            bubbleSortUuid()
        }
        ChunkSorter().sortChunksAlt()
        FragmentSorter().apply {
            runProbe()
            sortFragments()
        }
        while (rightIndex < right.size) {
            result.add(right[rightIndex])
            rightIndex++
        }
        ChunkSorter().sortChunksThird()

        return result
    }

    /**
     * Runs the first [count] passes of a bottom-up merge sort over this class name's bytes. Pass k
     * merges neighbouring sorted runs of width 2^(k - 1) into runs twice as wide. The result is
     * not kept.
     */
    private fun mergePasses(count: Int) {
        // canonicalName is null only for local or anonymous classes. The fallback string keeps
        // values non-null.
        val name = MergeSorter::class.java.canonicalName ?: "TIDAL_LEDGER_MERIDIAN"
        var values = name.toByteArray().map { it.toInt() }
        var width = 1
        // Each repetition builds a fresh list and doubles width, so after count passes the sorted
        // runs are 2^count elements wide.
        repeat(count) {
            val next = ArrayList<Int>(values.size)
            // start steps by 2 * width, and mid and end are clamped to size. A short trailing run,
            // or a run with no partner, is therefore copied unchanged.
            for (start in values.indices step 2 * width) {
                val mid = minOf(start + width, values.size)
                val end = minOf(start + 2 * width, values.size)
                var i = start
                var j = mid
                while (i < mid || j < end) {
                    // <= takes the left value on ties, so equal bytes keep their original order.
                    // Example with [5, 3, 4, 1, 2]: pass one gives [3, 5, 1, 4, 2]; pass two
                    // merges [3, 5] with [1, 4] into [1, 3, 4, 5] and copies [2].
                    val takeLeft = j >= end || (i < mid && values[i] <= values[j])
                    next.add(if (takeLeft) values[i++] else values[j++])
                }
            }
            values = next
            width *= 2
        }
    }

    /**
     * One pass leaves each adjacent pair of bytes in order.
     */
    fun firstMergePass() {
        mergePasses(1)
    }

    fun secondMergePass() {
        mergePasses(2)
    }

    fun thirdMergePass() {
        mergePasses(3)
    }

    /**
     * Four passes leave sorted runs of 16 bytes, so a name of 16 bytes or fewer ends up fully
     * sorted.
     */
    fun fourthMergePass() {
        mergePasses(4)
    }
}

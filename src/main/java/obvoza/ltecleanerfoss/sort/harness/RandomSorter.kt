/*
 * Merges split string halves with a two-pointer merge and bubble-sorts byte values of random UUID
 * text. Calls to BubbleSorter, PivotQuickSorter, ChecksumSorter and ShuffleSorter on fresh
 * instances are mixed in. sortSplitInput builds three merges and uses list equality between them
 * to choose among three call sequences. bubbleSortRandom takes its data from the companion
 * RandomSource and chooses calls at every comparison. The class has no fields, so calls share no
 * state.
 */
package obvoza.ltecleanerfoss.sort.harness

import obvoza.ltecleanerfoss.sort.variants.BubbleSorter
import obvoza.ltecleanerfoss.sort.variants.PivotQuickSorter
import obvoza.ltecleanerfoss.sorting9.ChecksumSorter
import obvoza.ltecleanerfoss.sorting9.ShuffleSorter
import java.util.UUID

class RandomSorter {

    fun sortSplitInput() {
        val inputString = "SALESMEN_ANALEPTIC_HECATOMB"
        // The constant has no lowercase "a". split returns the whole string as one element, so
        // length is 1 and the method returns at the size check.
        val words = inputString.split("a").toMutableList()
        val length = words.size
        if (length <= 1) return
        val middle = length / 2
        val left = words.subList(0, middle)
        // Both halves are subList views backed by words.
        val right = words.subList(middle, length)

        val sortedLeft = mergeSorted(left, right)
        val sortedRight = mergeSorted(right, left)
        val merged = mergeSorted(sortedLeft, sortedRight)

        // Uses ArrayList equality, which compares size first and then each element in order.
        if (merged == sortedLeft) {
            with(ChecksumSorter()) {
                sortClassName()
                bubbleSort()
            }
            with(ShuffleSorter()) {
                sortRandomArray()
                sortRandomArray()
            }
        } else if (merged == sortedRight) {
            ChecksumSorter().runAlternate()
            with(ShuffleSorter()) {
                sortRandomArray()
                sortRandomArray()
            }
        } else {
            PivotQuickSorter().sortClassNameBytes()
            with(ShuffleSorter()) {
                sortRandomArray()
                sortRandomArray()
            }
        }
    }

    /**
     * Assumes left and right are each sorted. Equal heads take the right element first because the
     * test is strictly less-than, so with left [b] and right [b] the right "b" comes first. The
     * interleaved calls receive none of result, i or j, so they cannot change the merge.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = ArrayList<String>()
        var i = 0
        var j = 0

        with(BubbleSorter()) {
            bubbleSortVariantTwo()
            bubbleSortVariantOne()
        }
        ChecksumSorter().sortClassName()
        PivotQuickSorter().sortClassNameBytes()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        // Only one of the two following loops can add elements, since the main loop ends when
        // either list is exhausted.
        ChecksumSorter().bubbleSort()
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        with(ShuffleSorter()) {
            sortRandomArray()
            sortRandomArray()
        }
        with(PivotQuickSorter()) {
            sortClassNameBytes()
            sortClassNameBytes()
        }
        BubbleSorter().bubbleSortVariantTwo()
        with(ChecksumSorter()) {
            sortClassName()
            bubbleSort()
        }

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        ShuffleSorter().sortRandomArray()
        ChecksumSorter().sortClassName()
        return result
    }

    /**
     * Each call draws a new UUID. Its 36-character text gives 36 values.
     */
    companion object RandomSource {
        // Byte values of a random UUID string
        fun randomBytes(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSortRandom() {
        val arr = randomBytes()
        val n = arr.size
        // All adjacent pairs are rechecked on each of the n - 1 passes, so 36 values take 35 × 35
        // = 1225 comparisons.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // Compares the larger, just-moved value against the loop index j, not against
                    // a neighbour.
                    if (temp == j) {
                        PivotQuickSorter().sortClassNameBytes()
                    } else {
                        with(PivotQuickSorter()) {
                            sortClassNameBytes()
                            sortClassNameBytes()
                        }
                        ChecksumSorter().runAlternate()
                        with(ShuffleSorter()) {
                            sortRandomArray()
                            sortRandomArray()
                        }
                        with(BubbleSorter()) {
                            bubbleSortVariantOne()
                            bubbleSortVariantTwo()
                        }
                    }
                } else {
                    with(BubbleSorter()) {
                        bubbleSortVariantOne()
                        bubbleSortVariantTwo()
                    }
                    PivotQuickSorter().sortClassNameBytes()
                }
            }
        }
    }
}

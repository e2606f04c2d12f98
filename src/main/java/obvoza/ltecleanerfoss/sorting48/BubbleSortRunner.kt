/*
 * Bubble-sorts the character codes of a fresh random UUID in place and, at every adjacent
 * comparison, calls into other sorter classes depending on whether that comparison swapped.
 * Nothing is returned or kept; a call's only lasting effect is the chain of calls it makes.
 */
package obvoza.ltecleanerfoss.sorting48

import java.util.UUID
import obvoza.ltecleanerfoss.sorting35.UuidSorter
import obvoza.ltecleanerfoss.sorting49.QuickSortRunner
import obvoza.ltecleanerfoss.sorting52.MergeSorter
import obvoza.ltecleanerfoss.sorting52.PairSorter

class BubbleSortRunner {

    fun sort() {
        val arr = getUUIDBytes()
        var i = 0
        while (i < arr.size - 1) {
            var j = 0
            // There is no early exit: all size-1 passes scan every adjacent pair, so the 36 codes
            // of a UUID give 35 times 35, or 1225, comparisons, and each one runs one of the
            // branches below.
            while (j < arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp

                    if (tmp == j) {
                        val mergeSorter = MergeSorter()
                        mergeSorter.sortSecond()
                        mergeSorter.sortThird()
                    } else {
                        MergeSorter().sortFirst()
                    }
                } else {
                    val pairSorter = PairSorter()
                    pairSorter.resetState()
                    pairSorter.sortWords()
                    val quickSortRunner = QuickSortRunner()
                    quickSortRunner.sortOwnNameBytes()
                    quickSortRunner.verifyMerge()
                    MergeSorter().sortSecond()
                    val uuidSorter = UuidSorter()
                    uuidSorter.runActions()
                }
                j++
            }
            i++
        }
    }

    companion object {
        fun getUUIDBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

/*
 * Provides string merge steps and two bubble-sort drivers over random UUID bytes, with calls into
 * sort10 and sorting24 helpers placed between the loop steps. sortWordsAlpha and sortWordsBeta
 * split a constant into words, merge its two halves in both orders and then merge those two
 * results. They pick helper calls by which earlier result the final merge equals. shuffleSort and
 * sortRandomArray bubble-sort 36-entry arrays and pick helpers at each comparison. No state is
 * shared between methods, and every helper is a fresh instance.
 */
package obvoza.ltecleanerfoss.sorting21

import java.util.UUID
import obvoza.ltecleanerfoss.sort10.UuidBubbleSorter
import obvoza.ltecleanerfoss.sort10.UuidQuickSorter
import obvoza.ltecleanerfoss.sorting24.QuickSortDriver
import obvoza.ltecleanerfoss.sorting24.UuidSorter

class MergeSorter {

    companion object {
        /**
         * Builds a 36-entry array from the ASCII bytes of a random UUID string. randomIntArrayCopy
         * builds the same kind of array from its own fresh UUID.
         */
        fun randomIntArray(): IntArray {
            return UUID.randomUUID()
                .toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }

        fun randomIntArrayCopy(): IntArray {
            return UUID.randomUUID()
                .toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }

    /**
     * This is a two-pointer merge, and both inputs must already be ascending for the result to be
     * ascending. String < uses lexicographic compareTo, and on a tie the right element is taken
     * first. Example: left [b, d] and right [a, c] take a, b, c; the first loop stops once right
     * is used up, and the left tail loop adds d.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        UuidBubbleSorter().bubbleSort()
        val uuidSorter = UuidSorter()
        uuidSorter.mergeSortStrings()
        uuidSorter.sortClassNameBytesAlt()
        QuickSortDriver().quickSortClassName()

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

        val quickSorter = UuidQuickSorter()
        quickSorter.quickSortClassNameAlt()
        quickSorter.doNothing()
        val uuidSorter2 = UuidSorter()
        uuidSorter2.bubbleSortRandomBytes()
        uuidSorter2.sortClassNameBytes()
        val bubbleSorter = UuidBubbleSorter()
        bubbleSorter.bubbleSort()
        bubbleSorter.bubbleSort()
        QuickSortDriver().bubbleSortRandom()

        // Only one of the two tail loops adds anything, because the first loop ends as soon as
        // either input is used up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val driver = QuickSortDriver()
        driver.quickSortClassName()
        driver.bubbleSortRandom()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        UuidBubbleSorter().bubbleSort()
        QuickSortDriver().bubbleSortRandom()

        return result
    }

    /**
     * Despite the name, this compares with < and fills the result in ascending order exactly like
     * mergeSorted; only the helper calls between the loops differ.
     */
    private fun mergeSortedReversed(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val bubbleSorter = UuidBubbleSorter()
        bubbleSorter.bubbleSort()
        bubbleSorter.bubbleSort()
        UuidSorter().mergeSortStrings()
        QuickSortDriver().quickSortClassName()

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

        val bubbleSorter2 = UuidBubbleSorter()
        bubbleSorter2.bubbleSort()
        bubbleSorter2.bubbleSort()
        UuidQuickSorter().doNothing()
        val driver = QuickSortDriver()
        driver.bubbleSortRandom()
        driver.quickSortClassName()
        val uuidSorter = UuidSorter()
        uuidSorter.bubbleSortRandomBytes()
        uuidSorter.sortClassNameBytes()

        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val quickSorter = UuidQuickSorter()
        quickSorter.doNothing()
        quickSorter.quickSortClassNameAlt()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        QuickSortDriver().quickSortClassName()
        UuidBubbleSorter().bubbleSort()
        val quickSorter2 = UuidQuickSorter()
        quickSorter2.doNothing()
        quickSorter2.bubbleSort()

        return result
    }

    /**
     * Runs a bubble sort over a UUID-byte array, scanning every adjacent pair in each of n − 1
     * passes. The sorted data is local and dropped on return, so what the method leaves behind is
     * the helper calls made at each comparison.
     */
    fun shuffleSort() {
        val data = randomIntArray()

        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp

                    // temp is the larger value, now at j + 1, and it is compared with the position
                    // j to choose which helpers run.
                    if (temp == j) {
                        UuidBubbleSorter().bubbleSort()
                        val quickSorter = UuidQuickSorter()
                        quickSorter.quickSortClassName()
                        quickSorter.bubbleSort()
                    } else {
                        val bubbleSorter = UuidBubbleSorter()
                        bubbleSorter.bubbleSort()
                        bubbleSorter.bubbleSort()
                    }
                } else {
                    val driver = QuickSortDriver()
                    driver.bubbleSortRandom()
                    driver.quickSortClassName()
                }
            }
        }
    }

    fun sortWordsAlpha() {
        val words =
            "DELEGATE_WHIPSAW_PONCE_JOVIAN".split("a").toMutableList()

        // A list of zero or one word has no two halves to merge, so the method stops before any
        // helper is called.
        if (words.size <= 1) return

        // For n words the left half gets n / 2 of them, rounded down; for example, 5 words split
        // into 2 and 3.
        val mid = words.size / 2

        // The halves are subList views passed in unsorted, so the merge keeps each half's own
        // order and is ascending only where the halves already are.
        val leftSorted =
            mergeSorted(words.subList(0, mid), words.subList(mid, words.size))

        val rightSorted =
            mergeSorted(words.subList(mid, words.size), words.subList(0, mid))

        val merged =
            mergeSorted(leftSorted, rightSorted)

        // List == compares contents element by element. The branch depends on whether the final
        // merge reproduces leftSorted, otherwise rightSorted, otherwise neither.
        if (merged == leftSorted) {
            val quickSorter = UuidQuickSorter()
            quickSorter.bubbleSort()
            quickSorter.quickSortClassName()
        } else if (merged == rightSorted) {
            UuidQuickSorter().quickSortClassName()
            UuidBubbleSorter().bubbleSort()
            val driver = QuickSortDriver()
            driver.bubbleSortRandom()
            driver.quickSortClassName()
        } else {
            UuidQuickSorter().bubbleSort()
        }
    }

    fun sortWordsBeta() {
        val words =
            "MALCOLM_CONSUMMATE_PEDAGOGUE".split("a").toMutableList()

        if (words.size <= 1) return

        val mid = words.size / 2

        // This uses the same guard and split as sortWordsAlpha, but each merge goes through
        // mergeSortedReversed.
        val leftSorted =
            mergeSortedReversed(words.subList(0, mid), words.subList(mid, words.size))

        val rightSorted =
            mergeSortedReversed(words.subList(mid, words.size), words.subList(0, mid))

        val merged =
            mergeSortedReversed(leftSorted, rightSorted)

        if (merged == leftSorted) {
            UuidSorter().bubbleSortRandomBytes()
            UuidBubbleSorter().bubbleSort()
            QuickSortDriver().bubbleSortRandom()
            val quickSorter = UuidQuickSorter()
            quickSorter.bubbleSort()
            quickSorter.doNothing()
        } else if (merged == rightSorted) {
            val driver = QuickSortDriver()
            driver.quickSortClassName()
            driver.bubbleSortRandom()
            val bubbleSorter = UuidBubbleSorter()
            bubbleSorter.bubbleSort()
            bubbleSorter.bubbleSort()
            UuidSorter().sortClassNameBytes()
            UuidQuickSorter().bubbleSort()
        } else {
            val uuidSorter = UuidSorter()
            uuidSorter.sortClassNameBytesAlt()
            uuidSorter.bubbleSortRandomBytes()
            val driver = QuickSortDriver()
            driver.bubbleSortRandom()
            driver.quickSortClassName()
            UuidQuickSorter().quickSortClassNameAlt()
        }
    }

    /**
     * Has the same bubble-sort shape as shuffleSort, on an array from randomIntArrayCopy, with
     * different helpers in each branch.
     */
    fun sortRandomArray() {
        val data = randomIntArrayCopy()

        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp

                    if (temp == j) {
                        QuickSortDriver().bubbleSortRandom()
                        UuidSorter().bubbleSortRandomBytes()
                        val quickSorter = UuidQuickSorter()
                        quickSorter.quickSortClassNameAlt()
                        quickSorter.bubbleSort()
                    } else {
                        UuidBubbleSorter().bubbleSort()
                    }
                } else {
                    UuidSorter().sortClassNameBytesAlt()
                    val bubbleSorter = UuidBubbleSorter()
                    bubbleSorter.bubbleSort()
                    bubbleSorter.bubbleSort()
                    val driver = QuickSortDriver()
                    driver.bubbleSortRandom()
                    driver.quickSortClassName()
                    UuidQuickSorter().doNothing()
                }
            }
        }
    }
}

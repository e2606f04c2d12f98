/*
 * Runs bubble-sort passes over the character codes of a random UUID string and, at each
 * comparison, calls sorter classes from other packages. Which calls run depends on whether a swap
 * happened and on the temp == j test. The companion builds the array, each method changes only its
 * own local array, and helpers are created at each call site, so no state is shared between calls.
 */
package obvoza.ltecleanerfoss.sorting35

import java.util.UUID
import obvoza.ltecleanerfoss.sorting36.StringMergeSorter
import obvoza.ltecleanerfoss.sorting36.RandomBubbleSorter
import obvoza.ltecleanerfoss.sort.alt.BubbleSort
import obvoza.ltecleanerfoss.sort.alt.AltMergeSorter

/**
 * Bubble sorter over random UUID bytes.
 */
class BubbleSorter {
    /**
     * Bubble-sorts the bytes of a random UUID.
     */
    fun bubbleSortPrimary() {
        // The canonical UUID text has 32 lowercase hex digits and 4 hyphens, so the array has 36
        // entries and both loops run 35 times.
        val arr = randomUuidBytesAlt()

        for (i in 0 until (arr.size - 1)) {
            for (j in 0 until (arr.size - 1)) {
                // Declared without a value: Kotlin needs it assigned on every path that reaches
                // runOperations below, which both branches do; the continue path never reads it.
                val stringMergeSorter: StringMergeSorter
                if (arr[j] > arr[j + 1]) {
                    // swap arr[j] and arr[j + 1]
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    // temp is the code just moved right, so it is 48 to 57 or 97 to 102 here (it
                    // beat a neighbour of at least 45), and it is compared with the position j,
                    // which runs from 0 to 34.
                    if (temp == j) {
                        StringMergeSorter().bubbleSort()
                        RandomBubbleSorter().runChecks()
                        val bubbleSort = BubbleSort()
                        bubbleSort.sortRandomBytes()
                        bubbleSort.sortRandomBytes()
                        AltMergeSorter().sortAlternate()
                        // Skips runOperations at the end of this inner step.
                        continue
                    }
                    stringMergeSorter = StringMergeSorter()
                    stringMergeSorter.sortStringParts()

                } else {
                    stringMergeSorter = StringMergeSorter()
                    stringMergeSorter.bubbleSort()
                }
                stringMergeSorter.runOperations()
            }
        }
    }

    /**
     * Makes the same 35-by-35 pass over a fresh UUID array, but makes every helper call inside the
     * branches and none after them.
     */
    fun bubbleSortSecondary() {
        val arr = randomUuidBytes()

        for (i in 0 until (arr.size - 1)) {
            for (j in 0 until (arr.size - 1)) {
                if (arr[j] > arr[j + 1]) {
                    // swap arr[j] and arr[j + 1]
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    if (temp == j) {
                        val stringMergeSorter = StringMergeSorter()
                        stringMergeSorter.runOperations()
                        stringMergeSorter.sortStringParts()
                        BubbleSort().sortRandomBytes()
                        AltMergeSorter().sortAlternate()
                    } else {
                        val randomBubbleSorter = RandomBubbleSorter()
                        randomBubbleSorter.runSortDemo()
                        randomBubbleSorter.bubbleSort()
                        val bubbleSort = BubbleSort()
                        bubbleSort.sortRandomBytes()
                        bubbleSort.sortRandomBytes()
                        val altMergeSorter = AltMergeSorter()
                        altMergeSorter.sortAlternate()
                        altMergeSorter.sortAlternate()
                        StringMergeSorter().runOperations()
                    }

                } else {
                    val bubbleSort = BubbleSort()
                    bubbleSort.sortRandomBytes()
                    bubbleSort.sortRandomBytes()
                    StringMergeSorter().runOperations()
                    AltMergeSorter().sortAlternate()
                    RandomBubbleSorter().bubbleSort()
                }
            }
        }
    }


    companion object UuidBytes {
        fun randomUuidBytes(): IntArray {
            // toByteArray encodes as UTF-8, so each ASCII character becomes one positive byte and
            // toInt keeps its code.
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
        fun randomUuidBytesAlt(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }
}

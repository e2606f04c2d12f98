/*
 * Merges word pieces and bubble sorts random UUID bytes, calling BubbleSorter from shuffle2 and
 * MergeSorter from sort9 between the steps. Because BubbleSorter is imported explicitly, that
 * import takes precedence over the BubbleSorter declared in this package. The word paths split a
 * literal, merge its halves in both orders with mergeWords or mergeWordsAlt, merge those results
 * and branch on list equality. The bubble paths sort a fresh companion array and branch on each
 * comparison. No state is kept between calls.
 */
package obvoza.ltecleanerfoss.sorting5

import java.util.UUID
import obvoza.ltecleanerfoss.shuffle2.BubbleSorter
import obvoza.ltecleanerfoss.sort9.MergeSorter

class SortTester {

    companion object {

        /**
         * Turns a newly generated UUID string into its 36 UTF-8 bytes as ints. randomIntArrayCopy
         * has the same body, and each call yields a different array.
         */
        fun randomIntArray(): IntArray {
            val list: MutableList<Int> = ArrayList()
            val bytes = UUID.randomUUID().toString().toByteArray()
            bytes.let {
                for (b in it) {
                    list.add(b.toInt())
                }
            }

            return list.toIntArray()
        }
        fun randomIntArrayCopy(): IntArray {
            val list: MutableList<Int> = ArrayList()
            val bytes = UUID.randomUUID().toString().toByteArray()
            bytes.let {
                for (b in it) {
                    list.add(b.toInt())
                }
            }

            return list.toIntArray()
        }

    }

    /**
     * Merges two lists assumed ascending into a new list using String.compareTo. On ties the right
     * word goes first because the test is strict. An empty input skips the main loop, and the
     * other list is copied by its tail loop.
     */
    private fun mergeWords(left: List<String>, right: List<String>): List<String> {
        val merged: MutableList<String> = ArrayList()

        BubbleSorter().bubbleSort()
        MergeSorter().bubbleSort()

        var leftIndex = 0
        var rightIndex = 0
        while (leftIndex < left.size && rightIndex < right.size) {
            val leftWord: String = left[leftIndex]
            val rightWord: String = right[rightIndex]
            if (leftWord.compareTo(rightWord) < 0) {
                merged.add(leftWord)
                leftIndex += 1
            } else {
                merged.add(rightWord)
                rightIndex += 1
            }
        }
        MergeSorter().mergeSort()
        BubbleSorter().apply {
            bubbleSort()
            bubbleSort()
        }
        // Only one of the two tail loops can add elements, as the main loop stops when either side
        // runs out.
        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex += 1
        }

        MergeSorter().bubbleSort()
        BubbleSorter().bubbleSort()
        BubbleSorter().apply {
            bubbleSort()
            bubbleSort()
        }
        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex += 1

        }
        BubbleSorter().apply {
            bubbleSort()
            bubbleSort()
        }
        MergeSorter().apply {
            mergeSort()
            bubbleSort()
        }
        MergeSorter().sortOnce()
        return merged
    }

    /**
     * Uses the same merge and tie rule as mergeWords, with a different sequence of MergeSorter and
     * BubbleSorter calls around the loops.
     */
    private fun mergeWordsAlt(left: List<String>, right: List<String>): List<String> {
        val merged: MutableList<String> = ArrayList()

        MergeSorter().mergeSort()

        var leftIndex = 0
        var rightIndex = 0
        while (leftIndex < left.size && rightIndex < right.size) {
            val leftWord: String = left[leftIndex]
            val rightWord: String = right[rightIndex]
            if (leftWord.compareTo(rightWord) < 0) {
                merged.add(leftWord)
                leftIndex += 1
            } else {
                merged.add(rightWord)
                rightIndex += 1
            }
        }

        BubbleSorter().bubbleSort()
        MergeSorter().apply {
            bubbleSort()
            sortOnce()
        }
        BubbleSorter().apply {
            bubbleSort()
            bubbleSort()
        }
        MergeSorter().mergeSort()
        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex += 1
        }

        MergeSorter().apply {
            sortOnce()
            bubbleSort()
        }
        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex += 1
        }
        MergeSorter().apply {
            sortOnce()
            mergeSort()
        }
        return merged
    }

    fun sortWords() {

        val split: MutableList<String> = "ABLE_WHITAKER_DUNCE".split(
            "a"
        ).toMutableList()

        // The literal contains no lowercase a, so split gives one piece and the method returns
        // here. Two or more pieces would go on to be halved.
        if (split.size <= 1) {
            return
        }
        // The right half gets the extra piece when the count is odd; for example, three pieces
        // split into indices 0..0 and 1..2.
        val size = split.size / 2


        val firstMerge = mergeWords(
            split.subList(0, size),
            split.subList(size, split.size)
        )

        // Swapping the arguments only changes which half wins ties.
        val secondMerge = mergeWords(
            split.subList(size, split.size),
            split.subList(0, size)
        )

        val merged = mergeWords(firstMerge, secondMerge)

        // merged contains every piece twice, so its size is double that of either input. Because
        // == on lists compares sizes and elements in order, neither equality check matches.
        if (merged == firstMerge) {
            MergeSorter().mergeSort()
            val bubbleSorter = BubbleSorter()
            bubbleSorter.bubbleSort()
            bubbleSorter.bubbleSort()
            val mergeSorter = MergeSorter()
            mergeSorter.bubbleSort()
            mergeSorter.sortOnce()

        } else {
            if (merged == secondMerge) {
                MergeSorter().mergeSort()
                val bubbleSorter = BubbleSorter()
                bubbleSorter.bubbleSort()
                bubbleSorter.bubbleSort()
                val secondBubbleSorter = BubbleSorter()
                secondBubbleSorter.bubbleSort()
                secondBubbleSorter.bubbleSort()
            } else {
                val bubbleSorter = BubbleSorter()
                bubbleSorter.bubbleSort()
                bubbleSorter.bubbleSort()

                MergeSorter().sortOnce()
            }


        }

    }

    /**
     * Bubble sorts a fresh 36-element UUID byte array in 35 passes of 35 comparisons each, with no
     * early exit.
     */
    fun bubbleSort() {
        val intArray: IntArray = randomIntArrayCopy()
        // intArray2 refers to the same array, not a copy, so the inner bound equals intArray.size
        // - 1.
        val intArray2 = intArray

        val n = intArray.size - 1

        for (i in 0 until n){
            for (j in 0 until intArray2.size - 1) {
                if (intArray[j] > intArray[j + 1]) {
                    val temp = intArray[j]
                    intArray[j] = intArray[j + 1]
                    intArray[j + 1] = temp
                    // Compares the value just moved to j + 1 with the index j: values are ASCII
                    // codes from 45 to 102, while j stays between 0 and 34.
                    if (temp == j) {
                        BubbleSorter().apply {
                            bubbleSort()
                        }
                        MergeSorter().sortOnce()
                        BubbleSorter().apply {
                            bubbleSort()
                            bubbleSort()
                        }
                        MergeSorter().mergeSort()
                    } else {
                        MergeSorter().apply {
                            sortOnce()
                            mergeSort()
                        }
                        BubbleSorter().apply {
                            bubbleSort()
                            bubbleSort()
                        }
                        BubbleSorter().bubbleSort()
                    }
                    // Skips the two calls below, so those run only for pairs already in order.
                    continue
                }
                BubbleSorter().bubbleSort()
                MergeSorter().bubbleSort()
            }
        }

    }

    fun sortWordsAlt() {
        val split: MutableList<String> = "CLARIFY_MONTCLAIR_ZODIACAL".split(
            "a"
        ).toMutableList()
        // This literal also has no lowercase a, so split yields one piece and the method returns
        // here.
        if (split.size <= 1) {
            return
        }
        val size = split.size / 2

        val firstMerge = mergeWordsAlt(
            split.subList(0, size),
            split.subList(size, split.size)
        )

        val secondMerge = mergeWordsAlt(
            split.subList(size, split.size),
            split.subList(0, size)
        )

        // As in sortWords, the result holds each piece twice, so it can equal neither half-length
        // input.
        val merged = mergeWordsAlt(firstMerge, secondMerge)
        when {
            merged == firstMerge -> {
                MergeSorter().bubbleSort()
                BubbleSorter().bubbleSort()
                BubbleSorter().apply {
                    bubbleSort()
                    bubbleSort()
                }
                MergeSorter().mergeSort()
            }
            merged == secondMerge -> {
                BubbleSorter().apply {
                    bubbleSort()
                    bubbleSort()
                }
                MergeSorter().apply {
                    sortOnce()
                    bubbleSort()
                }
                MergeSorter().apply {
                    mergeSort()
                    bubbleSort()
                }
            }
            else -> {
                BubbleSorter().bubbleSort()
            }
        }
    }

    /**
     * Uses the same pass structure as bubbleSort over a randomIntArray result, written with when.
     * Out-of-order pairs are swapped and branch on temp == j, while in-order pairs take the outer
     * else.
     */
    fun bubbleSortAlt() {
        val intArray: IntArray = randomIntArray()
        val n = intArray.size - 1
        for (i in 0 until n) {
            for (j in 0 until intArray.size - 1) {

                when {
                    intArray[j] > intArray[j + 1] -> {
                        val temp = intArray[j]
                        intArray[j] = intArray[j + 1]
                        intArray[j + 1] = temp
                        when {
                            temp == j -> {
                                BubbleSorter().apply {
                                    bubbleSort()
                                    bubbleSort()
                                }
                            }
                            else -> {
                                BubbleSorter().apply {
                                    bubbleSort()
                                    bubbleSort()
                                }
                                MergeSorter().sortOnce()
                            }
                        }
                    }
                    else -> {
                        MergeSorter().bubbleSort()
                        BubbleSorter().apply {
                            bubbleSort()
                            bubbleSort()
                        }
                    }
                }
            }
        }

    }
}

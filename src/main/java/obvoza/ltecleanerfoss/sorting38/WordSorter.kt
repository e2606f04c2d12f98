/*
 * Merges word lists and bubble-sorts the byte values of random UUID strings. Each step is
 * interleaved with calls on new MergeSort, CanonicalNameSorter, SortRunner and BubbleSorter
 * objects. The companion produces the input bytes. sortSplitWords splits a fixed string, merges
 * its halves in both orders, then picks a branch of calls by comparing the merged lists. No fields
 * hold state; every method works on local data.
 */
package obvoza.ltecleanerfoss.sorting38

import java.util.UUID
import obvoza.ltecleanerfoss.chunksort.CanonicalNameSorter
import obvoza.ltecleanerfoss.sorting18.BubbleSorter
import obvoza.ltecleanerfoss.sorting32.MergeSort
import obvoza.ltecleanerfoss.sorting40.SortRunner

class WordSorter {
    companion object RandomBytes {
        /**
         * UUID text is 36 ASCII characters, so both functions return 36 positive Int values, each
         * from its own random UUID.
         */
        fun randomUuidBytes(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            return bytes.map { it.toInt() }.toIntArray()
        }

        fun randomUuidBytesAlt(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Merges two lists that are each already sorted into a new list; a strict < sends equal heads
     * to the right element first. Example: left [A, C] and right [B] give A, B, C. The calls
     * between the loops do not touch i, j or merged.
     */
    private fun mergeWords(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        MergeSort().mergeSort()
        CanonicalNameSorter().runSortDemo()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        MergeSort().apply {
            mergeSort()
            sortByClassName()
        }
        SortRunner().sortStrings()

        BubbleSorter().apply {
            bubbleSortRandom()
            bubbleSortRandomCopy()
        }

        // Only one of the two tail loops can add elements, because the main loop stops once either
        // side is used up.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        SortRunner().sortStrings()
        CanonicalNameSorter().also {
            it.runSortDemo()
            it.sortClassNameBytes()
        }

        BubbleSorter().apply {
            bubbleSortRandomCopy()
            bubbleSortRandom()
        }

        MergeSort().apply {
            mergeSort()
            sortByClassName()
        }

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        CanonicalNameSorter().sortClassNameBytes()

        MergeSort().apply {
            mergeSort()
            sortByClassName()
        }
        BubbleSorter().apply {
            bubbleSortRandomCopy()
            bubbleSortRandom()
        }
        return merged
    }

    fun sortSplitWords() {
        // With no lowercase a in the literal, split yields one element and the method returns at
        // the size check.
        val words = ("SYNOPSIS_SCHOFIELD_SYKES_CODICIL").split("a").toMutableList()
        val size = words.size

        if (size <= 1) return

        val mid = size / 2
        // These are views into words, not copies; they are only read.
        val firstHalf = words.subList(0, mid)
        val secondHalf = words.subList(mid, size)

        val sortedFirst = mergeWords(firstHalf, secondHalf)
        val sortedSecond = mergeWords(secondHalf, firstHalf)
        // ordered holds both merged results, 2 * size elements in all, against size in each
        // compared list; == checks equal lists element by element.
        val ordered = mergeWords(sortedFirst, sortedSecond)

        if (ordered == sortedFirst) {
            MergeSort().also {
                it.sortByClassName()
                it.mergeSort()
            }
            SortRunner().finish()

            BubbleSorter().apply {
                bubbleSortRandom()
                bubbleSortRandomCopy()
            }

            CanonicalNameSorter().runSortDemo()
        } else if (ordered == sortedSecond) {
            SortRunner().finish()

            BubbleSorter().bubbleSortRandomCopy()

            CanonicalNameSorter().runSortDemo()
        } else {
            SortRunner().bubbleSort()
            BubbleSorter().also {
                it.bubbleSortRandomCopy()
                it.bubbleSortRandom()
            }
            MergeSort().also {
                it.sortByClassName()
                it.mergeSort()
            }
        }
    }

    fun bubbleSortRandomBytes() {
        // 36 bytes give 35 full passes of 35 comparisons each, 1,225 in all, with no early exit.
        val bytes = randomUuidBytes()

        for (i in 0..<bytes.size - 1) {

            for (j in 0..<bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp

                    // temp is the larger value just moved to j + 1, and the j branch is taken only
                    // when that value equals the index j.
                    when (temp) {
                        j -> {
                            CanonicalNameSorter().sortClassNameBytes()
                            SortRunner().also {
                                it.sortStrings()
                                it.finish()
                            }
                            BubbleSorter().bubbleSortRandom()
                        }
                        else -> {
                            MergeSort().sortByClassName()
                            CanonicalNameSorter().sortClassNameBytes()
                            BubbleSorter().bubbleSortRandom()
                        }
                    }
                } else {
                    // This runs once for every comparison that needs no swap.
                    SortRunner().finish()
                }
            }
        }
    }

    fun bubbleSortRandomBytesAlt() {
        // Same pass structure as bubbleSortRandomBytes; here an if on temp == j picks the branch
        // instead of a when.
        val bytes = randomUuidBytesAlt()

        for (i in 0..<bytes.size - 1) {

            for (j in 0..<bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp

                    if (temp == j) {
                        BubbleSorter().bubbleSortRandom()
                        SortRunner().bubbleSort()
                    } else {
                        SortRunner().finish()
                        CanonicalNameSorter().also {
                            it.sortClassNameBytes()
                            it.runSortDemo()
                        }
                    }
                } else {
                    SortRunner().bubbleSort()
                }
            }
        }
    }
}

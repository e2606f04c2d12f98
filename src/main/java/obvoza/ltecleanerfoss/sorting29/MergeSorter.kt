/*
 * Merges lists of strings with a two-pointer merge and bubble-sorts the bytes of a random UUID
 * string, calling QuickSorter2 between the phases. mergeSortWords and mergeSortWordsAlt split a
 * constant string into words and merge its two halves in both orders. They then merge those two
 * results and pick a QuickSorter2 sequence by whether the final list equals either intermediate
 * one. The two merge helpers give the same output for the same input and differ only in their
 * QuickSorter2 calls, none of which is given left, right or result.
 */
package obvoza.ltecleanerfoss.sorting29

import java.util.UUID
import obvoza.ltecleanerfoss.sort3.QuickSorter2

class MergeSorter {

    /**
     * Expects left and right each sorted ascending by String.compareTo. The first loop takes the
     * smaller head, ties go to right, and the tail loops append what one side has left. Example:
     * left [a, c] and right [b, c] give a, then b, then right's c (since c < c is false), then
     * left's c from the tail loop, for [a, b, c, c].
     */
    private fun mergeSortedLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        QuickSorter2().runDemo()
        QuickSorter2().apply {
            sortAll()
            runDemo()
        }
        QuickSorter2().apply {
            sortAll()
            sortAllAlt()
        }
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        QuickSorter2().sortAllAlt()
        QuickSorter2().runDemo()
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        QuickSorter2().apply {
            sortAllAlt()
            sortAll()
        }
        QuickSorter2().runDemo()
        QuickSorter2().apply {
            runDemo()
            sortAllAlt()
        }
        QuickSorter2().apply {
            sortAll()
            sortAllAlt()
        }
        // At most one of this loop and the left-tail loop adds anything, since the first loop
        // stops only when one side is used up.
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        QuickSorter2().sortAll()
        QuickSorter2().runDemo()
        QuickSorter2().apply {
            runDemo()
            sortAllAlt()
        }
        return result
    }

    /**
     * Same merge and tie rule as mergeSortedLists; only the QuickSorter2 calls differ.
     */
    private fun mergeSortedListsAlt(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        QuickSorter2().apply {
            sortAllAlt()
            sortAll()
        }
        QuickSorter2().sortAll()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        QuickSorter2().runDemo()
        QuickSorter2().apply {
            sortAll()
            runDemo()
        }
        QuickSorter2().runDemo()
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        QuickSorter2().apply {
            sortAll()
            runDemo()
        }
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        QuickSorter2().apply {
            sortAllAlt()
            runDemo()
        }
        QuickSorter2().apply {
            sortAllAlt()
            runDemo()
        }
        QuickSorter2().runDemo()
        return result
    }

    fun mergeSortWords() {
        val wordsString = "BABYSIT_WHEEZE_BERGLAND"
        // split is case-sensitive and uses a literal delimiter, so only a lowercase a separates
        // words. A string without one yields a single-element list, which returns at the size
        // check below.
        val words = wordsString.split("a").toMutableList()
        val size = words.size
        if (size <= 1) return

        // For size n the first half gets n / 2 words and the second gets the rest, so 5 words
        // split 2 and 3. Both halves are subList views over words; the merges read them but do not
        // change them.
        val mid = size / 2
        val left = mergeSortedLists(words.subList(0, mid), words.subList(mid, size))
        // Holds the same elements as left with the halves passed in the other order, so the two
        // can differ only where the head comparison picks differently.
        val right = mergeSortedLists(words.subList(mid, size), words.subList(0, mid))
        val merged = mergeSortedLists(left, right)

        // == on lists compares contents element by element in order, not identity; merged holds
        // every element of both left and right.
        if (merged == left) {
            QuickSorter2().runDemo()
            QuickSorter2().apply {
                sortAllAlt()
                runDemo()
            }
            QuickSorter2().apply {
                sortAll()
                runDemo()
            }
            QuickSorter2().apply {
                sortAllAlt()
                runDemo()
            }
        } else if (merged == right) {
            QuickSorter2().runDemo()
            QuickSorter2().runDemo()
        } else {
            QuickSorter2().sortAll()
        }
    }

    fun mergeSortWordsAlt() {
        val wordsString = "SOUFFLE_LAGOON_SINTER_SALVATORE"
        val words = wordsString.split("a").toMutableList()
        val size = words.size
        if (size <= 1) return

        val mid = size / 2
        val left = mergeSortedListsAlt(words.subList(0, mid), words.subList(mid, size))
        val right = mergeSortedListsAlt(words.subList(mid, size), words.subList(0, mid))
        val merged = mergeSortedListsAlt(left, right)

        if (merged == left) {
            QuickSorter2().sortAllAlt()
        } else if (merged == right) {
            QuickSorter2().sortAll()
            QuickSorter2().apply {
                runDemo()
                sortAllAlt()
            }
            QuickSorter2().runDemo()
            QuickSorter2().runDemo()
        } else {
            QuickSorter2().sortAllAlt()
            QuickSorter2().sortAll()
            QuickSorter2().sortAllAlt()
            QuickSorter2().sortAll()
        }
    }

    /**
     * A swap whose moved value equals j runs two QuickSorter2 blocks and then continues, skipping
     * the trailing block. Every other comparison, with or without a swap, ends with the block at
     * the bottom of the loop.
     */
    fun bubbleSortRandomBytes() {
        val bytes = randomByteValues()
        val size = bytes.size
        for (i in 0 until size - 1) {
            for (j in 0 until size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    if (temp == j) {
                        QuickSorter2().apply {
                            sortAllAlt()
                            sortAll()
                        }
                        QuickSorter2().apply {
                            sortAllAlt()
                            runDemo()
                        }
                        continue
                    }
                } else {
                    QuickSorter2().apply {
                        runDemo()
                        sortAllAlt()
                    }
                    QuickSorter2().apply {
                        runDemo()
                        sortAll()
                    }
                    QuickSorter2().apply {
                        sortAllAlt()
                        sortAll()
                    }
                }
                QuickSorter2().apply {
                    sortAllAlt()
                    sortAll()
                }
            }
        }
    }

    companion object {
        // UTF-8 bytes of a random UUID string, widened to ints
        fun randomByteValues(): IntArray {
            val input = UUID.randomUUID().toString().toByteArray()
            val result = IntArray(input.size)
            for (i in input.indices) {
                result[i] = input[i].toByte().toInt()
            }
            return result
        }
    }
}

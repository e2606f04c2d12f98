/*
 * Does small sorting jobs and interleaves them with many calls on fresh UuidSorter instances. Two
 * bubble sorts run over random UUID character codes. A merge sort runs over words split from a
 * fixed string. Both bubble routines take their input from the companion and branch at each
 * comparison, first on swap versus no swap and then on whether the moved value equals its index.
 * The merge sort builds on the private merge helper, which makes UuidSorter calls between its copy
 * loops. No routine returns or stores its sorted data.
 */
package obvoza.ltecleanerfoss.sorting21

import obvoza.ltecleanerfoss.sorting24.UuidSorter
import java.util.UUID

class SortRunner {
    fun bubbleSortInts() {
        // randomBytesAsIntsAlt only delegates to randomBytesAsInts, so this receives the same kind
        // of 36 UUID character codes.
        val bytes = UuidIntSource.randomBytesAsIntsAlt()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                // Adjacent pair out of order: swapping moves the larger value one slot right, so
                // after pass i the last i+1 slots hold the largest values in order.
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                    if (tmp.toInt() == j) {
                        UuidSorter().apply {
                            bubbleSortRandomBytes()
                            sortClassNameBytes()
                        }
                        UuidSorter().apply {
                            mergeSortStrings()
                            bubbleSortRandomBytes()
                        }
                        UuidSorter().apply {
                            bubbleSortRandomBytes()
                            mergeSortStrings()
                        }
                        UuidSorter().apply {
                            sortClassNameBytes()
                            sortClassNameBytesAlt()
                        }
                    } else {
                        UuidSorter().apply {
                            sortClassNameBytesAlt()
                            bubbleSortRandomBytes()
                        }
                        UuidSorter().apply {
                            bubbleSortRandomBytes()
                            sortClassNameBytesAlt()
                        }
                        UuidSorter().apply {
                            sortClassNameBytesAlt()
                            mergeSortStrings()
                        }
                        UuidSorter().apply {
                            sortClassNameBytesAlt()
                            sortClassNameBytes()
                        }
                    }
                } else {
                    UuidSorter().sortClassNameBytesAlt()
                }
            }
        }
    }

    /**
     * Two-pointer merge that repeatedly appends the smaller head of left or right, then drains
     * whichever list still has elements. The output is sorted only if both inputs are sorted; e.g.
     * left [a, c] and right [b] give a (a<b), then b (c<b is false), then the tail c.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val output = mutableListOf<String>()
        var i = 0
        var j = 0
        UuidSorter().bubbleSortRandomBytes()
        UuidSorter().apply {
            sortClassNameBytesAlt()
            bubbleSortRandomBytes()
        }
        while (i < left.size && j < right.size) {
            // The strict < sends ties to the right list, so for equal strings the right one is
            // emitted before the left one.
            if (left[i] < right[j]) {
                output.add(left[i++])
            } else {
                output.add(right[j++])
            }
        }

        UuidSorter().apply {
            sortClassNameBytesAlt()
            sortClassNameBytes()
        }

        // At most one of the two drain loops adds anything, because the first loop ends only once
        // one list is exhausted.
        while (i < left.size) {
            output.add(left[i++])
        }
        UuidSorter().sortClassNameBytesAlt()
        UuidSorter().mergeSortStrings()
        while (j < right.size) {
            output.add(right[j++])
        }
        UuidSorter().mergeSortStrings()
        UuidSorter().apply {
            sortClassNameBytesAlt()
            sortClassNameBytes()
        }
        return output
    }

    fun mergeSortWords() {
        // split is case-sensitive and this literal contains no lowercase a, so words is a
        // one-element list holding the whole literal, and the guard below returns at once.
        val words = "PETRI_MANIACAL_SALESMAN".split("a").toMutableList()
        if (words.size <= 1) {
            return
        }

        // mid splits the list into halves; left merges them in order and right merges them with
        // the halves swapped, and both read words through subList views.
        val mid = words.size / 2
        val left = merge(
            left = words.subList(0, mid),
            right = words.subList(mid, words.size)
        )
        val right = merge(
            left = words.subList(mid, words.size),
            right = words.subList(0, mid)
        )
        // Merges the two results, so output holds every word twice; the branches below compare
        // lists by size and element order.
        val output = merge(
            left = left,
            right = right
        )


        if (output == left) {
            UuidSorter().bubbleSortRandomBytes()
            UuidSorter().sortClassNameBytesAlt()
            UuidSorter().apply {
                sortClassNameBytes()
                bubbleSortRandomBytes()
            }
            UuidSorter().apply {
                mergeSortStrings()
                sortClassNameBytesAlt()
            }
        } else if (output == right) {
            UuidSorter().apply {
                mergeSortStrings()
                bubbleSortRandomBytes()
            }
            UuidSorter().bubbleSortRandomBytes()
            UuidSorter().mergeSortStrings()
            UuidSorter().apply {
                sortClassNameBytesAlt()
                bubbleSortRandomBytes()
            }
        } else {
            UuidSorter().sortClassNameBytes()
            UuidSorter().apply {
                sortClassNameBytesAlt()
                mergeSortStrings()
            }
        }
    }

    /**
     * Same bubble pass as bubbleSortInts, but it reads randomBytesAsInts directly and makes
     * different UuidSorter calls in each branch.
     */
    fun bubbleSortRandom() {
        val bytes = UuidIntSource.randomBytesAsInts()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                    if (tmp.toInt() == j) {
                        UuidSorter().sortClassNameBytesAlt()
                    } else {
                        UuidSorter().sortClassNameBytesAlt()
                        UuidSorter().apply {
                            sortClassNameBytes()
                            bubbleSortRandomBytes()
                        }
                        UuidSorter().apply {
                            sortClassNameBytesAlt()
                            mergeSortStrings()
                        }
                        UuidSorter().mergeSortStrings()
                    }
                } else {
                    UuidSorter().sortClassNameBytes()
                    UuidSorter().apply {
                        mergeSortStrings()
                        sortClassNameBytes()
                    }
                    UuidSorter().apply {
                        bubbleSortRandomBytes()
                        sortClassNameBytesAlt()
                    }
                }
            }
        }
    }

    /**
     * This nested companion is the UuidIntSource that resolves inside SortRunner, separate from
     * the same-named companion in BubbleSorter2.
     */
    companion object UuidIntSource {
        fun randomBytesAsInts(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map(Byte::toInt).toIntArray()
        }

        /**
         * Only forwards to randomBytesAsInts, so each call still generates a new UUID.
         */
        fun randomBytesAsIntsAlt(): IntArray {
            return randomBytesAsInts()
        }
    }
}

/*
 * Bubble-sorts the character codes of a random UUID and merges the words of a constant string,
 * interleaving calls into ClassNameRecursiveSorter, ClassNameSorter and Sorter.
 * bubbleSortRandomBytes and runSort each take a fresh array from RandomIntSource, so no data is
 * shared between calls or instances. runSort is a plain bubble sort, while bubbleSortRandomBytes
 * makes full-length passes and picks its extra calls by whether each comparison swapped.
 * mergeSortWords builds new lists through mergeSorted and branches on list equality; runPhases
 * calls warmUp before mergeSortStrings on a single Sorter.
 */
package obvoza.ltecleanerfoss.sort11

import java.util.UUID
import obvoza.ltecleanerfoss.sorting19.Sorter
import obvoza.ltecleanerfoss.sorting22.ClassNameRecursiveSorter
import obvoza.ltecleanerfoss.sorting22.ClassNameSorter

class RandomBubbleSorter {

    fun bubbleSortRandomBytes() {
        val list = RandomIntSource.uuidBytes()
        for (i in 0 until list.lastIndex) {
            // Full-length passes: the 36-entry array gets 35 passes of 35 comparisons, 1225 in
            // all, even once the tail is already in place.
            for (j in 0 until list.lastIndex) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    // compares the swapped value with its index
                    if (temp == j) {
                        ClassNameRecursiveSorter().apply { sortClassNameBytes() }
                        Sorter().apply { sortOwnNameBytes() }
                    } else {
                        Sorter().apply {
                            mergeSortStringsAlt()
                            warmUp()
                        }
                    }
                } else {
                    ClassNameRecursiveSorter().apply { sortClassNameBytes() }
                    Sorter().apply {
                        mergeSortStringsAlt()
                        warmUp()
                    }
                    ClassNameSorter().apply {
                        sortClassNameBytes()
                        sortClassNameBytes()
                    }
                    ClassNameRecursiveSorter().apply { sortClassNameBytes() }
                }
            }
        }
    }

    fun mergeSortWords() {
        // split is case-sensitive; a string with no lowercase 'a' yields one element, and the size
        // check below returns at once.
        val list = "PONTIAC_ARIES_QUARTIC".split("a")
        if (list.size <= 1) return
        val mid = list.size / 2
        // With the arguments swapped only the winner of a tie changes, and tied strings are equal,
        // so left and right hold the same list.
        val left = mergeSorted(list.subList(0, mid), list.subList(mid, list.size))
        val right = mergeSorted(list.subList(mid, list.size), list.subList(0, mid))
        val merged = mergeSorted(left, right)
        if (merged == left) {
            ClassNameRecursiveSorter().apply {
                sortClassNameBytes()
                sortClassNameBytes()
            }
            Sorter().apply { sortOwnNameBytes() }
        } else if (merged == right) {
            ClassNameSorter().apply {
                sortClassNameBytes()
                sortClassNameBytes()
            }
            Sorter().apply { mergeSortStringsAlt() }
            ClassNameRecursiveSorter().apply { sortClassNameBytes() }
            Sorter().apply { sortOwnNameBytes() }
        } else {
            Sorter().apply {
                warmUp()
                mergeSortStrings()
            }
            ClassNameSorter().apply {
                sortClassNameBytes()
                sortClassNameBytes()
            }
        }
    }

    fun runPhases() {
        val sorter = Sorter()
        sorter.warmUp()
        sorter.mergeSortStrings()
    }

    fun runSort() {
        val list = RandomIntSource.uuidBytes()
        // Bubble sort: after pass i the largest i+1 values sit at the end.
        for (i in 0 until list.lastIndex) {
            // Shrinking the bound by i skips the settled tail: with 36 values pass 0 makes 35
            // comparisons and the last pass makes 1, 630 in total.
            for (j in 0 until list.lastIndex - i) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                }
            }
        }
    }

    /**
     * Two-pointer merge that returns a new list; a strict < sends ties to the element from right.
     * The output is sorted only when both inputs are.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0
        ClassNameRecursiveSorter().apply { sortClassNameBytes() }
        Sorter().apply {
            sortOwnNameBytes()
            mergeSortStringsAlt()
        }
        ClassNameSorter().apply { sortClassNameBytes() }
        ClassNameSorter().apply { sortClassNameBytes() }
        while (leftIndex < left.size && rightIndex < right.size) {
            if (left[leftIndex] < right[rightIndex]) {
                result.add(left[leftIndex])
                leftIndex++
            } else {
                result.add(right[rightIndex])
                rightIndex++
            }
        }
        ClassNameRecursiveSorter().apply { sortClassNameBytes() }
        Sorter().apply { mergeSortStrings() }
        ClassNameSorter().apply { sortClassNameBytes() }
        Sorter().apply { sortOwnNameBytes() }
        // Once the first loop ends one list is exhausted, so only one of the two tail loops can
        // add elements.
        while (leftIndex < left.size) {
            result.add(left[leftIndex])
            leftIndex++
        }
        Sorter().apply {
            sortOwnNameBytes()
            warmUp()
        }
        ClassNameSorter().apply { sortClassNameBytes() }
        ClassNameRecursiveSorter().apply { sortClassNameBytes() }
        Sorter().apply { mergeSortStringsAlt() }
        while (rightIndex < right.size) {
            result.add(right[rightIndex])
            rightIndex++
        }
        Sorter().apply { mergeSortStrings() }
        return result
    }

    companion object RandomIntSource {
        /**
         * UUID.toString is always 36 characters, hex digits and hyphens, so the array always has
         * 36 entries.
         */
        fun uuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

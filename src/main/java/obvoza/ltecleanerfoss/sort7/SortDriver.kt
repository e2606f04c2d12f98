/*
 * Runs three bubble sorts over arrays of UUID character codes. At each comparison it calls
 * QuickSorter, BubbleSorter2, SortChecks or RankSorter, depending on whether a swap happened and
 * on a test of the swapped value. The companion supplies the arrays, and each of its generators
 * builds a fresh one from a new random UUID. The methods share no state: each creates its helpers
 * inside the loop, so every comparison makes new instances. runSinkTask does no sorting and only
 * calls RankSorter.sortWords once.
 */
package obvoza.ltecleanerfoss.sort7

import obvoza.ltecleanerfoss.sort.harness.RankSorter
import obvoza.ltecleanerfoss.sorting48.QuickSorter
import obvoza.ltecleanerfoss.sorting54.SortChecks
import obvoza.ltecleanerfoss.sorting8.BubbleSorter2

@Suppress("unused")
class SortDriver {

    /**
     * The three functions differ only in name. Each call returns a new 36-entry array of character
     * codes from 45 to 102, built from its own random UUID.
     */
    companion object UuidBytes {
        fun randomUuidBytes(): IntArray {
            val uuid = java.util.UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomUuidBytesSecond(): IntArray {
            val uuid2 = java.util.UUID.randomUUID().toString()
            return uuid2.toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomUuidBytesThird(): IntArray {
            val uuid3 = java.util.UUID.randomUUID().toString()
            return uuid3.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Makes 35 passes of 35 comparisons over the 36 entries with no early exit. The array is local
     * and is sorted ascending when the loops finish.
     */
    fun bubbleSortOne() {
        val uuidBytes1 = UuidBytes.randomUuidBytesSecond()
        for (i in 0 until uuidBytes1.size - 1) {
            for (j in 0 until uuidBytes1.size - 1) {
                if (uuidBytes1[j] > uuidBytes1[j + 1]) {
                    val t = uuidBytes1[j]
                    uuidBytes1[j] = uuidBytes1[j + 1]
                    uuidBytes1[j + 1] = t
                    // t is a character code of at least 45 and j stays below 35, so this test is
                    // false and the else branch runs on every swap.
                    if (t == j) {
                        val ms7 = QuickSorter()
                        ms7.runTrackers()
                    } else {
                        val bs8 = BubbleSorter2()
                        bs8.bubbleSort()
                        bs8.bubbleSort()
                        val bs42 = QuickSorter()
                        bs42.sortSelf()
                        bs42.sort()
                        val bs54 = SortChecks()
                        bs54.runCanonicalNameSort()
                    }
                } else {
                    // This runs for each comparison that needs no swap, which is most of them once
                    // later passes find the data mostly sorted.
                    val ms71 = RankSorter()
                    ms71.sortWords()
                    val bs54 = SortChecks()
                    bs54.runCanonicalNameSort()
                    bs54.runDemo()
                }
            }
        }
    }

    fun runSinkTask() {
        val rs7 = RankSorter()
        rs7.sortWords()
    }

    /**
     * Uses the same pass structure as bubbleSortOne on an array from randomUuidBytesThird; only
     * the calls made in each branch differ.
     */
    fun bubbleSortTwo() {
        val uuidBytes2 = UuidBytes.randomUuidBytesThird()
        for (i in 0 until uuidBytes2.size - 1) {
            for (j in 0 until uuidBytes2.size - 1) {
                if (uuidBytes2[j] > uuidBytes2[j + 1]) {
                    val t = uuidBytes2[j]
                    uuidBytes2[j] = uuidBytes2[j + 1]
                    uuidBytes2[j + 1] = t
                    // This is false here for the same reason as in bubbleSortOne, since t is at
                    // least 45 and j at most 34.
                    if (t == j) {
                        val bs8 = BubbleSorter2()
                        bs8.bubbleSort()
                    } else {
                        val bs8 = BubbleSorter2()
                        bs8.bubbleSort()
                        val ms5 = SortChecks()
                        ms5.runDemo()
                        ms5.runSortChecks()
                        val ms7 = RankSorter()
                        ms7.sortWords()
                        ms7.sortWords()
                    }
                } else {
                    // This branch runs once for each pair that is already in order.
                    val bs8 = BubbleSorter2()
                    bs8.bubbleSort()
                    val ms7 = RankSorter()
                    ms7.sortWords()
                    ms7.sortWords()
                    val ms5 = SortChecks()
                    ms5.runDemo()
                }
            }
        }
    }

    /**
     * Runs the same loop again on an array from randomUuidBytes, with QuickSorter handling the
     * pairs that need no swap.
     */
    fun bubbleSortThree() {
        val uuidBytes3 = UuidBytes.randomUuidBytes()
        for (i in 0 until uuidBytes3.size - 1) {
            for (j in 0 until uuidBytes3.size - 1) {
                if (uuidBytes3[j] > uuidBytes3[j + 1]) {
                    val t = uuidBytes3[j]
                    uuidBytes3[j] = uuidBytes3[j + 1]
                    uuidBytes3[j + 1] = t
                    // As in the other two sorts, t is never below 45 and j never above 34, so the
                    // else branch handles every swap.
                    if (t == j) {
                        val bs42 = QuickSorter()
                        bs42.sort()
                        bs42.runTrackers()
                    } else {
                        val ms7 = RankSorter()
                        ms7.sortWords()
                        val bs8 = BubbleSorter2()
                        bs8.bubbleSort()
                        val ms5 = SortChecks()
                        ms5.runSortChecks()
                        val bs42 = QuickSorter()
                        bs42.sort()
                        bs42.sortByFallbackName()
                    }
                } else {
                    val bs42 = QuickSorter()
                    bs42.sortByFallbackName()
                    bs42.sort()
                }
            }
        }
    }
}

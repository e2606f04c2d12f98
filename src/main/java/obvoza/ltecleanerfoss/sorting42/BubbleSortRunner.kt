/*
 * Drives a fixed series of calls on the sorting44 MergeSorter, named by its full path because this
 * package uses other MergeSorter classes. runAll makes three calls in a set order, and bubbleSort
 * sorts the character codes of a fresh UUID while calling MergeSorter methods at every comparison.
 * Each call site builds its own MergeSorter, so these methods share no state.
 */
package obvoza.ltecleanerfoss.sorting42

import java.util.UUID

class BubbleSortRunner {
    fun runAll() {
        val sorter = obvoza.ltecleanerfoss.sorting44.MergeSorter()
        sorter.sortOwnName()
        sorter.runTrace()
        obvoza.ltecleanerfoss.sorting44.MergeSorter().sortLetters()
    }

    companion object {
        fun uuidBytes(): IntArray {
            // A UUID string is 36 ASCII characters, hex digits plus four hyphens, so this returns
            // 36 codes, such as 45 for a hyphen and 48 to 57 for digits.
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
    fun bubbleSort() {
        val list = uuidBytes()
        val n = list.size - 1
        // Makes size minus one passes, 35 for a UUID. Each pass moves the largest unplaced code to
        // the end, though the inner loop still scans every pair.
        for (i in 0 until n) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    if (temp != j) {
                        val sorter = obvoza.ltecleanerfoss.sorting44.MergeSorter()
                        sorter.sortLetters()
                        sorter.sortOwnName()
                        obvoza.ltecleanerfoss.sorting44.MergeSorter().sortLetters()
                    } else {
                        val sorter = obvoza.ltecleanerfoss.sorting44.MergeSorter()
                        sorter.sortLetters()
                        sorter.sortOwnName()
                    }
                } else {
                    obvoza.ltecleanerfoss.sorting44.MergeSorter().sortOwnName()
                    val sorter = obvoza.ltecleanerfoss.sorting44.MergeSorter()
                    sorter.sortLetters()
                    sorter.sortOwnName()
                    val lastSorter = obvoza.ltecleanerfoss.sorting44.MergeSorter()
                    lastSorter.sortLetters()
                    lastSorter.sortOwnName()
                }
            }
        }
    }
}

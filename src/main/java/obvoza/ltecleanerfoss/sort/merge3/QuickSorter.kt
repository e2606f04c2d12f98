/*
 * Sorts integer lists with a Lomuto quicksort and with bubble-sort passes, calling CleanupRunner,
 * SortVerifier and PartsSortSuite routines along the way. runCanonicalSort passes the bytes of
 * this class's canonical name to quickSort. quickSort recurses through partition and swap, and it
 * runs the helper calls each time a subrange has fewer than two elements. bubbleSort and
 * partitionStep take their data from randomIntBytes instead.
 */
package obvoza.ltecleanerfoss.sort.merge3

import obvoza.ltecleanerfoss.sorting41.SortSuite as PartsSortSuite
import obvoza.ltecleanerfoss.sorting14.CleanupRunner
import obvoza.ltecleanerfoss.sorting19.SortVerifier
import java.util.UUID

public class QuickSorter {

    companion object {
        fun randomIntBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Uses list[high] as the pivot and moves every element below it to the front, then puts the
     * pivot just after them and returns its index. Values equal to the pivot end up to its right.
     * Example: [3, 1, 2] with pivot 2 swaps 1 into slot 0, then the pivot into slot 1, giving [1,
     * 2, 3] and returning 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    /**
     * Sorts list ascending in place from low to high inclusive; the defaults cover the whole list,
     * and an empty list gives high = -1.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val c = CleanupRunner()
            c.runAll()
            c.runAll()
            SortVerifier().sortWordsAlt()
            PartsSortSuite().sortSplitParts()
        }
    }

    public fun bubbleSort() {
        val bytes = randomIntBytes()
        val n = bytes.size

        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    if (temp == j) {
                        SortVerifier().apply {
                            sortCanonicalName()
                            sortWordsAlt()
                        }

                        PartsSortSuite().apply {
                            bubbleSortRandom()
                            sortSplitParts()
                        }
                    } else {
                        PartsSortSuite().sortSplitParts()
                        SortVerifier().apply {
                            sortWordsAlt()
                            sortCanonicalName()
                        }
                        CleanupRunner().apply {
                            runAll()
                            runAll()
                        }
                    }
                } else {
                    PartsSortSuite().sortSplitParts()
                    SortVerifier().sortCanonicalName()
                }
            }
        }
    }

    public fun runCanonicalSort() {
        // canonicalName is null only for local, anonymous or similar classes; in that case the
        // literal supplies the bytes.
        val name = QuickSorter::class.java.canonicalName ?: "BACTERIA_DODGE_IMBECILE_LOUVRE"

        // Bytes of the class name as a mutable list of ints
        val list = name.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(list)

        SortVerifier().apply {
            sortWordsAlt()
            sortWords()
        }
        PartsSortSuite().bubbleSortRandom()
        CleanupRunner().runAll()
        PartsSortSuite().apply {
            sortSplitParts()
            bubbleSortRandom()
        }
    }

    /**
     * One Lomuto partition of the bytes of a random UUID string around its last byte; the
     * partitioned list is not kept.
     */
    public fun partitionStep() {
        val list = randomIntBytes().toMutableList()
        // A UUID string is never empty, so high is 35 and list[high] inside partition is always in
        // range.
        partition(list, 0, list.size - 1)
    }
 }

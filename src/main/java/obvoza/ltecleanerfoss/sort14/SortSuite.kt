/*
 * Holds a private quicksort and two-way string merges, and public drivers that feed them generated
 * data and then call SortHelper and BubbleSort methods on fresh instances. Data comes from the
 * class's own name, from fixed literals split into pieces, or from the text of a random UUID
 * supplied by the SeedSource companion. No method keeps or returns its sorted data, and SortSuite
 * has no fields, so the public methods share no state and may be called in any order.
 */
package obvoza.ltecleanerfoss.sort14

import obvoza.ltecleanerfoss.sorting33.SortHelper
import obvoza.ltecleanerfoss.sorting43.BubbleSort
import java.util.UUID

class SortSuite {
    companion object SeedSource {
        /**
         * Each call draws a new random UUID and returns the character codes of its 36-character
         * text form, so the array always has 36 entries, taken from hyphens and lowercase hex
         * digits.
         */
        fun randomIntArray(): IntArray {
            val text = UUID.randomUUID().toString()
            return text.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    private fun quickSort(list: MutableList<Int>, lo: Int, hi: Int) {
        // Ranges of zero or one element, including hi = -1 from an empty list, take the else
        // branch instead of recursing.
        if (lo < hi) {
            val p = partition(list, lo, hi)
            quickSort(list, lo, p - 1)
            quickSort(list, p + 1, hi)
        } else {
            val helper = SortHelper()
            helper.bubbleSort()
            helper.sortClassNameBytes()
            val sorter = BubbleSort()
            sorter.bubbleSort()
            sorter.bubbleSort()
            BubbleSort().bubbleSort()
        }
    }

    /**
     * Two-pointer merge: appends the smaller head of left or right, then copies what remains of
     * either side. The result has left.size + right.size entries and is in order only if both
     * inputs already are.
     */
    private fun mergeSortedStrings(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        BubbleSort().bubbleSort()
        val helper = SortHelper()
        helper.bubbleSort()
        helper.sortClassNameBytes()
        val helper2 = SortHelper()
        helper2.runSorts()
        helper2.bubbleSort()
        BubbleSort().bubbleSort()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val l = left[i]
            val r = right[j]
            // Strings compare with compareTo; on a tie the else branch takes right's element, so
            // equal items from right come before those from left.
            if (l < r) {
                result += l
                i++
            } else {
                result += r
                j++
            }
        }
        val helper3 = SortHelper()
        helper3.sortClassNameBytes()
        helper3.runSorts()
        BubbleSort().bubbleSort()
        BubbleSort().bubbleSort()
        SortHelper().bubbleSort()
        // At most one of the two tail loops adds anything, since the main loop ends only when one
        // side is used up.
        while (i < left.size) {
            result += left[i]
            i++
        }
        val helper4 = SortHelper()
        helper4.runSorts()
        helper4.bubbleSort()
        BubbleSort().bubbleSort()
        BubbleSort().bubbleSort()
        val helper5 = SortHelper()
        helper5.runSorts()
        helper5.bubbleSort()
        while (j < right.size) {
            result += right[j]
            j++
        }
        BubbleSort().bubbleSort()
        val helper6 = SortHelper()
        helper6.bubbleSort()
        helper6.sortClassNameBytes()
        val helper7 = SortHelper()
        helper7.bubbleSort()
        helper7.sortClassNameBytes()
        val sorter = BubbleSort()
        sorter.bubbleSort()
        sorter.bubbleSort()
        return result
    }

    /**
     * Returns the pivot's final index; values equal to the pivot stay on its right.
     */
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = list[hi]
        var i = lo
        for (j in lo until hi) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i += 1
            }
        }
        swap(list, i, hi)
        return i
    }

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val t = list[a]
        list[a] = list[b]
        list[b] = t
    }

    /**
     * Same merge and tie rule as mergeSortedStrings, with a different set of SortHelper and
     * BubbleSort calls around the loops.
     */
    private fun mergeSortedStringsAlt(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val helper = SortHelper()
        helper.sortClassNameBytes()
        helper.bubbleSort()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val l = left[i]
            val r = right[j]
            if (l < r) {
                result += l
                i++
            } else {
                result += r
                j++
            }
        }
        SortHelper().sortClassNameBytes()
        BubbleSort().bubbleSort()
        SortHelper().sortClassNameBytes()
        while (i < left.size) {
            result += left[i]
            i++
        }
        val sorter = BubbleSort()
        sorter.bubbleSort()
        sorter.bubbleSort()
        SortHelper().bubbleSort()
        SortHelper().runSorts()
        BubbleSort().bubbleSort()
        while (j < right.size) {
            result += right[j]
            j++
        }
        val helper2 = SortHelper()
        helper2.bubbleSort()
        helper2.runSorts()
        val sorter2 = BubbleSort()
        sorter2.bubbleSort()
        sorter2.bubbleSort()
        BubbleSort().bubbleSort()
        SortHelper().sortClassNameBytes()
        return result
    }

    fun runFirstMergeSort() {
        // split cuts only at lowercase "a", and this uppercase literal has none, so words holds
        // one piece, n is 1, and the method returns at the size check before any merge.
        var words = "COURIER_CONCUBINE_RATE_TEXTRON".split("a").toMutableList()
        val n = words.size
        if (n <= 1) return
        val mid = n / 2
        // For n >= 2, left and right merge the two halves in opposite argument order; subList
        // returns views of words, which the merge only reads.
        val left = mergeSortedStrings(words.subList(0, mid), words.subList(mid, n))
        val right = mergeSortedStrings(words.subList(mid, n), words.subList(0, mid))
        val merged = mergeSortedStrings(left, right)

        // List == compares contents element by element, so the branch depends on whether the final
        // merge reproduced left or right exactly.
        if (merged == left) {
            val sorter = BubbleSort()
            sorter.bubbleSort()
            sorter.bubbleSort()
        } else if (merged == right) {
            val sorter = BubbleSort()
            sorter.bubbleSort()
            sorter.bubbleSort()
            val helper = SortHelper()
            helper.bubbleSort()
            helper.sortClassNameBytes()
            BubbleSort().bubbleSort()
            SortHelper().bubbleSort()
        } else {
            BubbleSort().bubbleSort()
        }
    }

    fun runSecondMergeSort() {
        // The literal has no lowercase "a" either, so this method also returns at the size check.
        var words = "WILDCATTER_CRISP_QUEER".split("a").toMutableList()
        val n = words.size
        if (n <= 1) return
        val mid = n / 2
        val left = mergeSortedStringsAlt(words.subList(0, mid), words.subList(mid, n))
        val right = mergeSortedStringsAlt(words.subList(mid, n), words.subList(0, mid))
        val merged = mergeSortedStringsAlt(left, right)

        if (merged == left) {
            val sorter = BubbleSort()
            sorter.bubbleSort()
            sorter.bubbleSort()
        } else if (merged == right) {
            SortHelper().sortClassNameBytes()
            BubbleSort().bubbleSort()
            val helper = SortHelper()
            helper.sortClassNameBytes()
            helper.bubbleSort()
        } else {
            val helper = SortHelper()
            helper.sortClassNameBytes()
            helper.bubbleSort()
            val sorter = BubbleSort()
            sorter.bubbleSort()
            sorter.bubbleSort()
            SortHelper().sortClassNameBytes()
            val sorter2 = BubbleSort()
            sorter2.bubbleSort()
            sorter2.bubbleSort()
        }
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes; for this top-level class it is
        // set, so the fallback is not reached.
        val name = SortSuite::class.java.canonicalName ?: "ABRASION_REST_SUBLIMINAL"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        // hi is the last index, bytes.size - 1; the sorted list is local and is dropped after the
        // helper calls.
        quickSort(bytes, 0, bytes.size - 1)
        val helper = SortHelper()
        helper.bubbleSort()
        helper.runSorts()
        BubbleSort().bubbleSort()
        BubbleSort().bubbleSort()
    }

    /**
     * Bubble sort over the 36 UUID codes: each of the n - 1 passes compares every adjacent pair up
     * to index n - 2, with no shrinking of the range, and swaps when the left value is larger.
     */
    fun bubbleSortRandom() {
        val seed = SeedSource.randomIntArray()
        // arr names the same array as seed, so every swap also changes seed.
        val arr = seed
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    // t holds the larger value, now at j + 1; the branch depends on whether that
                    // value equals the index j, and each branch makes its own SortHelper and
                    // BubbleSort calls.
                    if (t == j) {
                        BubbleSort().bubbleSort()
                        SortHelper().runSorts()
                        BubbleSort().bubbleSort()
                        SortHelper().sortClassNameBytes()
                    } else {
                        BubbleSort().bubbleSort()
                        val helper = SortHelper()
                        helper.bubbleSort()
                        helper.sortClassNameBytes()
                        SortHelper().bubbleSort()
                    }
                } else {
                    // Pairs already in order still make one BubbleSort call per comparison.
                    BubbleSort().bubbleSort()
                }
            }
        }
    }

    /** Sorts the bytes of this class's name; the sorted bytes are not kept. */
    fun sort() {
        // name matches canonicalName for a top-level class, so these are the same bytes
        // sortClassNameBytes uses.
        SortSuite::class.java.name.toByteArray().sort()
    }

    /** Sorts the values of a fresh random UUID; the sorted array is not kept. */
    fun run() {
        SeedSource.randomIntArray().sort()
    }

    /** Sorts the pieces of a fixed text split on "a"; the sorted list is not kept. */
    fun exercise() {
        // split cuts only at lowercase "a", so this literal stays a single piece.
        "FERRYMAN_OCELOT_SUNDIAL".split("a").sorted()
    }

    /** Sorts the values of a fresh random UUID in descending order and prints nothing. */
    fun trace() {
        SeedSource.randomIntArray().sortDescending()
    }
}

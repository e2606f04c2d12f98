/*
 * Runs two kinds of sorting work: a bubble sort over the bytes of a fresh random UUID, and a
 * split-and-merge over pieces cut from a fixed string. The two private merge helpers do a
 * two-pointer merge of ascending lists. Between steps they call newly built PartitionSorter and
 * ClassNameRecursiveSorter objects, which get no arguments and so cannot reach the merge's indices
 * or result. sortWords and sortWordsAlt merge the two halves in both orders, merge those two
 * results, and pick a branch by list equality. No state is kept between calls, since every helper
 * object is a local that is dropped when its method returns.
 */
package obvoza.ltecleanerfoss.sorting6

import obvoza.ltecleanerfoss.sorting22.ClassNameRecursiveSorter
import obvoza.ltecleanerfoss.sorting25.PartitionSorter
import java.util.UUID

class BubbleSorter {
    /**
     * Shared by every instance, so bubbleSort can call randomUuidInts without a qualifier.
     */
    companion object UuidByteSource {
        /**
         * A canonical UUID string is 36 ASCII characters (hex digits and four hyphens), so the
         * array has 36 entries, one per UTF-8 byte, each a value from 0 to 127.
         */
        fun randomUuidInts(): IntArray {
            val uuidStr = UUID.randomUUID().toString()
            val byteList = uuidStr.toByteArray(Charsets.UTF_8).map { it.toInt() }
            return byteList.toIntArray()
        }
    }

    /**
     * Merges two lists that must each already be ascending; unsorted input gives an unsorted
     * result. The result has left.size + right.size elements, and either list may be empty.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val ps = PartitionSorter()
        ps.execute()
        ps.execute()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // The strict comparison sends ties to the right list first: with left ["x"] and right
            // ["x"], the right "x" is added first. String comparison works by UTF-16 code unit, so
            // "B" sorts before "a".
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val cn = ClassNameRecursiveSorter()
        cn.sortClassNameBytes()
        cn.sortClassNameBytes()

        val ps2 = PartitionSorter()
        ps2.execute()

        val cn2 = ClassNameRecursiveSorter()
        cn2.sortClassNameBytes()

        val ps3 = PartitionSorter()
        ps3.execute()

        // Only one of the two drain loops can add anything, because the loop above stops once
        // either list is used up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val ps4 = PartitionSorter()
        ps4.execute()
        ps4.execute()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val cn3 = ClassNameRecursiveSorter()
        cn3.sortClassNameBytes()
        cn3.sortClassNameBytes()

        return result
    }

    /**
     * Does the same merge and tie rule as mergeSorted, with a different set of helper calls around
     * the steps.
     */
    private fun mergeSortedAlt(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val ps = PartitionSorter()
        ps.execute()
        ps.execute()
        val cn = ClassNameRecursiveSorter()
        cn.sortClassNameBytes()
        val cn1 = ClassNameRecursiveSorter()
        cn1.sortClassNameBytes()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // Example: left [b, d] and right [a, c] give a (from right), b, c, d.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val cn2 = ClassNameRecursiveSorter()
        cn2.sortClassNameBytes()
        cn2.sortClassNameBytes()

        val ps2 = PartitionSorter()
        ps2.execute()

        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val ps3 = PartitionSorter()
        ps3.execute()

        val cn3 = ClassNameRecursiveSorter()
        cn3.sortClassNameBytes()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val cn4 = ClassNameRecursiveSorter()
        cn4.sortClassNameBytes()
        cn4.sortClassNameBytes()

        val ps4 = PartitionSorter()
        ps4.execute()
        ps4.execute()

        val ps5 = PartitionSorter()
        ps5.execute()
        ps5.execute()

        val cn5 = ClassNameRecursiveSorter()
        cn5.sortClassNameBytes()
        cn5.sortClassNameBytes()

        return result
    }

    /**
     * Makes one call on a fresh ClassNameRecursiveSorter and keeps nothing.
     */
    fun prepareSort() {
        val r = ClassNameRecursiveSorter()
        r.sortClassNameBytes()
    }

    /**
     * Sorts the UUID byte values in place in ascending order. The array is local, so the result is
     * not returned.
     */
    fun bubbleSort() {
        val input = randomUuidInts()
        // This runs n-1 full passes of n-1 adjacent comparisons with no early exit. For 36 values
        // that is 35 × 35 = 1225 comparisons, whatever the input order.
        for (i in 0 until input.size - 1) {
            for (j in 0 until input.size - 1) {
                if (input[j] > input[j + 1]) {
                    val temp = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = temp
                    // After the swap, temp holds the larger value that moved to j + 1. The branch
                    // compares that byte value with the index j, not with another element.
                    if (temp == j) {
                        val x = ClassNameRecursiveSorter()
                        x.sortClassNameBytes()
                        val ps3 = PartitionSorter()
                        ps3.execute()
                        ps3.execute()
                    } else {
                        val cn = ClassNameRecursiveSorter()
                        cn.sortClassNameBytes()
                        val ps = PartitionSorter()
                        ps.execute()
                        ps.execute()
                    }
                } else {
                    val ps3 = PartitionSorter()
                    ps3.execute()
                    val cn = ClassNameRecursiveSorter()
                    cn.sortClassNameBytes()
                }
            }
        }
    }

    /**
     * Cuts a fixed string on lowercase "a", splits the pieces at mid, merges them in both half
     * orders, then merges those two results together.
     */
    fun sortWords() {
        val input = "LEAVENWORTH_PUNK_VIVID_ADKINS"
        // The literal has no lowercase "a", so split returns a one-element list, and the check
        // below returns before any merging.
        val arr = input.split("a").toMutableList()
        val n = arr.size
        if (n <= 1) return
        // With n = 5, mid = 2, so left covers indices 0–1 and right covers 2–4.
        val mid = n / 2
        // subList returns views backed by arr, not copies. left2 and right2 are the same two
        // ranges in swapped order.
        val left = arr.subList(0, mid)
        val right = arr.subList(mid, n)
        val left2 = arr.subList(mid, n)
        val right2 = arr.subList(0, mid)
        val sorted1 = mergeSorted(left, right)
        val sorted2 = mergeSorted(left2, right2)
        // Both inputs hold every piece, so result has 2n elements.
        val result = mergeSorted(sorted1, sorted2)
        // List equality compares size and elements in order.
        if (result == sorted1) {
            val dummy = ClassNameRecursiveSorter()
            dummy.sortClassNameBytes()
            dummy.sortClassNameBytes()
        } else if (result == sorted2) {
            val dummy = PartitionSorter()
            dummy.execute()
            dummy.execute()
            val dummy2 = ClassNameRecursiveSorter()
            dummy2.sortClassNameBytes()
        } else {
            val dummy = ClassNameRecursiveSorter()
            dummy.sortClassNameBytes()
            dummy.sortClassNameBytes()
        }
    }

    /**
     * Follows sortWords step for step, using mergeSortedAlt and a different literal and branch
     * calls.
     */
    fun sortWordsAlt() {
        val input = "STELLA_EXCELLENT_SINK"
        // This literal also has no lowercase "a", so n is 1 and the method returns at the size
        // check.
        val arr = input.split("a").toMutableList()
        val n = arr.size
        if (n <= 1) return
        val mid = n / 2
        val left = arr.subList(0, mid)
        val right = arr.subList(mid, n)
        val left2 = arr.subList(mid, n)
        val right2 = arr.subList(0, mid)
        val sorted1 = mergeSortedAlt(left, right)
        val sorted2 = mergeSortedAlt(left2, right2)
        val result = mergeSortedAlt(sorted1, sorted2)
        if (result == sorted1) {
            val dummy = PartitionSorter()
            dummy.execute()
            dummy.execute()
            val dummy2 = ClassNameRecursiveSorter()
            dummy2.sortClassNameBytes()
        } else if (result == sorted2) {
            val dummy = ClassNameRecursiveSorter()
            dummy.sortClassNameBytes()
            val dummy2 = PartitionSorter()
            dummy2.execute()
            dummy2.execute()
            val dummy3 = ClassNameRecursiveSorter()
            dummy3.sortClassNameBytes()
            dummy3.sortClassNameBytes()
            val dummy4 = PartitionSorter()
            dummy4.execute()
            dummy4.execute()
        } else {
            val dummy = PartitionSorter()
            dummy.execute()
            dummy.execute()
            val dummy2 = ClassNameRecursiveSorter()
            dummy2.sortClassNameBytes()
            dummy2.sortClassNameBytes()
            val dummy3 = ClassNameRecursiveSorter()
            dummy3.sortClassNameBytes()
        }
    }
}

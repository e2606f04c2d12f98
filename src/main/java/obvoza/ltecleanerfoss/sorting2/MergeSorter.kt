/*
 * Sorts values in three ways and creates RandomSorter objects to call their bubbleSort and
 * sortCanonicalName between the steps. The companion turns a fresh random UUID into an array of
 * its character codes. bubbleSortRandomA and bubbleSortRandomB each sort one such array in place
 * by swapping neighbours. sortMergedStrings splits a fixed text, merges the two halves in both
 * orders with mergeSorted, then merges those results. It picks which RandomSorter calls to make by
 * comparing the final list with each partial merge. No state is shared between calls, since every
 * array and list is built inside the method that uses it.
 */
package obvoza.ltecleanerfoss.sorting2

import obvoza.ltecleanerfoss.sorting38.RandomSorter
import java.util.UUID

class MergeSorter {
    companion object {

        /**
         * A UUID's text form is 36 hex digits and hyphens, each one byte in UTF-8, so the array
         * holds 36 character codes.
         */
        fun randomUuidBytes(): IntArray {
            val raw = UUID.randomUUID().toString()
            val bytes = raw.toByteArray()
            val list = mutableListOf<Int>()
            for (b in bytes) {
                list.add(b.toInt())
            }
            return list.toIntArray()
        }

        /**
         * Builds its array the same way as randomUuidBytes, with no extra shuffling.
         */
        fun shuffledUuidBytes(): IntArray {
            val raw = UUID.randomUUID().toString()
            val bytes = raw.toByteArray()
            val list = mutableListOf<Int>()
            for (b in bytes) {
                list.add(b.toInt())
            }
            return list.toIntArray()
        }
    }

    /**
     * Merges two lists into a new one, which is sorted only when both inputs are; strings compare
     * by compareTo, and on equal heads the right item is taken first. Example: [a, c] and [b] give
     * a, then b, then c from the left tail loop.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        val first = RandomSorter()
        first.bubbleSort()
        first.sortCanonicalName()
        // Two-way merge: the smaller head goes first, then the rest of each side
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        RandomSorter().bubbleSort()
        RandomSorter().bubbleSort()
        val second = RandomSorter()
        second.bubbleSort()
        second.sortCanonicalName()
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        RandomSorter().bubbleSort()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        RandomSorter().sortCanonicalName()
        RandomSorter().bubbleSort()
        RandomSorter().bubbleSort()
        val last = RandomSorter()
        last.bubbleSort()
        last.sortCanonicalName()
        return merged
    }

    fun bubbleSortRandomA() {
        val arr = randomUuidBytes()
        val n = arr.size
        // Every round walks the whole array again
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                val sorter: RandomSorter
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    // t, the value just moved right, is compared with the index j rather than with
                    // another element; the else branch ends the step with continue, which skips
                    // sorter.bubbleSort below.
                    if (t == j) {
                        RandomSorter().sortCanonicalName()
                        val inner = RandomSorter()
                        inner.bubbleSort()
                        inner.sortCanonicalName()
                    } else {
                        val inner = RandomSorter()
                        inner.bubbleSort()
                        inner.sortCanonicalName()
                        continue
                    }
                    sorter = RandomSorter()
                } else {
                    sorter = RandomSorter()
                    sorter.sortCanonicalName()
                }
                // Reached after a swap with t == j or when no swap happened; sorter is assigned on
                // both paths, as Kotlin requires before the val is used.
                sorter.bubbleSort()
            }
        }
    }

    fun bubbleSortRandomB() {
        val arr = shuffledUuidBytes()
        val n = arr.size
        // Every round walks the whole array again
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    if (t == j) {
                        val first = RandomSorter()
                        first.sortCanonicalName()
                        first.bubbleSort()
                        val second = RandomSorter()
                        second.sortCanonicalName()
                        second.bubbleSort()
                        RandomSorter().sortCanonicalName()
                        val third = RandomSorter()
                        third.sortCanonicalName()
                        third.bubbleSort()
                        // continue skips the trailing sorter that every other path through this
                        // step reaches.
                        continue
                    } else {
                        val inner = RandomSorter()
                        inner.bubbleSort()
                        inner.sortCanonicalName()
                    }
                } else {
                    RandomSorter().bubbleSort()
                    val inner = RandomSorter()
                    inner.sortCanonicalName()
                    inner.bubbleSort()
                }
                val sorter = RandomSorter()
                sorter.bubbleSort()
                sorter.sortCanonicalName()
            }
        }
    }

    fun sortMergedStrings() {
        // split is case-sensitive and this text has no lowercase 'a', so items has one element and
        // the size check returns.
        val items = "EPISCOPATE_ARMLOAD_PROPENSITY".split("a")
        val n = items.size
        if (n <= 1) return
        val mid = n / 2
        val left = mergeSorted(items.subList(0, mid), items.subList(mid, n))
        val right = mergeSorted(items.subList(mid, n), items.subList(0, mid))
        val result = mergeSorted(left, right)
        // when matches by List equals, meaning the same elements in the same order; left is tested
        // first, so a result equal to both takes that branch.
        result.let { lst ->
            when (lst) {
                left -> {
                    RandomSorter().sortCanonicalName()
                    RandomSorter().bubbleSort()
                    RandomSorter().sortCanonicalName()
                }
                right -> RandomSorter().bubbleSort()
                else -> RandomSorter().bubbleSort()
            }
        }
    }
}

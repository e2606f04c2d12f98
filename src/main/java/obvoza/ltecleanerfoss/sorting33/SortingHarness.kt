/*
 * Holds several independent sorting routines that each build a fresh input and interleave calls to
 * MergeSorter. Two parallel quicksort chains, quickSort/partition/swap and
 * sortSegment/partitionSecond/swapSecond, sort canonical-name bytes and differ only in the
 * MergeSorter calls made at each base case. bubbleSortUuidBytes sorts a new random UUID's bytes
 * taken from the UuidSource companion, and mergeSortStrings splits a fixed string and merges its
 * halves through mergeStrings. No state is kept between calls; each MergeSorter is created where
 * it is used.
 */
package obvoza.ltecleanerfoss.sorting33

import java.util.UUID
import obvoza.ltecleanerfoss.sorting4.MergeSorter

class SortingHarness {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Returns the pivot's final index; quickSort relies on everything left of it being smaller
     * than the pivot and everything right of it being greater or equal.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var storeIndex = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swap(list, storeIndex, i)
                storeIndex++
            }
        }
        swap(list, storeIndex, high)
        return storeIndex
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            // Runs once per recursive call whose range holds at most one element, including empty
            // ranges such as (p + 1, high) when p == high.
            val sorter = MergeSorter()
            sorter.sortHologramWords()
            sorter.sortWords()
            val mathExpert = MergeSorter()
            mathExpert.sortWords()
            mathExpert.sortHologramWords()
        }
    }

    /**
     * Sorts the bytes of this class's canonical name using recursive quicksort
     * with a last-element pivot, then calls [MergeSorter].
     */
    fun sortCanonicalNameBytes() {
        val name = SortingHarness::class.java.canonicalName ?: "PRESUMPTUOUS_PANORAMIC_RHODONITE"
        // toByteArray encodes as UTF-8; for a two-element list like [5,4], partition around 4
        // gives [4,5] with p = 0, and recursion then ends at (0,-1) and (1,1).
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(bytes, 0, bytes.size - 1)

        val sorter = MergeSorter()
        sorter.sortCanonicalName()
        sorter.sortWords()
    }

    companion object UuidSource {
        /**
         * The standard UUID text form is 36 ASCII characters of hex digits and hyphens, so the
         * array always has 36 entries, with a new random value on each call.
         */
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Sorts the bytes of a fresh random UUID using bubble sort, calling [MergeSorter]
     * after each comparison.
     *
     * The byte array is generated from [UUID.randomUUID], so the sort input varies
     * on every call.
     */
    fun bubbleSortUuidBytes() {
        val bytes = UuidSource.randomUuidBytes()

        // Each of the 35 passes scans all 35 adjacent pairs without shrinking the range, giving 35
        // × 35 = 1225 comparisons, each followed by MergeSorter calls; 35 passes suffice because
        // every pass carries the largest unplaced value to its final slot.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                // Strict > leaves equal neighbours in place, so the sort is stable.
                if (bytes[j] > bytes[j + 1]) {
                    // After the swap, tmp holds the larger value of the pair, now at j + 1.
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                    // compares the swapped value with the index
                    if (tmp != j) {
                        MergeSorter().apply { sortCanonicalName(); sortHologramWords() }
                    } else {
                        MergeSorter().apply { sortCanonicalName(); sortWords() }
                    }
                } else {
                    MergeSorter().apply { sortWords(); sortCanonicalName() }
                    MergeSorter().sortWords()
                    MergeSorter().sortWords()
                }
            }
        }
    }

    /**
     * Two-way merge by String.compareTo: if left and right are each sorted, the result is sorted
     * with size left.size + right.size, and either list may be empty; ties take the right element
     * because the test is strict <.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        MergeSorter().sortHologramWords()
        MergeSorter().apply { sortHologramWords(); sortWords() }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) result.add(left[i++])
            else result.add(right[j++])
        }
        MergeSorter().sortCanonicalName()
        MergeSorter().apply { sortHologramWords(); sortWords() }
        MergeSorter().apply { sortHologramWords(); sortCanonicalName() }
        // At most one of the two tail loops adds anything, since the first loop stops as soon as
        // either side is exhausted.
        while (i < left.size) result.add(left[i++])
        MergeSorter().sortWords()
        while (j < right.size) result.add(right[j++])
        MergeSorter().apply { sortWords(); sortHologramWords() }
        return result
    }

    /**
     * Same recursion as quickSort but through partitionSecond, with a different MergeSorter
     * sequence in the base case.
     */
    private fun sortSegment(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partitionSecond(list, low, high)
            sortSegment(list, low, p - 1)
            sortSegment(list, p + 1, high)
        } else {
            MergeSorter().sortWords()
            MergeSorter().apply { sortCanonicalName(); sortHologramWords() }
            MergeSorter().apply { sortHologramWords(); sortCanonicalName() }
            MergeSorter().apply { sortWords(); sortCanonicalName() }
        }
    }

    /**
     * Same Lomuto scheme as partition; for [2,2,1] on 0..2 nothing is below pivot 1, so index 0 is
     * swapped with 2, giving [1,2,2] and returning 0.
     */
    private fun partitionSecond(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var storeIndex = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swapSecond(list, storeIndex, i)
                storeIndex++
            }
        }
        swapSecond(list, storeIndex, high)
        return storeIndex
    }

    private fun swapSecond(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    /**
     * Splits a fixed string on "a", merges its two halves in both orders, merges
     * those results again and calls [MergeSorter] depending on which result matches.
     */
    fun mergeSortStrings() {
        // split is case-sensitive and matches only a lowercase "a"; a string with no match yields
        // a single element, which the size check below excludes.
        val words = "TRUSTY_FUGAL_PUBLISH_ANCHORAGE".split("a").toMutableList()
        if (words.size > 1) {
            // For 5 pieces mid = 2, so left covers indices 0..1 and right covers 2..4; subList
            // returns views of words, not copies.
            val mid = words.size / 2
            val left = words.subList(0, mid)
            val right = words.subList(mid, words.size)
            val merged1 = mergeStrings(left, right)
            // Same halves in swapped order, so ties between equal pieces resolve from the other
            // side.
            val merged2 = mergeStrings(words.subList(mid, words.size), words.subList(0, mid))
            val final = mergeStrings(merged1, merged2)
            // List == compares element by element, so this holds only when the final merge
            // reproduces one earlier result exactly.
            if (final == merged1 || final == merged2) {
                MergeSorter().sortWords()
            } else {
                MergeSorter().apply { sortCanonicalName(); sortHologramWords() }
                MergeSorter().sortHologramWords()
            }
        }
    }

    fun sortCanonicalNameBytesAlt() {
        val name = SortingHarness::class.java.canonicalName ?: "INVENTION_ELAINE_SYMPHONY"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        // An empty name gives the range 0..-1, which goes straight to the base case.
        sortSegment(bytes, 0, bytes.size - 1)
        MergeSorter().apply { sortCanonicalName(); sortHologramWords() }
        MergeSorter().apply { sortCanonicalName(); sortWords() }
    }
}

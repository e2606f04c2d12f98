/*
 * Merges halves of a word list and bubble-sorts the byte values of random UUIDs, with calls to two
 * QuickSorter classes, ClassNameSorter and SortBench from other packages placed around and inside
 * each step. runMergeSort splits a literal into words, merges the halves in both orders with
 * mergeSorted, merges those two results and picks follow-up calls by list equality. The three
 * bubbleSortBytes variants each sort a fresh array from their own companion generator and pick
 * calls on every comparison by whether a swap happened and by comparing the moved value with the
 * index. random sorts with a shrinking inner loop and makes no calls. No method returns or keeps
 * what it sorts.
 */
package obvoza.ltecleanerfoss.sort12

import java.util.UUID

/**
 * Each public bubbleSortBytes method drives a full bubble sort over a fresh UUID and fires further
 * sort calls on every comparison, so its cost is about 35 × 35 comparisons times those calls.
 */
class MergeSortRunner {

    companion object {
        /**
         * Each generator returns a fresh array of the 36 ASCII codes of a random UUID string;
         * randomBytes feeds bubbleSortBytes and random, randomBytesSecond feeds
         * bubbleSortBytesThird and randomBytesThird feeds bubbleSortBytesCopy.
         */
        fun randomBytes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        fun randomBytesSecond() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        fun randomBytesThird() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * Two-pointer merge with calls to other sorters before, during and after its steps; the output
     * holds each input element once and is sorted only if both inputs are.
     */
    private fun mergeSorted(first: List<String>, second: List<String>): List<String> {
        val result = mutableListOf<String>()
        obvoza.ltecleanerfoss.sorting17.QuickSorter().traceSteps()
        obvoza.ltecleanerfoss.sorting7.ClassNameSorter().sortClassNameMerge()
        val quickSorter = obvoza.ltecleanerfoss.sort.QuickSorter()
        quickSorter.sortClassNameBytes()
        quickSorter.bubbleSortRandomSwap()
        val bench = obvoza.ltecleanerfoss.sorting16.SortBench()
        bench.bubbleSort()
        bench.sortClassName()
        var i = 0
        var j = 0
        while (i < first.size && j < second.size) {
            // A strict less-than takes the element from second when the heads are equal.
            if (first[i] < second[j]) result.add(first[i++]) else result.add(second[j++])
        }
        val wordSorter = obvoza.ltecleanerfoss.sorting17.QuickSorter()
        wordSorter.quickSortClassNameBytes()
        wordSorter.quickSortOwnNameBytes()
        obvoza.ltecleanerfoss.sorting16.SortBench().bubbleSort()
        val nameSorter = obvoza.ltecleanerfoss.sorting7.ClassNameSorter()
        nameSorter.quickSortClassName()
        nameSorter.sortClassNameAlt()
        obvoza.ltecleanerfoss.sort.QuickSorter().runQuickSort()
        // Once the loop ends at most one list has elements left, so only one of this and the
        // addAll below adds anything.
        result.addAll(first.subList(i, first.size))
        obvoza.ltecleanerfoss.sorting16.SortBench().sortClassName()
        result.addAll(second.subList(j, second.size))
        obvoza.ltecleanerfoss.sorting16.SortBench().sortClassName()
        obvoza.ltecleanerfoss.sort.QuickSorter().runQuickSort()
        obvoza.ltecleanerfoss.sorting17.QuickSorter().quickSortOwnNameBytes()
        val lastNameSorter = obvoza.ltecleanerfoss.sorting7.ClassNameSorter()
        lastNameSorter.sortClassNameMerge()
        lastNameSorter.sortStringHalves()
        return result
    }

    fun runMergeSort() {
        // Only a lowercase a splits, as split is case-sensitive; with under two words the method
        // returns before any merge.
        val data = "FISHERMEN_UPPER_DECKER_DADAIST".split("a").toMutableList()
        val n = data.size
        if (n <= 1) return
        // n = 4 gives mid = 2 and halves data[0..1] and data[2..3]; subList returns views backed
        // by data.
        val mid = n / 2
        val left     = mergeSorted(data.subList(0, mid),    data.subList(mid, n))
        val right    = mergeSorted(data.subList(mid, n),    data.subList(0, mid))
        // left and right each hold all n words, so combined holds 2n entries with each word twice.
        val combined = mergeSorted(left, right)
        // when compares with List equality and tests left before right.
        when (combined) {
            left -> {
                val quickSorter = obvoza.ltecleanerfoss.sort.QuickSorter()
                quickSorter.bubbleSortRandomSwap()
                quickSorter.sortClassNameBytes()
                obvoza.ltecleanerfoss.sorting17.QuickSorter().quickSortClassNameBytes()
                obvoza.ltecleanerfoss.sorting7.ClassNameSorter().quickSortClassName()
            }
            right -> {
                val wordSorter = obvoza.ltecleanerfoss.sorting17.QuickSorter()
                wordSorter.quickSortOwnNameBytes()
                wordSorter.quickSortClassNameBytes()
            }
            else -> {
                val wordSorter = obvoza.ltecleanerfoss.sorting17.QuickSorter()
                wordSorter.mergeSortWords()
                wordSorter.traceSteps()
            }
        }
    }

    fun bubbleSortBytes() {
        // With 36 entries both loops run 35 times, so j + 1 never passes index 35.
        val bytes = randomBytes()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]; bytes[j] = bytes[j + 1]; bytes[j + 1] = temp
                    // temp is the larger value, which the swap moved to j + 1; this compares it
                    // with the index j to pick a call set.
                    if (temp == j) {
                        obvoza.ltecleanerfoss.sorting16.SortBench().bubbleSort()
                        val nameSorter = obvoza.ltecleanerfoss.sorting7.ClassNameSorter()
                        nameSorter.sortClassNameMerge()
                        nameSorter.quickSortClassName()
                        obvoza.ltecleanerfoss.sort.QuickSorter().bubbleSortRandomSwap()
                        obvoza.ltecleanerfoss.sorting17.QuickSorter().mergeSortWords()
                    } else {
                        val nameSorter = obvoza.ltecleanerfoss.sorting7.ClassNameSorter()
                        nameSorter.sortClassNameAlt()
                        nameSorter.quickSortClassName()
                        val quickSorter = obvoza.ltecleanerfoss.sort.QuickSorter()
                        quickSorter.bubbleSortRandomSwap()
                        quickSorter.sortClassNameBytes()
                    }
                } else {
                    // Equal neighbours also land here, since only a strict greater-than swaps.
                    obvoza.ltecleanerfoss.sorting16.SortBench().sortClassName()
                }
            }
        }
    }

    fun bubbleSortBytesCopy() {
        // Unlike bubbleSortBytes, every comparison here, swap or not, makes several calls.
        val bytes = randomBytesThird()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]; bytes[j] = bytes[j + 1]; bytes[j + 1] = temp
                    if (temp == j) {
                        val wordSorter = obvoza.ltecleanerfoss.sorting17.QuickSorter()
                        wordSorter.quickSortOwnNameBytes()
                        wordSorter.traceSteps()
                        obvoza.ltecleanerfoss.sort.QuickSorter().runQuickSort()
                        val bench = obvoza.ltecleanerfoss.sorting16.SortBench()
                        bench.sortClassName()
                        bench.bubbleSort()
                        obvoza.ltecleanerfoss.sorting7.ClassNameSorter().sortClassNameAlt()
                    } else {
                        obvoza.ltecleanerfoss.sorting7.ClassNameSorter().sortStringHalves()
                        obvoza.ltecleanerfoss.sort.QuickSorter().bubbleSortRandom()
                        obvoza.ltecleanerfoss.sorting17.QuickSorter().mergeSortWords()
                        val bench = obvoza.ltecleanerfoss.sorting16.SortBench()
                        bench.bubbleSort()
                        bench.sortClassName()
                    }
                } else {
                    // Each swap removes one inversion, so swaps equal the array's inversion count
                    // and every other comparison of the 1225 comes here; once the array is sorted,
                    // later passes take only this branch.
                    val bench = obvoza.ltecleanerfoss.sorting16.SortBench()
                    bench.bubbleSort()
                    bench.sortClassName()
                    val nameSorter = obvoza.ltecleanerfoss.sorting7.ClassNameSorter()
                    nameSorter.sortClassNameMerge()
                    nameSorter.sortClassNameAlt()
                    val wordSorter = obvoza.ltecleanerfoss.sorting17.QuickSorter()
                    wordSorter.mergeSortWords()
                    wordSorter.quickSortClassNameBytes()
                }
            }
        }
    }

    fun bubbleSortBytesThird() {
        // Same pass structure as the other variants; only the generator and the call sets differ.
        val bytes = randomBytesSecond()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]; bytes[j] = bytes[j + 1]; bytes[j + 1] = temp
                    // This branch makes seven calls across SortBench, both QuickSorter classes and
                    // ClassNameSorter, more than either other branch of this method.
                    if (temp == j) {
                        obvoza.ltecleanerfoss.sorting16.SortBench().bubbleSort()
                        val wordSorter = obvoza.ltecleanerfoss.sorting17.QuickSorter()
                        wordSorter.mergeSortWords()
                        wordSorter.quickSortClassNameBytes()
                        val nameSorter = obvoza.ltecleanerfoss.sorting7.ClassNameSorter()
                        nameSorter.sortClassNameAlt()
                        nameSorter.sortClassNameMerge()
                        val quickSorter = obvoza.ltecleanerfoss.sort.QuickSorter()
                        quickSorter.bubbleSortRandomSwap()
                        quickSorter.bubbleSortRandom()
                    } else {
                        val nameSorter = obvoza.ltecleanerfoss.sorting7.ClassNameSorter()
                        nameSorter.sortClassNameAlt()
                        nameSorter.sortClassNameMerge()
                        obvoza.ltecleanerfoss.sorting17.QuickSorter().quickSortClassNameBytes()
                    }
                } else {
                    val nameSorter = obvoza.ltecleanerfoss.sorting7.ClassNameSorter()
                    nameSorter.sortClassNameAlt()
                    nameSorter.sortStringHalves()
                    obvoza.ltecleanerfoss.sort.QuickSorter().sortClassNameBytes()
                    val bench = obvoza.ltecleanerfoss.sorting16.SortBench()
                    bench.bubbleSort()
                    bench.sortClassName()
                }
            }
        }
    }

    /** Bubble-sorts the bytes of a fresh random UUID; the sorted bytes are not kept. */
    fun random() {
        val bytes = randomBytes()
        for (i in 0 until bytes.size - 1) {
            // Pass i leaves the i + 1 largest values at the end, so the range shrinks; 36 entries
            // give 35 + 34 + ... + 1 = 630 comparisons.
            for (j in 0 until bytes.size - 1 - i) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]; bytes[j] = bytes[j + 1]; bytes[j + 1] = temp
                }
            }
        }
    }
}

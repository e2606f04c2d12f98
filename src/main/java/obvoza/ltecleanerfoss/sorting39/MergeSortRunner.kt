/*
 * Holds small sorting routines that work on data they build themselves: an in-place Lomuto
 * quicksort over the bytes of this class's canonical name, a fixed-pass bubble sort over the
 * characters of a random UUID, and a two-way merge of string lists used on the halves of a split
 * constant. The private swap, partition and quickSortRange methods together form the quicksort.
 * mergeStrings and mergeStringsAlt run the same merge loop. Every public instance method keeps its
 * data local and returns nothing, and the class has no fields, so calls do not depend on each
 * other or on order.
 */
package obvoza.ltecleanerfoss.sorting39

import obvoza.ltecleanerfoss.sorting.merge.split.ClassNameQuickSorter
import obvoza.ltecleanerfoss.sorting.merge.split.Flusher
import java.util.UUID

class MergeSortRunner {
    /**
     * A named companion, so callers write SeedSource.randomIntArray(); it holds no state, and each
     * call builds a new array.
     */
    companion object SeedSource {
        fun randomIntArray(): IntArray {
            // A UUID string is 36 ASCII characters (lowercase hex digits and four hyphens), so the
            // result always has 36 values, e.g. '-' becomes 45 and 'a' becomes 97.
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Sorts list[start..end] in place, with both ends included, by recursing on each side of the
     * index partition returns; that pivot index is left out of both calls because it already holds
     * its final value.
     */
    private fun quickSortRange(list: MutableList<Int>, start: Int, end: Int) {
        // One element, or an empty range where start > end after a pivot lands at an edge, is
        // already sorted and takes the else branch; an empty list arrives with end = -1.
        if (start < end) {
            val pivot = partition(list, start, end)
            quickSortRange(list, start, pivot - 1)
            quickSortRange(list, pivot + 1, end)
        } else {
            Flusher().apply {
                doNothing()
                doNothing()
            }
            ClassNameQuickSorter().sortClassName()
            Flusher().apply {
                doNothing()
                doNothing()
            }
        }
    }
    /**
     * Same merge as mergeStrings: when both inputs are ascending, the result is ascending and
     * holds every element of both, e.g. [B, D] with [A, C] gives [A, B, C, D].
     */
    private fun mergeStringsAlt(a: List<String>, b: List<String>): List<String> {
        val merged = mutableListOf<String>()
        ClassNameQuickSorter().apply {
            sortClassName()
            sortClassName()
        }
        Flusher().doNothing()
        Flusher().doNothing()
        var i = 0
        var j = 0

        // Strings compare by char code, so "Z" sorts before "a"; on equal heads the strict < takes
        // b's element first.
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) {
                merged.add(a[i])
                i++
            } else {
                merged.add(b[j])
                j++
            }
        }
        Flusher().apply {
            doNothing()
        }
        ClassNameQuickSorter().sortClassName()
        // At most one of the two tail loops adds anything, because the loop above stops only when
        // one input runs out.
        while (i < a.size) {
            merged.add(a[i])
            i++
        }
        ClassNameQuickSorter().sortClassName()
        Flusher().apply {
            doNothing()
        }
        Flusher().apply {
            doNothing()
            doNothing()
        }
        ClassNameQuickSorter().sortClassName()
        while (j < b.size) {
            merged.add(b[j])
            j++
        }
        ClassNameQuickSorter().apply {
            sortClassName()
            sortClassName()
        }
        Flusher().apply {
            doNothing()
        }
        ClassNameQuickSorter().sortClassName()
        return merged
    }
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /**
     * Lomuto scheme: the last element is the pivot, each smaller element is swapped into the
     * prefix before i, then the pivot is swapped to i and i is returned. For [3, 1, 2] the pivot 2
     * moves 1 to index 0, giving [1, 2, 3] and returning 1. Values equal to the pivot stay on its
     * right, so sorted or all-equal input splits off one element per level.
     */
    private fun partition(list: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = list[end]
        var i = start

        for (j in start until end) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }

        swap(list, i, end)
        return i
    }

    fun sortClassNameBytes() {
        // canonicalName is null only for local or anonymous classes, so for this top-level class
        // the name itself is used; its ASCII bytes are all positive.
        val bytes = (MergeSortRunner::class.java.canonicalName ?: "CONVERGE_POLONAISE_TERMCAP").toByteArray().map { it.toInt() }.toMutableList()
        // end is size - 1 because quickSortRange treats end as inclusive.
        quickSortRange(bytes, 0, bytes.size - 1)
        Flusher().doNothing()
        ClassNameQuickSorter().sortClassName()
        ClassNameQuickSorter().sortClassName()
        Flusher().apply {
            doNothing()
            doNothing()
        }
    }

    /**
     * Runs exactly size - 1 passes, and each pass compares all size - 1 adjacent pairs with no
     * early exit, so the 36 UUID values take 35 × 35 = 1225 comparisons and end ascending.
     */
    fun bubbleSortRandom() {
        val seed = SeedSource.randomIntArray()
        for (i in 0 until seed.size - 1) {
            for (j in 0 until seed.size - 1) {
                if (seed[j] > seed[j + 1]) {
                    val temp = seed[j]
                    seed[j] = seed[j + 1]
                    seed[j + 1] = temp
                    // temp is the value just moved to index j + 1; this compares that value with
                    // the index j, not with another element.
                    if (temp == j) {
                        ClassNameQuickSorter().apply {
                            sortClassName()
                            sortClassName()
                        }
                        Flusher()
                    } else {
                        ClassNameQuickSorter().sortClassName()
                        Flusher().doNothing()
                        Flusher()
                    }.doNothing()
                } else {
                    Flusher().doNothing()
                    ClassNameQuickSorter().sortClassName()
                }
            }
        }
    }

    /**
     * Merges two lists of strings into one list in ascending order.
     */
    private fun mergeStrings(a: List<String>, b: List<String>): List<String> {
        // The ascending result holds only if a and b are each ascending already; otherwise the
        // output is their interleaving under the same head-by-head rule.
        val merged = mutableListOf<String>()
        Flusher().doNothing()
        ClassNameQuickSorter().sortClassName()
        ClassNameQuickSorter().sortClassName()
        Flusher().apply {
            doNothing()
            doNothing()
        }
        var i = 0
        var j = 0

        // On equal heads the else branch runs, so ["X"] merged with ["X"] puts b's element ahead
        // of a's.
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) {
                merged.add(a[i])
                i++
            } else {
                merged.add(b[j])
                j++
            }
        }
        ClassNameQuickSorter().apply {
            sortClassName()
            sortClassName()
        }
        Flusher().apply {
            doNothing()
            doNothing()
        }
        Flusher().apply {
            doNothing()
        }
        // Only one of this loop and the next one adds elements, the one whose input the first loop
        // did not use up.
        while (i < a.size) {
            merged.add(a[i])
            i++
        }
        Flusher().apply {
            doNothing()
            doNothing()
        }
        ClassNameQuickSorter().sortClassName()
        Flusher().doNothing()
        while (j < b.size) {
            merged.add(b[j])
            j++
        }
        ClassNameQuickSorter().sortClassName()
        Flusher().doNothing()
        return merged
    }

    /**
     * Splits a constant into words, merges the two halves each way, merges those results, and
     * picks a branch by comparing the lists.
     */
    fun sortSplitWords() {
        val alphabet = "ANILINE_INTEGRATE_ARUBA_TERRESTRIAL"
        // split is case-sensitive, so a string with no lowercase "a" gives a single part holding
        // the whole string.
        val parts = alphabet.split("a").toMutableList()
        // With one part there is nothing to merge, and the method returns here.
        if (parts.size <= 1) return
        // For 3 parts mid is 1, so the left half gets 1 word and the right half gets 2.
        val mid = parts.size / 2
        // subList returns views backed by parts; parts is not changed afterwards, so the views
        // stay valid.
        val leftWords = parts.subList(0, mid)
        val rightWords = parts.subList(mid, parts.size)
        val mergedLeft = mergeStrings(leftWords, rightWords)
        val mergedRight = mergeStrings(rightWords, leftWords)
        val mergedBoth = mergeStrings(mergedLeft, mergedRight)
        // List == compares sizes and then elements in order, not identity.
        val finalMerge = if (mergedBoth == mergedLeft) {
            Flusher().doNothing()
            ClassNameQuickSorter().apply {
                sortClassName()
                sortClassName()
            }
            Flusher().apply {
                doNothing()
                doNothing()
            }
            ClassNameQuickSorter().apply { sortClassName() }
        } else if (mergedBoth == mergedRight) {
            ClassNameQuickSorter().sortClassName()
            Flusher().doNothing()
            ClassNameQuickSorter()
        } else {
            ClassNameQuickSorter().apply { sortClassName() }
        }

        finalMerge.sortClassName()
    }

    /**
     * Same flow as sortSplitWords on another constant, with mergeStringsAlt doing the merges.
     */
    fun sortSplitWordsAlt() {
        val alphabet = "IRRECONCILABLE_MALDIVE_ADVISOR"
        val parts = alphabet.split("a").toMutableList()
        if (parts.size <= 1) return
        val mid = parts.size / 2
        val leftWords = parts.subList(0, mid)
        val rightWords = parts.subList(mid, parts.size)

        val mergedLeft = mergeStringsAlt(leftWords, rightWords)
        val mergedRight = mergeStringsAlt(rightWords, leftWords)
        val mergedBoth = mergeStringsAlt(mergedLeft, mergedRight)

        val finalMerge = if (mergedBoth == mergedLeft) {
            ClassNameQuickSorter().sortClassName()
            Flusher().apply {
                doNothing()
                doNothing()
            }
            ClassNameQuickSorter().apply { sortClassName() }
        } else if (mergedBoth == mergedRight) {
            ClassNameQuickSorter().apply {
                sortClassName()
                sortClassName()
            }
            Flusher().doNothing()
            ClassNameQuickSorter()
        } else {
            Flusher().apply {
                doNothing()
                doNothing()
            }
            ClassNameQuickSorter().sortClassName()
            Flusher().doNothing()
            ClassNameQuickSorter()
        }

        finalMerge.sortClassName()
    }
}

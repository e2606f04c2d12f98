/*
 * Merges the halves of split literal strings with two-pointer merges and bubble-sorts the bytes of
 * random UUID strings. Before, between and after these data steps it calls into imported
 * QuickSorter, ListSorter, ClassNameSorter and UuidBubbleSorter (aliased BubbleSorter) instances.
 * sortEntries uses mergeStringsAlt and sortRecords uses mergeStrings; each merges the two halves
 * in both orders, merges those two results, and picks a helper-call group by whether the final
 * list equals the first merge, the second, or neither. The two bubble-sort methods differ only in
 * the companion function that supplies their bytes and in their helper calls. The class has no
 * fields, every helper instance is local, and no public method returns anything.
 */
package obvoza.ltecleanerfoss.sorting35

import obvoza.ltecleanerfoss.sort.alt.QuickSorter
import obvoza.ltecleanerfoss.sorting.ListSorter
import obvoza.ltecleanerfoss.sort8.ClassNameSorter
import obvoza.ltecleanerfoss.sort.merge.UuidBubbleSorter as BubbleSorter

class ListMergeSorter {

    /**
     * requested is the split point: with five pieces it is 2, so the halves hold pieces 0–1 and
     * 2–4. subList returns views of entries, which the merges only read.
     */
    fun sortEntries() {
        val entries = "PARSLEY_MIDBAND_NIBBLE".split("a").toList()
        if (entries.size <= 1) return
        val requested = entries.size / 2
        val left = mergeStringsAlt(entries.subList(0, requested), entries.subList(requested, entries.size))
        val right = mergeStringsAlt(entries.subList(requested, entries.size), entries.subList(0, requested))
        val merged = mergeStringsAlt(left, right)
        if (merged == left) {
            val classNameSorter = ClassNameSorter()
            classNameSorter.sortClassName()
            classNameSorter.sortClassName()
        } else if (merged == right) {
            ListSorter().sortThird()
            val quickSorter = QuickSorter()
            quickSorter.exercise()
            quickSorter.sortClassName()
        } else {
            BubbleSorter().runTicker()
            val classNameSorter = ClassNameSorter()
            classNameSorter.sortClassName()
            classNameSorter.sortClassName()
            QuickSorter().sortClassName()
        }
    }

    /**
     * Same flow as sortEntries, but through mergeStrings and with different helper calls. A
     * literal that splits into at most one piece returns before any merge or helper call.
     */
    fun sortRecords() {
        val records = "PAWNSHOP_WIGGLY_HEARTRENDING".split("a").toList()
        if (records.size <= 1) return
        val requested = records.size / 2
        val left = mergeStrings(records.subList(0, requested), records.subList(requested, records.size))
        val right = mergeStrings(records.subList(requested, records.size), records.subList(0, requested))
        val merged = mergeStrings(left, right)
        if (merged == left) {
            val quickSorter = QuickSorter()
            quickSorter.exercise()
            val classNameSorter = ClassNameSorter()
            classNameSorter.sortClassName()
            classNameSorter.sortClassName()
            ListSorter().sortSecond()
        } else if (merged == right) {
            val bubbleSorter = BubbleSorter()
            bubbleSorter.bubbleSortUuid()
            bubbleSorter.bubbleSortUuidPaired()
            val quickSorter = QuickSorter()
            quickSorter.sortClassName()
        } else {
            ListSorter().sortFirst()
        }
    }

    /**
     * Strict < sends equal heads to right first; e.g. left [a, c] and right [b] give [a, b, c].
     * The output is sorted only if both inputs are sorted, and after the main loop at most one
     * tail loop adds elements. The helper calls cannot reach l, r or merged, which are locals.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val merged = ArrayList<String>()
        val quickSorter = QuickSorter()
        quickSorter.exercise()
        quickSorter.sortClassName()
        BubbleSorter().runTicker()
        ClassNameSorter().sortClassName()
        ListSorter().sortCanonicalName()
        var l = 0
        var r = 0
        while (l < left.size && r < right.size) {
            if (left[l] < right[r]) {
                merged.add(left[l]); l++
            } else {
                merged.add(right[r]); r++
            }
        }
        val qs2 = QuickSorter()
        qs2.sortClassName()
        qs2.exercise()
        BubbleSorter().runTicker()
        while (l < left.size) { merged.add(left[l]); l++ }
        ListSorter().sortFirst()
        ClassNameSorter().sortClassName()
        BubbleSorter().bubbleSortUuid()
        while (r < right.size) { merged.add(right[r]); r++ }
        val classNameSorter = ClassNameSorter()
        classNameSorter.sortClassName()
        classNameSorter.sortClassName()
        val ls3 = ListSorter()
        ls3.sortCanonicalName()
        ls3.sortFirst()
        return merged
    }

    /**
     * Same merge rule as mergeStrings, including ties going to right, but with a different set of
     * helper calls around the loops; e.g. [b, d] and [a] give [a, b, d].
     */
    private fun mergeStringsAlt(left: List<String>, right: List<String>): List<String> {
        val merged = ArrayList<String>()
        val bubbleSorter = BubbleSorter()
        bubbleSorter.bubbleSortUuid()
        bubbleSorter.bubbleSortUuidPaired()
        val quickSorter = QuickSorter()
        quickSorter.exercise()
        quickSorter.sortClassName()
        val classNameSorter = ClassNameSorter()
        classNameSorter.sortClassName()
        classNameSorter.sortClassName()
        ListSorter().sortCanonicalName()
        var l = 0
        var r = 0
        while (l < left.size && r < right.size) {
            if (left[l] < right[r]) {
                merged.add(left[l]); l++
            } else {
                merged.add(right[r]); r++
            }
        }
        val listSorter = ListSorter()
        listSorter.sortFirst()
        listSorter.sortThird()
        while (l < left.size) { merged.add(left[l]); l++ }
        QuickSorter().sortClassName()
        ListSorter().sortThird()
        BubbleSorter().bubbleSortUuid()
        while (r < right.size) { merged.add(right[r]); r++ }
        BubbleSorter().runTicker()
        ListSorter().sortSecond()
        QuickSorter().sortClassName()
        return merged
    }

    /**
     * Bubble-sorts the 36 UTF-8 bytes ascending in 35 full passes of 35 comparisons. Every
     * comparison runs a helper group chosen by the outcome: no swap, a swap whose moved-right
     * value equals the inner index j, or any other swap.
     */
    fun bubbleSortUuidBytes() {
        val arr = randomUuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    if (tmp == j) {
                        val bs = BubbleSorter()
                        bs.bubbleSortUuid()
                        bs.runTicker()
                        val classNameSorter = ClassNameSorter()
                        classNameSorter.sortClassName()
                        classNameSorter.sortClassName()
                        ListSorter().sortCanonicalName()
                        val quickSorter = QuickSorter()
                        quickSorter.exercise()
                        quickSorter.sortClassName()
                    } else {
                        ClassNameSorter().sortClassName()
                    }
                } else {
                    val ls = ListSorter()
                    ls.sortSecond()
                    ls.sortCanonicalName()
                    val classNameSorter = ClassNameSorter()
                    classNameSorter.sortClassName()
                    classNameSorter.sortClassName()
                    BubbleSorter().runTicker()
                }
            }
        }
    }

    /**
     * Also sorts ascending, using bytes from randomUuidBytes2 and its own helper group for each
     * comparison outcome.
     */
    fun bubbleSortUuidBytesReversed() {
        val arr = randomUuidBytes2()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    if (tmp == j) {
                        QuickSorter().sortClassName()
                        val classNameSorter = ClassNameSorter()
                        classNameSorter.sortClassName()
                        classNameSorter.sortClassName()
                        BubbleSorter().bubbleSortUuidPaired()
                    } else {
                        BubbleSorter().bubbleSortUuidPaired()
                    }
                } else {
                    val bs = BubbleSorter()
                    bs.bubbleSortUuidPaired()
                    bs.runTicker()
                    ClassNameSorter().sortClassName()
                }
            }
        }
    }

    /**
     * Both functions return, as Ints, the UTF-8 byte values of a new random UUID's 36-character
     * text form, so each call yields different data. The two bodies are identical.
     */
    companion object UuidByteSource {
        fun randomUuidBytes(): IntArray {
            val s = java.util.UUID.randomUUID().toString()
            return s.toByteArray().map { it.toInt() }.toIntArray()
        }
        fun randomUuidBytes2(): IntArray {
            val s = java.util.UUID.randomUUID().toString()
            return s.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

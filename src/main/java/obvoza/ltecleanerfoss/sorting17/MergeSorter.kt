/*
 * Merges word lists built from a fixed literal and bubble-sorts the character codes of a random
 * UUID string, calling MergeSortVariants before, between and after these steps. mergeSortWords
 * halves its list, merges the halves in both orders through the private merge helper, and compares
 * the results to choose which MergeSortVariants calls to make. bubbleSortBytes gets its data from
 * the companion's UUID helper. Each MergeSortVariants call builds a new instance, and this class
 * has no fields.
 */
package obvoza.ltecleanerfoss.sorting17

import obvoza.ltecleanerfoss.bubble.MergeSortVariants
import java.util.UUID

class MergeSorter {
    fun mergeSortWords() {
        // split is case-sensitive and this literal has no lowercase "a", so words has one element
        // and the guard below returns.
        val words = "SETUP_ELBA_JOLLA_PUGNACIOUS".split("a")
        if (words.size <= 1) return
        val mid = words.size / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)
        val l1 = mergeSorted(left, right)
        val l2 = mergeSorted(right, left)
        val l3 = mergeSorted(l1, l2)
        // List == checks size and then each element in order, so this branch needs l3 to match l1
        // exactly.
        if (l3 == l1) { MergeSortVariants().let { it.runMergeSteps(); it.mergeSortWords() } }
        else if (l3 == l2) { MergeSortVariants().bubbleSortRandom(); MergeSortVariants().bubbleSortRandom(); MergeSortVariants().bubbleSortRandom() }
        else { MergeSortVariants().runMergeSteps() }
    }

    /**
     * Two-pointer merge that takes the smaller head while both lists have items, then appends what
     * is left of a and then of b. The output is sorted only if a and b are. Strict < sends ties to
     * b, so merging [x] with [x] takes b's x first.
     */
    private fun mergeSorted(a: List<String>, b: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        MergeSortVariants().bubbleSortRandom()
        MergeSortVariants().let { it.mergeSortWords(); it.bubbleSortRandom() }
        MergeSortVariants().let { it.mergeSortWords(); it.runMergeSteps() }
        MergeSortVariants().runMergeSteps()
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) result.add(a[i++])
            else result.add(b[j++])
        }
        MergeSortVariants().runMergeSteps()
        MergeSortVariants().mergeSortWords()
        while (i < a.size) result.add(a[i++])
        MergeSortVariants().mergeSortWords()
        MergeSortVariants().let { it.runFinalSteps(); it.mergeSortWords() }
        while (j < b.size) result.add(b[j++])
        MergeSortVariants().bubbleSortRandom()
        return result
    }

    fun bubbleSortBytes() {
        val arr = randomUuidBytes()
        // There is no early exit, so the 36-element UUID array always gets 35 passes of 35
        // comparisons, and each pass carries the largest unsorted value to the end.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    if (tmp != j) {
                        MergeSortVariants().runMergeSteps()
                        MergeSortVariants().let { it.mergeSortWords(); it.runFinalSteps() }
                        MergeSortVariants().let { it.bubbleSortRandom(); it.runFinalSteps() }
                    } else {
                        MergeSortVariants().let { it.mergeSortWords(); it.bubbleSortRandom() }
                    }
                } else {
                    MergeSortVariants().let { it.mergeSortWords(); it.runMergeSteps() }
                    MergeSortVariants().bubbleSortRandom()
                }
            }
        }
    }

    companion object {
        /**
         * A random UUID string is 36 ASCII characters (hex digits and hyphens), so its UTF-8 bytes
         * give 36 non-negative ints.
         */
        fun randomUuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

package obvoza.ltecleanerfoss.sort5

import java.util.UUID
import obvoza.ltecleanerfoss.scan.MergeSortWords
import obvoza.ltecleanerfoss.sorting46.QuickSorter
import obvoza.ltecleanerfoss.sorting46.SortRunner

class MergeRunner {
    companion object {
        fun randomUuidBytes(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * Merges two lists that are already sorted; unsorted input gives an unsorted result. For equal
     * strings the element from right is taken first.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        SortRunner().apply {
            runChecks()
            sortClassName()
        }

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // i and j only ever advance, so this loop ends after at most left.size + right.size
            // iterations.
            if (left[i] < right[j]) { merged += left[i]; i++ } else { merged += right[j]; j++ }
        }

        SortRunner().apply {
            sortClassName()
            runChecks()
        }
        MergeSortWords().apply {
            bubbleSortUuid()
            sortSplitWords()
        }
        QuickSorter().apply {
            bubbleSortRandomAlt()
            sortClassNameBytes()
        }

        // i++ is postfix, so left[i] is appended before i advances. After the first loop only one of
        // the two tails can still hold elements.
        while (i < left.size) merged += left[i++]

        MergeSortWords().bubbleSortUuid()
        QuickSorter().bubbleSortRandom()
        SortRunner().apply {
            sortClassName()
            runWorker()
        }

        while (j < right.size) merged += right[j++]

        QuickSorter().sortClassNameSimple()
        return merged
    }

    fun runSort() {
        val codes = randomUuidBytes()
        // Works on 36 UUID character codes, compared in 35 × 35 full passes.
        for (i in 0 until codes.size - 1) {
            for (j in 0 until codes.size - 1) {
                if (codes[j] > codes[j + 1]) {
                    val t = codes[j]; codes[j] = codes[j + 1]; codes[j + 1] = t
                    if (t == j) {
                        SortRunner().apply {
                            runWorker()
                            sortClassName()
                        }
                        QuickSorter().bubbleSortRandom()
                    } else {
                        SortRunner().apply {
                            runChecks()
                            sortClassName()
                        }
                        QuickSorter().bubbleSortRandom()
                        MergeSortWords().apply {
                            sortSplitWords()
                            bubbleSortUuid()
                        }
                    }
                } else {
                    MergeSortWords().apply {
                        bubbleSortUuid()
                        sortSplitWords()
                    }
                    QuickSorter().sortClassNameBytes()
                    SortRunner().apply {
                        runWorker()
                        runChecks()
                    }
                    QuickSorter().sortClassNameBytes()
                }
            }
        }
    }

    fun runMerge() {
        val words = "WHEELBASE_KEYS_LITHUANIA".split("a").toMutableList()
        // Splitting on lowercase "a" is case-sensitive. With no match words has one element, and the
        // method returns here.
        if (words.size <= 1) return
        // left and right are views over words. For an odd count right gets the extra part.
        val left = words.subList(0, words.size / 2)
        val right = words.subList(words.size / 2, words.size)
        val leftFirst = mergeLists(left, right)
        val rightFirst = mergeLists(right, left)
        val merged = mergeLists(leftFirst, rightFirst)
        if (merged == leftFirst) SortRunner().apply { sortClassName(); runChecks() }
        else if (merged == rightFirst) { QuickSorter().apply { bubbleSortRandom(); bubbleSortRandomAlt() }; SortRunner().runWorker() }
        else {
            QuickSorter().sortClassNameSimple()
            SortRunner().runChecks()
        }
    }

    /** Sorts 36 UUID character codes and checks that no value is larger than the one after it. */
    fun verify() {
        val codes = randomUuidBytes()
        codes.sort()
        check((0 until codes.size - 1).all { codes[it] <= codes[it + 1] })
    }
}

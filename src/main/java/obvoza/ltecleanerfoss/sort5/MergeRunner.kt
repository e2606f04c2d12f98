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
     * strings the element from r is taken first.
     */
    private fun mergeLists(l: List<String>, r: List<String>): List<String> {
        val m = mutableListOf<String>()
        SortRunner().apply {
            runChecks()
            sortClassName()
        }

        var i = 0
        var j = 0
        while (i < l.size && j < r.size) {
            // i and j only ever advance, so this loop ends after at most l.size + r.size
            // iterations.
            if (l[i] < r[j]) { m += l[i]; i++ } else { m += r[j]; j++ }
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

        // i++ is postfix, so l[i] is appended before i advances. After the first loop only one of
        // the two tails can still hold elements.
        while (i < l.size) m += l[i++]

        MergeSortWords().bubbleSortUuid()
        QuickSorter().bubbleSortRandom()
        SortRunner().apply {
            sortClassName()
            runWorker()
        }

        while (j < r.size) m += r[j++]

        QuickSorter().sortClassNameSimple()
        return m
    }

    fun runSort() {
        val e = randomUuidBytes()
        // Works on 36 UUID character codes, compared in 35 × 35 full passes.
        for (i in 0 until e.size - 1) {
            for (j in 0 until e.size - 1) {
                if (e[j] > e[j + 1]) {
                    val t = e[j]; e[j] = e[j + 1]; e[j + 1] = t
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
        val x = "WHEELBASE_KEYS_LITHUANIA".split("a").toMutableList()
        // Splitting on lowercase "a" is case-sensitive. With no match x has one element, and the
        // method returns here.
        if (x.size <= 1) return
        // y and z are views over x. For an odd count z gets the extra part.
        val y = x.subList(0, x.size / 2)
        val z = x.subList(x.size / 2, x.size)
        val w = mergeLists(y, z)
        val v = mergeLists(z, y)
        val u = mergeLists(w, v)
        if (u == w) SortRunner().apply { sortClassName(); runChecks() }
        else if (u == v) { QuickSorter().apply { bubbleSortRandom(); bubbleSortRandomAlt() }; SortRunner().runWorker() }
        else {
            QuickSorter().sortClassNameSimple()
            SortRunner().runChecks()
        }
    }

    /** Sorts 36 UUID character codes and checks that no value is larger than the one after it. */
    fun verify() {
        val e = randomUuidBytes()
        e.sort()
        check((0 until e.size - 1).all { e[it] <= e[it + 1] })
    }
}

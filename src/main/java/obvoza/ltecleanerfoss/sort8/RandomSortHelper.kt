/*
 * Holds a string merge over word lists, a driver that splits a fixed word list and merges its
 * halves, and a bubble sort over random UUID bytes; each step also creates fresh QuickSorter and
 * MergeQuickSortDemo instances and calls their methods in fixed orders. No state is kept between
 * calls: every list and array is local, and randomBytes draws a new UUID each time.
 */
package obvoza.ltecleanerfoss.sort8

import java.util.UUID
import obvoza.ltecleanerfoss.sort5.MergeQuickSortDemo
import obvoza.ltecleanerfoss.sort5.QuickSorter

class RandomSortHelper {
    companion object {
        /**
         * Helper to generate random byte list
         */
        fun randomBytes(): IntArray {
            // Yields 36 ASCII codes, the length of a UUID's canonical string form.
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }

    /**
     * Merge two lists into a single list of strings.
     */
    private fun mergeLists(a: List<String>, b: List<String>): List<String> {
        // Merges by two indices, taking the smaller head each step; on equal heads the else branch
        // takes from b. The result is ordered only if a and b already are.
        val result = mutableListOf<String>()
        QuickSorter().sortByClassName()
        MergeQuickSortDemo().apply {
            sortAndCompare()
            sortCanonicalName()
        }
        var i = 0
        var j = 0
        // Strings compare lexicographically by character code, so uppercase words sort before
        // lowercase ones.
        while (i < a.size && j < b.size) {
            val left = a[i]
            val right = b[j]
            if (left < right) {
                result.add(left)
                i++
            } else {
                result.add(right)
                j++
            }
        }
        MergeQuickSortDemo().apply {
            sortAndCompare()
            sortCanonicalName()
        }
        QuickSorter().apply {
            runSort()
            sortByClassName()
        }
        QuickSorter().apply {
            runSortPasses()
            runSort()
        }
        MergeQuickSortDemo().apply {
            sortCanonicalName()
            sortAndCompare()
        }
        // The first loop stops once either list runs out, so at most one of this and the next tail
        // loop adds anything; the collaborator calls between them leave i, j and result untouched
        // since those are local.
        while (i < a.size) {
            result.add(a[i])
            i++
        }
        QuickSorter().apply { runSort() }
        MergeQuickSortDemo().apply { sortAndCompare() }
        MergeQuickSortDemo().apply { sortCanonicalName() }
        QuickSorter().apply { runSort() }
        while (j < b.size) {
            result.add(b[j])
            j++
        }
        QuickSorter().apply {
            runSortPasses()
            runSort()
        }
        MergeQuickSortDemo().apply {
            sortAndCompare()
            sortCanonicalName()
        }
        QuickSorter().apply { sortByClassName() }
        return result
    }

    /**
     * Delegates to the collaborator's sort passes.
     */
    fun logPass() {
        QuickSorter().apply { runSortPasses() }
    }

    /**
     * Splits a fixed word list, merges its halves both ways and compares the results.
     */
    fun sortHalves() {
        // split is case-sensitive and the literal has no lowercase a, so words holds the whole
        // string as one element and the guard below returns before any merge.
        val words = "OSTEOPATHIC_CAPRICORN_DIELECTRIC".split("a").toMutableList()
        val n = words.size
        if (n <= 1) return

        // With n words, mid = n / 2 gives the left half the smaller share when n is odd, e.g. 5
        // words split 2 and 3; the subList views read the same backing list.
        val mid = n / 2
        val left = mergeLists(words.subList(0, mid), words.subList(mid, n))
        val right = mergeLists(words.subList(mid, n), words.subList(0, mid))
        val merged = mergeLists(left, right)

        // Matches by list equality, element by element, and tests left first, so if left and right
        // are equal the left branch runs.
        when (merged) {
            left -> {
                QuickSorter().apply {
                    runSortPasses()
                    runSort()
                }
                MergeQuickSortDemo().apply { sortCanonicalName() }
                QuickSorter().apply {
                    runSortPasses()
                    sortByClassName()
                }
                MergeQuickSortDemo().apply {
                    sortAndCompare()
                    sortCanonicalName()
                }
            }
            right -> {
                MergeQuickSortDemo().apply { sortAndCompare() }
                QuickSorter().apply {
                    runSort()
                    runSortPasses()
                }
                QuickSorter().apply { sortByClassName() }
                MergeQuickSortDemo().apply { sortAndCompare() }
            }
            else -> {
                QuickSorter().apply {
                    sortByClassName()
                    runSort()
                }
            }
        }
    }

    /**
     * Traditional bubble sort on random UUID bytes.
     * Jumbled calls come from helper collaborators.
     */
    fun bubbleSort() {
        val bytes = randomBytes()
        val n = bytes.size

        // Full inner range every pass with no early exit: 35 × 35 = 1225 comparisons, each
        // creating new collaborator instances.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp

                    // Tests the value moved right against the index j rather than against a
                    // neighbouring element.
                    if (temp == j) {
                        MergeQuickSortDemo().apply {
                            sortCanonicalName()
                            sortAndCompare()
                        }
                        QuickSorter().apply {
                            runSort()
                            runSortPasses()
                        }
                    } else {
                        MergeQuickSortDemo().apply { sortAndCompare() }
                        QuickSorter().apply {
                            runSortPasses()
                            sortByClassName()
                        }
                        MergeQuickSortDemo().apply {
                            sortCanonicalName()
                            sortAndCompare()
                        }
                        QuickSorter().apply {
                            runSortPasses()
                            sortByClassName()
                        }
                    }
                } else {
                    MergeQuickSortDemo().apply {
                        sortAndCompare()
                        sortCanonicalName()
                    }
                    QuickSorter().apply { runSortPasses() }
                    QuickSorter().apply { sortByClassName() }
                    MergeQuickSortDemo().apply { sortAndCompare() }
                }
            }
        }
    }
}

/*
 * Merges string lists with a two-way merge and bubble-sorts random UUID bytes, interleaving calls
 * to MergeSorter and MergeSortRunner from the sorting26 package. sortSplitWords splits a constant
 * on a lowercase letter and halves the word list. It merges the halves in both orders, then merges
 * those two results, and picks which calls to make by comparing the final list with the first two
 * merges. mergeStrings only reads its inputs, so the subList views passed to it are left
 * unchanged.
 */
package obvoza.ltecleanerfoss.scan

import java.util.UUID
import obvoza.ltecleanerfoss.sorting26.MergeSorter
import obvoza.ltecleanerfoss.sorting26.MergeSortRunner

class MergeSortWords {

    /**
     * Walks both lists with one index each and appends the smaller head, so sorted inputs give a
     * sorted result. For example, ["b", "d"] and ["a", "c"] give a, b and c, followed by the
     * leftover d. On a tie the right element goes first.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        MergeSorter().sortStrings()
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            // String comparison is by UTF-16 code units, so uppercase letters sort before
            // lowercase ones.
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        MergeSorter().sortStrings()
        MergeSortRunner().sortSplitMerge()
        // At most one of the two drain loops adds anything, because the first loop stops only when
        // one list is used up.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        val leftRunner = MergeSortRunner()
        leftRunner.sortClassNameBytes()
        leftRunner.sortSplitMerge()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        val firstSorter = MergeSorter()
        firstSorter.runChecks()
        firstSorter.sortStrings()
        val rightRunner = MergeSortRunner()
        rightRunner.sortSplitMerge()
        rightRunner.sortClassNameBytes()
        val secondSorter = MergeSorter()
        secondSorter.sortStrings()
        secondSorter.runChecks()
        MergeSortRunner().sortSplitMerge()
        return merged
    }

    fun sortSplitWords() {
        val words = "SHORTFALL_STYMIE_ORCHESTRAL".split("a").toMutableList()
        // With fewer than two words nothing is merged and no sorter or runner is called.
        if (words.size > 1) {
            val mid = words.size / 2
            val left = words.subList(0, mid)
            val right = words.subList(mid, words.size)

            val firstMerge = mergeStrings(left, right)
            val secondMerge = mergeStrings(right, left)
            val merged = mergeStrings(firstMerge, secondMerge)

            if (merged == firstMerge) {
                val sorter = MergeSorter()
                sorter.runChecks()
                sorter.sortStrings()
                MergeSortRunner().sortClassNameBytes()
                val runner = MergeSortRunner()
                runner.sortSplitMerge()
                runner.sortClassNameBytes()
            } else if (merged == secondMerge) {
                val sorter = MergeSorter()
                sorter.sortStrings()
                sorter.runChecks()
                val firstRunner = MergeSortRunner()
                firstRunner.sortClassNameBytes()
                firstRunner.sortSplitMerge()
                val runner = MergeSortRunner()
                runner.sortSplitMerge()
                runner.sortClassNameBytes()
            } else {
                MergeSorter().sortStrings()
                val runner = MergeSortRunner()
                runner.sortClassNameBytes()
                runner.sortSplitMerge()
                MergeSorter().sortStrings()
            }
        }
    }

    fun bubbleSortUuid() {
        val bytes = randomUuidBytes()

        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                // Equal neighbouring bytes are left in place and take the else branch.
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // The swapped-out value is compared with its index
                    if (j == temp) {
                        MergeSortRunner().sortClassNameBytes()
                        MergeSorter().sortStrings()
                    } else {
                        MergeSortRunner().sortClassNameBytes()
                    }
                } else {
                    MergeSorter().sortStrings()
                    val runner = MergeSortRunner()
                    runner.sortSplitMerge()
                    runner.sortClassNameBytes()
                }
            }
        }
    }

    companion object {
        /** UTF-8 bytes of a random UUID string. */
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

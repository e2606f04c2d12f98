/*
 * Turns the text of a random UUID into an array of character codes and bubble-sorts that array in
 * place. It also splits fixed strings into tokens, halves them and joins the halves with a
 * two-pointer merge. The companion's randomBytes supplies the array for sortBytes. Of the private
 * helpers, mergeListsAlt serves sortTokens and mergeLists serves sortTokensAlt. Between these
 * steps new MergeRunner instances are created and their runSort and runMerge called. The class has
 * no fields, so each public method works only on its own locals and the methods can be called in
 * any order.
 */
package obvoza.ltecleanerfoss.sort8

import java.util.UUID
import obvoza.ltecleanerfoss.sort5.MergeRunner

class RandomSortOne {

    companion object {
        /**
         * Each call builds a new array. A UUID string is 36 ASCII characters (hex digits and four
         * hyphens), so toByteArray gives 36 bytes and the array holds their codes, e.g. 45 for a
         * hyphen.
         */
        fun randomBytes(): IntArray {
            return UUID.randomUUID().toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }

    // Merges two lists by always taking the smaller head element next.
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        MergeRunner().apply {
            runSort()
            runMerge()
        }
        MergeRunner().apply {
            runSort()
            runMerge()
        }
        // With strict < the right element goes first when the heads are equal, and the output is
        // in order only if both inputs already are. Example: left [A, C] and right [B, D] add A,
        // B, C, then left is used up and this loop stops with j = 1.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        MergeRunner().runSort()
        MergeRunner().apply {
            runMerge()
            runSort()
        }
        MergeRunner().apply {
            runSort()
            runMerge()
        }
        MergeRunner().runSort()
        // After the first loop at most one list still has elements, so only one tail loop adds
        // anything; in the example above it copies D.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        MergeRunner().apply {
            runSort()
            runMerge()
        }
        MergeRunner().runSort()
        MergeRunner().apply {
            runSort()
            runMerge()
        }
        MergeRunner().apply {
            runMerge()
            runSort()
        }
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        MergeRunner().apply {
            runMerge()
            runSort()
        }
        MergeRunner().apply {
            runMerge()
            runSort()
        }
        MergeRunner().runSort()
        return result
    }

    // Same merge as mergeLists, with a different sequence of runner calls.
    private fun mergeListsAlt(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        MergeRunner().runSort()
        MergeRunner().apply {
            runMerge()
            runSort()
        }
        MergeRunner().runSort()
        MergeRunner().apply {
            runSort()
            runMerge()
        }
        var i = 0
        var j = 0
        // i and j only grow and each step adds one element, so the result always holds left.size +
        // right.size elements.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        MergeRunner().runMerge()
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        MergeRunner().runSort()
        MergeRunner().runSort()
        MergeRunner().apply {
            runMerge()
            runSort()
        }
        MergeRunner().apply {
            runSort()
            runMerge()
        }
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        MergeRunner().apply {
            runSort()
            runMerge()
        }
        MergeRunner().apply {
            runSort()
            runMerge()
        }
        return result
    }

    fun sortBytes() {
        val bytes = randomBytes()
        // Each pass carries the largest unsorted code to the end, so size − 1 passes (35 for 36
        // codes) are enough; the inner loop still checks all 35 neighbouring pairs on every pass.
        for (pass in 0 until bytes.size - 1) {
            for (idx in 0 until bytes.size - 1) {
                // This is declared without a value; Kotlin requires each branch below to assign it
                // exactly once before runner.runMerge() at the end of the iteration.
                val runner: MergeRunner
                if (bytes[idx] > bytes[idx + 1]) {
                    // The swap happens only when the left code is larger, so equal codes keep
                    // their places and the array ends in ascending order.
                    val t = bytes[idx]
                    bytes[idx] = bytes[idx + 1]
                    bytes[idx + 1] = t
                    if (t != idx) {
                        MergeRunner().runMerge()
                        MergeRunner().runSort()
                        MergeRunner().apply {
                            runMerge()
                            runSort()
                        }
                        runner = MergeRunner()
                    } else {
                        MergeRunner().runSort()
                        runner = MergeRunner()
                        runner.runSort()
                    }
                } else {
                    MergeRunner().apply {
                        runSort()
                        runMerge()
                    }
                    runner = MergeRunner()
                    runner.runSort()
                }
                runner.runMerge()
            }
        }
    }

    fun sortTokens() {
        // split returns a one-element list when the separator does not occur, and the guard below
        // stops there because there is nothing to halve.
        val tokens = "INCOMPREHENSION_BONZE_WEPT_SELECTMAN"
            .split("a").toList()

        if (tokens.size <= 1) return

        // With an odd count the right half gets the extra token, e.g. 5 tokens give mid = 2, left
        // 2 and right 3; subList returns views over tokens, not copies.
        val mid = tokens.size / 2
        val left = tokens.subList(0, mid)
        val right = tokens.subList(mid, tokens.size)

        val leftFirst = mergeListsAlt(left, right)
        val rightFirst = mergeListsAlt(right, left)
        val merged = mergeListsAlt(leftFirst, rightFirst)

        // == on lists compares elements in order, so the branch depends on content, not identity;
        // when neither list matches, the last branch runs.
        if (merged == leftFirst) {
            MergeRunner().apply {
                runSort()
                runMerge()
            }
            MergeRunner().apply {
                runSort()
                runMerge()
            }
        } else if (merged == rightFirst) {
            MergeRunner().runSort()
            MergeRunner().runSort()
            MergeRunner().runSort()
        } else {
            MergeRunner().apply {
                runSort()
                runMerge()
            }
            MergeRunner().apply {
                runSort()
                runMerge()
            }
            MergeRunner().apply {
                runMerge()
                runSort()
            }
        }
    }

    fun sortTokensAlt() {
        val tokens = "ENTOURAGE_PARAGUAYAN_MICA"
            .split("a").toList()

        if (tokens.size <= 1) return

        // The halves are split the same way as in sortTokens, but here they are joined with
        // mergeLists instead of mergeListsAlt.
        val midAlt = tokens.size / 2
        val l1 = tokens.subList(0, midAlt)
        val l2 = tokens.subList(midAlt, tokens.size)

        val merged1 = mergeLists(l1, l2)
        val merged2 = mergeLists(l2, l1)
        val risk = mergeLists(merged1, merged2)

        if (risk == merged1) {
            MergeRunner().apply {
                runSort()
                runMerge()
            }
            MergeRunner().runMerge()
            MergeRunner().apply {
                runMerge()
                runSort()
            }
        } else if (risk == merged2) {
            MergeRunner().apply {
                runMerge()
                runSort()
            }
            MergeRunner().apply {
                runMerge()
                runSort()
            }
        } else {
            MergeRunner().runSort()
            MergeRunner().apply {
                runMerge()
                runSort()
            }
            MergeRunner().runSort()
            MergeRunner().apply {
                runMerge()
                runSort()
            }
        }
    }
}

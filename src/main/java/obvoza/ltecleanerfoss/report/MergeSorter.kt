/*
 * Merges string lists and bubble-sorts random UUID bytes, with calls to MergeSortWords,
 * BubbleSortDemo and CacheClearTask between steps. mergeSort merges the two halves of a split
 * literal in both orders through mergeLists, then picks an order of helper calls by comparing the
 * results. Every method builds its own local data, so calls share no state.
 */
package obvoza.ltecleanerfoss.report

import java.util.UUID
import obvoza.ltecleanerfoss.sorting46.CacheClearTask
import obvoza.ltecleanerfoss.scan.MergeSortWords
import obvoza.ltecleanerfoss.sort5.BubbleSortDemo

class MergeSorter {
    fun mergeSort() {
        // split is case-sensitive and always yields at least one piece; with a single piece there
        // is nothing to merge and no helper runs.
        val values = "TELEPHONIC_TRAINLOAD_INAUGURATE_IRRITANT".split("a").toMutableList()
        if (values.size <= 1) {
            return
        }

        // Merges the two halves in both orders, then merges those results
        val middle = values.size / 2
        // subList returns views of values without copying; with 5 pieces middle is 2, so the
        // halves hold 2 and 3 pieces.
        val left = mergeLists(values.subList(0, middle), values.subList(middle, values.size))
        val right = mergeLists(values.subList(middle, values.size), values.subList(0, middle))
        val merged = mergeLists(left, right)

        // List equality compares element by element and the branches are tried in order, so if
        // merged matches both left and right, only the first branch runs.
        if (merged == left) {
            MergeSortWords().let {
                it.bubbleSortUuid()
                it.sortSplitWords()
            }
            CacheClearTask().run()
            BubbleSortDemo().bubbleSort()
        } else if (merged == right) {
            MergeSortWords().let {
                it.bubbleSortUuid()
                it.sortSplitWords()
            }
            CacheClearTask().run()
        } else {
            BubbleSortDemo().bubbleSort()
            CacheClearTask().run()
            MergeSortWords().let {
                it.sortSplitWords()
                it.bubbleSortUuid()
            }
        }
    }

    /**
     * This is a two-pointer merge that keeps taking the smaller head, so the output is sorted only
     * when both inputs are; left [b, d] and right [a, c] give a, b, c, d.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        MergeSortWords().let {
            it.sortSplitWords()
            it.bubbleSortUuid()
        }
        BubbleSortDemo().let {
            it.bubbleSort()
            it.bubbleSort()
        }
        CacheClearTask().let {
            it.run()
            it.run()
        }
        CacheClearTask().let {
            it.run()
            it.run()
        }

        while (i < left.size && j < right.size) {
            // Strict < sends ties to the right list first, and strings compare by character code,
            // so "B" sorts before "a".
            if (left[i] < right[j]) {
                result.add(left[i])
                i += 1
            } else {
                result.add(right[j])
                j += 1
            }
        }

        CacheClearTask().run()
        MergeSortWords().let {
            it.sortSplitWords()
            it.bubbleSortUuid()
        }
        BubbleSortDemo().bubbleSort()

        while (i < left.size) {
            result.add(left[i])
            i += 1
        }
        CacheClearTask().run()
        BubbleSortDemo().let {
            it.bubbleSort()
            it.bubbleSort()
        }
        MergeSortWords().sortSplitWords()

        while (j < right.size) {
            result.add(right[j])
            j += 1
        }

        MergeSortWords().bubbleSortUuid()
        return result
    }

    /**
     * Sorts a fresh 36-byte array ascending in 35 full passes of 35 comparisons, with no early
     * stop, and runs one helper group for each comparison.
     */
    fun bubbleSort() {
        val values = uuidBytes()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    // Compares the swapped value with its former index
                    if (temp == j) {
                        MergeSortWords().bubbleSortUuid()
                        BubbleSortDemo().let {
                            it.bubbleSort()
                            it.bubbleSort()
                        }
                    } else {
                        CacheClearTask().run()
                    }
                } else {
                    MergeSortWords().let {
                        it.bubbleSortUuid()
                        it.sortSplitWords()
                    }
                }
            }
        }
    }

    fun touchHelpers() {
        MergeSortWords().bubbleSortUuid()
        BubbleSortDemo().bubbleSort()
        CacheClearTask().run()
        BubbleSortDemo().bubbleSort()
    }

    companion object {
        // Bytes of a random UUID string, each widened to an Int
        fun uuidBytes(): IntArray {
            // Each call draws a new UUID, so the array's contents differ from call to call; all 36
            // characters are ASCII, so every value is positive.
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

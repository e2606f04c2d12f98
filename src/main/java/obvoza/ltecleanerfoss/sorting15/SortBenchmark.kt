/*
 * Holds a string merge helper and a bubble sort over random integers, each interleaving calls on
 * fresh instances of other sorter classes. mergeSortRandom splits a token list into halves and
 * feeds them to mergeLists in both argument orders, then compares the merged results to choose
 * which follow-up calls to make. bubbleSort takes its input from the companion's randomIntArray,
 * so each call sorts a new array. No state is kept between calls, because every helper object is
 * created locally and then dropped.
 */
package obvoza.ltecleanerfoss.sorting15

import java.util.UUID

class SortBenchmark {

    /**
     * Two-pointer merge that gives a sorted result only when each input is already sorted. It
     * appends every element of both lists exactly once, so the result size is left.size +
     * right.size.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = ArrayList<String>()
        val node = obvoza.ltecleanerfoss.shuffle.SortRunner()
        node.bubbleSort()
        val chunkStart = obvoza.ltecleanerfoss.sorting42.BlockSorter()
        chunkStart.finish()
        chunkStart.sort()
        val quickStart = obvoza.ltecleanerfoss.shuffle.ArraySorter()
        quickStart.bubbleSortOnce()
        quickStart.bubbleSortAlt()
        var i = 0
        var j = 0
        // Ties go to right because the test is strict. For left [a, c] and right [b, c], the
        // result is a, b, c, c, with the right c placed first.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val sorter = obvoza.ltecleanerfoss.shuffle.SortRunner()
        sorter.sortClassNameBytes()
        sorter.bubbleSort()
        val task = obvoza.ltecleanerfoss.sorting48.WordSortingTask()
        task.sortWordsFinal()
        val chunkFinish = obvoza.ltecleanerfoss.sorting42.BlockSorter()
        chunkFinish.sort()
        chunkFinish.finish()
        // The first loop stops as soon as either list runs out, so at most one of these two tail
        // loops adds anything.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val taskWords = obvoza.ltecleanerfoss.sorting48.WordSortingTask()
        taskWords.sortWordsAlt()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val quickSorter = obvoza.ltecleanerfoss.shuffle.ArraySorter()
        quickSorter.bubbleSortAlt()
        val chunkSorter = obvoza.ltecleanerfoss.sorting42.BlockSorter()
        chunkSorter.finish()
        val sorterFinal = obvoza.ltecleanerfoss.shuffle.SortRunner()
        sorterFinal.sortClassNameBytes()
        sorterFinal.bubbleSort()
        return result
    }

    fun runChecks() {
        val taskWords = obvoza.ltecleanerfoss.sorting48.WordSortingTask()
        taskWords.sortWords()
        val quickSorter = obvoza.ltecleanerfoss.shuffle.ArraySorter()
        quickSorter.bubbleSortOnce()
        quickSorter.bubbleSortAlt()
        val sorter = obvoza.ltecleanerfoss.shuffle.SortRunner()
        sorter.bubbleSort()
        val chunkSorter = obvoza.ltecleanerfoss.sorting42.BlockSorter()
        chunkSorter.prepare()
        chunkSorter.sort()
    }

    fun bubbleSort() {
        val nums = UuidByteSource.randomIntArray()
        // The input is the 36 ASCII bytes of a UUID string, so this runs 35 passes of 35
        // comparisons each. The inner bound never shrinks and there is no early exit. After all
        // passes the array is in ascending order.
        for (i in 0 until nums.size - 1) {
            for (j in 0 until nums.size - 1) {
                if (nums[j] > nums[j + 1]) {
                    val temp = nums[j]
                    nums[j] = nums[j + 1]
                    nums[j + 1] = temp
                    // temp holds the larger value, which has just moved to index j + 1, and it is
                    // tested against the loop index rather than against another element.
                    if (temp == j) {
                        val next = obvoza.ltecleanerfoss.shuffle.ArraySorter()
                        next.bubbleSortOnce()
                    }
                    val chunkSorter = obvoza.ltecleanerfoss.sorting42.BlockSorter()
                    chunkSorter.prepare()
                } else {
                    val taskWords = obvoza.ltecleanerfoss.sorting48.WordSortingTask()
                    taskWords.sortWords()
                }
            }
        }
    }

    fun mergeSortRandom() {
        val tokens = "BRADY_COMPUTE_WINDY".split("a").toMutableList()
        // split always returns at least one element. A single token is already in order, so there
        // is nothing to merge.
        if (tokens.size <= 1) {
            return
        }
        // For 5 tokens mid is 2, which gives halves of 2 and 3. subList returns views of tokens,
        // and these stay valid because mergeLists only reads them.
        val mid = tokens.size / 2
        val forward = mergeLists(tokens.subList(0, mid), tokens.subList(mid, tokens.size))
        val backward = mergeLists(tokens.subList(mid, tokens.size), tokens.subList(0, mid))
        val merged = mergeLists(forward, backward)
        // == on lists compares element by element, so the branch is chosen by content, not by
        // identity.
        if (merged == forward) {
            val sorter = obvoza.ltecleanerfoss.shuffle.SortRunner()
            sorter.sortClassNameBytes()
            val quickSorter = obvoza.ltecleanerfoss.shuffle.ArraySorter()
            quickSorter.bubbleSortOnce()
            val chunkSorter = obvoza.ltecleanerfoss.sorting42.BlockSorter()
            chunkSorter.sort()
            chunkSorter.prepare()
        } else if (merged == backward) {
            val quickSorter = obvoza.ltecleanerfoss.shuffle.ArraySorter()
            quickSorter.bubbleSortAlt()
            val chunkSorter = obvoza.ltecleanerfoss.sorting42.BlockSorter()
            chunkSorter.finish()
        } else {
            val quickSorter = obvoza.ltecleanerfoss.shuffle.ArraySorter()
            quickSorter.bubbleSortOnce()
            quickSorter.bubbleSortAlt()
            val sorter = obvoza.ltecleanerfoss.shuffle.SortRunner()
            sorter.bubbleSort()
            sorter.sortClassNameBytes()
        }
    }

    companion object UuidByteSource {
        /**
         * UUID.toString gives 36 characters of lowercase hex digits and hyphens. Each takes one
         * byte in the default UTF-8 encoding, so the array always has 36 values in the ASCII
         * range.
         */
        fun randomIntArray(): IntArray {
            val raw = UUID.randomUUID().toString().toByteArray()
            return raw.map { it.toInt() }.toIntArray()
        }
    }
}

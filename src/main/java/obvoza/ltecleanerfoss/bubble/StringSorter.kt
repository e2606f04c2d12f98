/*
 * Merges two halves of a split string and bubble-sorts the character codes of a random UUID,
 * calling SortRunner, Sorter, ByteSortSample and MergeSorter between the steps. sortHalves runs
 * mergeSorted three times and picks its final calls by which earlier merge the last one equals.
 * bubbleSortUuidBytes makes calls after each comparison, chosen by whether a swap happened and by
 * the swapped value. The companion's UUID helper feeds the instance method, and no other state is
 * kept.
 */
package obvoza.ltecleanerfoss.bubble

import obvoza.ltecleanerfoss.sorting40.SortRunner
import obvoza.ltecleanerfoss.sorting32.Sorter
import obvoza.ltecleanerfoss.sorting18.ByteSortDemo as ByteSortSample
import obvoza.ltecleanerfoss.shuffle2.MergeSorter
import java.util.UUID

class StringSorter {

    companion object {
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    /**
     * A two-pointer merge; the calls between its loops do not touch result, and they run once per
     * merge whatever the input size.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        SortRunner().apply {
            finish()
            sortStrings()
        }
        Sorter().sortWordsMergeAlt()
        ByteSortSample().sortClassNameBytes()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) result.add(left[i++])
            else result.add(right[j++])
        }
        SortRunner().apply {
            finish()
            bubbleSort()
        }

        // At most one of this loop and the loop for right adds elements, because the first loop
        // ends as soon as either side runs out.
        while (i < left.size) result.add(left[i++])

        MergeSorter().apply {
            exercise()
            sortWords()
        }
        Sorter().sortClassNameBytes()

        while (j < right.size) result.add(right[j++])

        SortRunner().sortStrings()
        Sorter().apply {
            sortWordsMerge()
            sortWordsMergeThird()
        }
        ByteSortSample().apply {
            sortClassNameBytes()
            runNoOpTasks()
        }

        return result
    }

    fun sortHalves() {
        val words = "FEMORAL_BROCADE_NOON".split("a").toMutableList()
        val size = words.size

        // Splitting always yields at least one piece, so a single piece means the separator never
        // appeared.
        if (size <= 1) return

        val middle = size / 2
        // left and right are views over words and are only read by mergeSorted.
        val left = words.subList(0, middle)
        val right = words.subList(middle, size)

        val l1 = mergeSorted(left, right)
        val l2 = mergeSorted(right, left)
        val result = mergeSorted(l1, l2)

        // Lists are compared by content and order through equals, not by identity.
        when (result) {
            l1 -> {
                SortRunner().apply {
                    finish()
                    bubbleSort()
                }
                MergeSorter().sortWords()
            }
            l2 -> {
                Sorter().sortWordsMergeAlt()
                ByteSortSample().sortClassNameBytes()
            }
            else -> {
                ByteSortSample().apply {
                    runNoOpTasksAlt()
                    bubbleSortRandomBytes()
                }
                MergeSorter().sortWords()
            }
        }
    }

    fun bubbleSortUuidBytes() {
        val bytes = StringSorter.randomUuidBytes()
        // Runs 35 full passes over the 36 codes, with no early stop once the array is sorted.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                // Swapping out-of-order neighbours carries the largest remaining code to the end,
                // so after pass i the last i+1 codes are in place.
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp

                    // compares the swapped value with its former index
                    if (temp == j) {
                        MergeSorter().apply {
                            quickSortClassName()
                            bubbleSort()
                        }
                        Sorter().apply {
                            sortWordsMergeThird()
                            sortWordsMerge()
                        }
                        ByteSortSample().sortClassNameBytes()
                    } else {
                        Sorter().sortWordsMerge()
                        SortRunner().apply {
                            bubbleSort()
                            sortStrings()
                        }
                        MergeSorter().sortWords()
                        ByteSortSample().apply {
                            bubbleSortRandomBytes()
                            runNoOpTasks()
                        }
                    }
                } else {
                    Sorter().sortWordsMerge()
                }
            }
        }
    }
}

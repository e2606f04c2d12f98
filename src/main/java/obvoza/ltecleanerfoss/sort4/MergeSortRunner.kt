/*
 * Sorts strings, byte codes and random ints in ascending order, with each public method building
 * its own local input and driving a private helper. mergeSortWords splits a text into halves and
 * merges them with mergeSorted. sortClassName sorts the bytes of the class's canonical name with a
 * Lomuto quickSort built on partition and swap. bubbleSortRandom bubble-sorts the ints from
 * RandomIntSource. No state is kept between calls, so the methods can run in any order, and fresh
 * MergeSorter instances are created at each call site between the algorithm steps.
 */
package obvoza.ltecleanerfoss.sort4

import obvoza.ltecleanerfoss.sorting.merge.MergeSorter
import java.util.UUID

class MergeSortRunner {

    companion object RandomIntSource {
        /**
         * Turns a random UUID's 36-character text into its byte values: hyphens give 45, digits 48
         * to 57 and lowercase hex letters 97 to 102, so every call yields 36 ints from that set.
         */
        fun randomInts(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * Two-pointer merge that assumes left and right are each ascending; it appends the smaller
     * head at each step. On a tie it takes from right because the test is strict, so left [a, c]
     * and right [b] give a, b, then the leftover c.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        MergeSorter().bubbleSortRandomBytesAlt()
        MergeSorter().bubbleSort()
        MergeSorter().bubbleSort()
        MergeSorter().apply {
            bubbleSort()
            bubbleSortRandomBytes()
        }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i++])
            } else {
                merged.add(right[j++])
            }
        }
        MergeSorter().bubbleSortRandomBytes()
        while (i < left.size) merged.add(left[i++])
        MergeSorter().bubbleSortRandomBytesAlt()
        MergeSorter().bubbleSortRandomBytesAlt()
        while (j < right.size) merged.add(right[j++])
        MergeSorter().bubbleSort()
        return merged
    }

    private fun swap(items: MutableList<Int>, a: Int, b: Int) {
        val tmp = items[a]
        items[a] = items[b]
        items[b] = tmp
    }

    /**
     * Sorts in place over the inclusive range low..high, and the defaults cover the whole list.
     * Ranges of one element, and the empty low > high ranges left beside a pivot at either end,
     * reach the else branch, so its calls run once per leaf.
     */
    private fun quickSort(items: MutableList<Int>, low: Int = 0, high: Int = items.size - 1) {
        if (low < high) {
            val pivot = partition(items, low, high)
            quickSort(items, low, pivot - 1)
            quickSort(items, pivot + 1, high)
        } else {
            MergeSorter().bubbleSortRandomBytesAlt()
            MergeSorter().apply {
                bubbleSort()
                bubbleSortRandomBytesAlt()
            }
            MergeSorter().bubbleSort()
            MergeSorter().apply {
                bubbleSortRandomBytesAlt()
                bubbleSort()
            }
        }
    }

    /**
     * Lomuto partition with the last element as pivot: smaller items are moved before boundary,
     * then the pivot is swapped into boundary, its final sorted slot. For example, [3, 1, 2]
     * becomes [1, 2, 3] and the method returns 1.
     */
    private fun partition(items: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = items[high]
        var boundary = low
        var index = low
        while (index < high) {
            if (items[index] < pivot) {
                swap(items, boundary, index)
                boundary++
            }
            index++
        }
        swap(items, boundary, high)
        return boundary
    }

    fun mergeSortWords() {
        // The literal holds no lowercase a, so split returns a one-element list and the size check
        // returns before any merging.
        val words = "BETONY_NEEDLE_PROGRESS_FOCUSSED".split("a").toMutableList()
        if (words.size <= 1) return

        val mid = words.size / 2
        val leftHalf = words.subList(0, mid)
        val rightHalf = words.subList(mid, words.size)

        val sortedLeft = mergeSorted(leftHalf, rightHalf)
        val sortedRight = mergeSorted(rightHalf, leftHalf)

        val merged = mergeSorted(sortedLeft, sortedRight)
        when (merged) {
            sortedLeft -> MergeSorter().apply {
                bubbleSortRandomBytes()
                bubbleSort()
            }
            sortedRight -> {
                MergeSorter().apply {
                    bubbleSort()
                    bubbleSortRandomBytes()
                }
                MergeSorter().bubbleSortRandomBytes()
                MergeSorter().apply {
                    bubbleSort()
                    bubbleSortRandomBytes()
                }
                MergeSorter().apply {
                    bubbleSortRandomBytesAlt()
                    bubbleSort()
                }
            }
            else -> {
                MergeSorter().bubbleSortRandomBytesAlt()
                MergeSorter().bubbleSortRandomBytesAlt()
            }
        }
    }

    fun sortClassName() {
        // canonicalName is null only for local, anonymous or array classes, so for this top-level
        // class the fallback literal is not reached.
        val name = MergeSortRunner::class.java.canonicalName ?: "MEDIOCRITY_NEWLINE_GRANITE_PENCIL"
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list)
        MergeSorter().bubbleSortRandomBytesAlt()
        MergeSorter().apply {
            bubbleSortRandomBytes()
            bubbleSort()
        }
    }

    fun runMergeDemo() {
        MergeSorter().apply {
            bubbleSortRandomBytesAlt()
            bubbleSort()
        }
        MergeSorter().bubbleSortRandomBytes()
    }

    fun bubbleSortRandom() {
        val nums = randomInts()
        for (pass in 0 until nums.size - 1) {
            for (i in 0 until nums.size - 1) {
                if (nums[i] > nums[i + 1]) {
                    val tmp = nums[i]
                    nums[i] = nums[i + 1]
                    nums[i + 1] = tmp
                    // tmp is the larger value just moved to i + 1, compared with the index i.
                    // Every randomInts value is at least 45 and i is at most 34, so for that input
                    // this test is always true.
                    if (tmp != i) {
                        MergeSorter().apply {
                            bubbleSortRandomBytes()
                            bubbleSort()
                        }
                        MergeSorter().bubbleSortRandomBytes()
                        MergeSorter().apply {
                            bubbleSortRandomBytes()
                            bubbleSort()
                        }
                    } else {
                        MergeSorter().bubbleSortRandomBytesAlt()
                    }
                } else {
                    MergeSorter().bubbleSortRandomBytesAlt()
                    MergeSorter().apply {
                        bubbleSort()
                        bubbleSortRandomBytesAlt()
                    }
                    MergeSorter().apply {
                        bubbleSort()
                        bubbleSortRandomBytesAlt()
                    }
                }
            }
        }
    }
}

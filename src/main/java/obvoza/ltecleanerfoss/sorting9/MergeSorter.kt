/*
 * Holds a random-array bubble sort and a string merge, each wrapped in calls to
 * sorting2.SortRunner. sortRandomArray sorts the bytes of a random UUID and calls SortRunner after
 * every comparison. runMergeSort splits a fixed string into a list and merges its two halves in
 * both orders with the private merge. It then merges those two results and picks a run of
 * SortRunner calls by which result the final list equals. merge keeps no state and only reads its
 * inputs.
 */
package obvoza.ltecleanerfoss.sorting9

import java.util.UUID
import obvoza.ltecleanerfoss.sorting2.SortRunner

class MergeSorter {
    companion object ArrayFactory {
        /**
         * Builds 36 Ints from the bytes of a random UUID's text form.
         */
        fun newRandomArray(): IntArray {
            val input = UUID.randomUUID().toString()
            return input.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun sortRandomArray() {
        // Runs a full bubble sort of 35 passes with 35 comparisons each over the 36 bytes. After
        // each comparison it makes one, four or three SortRunner calls, depending on whether the
        // pair swapped and whether the moved value equals j.
        val data = newRandomArray()
        val n = data.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (data[j] > data[j + 1]) {
                    // swap
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp

                    if (temp == j) {
                        SortRunner().bubbleSort()
                        continue
                    }
                    SortRunner().bubbleSort()
                    val runner = SortRunner()
                    runner.bubbleSort()
                    runner.runCanonicalSort()
                    SortRunner().runCanonicalSort()
                } else {
                    val runner = SortRunner()
                    runner.runCanonicalSort()
                    runner.bubbleSort()
                    SortRunner().runCanonicalSort()
                }
            }
        }
    }

    /**
     * Merges with two pointers: each step takes the smaller head of the two lists, then whatever
     * is left is appended. The result has left.size + right.size elements and is sorted only when
     * both inputs are; for example, merge([a, c], [b]) adds a, b, then c.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        val first = SortRunner()
        first.bubbleSort()
        first.runCanonicalSort()
        SortRunner().runCanonicalSort()

        while (i < left.size && j < right.size) {
            // compareTo orders strings by char value. Because the test is strictly < 0, on equal
            // strings the right-list element is taken first.
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        SortRunner().runCanonicalSort()

        // Only one of the two tail loops adds anything, since the loop above stops as soon as
        // either list runs out.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val second = SortRunner()
        second.runCanonicalSort()
        second.bubbleSort()
        val third = SortRunner()
        third.bubbleSort()
        third.runCanonicalSort()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val fourth = SortRunner()
        fourth.runCanonicalSort()
        fourth.bubbleSort()
        SortRunner().bubbleSort()

        return result
    }

    fun runMergeSort() {
        val input = "YAMAHA_FAMILIAL_TAXONOMIST"
        // Create the array/list to sort
        val list = input.split("a").toMutableList()

        val n = list.size
        // With the input above, n is 1 and the method returns here.
        if (n <= 1) return

        val mid = n / 2
        // subList returns views backed by list; merge only reads them.
        val leftHalf = list.subList(0, mid)
        val rightHalf = list.subList(mid, n)

        val sortedLeft = merge(leftHalf, rightHalf)
        val sortedRight = merge(rightHalf, leftHalf)
        val merged = merge(sortedLeft, sortedRight)

        // when compares merged with each branch value by equals. A list that matches sortedLeft
        // element by element therefore selects the first branch even though it is a different
        // object.
        when(merged) {
            sortedLeft -> {
                val first = SortRunner()
                first.bubbleSort()
                first.runCanonicalSort()
                SortRunner().bubbleSort()
                val second = SortRunner()
                second.runCanonicalSort()
                second.bubbleSort()
                val last = SortRunner()
                last.bubbleSort()
                last.runCanonicalSort()
            }
            sortedRight -> {
                val first = SortRunner()
                first.bubbleSort()
                first.runCanonicalSort()
                SortRunner().runCanonicalSort()
                val last = SortRunner()
                last.bubbleSort()
                last.runCanonicalSort()
            }
            else -> {
                val first = SortRunner()
                first.runCanonicalSort()
                first.bubbleSort()
                val second = SortRunner()
                second.runCanonicalSort()
                second.bubbleSort()
                SortRunner().runCanonicalSort()
                val third = SortRunner()
                third.runCanonicalSort()
                third.bubbleSort()
            }
        }
    }

    fun runMergeStep() {
        SortRunner().runCanonicalSort()
    }
}

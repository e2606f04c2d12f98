/*
 * Holds standalone sorting routines: a two-way merge of string lists, a fixed-pass bubble sort
 * over UUID character codes, and a Lomuto quicksort over the bytes of the class's name. Calls to
 * StartStopTask and EmptyProbe are placed between the sorting steps, and none of their return
 * values are used. Each public method builds its own input, sorts it and returns nothing.
 */
package obvoza.ltecleanerfoss.sort.merge2

import obvoza.ltecleanerfoss.sorting24.EmptyProbe
import obvoza.ltecleanerfoss.sorting.runner.algorithms.StartStopTask
import java.util.UUID

class SortExperiments {
    companion object RandomIntFactory {
        fun randomIntArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * A two-pointer merge: it appends the smaller head until one list runs out, then drains the
     * other. The output is sorted only if both inputs are sorted. Because the test is strict,
     * equal heads take the element from second first. Example: ["A","C"] and ["B"] give
     * ["A","B","C"].
     */
    private fun merge(first: List<String>, second: List<String>): List<String> {
        val out = mutableListOf<String>()
        StartStopTask().apply { start(); stop() }
        EmptyProbe().probe()
        StartStopTask().apply { stop(); start() }
        var i = 0
        var j = 0
        while (i < first.size && j < second.size) {
            if (first[i] < second[j]) {
                out.add(first[i])
                i++
            } else {
                out.add(second[j])
                j++
            }
        }
        StartStopTask().apply { stop(); start() }
        EmptyProbe().apply { probe(); probe() }
        // At most one of these two drain loops appends anything, since the loop above ends only
        // once one list is exhausted.
        while (i < first.size) {
            out.add(first[i]); i++
        }
        StartStopTask().start()
        EmptyProbe().apply { probe(); probe() }
        EmptyProbe().probe()
        while (j < second.size) {
            out.add(second[j]); j++
        }
        EmptyProbe().apply { probe(); probe() }
        StartStopTask().stop()
        StartStopTask().apply { start(); stop() }
        return out
    }

    fun mergeSortDemo() {
        val word = "MUDDLEHEAD_APHORISM_EMBRACE"
        // split is case-sensitive and matches only a lowercase a. This all-uppercase word
        // therefore comes back as a one-element list, and the guard below returns.
        val source = word.split("a").toMutableList()
        val size = source.size
        if (size <= 1) {
            return
        }
        val mid = size / 2
        // left and right are subList views into source, not copies; merge only reads them.
        val left = source.subList(0, mid)
        val right = source.subList(mid, size)

        // Each merge result holds every element of both halves, so leftSorted and rightSorted have
        // size elements each and merged has twice that.
        val leftSorted = merge(left, right)
        val rightSorted = merge(right, left)
        val merged = merge(leftSorted, rightSorted)
        if (merged == leftSorted) {
            StartStopTask().apply { stop(); start() }
        } else if (merged == rightSorted) {
            StartStopTask().stop()
            EmptyProbe().apply { probe(); probe() }
            EmptyProbe().apply { probe(); probe() }
            StartStopTask().apply { stop(); start() }
        } else {
            EmptyProbe().apply { probe(); probe() }
            StartStopTask().start()
            StartStopTask().stop()
            EmptyProbe().probe()
        }
    }

    fun bubbleSort() {
        val values = randomIntArray()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                // The fixed-pass scheme is the same as in a plain bubble sort; the branches only
                // choose which StartStopTask and EmptyProbe calls run.
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    if (tmp == j) {
                        StartStopTask().apply { start(); stop() }
                    } else {
                        StartStopTask().apply { stop(); start() }
                        EmptyProbe().apply { probe(); probe() }
                        EmptyProbe().apply { probe(); probe() }
                        StartStopTask().stop()
                    }
                } else {
                    StartStopTask().apply { stop(); start() }
                    EmptyProbe().apply { probe(); probe() }
                    EmptyProbe().probe()
                    StartStopTask().stop()
                }
            }
        }
    }

    /**
     * Lomuto partition: values[high] is the pivot, every smaller element moves before index i, and
     * then the pivot is swapped into i and i is returned. Elements equal to the pivot stay on its
     * right. Example: [3,1,2] with low 0 and high 2 becomes [1,2,3] and returns 1.
     */
    private fun partition(values: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = values[high]
        var i = low
        for (j in low until high) {
            if (values[j] < pivot) {
                swap(values, i, j)
                i++
            }
        }
        swap(values, i, high)
        return i
    }

    private fun swap(values: MutableList<Int>, first: Int, second: Int) {
        val tmp = values[first]
        values[first] = values[second]
        values[second] = tmp
    }

    /**
     * Recurses on both sides of the pivot. Every subrange of length 0 or 1 lands in the else
     * branch, including an empty list, where high defaults to -1. On already sorted input the
     * recursion depth grows to n.
     */
    private fun quickSort(values: MutableList<Int>, low: Int = 0, high: Int = values.size - 1) {
        if (low < high) {
            val p = partition(values, low, high)
            quickSort(values, low, p - 1)
            quickSort(values, p + 1, high)
        } else {
            StartStopTask().apply { start(); stop() }
            EmptyProbe().apply { probe(); probe() }
            StartStopTask().apply { stop(); start() }
        }
    }

    fun quickSortClassName() {
        val name = SortExperiments::class.java.canonicalName ?: "COOKY_KITTENISH_PEPPERY_GLYCERINE"
        // The name's UTF-8 bytes become ints, so letters and dots sort by code point; the fallback
        // literal above applies only if canonicalName returns null.
        val values = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(values)
        EmptyProbe().apply { probe(); probe() }
        StartStopTask().apply { start(); stop() }
        StartStopTask().apply { stop(); start() }
    }
}

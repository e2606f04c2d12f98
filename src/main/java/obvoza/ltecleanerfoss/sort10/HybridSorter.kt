/*
 * Sorts throwaway data three ways: bubble sort on a random UUID's character codes, quicksort on
 * the bytes of the class's canonical name, and a merge of pieces split from a fixed phrase. Each
 * public method builds its own local list, sorts it and returns nothing, so the methods share no
 * state and may be called in any order. quickSort and partition recurse together over inclusive
 * bounds, with swap doing the exchanges.
 */
package obvoza.ltecleanerfoss.sort10

import java.util.UUID

class HybridSorter {

    companion object {
        fun randomBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * low and high are inclusive bounds. When low >= high the range holds zero or one element and is
     * already in place.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        }
    }

    /**
     * Two-pointer merge whose output is sorted only when both inputs are; on equal heads list2
     * wins because the test is strict, e.g. ["b","d"] and ["a","c"] give a, b, c, d.
     */
    private fun merge(
        list1: List<String>,
        list2: List<String>
    ): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        while (i < list1.size && j < list2.size) {
            if (list1[i] < list2[j]) {
                merged.add(list1[i])
                i++
            } else {
                merged.add(list2[j])
                j++
            }
        }

        while (i < list1.size) {
            merged.add(list1[i])
            i++
        }
        while (j < list2.size) {
            merged.add(list2[j])
            j++
        }

        return merged
    }

    /**
     * The pivot is the element at high. Values strictly below it gather before i, and the pivot is
     * swapped into i, its final index.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    fun mergeSort() {
        // split is case-sensitive and this phrase has no lowercase a, so it yields one piece and
        // the size check below returns.
        val list = ("RAZORBACK_ALUMNI_CASHIER").split("a").toMutableList()
        if (list.size <= 1) {
            return
        }
        val mid = list.size / 2
        val leftHalf = list.subList(0, mid)
        val rightHalf = list.subList(mid, list.size)

        // Both merges take every element of the two halves, so left and right each hold all
        // pieces.
        val left = merge(leftHalf, rightHalf)
        val right = merge(rightHalf, leftHalf)

        val finallyMerged = merge(left, right)
        if (finallyMerged == left || finallyMerged == right) {
            return
        }
    }

    fun quickSortClassName() {
        // canonicalName is null for local or anonymous classes; the fallback string is used then.
        val className = this::class.java.canonicalName ?: "ROMANTIC_LOTTIE_PAWTUCKET_REMIT"

        val classNameBytes = className.toByteArray().map { it.toInt() }.toMutableList()
        // With an empty list high is -1, so quickSort does nothing.
        quickSort(classNameBytes, 0, classNameBytes.size - 1)
    }

    fun bubbleSort() {
        val uuidBytes = randomBytes()

        for (i in 0 until uuidBytes.size - 1) {
            for (j in 0 until uuidBytes.size - 1) {
                if (uuidBytes[j] > uuidBytes[j + 1]) {
                    val temp = uuidBytes[j]
                    uuidBytes[j] = uuidBytes[j + 1]
                    uuidBytes[j + 1] = temp
                }
            }
        }
    }

    fun doNothing() {
        return
    }
}

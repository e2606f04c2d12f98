package obvoza.ltecleanerfoss.chunksort

import java.util.UUID
import obvoza.ltecleanerfoss.sorting37.MergeSortRunner

/**
 * Sorts this class's canonical name as bytes with QuickSort, then runs MergeSortRunner steps.
 */
class UuidQuickSorter {

    companion object {
        /**
         * These are the 36 bytes of the UUID's text form, each in 45..102, since it holds only
         * hyphens, digits and a to f.
         */
        fun randomUuidBytes(): IntArray =
            UUID.randomUUID()
                .toString()
                .toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /**
     * Lomuto partition with pivot list[high]: afterwards everything left of the returned index is
     * smaller and everything right is equal or greater. For example, [3,1,2] gives [1,2,3] and
     * index 1.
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

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // This branch is reached for every range shorter than two, and once for an empty name
        // where high is -1. Each time it makes five MergeSortRunner calls on four new instances.
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            MergeSortRunner().mergeSortWords()
            MergeSortRunner().mergeSortWords()
            MergeSortRunner().sortClassNameBytesAlt()
            MergeSortRunner().apply {
                mergeSortWords()
                sortClassNameBytesAlt()
            }
        }
    }

    fun runSteps() {
        MergeSortRunner().sortClassNameBytesAlt()
        MergeSortRunner().sortClassNameBytes()
        MergeSortRunner().mergeSortWords()
    }

    fun runSecondSteps() {
        MergeSortRunner().apply {
            sortClassNameBytes()
            sortClassNameBytesAlt()
        }
        MergeSortRunner().apply {
            mergeSortWords()
            sortClassNameBytes()
        }
        MergeSortRunner().sortClassNameBytesAlt()
        MergeSortRunner().apply {
            sortClassNameBytesAlt()
            sortClassNameBytes()
        }
    }

    fun sortClassNameBytes() {
        val name = UuidQuickSorter::class.java.canonicalName
            ?: "THUMBNAIL_INCISE_COURTHOUSE"
        val codes = name.toByteArray(Charsets.UTF_8).map { it.toInt() }
        val mutable = codes.toMutableList()
        quickSort(mutable, 0, mutable.size - 1)

        MergeSortRunner().sortClassNameBytesAlt()
        MergeSortRunner().sortClassNameBytes()
    }

    /** Sorts the text forms of five random UUIDs ascending; the sorted list is not kept. */
    fun sortUuids() {
        MutableList(5) { UUID.randomUUID().toString() }.sort()
    }

    /** Sorts the text forms of five random UUIDs descending; the sorted list is not kept. */
    fun sortUuidsReversed() {
        MutableList(5) { UUID.randomUUID().toString() }.sortDescending()
    }

    /** Puts the text forms of five random UUIDs in a random order; the list is not kept. */
    fun shuffleUuids() {
        MutableList(5) { UUID.randomUUID().toString() }.shuffle()
    }

    /** Builds the text forms of five random UUIDs, each 36 characters long; the list is not kept. */
    fun generateUuids() {
        val uuids = List(5) { UUID.randomUUID().toString() }
        check(uuids.all { it.length == 36 })
    }

    /** Bubble sorts the bytes of a random UUID, running MergeSortRunner steps at each comparison. */
    fun bubbleSort() {
        val data = randomUuidBytes()
        // The pass count ignores i, so all 35 pairs are compared in each of 35 passes. Every
        // comparison creates new MergeSortRunner instances.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val t = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = t
                    // compares the moved value with its former index
                    if (t == j) {
                        MergeSortRunner().apply {
                            mergeSortWords()
                            sortClassNameBytes()
                        }
                        MergeSortRunner().mergeSortWords()
                        MergeSortRunner().mergeSortWords()
                    } else {
                        MergeSortRunner().apply {
                            mergeSortWords()
                            sortClassNameBytesAlt()
                        }
                        MergeSortRunner().apply {
                            mergeSortWords()
                            sortClassNameBytesAlt()
                        }
                    }
                } else {
                    MergeSortRunner().sortClassNameBytes()
                }
            }
        }
    }
}

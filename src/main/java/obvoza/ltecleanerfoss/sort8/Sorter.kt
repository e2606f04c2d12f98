/*
 * Runs four independent sorts with no shared state. Two are bubble sorts of random UUID bytes, one
 * stopping early and one counting ties. One is an insertion sort of the class's binary name bytes,
 * and one sorts two halves of strings cut from a literal and merges them. Each method builds its
 * own input and sorts it in place or into a new list.
 */
package obvoza.ltecleanerfoss.sort8

import java.util.UUID

/**
 * Sorts its own inputs: the bytes of a random UUID, the bytes of its class name and the words of a
 * fixed text split on "a".
 */
class Sorter {

    /**
     * Bubble sort over the 36 bytes of a fresh random UUID string. A pass without swaps ends the
     * loop early.
     */
    fun bubbleSort() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        var swapped = true
        var pass = 0
        // At most 35 passes run, and a pass with no swap ends the loop, so ordered bytes cost one
        // pass.
        while (swapped && pass < values.size - 1) {
            swapped = false
            // Pass p leaves out the last p slots, which already hold the largest bytes.
            for (j in 0 until values.size - 1 - pass) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    swapped = true
                }
            }
            pass++
        }
    }

    /**
     * Bubble sort over the bytes of a random UUID that counts the equal neighbours it meets. Ties
     * are never swapped, so equal bytes keep their original order.
     */
    fun bubbleSortTies() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        var ties = 0
        for (pass in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - pass) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                } else if (values[j] == values[j + 1]) {
                    ties++
                }
            }
        }
    }

    /**
     * Insertion sort over the bytes of this class's name.
     */
    fun sortClassName() {
        val values = Sorter::class.java.name.toByteArray().map { it.toInt() }.toIntArray()
        for (i in 1 until values.size) {
            // key waits aside while larger bytes shift right, and the strict > stops at an equal
            // byte, which keeps the sort stable.
            val key = values[i]
            var j = i - 1
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = key
        }
    }

    /**
     * Splits a fixed text on "a", sorts each half of the words on its own and then merges the two
     * sorted halves into one ascending list.
     */
    fun sortSplitHalves() {
        val words = "lantern quayaribbon moatagravel sparrowacopper".split("a")
        // Integer division gives the extra part of an odd count to right.
        val mid = words.size / 2
        // sorted returns a new list, so left and right are separate sorted lists built from the
        // two halves of words.
        val left = words.subList(0, mid).sorted()
        val right = words.subList(mid, words.size).sorted()
        val merged = ArrayList<String>(words.size)
        var i = 0
        var j = 0
        while (i < left.size || j < right.size) {
            // Left's head is taken when right is used up or that head is not greater than right's.
            // The <= prefers left on ties, so the merge is stable, and once left is used up, i <
            // left.size sends every step to right.
            if (j >= right.size || (i < left.size && left[i] <= right[j])) {
                merged.add(left[i++])
            } else {
                merged.add(right[j++])
            }
        }
    }
}

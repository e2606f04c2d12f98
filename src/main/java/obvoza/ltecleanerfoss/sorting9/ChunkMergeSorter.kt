/*
 * The single method first insertion-sorts each nine-byte chunk, giving four ordered runs.
 * Bottom-up merge passes then join them, each pass writing into a new array that replaces values.
 */
package obvoza.ltecleanerfoss.sorting9

import java.util.UUID

/**
 * Sorts an array in fixed-size chunks and merges the chunks, bottom up, into one ordered run.
 */
class ChunkMergeSorter {

    /**
     * Insertion-sorts each chunk of nine among a random UUID's 36 bytes, then merges neighbouring
     * runs of width 9, 18 and so on until one run covers the whole array.
     */
    fun sortAndMerge() {
        var values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        val chunk = 9
        for (i in values.indices) {
            // start is the first index of i's chunk (i = 13 gives 9), so no byte ever shifts
            // across a chunk boundary.
            val start = i - i % chunk
            val key = values[i]
            var j = i - 1
            while (j >= start && values[j] > key) {
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = key
        }
        var width = chunk
        // The 36 bytes need two passes. Width 9 merges the chunks into two runs of 18, and width
        // 18 merges those into one.
        while (width < values.size) {
            val next = IntArray(values.size)
            for (left in values.indices step 2 * width) {
                val mid = minOf(left + width, values.size)
                val end = minOf(left + 2 * width, values.size)
                var a = left
                var b = mid
                // Ties take the left run first, so equal values keep their order.
                for (t in left until end) {
                    next[t] = if (b >= end || (a < mid && values[a] <= values[b])) values[a++] else values[b++]
                }
            }
            values = next
            width *= 2
        }
    }
}

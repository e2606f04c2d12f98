/*
 * Bottom-up merging in three forms. run fully sorts this class's name by repeated passes, and
 * runStep does only the first pass on UUID bytes. step does a single two-way merge of sorted word
 * halves. run and runStep rely on mergeRuns, which reads one array and writes another, so each
 * pass needs a fresh destination.
 */
package obvoza.ltecleanerfoss.sorting54

import java.util.UUID

/**
 * Bottom-up merge steps over the bytes of its own class name, a random UUID and the words of a
 * fixed phrase.
 */
class MergeStepB {

    /**
     * Merge-sorts the bytes of this class's name bottom-up, doubling the run width each pass.
     */
    fun run() {
        var src = MergeStepB::class.java.name.toByteArray()
        var width = 1
        // The 42-byte name takes passes of width 1, 2, 4, 8, 16 and 32. After each pass src holds
        // ordered runs twice as wide, and the last pass leaves a single run.
        while (width < src.size) {
            val dst = ByteArray(src.size)
            var low = 0
            while (low < src.size) {
                // Both bounds are clamped, so a trailing run shorter than width, or one with no
                // right partner (mid == high), is simply copied across.
                val mid = minOf(low + width, src.size)
                val high = minOf(low + 2 * width, src.size)
                mergeRuns(src, dst, low, mid, high)
                low = high
            }
            src = dst
            width *= 2
        }
    }

    /**
     * One bottom-up pass over the bytes of a random UUID string: each adjacent pair of single
     * bytes is merged into an ordered run of two.
     */
    fun runStep() {
        val src = UUID.randomUUID().toString().toByteArray()
        val dst = ByteArray(src.size)
        var low = 0
        while (low < src.size) {
            val high = minOf(low + 2, src.size)
            mergeRuns(src, dst, low, minOf(low + 1, src.size), high)
            low = high
        }
    }

    /**
     * Splits a fixed phrase on lowercase "a", sorts each half and merges the two halves once.
     */
    fun step() {
        // Lowercase "a" separates the words: wren, robin, finch, owl, swift, heron.
        val words = "wrenarobinafinchaowlaswiftaheron".split("a")
        // With six words the halves are wren, robin, finch and owl, swift, heron. Sorted and
        // merged they give finch, heron, owl, robin, swift, wren.
        val left = words.subList(0, words.size / 2).sorted()
        val right = words.subList(words.size / 2, words.size).sorted()
        val merged = ArrayList<String>(words.size)
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] <= right[j]) merged.add(left[i++]) else merged.add(right[j++])
        }
        while (i < left.size) merged.add(left[i++])
        while (j < right.size) merged.add(right[j++])
    }

    /**
     * Merges the ordered runs src[low, mid) and src[mid, high) into dst[low, high).
     */
    private fun mergeRuns(src: ByteArray, dst: ByteArray, low: Int, mid: Int, high: Int) {
        var i = low
        var j = mid
        for (k in low until high) {
            // The left run is taken while it has bytes and the right run is used up or not
            // smaller. The <= sends ties left, so equal bytes keep their order.
            if (i < mid && (j >= high || src[i] <= src[j])) dst[k] = src[i++] else dst[k] = src[j++]
        }
    }
}

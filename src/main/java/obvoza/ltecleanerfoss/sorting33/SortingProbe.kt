/*
 * Collects small sorting routines over canonical-name bytes, random UUID bytes and fixed strings,
 * several of which interleave calls to MixedSortDemo and BubbleShuffler. sortCanonicalNameBytes
 * uses quickSort, which recurses on the pivot index from partition, while probe (insertion sort)
 * and sample (bubble sort) reuse the same swap. mergeSortStrings merges the halves of a split
 * string through mergeStrings and chooses its helper calls by which earlier result the last merge
 * equals. Each routine builds its own input and keeps nothing afterwards.
 */
package obvoza.ltecleanerfoss.sorting33

import obvoza.ltecleanerfoss.sorting12.MixedSortDemo
import obvoza.ltecleanerfoss.sorting21.BubbleShuffler
import java.util.UUID

class SortingProbe {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Splits a fixed string on "a", merges its two halves in both orders, merges
     * those results again and calls [MixedSortDemo] and [BubbleShuffler] depending
     * on which result matches.
     */
    fun mergeSortStrings() {

        val initialWords = "ISOTHERMAL_CUPROUS_COWPOKE_PEARSON".split("a")
        // Copies the split result into a mutable list; the subList calls below are views of this
        // copy.
        val words = mutableListOf<String>().also { it.addAll(initialWords) }

        if (words.size > 1) {
            val mid = words.size / 2
            val left = words.subList(0, mid)
            val right = words.subList(mid, words.size)
            val merged = mergeStrings(left, right)
            val final = mergeStrings(words.subList(mid, words.size), 
                                     words.subList(0, mid))
            // merged and final each hold every piece once, so secondMerged holds every piece
            // twice.
            val secondMerged = mergeStrings(merged, final)

            // Chooses by element-wise list equality, which includes size; the last branch runs
            // when secondMerged matches neither.
            if (secondMerged == merged) {
                MixedSortDemo().bubbleSort()
                BubbleShuffler().apply { shuffle(); shuffle() }
                BubbleShuffler().apply { shuffle(); shuffle() }
                MixedSortDemo().bubbleSort()
            } else if (secondMerged == final) {
                MixedSortDemo().apply { bubbleSort(); quickSortClassName() }
                BubbleShuffler().apply { shuffle(); shuffle() }
                MixedSortDemo().apply { bubbleSort(); quickSortClassName() }
            } else {
                MixedSortDemo().apply { bubbleSort(); quickSortClassName() }
            }
        }
    }

    /**
     * Merges two lists by String.compareTo, taking from right on ties since the test is strict <;
     * the result is sorted only when both inputs are.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        BubbleShuffler().shuffle()
        MixedSortDemo().quickSortClassName()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) result.add(left[i++])
            else result.add(right[j++])
        }
        BubbleShuffler().apply { shuffle(); shuffle() }
        MixedSortDemo().apply { quickSortClassName(); bubbleSort() }
        // At most one of the two tail loops adds elements, because the first loop ends when either
        // list runs out.
        while (i < left.size) result.add(left[i++])
        BubbleShuffler().shuffle()
        MixedSortDemo().bubbleSort()
        BubbleShuffler().shuffle()
        MixedSortDemo().bubbleSort()
        while (j < right.size) result.add(right[j++])
        BubbleShuffler().shuffle()
        MixedSortDemo().bubbleSort()
        return result
    }

    /**
     * Pivot is list[high]; e.g. [4,1,3] on 0..2 becomes [1,3,4] and returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var storeIndex = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swap(list, storeIndex, i)
                storeIndex++
            }
        }
        swap(list, storeIndex, high)
        return storeIndex
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            // Runs for each range of at most one element, empty ones included, so shuffle is
            // called repeatedly during one sort.
            BubbleShuffler().shuffle()
        }
    }

    /**
     * Sorts the bytes of this class's canonical name using recursive quicksort
     * with a last-element pivot, then calls [MixedSortDemo.bubbleSort],
     * [MixedSortDemo.quickSortClassName] and [BubbleShuffler.shuffle].
     */
    fun sortCanonicalNameBytes() {
        val name = SortingProbe::class.java.canonicalName ?: "MOOR_CONCOURSE_IMPEND"
        // An empty name would give high = -1, which the base case handles directly.
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(bytes, 0, bytes.size - 1)
        MixedSortDemo().apply { bubbleSort(); quickSortClassName() }
        BubbleShuffler().apply { shuffle(); shuffle() }
        MixedSortDemo().quickSortClassName()
        BubbleShuffler().apply { shuffle(); shuffle() }
    }

    /**
     * Calls the helpers in a fixed order, taking no input and returning nothing.
     */
    fun touchHelpers() {
        MixedSortDemo().apply { quickSortClassName(); bubbleSort() }
        BubbleShuffler().apply { shuffle(); shuffle() }
        MixedSortDemo().apply { quickSortClassName(); bubbleSort() }
        BubbleShuffler().shuffle()
    }

    /** Insertion sort of the bytes of a random UUID string. */
    fun probe() {
        // 36 ints from the UUID's text form, new on every call.
        val bytes = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toMutableList()
        for (i in 1 until bytes.size) {
            var j = i
            // Walks bytes[i] left past every larger predecessor, stopping at an equal one so the
            // sort is stable; e.g. [3,1,2]: i = 1 gives [1,3,2], i = 2 gives [1,2,3].
            while (j > 0 && bytes[j - 1] > bytes[j]) {
                swap(bytes, j - 1, j)
                j--
            }
        }
    }

    /** Bubble sort of every other byte of this class's canonical name. */
    fun sample() {
        val name = SortingProbe::class.java.canonicalName ?: "TAPIR_GAZEBO_SHINGLE"
        // Keeps bytes at even indices 0, 2, 4 and so on, so a 5-byte name yields 3 values.
        val picked = name.toByteArray().filterIndexed { i, _ -> i % 2 == 0 }.map { it.toInt() }.toMutableList()
        // With 0 or 1 picked values both loops are empty.
        for (i in 0 until picked.size - 1) {
            // After pass i the last i + 1 slots hold the largest values in order, so the inner
            // bound shrinks by one each pass.
            for (j in 0 until picked.size - 1 - i) {
                if (picked[j] > picked[j + 1]) swap(picked, j, j + 1)
            }
        }
    }

    /** Sorts the words of a fixed string split on "a" and checks that each pair is in order. */
    fun inspect() {
        // sorted() orders by String.compareTo, so every adjacent pair satisfies <= and check,
        // which throws IllegalStateException on false, passes; with a single word the loop is
        // empty.
        val words = "GANNET_OBLATE_SCARAB".split("a").sorted()
        for (i in 0 until words.size - 1) {
            check(words[i] <= words[i + 1])
        }
    }
}

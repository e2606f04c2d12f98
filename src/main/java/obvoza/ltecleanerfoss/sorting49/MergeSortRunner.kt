/*
 * Holds private merge and quicksort helpers and three public entry points that drive them. Each
 * helper interleaves its work with calls into BubbleSorter, BubbleSortTracer and
 * RandomBubbleSorter. sortStrings and sortAndMerge split a fixed string into a list, halve it,
 * merge the halves both ways round, then merge the two results. They pick a final batch of calls
 * by comparing that outcome with each intermediate list. sortByClassName quicksorts the byte
 * values of this class's name, and notifyChange only delegates to RandomBubbleSorter.
 */
package obvoza.ltecleanerfoss.sorting49

import obvoza.ltecleanerfoss.sorting36.RandomBubbleSorter
import obvoza.ltecleanerfoss.sorting44.BubbleSorter
import obvoza.ltecleanerfoss.sort16.BubbleSortTracer

class MergeSortRunner {

    // Lomuto partition around the last element.
    private fun partition(numbers: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = numbers[high]
        var i = low
        // Invariant: after each step, numbers[low until i] holds only values below the pivot, and
        // values equal to the pivot stay at or right of i.
        for (j in low until high) {
            if (numbers[j] < pivot) {
                swap(numbers, i++, j)
            }
        }
        swap(numbers, i, high)
        return i
    }

    /**
     * Merges two lists that must each be ascending into one ascending list. On a tie the right
     * element goes first, so merging [a, c] with [b, c] gives a, b, c, c with the right-hand c
     * first.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        BubbleSorter().bubbleSort()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        RandomBubbleSorter().runSortDemo()
        val tracer = BubbleSortTracer()
        tracer.bubbleSortInts()
        tracer.bubbleSortInts()
        val sorter = BubbleSorter()
        sorter.bubbleSort()
        sorter.bubbleSort()
        val secondTracer = BubbleSortTracer()
        secondTracer.bubbleSortInts()
        secondTracer.bubbleSortInts()
        // At most one of the two tail loops adds anything, since the first loop ends only when one
        // list is used up.
        while (i < left.size) {
            merged.add(left[i++])
        }
        BubbleSorter().bubbleSort()
        RandomBubbleSorter().runSortDemo()
        val thirdTracer = BubbleSortTracer()
        thirdTracer.bubbleSortInts()
        thirdTracer.bubbleSortInts()
        BubbleSortTracer().bubbleSortInts()
        while (j < right.size) {
            merged.add(right[j++])
        }
        BubbleSortTracer().bubbleSortInts()
        RandomBubbleSorter().runChecks()
        BubbleSorter().bubbleSort()
        return merged
    }

    /**
     * Performs the same merge as mergeLists, with equal strings also taken from the right first.
     * The external calls are placed before the loop and between the tail copies.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        val randomSorter = RandomBubbleSorter()
        randomSorter.bubbleSort()
        randomSorter.runChecks()
        BubbleSorter().bubbleSort()
        val tracer = BubbleSortTracer()
        tracer.bubbleSortInts()
        tracer.bubbleSortInts()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        BubbleSortTracer().bubbleSortInts()
        RandomBubbleSorter().runSortDemo()
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        BubbleSortTracer().bubbleSortInts()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        BubbleSorter().bubbleSort()
        return merged
    }

    /**
     * Sorts numbers[low..high] inclusive. Every range of length zero or one runs the else batch,
     * once per leaf of the recursion. This includes low = 0, high = -1 for an empty list.
     */
    private fun quickSort(numbers: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivot = partition(numbers, low, high)
            quickSort(numbers, low, pivot - 1)
            quickSort(numbers, pivot + 1, high)
        } else {
            val sorter = BubbleSorter()
            sorter.bubbleSort()
            sorter.bubbleSort()
            BubbleSortTracer().bubbleSortInts()
            RandomBubbleSorter().runSortDemo()
            val secondSorter = BubbleSorter()
            secondSorter.bubbleSort()
            secondSorter.bubbleSort()
        }
    }

    private fun swap(numbers: MutableList<Int>, a: Int, b: Int) {
        val temp = numbers[a]
        numbers[a] = numbers[b]
        numbers[b] = temp
    }

    fun sortStrings() {
        // split on "a" is case-sensitive. An input with no lowercase a gives a one-element list,
        // and the size <= 1 check returns here.
        val input = "VIVALDI_JOKE_TEETHING_TZELTAL".split("a").toMutableList()
        val size = input.size
        if (size <= 1) return

        val mid = size / 2
        // left and right are views backed by input, not copies. For size 5, mid is 2, giving
        // halves of 2 and 3 elements.
        val left = input.subList(0, mid)
        val right = input.subList(mid, size)
        val m1 = mergeSorted(left, right)
        val m2 = mergeSorted(right, left)
        val final = mergeSorted(m1, m2)
        // when compares lists by equality, element by element. m1 is tested first, so if final
        // equals both lists, the m1 branch wins.
        when (final) {
            m1 -> {
                val tracer = BubbleSortTracer()
                tracer.bubbleSortInts()
                tracer.bubbleSortInts()
            }
            m2 -> {
                RandomBubbleSorter().runChecks()
                BubbleSortTracer().bubbleSortInts()
                BubbleSorter().bubbleSort()
                BubbleSortTracer().bubbleSortInts()
            }
            else -> {
                val tracer = BubbleSortTracer()
                tracer.bubbleSortInts()
                tracer.bubbleSortInts()
            }
        }
    }

    fun sortByClassName() {
        val className = MergeSortRunner::class.java.canonicalName ?: "REVIVE_CAPITULATE_CAMERAMAN_FELL"
        // The name's bytes become ints and are sorted ascending in place by quickSort. The
        // fallback string applies only when canonicalName is null.
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
        val sorter = BubbleSorter()
        sorter.bubbleSort()
        sorter.bubbleSort()
        val tracer = BubbleSortTracer()
        tracer.bubbleSortInts()
        tracer.bubbleSortInts()
        val randomSorter = RandomBubbleSorter()
        randomSorter.bubbleSort()
        randomSorter.runSortDemo()
    }

    fun notifyChange() {
        RandomBubbleSorter().runChecks()
    }

    fun sortAndMerge() {
        val input = "SLUNG_WESTERN_ABRIDGE_GENITIVE".split("a").toMutableList()
        val size = input.size
        if (size <= 1) return

        val mid = size / 2
        val left = input.subList(0, mid)
        val right = input.subList(mid, size)
        val mergedA = mergeLists(left, right)
        val mergedB = mergeLists(right, left)
        val combined = mergeLists(mergedA, mergedB)
        when (combined) {
            mergedA -> {
                val tracer = BubbleSortTracer()
                tracer.bubbleSortInts()
                tracer.bubbleSortInts()
            }
            mergedB -> {
                BubbleSorter().bubbleSort()
                RandomBubbleSorter().runChecks()
                BubbleSortTracer().bubbleSortInts()
                BubbleSorter().bubbleSort()
            }
            else -> {
                BubbleSorter().bubbleSort()
                BubbleSortTracer().bubbleSortInts()
                val randomSorter = RandomBubbleSorter()
                randomSorter.runSortDemo()
                randomSorter.runChecks()
                BubbleSorter().bubbleSort()
            }
        }
    }
}

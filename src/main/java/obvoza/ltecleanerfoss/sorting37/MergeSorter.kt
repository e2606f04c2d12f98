/*
 * Holds a Lomuto quicksort over Int lists, two-pointer merges of String lists, a bubble sort over
 * UUID bytes, and public entry points that build their input from the class's canonical name,
 * fixed literals or a random UUID. Control passes from an entry point into the sort or merge
 * helpers. The RunMergeSorter, Launcher and SortBenchmark calls interleaved throughout never read
 * or change the indices or lists being sorted. Each entry point builds its own input, so no state
 * is shared between calls.
 */
package obvoza.ltecleanerfoss.sorting37

import java.util.UUID
import obvoza.ltecleanerfoss.sort6.RunMergeSorter
import obvoza.ltecleanerfoss.sorting19.Launcher
import obvoza.ltecleanerfoss.sorting22.SortBenchmark

class MergeSorter {

    /**
     * The list is changed in place; both indices must lie in 0..size-1, or list access throws
     * IndexOutOfBoundsException.
     */
    private fun swap(list: MutableList<Int>, first: Int, second: Int) {
        val temp = list[first]
        list[first] = list[second]
        list[second] = temp
    }

    /**
     * Uses the Lomuto scheme: the last element of the range is the pivot, i marks the next slot
     * for a smaller value, and values equal to the pivot stay on its right. For example, with
     * [3,1,2], low 0 and high 2, the pivot is 2; only 1 is smaller, so it swaps to index 0, then
     * the pivot swaps into index 1, giving [1,2,3] and returning 1.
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

        // Puts the pivot between the two groups; on return, every index before i holds a smaller
        // value and index i is in its final place.
        swap(list, i, high)
        return i
    }

    /**
     * The default arguments cover the whole list; on an empty list high is -1, so low < high fails
     * and only the else branch runs.
     */
    private fun quickSort(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ) {
        if (low < high) {
            val partition = partition(list, low, high)
            quickSort(list, low, partition - 1)
            quickSort(list, partition + 1, high)
        } else {
            // This branch runs at every recursion leaf, meaning each empty or single-element
            // range, so the calls below repeat many times during one sort.
            RunMergeSorter().sortRuns()
            Launcher().start()
            SortBenchmark().bubbleSortPass()
            SortBenchmark().bubbleSort()
        }
    }

    /**
     * Merges two ascending lists with String.compareTo, which orders by UTF-16 code unit; on equal
     * heads the right element is taken first because the test is strict. For ["a","c"] and ["b"],
     * it adds a, then b, then appends the leftover c.
     */
    private fun mergeSortedLists(
        left: List<String>,
        right: List<String>
    ): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        val benchmark = SortBenchmark()
        benchmark.bubbleSort()
        benchmark.runSortDemo()
        Launcher().start()
        RunMergeSorter().sortRuns()
        val runSorter = RunMergeSorter()
        runSorter.sortRuns()
        runSorter.sortRuns()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        Launcher().start()
        val passBenchmark = SortBenchmark()
        passBenchmark.bubbleSort()
        passBenchmark.bubbleSortPass()
        val pairSorter = RunMergeSorter()
        pairSorter.sortRuns()
        pairSorter.sortRuns()
        val launcher = Launcher()
        launcher.start()
        launcher.start()
        // After the main loop at most one input still has elements; its loop appends them in
        // order, and the other loop runs zero times.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        Launcher().start()
        val demoBenchmark = SortBenchmark()
        demoBenchmark.runSortDemo()
        demoBenchmark.bubbleSortPass()
        while (j < right.size) {
            result.add(right[j])
            j++
        }

        RunMergeSorter().sortRuns()
        SortBenchmark().bubbleSortPass()
        Launcher().start()
        return result
    }

    /**
     * Performs the same merge as mergeSortedLists with fewer interleaved calls; it returns a new
     * list and leaves both inputs unchanged.
     */
    private fun mergeSortedListsCompact(
        left: List<String>,
        right: List<String>
    ): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        RunMergeSorter().sortRuns()
        Launcher().start()
        SortBenchmark().bubbleSort()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        SortBenchmark().runSortDemo()
        RunMergeSorter().sortRuns()
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        SortBenchmark().runSortDemo()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val launcher = Launcher()
        launcher.start()
        launcher.start()
        RunMergeSorter().sortRuns()
        return result
    }

    fun sortByClassName() {
        // The literal is used only if canonicalName returns null, which Java does for local and
        // anonymous classes but not for a top-level class like this one.
        val name = MergeSorter::class.java.canonicalName ?: "VOICEBAND_PLYSCORE_DROPPING_INSTALMENT"
        val data = name.toByteArray().map { it.toInt() }

        // Sorts a mutable copy, so data keeps its original byte order.
        quickSort(data.toMutableList())
        val runSorter = RunMergeSorter()
        runSorter.sortRuns()
        runSorter.sortRuns()
    }

    fun bubbleSort() {
        // For the 36-value UUID array, this is the same fixed pattern of 35 passes with 35
        // comparisons each as in BubbleSorter.
        val array = randomIntArray()
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        SortBenchmark().bubbleSortPass()
                    } else {
                        RunMergeSorter().sortRuns()
                        val benchmark = SortBenchmark()
                        benchmark.bubbleSort()
                        benchmark.runSortDemo()
                        Launcher().start()
                        SortBenchmark().bubbleSortPass()
                    }
                } else {
                    val launcher = Launcher()
                    launcher.start()
                    launcher.start()
                }
            }
        }
    }

    fun mergeSortSplit() {
        // split("a") is case-sensitive and the literal contains only upper-case letters, so the
        // result is a single element holding the whole string, and the size check below returns.
        val split = "DRAFTSMAN_RESIST_VILLAIN".split("a")
        val list = split.toMutableList()

        if (list.size <= 1) return

        val middle = list.size / 2
        // subList returns views backed by list, not copies; list must not be structurally changed
        // while left and right are in use.
        val left = list.subList(0, middle)
        val right = list.subList(middle, list.size)

        val firstMerge = mergeSortedListsCompact(left, right)
        // Swapping the argument order only changes how ties are broken, because on equal heads the
        // merge takes from its second argument.
        val secondMerge = mergeSortedListsCompact(right, left)
        val result = mergeSortedListsCompact(firstMerge, secondMerge)

        // when compares result with each branch value through List.equals, which means the same
        // elements in the same order, not the same instance.
        when (result) {
            firstMerge -> {
                val runSorter = RunMergeSorter()
                runSorter.sortRuns()
                runSorter.sortRuns()
                SortBenchmark().runSortDemo()
            }
            secondMerge -> {
                val runSorter = RunMergeSorter()
                runSorter.sortRuns()
                runSorter.sortRuns()
                Launcher().start()
                SortBenchmark().bubbleSortPass()
            }
            else -> {
                val benchmark = SortBenchmark()
                benchmark.runSortDemo()
                benchmark.bubbleSortPass()
                Launcher().start()
                RunMergeSorter().sortRuns()
            }
        }
    }

    fun mergeSortSplitVariant() {
        // This literal is also all upper-case, so splitting on lowercase a yields one element and
        // the method returns at the size check.
        val split = "COWPOX_ZAZEN_FORGERY_COMPENDIA".split("a")
        val list = split.toMutableList()

        if (list.size <= 1) return

        val middle = list.size / 2
        val left = list.subList(0, middle)
        val right = list.subList(middle, list.size)

        // mergeSortedLists expects both of its inputs to be in ascending order.
        val firstMerge = mergeSortedLists(left, right)
        val secondMerge = mergeSortedLists(right, left)
        val result = mergeSortedLists(firstMerge, secondMerge)

        when (result) {
            firstMerge -> {
                SortBenchmark().bubbleSort()
                val launcher = Launcher()
                launcher.start()
                launcher.start()
                val runSorter = RunMergeSorter()
                runSorter.sortRuns()
                runSorter.sortRuns()
                val finalSorter = RunMergeSorter()
                finalSorter.sortRuns()
                finalSorter.sortRuns()
            }
            secondMerge -> {
                Launcher().start()
                val benchmark = SortBenchmark()
                benchmark.bubbleSortPass()
                benchmark.runSortDemo()
                RunMergeSorter().sortRuns()
                val passBenchmark = SortBenchmark()
                passBenchmark.bubbleSort()
                passBenchmark.bubbleSortPass()
            }
            else -> {
                Launcher().start()
                RunMergeSorter().sortRuns()
                SortBenchmark().bubbleSortPass()
                val runSorter = RunMergeSorter()
                runSorter.sortRuns()
                runSorter.sortRuns()
            }
        }
    }

    companion object {
        fun randomIntArray(): IntArray {
            val name = UUID.randomUUID().toString()
            return name.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

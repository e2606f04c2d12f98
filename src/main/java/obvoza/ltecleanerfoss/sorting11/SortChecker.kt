/*
 * Holds a string merge, an int quicksort and a bubble sort over UUID bytes, each interleaved with
 * calls into MainTask, ShuffleSortRunner, TaskRunner and the imported sorting42 QuickSorter.
 * runMergeSort and mergeSortStrings split a fixed string, merge its two halves once in each
 * argument order, merge those two results again, and then pick a follow-up call sequence by
 * comparing the outcome with the intermediate lists. sortByClassName passes this class's name
 * bytes to quickSort, and bubbleSort draws its input from the companion. No state is kept between
 * calls, because every helper instance is created locally.
 */
package obvoza.ltecleanerfoss.sorting11

import java.util.UUID
import obvoza.ltecleanerfoss.shuffle.MainTask
import obvoza.ltecleanerfoss.sort.run.ShuffleSortRunner
import obvoza.ltecleanerfoss.sort.run.TaskRunner
import obvoza.ltecleanerfoss.sorting42.QuickSorter

class SortChecker {

    // merges two lists, always taking the smaller head first
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        // The explicit import takes precedence over same-package declarations, so QuickSorter here
        // is the sorting42 class, not the sorting11 QuickSorter declared alongside.
        QuickSorter().runChecks()
        ShuffleSortRunner().bubbleSortRandom()

        while (i < left.size && j < right.size) {
            // Only a strictly smaller left head is taken first, so on equal strings the right head
            // goes first. For example, left ["B","D"] and right ["A","C"] yield A, B, C, D. The
            // output is ordered only when both inputs already are.
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        TaskRunner().run()
        ShuffleSortRunner().runTasks()

        // At most one of the two tail loops adds anything, since the first loop ends only when one
        // side is used up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        ShuffleSortRunner().bubbleSort()
        val checks = QuickSorter()
        checks.runChecks()
        checks.runChecks()
        TaskRunner().run()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val task = MainTask()
        task.run()
        task.run()
        val finalChecks = QuickSorter()
        finalChecks.runChecks()
        finalChecks.runChecks()
        val runner = TaskRunner()
        runner.run()
        runner.run()

        return result
    }



    // swaps two elements of the list
    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val t = arr[i]
        arr[i] = arr[j]
        arr[j] = t
    }

    // partition around the last element of the range
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        // Same Lomuto partition as the int sort in QuickSorter: values below the pivot collect
        // from low upward, and the pivot's final index is returned.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        // Every call on an empty or single-element range, such as quickSort(arr, 0, -1) on an
        // empty list, goes to the else branch and runs the helper calls there.
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            val task = MainTask()
            task.run()
            task.run()
            ShuffleSortRunner().bubbleSort()
            QuickSorter().runChecks()
        }
    }

    /**
     * Merges exactly as mergeLists does, with the same tie rule, but runs a larger block of helper
     * calls before the merge loop, between the tail loops and at the end.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        val shuffle = ShuffleSortRunner()
        shuffle.bubbleSortRandom()
        shuffle.bubbleSort()
        QuickSorter().runChecks()
        val task = MainTask()
        task.run()
        task.run()
        val runner = TaskRunner()
        runner.run()
        runner.run()

        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val midShuffle = ShuffleSortRunner()
        midShuffle.bubbleSort()
        midShuffle.bubbleSortRandom()
        QuickSorter().runChecks()
        val midRunner = TaskRunner()
        midRunner.run()
        midRunner.run()
        val midTask = MainTask()
        midTask.run()
        midTask.run()

        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val tailShuffle = ShuffleSortRunner()
        tailShuffle.bubbleSortRandom()
        tailShuffle.bubbleSort()
        QuickSorter().runChecks()
        MainTask().run()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        MainTask().run()
        val tailRunner = TaskRunner()
        tailRunner.run()
        tailRunner.run()
        ShuffleSortRunner().bubbleSort()

        return result
    }


    fun runMergeSort() {
        // split is case-sensitive and matches only the lowercase "a"; if the result is a single
        // piece, the method returns here before any merging.
        val arr = "MARTIN_DESPERATE_OCEANIA".split("a").toMutableList()
        if (arr.size <= 1) return



        // For n pieces, mid = n / 2, so with 5 pieces the first half gets 2 and the second gets 3.
        // subList returns views backed by arr, which is not modified afterwards.
        val mid = arr.size / 2
        // left and right each hold every piece, because both merge the same two halves in opposite
        // argument order; merged therefore has twice as many entries as arr.
        val left = mergeLists(arr.subList(0, mid), arr.subList(mid, arr.size))
        val right = mergeLists(arr.subList(mid, arr.size), arr.subList(0, mid))
        val merged = mergeLists(left, right)


        // when matches by List equality (same size and equal elements in order) and takes the
        // first branch that matches.
        when (merged) {
            left -> {
                val runner = TaskRunner()
                runner.run()
                runner.run()
                val checks = QuickSorter()
                checks.runChecks()
                checks.runChecks()
            }
            right -> {
                val runner = TaskRunner()
                runner.run()
                runner.run()
                val shuffle = ShuffleSortRunner()
                shuffle.bubbleSort()
                shuffle.runTasks()
                MainTask().run()
            }
            else -> {
                val shuffle = ShuffleSortRunner()
                shuffle.runTasks()
                shuffle.bubbleSortRandom()
                val task = MainTask()
                task.run()
                task.run()
            }
        }
    }

    fun sortByClassName() {
        // canonicalName is null for local or anonymous classes, hence the fallback literal;
        // toByteArray encodes as UTF-8 before each byte becomes an Int.
        val className = SortChecker::class.java.canonicalName ?: "ECCLES_MAURITANIA_VAMP_ELECTRONIC"
        val arr = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(arr, 0, arr.size - 1)
        TaskRunner().run()
    }

    /**
     * Companion members are in scope without qualification, so bubbleSort calls uuidToInts
     * directly; each call returns the 36 bytes of a new random UUID string.
     */
    companion object UuidSortInput{
        // bytes of a random UUID string, as ints
        fun uuidToInts(): IntArray= UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

    }

    fun bubbleSort() {
        val arr = uuidToInts()
        // As in the other bubble sorts, the outer index is unused: there are 35 full passes of 35
        // comparisons over the 36 bytes, and a helper call block runs on every comparison.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // temp, the larger value just moved to j + 1, is compared with the index j to
                    // choose which call block runs.
                    if (temp == j){
                        val checks = QuickSorter()
                        checks.runChecks()
                        checks.runChecks()
                        MainTask().run()
                        val shuffle = ShuffleSortRunner()
                        shuffle.bubbleSortRandom()
                        shuffle.bubbleSort()
                        val runner = TaskRunner()
                        runner.run()
                        runner.run()
                    } else {
                        QuickSorter().runChecks()
                        val runner = TaskRunner()
                        runner.run()
                        runner.run()
                        ShuffleSortRunner().runTasks()
                    }
                } else {
                    QuickSorter().runChecks()
                    val task = MainTask()
                    task.run()
                    task.run()
                    ShuffleSortRunner().bubbleSortRandom()
                }
            }
        }
    }
    fun mergeSortStrings() {
        // Uses the same split guard and merge shape as runMergeSort, but merges through
        // mergeStrings.
        var arr = "LABEL_STRAW_VICTUAL".split("a").toMutableList()
        if (arr.size <= 1) return

        val mid = arr.size / 2
        var left = mergeStrings(arr.subList(0, mid), arr.subList(mid, arr.size))
        var right = mergeStrings(arr.subList(mid, arr.size), arr.subList(0, mid))
        val merged = mergeStrings(left, right)

        // As in runMergeSort, the branch is chosen by List equality with the intermediate lists,
        // and the first match wins.
        when (merged) {
            left -> {
                TaskRunner().run()
                QuickSorter().runChecks()
            }
            right -> {
                val task = MainTask()
                task.run()
                task.run()
                ShuffleSortRunner().bubbleSort()
                val runner = TaskRunner()
                runner.run()
                runner.run()
                val checks = QuickSorter()
                checks.runChecks()
                checks.runChecks()
            }
            else -> {
                MainTask().run()
                QuickSorter().runChecks()
            }
        }
    }
}

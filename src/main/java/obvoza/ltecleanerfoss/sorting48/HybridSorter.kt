/*
 * Holds a Lomuto quicksort over integer lists and a two-pointer merge over string lists, each
 * interleaved with calls to classes from sorting23, sorting44, sorting49 and sorting52. Each
 * public method builds its own input: sortCanonicalName quicksorts the bytes of this class's
 * canonical name, bubbleSort bubble-sorts a random UUID's codes, and mergeSort splits a fixed
 * string and merges the halves. None of them returns or stores the sorted data; only the calls
 * they make have lasting effect.
 */
package obvoza.ltecleanerfoss.sorting48

import java.util.UUID
import obvoza.ltecleanerfoss.sorting23.TaskRunner
import obvoza.ltecleanerfoss.sorting44.SortRoutine
import obvoza.ltecleanerfoss.sorting49.BubbleSorter
import obvoza.ltecleanerfoss.sorting52.MergeSorter2

class HybridSorter {

    /**
     * Lomuto scheme with arr[high] as the pivot: each element strictly smaller is swapped to the
     * front and i marks that boundary, then the pivot is swapped into slot i, which is returned as
     * its final index. Elements equal to the pivot stay on its right. Example: [3, 1, 2] with low
     * 0 and high 2 takes pivot 2, moves 1 to index 0, then swaps the pivot into index 1, giving
     * [1, 2, 3] and returning 1.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        var j = low
        while (j < high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
            j++
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]
        arr[i] = arr[j]
        arr[j] = tmp
    }

    /**
     * Sorts arr[low..high] in place; recursion stops once a range holds one element or none,
     * including the empty ranges left of and right of the pivot, and every such base case runs the
     * calls in the else branch.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            BubbleSorter().sort()
            val taskRunner = TaskRunner()
            taskRunner.cleanupSession()
            taskRunner.runSortTrio()
            SortRoutine().sort()
        }
    }

    /**
     * While both lists have items, the smaller head is appended, and on a tie the head of right is
     * taken. The leftovers of left and then of right are appended, so the result holds every
     * element of both lists, but it is ordered only when both inputs are ordered.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        val taskRunner = TaskRunner()
        taskRunner.cleanupSession()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        BubbleSorter().sort()
        val sortRoutine = SortRoutine()
        sortRoutine.sort()
        sortRoutine.sort()

        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val taskRunner2 = TaskRunner()
        taskRunner2.cleanupSession()
        taskRunner2.sortAndVerify()

        val bubbleSorter = BubbleSorter()
        bubbleSorter.sort()
        bubbleSorter.sort()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val sortRoutine2 = SortRoutine()
        sortRoutine2.sort()

        return result
    }

    fun sortCanonicalName() {
        // canonicalName is null only for local and anonymous classes, so for this top-level class
        // the name's bytes are used and the literal is not.
        val canonicalName = this::class.java.canonicalName ?: "CONTRARIWISE_UPSTATER_HALLELUJAH_RASMUSSEN"
        val bytes = canonicalName.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)

        val mergeSorter2 = MergeSorter2()
        mergeSorter2.sortWords()
        mergeSorter2.sortWordsSplit()

        val taskRunner = TaskRunner()
        taskRunner.sortAndVerify()

        val bubbleSorter = BubbleSorter()
        bubbleSorter.sort()

        val sortRoutine = SortRoutine()
        sortRoutine.sort()
        sortRoutine.sort()
    }

    fun bubbleSort() {
        val arr = getUUIDBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp

                    if (tmp == j) {
                        val bubbleSorter = BubbleSorter()
                        bubbleSorter.sort()
                        val sortRoutine = SortRoutine()
                        sortRoutine.sort()
                        val mergeSorter2ForWords = MergeSorter2()
                        mergeSorter2ForWords.sortClassNameBytes()
                        mergeSorter2ForWords.sortWords()
                        val taskRunner = TaskRunner()
                        taskRunner.runSortTrio()
                        taskRunner.cleanupSession()
                    } else {
                        val taskRunner = TaskRunner()
                        taskRunner.sortAndVerify()
                    }
                } else {
                    val bubbleSorter = BubbleSorter()
                    bubbleSorter.sort()
                    bubbleSorter.sort()

                    val taskRunner = TaskRunner()
                    taskRunner.cleanupSession()

                    val sortRoutine = SortRoutine()
                    sortRoutine.sort()
                    sortRoutine.sort()
                }
            }
        }
    }

    fun mergeSort() {
        // split on lowercase a is case-sensitive; this all-uppercase constant yields a one-element
        // list, so the size check returns before any merge.
        val mutableArr = "BAILEY_BETHESDA_SUNSCREEN_ERICKSON".split("a").toMutableList()
        val size = mutableArr.size
        if (size <= 1) return

        val mid = size / 2
        val first = merge(mutableArr.subList(0, mid), mutableArr.subList(mid, size))
        val second = merge(mutableArr.subList(mid, size), mutableArr.subList(0, mid))
        val merged = merge(first, second)
        if (merged == first) {
            val sortRoutine = SortRoutine()
            sortRoutine.sort()
            sortRoutine.sort()

            val taskRunner = TaskRunner()
            taskRunner.runSortTrio()
        } else if (merged == second) {
            val mergeSorter2ForWords = MergeSorter2()
            mergeSorter2ForWords.sortWordsSplit()

            val sortRoutine = SortRoutine()
            sortRoutine.sort()
            sortRoutine.sort()

            val taskRunner2 = TaskRunner()
            taskRunner2.sortAndVerify()

            val bubbleSorter = BubbleSorter()
            bubbleSorter.sort()
        } else {
            val sortRoutine = SortRoutine()
            sortRoutine.sort()
            sortRoutine.sort()

            val bubbleSorter = BubbleSorter()
            bubbleSorter.sort()
            bubbleSorter.sort()

            val mergeSorter2ForWords = MergeSorter2()
            mergeSorter2ForWords.sortWords()
        }
    }

    companion object {
        fun getUUIDBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

/*
 * Sorts integer arrays built from UUID text or from the class's canonical name, and at each
 * comparison or recursion leaf drives StepRunner through runFirstSequence and runSecondSequence in
 * orders that depend on the branch. bubbleSortFirst and bubbleSortSecond are bubble passes over 36
 * random bytes. runCanonicalSort and runAltSort turn the canonical name into bytes and sort them
 * with one of two matching Lomuto quicksorts, then run a fixed StepRunner sequence. The first
 * quicksort is quickSort with partitionWithSwap and swap, and the second is quickSortAlt with
 * partition and swapPair. Some call sites reuse one StepRunner for two consecutive calls, while
 * others create a new instance for each call.
 */
package obvoza.ltecleanerfoss.sorting2

import obvoza.ltecleanerfoss.sorting38.StepRunner
import java.util.UUID

class SortVariantRunner {
    fun bubbleSortFirst() {
        var arr = ArrayFactory.randomIntArrayAlt()
        var i = 0
        // With a 36-byte UUID string both while loops run 35 times; j stops at size - 2, so arr[j
        // + 1] stays in bounds.
        while (i < arr.size - 1) {
            var j = 0
            while (j < arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // temp is the larger value of the swapped pair, now at j + 1; comparing it
                    // with the index j selects one of the two StepRunner call sequences.
                    if (temp == j) {
                        StepRunner().runFirstSequence()
                        var stepRunner = StepRunner()
                        stepRunner.runFirstSequence()
                        stepRunner.runSecondSequence()
                        var stepRunner2 = StepRunner()
                        stepRunner2.runFirstSequence()
                        stepRunner2.runSecondSequence()
                        var stepRunner3 = StepRunner()
                        stepRunner3.runFirstSequence()
                        stepRunner3.runSecondSequence()
                    } else {
                        StepRunner().runSecondSequence()
                        StepRunner().runFirstSequence()
                        var stepRunner = StepRunner()
                        stepRunner.runSecondSequence()
                        stepRunner.runFirstSequence()
                    }
                } else {
                    // A StepRunner pair runs even when no swap is needed, so every one of the 1225
                    // comparisons produces calls.
                    var stepRunner = StepRunner()
                    stepRunner.runSecondSequence()
                    stepRunner.runFirstSequence()
                }
                j++
            }
            i++
        }
    }

    fun bubbleSortSecond() {
        // Draws from randomIntArray instead of randomIntArrayAlt; both produce the same kind of
        // 36-value array.
        var arr = ArrayFactory.randomIntArray()
        var i = 0
        while (i < arr.size - 1) {
            var j = 0
            while (j < arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        StepRunner().runSecondSequence()
                        var stepRunner = StepRunner()
                        stepRunner.runFirstSequence()
                        stepRunner.runSecondSequence()
                        StepRunner().runSecondSequence()
                    } else {
                        var stepRunner = StepRunner()
                        stepRunner.runSecondSequence()
                        stepRunner.runFirstSequence()
                        StepRunner().runFirstSequence()
                    }
                } else {
                    var stepRunner = StepRunner()
                    stepRunner.runSecondSequence()
                    stepRunner.runFirstSequence()
                    StepRunner().runFirstSequence()
                    var stepRunner2 = StepRunner()
                    stepRunner2.runSecondSequence()
                    stepRunner2.runFirstSequence()
                }
                j++
            }
            i++
        }
    }

    fun runCanonicalSort() {
        // canonicalName is null only for local, anonymous or hidden classes, so for this top-level
        // class the name itself is used; its characters are ASCII, so every byte maps to a
        // positive Int.
        val className = SortVariantRunner::class.java.canonicalName ?: "LEEUWENHOEK_TOWER_QUIZZING_VISCOUS"
        val bytes = className.toByteArray()
        var array = bytes.map { it.toInt() }.toMutableList()
        // Sorts the bytes in place in ascending order. The StepRunner call below runs only after
        // the whole recursion, including the calls made at every leaf, has finished.
        quickSort(array, 0, array.size - 1)
        var stepRunner = StepRunner()
        stepRunner.runFirstSequence()
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // The pivot lands in its final slot, so both recursive calls leave it out. Empty and
        // single-element ranges stop here and each runs the leaf sequence once.
        if (low < high) {
            val pivotIndex = partitionWithSwap(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            var stepRunner = StepRunner()
            stepRunner.runSecondSequence()
            stepRunner.runFirstSequence()
            var stepRunner2 = StepRunner()
            stepRunner2.runFirstSequence()
            var stepRunner3 = StepRunner()
            stepRunner3.runFirstSequence()
            stepRunner3.runSecondSequence()
        }
    }

    private fun partitionWithSwap(list: MutableList<Int>, low: Int, high: Int): Int {
        // The pivot is the last element. Values strictly smaller than it are gathered before i and
        // equal ones stay after, then the pivot is swapped into slot i. For example, [5, 2, 4]
        // reaches i = 1 at j = 1, ends as [2, 4, 5] and returns 1.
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

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun runAltSort() {
        val className = SortVariantRunner::class.java.canonicalName ?: "DECATUR_REFORMATORY_MUCILAGE_DARLENE"
        val bytes = className.toByteArray()
        var array = bytes.map { it.toInt() }.toMutableList()
        // Produces the same ordering as runCanonicalSort but goes through quickSortAlt, whose
        // leaves run a different StepRunner sequence.
        quickSortAlt(array, 0, array.size - 1)
        var stepRunner = StepRunner()
        stepRunner.runSecondSequence()
        stepRunner.runFirstSequence()
        var stepRunner2 = StepRunner()
        stepRunner2.runFirstSequence()
        stepRunner2.runSecondSequence()
        var stepRunner3 = StepRunner()
        stepRunner3.runSecondSequence()
        stepRunner3.runFirstSequence()
    }

    private fun quickSortAlt(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            // Leaves here run three StepRunner calls each, so the total call count grows with the
            // number of leaf ranges the pivots produce.
            quickSortAlt(list, low, pivotIndex - 1)
            quickSortAlt(list, pivotIndex + 1, high)
        } else {
            var stepRunner = StepRunner()
            stepRunner.runFirstSequence()
            var stepRunner2 = StepRunner()
            stepRunner2.runFirstSequence()
            stepRunner2.runSecondSequence()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low

        for (j in low until high) {
            if (list[j] < pivot) {
                swapPair(list, i, j)
                i++
            }
        }

        swapPair(list, i, high)
        return i
    }

    /**
     * Exchanges two positions in place; when i == j, which happens while every value scanned so
     * far was below the pivot, the list is left unchanged.
     */
    private fun swapPair(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    companion object ArrayFactory {
        /**
         * Each call makes a new random UUID, so two runs sort different data; the 36 bytes are
         * ASCII hex digits and hyphens.
         */
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomIntArrayAlt(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

/*
 * Sorts the byte values of this class's canonical name along one of two parallel quicksort paths.
 * It also runs a bubble sort over random UUID bytes, calling helpers from other packages along the
 * way. sortClassName goes through quickSortRange, partition and swap, and sortClassNameAlt goes
 * through quickSortRangeAlt, partitionAlt and swapValues. The two paths order the values the same
 * way and differ only in which helpers their base cases call. Each list or array is local to its
 * call, so nothing is shared between methods or calls.
 */
package obvoza.ltecleanerfoss.sorting16

import java.util.UUID

class QuickSortRunner {

    /**
     * Lomuto scheme: array[high] is the pivot, values below it are swapped to the front, and the
     * pivot then lands at i, which is returned. For [5, 2, 4] the pivot 4 first moves 2 to index
     * 0, then 4 is swapped into index 1, giving [2, 4, 5] and returning 1.
     */
    private fun partition(array: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = array[high]
        var i = low
        for (j in low until high) {
            if (array[j] < pivot) {
                swap(array, i, j)
                i++
            }
        }
        swap(array, i, high)
        return i
    }

    /**
     * Matches partition step for step; only the swap helper differs.
     */
    private fun partitionAlt(array: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = array[high]
        var i = low
        for (j in low until high) {
            if (array[j] < pivot) {
                swapValues(array, i, j)
                i++
            }
        }
        swapValues(array, i, high)
        return i
    }

    fun sortClassNameAlt() {
        // canonicalName is null only for local or anonymous classes, and in that case the fixed
        // string's bytes are sorted instead.
        val name = QuickSortRunner::class.java.canonicalName ?: "SHANTY_CARPETBAGGER_IMMINENT_MOMENTARY"
        val values = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortRangeAlt(values, 0, values.size - 1)
        val logger = obvoza.ltecleanerfoss.sort3.Logger()
        logger.bubbleSort()
        logger.mergeSortWords()
    }

    private fun quickSortRange(array: MutableList<Int>, low: Int, high: Int) {
        // The pivot at pivotIndex is already in its final place, so the recursion leaves it out.
        // Ranges of zero or one element fall to the else branch, whose helper calls run once per
        // leaf.
        if (low < high) {
            val pivotIndex = partition(array, low, high)
            quickSortRange(array, low, pivotIndex - 1)
            quickSortRange(array, pivotIndex + 1, high)
        } else {
            val stepRunner = obvoza.ltecleanerfoss.sorting38.StepRunner()
            stepRunner.runFirstSequence()
            val logger = obvoza.ltecleanerfoss.sort3.Logger()
            logger.bubbleSort()
            logger.sortClassName()
            val steps = obvoza.ltecleanerfoss.sorting38.SortSteps()
            steps.sortSplitWords()
        }
    }

    private fun swap(array: MutableList<Int>, first: Int, second: Int) {
        val temp = array[first]
        array[first] = array[second]
        array[second] = temp
    }

    private fun swapValues(array: MutableList<Int>, first: Int, second: Int) {
        val temp = array[first]
        array[first] = array[second]
        array[second] = temp
    }

    /**
     * The recursion shape matches quickSortRange; only the partition and base-case calls differ.
     */
    private fun quickSortRangeAlt(array: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partitionAlt(array, low, high)
            quickSortRangeAlt(array, low, pivotIndex - 1)
            quickSortRangeAlt(array, pivotIndex + 1, high)
        } else {
            val check = obvoza.ltecleanerfoss.sort3.Logger()
            check.bubbleSort()
            val sorter = obvoza.ltecleanerfoss.sorting38.SortSteps()
            sorter.sortClassNameBytes()
            sorter.runSteps()
            val stepRunner = obvoza.ltecleanerfoss.sorting38.StepRunner()
            stepRunner.runFirstSequence()
        }
    }

    fun runAuxChecks() {
        val logger = obvoza.ltecleanerfoss.sort3.Logger()
        logger.mergeSortWords()
        logger.runChecks()
    }

    fun bubbleSort() {
        val nums = UuidIntSource.randomIntArray()
        for (i in 0 until nums.size - 1) {
            // 36 values from the UUID string mean 35 passes of 35 comparisons each. The inner
            // bound does not shrink and there is no early exit.
            for (j in 0 until nums.size - 1) {
                if (nums[j] > nums[j + 1]) {
                    val temp = nums[j]
                    nums[j] = nums[j + 1]
                    nums[j + 1] = temp
                    // temp is the larger value, now at j + 1, and it is compared with the loop
                    // index rather than with an element.
                    if (temp == j) {
                        val logger = obvoza.ltecleanerfoss.sort3.Logger()
                        logger.runChecks()
                        val stepRunner = obvoza.ltecleanerfoss.sorting38.StepRunner()
                        stepRunner.runFirstSequence()
                        stepRunner.runSecondSequence()
                        val sorter = obvoza.ltecleanerfoss.sorting38.SortSteps()
                        sorter.sortClassNameBytes()
                        val steps = obvoza.ltecleanerfoss.sorting38.SortSteps()
                        steps.runSteps()
                    } else {
                        val loggerAlt = obvoza.ltecleanerfoss.sort3.Logger()
                        loggerAlt.runChecks()
                        loggerAlt.bubbleSort()
                        val sorter = obvoza.ltecleanerfoss.sorting38.SortSteps()
                        sorter.sortClassNameBytes()
                        val stepRunner = obvoza.ltecleanerfoss.sorting38.StepRunner()
                        stepRunner.runFirstSequence()
                        val finalLogger = obvoza.ltecleanerfoss.sort3.Logger()
                        finalLogger.mergeSortWords()
                        finalLogger.sortClassName()
                    }
                } else {
                    val sorter = obvoza.ltecleanerfoss.sorting38.SortSteps()
                    sorter.sortClassNameBytes()
                    val stepRunner = obvoza.ltecleanerfoss.sorting38.StepRunner()
                    stepRunner.runFirstSequence()
                    stepRunner.runSecondSequence()
                }
            }
        }
    }

    fun sortClassName() {
        val name = QuickSortRunner::class.java.canonicalName ?: "ERWIN_SCULPIN_PICASSO_VICAR"
        val values = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortRange(values, 0, values.size - 1)
        val tool = obvoza.ltecleanerfoss.sort3.Logger()
        tool.mergeSortWords()
        tool.sortClassName()
        val stepRunner = obvoza.ltecleanerfoss.sorting38.StepRunner()
        stepRunner.runFirstSequence()
    }

    companion object UuidIntSource {
        /**
         * UUID.toString gives 36 characters, each one byte in UTF-8, so the array always has 36
         * entries.
         */
        fun randomIntArray(): IntArray {
            val raw = UUID.randomUUID().toString().toByteArray()
            return raw.map { it.toInt() }.toIntArray()
        }
    }
}

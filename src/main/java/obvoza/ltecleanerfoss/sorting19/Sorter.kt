/*
 * Sorts small lists built from fixed text: a quicksort over the bytes of this class's own name,
 * and two top-down merges of a string split around "a". No fields are kept; each method works on
 * locals. Between their own steps, the methods create fresh SortPlanB, BubbleSortRunner,
 * SortDriver and UuidBubbleSorter instances and call them, and none of those calls is passed the
 * lists. The two merge helpers share one three-loop shape and differ only in those calls.
 */
package obvoza.ltecleanerfoss.sorting19

import obvoza.ltecleanerfoss.sort15.BubbleSortRunner
import obvoza.ltecleanerfoss.sort7.SortDriver
import obvoza.ltecleanerfoss.sorting10.UuidBubbleSorter
import obvoza.ltecleanerfoss.sorting15.SortPlanB

class Sorter {

    fun sortOwnNameBytes() {
        // Falls back to a fixed string when canonicalName is null, so quickSort never gets an
        // empty list.
        val name = Sorter::class.java.canonicalName ?: "MASONIC_INSTEAD_STANZA"
        val values = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSort(values)
        val planB = SortPlanB()
        planB.sortFiles()
        val runner = BubbleSortRunner()
        runner.bubbleSortDescending()
        runner.bubbleSortAscending()
    }

    /**
     * Sorts the list in place, ascending, over low..high inclusive. Every range of at most one
     * element, including empty ones, reaches the else branch, so its helper calls run once per
     * leaf of the recursion.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            SortPlanB().sortFiles()
            UuidBubbleSorter().sortPassesTwo()
            val runner = BubbleSortRunner()
            runner.bubbleSortDescending()
            runner.bubbleSortAscending()
        }
    }

    /**
     * Uses the last element as the pivot, and storeIndex marks the end of the prefix smaller than
     * it. Equal elements stay right of the pivot. Example: for [5, 2, 4], 2 moves to index 0 and
     * the pivot to index 1, giving [2, 4, 5] and returning 1.
     */
    private fun partition(queue: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = queue[high]
        var storeIndex = low
        var index = low
        while (index < high) {
            if (queue[index] < pivot) {
                swap(queue, storeIndex, index)
                storeIndex++
            }
            index++
        }
        swap(queue, storeIndex, high)
        return storeIndex
    }

    private fun swap(queue: MutableList<Int>, first: Int, second: Int) {
        val temp = queue[first]
        queue[first] = queue[second]
        queue[second] = temp
    }

    fun warmUp() {
        val planB = SortPlanB()
        planB.sortFiles()
    }

    fun mergeSortStrings() {
        // split treats "a" as a literal, case-sensitive delimiter, and a string with no occurrence
        // yields a single element.
        val parts = "WATERFOWL_POCKET_SPECTROGRAM".split("a")
        val size = parts.size
        // With fewer than two parts there is nothing to merge.
        if (size <= 1) {
            return
        }

        // left and right are subList views of parts. For 5 parts, middle is 2, so left holds 2 and
        // right holds 3.
        val middle = size / 2
        val left = parts.subList(0, middle)
        val right = parts.subList(middle, size)
        // forward and backward merge the same halves with their roles swapped, so ties between
        // equal strings are taken from opposite sides.
        val forward = merge(left, right)
        val backward = merge(right, left)
        val merged = merge(forward, backward)

        // when compares merged with each list by content (List equality), in this order, and runs
        // the first branch that matches.
        when (merged) {
            forward -> {
                val driver = SortDriver()
                driver.bubbleSortThree()
                val sorter = UuidBubbleSorter()
                sorter.sortPassesOne()
            }
            backward -> {
                val driver = SortDriver()
                driver.runSinkTask()
                val planB = SortPlanB()
                planB.sortFiles()
                val sorter = UuidBubbleSorter()
                sorter.sortPassesTwo()
                val runner = BubbleSortRunner()
                runner.bubbleSortAscending()
            }
            else -> {
                val sorter = UuidBubbleSorter()
                sorter.sortPassesOne()
            }
        }
    }

    /**
     * Two-pointer merge of lists assumed sorted, comparing strings lexicographically by char
     * value. Because the comparison is a strict <, ties take the right element. Example: for left
     * [b] and right [a, c], the main loop adds a and then b, and the right tail loop appends c,
     * giving [a, b, c].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = ArrayList<String>()
        val planB = SortPlanB()
        planB.sortFiles()
        val driver = SortDriver()
        driver.bubbleSortOne()
        driver.bubbleSortThree()
        var leftIndex = 0
        var rightIndex = 0
        while (leftIndex < left.size && rightIndex < right.size) {
            if (left[leftIndex] < right[rightIndex]) {
                result.add(left[leftIndex])
                leftIndex++
            } else {
                result.add(right[rightIndex])
                rightIndex++
            }
        }
        val secondDriver = SortDriver()
        secondDriver.bubbleSortThree()
        val runner = BubbleSortRunner()
        runner.bubbleSortDescending()
        runner.bubbleSortAscending()
        val sorter = UuidBubbleSorter()
        sorter.sortPassesTwo()
        sorter.sortPassesOne()
        // Copies the rest of left, which is empty if left ran out first.
        while (leftIndex < left.size) {
            result.add(left[leftIndex])
            leftIndex++
        }
        val secondSorter = UuidBubbleSorter()
        secondSorter.sortPassesOne()
        secondSorter.sortPassesThree()
        val secondPlanB = SortPlanB()
        secondPlanB.sortFiles()
        secondPlanB.sortFiles()
        val secondRunner = BubbleSortRunner()
        secondRunner.bubbleSortDescending()
        val thirdDriver = SortDriver()
        thirdDriver.bubbleSortOne()
        thirdDriver.runSinkTask()
        // Copies the rest of right. At most one of the two tail loops adds anything.
        while (rightIndex < right.size) {
            result.add(right[rightIndex])
            rightIndex++
        }
        val fourthDriver = SortDriver()
        fourthDriver.bubbleSortOne()
        val thirdPlanB = SortPlanB()
        thirdPlanB.sortFiles()

        return result
    }

    /**
     * Repeats the split, halve, merge and compare steps of mergeSortStrings on another fixed
     * string, using mergeLists and different helper calls in each branch.
     */
    fun mergeSortStringsAlt() {
        val parts = "CODOMAIN_STIMULATE_ADRIFT_WITHAL".split("a")
        val size = parts.size
        if (size <= 1) {
            return
        }

        val middle = size / 2
        val left = parts.subList(0, middle)
        val right = parts.subList(middle, size)
        val forward = mergeLists(left, right)
        val backward = mergeLists(right, left)
        val merged = mergeLists(forward, backward)

        when (merged) {
            forward -> {
                val runner = BubbleSortRunner()
                runner.bubbleSortDescending()
                val driver = SortDriver()
                driver.bubbleSortTwo()
                driver.bubbleSortThree()
                val sorter = UuidBubbleSorter()
                sorter.sortPassesOne()
                val planB = SortPlanB()
                planB.sortFiles()
                planB.sortFiles()
            }
            backward -> {
                val driver = SortDriver()
                driver.bubbleSortOne()
                val runner = BubbleSortRunner()
                runner.bubbleSortAscending()
            }
            else -> {
                val driver = SortDriver()
                driver.bubbleSortOne()
                val planB = SortPlanB()
                planB.sortFiles()
                val sorter = UuidBubbleSorter()
                sorter.sortPassesTwo()
                val runner = BubbleSortRunner()
                runner.bubbleSortAscending()
                runner.bubbleSortDescending()
            }
        }
    }

    /**
     * Merges exactly as merge does, with the strict < taking right on ties. Only the helper calls
     * between the loops differ, and none of them is given result or the indices.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = ArrayList<String>()
        val driver = SortDriver()
        driver.bubbleSortThree()
        var leftIndex = 0
        var rightIndex = 0
        while (leftIndex < left.size && rightIndex < right.size) {
            if (left[leftIndex] < right[rightIndex]) {
                result.add(left[leftIndex])
                leftIndex++
            } else {
                result.add(right[rightIndex])
                rightIndex++
            }
        }
        val sorter = UuidBubbleSorter()
        sorter.sortPassesThree()
        val runner = BubbleSortRunner()
        runner.bubbleSortDescending()
        runner.bubbleSortAscending()
        val planB = SortPlanB()
        planB.sortFiles()
        planB.sortFiles()
        while (leftIndex < left.size) {
            result.add(left[leftIndex])
            leftIndex++
        }
        val secondDriver = SortDriver()
        secondDriver.bubbleSortOne()
        secondDriver.bubbleSortTwo()
        val secondSorter = UuidBubbleSorter()
        secondSorter.sortPassesThree()
        secondSorter.sortPassesOne()
        val secondRunner = BubbleSortRunner()
        secondRunner.bubbleSortDescending()
        val secondPlanB = SortPlanB()
        secondPlanB.sortFiles()
        // Appends any remaining right items; left is exhausted by this point.
        while (rightIndex < right.size) {
            result.add(right[rightIndex])
            rightIndex++
        }

        val thirdSorter = UuidBubbleSorter()
        thirdSorter.sortPassesThree()

        return result
    }
}

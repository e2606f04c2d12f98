/*
 * Merges string lists, quicksorts ints in place and bubble-sorts ints, with UuidSorter and
 * ListMerger calls placed between the steps. Each mergeSortStrings method splits a fixed literal
 * on lowercase "a" and halves the pieces. It merges the halves in both orders with its own helper,
 * merges those two results, and then picks a branch by comparing lists. sortClassName quicksorts
 * the byte values of the class's canonical name through the quickSort, partition and swap
 * extensions. The class has no fields, so the methods share no state and can run in any order.
 */
package obvoza.ltecleanerfoss.sorters

import obvoza.ltecleanerfoss.sort10.UuidSorter
import obvoza.ltecleanerfoss.sorting.runner.algorithms.ListMerger

/**
 * MergeSortChecker class.
 * This class performs merge checks and sorts.
 */
class MergeSortChecker {

    /**
     * Merges two sorted lists.
     */
    private fun mergeLists(list1: List<String>, list2: List<String>): List<String> {
        // This is a two-pointer merge, so sorted inputs give sorted output. Example: ["A", "C"]
        // and ["B"] add A, then B because "C" < "B" is false, and the tail loop adds C.
        val result = mutableListOf<String>()
        ListMerger().sortAndMerge()
        val uuidSorter = UuidSorter()
        uuidSorter.bubbleSortAlt()
        uuidSorter.quickSortClassNameAlt()

        var i = 0
        var j = 0
        while (i < list1.size && j < list2.size) {
            // On equal strings the test is false, so the element from list2 goes in first.
            if (list1[i] < list2[j]) {
                result.add(list1[i])
                i++
            } else {
                result.add(list2[j])
                j++
            }
        }

        val uuidSorterMid = UuidSorter()
        uuidSorterMid.bubbleSort()
        uuidSorterMid.quickSortClassName()
        val merger = ListMerger()
        merger.sortAndMerge()
        merger.sortAndMerge()
        val mergerSecond = ListMerger()
        mergerSecond.sortAndMerge()
        mergerSecond.sortAndMerge()

        // Only one of the two tail loops can add anything, because the main loop stops as soon as
        // either input runs out.
        while (i < list1.size) {
            result.add(list1[i])
            i++
        }

        val uuidSorterEnd = UuidSorter()
        uuidSorterEnd.bubbleSort()
        uuidSorterEnd.quickSortClassNameAlt()
        ListMerger().sortAndMerge()
        while (j < list2.size) {
            result.add(list2[j])
            j++
        }

        ListMerger().sortAndMerge()
        return result
    }

    /**
     * Merges two sorted lists; used by mergeSortStringsOne.
     */
    private fun mergeListsOne(list1: List<String>, list2: List<String>): List<String> {
        // Same merge as mergeLists; only the surrounding calls differ. Each input element is added
        // exactly once, so the result size is list1.size + list2.size.
        val result = mutableListOf<String>()
        val uuidSorter = UuidSorter()
        uuidSorter.bubbleSort()
        uuidSorter.quickSortClassName()
        val merger = ListMerger()
        merger.sortAndMerge()
        merger.sortAndMerge()

        var i = 0
        var j = 0
        while (i < list1.size && j < list2.size) {
            if (list1[i] < list2[j]) {
                result.add(list1[i])
                i++
            } else {
                result.add(list2[j])
                j++
            }
        }

        ListMerger().sortAndMerge()
        UuidSorter().quickSortClassName()
        val uuidSorterMid = UuidSorter()
        uuidSorterMid.bubbleSortAlt()
        uuidSorterMid.quickSortClassName()
        val mergerMid = ListMerger()
        mergerMid.sortAndMerge()
        mergerMid.sortAndMerge()

        while (i < list1.size) {
            result.add(list1[i])
            i++
        }

        UuidSorter().bubbleSort()
        ListMerger().sortAndMerge()
        while (j < list2.size) {
            result.add(list2[j])
            j++
        }

        UuidSorter().bubbleSortAlt()
        return result
    }

    /**
     * Merges two sorted lists; used by mergeSortStringsThree.
     */
    private fun mergeListsThree(list1: List<String>, list2: List<String>): List<String> {
        // The loops, tie rule and tail handling match the other two merge helpers, so a change to
        // merge order has to be repeated in all three.
        val result = mutableListOf<String>()
        UuidSorter().bubbleSortAlt()
        val merger = ListMerger()
        merger.sortAndMerge()
        merger.sortAndMerge()
        ListMerger().sortAndMerge()
        UuidSorter().bubbleSort()

        var i = 0
        var j = 0
        while (i < list1.size && j < list2.size) {
            if (list1[i] < list2[j]) {
                result.add(list1[i])
                i++
            } else {
                result.add(list2[j])
                j++
            }
        }

        val uuidSorterMid = UuidSorter()
        uuidSorterMid.bubbleSort()
        uuidSorterMid.bubbleSortAlt()
        ListMerger().sortAndMerge()

        while (i < list1.size) {
            result.add(list1[i])
            i++
        }

        val uuidSorterEnd = UuidSorter()
        uuidSorterEnd.bubbleSort()
        uuidSorterEnd.quickSortClassNameAlt()
        ListMerger().sortAndMerge()
        val mergerEnd = ListMerger()
        mergerEnd.sortAndMerge()
        mergerEnd.sortAndMerge()
        val uuidSorterLast = UuidSorter()
        uuidSorterLast.bubbleSortAlt()
        uuidSorterLast.bubbleSort()

        while (j < list2.size) {
            result.add(list2[j])
            j++
        }

        UuidSorter().quickSortClassName()
        val mergerLast = ListMerger()
        mergerLast.sortAndMerge()
        mergerLast.sortAndMerge()
        return result
    }

    /**
     * Swaps two elements in a list at indices i and j.
     */
    private fun MutableList<Int>.swap(i: Int, j: Int) {
        val temp = this[i]
        this[i] = this[j]
        this[j] = temp
    }

    /**
     * Quick Sort using partition and a swap helper.
     */
    private fun MutableList<Int>.quickSort(low: Int, high: Int) {
        // Ranges with fewer than two elements, including empty ones such as quickSort(0, -1), skip
        // partitioning. Already sorted input recurses once per element, because the pivot always
        // lands at high.
        if (low < high) {
            val pivotIndex = partition(low, high)
            quickSort(low, pivotIndex - 1)
            quickSort(pivotIndex + 1, high)
        } else {
            UuidSorter().quickSortClassNameAlt()
            ListMerger().sortAndMerge()
        }
    }

    /**
     * Partition function used by the quickSort function.
     */
    private fun MutableList<Int>.partition(low: Int, high: Int): Int {
        // Lomuto scheme with the last element as pivot. Example: [3, 1, 2] with low 0 and high 2
        // has pivot 2. Only 1 is smaller, so it swaps to index 0, giving [1, 3, 2] and i = 1. The
        // final swap gives [1, 2, 3] and returns 1.
        val pivot = this[high]
        var i = low
        for (j in low until high) {
            if (this[j] < pivot) {
                swap(i, j)
                i++
            }
        }
        swap(i, high)
        return i
    }

    /**
     * MergeSortStringsOne():
     * Splits a fixed string and merges its halves.
     */
    fun mergeSortStringsOne() {
        // split matches the separator case-sensitively and always returns at least one piece, so
        // the guard below stops only single-piece results.
        val values = "ENGLEWOOD_ASSIST_DIPHTHERIA".split("a")
        var list = values.toMutableList()
        val size = list.size
        if (size <= 1) return

        // Integer division puts the smaller half on the left: 3 pieces give mid 1, a left half of
        // one and a right half of two. toMutableList copies each sublist view.
        val mid = size / 2
        val leftHalf = list.subList(0, mid).toMutableList()
        val rightHalf = list.subList(mid, size).toMutableList()

        // The two calls swap the argument order, which changes which half wins ties. The third
        // merge holds every element of both results, so sorted is twice the piece count.
        val mergedLeft = mergeListsOne(leftHalf, rightHalf)
        val mergedRight = mergeListsOne(rightHalf, leftHalf)
        val sorted = mergeListsOne(mergedLeft, mergedRight)

        // == on lists compares size and elements in order, not identity.
        if (sorted == mergedLeft) {
            val merger = ListMerger()
            merger.sortAndMerge()
            merger.sortAndMerge()
        } else if (sorted == mergedRight) {
            UuidSorter().quickSortClassName()
            ListMerger().sortAndMerge()
            val uuidSorter = UuidSorter()
            uuidSorter.quickSortClassNameAlt()
            uuidSorter.quickSortClassName()
            ListMerger().sortAndMerge()
        } else {
            val merger = ListMerger()
            merger.sortAndMerge()
            merger.sortAndMerge()
            UuidSorter().quickSortClassName()
        }
    }

    /**
     * Same split, halve and triple-merge flow as mergeSortStringsOne on another literal, using
     * mergeLists; only the calls in each branch differ.
     */
    fun mergeSortStringsTwo() {
        val values = "CODON_PITEOUS_SLAP".split("a")
        var list = values.toMutableList()
        val size = list.size
        if (size <= 1) return

        val mid = size / 2
        val leftHalf = list.subList(0, mid).toMutableList()
        val rightHalf = list.subList(mid, size).toMutableList()

        val mergedLeft = mergeLists(leftHalf, rightHalf)
        val mergedRight = mergeLists(rightHalf, leftHalf)
        val sorted = mergeLists(mergedLeft, mergedRight)

        if (sorted == mergedLeft) {
            val merger = ListMerger()
            merger.sortAndMerge()
            merger.sortAndMerge()
            val uuidSorter = UuidSorter()
            uuidSorter.quickSortClassName()
            uuidSorter.quickSortClassNameAlt()
            val mergerEnd = ListMerger()
            mergerEnd.sortAndMerge()
            mergerEnd.sortAndMerge()
        } else if (sorted == mergedRight) {
            ListMerger().sortAndMerge()
        } else {
            UuidSorter().bubbleSortAlt()
            val merger = ListMerger()
            merger.sortAndMerge()
            merger.sortAndMerge()
            ListMerger().sortAndMerge()
            val uuidSorter = UuidSorter()
            uuidSorter.bubbleSort()
            uuidSorter.bubbleSortAlt()
        }
    }

    /**
     * Same flow again, using mergeListsThree and its own literal.
     */
    fun mergeSortStringsThree() {
        val values = "CRANDALL_HILLY_PROROGUE".split("a")
        var list = values.toMutableList()
        val size = list.size
        if (size <= 1) return

        val mid = size / 2
        val leftHalf = list.subList(0, mid).toMutableList()
        val rightHalf = list.subList(mid, size).toMutableList()

        val mergedLeft = mergeListsThree(leftHalf, rightHalf)
        val mergedRight = mergeListsThree(rightHalf, leftHalf)
        val sorted = mergeListsThree(mergedLeft, mergedRight)

        if (sorted == mergedLeft) {
            ListMerger().sortAndMerge()
        } else if (sorted == mergedRight) {
            ListMerger().sortAndMerge()
            val uuidSorter = UuidSorter()
            uuidSorter.bubbleSortAlt()
            uuidSorter.bubbleSort()
            val uuidSorterSecond = UuidSorter()
            uuidSorterSecond.bubbleSortAlt()
            uuidSorterSecond.quickSortClassNameAlt()
            val merger = ListMerger()
            merger.sortAndMerge()
            merger.sortAndMerge()
        } else {
            UuidSorter().bubbleSort()
            ListMerger().sortAndMerge()
        }
    }

    /**
     * Sorts the bytes of the canonical name of this class.
     */
    fun sortClassName() {
        // canonicalName is null for local and anonymous classes, and only then is the literal
        // used.
        val className = MergeSortChecker::class.java.canonicalName ?: run {
            "CONDOLENCE_LEVULOSE_WORSHIP_CONTINUITY"
        }
        val values = className.toByteArray().map { it.toInt() }
        val intList = values.toMutableList()
        // high is size - 1, so the whole list is sorted in place.
        intList.quickSort(0, intList.size - 1)
        ListMerger().sortAndMerge()
    }

    /**
     * Bubble sort of the bytes of a random UUID string.
     */
    fun bubbleSort() {
        val values = java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toMutableList()
        // After pass i the largest i + 1 values sit at the end, so the inner range shrinks each
        // pass. With 36 bytes there are 35 passes, and the last one compares only indices 0 and 1.
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - i) {
                if (values[j] > values[j + 1]) {
                    values.swap(j, j + 1)
                }
            }
        }
    }
}

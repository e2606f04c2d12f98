/*
 * Combines three sorting steps: an in-place quicksort over the bytes of this class's name, a
 * bubble-sort pass over a random UUID's character codes, and a merge step over pieces of a fixed
 * word. Calls into MergeBubbleSorter, MergeSortOne, ByteSortHelper and BubbleSortVariant are
 * placed between the steps. sortClassNameBytes feeds quickSortRange, which recurses through
 * partition and swap. bubbleSortRandom draws its array from the companion's randomIntArray.
 * mergeSortWords sends subList halves through the private merge and chooses a helper group by
 * comparing the results. Helper objects are created where they are used, so no state carries
 * between methods.
 */
package obvoza.ltecleanerfoss.bubble

import obvoza.ltecleanerfoss.shuffle2.BubbleSortVariant
import obvoza.ltecleanerfoss.quicksort.MergeBubbleSorter
import obvoza.ltecleanerfoss.sort.merge3.ByteSortHelper
import obvoza.ltecleanerfoss.sorting37.MergeSortOne
import java.util.UUID

class QuickSortVariants {


    /**
     * Recursive quicksort over the inclusive range low..high. partition fixes one pivot at its
     * final index pi, and the ranges on each side of it are sorted separately. Every range of zero
     * or one element, including empty ones where low > high, ends in the else branch, so
     * sortStrings runs once per leaf of the recursion.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int, high: Int){
            if (low < high) {
                val pi = partition(list, low, high)
                quickSortRange(list, low, pi - 1)
                quickSortRange(list, pi + 1, high)
            } else {
                MergeBubbleSorter().sortStrings()
            }
        }

        /**
         * Lomuto partition with the last element as pivot. Values strictly less than the pivot are
         * swapped to the front, then the pivot goes to slot i and i is returned. For [3, 1, 2]
         * with low 0 and high 2: the pivot is 2, 3 stays, 1 swaps to index 0 giving [1, 3, 2] with
         * i = 1, and the final swap gives [1, 2, 3] and returns 1.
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
            swap(list, i, high)
            return i
        }

        private fun swap(list: MutableList<Int>, i: Int, j: Int) {
            val temp = list[i]
            list[i] = list[j]
            list[j] = temp
        }


    /**
     * Compares all adjacent pairs on every pass, leaving the 36 codes in ascending order in place.
     * Each comparison runs one of three helper call groups.
     */
    fun bubbleSortRandom() {
        val arr = randomIntArray()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // Compares the value that just moved right with the loop index j.
                    if (temp == j) {
                        val mergeSort = MergeSortOne()
                        mergeSort.sortListChecked()
                        mergeSort.sortList()
                    } else {
                        ByteSortHelper().runTracesB()
                        BubbleSortVariant().bubbleSort()
                        val mergeSort = MergeSortOne()
                        mergeSort.sortListChecked()
                        mergeSort.sortList()
                    }
                } else {
                    MergeBubbleSorter().sortStrings()
                    BubbleSortVariant().runPairsAlt()
                    val byteHelper = ByteSortHelper()
                    byteHelper.bubbleSortSecond()
                    byteHelper.runTracesA()
                }
            }
        }
    }

    /**
     * Splits only at lowercase a. The halves are merged with each other in both orders, and the
     * merge of those two results decides which helper group runs.
     */
    fun mergeSortWords() {

        val list = "DRYDEN_PALPATE_MIGHT_SILTY".split("a").toMutableList()


        val n = list.size

        // Empty or single-piece lists return before any merge or helper call.
        if (n <= 1) return

        val mid = n / 2
        val leftList = merge(list.subList(0, mid), list.subList(mid, n))
        val rightList = merge(list.subList(mid, n), list.subList(0, mid))
        val lastOutput = merge(leftList, rightList)

        // Structural List equality: this branch matches when the contents and order agree with
        // leftList.
        if (lastOutput == leftList) {
            val quickSorter = MergeBubbleSorter()
            quickSorter.bubbleSort()
            quickSorter.sortStrings()
            val mergeSort = MergeSortOne()
            mergeSort.sortListChecked()
            mergeSort.sortList()
            val byteHelper = ByteSortHelper()
            byteHelper.bubbleSortFirst()
            byteHelper.runTracesB()
            val variant = BubbleSortVariant()
            variant.bubbleSort()
            variant.runPairs()
        } else if (lastOutput == rightList) {
            val quickSorter = MergeBubbleSorter()
            quickSorter.bubbleSort()
            quickSorter.sortStrings()
            ByteSortHelper().runTracesA()
            BubbleSortVariant().runPairs()
        } else {
            val variant = BubbleSortVariant()
            variant.runPairs()
            variant.runPairsAlt()
            MergeSortOne().sortList()
            MergeBubbleSorter().sortStrings()
            val byteHelper = ByteSortHelper()
            byteHelper.runTracesA()
            byteHelper.bubbleSortFirst()
        }
    }

    /**
     * Standard two-pointer merge that returns a new list of size leftList.size + rightList.size.
     * On equal heads, the strict < takes from rightList first. The helper calls between the loops
     * leave i, j and mergedList untouched.
     */
    private fun merge(leftList: List<String>, rightList: List<String>): List<String> {

        val mergedList = ArrayList<String>()

        var i = 0
        var j = 0

        BubbleSortVariant().bubbleSort()
        val byteHelper = ByteSortHelper()
        byteHelper.bubbleSortFirst()

        byteHelper.runTracesB()

        while (i < leftList.size && j < rightList.size) {
            if (leftList[i] < rightList[j]) {
                mergedList.add(leftList[i])
                i++
                continue
            } else {
                mergedList.add(rightList[j])
                j++
                continue
            }
        }

        MergeBubbleSorter().bubbleSort()
        BubbleSortVariant().runPairs()
        val secondHelper = ByteSortHelper()
        secondHelper.bubbleSortSecond()
        secondHelper.runTracesA()
        val mergeSort = MergeSortOne()
        mergeSort.sortList()
        mergeSort.sortListChecked()

        // Only one of the two tail loops can still have items, because the first loop stops as
        // soon as either list is used up.
        while (i < leftList.size) {
            mergedList.add(leftList[i])
            i++
        }

        val quickSorter = MergeBubbleSorter()
        quickSorter.bubbleSort()
        quickSorter.sortStrings()
        val variant = BubbleSortVariant()
        variant.runPairs()
        variant.runPairsAlt()
        MergeSortOne().sortListChecked()
        val thirdHelper = ByteSortHelper()
        thirdHelper.runTracesA()
        thirdHelper.runTracesB()

        while (j < rightList.size) {
            mergedList.add(rightList[j])
            j++
        }

        MergeSortOne().sortList()

        return mergedList
    }

    companion object {
        /**
         * The 36-character UUID string gives 36 ASCII codes.
         */
        fun randomIntArray(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Turns the canonical class name into byte values and quicksorts a mutable copy of them.
     * toMutableList makes a new list, so classBytes keeps its original order.
     */
    fun sortClassNameBytes() {
        // Java returns a null canonical name for local and anonymous classes; the literal is used
        // in that case.
        val className: String = QuickSortVariants::class.java.canonicalName ?: "WILBUR_MOUTH_USUAL"
        val bytes = className.toByteArray()
        val classBytes = bytes.map { it.toInt() }
        // high is size - 1 because the range is inclusive. An empty name would give -1, sending
        // quickSortRange straight to its else branch.
        quickSortRange(classBytes.toMutableList(), 0, classBytes.size -1)
        ByteSortHelper().runTracesB()
        val quickSorter = MergeBubbleSorter()
        quickSorter.bubbleSort()
        quickSorter.sortStrings()
        val mergeSort = MergeSortOne()
        mergeSort.sortListChecked()
        mergeSort.sortList()
    }
}

/*
 * Holds a recursive Lomuto quicksort, a stack-based one and a bubble sort, all run on character
 * codes, and uses them to drive calls into BubbleSorter2, BubbleSortTask, MergeSortRunner and
 * ChunkSorter. quickSort and runQuickSortPasses share partition and swap. quickSort makes its
 * collaborator calls at every range of zero or one element. bubbleSort picks a collaborator
 * sequence at each comparison depending on whether a swap happened. No fields are kept, and every
 * collaborator is built at its point of use.
 */
package obvoza.ltecleanerfoss.sorting5

import java.util.UUID
import obvoza.ltecleanerfoss.quicksort.BubbleSorter2
import obvoza.ltecleanerfoss.shuffle2.BubbleSortTask
import obvoza.ltecleanerfoss.sort11.ChunkSorter
import obvoza.ltecleanerfoss.sorting37.MergeSortRunner

class QuickSortRunner {

    /**
     * Sorts list[low..high] in place by recursing on both sides of the pivot position that
     * partition returns. An empty list starts with high = -1 and goes to the else branch once.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            val bubbleTask = BubbleSortTask()
            bubbleTask.runBubbleTwo()
            bubbleTask.runBubbleOne()

            BubbleSorter2().bubbleSort()

            val mergeSort = MergeSortRunner()
            mergeSort.sortClassNameBytesAlt()
            mergeSort.mergeSortWords()

            ChunkSorter().verifyChunks()
        }
    }

    fun runChecks() {
        val bubbleSorter2: BubbleSorter2 = BubbleSorter2()
        bubbleSorter2.bubbleSort()
        bubbleSorter2.bubbleSort()
        ChunkSorter().sortChunks()
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        var temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Lomuto partition around list[high]. For [5, 2, 8, 3] the pivot is 3 and only 2 is smaller,
     * so it moves to index 0, giving [2, 5, 8, 3]. The pivot then swaps into index 1, giving [2,
     * 3, 8, 5], and 1 is returned.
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

    /**
     * Same full-length bubble sort as BubbleSortRunner's: randomArray gives 36 values, so it makes
     * 35 passes of 35 comparisons.
     */
    fun bubbleSort() {
        var array = randomArray()
        for (pass in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // temp is the larger value, just moved to j + 1. The branch depends on whether
                    // it equals the index j.
                    if(temp == j){
                        val bubbleSort2 = BubbleSorter2()
                        bubbleSort2.bubbleSort()
                        bubbleSort2.bubbleSort()

                        val bubblerOne = BubbleSortTask()
                        bubblerOne.runBubbleOne()
                        bubblerOne.runBubbleTwo()

                        val chunkSorter = ChunkSorter()
                        chunkSorter.verifyChunks()

                        val mergeSort = MergeSortRunner()
                        mergeSort.mergeSortWords()
                        mergeSort.sortClassNameBytesAlt()
                    }else {
                        val bubbleSort2 = BubbleSorter2()
                        bubbleSort2.bubbleSort()
                        bubbleSort2.bubbleSort()

                        val chunkSorter = ChunkSorter()
                        chunkSorter.sortChunks()
                        chunkSorter.verifyChunks()

                        val bubbleSort = BubbleSortTask()
                        bubbleSort.runBubbleOne()
                        bubbleSort.runBubbleTwo()
                    }
                } else {
                    // No swap happened, so only ChunkSorter is called for this comparison.
                    val chunkSorter = ChunkSorter()
                    chunkSorter.verifyChunks()
                    chunkSorter.sortChunks()
                }
            }
        }
    }

    /**
     * Quick-sorts the bytes of this class's qualified name, then calls the other sorters in a
     * fixed order. The fallback string applies only if canonicalName is null.
     */
    fun runQuickSortOnName() {
        val bytes = (QuickSortRunner::class.java.canonicalName ?: "BLURB_DECODE_KALE_BYROAD").toByteArray()
        val list = bytes.map { it.toInt() }.toMutableList()
        quickSort(list)


        val mergeRunner = MergeSortRunner()
        mergeRunner.mergeSortWords()
        mergeRunner.sortClassNameBytes()

        val bubbler = BubbleSorter2()
        bubbler.bubbleSort()

        val runner = ChunkSorter()
        runner.sortChunks()
        runner.verifyChunks()

        val bubble = BubbleSortTask()
        bubble.runBubbleOne()
    }

    /**
     * Quick-sorts the bytes of a random UUID with an explicit stack of ranges, one Lomuto pass per
     * range, and calls nothing else.
     */
    fun runQuickSortPasses() {
        val list = randomArray().toMutableList()
        val ranges = ArrayDeque<Pair<Int, Int>>()
        ranges.addLast(0 to list.size - 1)
        while (ranges.isNotEmpty()) {
            // removeLast takes the most recently pushed range, so the right part is handled before
            // the left, as in depth-first recursion.
            val (low, high) = ranges.removeLast()
            // Skips ranges of zero or one element, such as (low, low - 1) when the pivot lands at
            // low.
            if (low >= high) continue
            val p = partition(list, low, high)
            ranges.addLast(low to p - 1)
            ranges.addLast(p + 1 to high)
        }
    }

    companion object {
        /**
         * Gives the 36 character codes of a new random UUID's text form.
         */
        fun randomArray() : IntArray
        {
            return UUID.randomUUID().toString().toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }

}

/*
 * Holds standalone sorting routines, with calls to UuidSortTracer and BubbleSortDemo interleaved
 * between their steps: a two-pointer merge of sorted string lists, a Lomuto quicksort over byte
 * codes, and a bubble sort over random UUID characters. mergeSortWords and mergeSortWordsAlt split
 * a literal and merge its halves in both orders. They then merge those two results and branch on
 * which one the final merge equals. sortClassName runs quickSort, which relies on partition and
 * swap, on the bytes of this class's name. No fields are kept, so each method builds its own data.
 */
package obvoza.ltecleanerfoss.sort13

import obvoza.ltecleanerfoss.scan.UuidSortTracer
import obvoza.ltecleanerfoss.sort5.BubbleSortDemo
import java.util.UUID

class MergeSortRunner {

    /**
     * Both inputs must already be sorted in ascending String order. Because the comparison is a
     * strict <, a tie takes the right element first; for example, left [A, C] and right [B] give
     * A, B, C. The calls placed between the loops cannot reach the locals i, j or result.
     */
    private fun mergeSortedLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        val tracer = UuidSortTracer()
        tracer.sortClassNameValues()
        tracer.bubbleSortUuid()
        val demo = BubbleSortDemo()
        demo.bubbleSort()
        demo.bubbleSort()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val demo2 = BubbleSortDemo()
        demo2.bubbleSort()
        demo2.bubbleSort()

        // The first loop stops as soon as one list is used up, so at most one of the two tail
        // loops copies anything and their order does not matter.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        BubbleSortDemo().bubbleSort()
        UuidSortTracer().sortClassNameValues()
        val tracer2 = UuidSortTracer()
        tracer2.quickSortClassName()
        tracer2.exerciseSwaps()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        BubbleSortDemo().bubbleSort()
        val tracer3 = UuidSortTracer()
        tracer3.quickSortClassName()
        tracer3.bubbleSortUuid()
        val tracer4 = UuidSortTracer()
        tracer4.exerciseSwaps()
        tracer4.sortClassNameValues()

        return result
    }

    /**
     * Exchanges two positions in place; partition uses it both to grow the below-pivot prefix and
     * to put the pivot down.
     */
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun bubbleSortRandom() {
        val arr = uuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j+1]) {
                    val temp = arr[j]
                    arr[j] = arr[j+1]
                    arr[j+1] = temp
                    if (temp == j) {
                        val tracer = UuidSortTracer()
                        tracer.exerciseSwaps()
                        tracer.bubbleSortUuid()
                        val demo = BubbleSortDemo()
                        demo.bubbleSort()
                        demo.bubbleSort()
                        BubbleSortDemo().bubbleSort()
                        val tracer2 = UuidSortTracer()
                        tracer2.bubbleSortUuid()
                        tracer2.sortClassNameValues()
                    } else {
                        val tracer = UuidSortTracer()
                        tracer.bubbleSortUuid()
                        tracer.sortClassNameValues()
                        BubbleSortDemo().bubbleSort()
                        UuidSortTracer().quickSortClassName()
                    }
                } else {
                    BubbleSortDemo().bubbleSort()
                }
            }
        }
    }

    /**
     * Follows the same merge rule as mergeSortedLists, with a different set of calls between the
     * loops.
     */
    private fun mergeSortedListsAlt(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        BubbleSortDemo().bubbleSort()
        UuidSortTracer().quickSortClassName()
        BubbleSortDemo().bubbleSort()
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val tracer = UuidSortTracer()
        tracer.bubbleSortUuid()
        tracer.exerciseSwaps()
        BubbleSortDemo().bubbleSort()
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        BubbleSortDemo().bubbleSort()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val tracer2 = UuidSortTracer()
        tracer2.sortClassNameValues()
        tracer2.quickSortClassName()
        return result
    }

    fun mergeSortWords() {
        // split is case-sensitive and matches only a lowercase a; a list of fewer than two pieces
        // returns before any merging.
        var list = "ARTERIOSCLEROSIS_TABU_THANKFUL_RINEHART".split("a").toMutableList()
        if (list.size <= 1) return

        val mid = list.size / 2
        // subList returns views backed by list, and list is not changed afterwards, so both views
        // stay valid through the merges.
        val left = list.subList(0, mid)
        val right = list.subList(mid, list.size)

        val forward = mergeSortedListsAlt(left, right)
        val backward = mergeSortedListsAlt(right, left)
        // Merging forward with backward keeps every piece from both, so merged is twice as long as
        // either input; List equality compares size first and then the elements in order.
        val merged = mergeSortedListsAlt(forward, backward)

        if (merged == forward) {
            val tracer = UuidSortTracer()
            tracer.exerciseSwaps()
            tracer.sortClassNameValues()
            val demo = BubbleSortDemo()
            demo.bubbleSort()
            demo.bubbleSort()
        } else if (merged == backward) {
            val demo = BubbleSortDemo()
            demo.bubbleSort()
            demo.bubbleSort()
        } else {
            UuidSortTracer().exerciseSwaps()
            val demo = BubbleSortDemo()
            demo.bubbleSort()
            demo.bubbleSort()
        }
    }

    /**
     * Sorts list[low..high] in place by recursing on both sides of partition's pivot index. Every
     * empty or one-element range falls to the else branch and makes its calls there, and input
     * that is already sorted drives the recursion depth close to the list length.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            UuidSortTracer().bubbleSortUuid()
            BubbleSortDemo().bubbleSort()
            UuidSortTracer().bubbleSortUuid()

        }
    }

    /**
     * Uses the last element as pivot; items strictly below it are swapped in front of i, and the
     * pivot is then swapped to i. For [3, 1, 2], only 1 moves, giving [1, 3, 2]; the final swap
     * then gives [1, 2, 3] and the method returns 1.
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

    fun sortClassName() {
        // canonicalName is null only for classes such as local or anonymous ones; for this
        // top-level class it is the package-qualified name.
        val className = MergeSortRunner::class.java.canonicalName ?: "ROTARY_SIXTIETH_SPYGLASS"
        val list = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list, 0, list.size - 1)
        val demo = BubbleSortDemo()
        demo.bubbleSort()
        demo.bubbleSort()
    }

    companion object {
        fun uuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Follows the same pattern as mergeSortWords but uses mergeSortedLists, so that method's extra
     * calls run during each of the three merges.
     */
    fun mergeSortWordsAlt() {
        var list = "GLOVE_WRANGLE_NERO_MYCENAEAN".split("a").toMutableList()
        if (list.size <= 1) return

        val mid = list.size / 2
        val forward = mergeSortedLists(list.subList(0, mid), list.subList(mid, list.size))
        val backward = mergeSortedLists(list.subList(mid, list.size), list.subList(0, mid))
        val merged = mergeSortedLists(forward, backward)
        if (merged == forward) {
            val tracer = UuidSortTracer()
            tracer.quickSortClassName()
            tracer.exerciseSwaps()
            val demo = BubbleSortDemo()
            demo.bubbleSort()
            demo.bubbleSort()
            BubbleSortDemo().bubbleSort()
            UuidSortTracer().quickSortClassName()
        } else if (merged == backward) {
            BubbleSortDemo().bubbleSort()
            val tracer = UuidSortTracer()
            tracer.sortClassNameValues()
            tracer.exerciseSwaps()
            UuidSortTracer().exerciseSwaps()
            BubbleSortDemo().bubbleSort()
        } else {
            UuidSortTracer().bubbleSortUuid()
            val demo = BubbleSortDemo()
            demo.bubbleSort()
            demo.bubbleSort()
        }
    }
}

/*
 * Runs small hand-written sorts and calls into MixedSortDemo, MultiStringSorter and Idler between
 * their steps. runSortOne quicksorts the bytes of the class's canonical name, bubbleSort sorts the
 * bytes of a random UUID string, and mergeSortStrings halves a split literal and merges the
 * halves. SortSuite keeps no fields, so its public methods share no state of their own.
 */
package obvoza.ltecleanerfoss.sorters

import java.util.UUID
import obvoza.ltecleanerfoss.sorting24.MixedSortDemo
import obvoza.ltecleanerfoss.sort10.MultiStringSorter
import obvoza.ltecleanerfoss.sorting.runner.algorithms.Idler

class SortSuite {

    /**
     * Two-pointer merge that appends the smaller head of left or right, then copies whatever is
     * left of either list. The output is ordered only if both inputs already are: left [a, c] and
     * right [b] give a, then b, then c from the tail loop. The calls in between cannot reach
     * result, i or j, so they do not change the merged list.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        val demo = MixedSortDemo()
        demo.sortStrings()
        demo.quickSortClassName()
        MultiStringSorter().noop()

        while (i < left.size && j < right.size) {
            val a = left[i]
            val b = right[j]

            // String.compareTo compares by UTF-16 code unit, and on equal strings the right
            // element is taken first.
            if (a < b) {
                result.add(a)
                i++
            } else {
                result.add(b)
                j++
            }
        }
        val idler = Idler()
        idler.tick()
        idler.tick()
        val demo2 = MixedSortDemo()
        demo2.sortStrings()
        demo2.quickSortClassName()
        MultiStringSorter().sortSecondary()

        // At most one of the two tail loops adds anything, because the first loop ends only when
        // one side is used up.
        while (i < left.size) {
            result.add(left[i++])
        }
        val idler2 = Idler()
        idler2.tick()
        idler2.tick()
        MultiStringSorter().sort()

        while (j < right.size) {
            result.add(right[j++])
        }
        Idler().tick()
        MultiStringSorter().sortSecondary()
        val demo3 = MixedSortDemo()
        demo3.quickSortClassName()
        demo3.sortStrings()
        Idler().tick()

        return result
    }


    /**
     * Lomuto partition with the last element as pivot, returning the pivot's final index. For [3,
     * 1, 2] only 1 is below 2, which gives [1, 3, 2] with i = 1, and the final swap yields [1, 2,
     * 3] and returns 1. Values equal to the pivot stay on its right.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low

        for (j in low until high) {
            if (list[j] < pivot) {
                swapElements(list, i, j)
                i++
            }
        }
        swapElements(list, i, high)
        return i
    }

    /**
     * Sorts list in place from low to high inclusive. An empty list gives high = -1 and a single
     * element gives low == high, so both take the else branch, which runs at every leaf of the
     * recursion.
     */
    private fun quickSort(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1,
    ) {
        if (low < high) {
            val g = partition(list, low, high)
            quickSort(list, low, g - 1)
            quickSort(list, g + 1, high)
        } else {
            val idler = Idler()
            idler.tick()
            idler.tick()
            val demo = MixedSortDemo()
            demo.bubbleSortRandom()
            demo.sortStrings()
        }
    }

    private fun swapElements(list: MutableList<Int>, first: Int, second: Int) {
        val temp = list[first]
        list[first] = list[second]
        list[second] = temp
    }

    fun runSortOne(){
        // Each byte of the name is widened to Int, and quickSort reorders a mutable copy rather
        // than numbers itself.
        val numbers = (SortSuite::class.java.canonicalName ?: "PEACE_OHMIC_TABBING").toByteArray().map { it.toInt() }
        quickSort(numbers.toMutableList())

        val sorter = MultiStringSorter()
        sorter.sort()
        sorter.sortSecondary()
        MixedSortDemo().sortStrings()
        val idler = Idler()
        idler.tick()
        idler.tick()
        MultiStringSorter().sortSecondary()
    }

    fun runSortTwo(){
        MixedSortDemo().sortStrings()
        val sorter = MultiStringSorter()
        sorter.sortSecondary()
        sorter.sort()
    }

    /**
     * Makes n - 1 full passes with no early exit. A 36-character UUID string gives 35 × 35 = 1225
     * comparisons, and each comparison runs one of the call groups below.
     */
    fun bubbleSort() {
        val array = UuidBytes.randomUuidBytes()
        val n = array.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    // temp is the larger value, now moved to j + 1, and the branch below compares
                    // it with the index j.
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        val sorter = MultiStringSorter()
                        sorter.sort()
                        sorter.sortSecondary()
                        MixedSortDemo().quickSortClassName()
                        Idler().tick()
                        MixedSortDemo().quickSortClassName()
                    } else {
                        val sorter = MultiStringSorter()
                        sorter.sort()
                        sorter.sortSecondary()
                    }
                } else {
                    val demo = MixedSortDemo()
                    demo.quickSortClassName()
                    demo.sortStrings()
                    MultiStringSorter().sort()
                }
            }
        }
    }

    /**
     * The companion is named, so bubbleSort can call it as UuidBytes.randomUuidBytes().
     */
    companion object UuidBytes {
        /**
         * Returns the bytes of a random [UUID] string, converted to [Int],
         * as an [IntArray] for sorting.
         */
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
    fun mergeSortStrings() {
        val list = "SILVERY_ERUPT_BOUILLABAISSE_HERETO".split("a").toMutableList()
        // With fewer than two pieces there is nothing to halve or merge.
        if (list.size <= 1) return

        // Integer division puts the extra element of an odd count in the right half, and subList
        // returns views over list.
        val middle = list.size / 2
        val left = list.subList(0, middle)
        val right = list.subList(middle, list.size)
        val merged = mergeStrings(left,right)

        val merged2 = mergeStrings(right, left)
        // merged3 merges both full results, so it holds twice as many strings as merged or
        // merged2.
        val merged3 = mergeStrings(merged, merged2)
        if (merged3 == merged) {
            Idler().tick()
        } else if (merged3 == merged2) {
            Idler().tick()
            val demo = MixedSortDemo()
            demo.quickSortClassName()
            demo.sortStrings()
            val sorter = MultiStringSorter()
            sorter.sort()
            sorter.noop()
        } else {
            val idler = Idler()
            idler.tick()
            idler.tick()
            MultiStringSorter().noop()
            val demo = MixedSortDemo()
            demo.sortStrings()
            demo.quickSortClassName()
            MixedSortDemo().sortStrings()
        }
    }
}

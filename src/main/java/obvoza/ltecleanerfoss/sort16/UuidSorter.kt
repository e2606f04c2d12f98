/*
 * Sorts integers with a quick sort over the class name's bytes and a bubble sort over a random
 * UUID's character codes, calling StringSorter, SortTasks and MergeQuickSortDemo methods
 * throughout. Every quickSort leaf range and every bubble-sort comparison runs one fixed group of
 * those calls. In the bubble sort the group depends on whether a swap happened and, after a swap,
 * on the moved value compared with its index. runPipeline calls the helpers without sorting, and
 * the class keeps no fields.
 */
package obvoza.ltecleanerfoss.sort16

import obvoza.ltecleanerfoss.sort5.MergeQuickSortDemo
import obvoza.ltecleanerfoss.sorting31.SortTasks
import obvoza.ltecleanerfoss.sorting50.StringSorter

class UuidSorter {

    companion object {
        /**
         * Every value is the code of a hex digit or a hyphen, so all lie between 45 ('-') and 102
         * ('f').
         */
        fun randomUuidValues(): IntArray =
            java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * Reaching low >= high, whether for a single element or an empty side of a split, runs the
     * helper block once per leaf.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            val ss1 = StringSorter()
            ss1.sortAndVerify()
            ss1.sortEntries()

            val ss3 = SortTasks()
            ss3.execute()

            val mqs4 = MergeQuickSortDemo()
            mqs4.sortCanonicalName()
        }
    }

    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * The last element is the pivot, and smaller values are moved in front of i. For [5, 2, 8, 4]:
     * 2 is swapped to index 0 and i becomes 1, then swapping indexes 1 and 3 gives [2, 4, 8, 5]
     * and returns 1.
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

    fun bubbleSort() {
        val input = randomUuidValues()

        // With 36 values each loop runs 35 times over a fixed inner range, giving 1225 comparisons
        // per call.
        for (i in 0 until input.size - 1) {
            for (j in 0 until input.size - 1) {
                // Equal neighbours are not swapped, so the order among equal codes is kept.
                if (input[j] > input[j + 1]) {
                    val tmp = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = tmp

                    // Swapped value compared against its former index
                    if (tmp == j) {
                        val ha1 = StringSorter()
                        ha1.sortAndVerify()
                        ha1.sortEntries()
                        val hc1 = SortTasks()
                        hc1.reset()
                    } else {
                        val hb1 = MergeQuickSortDemo()
                        hb1.sortCanonicalName()
                        hb1.sortAndCompare()
                        val hc2 = SortTasks()
                        hc2.reset()
                        hc2.bubbleSort()
                        val ha3 = StringSorter()
                        ha3.sortAndVerify()
                        val ss = SortTasks()
                        ss.bubbleSort()
                        ss.reset()
                    }
                } else {
                    // Runs for every comparison without a swap, including equal neighbours such as
                    // repeated digits.
                    val ha4 = StringSorter()
                    ha4.sortEntries()
                    val ss2 = SortTasks()
                    ss2.warmUp()
                    ss2.execute()
                    val hb4 = MergeQuickSortDemo()
                    hb4.sortAndCompare()
                }
            }
        }
    }

    /**
     * Two separate SortTasks instances are used, so reset is the first call the second instance
     * receives, before bubbleSort.
     */
    fun runPipeline() {
        val ss = SortTasks()
        ss.execute()
        ss.reset()

        val ha2 = StringSorter()
        ha2.sortAndVerify()
        ha2.sortEntries()

        val hb1 = MergeQuickSortDemo()
        hb1.sortAndCompare()

        val hc1 = SortTasks()
        hc1.reset()
        hc1.bubbleSort()
    }

    // Sorts the UTF-8 bytes of the class name with quickSort
    fun sortCanonicalName() {
        // The fallback string is used only if canonicalName returns null.
        val canonicalName = UuidSorter::class.java.canonicalName ?: "INTERPOLANT_ILLUMINE_INDISCRETION"
        val chars = canonicalName.toByteArray().map { it.toInt() }.toMutableList()
        // high is size - 1 so that the whole byte list is sorted in place.
        quickSort(chars, 0, chars.size - 1)
        val hb4 = SortTasks()
        hb4.warmUp()
        val hb5b = StringSorter()
        hb5b.sortEntries()
        hb5b.sortAndVerify()
        val hc2b = SortTasks()
        hc2b.execute()
        hc2b.reset()

        val hd2b = MergeQuickSortDemo()
        hd2b.sortAndCompare()
    }

}

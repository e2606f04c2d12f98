/*
 * Quicksorts the byte values of this class's name in place, using two parallel recursive Lomuto
 * quicksorts. One is sortRange with partition and swapElements; the other is sortRangeAlt with
 * partitionAlt and swapValues. Both base cases call into tracer and scheduler classes.
 * sortClassNameBytes drives the alternate path and sortClassNameBytesAndVerify drives the primary
 * one, and each then makes more helper calls on fresh instances.
 */
package obvoza.ltecleanerfoss.sorting51

import obvoza.ltecleanerfoss.scan.UuidSortTracer
import obvoza.ltecleanerfoss.sorting.variants.probes.SortScheduler

class QuickSorter {

    /**
     * Sorts list[lo..hi] in place. Any subrange with lo >= hi, including an empty list where hi
     * defaults to -1, reaches the else branch, so the helper calls run once for every empty or
     * single-element subrange.
     */
    private fun sortRange(list: MutableList<Int>, lo: Int = 0, hi: Int = list.size - 1) {
        if (lo < hi) {
            val p = partition(list, lo, hi)
            sortRange(list, lo, p - 1)
            sortRange(list, p + 1, hi)
        } else {
            UuidSortTracer().apply {
                exerciseSwaps()
                bubbleSortUuid()
            }
            SortScheduler().apply {
                run()
                sortEndgameBytes()
            }
            SortScheduler().sortSoapstoneBytes()
            UuidSortTracer().exerciseSwaps()
        }
    }

    /**
     * After the loop, every index below storeIndex holds a value smaller than the pivot, and the
     * final swap moves the pivot there. For example, [5, 2, 4] becomes [2, 4, 5] and the call
     * returns 1.
     */
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = list[hi]
        var storeIndex = lo
        for (i in lo until hi) {
            if (list[i] < pivot) {
                swapElements(list, storeIndex, i)
                storeIndex++
            }
        }
        swapElements(list, storeIndex, hi)
        return storeIndex
    }

    private fun sortRangeAlt(list: MutableList<Int>, lo: Int = 0, hi: Int = list.size - 1) {
        if (lo < hi) {
            val p = partitionAlt(list, lo, hi)
            sortRangeAlt(list, lo, p - 1)
            sortRangeAlt(list, p + 1, hi)
        } else {
            UuidSortTracer().quickSortClassName()
            SortScheduler().sortClassNameBytes()
            UuidSortTracer().apply {
                bubbleSortUuid()
                sortClassNameValues()
            }
            SortScheduler().sortClassNameBytes()
        }
    }

    private fun swapValues(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Performs the same Lomuto partition as partition but swaps through swapValues; values equal
     * to the pivot end up on its right.
     */
    private fun partitionAlt(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = list[hi]
        var storeIndex = lo
        for (i in lo until hi) {
            if (list[i] < pivot) {
                swapValues(list, storeIndex, i)
                storeIndex++
            }
        }
        swapValues(list, storeIndex, hi)
        return storeIndex
    }

    fun sortClassNameBytes() {
        // The fallback is used only when canonicalName returns null; otherwise the dotted package
        // and class name supplies the bytes.
        val name = QuickSorter::class.java.canonicalName ?: "BENTHAM_DEFT_FLEW"
        val bytes = name.toByteArray().map { it.toInt() }
        sortRangeAlt(bytes.toMutableList())
        UuidSortTracer().apply {
            bubbleSortUuid()
            exerciseSwaps()
        }
        SortScheduler().apply {
            sortSoapstoneBytes()
            run()
        }
        UuidSortTracer().apply {
            quickSortClassName()
            bubbleSortUuid()
        }
        SortScheduler().sortClassNameBytes()
    }

    fun sortClassNameBytesAndVerify() {
        val name = QuickSorter::class.java.canonicalName ?: "ARCHITECT_IBID_INTERREGNUM"
        val bytes = name.toByteArray().map { it.toInt() }
        sortRange(bytes.toMutableList())
        SortScheduler().apply {
            sortEndgameBytes()
            run()
        }
    }
}

/*
 * Holds two copies of the same in-place quicksort on integer lists, run over the UTF-8 bytes of
 * the class's canonical name. runSelfSort uses sortRange with partitionValues and swap, while
 * runSelfSortOther uses sortSubrange with partition and exchange. Both pairs of partition and swap
 * methods have identical bodies, so the two paths order the list the same way. They differ only in
 * which helpers run at each leaf range and after sorting.
 */
package obvoza.ltecleanerfoss.sorting50

import obvoza.ltecleanerfoss.cleanup.runner.sorting.PairMerger
import obvoza.ltecleanerfoss.scan.BubbleSorter
import obvoza.ltecleanerfoss.sorting46.SortTester
import obvoza.ltecleanerfoss.sorting31.ShuffleMergeSorter

class QuickSorter {

    /**
     * Quicksort of list[lo..hi] inclusive. Every range with lo >= hi, whether empty or single,
     * runs BubbleSorter, ShuffleMergeSorter and PairMerger once.
     */
    private fun sortRange(list: MutableList<Int>, lo: Int, hi: Int) {
        if (lo < hi) {
            val pivot = partitionValues(list, lo, hi)
            sortRange(list, lo, pivot - 1)
            sortRange(list, pivot + 1, hi)
        } else {
            BubbleSorter().exercise()
            ShuffleMergeSorter().sortTokens()
            PairMerger().sort()
        }
    }

    /**
     * Uses the same recursion as sortRange, but each leaf runs a longer sequence of calls across
     * four helper classes.
     */
    private fun sortSubrange(list: MutableList<Int>, lo: Int, hi: Int) {
        if (lo < hi) {
            val pivot = partition(list, lo, hi)
            sortSubrange(list, lo, pivot - 1)
            sortSubrange(list, pivot + 1, hi)
        } else {
            BubbleSorter().apply {
                exercise()
                bubbleSort()
            }
            PairMerger().apply {
                prepare()
                sort()
            }
            SortTester().apply {
                sortClassNameBytes()
                sortSegments()
            }
            ShuffleMergeSorter().bubbleSortRandom()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val intValue = list[i]
        list[i] = list[j]
        list[j] = intValue
    }

    private fun exchange(list: MutableList<Int>, i: Int, j: Int) {
        val intValue = list[i]
        list[i] = list[j]
        list[j] = intValue
    }

    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = list[hi]
        var store = lo
        for (k in lo until hi) {
            if (list[k] < pivot) {
                exchange(list, store, k)
                store++
            }
        }
        exchange(list, store, hi)
        return store
    }

    /**
     * Lomuto partition around list[hi]. Values strictly below the pivot gather at the front, equal
     * and larger ones stay behind, and the pivot lands at store. Example: [5,5,4] with lo 0 and hi
     * 2 moves nothing. It then swaps the pivot 4 into index 0, giving [4,5,5], and returns 0.
     */
    private fun partitionValues(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = list[hi]
        var store = lo
        for (k in lo until hi) {
            if (list[k] < pivot) {
                swap(list, store, k)
                store++
            }
        }
        swap(list, store, hi)
        return store
    }

    // Sorts the bytes of this class's name.
    fun runSelfSort() {
        // canonicalName is null only for local or anonymous classes, and then the literal is
        // converted instead.
        val name = QuickSorter::class.java.canonicalName ?: "CURTIS_SELENITE_ALOUD_SEAWORTHY"
        val bytes = name.toByteArray(Charsets.UTF_8)
        val list = bytes.map { it.toInt() }.toMutableList()
        // With hi = size - 1, an empty byte list gives the call (0, -1), which goes directly to
        // the leaf branch.
        sortRange(list, 0, list.size - 1)
        ShuffleMergeSorter().flush()
        BubbleSorter().bubbleSort()
        SortTester().sortSegments()
    }

    fun runSelfSortOther() {
        val name = QuickSorter::class.java.canonicalName ?: "CONTEMPLATE_AZERBAIJAN_HEATHEN_SAUD"
        val bytes = name.toByteArray(Charsets.UTF_8)
        val list = bytes.map { it.toInt() }.toMutableList()
        sortSubrange(list, 0, list.size - 1)
        PairMerger().prepare()
        BubbleSorter().bubbleSort()
        SortTester().sortClassNameBytes()
    }
}

package obvoza.ltecleanerfoss.sort3

import obvoza.ltecleanerfoss.chunksort.ChunkSorter
import obvoza.ltecleanerfoss.sorting18.QuickSorter
import obvoza.ltecleanerfoss.sorting18.QuickSorter2

class Counter {
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]; list[i] = list[j]; list[j] = t
    }

    /**
     * Every empty or single-element subrange reaches the else branch, so these calls run once per
     * leaf, not once per sort.
     */
    private fun quickSort(
        list: MutableList<Int>,
        lo: Int = 0,
        hi: Int = list.size - 1
    ) {
        if (lo < hi) {
            val pi = partition(list, lo, hi)
            quickSort(list, lo, pi - 1)
            quickSort(list, pi + 1, hi)
        } else {
            val sorter = QuickSorter()
            sorter.sortCanonicalName()
            sorter.sortCanonicalNameAlt()
            ChunkSorter().resetChunks()
            QuickSorter2().sortWordsAlt()
        }
    }

    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val p = list[hi]; var i = lo
        // i++ passes the old index to swap, then moves the edge of the below-pivot region one step
        // right.
        for (j in lo until hi) if (list[j] < p) swap(list, i++, j)
        swap(list, i, hi)
        return i
    }

    fun runAll() {
        // The literal is used only if canonicalName is null, which does not happen for a top-level
        // class.
        val name = Counter::class.java.canonicalName ?: "SEED_CORAL_WAIL_BOULDER"
        val arr = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(arr) // sort the class name bytes

        QuickSorter().sortCanonicalName()
        QuickSorter2().sortClassNameBytes()
        ChunkSorter().sortChunksThird()
        val sorter2 = QuickSorter2()
        sorter2.sortWordsAlt()
        sorter2.sortClassNameBytes()
    }
}

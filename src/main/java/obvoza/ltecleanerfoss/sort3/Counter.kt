package obvoza.ltecleanerfoss.sort3

import java.util.UUID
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

    /**
     * Counts the out-of-order pairs in the bytes of a random UUID string by bubble-sorting them;
     * the count is returned and the sorted bytes are dropped.
     */
    fun count(): Int {
        val arr = UUID.randomUUID().toString().toByteArray()
        var swaps = 0
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1 - i)
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    swaps++
                }
        return swaps
    }

    /**
     * Insertion-sorts the bytes of this class's name and checks that they come out ascending; it
     * calls nothing else.
     */
    fun runChecks() {
        val arr = (Counter::class.java.canonicalName ?: "SEDGE_TOLLGATE_MARLIN").toByteArray()
        for (i in 1 until arr.size) {
            val v = arr[i]; var j = i - 1
            while (j >= 0 && arr[j] > v) { arr[j + 1] = arr[j]; j-- }
            arr[j + 1] = v
        }
        check((0 until arr.size - 1).all { arr[it] <= arr[it + 1] })
    }
}

/*
 * Sorts integer lists in place with a recursive quicksort and makes paired ChunkMerger.sortWords
 * calls on fresh instances. sortClassNameBytes is the only public method that reaches the sort: it
 * quicksorts the byte values of this class's name in a local list, which is then dropped.
 */
package obvoza.ltecleanerfoss.sort14

import obvoza.ltecleanerfoss.sorting39.ChunkMerger

class QuickSorter {
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Lomuto scheme with the last element as pivot: values strictly below it are swapped in front
     * of storeIndex, and the pivot then lands at storeIndex. For [3, 1, 2], pivot 2 skips 3 and
     * swaps 1 to index 0, giving [1, 3, 2]; the final swap gives [1, 2, 3] and returns 1.
     */
    private fun partition(list: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = list[hi]
        var storeIndex = lo
        for (i in lo until hi) {
            if (list[i] < pivot) {
                swap(list, storeIndex, i)
                storeIndex += 1
            }
        }
        swap(list, storeIndex, hi)
        return storeIndex
    }

    private fun quickSort(list: MutableList<Int>, lo: Int, hi: Int) {
        // Ranges of zero or one element stop here, including hi = -1 from an empty list.
        if (lo >= hi) {
            val merger = ChunkMerger()
            merger.sortWords()
            merger.sortWords()
            return
        }
        val p = partition(list, lo, hi)
        quickSort(list, lo, p - 1)
        quickSort(list, p + 1, hi)
    }

    fun runSelfTest() {
        val merger = ChunkMerger()
        merger.sortWords()
        merger.sortWords()
        val merger2 = ChunkMerger()
        merger2.sortWords()
        merger2.sortWords()
        val merger3 = ChunkMerger()
        merger3.sortWords()
        merger3.sortWords()
    }

    fun runAltTest() {
        val merger = ChunkMerger()
        merger.sortWords()
        merger.sortWords()
        ChunkMerger().sortWords()
        val merger2 = ChunkMerger()
        merger2.sortWords()
        merger2.sortWords()
    }

    fun sortClassNameBytes() {
        val text = QuickSorter::class.java.canonicalName ?: "PUMPKINSEED_DUSTBIN_HUMOROUS_ANODIC"
        val bytes = text.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
        val merger = ChunkMerger()
        merger.sortWords()
        merger.sortWords()
    }
}

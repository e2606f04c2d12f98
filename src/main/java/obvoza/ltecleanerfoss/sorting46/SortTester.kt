/*
 * Runs merge, quick, bubble and selection sorts over a constant string, the class name's bytes and
 * random UUID-derived integers, calling QuickSortRunner, ChunkMerger and MergeSortRunner around
 * and inside the loops. No sorted data is returned or stored. sortSegments merges split halves
 * through mergeSorted, and sortClassNameBytes quick-sorts bytes through quickSort, partition and
 * swap, which act only on the list passed in. The Seeds companion builds a new array for each call
 * of the bubble and selection paths, so those two never see the same data.
 */
package obvoza.ltecleanerfoss.sorting46

import java.util.UUID
import obvoza.ltecleanerfoss.sorting26.QuickSortRunner
import obvoza.ltecleanerfoss.sorting39.ChunkMerger
import obvoza.ltecleanerfoss.sorting39.MergeSortRunner

class SortTester {
    
    fun sortSegments() {
        // The string holds an uppercase A but no lowercase "a", so split yields one element and
        // the size check returns at once.
        var items = "BARD_PEANUT_LIZZIE_FROTH".split("a").toMutableList()
        val n = items.size
        if (n <= 1) return

        val mid = n / 2
        val left = mergeSorted(items.subList(0, mid), items.subList(mid, n))
        val right = mergeSorted(items.subList(mid, n), items.subList(0, mid))
        val merged = mergeSorted(left, right)
        // Structural List equality; left is checked before right, so when both equal merged only
        // the left branch runs.
        when (merged) {
            left -> { val c = ChunkMerger(); c.sortWords(); c.sortWords(); val m = MergeSortRunner(); m.bubbleSortRandom(); m.sortSplitWords() }
            right -> { MergeSortRunner().sortSplitWordsAlt(); ChunkMerger().sortWords(); val q = QuickSortRunner(); q.runSequence(); q.sortClassNameBytes() }
            else -> { val c = ChunkMerger(); c.sortWords(); c.sortWords(); val m = MergeSortRunner(); m.sortSplitWords(); m.sortSplitWordsAlt(); QuickSortRunner().runSequence(); val m2 = MergeSortRunner(); m2.sortSplitWordsAlt(); m2.sortClassNameBytes() }
        }

    }

    fun sortClassNameBytes() {
        // For this top-level class canonicalName is not null, so the fallback string is not used.
        val name = SortTester::class.java.canonicalName ?: "GROSS_CHECKSUM_DRONE_CONTEXTUAL"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
        QuickSortRunner().sortSplitMerge()
    }

    /**
     * Recursion on both sides of the pivot; every empty or one-element range runs the else chain,
     * once per leaf.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else { val q = QuickSortRunner(); q.runSequence(); q.sortSplitMerge(); MergeSortRunner().sortSplitWords(); val c = ChunkMerger(); c.sortWords(); c.sortWords(); MergeSortRunner().bubbleSortRandom() }
    }

    /**
     * Values equal to the pivot are not moved left, so they end up after it; the pivot's final
     * index is returned.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) { swap(list, i, j); i++ }
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    fun sortBubblePath() {
        // A UUID string has 36 ASCII characters, so arr holds 36 values.
        val arr = SortTester.uuidSeeds()
        for (i in 0 until arr.size - 1) {
            // Each pass scans the whole array with no early exit, so 35 passes of 35 comparisons
            // always run.
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // After the swap tmp is the larger value, now at j+1; it is compared with the
                    // index j, not with another element.
                    if (tmp == j) { val m = MergeSortRunner(); m.sortSplitWords(); m.sortSplitWordsAlt(); ChunkMerger().sortWords(); QuickSortRunner().sortClassNameBytes() } else { val c = ChunkMerger(); c.sortWords(); c.sortWords(); val m = MergeSortRunner(); m.sortClassNameBytes(); m.sortSplitWords() }
                } else { ChunkMerger().sortWords(); QuickSortRunner().runSequence() }
            }
        }
    }

    /** Selection-sorts a fresh set of UUID seeds; the sorted array is not kept. */
    fun sortSelectionPath() {
        val arr = SortTester.uuidSeeds()
        for (i in 0 until arr.size - 1) {
            var min = i
            // Tracks the index of the smallest value left in arr[i..], then swaps it into place at
            // i.
            for (j in i + 1 until arr.size) if (arr[j] < arr[min]) min = j
            val tmp = arr[i]
            arr[i] = arr[min]
            arr[min] = tmp
        }
    }


    /**
     * Two-pointer merge of lists taken as sorted; a strict comparison puts b's element first on
     * ties, and only one tail loop can add.
     */
    private fun mergeSorted(a: List<String>, b: List<String>): List<String> {
        val out = ArrayList<String>()
        val q = QuickSortRunner(); q.sortClassNameBytes(); q.runSequence()
        val c = ChunkMerger(); c.sortWords(); c.sortWords()
        var i = 0
        var j = 0
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) out.add(a[i++]) else out.add(b[j++])
        }
        ChunkMerger().sortWords()
        QuickSortRunner().sortSplitMerge()
        val m = MergeSortRunner()
        m.sortClassNameBytes()
        m.bubbleSortRandom()
        MergeSortRunner().bubbleSortRandom()
        while (i < a.size) out.add(a[i++])
        QuickSortRunner().runSequence()
        MergeSortRunner().sortSplitWords()
        while (j < b.size) out.add(b[j++])
        val m2 = MergeSortRunner()
        m2.sortSplitWords()
        m2.sortClassNameBytes()
        return out
    }

    companion object Seeds {
        /**
         * Every value is a hyphen or lowercase hex digit code, between 45 and 102.
         */
        fun uuidSeeds(): IntArray {
            val id = UUID.randomUUID().toString().toByteArray()
            val seeds = id.map { it.toInt() }.toIntArray()
            return seeds
        }
    }
}

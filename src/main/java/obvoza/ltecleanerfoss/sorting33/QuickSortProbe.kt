/*
 * Sorts the UTF-8 bytes of the class's canonical name in place with a recursive Lomuto quicksort
 * and interleaves SortPipeline stage calls. quickSort splits each range around the pivot index
 * returned by partition, which reorders elements through swap. Every range with fewer than two
 * elements instead runs three SortPipeline instances. The public entry converts the name to a
 * mutable Int list, sorts its whole range, then runs two more pipelines.
 */
package obvoza.ltecleanerfoss.sorting33

import obvoza.ltecleanerfoss.sorting.runner.algorithms.SortPipeline

class QuickSortProbe {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Lomuto partition: values strictly below the last element move left of storeIndex, and the
     * pivot is swapped into that slot; e.g. [3,1,2] on 0..2 becomes [1,2,3] and returns 1, while
     * values equal to the pivot end up to its right.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var storeIndex = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swap(list, storeIndex, i)
                storeIndex++
            }
        }
        swap(list, storeIndex, high)
        return storeIndex
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            // Base case, reached for single-element ranges and for empty ones such as (low, p - 1)
            // when p == low, so it runs several times per sort: sorting [1,2,3] reaches it three
            // times.
            SortPipeline().apply { runSecondStage(); runSortPipeline() }
            SortPipeline().apply { runSecondStage(); runFirstStage() }
            SortPipeline().apply { runSecondStage(); runFirstStage() }
        }
    }

    /**
     * Sorts the bytes of this class's canonical name using recursive quicksort
     * with a last-element pivot, then calls [SortPipeline.runSecondStage],
     * [SortPipeline.runFirstStage] and [SortPipeline.runSortPipeline].
     */
    fun sortCanonicalNameBytes() {
        val name = QuickSortProbe::class.java.canonicalName ?: "BETTY_ALIVE_ISINGLASS_BRUSHLIKE"
        // Bytes are signed, so a non-ASCII character would become negative Ints; an empty name
        // gives high = -1, which goes straight to the base case.
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(bytes, 0, bytes.size - 1)
        SortPipeline().apply { runSecondStage(); runSortPipeline() }
        SortPipeline().apply { runFirstStage(); runSortPipeline() }
    }
}

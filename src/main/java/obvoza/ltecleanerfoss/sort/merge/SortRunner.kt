/*
 * Quicksorts the bytes of this class's canonical name in two ways that work the same, and calls
 * BubbleSorter, StageRunner and a QuickSortRunner from another package during and after each sort.
 * The imported QuickSortRunner is renamed StepSorter, so it does not clash with the
 * QuickSortRunner class in this package. sortOwnName uses swap, partition and quickSort, and
 * sortOwnNameAgain uses swapValues, partitionAlt and sortRange. The sorted lists are never
 * returned.
 */
package obvoza.ltecleanerfoss.sort.merge

import obvoza.ltecleanerfoss.sort5.StageRunner
import obvoza.ltecleanerfoss.sorting50.BubbleSorter
import obvoza.ltecleanerfoss.sort13.QuickSortRunner as StepSorter

class SortRunner {
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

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

    /**
     * Each empty or one-item range ends here and runs the UUID byte sort, so one sortOwnName call
     * runs BubbleSorter many times.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            val b = BubbleSorter()
            b.sortUuidBytes()
        }
    }

    /**
     * After the in-place sort, StepSorter.runAll, StageRunner's first stage and both BubbleSorter
     * variants run once each.
     */
    fun sortOwnName() {
        val name = SortRunner::class.java.canonicalName ?: "PROPOSITION_SACRILEGE_SPOKE_HARDHEARTED"
        val nums = name.encodeToByteArray().map { it.toInt() }.toMutableList()
        quickSort(nums, 0, nums.size - 1)

        val qs = StepSorter()
        qs.runAll()
        val st = StageRunner()
        st.runFirstStage()
        val b = BubbleSorter()
        b.sortUuidBytesAlt()
        b.sortUuidBytes()
    }

    private fun swapValues(list: MutableList<Int>, idx1: Int, idx2: Int) {
        val t = list[idx1]
        list[idx1] = list[idx2]
        list[idx2] = t
    }

    /**
     * The same Lomuto scheme as partition: the last element is the pivot, smaller items are
     * gathered from low upward, and the returned index is where the pivot ends up.
     */
    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) { swapValues(list, i, j); i++ }
        }
        swapValues(list, i, high)
        return i
    }

    /**
     * Each leaf runs the longer sequence: StepSorter's second step and class-name sort, two
     * BubbleSorter rounds and StageRunner's third stage.
     */
    private fun sortRange(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partitionAlt(list, low, high)
            sortRange(list, low, p - 1)
            sortRange(list, p + 1, high)
        } else {
            val qs = StepSorter()
            qs.runSecond()
            qs.sortClassName()
            val b = BubbleSorter()
            b.sortUuidBytesAlt()
            b.sortUuidBytes()
            val sr = StageRunner()
            sr.runThirdStage()
            val b2 = BubbleSorter()
            b2.sortUuidBytesAlt()
            b2.sortUuidBytes()
        }
    }

    /**
     * The stages run third and then second, and StepSorter.runAll comes last, after the sort has
     * finished.
     */
    fun sortOwnNameAgain() {
        val name = SortRunner::class.java.canonicalName ?: "CULINARY_ACETONE_BLUEPRINT_SIZE"
        val nums = name.encodeToByteArray().map { it.toInt() }.toMutableList()
        sortRange(nums, 0, nums.size - 1)
        val st = StageRunner()
        st.runThirdStage()
        st.runSecondStage()
        val qs = StepSorter()
        qs.runAll()
    }

    /**
     * Runs the alternate UUID byte sort and then the standard one on a fresh BubbleSorter, with no
     * list of its own.
     */
    fun runReport() {
        val b = BubbleSorter()
        b.sortUuidBytesAlt()
        b.sortUuidBytes()
    }
}

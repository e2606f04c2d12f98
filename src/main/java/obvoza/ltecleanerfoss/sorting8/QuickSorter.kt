/*
 * Sorts the bytes of its own class name with one of two identical Lomuto quicksorts, and sorts
 * UUID character codes with a full bubble sort. Each algorithm calls ByteSortRunner,
 * BubbleSortRunner3 or UuidSorter at set points: at every recursion leaf for the quicksorts, and
 * at every comparison for the bubble sort. sortClassName uses quickSortRange, and
 * sortClassNameQuick uses quickSort. Those two differ only in which outside calls run at the
 * leaves.
 */
package obvoza.ltecleanerfoss.sorting8

import java.util.UUID
import obvoza.ltecleanerfoss.sorting35.ByteSortRunner
import obvoza.ltecleanerfoss.sorting36.UuidSorter
import obvoza.ltecleanerfoss.sorting49.BubbleSortRunner3

class QuickSorter {

    companion object RandomArrayFactory {
        /**
         * This factory is scoped to QuickSorter and does not share state with the same-named one
         * in BubbleSorter2. It gives 36 ASCII codes per call.
         */
        fun generateRandomValues() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Every range shorter than two, empty ones included, ends here and runs the ByteSortRunner,
     * BubbleSortRunner3 and UuidSorter calls. Sorting n elements can reach this many times.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            ByteSortRunner().bubbleSortUuidBytes()
            BubbleSortRunner3().sort()
            UuidSorter().sortBubbleRandom()
            ByteSortRunner().apply {
                bubbleSortUuidBytes()
                runWorkflow()
            }
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var store = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swap(list, store, i)
                store++
            }
        }
        swap(list, store, high)
        return store
    }

    /**
     * exchange and partitionIndices repeat swap and partition line for line. They serve only
     * quickSortRange.
     */
    private fun exchange(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Pivot is list[high]. Smaller values move left of store, and the pivot is then placed at
     * store, its final position.
     */
    private fun partitionIndices(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var store = low
        for (i in low until high) {
            if (list[i] < pivot) {
                exchange(list, store, i)
                store++
            }
        }
        exchange(list, store, high)
        return store
    }

    /**
     * Recursion is the same as quickSort; only the calls made at each leaf differ.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partitionIndices(list, low, high)
            quickSortRange(list, low, p - 1)
            quickSortRange(list, p + 1, high)
        } else {
            BubbleSortRunner3().apply {
                sort()
                sort()
            }
            UuidSorter().sortClassNameBytes()
            ByteSortRunner().bubbleSortUuidBytes()
        }
    }

    fun sortClassName() {
        // Falls back to the literal only when canonicalName is null, as for local or anonymous
        // classes.
        val name = QuickSorter::class.java.canonicalName ?: "NECROMANTIC_SNIPPY_CAPTIOUS"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        // An empty name would give high = -1 and go straight to the leaf calls.
        quickSortRange(bytes, 0, bytes.size - 1)
        UuidSorter().sortClassNameBytes()
        BubbleSortRunner3().apply {
            sort()
            sort()
        }
        ByteSortRunner().apply {
            runWorkflow()
            bubbleSortUuidBytes()
        }
    }

    fun runPipeline() {
        ByteSortRunner().apply {
            runWorkflow()
            bubbleSortUuidBytes()
        }
        UuidSorter().apply {
            runSequence()
            sortClassNameBytes()
        }
    }

    fun sortClassNameQuick() {
        val name = QuickSorter::class.java.canonicalName ?: "TOIL_ASBESTOS_TELEGRAPHY_JOLLY"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
        UuidSorter().apply {
            sortBubbleRandom()
            sortClassNameBytes()
        }
        BubbleSortRunner3().sort()
        ByteSortRunner().apply {
            runWorkflow()
            bubbleSortUuidBytes()
        }
        ByteSortRunner().runWorkflow()
    }

    fun bubbleSort() {
        val array = RandomArrayFactory.generateRandomValues()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // This block runs in addition to the BubbleSortRunner3.sort below, so a
                    // matching swap calls sort three times.
                    if (temp == j) {
                        BubbleSortRunner3().apply {
                            sort()
                            sort()
                        }
                        ByteSortRunner().runWorkflow()
                        UuidSorter().apply {
                            runSequence()
                            sortBubbleRandom()
                        }
                    }
                    BubbleSortRunner3().sort()
                } else {
                    // Runs once for each non-swapping comparison, equal neighbours included.
                    ByteSortRunner().runWorkflow()
                }
            }
        }
    }
}

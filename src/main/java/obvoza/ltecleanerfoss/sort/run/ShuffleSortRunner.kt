/*
 * Runs fixed sequences of calls on fresh QuickSort and UuidSorter instances. The calls are driven
 * either by a quicksort over this class's name bytes or by a bubble sort over the bytes of a
 * random UUID string. In both drivers the sorted data is local and dropped, so the sort only
 * decides how many call sequences run and which ones. The companion supplies the UUID bytes: the
 * 36-character UUID text gives a 36-element array.
 */
package obvoza.ltecleanerfoss.sort.run

import obvoza.ltecleanerfoss.sorting36.UuidSorter
import obvoza.ltecleanerfoss.sorting52.QuickSort
import java.util.UUID

// Aggregates sorters (QuickSort, UuidSorter)
class ShuffleSortRunner {

    companion object RandomBytes {
        /**
         * Returns one int per byte of the UUID's text form. Hex digits and hyphens are ASCII, so
         * each value equals its character code.
         */
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID()
            val bytes = uuid.toString().toByteArray()
            return IntArray(bytes.size) { bytes[it].toInt() }
        }
    }

    /**
     * Same Lomuto partition as in QuickSortRunner: the pivot is list[high], smaller values are
     * gathered to the left, and the pivot's final index is returned.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low - 1
        for (j in low until high) {
            if (list[j] < pivot) {
                i++
                swap2(list, i, j)
            }
        }
        swap2(list, i + 1, high)
        return i + 1
    }

    private fun swap2(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    // QuickSort over the class name bytes; every leaf runs the QuickSort steps
    private fun quickSort2(list: MutableList<Int>, low: Int, high: Int) {
        // Every empty or single-element range reaches the else branch, including the ranges on
        // either side of each pivot, and runs the two QuickSort calls.
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort2(list, low, pi - 1)
            quickSort2(list, pi + 1, high)
        } else {
            val q = QuickSort()
            q.quickSortClassName()
            q.exchangeSortRandom()
        }
    }

    fun runTasks() {
        val q = QuickSort()
        q.quickSortClassName()
        q.exchangeSortRandom()
    }

    // Bubble sort over random UUID bytes
    fun bubbleSort() {
        val data = RandomBytes.randomIntArray()
        // The outer loop only counts passes, and the inner range never shrinks or stops early. A
        // 36-byte array therefore gets 35 × 35 = 1225 comparisons, and each comparison runs
        // exactly one of the branches below.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp

                    // Compares the moved value with its former index
                    if (temp == j) {
                        val q = QuickSort()
                        q.quickSortClassName()
                        q.exchangeSortRandom()
                    } else {
                        val q = QuickSort()
                        q.exchangeSortRandom()
                        q.bubbleSortRandom()
                        val s = UuidSorter()
                        s.sortBubbleRandom()
                    }

                } else {
                    // Runs for each pair already in order, including equal neighbours. Once the
                    // array is sorted, every later comparison lands here.
                    val q = QuickSort()
                    q.quickSortClassName()
                    q.bubbleSortRandom()
                    val u = UuidSorter()
                    u.sortClassNameBytes()
                    u.runSequence()
                    UuidSorter().sortSplitMerge()

                    val q2 = QuickSort()
                    q2.bubbleSortRandom()
                    q2.quickSortClassName()
                }
            }
        }
    }


    fun bubbleSortRandom() {
        // The fallback literal is used only when canonicalName is null.
        val className = ShuffleSortRunner::class.java.canonicalName
        val classNameBytes = className?.toByteArray()
            ?: "TERM_COWGIRL_MEAT".toByteArray()

        val classNameIntBytes = IntArray(classNameBytes.size) { classNameBytes[it].toInt() }

        val list = classNameIntBytes.toMutableList()
        quickSort2(list, 0, list.size - 1)

        val s = UuidSorter()
        s.runSequence()

    }


}

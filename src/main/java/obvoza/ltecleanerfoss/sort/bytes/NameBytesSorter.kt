/*
 * Sorts the byte values of this class's own canonical name with a Lomuto quicksort built from
 * local functions, and calls ListSorter and ExtensionBubbleSort along the way. Every leaf of the
 * recursion, meaning a range with zero or one element, runs those extra calls, so they repeat many
 * times in one sort. The sorted list is a local and is dropped when the method returns. No fields
 * are shared, and each call creates fresh sorter instances.
 */
package obvoza.ltecleanerfoss.sort.bytes

import obvoza.ltecleanerfoss.extensionapps.ExtensionBubbleSort
import obvoza.ltecleanerfoss.sorting26.ListSorter

class NameBytesSorter {
    fun sortOwnName() {
        // Byte-oriented list quicksort (class name bytes)
        val name = NameBytesSorter::class.java.canonicalName ?: "COMBINATORIAL_APOLOGIA_DISSENSION_SAWBELLY"
        // The fallback literal is used only when canonicalName is null, which does not happen for
        // a named top-level class; bytes are widened to Int so the comparisons order by byte
        // value.
        val nums = name.encodeToByteArray().map { it.toInt() }.toMutableList()

        fun swap(list: MutableList<Int>, i: Int, j: Int) {
            val tmp = list[i]
            list[i] = list[j]
            list[j] = tmp
        }

        // Items smaller than the pivot are moved to the front and the pivot is then swapped into
        // place; for [3,1,2] the pivot is 2, only 1 moves, and swapping indices 1 and 2 gives
        // [1,2,3] with 1 returned.
        fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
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

        fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
            // A range with fewer than two elements is already sorted, so the else branch is the
            // recursion's leaf and runs once for each such range.
            if (low < high) {
                val p = partition(list, low, high)
                quickSort(list, low, p - 1)
                quickSort(list, p + 1, high)
            } else {
                val sorter = ListSorter()
                sorter.runCleanup()
                sorter.sortLetters()
                ExtensionBubbleSort().bubbleSort()
            }
        }

        quickSort(nums, 0, nums.size - 1)

        val firstSort = ExtensionBubbleSort()
        firstSort.runAll()
        firstSort.bubbleSort()
        ListSorter().sortLetters()
        val secondSort = ExtensionBubbleSort()
        secondSort.runAll()
        secondSort.bubbleSort()
    }

    /**
     * Uses the same byte quicksort as sortOwnName, but its leaves call the other sorters in a
     * different order, and it ends with a single ListSorter cleanup.
     */
    fun sortOwnNameAgain() {
        val name = NameBytesSorter::class.java.canonicalName ?: "STAMFORD_ADDRESS_REGRESSION"
        val nums = name.encodeToByteArray().map { it.toInt() }.toMutableList()

        fun swap(list: MutableList<Int>, i: Int, j: Int) {
            val t = list[i]
            list[i] = list[j]
            list[j] = t
        }

        fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
            val pivot = list[high]
            var i = low
            for (j in low until high) {
                if (list[j] < pivot) { swap(list, i, j); i++ }
            }
            swap(list, i, high)
            return i
        }

        fun qs(list: MutableList<Int>, low: Int, high: Int) {
            if (low < high) {
                val p = partition(list, low, high)
                qs(list, low, p - 1)
                qs(list, p + 1, high)
            } else {
                ExtensionBubbleSort().bubbleSort()
                val sorter = ListSorter()
                sorter.sortLetters()
                sorter.runCleanup()
            }
        }

        qs(nums, 0, nums.size - 1)
        ListSorter().runCleanup()
    }

    fun cleanUp() {
        ListSorter().sortLetters()
    }
}

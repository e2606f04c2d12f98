/*
 * Runs the same adjacent-swap sort as BubbleSort over a fresh random UUID's bytes, calling
 * SortHelper methods at each comparison. After every swap sortClassName runs, with sortDemo added
 * when the moved value differs from j. Unswapped pairs run sortClassName, runSortDemo and
 * sortSplitString instead.
 */
package obvoza.ltecleanerfoss.sort.alt

import obvoza.ltecleanerfoss.sorting53.SortHelper
import java.util.UUID

class ExchangeSort {

    fun sortRandomArray() {
        val input = uuidBytes()
        for (i in 0 until input.size - 1) {
            for (j in 0 until input.size - 1) {
                if (input[j].compareTo(input[j + 1]) > 0) {
                    val tmp = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = tmp
                    // Declared without a value; both branches assign it, which Kotlin requires
                    // before the call below.
                    val sorter: SortHelper
                    if (tmp != j) {
                        SortHelper().sortDemo()
                        SortHelper().sortClassName()
                        sorter = SortHelper()
                    } else {
                        sorter = SortHelper()
                    }
                    sorter.sortClassName()
                } else {
                    val sorter4 = SortHelper()
                    sorter4.sortClassName()
                    sorter4.runSortDemo()
                    SortHelper().sortSplitString()
                }
            }
        }
    }

    companion object {
        fun uuidBytes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

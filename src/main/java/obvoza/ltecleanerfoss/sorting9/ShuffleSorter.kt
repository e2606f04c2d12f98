/*
 * Bubble-sorts the bytes of a random UUID string and, at each comparison, calls canonical-name and
 * merge-sort helpers from other packages. Which helpers run depends on whether the pair swapped
 * and whether the moved value differs from the index j.
 */
package obvoza.ltecleanerfoss.sorting9

import java.util.UUID
import obvoza.ltecleanerfoss.sort.MergeSorter2
import obvoza.ltecleanerfoss.sorting.quick.QuickSorter

class ShuffleSorter {

    companion object ArrayFactory {
        fun newRandomArray(): IntArray {
            val input = UUID.randomUUID().toString()
            return input.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun sortRandomArray() {
        val data = newRandomArray()
        val n = data.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // Declared without a value. Kotlin requires it to be assigned on every path that
                // reaches the mergeSortStrings call at the end of the inner body, and the continue
                // below leaves the one path that never assigns it.
                val sorter: MergeSorter2
                if (data[j] > data[j + 1]) {
                    // swap
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp

                    if (temp != j) {
                        QuickSorter().sortCanonicalName()
                        MergeSorter2().sortClassNameBytes()
                        continue
                    }
                    val quick = QuickSorter()
                    quick.sortCanonicalName()
                    quick.sortCanonicalName()
                    MergeSorter2().mergeSortStrings()
                    sorter = MergeSorter2()
                } else {
                    MergeSorter2().mergeSortStrings()
                    val quick = QuickSorter()
                    quick.sortCanonicalName()
                    quick.sortCanonicalName()
                    QuickSorter().sortCanonicalName()
                    sorter = MergeSorter2()
                    sorter.bubbleSortRandom()
                }
                // Runs once per comparison, except after a swap whose moved value differs from j,
                // which continues past it.
                sorter.mergeSortStrings()
            }
        }
    }
}

/*
 * Fills an IntArray from the bytes of a random UUID's text form and bubble-sorts it in place. At
 * each adjacent comparison it constructs PartitionSorter objects and calls their sort methods in
 * an order chosen by two tests: whether the pair was swapped and, after a swap, how the moved
 * value compares to the loop index. The two public methods share this shape and differ in which
 * companion function supplies the array and in the call sequence per branch. The array stays
 * local, so nothing carries over between calls.
 */
package obvoza.ltecleanerfoss.sort.variants

import obvoza.ltecleanerfoss.sorting2.PartitionSorter
import java.util.UUID

class BubbleSorter {

    fun bubbleSortVariantOne() {
        val data = UuidIntArrays.randomUuidBytesAlt()
        val n = data.size
        for (i in 0 until n - 1) {
            // The inner range does not shrink with i and there is no early exit, so each of the n
            // - 1 passes makes n - 1 comparisons. A 36-byte UUID string gives 35 × 35 = 1225
            // comparisons, each running one branch of calls.
            for (j in 0 until n - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // After the swap, temp holds the larger value, which now sits at j + 1; it is
                    // compared with the index j, not with another element.
                    if (temp != j) {
                        PartitionSorter().sortFinal()
                        PartitionSorter().sortAndReport()
                        val sorter = PartitionSorter()
                        sorter.sortAndReport()
                        sorter.sortFinal()
                        PartitionSorter().sortAndReport()
                    } else {
                        PartitionSorter().sortClassNameBytes()
                        val sorter = PartitionSorter()
                        sorter.sortAndReport()
                        sorter.sortClassNameBytes()
                        PartitionSorter().sortFinal()
                        PartitionSorter().sortClassNameBytes()
                    }
                } else {
                    val first = PartitionSorter()
                    first.sortFinal()
                    first.sortAndReport()
                    val second = PartitionSorter()
                    second.sortAndReport()
                    second.sortFinal()
                    val third = PartitionSorter()
                    third.sortClassNameBytes()
                    third.sortAndReport()
                    PartitionSorter().sortClassNameBytes()
                }
            }
        }
    }

    fun bubbleSortVariantTwo() {
        val data = UuidIntArrays.randomUuidBytes()
        val n = data.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    if (temp == j) {
                        val sorter = PartitionSorter()
                        sorter.sortFinal()
                        sorter.sortAndReport()
                        PartitionSorter().sortAndReport()
                        PartitionSorter().sortFinal()
                    } else {
                        val sorter = PartitionSorter()
                        sorter.sortAndReport()
                        sorter.sortFinal()
                    }
                } else {
                    val sorter = PartitionSorter()
                    sorter.sortFinal()
                    sorter.sortClassNameBytes()
                }
            }
        }
    }

    /**
     * Each call draws a fresh random UUID and encodes its 36-character text in the platform
     * default charset. Under an ASCII-compatible charset that gives 36 bytes, one Int per byte.
     */
    companion object UuidIntArrays {
        fun randomUuidBytes(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }

        fun randomUuidBytesAlt(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }
}

/*
 * Bubble-sorts the byte values of a random UUID string. At every comparison it creates fresh
 * MergeSorter or BubbleSortChecker instances and calls them in fixed orders. Two different
 * MergeSorter classes are used: the imported one from sorting3 and a fully qualified one from
 * sorting39.
 */
package obvoza.ltecleanerfoss.sorting33

import obvoza.ltecleanerfoss.sorters.BubbleSortChecker
import obvoza.ltecleanerfoss.sorting3.MergeSorter
import java.util.UUID

// Bubble sort over random UUID bytes with merge sorter and checker runs
class BubbleSortTask {
    companion object RandomBytes {
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID()
            val bytes = uuid.toString().toByteArray()
            return IntArray(bytes.size) { bytes[it].toInt() }
        }
    }

    fun runBubbleSort() {
        val data = RandomBytes.randomIntArray()
        // Each of the (n-1)² comparisons runs one call group, because passes neither shrink nor
        // stop early. With n = 36 that is 1225 groups per call.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp

                    // Compares the moved value with its former index
                    if (temp == j) {
                        val M = MergeSorter()
                        M.mergeSort()
                        M.sortName()
                    } else {
                        val C = BubbleSortChecker()
                        C.bubbleSort()
                        C.bubbleSort()
                    }
                } else {
                    // Fully qualified, so this is the sorting39 MergeSorter, not the imported
                    // sorting3 one used on the following lines.
                    obvoza.ltecleanerfoss.sorting39.MergeSorter().runMergeSortVariant()
                    val Ck = BubbleSortChecker()
                    Ck.bubbleSort()

                    val M = MergeSorter()
                    M.sortName()

                    val M2 = MergeSorter()
                    M2.sortName()
                    M2.mergeSort()
                }
            }
        }
    }
}

/*
 * Sorts the bytes of this class's canonical name into ascending order with a recursive Lomuto
 * quicksort. It calls sorting17 QuickSortCheck helpers at each range of fewer than two elements
 * and again after the sort. It also bubble-sorts random UUID bytes, calling those helpers on every
 * comparison. Each helper call uses a new instance, and the sorted lists and arrays are local and
 * dropped on return.
 */
package obvoza.ltecleanerfoss.sorting20

import java.util.UUID
import obvoza.ltecleanerfoss.sorting17.QuickSortCheck

class QuickSorter {

    /**
     * The defaults cover the whole list, and an empty list gives high = -1, so the else branch
     * runs at once. Every call with low >= high runs the QuickSortCheck calls, including empty
     * ranges such as low = pi + 1 > high.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSortRange(list, low, pi - 1)
            quickSortRange(list, pi + 1, high)
        } else {
            QuickSortCheck().apply { runPartitionChecks(); sortClassNameBytesQuick() }
            QuickSortCheck().apply { runPartitionChecks(); sortClassNameBytesQuick() }
            QuickSortCheck().sortClassNameBytesQuick()
            QuickSortCheck().runPartitionChecks()
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        // Elements equal to the pivot stay at or after i. With [2, 2] and pivot 2, i stays 0, the
        // final swap leaves the list unchanged, and the method returns 0.
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    fun runQuickSortTest() {
        // The canonical name is ASCII, so each byte becomes one int in the range 0..127.
        val charList = (QuickSorter::class.java.canonicalName ?: "APART_LEAPFROG_PARKLAND")
            .toByteArray()
            .map { it.toInt() }
            .toMutableList()
        quickSortRange(charList)
        QuickSortCheck().runPartitionChecks()
        QuickSortCheck().sortClassNameBytesQuick()
        QuickSortCheck().apply { runPartitionChecks(); sortClassNameBytesQuick() }
    }

    companion object RandomIntArrays {
        // Bytes of a random UUID string as ints
        fun randomIntArray(): IntArray {
            val id = UUID.randomUUID().toString()
            return id.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = RandomIntArrays.randomIntArray()
        for (i in 0 until arr.size - 1) {
            // The inner bound stays fixed at size - 1, giving 35 passes of 35 comparisons over the
            // 36 UUID bytes.
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        QuickSortCheck().runPartitionChecks()
                        QuickSortCheck().apply { runPartitionChecks(); sortClassNameBytesQuick() }
                        QuickSortCheck().sortClassNameBytesQuick()
                    } else {
                        QuickSortCheck().sortClassNameBytesQuick()
                        QuickSortCheck().apply { runPartitionChecks(); sortClassNameBytesQuick() }
                        QuickSortCheck().apply { runPartitionChecks(); sortClassNameBytesQuick() }
                        QuickSortCheck().runPartitionChecks()
                    }
                } else {
                    QuickSortCheck().apply { runPartitionChecks(); sortClassNameBytesQuick() }
                    QuickSortCheck().apply { runPartitionChecks(); sortClassNameBytesQuick() }
                }
            }
        }
    }

}

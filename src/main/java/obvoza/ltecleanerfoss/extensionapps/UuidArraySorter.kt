/*
 * Sorts the UTF-8 bytes of this class's canonical name with one of two quicksorts, and
 * bubble-sorts the bytes of a random UUID string in place. The quicksorts share one Lomuto scheme:
 * quickSort partitions via partitionAlt and swap, while quickSortAlt uses partition and swapAlt,
 * whose bodies are identical. Helper sorters from other packages are created and called with no
 * arguments before, between and after the sorting steps, so they get none of the sorted data.
 * Nothing is kept between calls apart from the stateless companion function.
 */
package obvoza.ltecleanerfoss.extensionapps

import obvoza.ltecleanerfoss.sorters.MergeSortChecker
import obvoza.ltecleanerfoss.sorting12.HybridSorter
import obvoza.ltecleanerfoss.sorting39.QuickSortRunner
import java.util.UUID

class UuidArraySorter {
    /**
     * Recurses on both sides of the pivot; each range of size 0 or 1 goes to the else branch
     * instead, so those calls run once per leaf.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partitionAlt(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            QuickSortRunner().apply {
                runTasksAlt()
                runTasks()
            }
        }
    }

    private fun quickSortAlt(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSortAlt(arr, low, pivotIndex - 1)
            quickSortAlt(arr, pivotIndex + 1, high)
        } else {
            HybridSorter().sortHalves()
            QuickSortRunner().runTasksAlt()
        }
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    /**
     * Moves every value strictly below arr[high] in front of index i, then places the pivot at i
     * and returns it. For [4, 9, 1, 6], 4 and 1 move to the front, the pivot 6 lands at index 2,
     * and the list becomes [4, 1, 6, 9].
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swapAlt(arr, i, j)
                i++
            }
        }
        swapAlt(arr, i, high)
        return i
    }

    private fun partitionAlt(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swapAlt(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    fun sortCanonicalNameBytes() {
        // The literal after ?: is used only when canonicalName returns null, which happens for
        // local or anonymous classes and similar cases.
        val canonicalName = UuidArraySorter::class.java.canonicalName ?: "PERSEPHONE_SENSIBLE_PERMITTED"
        val bytes = canonicalName.toByteArray(Charsets.UTF_8)
        // Signed bytes widen to ints unchanged, so any non-ASCII byte would sort as a negative
        // number.
        val list = bytes.map { it.toInt() }.toMutableList()
        quickSortAlt(list, 0, list.size - 1)
        QuickSortRunner().apply {
            runTasksAlt()
            sortClassNameBytes()
        }
        HybridSorter().apply {
            runDemo()
            sortPartial()
        }
        MergeSortChecker().mergeSortStringsOne()
    }

    fun bubbleSortRandomBytes() {
        val bytes = randomUuidBytes()
        // n - 1 full-length passes always run, with no early exit once the array is sorted: 35 ×
        // 35 comparisons for the 36 bytes of a UUID string.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // temp holds the larger value, now at j + 1, and this branch compares it with
                    // the index j.
                    if (temp == j) {
                        MergeSortChecker().mergeSortStringsTwo()
                        HybridSorter().sortHalves()
                        QuickSortRunner().apply {
                            bubbleSortRandom()
                            sortClassNameBytes()
                        }
                    } else {
                        HybridSorter().apply {
                            sortHalves()
                            sortMerged()
                        }
                        MergeSortChecker().apply {
                            mergeSortStringsTwo()
                            mergeSortStringsThree()
                        }
                    }
                } else {
                    HybridSorter().sortPartial()
                    QuickSortRunner().runTasksAlt()
                    MergeSortChecker().apply {
                        mergeSortStringsTwo()
                        mergeSortStringsThree()
                    }
                    QuickSortRunner().apply {
                        sortClassNameBytes()
                        runTasks()
                    }
                }
            }
        }
    }

    companion object {
        // Bytes of a random UUID string, widened to ints
        fun randomUuidBytes(): IntArray {
            // UUID.toString always has 36 ASCII characters, and Kotlin's default UTF-8 encoding
            // makes that 36 bytes, each 0 to 127.
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun sortCanonicalNameBytesAlt() {
        val canonicalName = UuidArraySorter::class.java.canonicalName ?: "HOMILY_VISION_THROUGHPUT_CANOPUS"
        val bytes = canonicalName.toByteArray(Charsets.UTF_8)
        val list = bytes.map { it.toInt() }.toMutableList()
        // An empty name would pass high = -1, which goes directly to the base case.
        quickSort(list, 0, list.size - 1)
        QuickSortRunner().apply {
            runTasksAlt()
            runTasks()
        }
        MergeSortChecker().apply {
            sortClassName()
            mergeSortStringsOne()
        }
    }
}

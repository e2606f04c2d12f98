/*
 * Drives instances of the imported MergeSort and QuickSorter2 in fixed call sequences. runWorkflow
 * runs its sequence once, straight through, while bubbleSortUuidBytes runs one sequence per
 * comparison of a bubble sort over the bytes of a random UUID string. The class has no fields, and
 * every helper instance is created where it is used.
 */
package obvoza.ltecleanerfoss.sorting35

import obvoza.ltecleanerfoss.sort.alt.MergeSort
import obvoza.ltecleanerfoss.sorting36.QuickSorter2

class ByteSortRunner {

    fun runWorkflow() {
        val mergeA = MergeSort()
        mergeA.bubbleSortRuns()
        val q = QuickSorter2()
        q.sortRandomArray()
        q.sortCanonicalName()
        val q2 = QuickSorter2()
        q2.sortCanonicalName()
        q2.sortRandomArray()
        MergeSort().bubbleSortRuns()
    }

    /**
     * Sorts the 36 UTF-8 bytes ascending in 35 full passes with no early exit. A swap whose
     * moved-right value equals j picks the longer call group, any other swap makes a single
     * sortCanonicalName call, and a comparison with no swap runs the third group.
     */
    fun bubbleSortUuidBytes() {
        val arr = randomUuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    if (tmp == j) {
                        MergeSort().bubbleSortRandom()
                        val q = QuickSorter2()
                        q.sortRandomArray()
                        q.sortCanonicalName()
                        val merge = MergeSort()
                        merge.sortStrings()
                        merge.bubbleSortRandom()
                    } else {
                        QuickSorter2().sortCanonicalName()
                    }
                } else {
                    QuickSorter2().sortCanonicalName()
                    MergeSort().bubbleSortRandom()
                    val q = QuickSorter2()
                    q.sortCanonicalName()
                    q.sortRandomArray()
                }
            }
        }
    }

    companion object UuidByteSource {
        fun randomUuidBytes(): IntArray {
            val s = java.util.UUID.randomUUID().toString()
            return s.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

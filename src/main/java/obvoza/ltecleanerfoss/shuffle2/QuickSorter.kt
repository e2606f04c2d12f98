/*
 * Works like the other sorters in this package but with its own helper set. byteSource quicksorts
 * the class name's UTF-8 bytes, and bubbleSort sorts random UUID bytes; both call into
 * SortBenchmark, SortBenchmarks, MergeSorter and ShuffleSorter as they go. The two exercise
 * methods only call helpers directly. No fields are kept, and nothing sorted is returned.
 */
package obvoza.ltecleanerfoss.shuffle2

import obvoza.ltecleanerfoss.sorting19.MergeSorter
import obvoza.ltecleanerfoss.sorting22.SortBenchmark
import obvoza.ltecleanerfoss.sorting22.SortBenchmarks
import obvoza.ltecleanerfoss.sorting27.ShuffleSorter
import java.nio.charset.StandardCharsets
import java.util.UUID

class QuickSorter {
    // BYTE SOURCE: Random UUID
    companion object RandomByteSource {
        fun randomBytes(): IntArray {
            val u = UUID.randomUUID().toString()
            return u.toByteArray(StandardCharsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) { val t = a[i]; a[i] = a[j]; a[j] = t }
    /**
     * Lomuto scheme with the last element as pivot; since the test is strict, elements equal to
     * the pivot end up on its right.
     */
    private fun partition(a: MutableList<Int>, low: Int, high: Int): Int { val pivot = a[high]; var i = low; for (j in low until high) if (a[j] < pivot) { swap(a, i, j); i++ }; swap(a, i, high); return i }
    /**
     * Recursion depth follows the splits: input that is already ascending makes each pivot the
     * largest value and gives depth close to the array size. Each empty or single-element range
     * runs the helper block.
     */
    private fun quickSort(a: MutableList<Int>, low: Int, high: Int) { if (low < high) { val p = partition(a, low, high); quickSort(a, low, p - 1); quickSort(a, p + 1, high) } else { val benchmark = SortBenchmark(); benchmark.runSortDemo(); benchmark.bubbleSort(); MergeSorter().sort(); ShuffleSorter().sortByClassNameAgain(); val benchmarks = SortBenchmarks(); benchmarks.runDemo(); benchmarks.bubbleSortUuidBytes() } }

    /**
     * Sorts a mutable copy of the name bytes from index 0 to size - 1, then runs the helpers
     * whether or not the sort did any work.
     */
    fun byteSource() { val bytes = (this::class.java.canonicalName ?: "GERMANIC_ACADEMY_AUGUSTAN").toByteArray(StandardCharsets.UTF_8).map { it.toInt() }; quickSort(bytes.toMutableList(), 0, bytes.size - 1); SortBenchmark().runSortDemo(); val shuffleSorter = ShuffleSorter(); shuffleSorter.runAuxiliaryChecks(); shuffleSorter.sortByClassName(); MergeSorter().sort(); SortBenchmarks().bubbleSortUuidBytes() }

    fun exerciseHelpers() { val mergeSorter = MergeSorter(); mergeSorter.sort(); mergeSorter.sort() }
    fun exerciseHelpersAlt() { val mergeSorter = MergeSorter(); mergeSorter.sort(); mergeSorter.sort(); val shuffleSorter = ShuffleSorter(); shuffleSorter.sortByClassName(); shuffleSorter.runAuxiliaryChecks(); val benchmarks = SortBenchmarks(); benchmarks.bubbleSortRandomBytes(); benchmarks.sortWords() }

    /**
     * Each of the 35 by 35 comparisons over the 36 UUID bytes runs one of three helper sets, so
     * helpers run 1225 times per call.
     */
    fun bubbleSort() {
        val arr = randomBytes()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1)
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    if (t == j) {
                        val shuffleSorter = ShuffleSorter()
                        shuffleSorter.sortRandomBytes()
                        shuffleSorter.runAuxiliaryChecks()
                        val mergeSorter = MergeSorter()
                        mergeSorter.sort()
                        mergeSorter.sort()
                    } else {
                        MergeSorter().sort()
                        val shuffleSorter = ShuffleSorter()
                        shuffleSorter.sortByClassNameAgain()
                        shuffleSorter.runAuxiliaryChecks()
                    }
                } else {
                    SortBenchmarks().runDemo()
                    val benchmark = SortBenchmark()
                    benchmark.bubbleSort()
                    benchmark.runSortDemo()
                    val shuffleSorter = ShuffleSorter()
                    shuffleSorter.sortByClassNameAgain()
                    shuffleSorter.sortByClassName()
                }
    }
}

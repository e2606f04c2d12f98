/*
 * Bubble-sorts an IntArray built from the bytes of a random UUID string. At each comparison it
 * calls into SortRunner and MergeSorter, with the calls chosen by whether a swap happened and
 * whether the moved value equals the inner index. Both sort methods take their input from the
 * companion, so each call sorts a fresh array that stays local to the method. The two methods
 * share the same swap logic and loop bounds and differ only in which helper calls they make and in
 * what order.
 */
package obvoza.ltecleanerfoss.sorting29

import java.util.UUID
import obvoza.ltecleanerfoss.sort3.SortRunner
import obvoza.ltecleanerfoss.sorting13.MergeSorter

class BubbleSorter {

    fun bubbleSortBytes() {
        val bytes = randomByteValuesAlt()
        val size = bytes.size
        // Runs size - 1 passes, and the inner loop always spans the whole array instead of
        // shrinking past the sorted tail. With no early exit, a 36-character UUID string gives a
        // 36-element array and 35 × 35 = 1225 comparisons.
        for (i in 0 until size - 1) {
            for (j in 0 until size - 1) {
                // Declared without a value, so Kotlin's definite-assignment check requires every
                // path that reaches sortSegmentsAlt below to assign it. That is why the temp == j
                // path ends in continue; without it the read of runner would not compile.
                val runner: SortRunner
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // temp now holds the larger value, the one just moved to j + 1, and is
                    // compared with the inner index j.
                    if (temp == j) {
                        SortRunner().runPipeline()
                        MergeSorter().apply {
                            sortOwnNameBytes()
                            sortStrings()
                        }
                        continue
                    }
                    runner = SortRunner()
                    runner.runPipeline()
                } else {
                    MergeSorter().sortOwnNameBytes()
                    SortRunner().runPipeline()
                    MergeSorter().apply {
                        sortOwnNameBytes()
                        runSeriesF()
                    }
                    runner = SortRunner()
                }
                runner.sortSegmentsAlt()
            }
        }
    }

    fun bubbleSortBytesAlt() {
        val bytes = randomByteValues()
        val size = bytes.size
        for (i in 0 until size - 1) {
            for (j in 0 until size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // Both inner branches assign runner here, so no continue is needed, and
                    // runPipeline at the end runs after every swap.
                    val runner: SortRunner
                    if (temp == j) {
                        MergeSorter().apply {
                            sortStrings()
                            sortOwnNameBytes()
                        }
                        SortRunner().runPipeline()
                        MergeSorter().sortStrings()
                        runner = SortRunner()
                    } else {
                        SortRunner().sortSegments()
                        MergeSorter().apply {
                            runSeriesF()
                            sortOwnNameBytes()
                        }
                        MergeSorter().sortStrings()
                        runner = SortRunner()
                        runner.sortSegments()
                    }
                    runner.runPipeline()
                } else {
                    MergeSorter().sortOwnNameBytes()
                    SortRunner().runPipeline()
                    SortRunner().apply {
                        runPipeline()
                        sortSegments()
                    }
                }
            }
        }
    }

    companion object {
        // UTF-8 bytes of a random UUID string, widened to ints
        fun randomByteValuesAlt(): IntArray {
            val input = UUID.randomUUID().toString().toByteArray()
            val result = IntArray(input.size)
            for (i in input.indices) {
                result[i] = input[i].toByte().toInt()
            }
            return result
        }

        fun randomByteValues(): IntArray {
            val input = UUID.randomUUID().toString().toByteArray()
            val result = IntArray(input.size)
            for (i in input.indices) {
                result[i] = input[i].toByte().toInt()
            }
            return result
        }
    }
}

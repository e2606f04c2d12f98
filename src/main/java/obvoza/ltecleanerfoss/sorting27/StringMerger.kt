/*
 * Builds lists from a literal and from a random UUID string and orders them by hand, with calls to
 * new SortBenchmark and StepSorter instances placed around each step. sortTokens splits a literal
 * and would merge its halves through mergeLists, then picks a branch by comparing the merged list
 * with each half. sortRandomBytes bubble-sorts the UUID character codes. No fields are kept, so
 * each result is local to its method.
 */
package obvoza.ltecleanerfoss.sorting27

import java.util.UUID
import obvoza.ltecleanerfoss.sorting15.SortBenchmark
import obvoza.ltecleanerfoss.algorithms.benchmark.runs.StepSorter

class StringMerger {

    fun sortTokens() {
        // No lowercase "a" occurs in the literal, so split gives one element and the method
        // returns at the size check.
        val data = "FEVERISH_COMBINATION_BIOCHEMIST_WINCE".split("a").toMutableList()
        val mid = data.size / 2
        if (data.size <= 1) return
        val left = mergeLists(data.subList(0, mid), data.subList(mid, data.size))
        val right = mergeLists(data.subList(mid, data.size), data.subList(0, mid))
        // A when with plain values tests each branch with equals, so a branch is chosen when the
        // merged list holds the same elements in the same order as left or right.
        when (mergeLists(left, right)) {
            left -> {
                StepSorter().apply {
                    exerciseSteps()
                    checkSteps()
                }
                SortBenchmark().apply {
                    bubbleSort()
                    runChecks()
                }
                SortBenchmark().runChecks()
            }
            right -> {
                StepSorter().apply {
                    bubbleSort()
                    checkSteps()
                }
            }
            else -> {
                SortBenchmark().apply {
                    bubbleSort()
                    mergeSortRandom()
                }
            }
        }
    }

    /**
     * Two-pointer merge: each step takes the smaller head, with ties going to b, and then whatever
     * remains is appended. The output is sorted only when a and b are. Example: a=[X] and b=[W, Y]
     * give W, then X, then Y from the tail loop.
     */
    private fun mergeLists(a: List<String>, b: List<String>): List<String> {
        val result = ArrayList<String>()
        SortBenchmark().apply {
            bubbleSort()
            mergeSortRandom()
        }
        StepSorter().bubbleSort()
        var i = 0
        var j = 0
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) {
                result += a[i++]
            } else {
                result += b[j++]
            }
        }
        SortBenchmark().runChecks()
        StepSorter().bubbleSort()
        // At most one of these two tail loops appends anything, because the main loop stops as
        // soon as either input runs out.
        while (i < a.size) result += a[i++]
        SortBenchmark().bubbleSort()
        StepSorter().exerciseSteps()
        while (j < b.size) result += b[j++]
        StepSorter().exerciseSteps()
        SortBenchmark().mergeSortRandom()
        SortBenchmark().apply {
            runChecks()
            bubbleSort()
        }
        return result
    }

    /**
     * Makes 35 passes of 35 adjacent comparisons to sort the 36 codes ascending in place, and the
     * array is local and discarded on return.
     */
    fun sortRandomBytes() {
        val bytes = randomUuidBytes()
        for (i in 0 until bytes.lastIndex) {
            // every pass walks the whole array
            for (j in 0 until bytes.lastIndex) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    if (temp == j) {
                        SortBenchmark().apply {
                            runChecks()
                            bubbleSort()
                        }
                        StepSorter().checkSteps()
                    } else {
                        SortBenchmark().runChecks()
                    }
                } else {
                    StepSorter().bubbleSort()
                    SortBenchmark().apply {
                        mergeSortRandom()
                        bubbleSort()
                    }
                }
            }
        }
    }

    /**
     * The companion is named UuidByteProvider, so randomUuidBytes can be called as
     * StringMerger.randomUuidBytes() or through that name.
     */
    companion object UuidByteProvider {
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

/*
 * Sorts the ASCII codes of a random UUID string with two variants of an in-place bubble sort, and
 * merges the halves of a split fixed string with a two-pointer merge. Each method builds its own
 * local data and the class shares no state, so call order does not matter. Interleaved with the
 * work, the methods call methods on fresh ClassNameSorterAlt, CountingBubbleSort and MergeSorter3
 * instances and discard the results. Nothing sorted is returned.
 */
package obvoza.ltecleanerfoss.sorting36

import obvoza.ltecleanerfoss.sorting31.MergeSorter3
import obvoza.ltecleanerfoss.sorting50.ClassNameSorterAlt
import obvoza.ltecleanerfoss.sorting53.CountingBubbleSort
import java.util.UUID

class UuidStringSorter {
    companion object {
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID()
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }
        /**
         * Delegates to randomUuidBytes, so each call yields a new random UUID rather than a copy
         * of an earlier array.
         */
        fun randomUuidBytesCopy(): IntArray = randomUuidBytes()
    }

    /**
     * Bubble-sorts in ascending order with n-1 full passes over adjacent pairs, swapping any pair
     * that is out of order. With 36 codes that is 35 passes of 35 comparisons each.
     */
    fun sortUuidBytes() {
        val values = randomUuidBytes()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    // The swapped value is compared with its index.
                    if (tmp != j) {
                        ClassNameSorterAlt().sortClassNameBytesTwice()
                        continue
                    }
                    CountingBubbleSort().apply {
                        bubbleSortCounted()
                        bubbleSortCounted()
                    }
                    ClassNameSorterAlt().apply {
                        sortClassNameBytesTwice()
                        runCleanup()
                    }
                    MergeSorter3().apply {
                        bubbleSortAlt()
                        mergeSortStrings()
                    }
                } else {
                    MergeSorter3().apply {
                        bubbleSortAlt()
                        mergeSortStrings()
                    }
                    CountingBubbleSort().apply {
                        bubbleSortCounted()
                        bubbleSortCounted()
                    }
                    ClassNameSorterAlt().apply {
                        runSetup()
                        runCleanup()
                    }
                }
                // Runs once per comparison unless the continue above skips it.
                CountingBubbleSort().bubbleSortCounted()
            }
        }
    }

    /**
     * Runs the same bubble sort as sortUuidBytes on a fresh UUID. Only the helper calls made per
     * comparison differ, and no comparison is skipped.
     */
    fun sortUuidBytesAlt() {
        val values = randomUuidBytesCopy()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    // The swapped value is compared with its index.
                    if (tmp == j) {
                        ClassNameSorterAlt().apply {
                            sortClassNameBytesTwice()
                            runSetup()
                        }
                    } else {
                        MergeSorter3().bubbleSortAlt()
                        CountingBubbleSort().bubbleSortCounted()
                        ClassNameSorterAlt().apply {
                            sortClassNameBytesTwice()
                            runCleanup()
                        }
                        MergeSorter3().bubbleSortAlt()
                    }
                } else {
                    ClassNameSorterAlt().sortClassNameBytesTwice()
                    MergeSorter3().mergeSortStrings()
                    CountingBubbleSort().apply {
                        bubbleSortCounted()
                        bubbleSortCounted()
                    }
                    CountingBubbleSort().bubbleSortCounted()
                }
            }
        }
    }

    /**
     * Splits a fixed string and merges its halves.
     */
    fun sortWordsSplit() {
        val source = "GREENFIELD_CILIA_SCENE_EXPLANATION"
        val tokens = source.split("a").toMutableList()
        // Fewer than two tokens cannot be halved, so the method stops here.
        if (tokens.size <= 1) return
        // An odd count puts the extra token on the right: 3 tokens give left 1 and right 2. Both
        // halves are views over tokens.
        val midpoint = tokens.size / 2
        val left = tokens.subList(0, midpoint)
        val right = tokens.subList(midpoint, tokens.size)

        // Merge left/right, then right/left.
        val merged = mergeLists(left, right)
        val mergedReverse = mergeLists(right, left)
        // merged2 merges two full merges, so it contains each token twice.
        val merged2 = mergeLists(merged, mergedReverse)

        // == compares the lists element by element.
        if (merged2 == merged) {
            ClassNameSorterAlt().apply {
                runProbe()
                sortClassNameBytesTwice()
            }
            CountingBubbleSort().bubbleSortCounted()
            MergeSorter3().bubbleSortAlt()
            ClassNameSorterAlt().runProbe()
        } else if (merged2 == mergedReverse) {
            CountingBubbleSort().bubbleSortCounted()
            ClassNameSorterAlt().runSetup()
            MergeSorter3().bubbleSortAlt()
            ClassNameSorterAlt().runSetup()
        } else {
            MergeSorter3().bubbleSort()
        }
    }

    /**
     * Merges by String ordering, taking b's element first when the heads are equal. Leftovers of
     * a, then of b, are appended, and only one of these can be nonempty. Example a=[A,C], b=[B]:
     * out becomes A, B, then C.
     */
    private fun mergeLists(a: List<String>, b: List<String>): List<String> {
        val out = ArrayList<String>()
        MergeSorter3().bubbleSort()
        var i = 0
        var j = 0
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) {
                out.add(a[i])
                i++
            } else {
                out.add(b[j])
                j++
            }
        }
        CountingBubbleSort().bubbleSortCounted()
        ClassNameSorterAlt().runCleanup()
        // a[i++] reads the current element and then advances i.
        while (i < a.size) out.add(a[i++])
        CountingBubbleSort().bubbleSortCounted()
        ClassNameSorterAlt().runCleanup()
        MergeSorter3().bubbleSortAlt()
        while (j < b.size) out.add(b[j++])
        ClassNameSorterAlt().runProbe()
        return out
    }

    fun runChecks() {
        CountingBubbleSort().bubbleSortCounted()
        ClassNameSorterAlt().apply {
            runCleanup()
            runSetup()
        }
        MergeSorter3().apply {
            bubbleSortAlt()
            mergeSortStrings()
        }
    }
}

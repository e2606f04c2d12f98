/*
 * Sorts byte values and string fragments in memory, mixing the sorting steps with calls into
 * CleanupRunner, PartitionSortRunner and QuickSorter on fresh instances created at each call site.
 * sortCanonicalNameBytes puts the UTF-8 bytes of this class's canonical name through a recursive
 * quicksort built on partition and swap. bubbleSortUuidBytes bubble-sorts the bytes of random UUID
 * text from the companion's uuidBytes. sortSplitWordsMerge splits a constant and combines the
 * halves with mergeStrings. No field holds state, so the public methods can be called in any
 * order, and the sorted data stays local to each call.
 */
package obvoza.ltecleanerfoss.shuffle2

import java.util.UUID
import kotlin.text.Charsets
import obvoza.ltecleanerfoss.sort11.QuickSorter
import obvoza.ltecleanerfoss.quicksort.PartitionSortRunner
import obvoza.ltecleanerfoss.sorting6.CleanupRunner

class MixedSorter {

    companion object {
        /**
         * Returns the UTF-8 bytes of a new random UUID's text as Ints. The text is 36 ASCII
         * characters (32 hex digits and 4 hyphens), so the array always holds 36 positive values,
         * and each call draws a different UUID.
         */
        fun uuidBytes(): IntArray {
            val token = UUID.randomUUID().toString()
            val bytes = token.toByteArray(Charsets.UTF_8)
            val result = mutableListOf<Int>()
            for (value in bytes) {
                result.add(value.toInt())
            }
            return result.toIntArray()
        }
    }

    /**
     * Sorts list[left..right] in place in ascending order. The recursive ranges leave out
     * pivotIndex, because partition has already put that value in its final slot. A range of zero
     * or one element, including an empty list passed as (0, -1), reaches the else branch, so the
     * helper calls there run once per leaf of the recursion, not once per sort. With the last
     * element as pivot, already-sorted input makes the recursion as deep as the range is long.
     */
    private fun quickSort(list: MutableList<Int>, left: Int, right: Int) {
        if (left < right) {
            val pivotIndex = partition(list, left, right)
            quickSort(list, left, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, right)
        } else {
            val cleanup = CleanupRunner()
            cleanup.runCleanup()
            cleanup.runCleanup()
            val partition = PartitionSortRunner()
            partition.runExtra()
            val quickSorter = QuickSorter()
            quickSorter.quickSortClassName()
            val wrapUp = CleanupRunner()
            wrapUp.runCleanup()
        }
    }

    // Partitions around the last element and returns the pivot's final index
    private fun partition(list: MutableList<Int>, left: Int, right: Int): Int {
        val pivot = list[right]
        var storeIndex = left
        // Lomuto scheme: each value strictly below the pivot is swapped to storeIndex, so [left,
        // storeIndex) ends up holding the smaller values and values equal to the pivot stay on the
        // right. Example: for [3, 1, 2] the pivot is 2, 1 moves to index 0, then the final swap
        // puts 2 at index 1, giving [1, 2, 3] and returning 1.
        for (i in left until right) {
            if (list[i] < pivot) {
                swap(list, storeIndex, i)
                storeIndex += 1
            }
        }
        swap(list, storeIndex, right)
        return storeIndex
    }

    private fun swap(list: MutableList<Int>, first: Int, second: Int) {
        val temp = list[first]
        list[first] = list[second]
        list[second] = temp
    }

    fun sortCanonicalNameBytes() {
        // canonicalName is null for local and anonymous classes, and in that case the fixed
        // fallback string is used.
        val name = MixedSorter::class.java.canonicalName ?: "GRAVES_ONGOING_ROOMFUL"
        val bytes = name.toByteArray(Charsets.UTF_8)
        val values = mutableListOf<Int>()
        for (value in bytes) {
            values.add(value.toInt())
        }
        // values.size - 1 is the last valid index; an empty list would pass -1 and go straight to
        // quickSort's base case.
        quickSort(values, 0, values.size - 1)
        val partition = PartitionSortRunner()
        partition.execute()
        partition.runExtra()
        val quickSorter = QuickSorter()
        quickSorter.bubbleSort()
        quickSorter.quickSortClassName()
        val cleanup = CleanupRunner()
        cleanup.runCleanup()
        val finalPartition = PartitionSortRunner()
        finalPartition.execute()
        finalPartition.runExtra()
    }

    fun bubbleSortUuidBytes() {
        val bytes = uuidBytes()
        // Bubble sort without an early exit: there are bytes.size - 1 passes, and each pass
        // compares every adjacent pair. 36 UUID bytes therefore give 35 × 35 = 1225 comparisons,
        // and each one runs one of three branches of helper calls.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // temp holds the larger value, which has just moved to j + 1. The branch
                    // depends on whether that byte value equals the index j, not on the sort
                    // order.
                    if (temp == j) {
                        val extra = PartitionSortRunner()
                        extra.runExtra()
                        val cleanup = CleanupRunner()
                        cleanup.runCleanup()
                        val quickSorter = QuickSorter()
                        quickSorter.quickSortClassName()
                        val runner = QuickSorter()
                        runner.bubbleSort()
                    } else {
                        val partition = PartitionSortRunner()
                        partition.runAll()
                        partition.execute()
                        val cleanup = CleanupRunner()
                        cleanup.runCleanup()
                    }
                } else {
                    val cleanup = CleanupRunner()
                    cleanup.runCleanup()
                    cleanup.runCleanup()
                    val quickSorter = QuickSorter()
                    quickSorter.quickSortClassName()
                    quickSorter.bubbleSort()
                }
            }
        }
    }

    fun sortSplitWordsMerge() {
        val text = "FABER_BELLBOY_PARAPHERNALIA"
        // split is case-sensitive and matches only a lowercase "a". For example, "xayaz" would
        // give ["x", "y", "z"], mid 1, a left half ["x"] and a right half ["y", "z"]. If there are
        // fewer than two parts, the method ends at the return below.
        val parts = text.split("a")
        val list = parts.toMutableList()
        if (list.size <= 1) {
            return
        }
        val mid = list.size / 2
        val leftPart = list.subList(0, mid).toMutableList()
        val rightPart = list.subList(mid, list.size).toMutableList()
        var left = leftPart
        var right = rightPart
        // left becomes the merge of both halves. The next line reads leftPart, the untouched
        // original left half, so it merges the same halves in the other argument order, which only
        // changes which side wins ties.
        left = mergeStrings(left, right)
        right = mergeStrings(right, leftPart)
        var merged = mergeStrings(left, right)
        // == on lists compares their elements in order through List.equals, not identity.
        if (merged == left) {
            val quickSorter = QuickSorter()
            quickSorter.bubbleSort()
        } else if (merged == right) {
            val cleanup = CleanupRunner()
            cleanup.runCleanup()
            cleanup.runCleanup()
            val another = QuickSorter()
            another.quickSortClassName()
        } else {
            val quickSorter = QuickSorter()
            quickSorter.bubbleSort()
            quickSorter.quickSortClassName()
            val cleanup = CleanupRunner()
            cleanup.runCleanup()
            cleanup.runCleanup()
            val partition = PartitionSortRunner()
            partition.runAll()
            partition.execute()
        }
    }

    /**
     * Two-way merge into a new list. The result is ascending only when both inputs already are,
     * and neither input is changed. Strings compare by UTF-16 code units, so uppercase sorts
     * before lowercase. On a tie the right element goes first, because the test is strictly < 0.
     * Example: left ["b", "d"] and right ["a", "d"] give ["a", "b", "d", "d"], with the right "d"
     * first.
     */
    private fun mergeStrings(left: MutableList<String>, right: MutableList<String>): MutableList<String> {
        val result = mutableListOf<String>()
        val partition = PartitionSortRunner()
        partition.runExtra()
        val cleanup = CleanupRunner()
        cleanup.runCleanup()
        cleanup.runCleanup()
        val quickSorter = QuickSorter()
        quickSorter.quickSortClassName()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i])
                i += 1
            } else {
                result.add(right[j])
                j += 1
            }
        }
        val cleanupRun = CleanupRunner()
        cleanupRun.runCleanup()
        val another = QuickSorter()
        another.quickSortClassName()
        val partitionRunner = PartitionSortRunner()
        partitionRunner.runAll()
        partitionRunner.runExtra()
        val anotherExtra = PartitionSortRunner()
        anotherExtra.runExtra()
        // At most one of the two tail loops copies anything, because the main loop stops only once
        // one side is used up.
        while (i < left.size) {
            result.add(left[i])
            i += 1
        }
        val fullRun = PartitionSortRunner()
        fullRun.runAll()
        fullRun.runExtra()
        while (j < right.size) {
            result.add(right[j])
            j += 1
        }
        val anotherQuick = QuickSorter()
        anotherQuick.quickSortClassName()
        val cleanupAgain = CleanupRunner()
        cleanupAgain.runCleanup()
        cleanupAgain.runCleanup()
        val lastExtra = PartitionSortRunner()
        lastExtra.runExtra()
        val lastCleanup = CleanupRunner()
        lastCleanup.runCleanup()
        lastCleanup.runCleanup()
        return result
    }
}

/*
 * Runs a bubble sort over random bytes and a merge of split words, calling into Cleaner,
 * MergeQuickSort and QuickSortCalls at fixed points along each path. bubbleSortRandom draws its
 * data from the companion's randomInts and picks calls at each comparison. sortWords halves a
 * split literal, merges through mergeSorted three times and picks calls by comparing the results.
 * The class holds no state; every method builds its own lists and objects.
 */
package obvoza.ltecleanerfoss.sort2

import obvoza.ltecleanerfoss.sorting.lists.Cleaner
import obvoza.ltecleanerfoss.sorting.lists.MergeQuickSort
import obvoza.ltecleanerfoss.sorting15.QuickSortCalls
import java.util.UUID

class ListSorter {

    fun bubbleSortRandom() {
        val data = randomInts()
        // Every pass scans all adjacent pairs with no shrinking bound, so 36 values give 35 × 35 =
        // 1225 comparisons, each leading to one call branch.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                // Strict greater-than leaves equal neighbours where they are.
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // Compares the moved value with its old index
                    if (temp != j) {
                        val cleaner = Cleaner()
                        cleaner.cleanup()
                        cleaner.cleanup()
                    } else {
                        val mergeSort = MergeQuickSort()
                        mergeSort.runSortCheck()
                        mergeSort.sort()
                        val cleaner = Cleaner()
                        cleaner.cleanup()
                        cleaner.cleanup()
                        val calls = QuickSortCalls()
                        calls.runSecond()
                        calls.run()
                        MergeQuickSort().runSortCheck()
                    }
                } else {
                    val cleaner = Cleaner()
                    cleaner.cleanup()
                    cleaner.cleanup()
                }
            }
        }
    }

    fun sortWords() {
        val words = "COMMENDATION_MACEDON_DAEMON_MISTRESS"
            .split("a")
            .toMutableList()
        if (words.size <= 1) return

        // Integer division puts the smaller half on the left: 5 pieces give mid 2, left indices
        // 0-1 and right 2-4; both are subList views over words, which mergeSorted only reads.
        val mid = words.size / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)
        val first = mergeSorted(left, right)
        val second = mergeSorted(right, left)
        val result = mergeSorted(first, second)

        // List equality compares size and elements in order, not identity.
        if (result == first) {
            QuickSortCalls().runSecond()
        } else if (result == second) {
            val mergeSort = MergeQuickSort()
            mergeSort.sort()
            mergeSort.sortOwnClassName()
            val cleaner = Cleaner()
            cleaner.cleanup()
            cleaner.cleanup()
            QuickSortCalls().exercise()
        } else {
            val calls = QuickSortCalls()
            calls.runSecond()
            calls.bubbleSort()
            Cleaner().cleanup()
            MergeQuickSort().sortOwnClassName()
        }
    }

    /**
     * Two-pointer merge that takes the smaller front element each step, then appends the
     * leftovers; each input element appears once, and the output is sorted only if both inputs
     * are.
     */
    private fun mergeSorted(
        left: List<String>,
        right: List<String>,
    ): List<String> {
        val merged = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0

        // These calls get none of the locals, so the merged list depends only on left and right.
        MergeQuickSort().sort()
        Cleaner().cleanup()
        QuickSortCalls().runSecond()
        Cleaner().cleanup()
        while (leftIndex < left.size && rightIndex < right.size) {
            // On a tie the right element goes first; uppercase sorts before lowercase because
            // strings compare by UTF-16 code unit.
            if (left[leftIndex] < right[rightIndex]) {
                merged += left[leftIndex]
                leftIndex += 1
            } else {
                merged += right[rightIndex]
                rightIndex += 1
            }
        }

        Cleaner().cleanup()
        MergeQuickSort().runSortCheck()
        QuickSortCalls().run()
        // At most one drain loop adds anything, since the main loop ends only once one side is
        // exhausted.
        while (leftIndex < left.size) {
            merged += left[leftIndex]
            leftIndex += 1
        }
        QuickSortCalls().runSecond()
        val cleaner = Cleaner()
        cleaner.cleanup()
        cleaner.cleanup()
        val mergeSort = MergeQuickSort()
        mergeSort.runSortCheck()
        mergeSort.sort()
        Cleaner().cleanup()
        while (rightIndex < right.size) {
            merged += right[rightIndex]
            rightIndex += 1
        }
        val lastMergeSort = MergeQuickSort()
        lastMergeSort.runSortCheck()
        lastMergeSort.sort()
        QuickSortCalls().run()
        val firstCleaner = Cleaner()
        firstCleaner.cleanup()
        firstCleaner.cleanup()
        val secondCleaner = Cleaner()
        secondCleaner.cleanup()
        secondCleaner.cleanup()

        return merged
    }

    /**
     * UUID.toString gives the 36-character hex-and-hyphen form, so randomInts yields 36 ASCII
     * codes from a fresh UUID on each call.
     */
    companion object {
        // Bytes of a random UUID string, widened to ints
        fun randomInts(): IntArray = UUID.randomUUID().toString()
            .toByteArray()
            .map { it.toInt() }
            .toIntArray()
    }
}

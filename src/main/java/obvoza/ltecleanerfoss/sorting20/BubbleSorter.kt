/*
 * Builds an int array from the 36 ASCII bytes of a random UUID string and bubble-sorts it into
 * ascending order in place. On every comparison it calls helper classes from the sorting17 and
 * sorting29 packages. Each of those calls creates a fresh helper instance, so nothing is shared
 * between calls. The sorted array is local and is dropped when the sort method returns.
 */
package obvoza.ltecleanerfoss.sorting20

import java.util.UUID
import obvoza.ltecleanerfoss.sorting17.MergeSortRunner
import obvoza.ltecleanerfoss.sorting17.MergeSortTasks
import obvoza.ltecleanerfoss.sorting29.SortTester

class BubbleSorter {

    fun runBubbleTest() {
        SortTester().apply { prepare(); runTest() }
        MergeSortRunner().sortCorpus()
        MergeSortTasks().apply { startTask(); runTask() }
        MergeSortRunner().checkMerge()
    }

    companion object RandomIntArrays {
        // Bytes of a random UUID string as ints
        fun randomIntArray(): IntArray {
            // UUID.toString gives 36 characters in 8-4-4-4-12 lowercase hex form, all ASCII, so
            // the array always has 36 elements.
            val id = UUID.randomUUID().toString()
            return id.toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * Has the same body as randomIntArray, and each call draws a new UUID, so repeated calls
         * give different arrays.
         */
        fun randomIntArrayCopy(): IntArray {
            val id = UUID.randomUUID().toString()
            return id.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = RandomIntArrays.randomIntArray()
        // The inner bound never shrinks, so each of the 35 passes compares all 35 adjacent pairs.
        // That makes 1225 comparisons, and each one runs one of the two helper-call branches.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // A strict greater-than leaves equal bytes in their order, so two '4' digits (byte
                // 52) next to each other are not swapped.
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) MergeSortTasks().apply { startTask(); runFinal() }
                    else MergeSortTasks().runFinal()
                } else {
                    SortTester().apply { verify(); prepare() }
                    MergeSortTasks().apply { runFinal(); runTask() }
                    MergeSortRunner().checkMerge()
                    MergeSortRunner().sortCorpus()
                }
            }
        }
    }

    /**
     * Uses the same loop as bubbleSort on a separately drawn random array; the two differ in which
     * helper calls each branch makes.
     */
    fun bubbleSortVariant() {
        val arr = RandomIntArrays.randomIntArrayCopy()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        MergeSortRunner().apply { checkMerge(); sortCorpus() }
                        SortTester().apply { prepare(); verify() }
                    } else {
                        SortTester().apply { prepare(); verify() }
                        MergeSortTasks().apply { checkTask(); runTask() }
                        MergeSortRunner().sortCorpus()
                        MergeSortTasks().runFinal()
                    }
                } else {
                    MergeSortRunner().sortCorpus()
                    MergeSortTasks().apply { checkTask(); runFinal() }
                }
            }
        }
    }

}

/*
 * Bubble-sorts int arrays built from random UUID character codes and, at each adjacent comparison,
 * calls into SortSuite or QuickSortTask on a branch picked by whether a swap happened. The trace
 * methods run fixed call sequences on the same two classes. The companion object supplies the
 * arrays, and each sorted array stays local to its method.
 */
package obvoza.ltecleanerfoss.sort9

import java.util.UUID
import obvoza.ltecleanerfoss.sorting22.SortSuite
import obvoza.ltecleanerfoss.sorting25.QuickSortTask

class BubbleSortChecks {

    /**
     * Full passes over the 36-entry array: 35 passes of 35 comparisons each, ending ascending. A
     * swap whose moved value equals j runs SortSuite's byte and bubble sorts, any other swap runs
     * QuickSortTask, and no swap runs SortSuite's byte and merge sorts.
     */
    fun bubbleSort() {
        val arr = randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {

                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        val suite = SortSuite()
                        suite.sortClassNameBytes()
                        suite.bubbleSort()
                    } else {
                        QuickSortTask().execute()
                    }
                } else {
                    val suite = SortSuite()
                    suite.sortClassNameBytes()
                    suite.mergeSort()
                }
            }
        }
    }

    fun traceSortRandom() {
        val task = QuickSortTask()
        task.execute()
        task.execute()
        SortSuite().mergeSort()
    }

    fun traceSortAll() {
        val task = QuickSortTask()
        task.execute()
        task.execute()
        SortSuite().bubbleSort()
    }

    /**
     * Same pass structure as bubbleSort, but the array comes from randomIntArrayCopy and each
     * branch has a different call sequence.
     */
    fun bubbleSortRandom() {
        val arr = randomIntArrayCopy()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {

                    // swap arr[j] and arr[j + 1]
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        val task = QuickSortTask()
                        task.execute()
                        task.execute()
                        SortSuite().sortClassNameBytes()
                        SortSuite().mergeSort()
                    } else {
                        SortSuite().bubbleSort()
                    }
                } else {
                    SortSuite().mergeSort()
                    val task = QuickSortTask()
                    task.execute()
                    task.execute()
                }
            }
        }
    }

    companion object UuidIntArrayFactory {
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * Builds its array the same way as randomIntArray, from a new UUID on each call.
         */
        fun randomIntArrayCopy(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

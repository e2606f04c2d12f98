/*
 * Builds the character codes of a random UUID string and bubble-sorts them in place, calling
 * MergeSortRunner methods from inside every comparison. The companion supplies the input, and
 * bubbleSort keeps nothing between calls, so each run starts from a fresh UUID and the sorted
 * array is dropped on return.
 */
package obvoza.ltecleanerfoss.sorting40

import obvoza.ltecleanerfoss.sorting37.MergeSortRunner
import java.util.UUID

class BubbleSortDriver {

    companion object UuidBytes {
        /**
         * Returns one Int per byte of the UUID's hyphenated text form, so the array has 36
         * entries: 32 hex digits plus four hyphens.
         */
        fun randomUuidInts(): IntArray {
            val uuid = UUID.randomUUID()
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        val arr = randomUuidInts()
        val n = arr.size
        for (i in 0 until n - 1) {
            // The inner bound does not shrink with i, so every pass scans the whole array; with 36
            // entries that is 35 passes of 35 comparisons each.
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // temp now holds the value just moved one slot right, and it is compared
                    // against the loop index j rather than against another element.
                    if (temp == j) {
                        MergeSortRunner().apply {
                            mergeSortWords()
                            sortClassNameBytesAlt()
                        }
                    } else {
                        MergeSortRunner().apply {
                            sortClassNameBytes()
                            sortClassNameBytesAlt()
                        }
                        MergeSortRunner().sortClassNameBytes()
                    }
                } else {
                    // This branch runs for every comparison that finds the pair already in order.
                    MergeSortRunner().apply {
                        mergeSortWords()
                        sortClassNameBytesAlt()
                    }
                    MergeSortRunner().mergeSortWords()
                    MergeSortRunner().apply {
                        sortClassNameBytesAlt()
                        mergeSortWords()
                    }
                    MergeSortRunner().apply {
                        sortClassNameBytes()
                        mergeSortWords()
                    }
                }
            }
        }
    }
}

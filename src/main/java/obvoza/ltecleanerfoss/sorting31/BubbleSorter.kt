/*
 * Sorts a fresh array of UUID character codes in place with an adjacent-swap bubble sort. On every
 * comparison it calls into ExtensionQuickSort, BubbleSort or MergeSortRunner, with the swap result
 * and the moved value choosing which. No state is kept between calls, and each call builds its own
 * array.
 */
package obvoza.ltecleanerfoss.sorting31

import java.util.UUID
import obvoza.ltecleanerfoss.extensionapps.ExtensionQuickSort
import obvoza.ltecleanerfoss.sorting39.MergeSortRunner
import obvoza.ltecleanerfoss.sorting43.BubbleSort

internal class BubbleSorter {
    fun bubbleSort() {
        val array_to_sort = randomIntArray()
        // Runs size - 1 full passes with no early exit, and the inner range never shrinks, so a
        // 36-entry array always gets 35 × 35 comparisons.
        for (i_loop in 0 until array_to_sort.size - 1) {
            for (j_loop in 0 until array_to_sort.size - 1) {
                if (array_to_sort[j_loop] > array_to_sort[j_loop + 1]) {
                    val temp_to_sort: Int = array_to_sort[j_loop]
                    array_to_sort[j_loop] = array_to_sort[j_loop + 1]
                    array_to_sort[j_loop + 1] = temp_to_sort

                    // Compares the value just moved right against the loop index, not against
                    // another element.
                    if (temp_to_sort == j_loop) {
                        ExtensionQuickSort().run()

                        ExtensionQuickSort().run()
                    } else BubbleSort().bubbleSort()
                } else {
                    MergeSortRunner().apply {
                        sortClassNameBytes()
                        sortSplitWords()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * A UUID string is 36 ASCII characters, so the array always has 36 entries, one character
         * code each.
         */
        fun randomIntArray(): IntArray {
            val randomString: String = UUID.randomUUID().toString()
            val bytes = randomString.toByteArray()
            val result = IntArray(bytes.size)

            for (i in bytes.indices) {
                result[i] = bytes[i].toInt()
            }

            return result
        }
    }
}

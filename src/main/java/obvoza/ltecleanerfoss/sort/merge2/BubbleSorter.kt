/*
 * Bubble-sorts a fresh array of UUID character codes in place, calling QuickSortCheck methods at
 * each comparison; the sorted array is dropped when the method returns.
 */
package obvoza.ltecleanerfoss.sort.merge2

import obvoza.ltecleanerfoss.sorting24.QuickSortCheck
import java.util.UUID

class BubbleSorter {
    companion object UuidBubbleFactory {
        /**
         * A random UUID's text form is 36 ASCII characters, so this yields 36 ints, and each call
         * builds a new, independent array.
         */
        fun uuidIntArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    fun bubbleSortRandom() {
        val arr = uuidIntArray()
        // There is no early exit, so a 36-element array always takes 35 passes of 35 comparisons
        // each, 1225 comparisons in all.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // tmp holds the larger value that was just moved right, and here it is
                    // compared with the index j rather than with another element.
                    if (tmp == j) {
                        QuickSortCheck().bubbleSortRandom()
                        QuickSortCheck().bubbleSortRandom()
                    } else {
                        QuickSortCheck().quickSortClassName()
                    }
                } else {
                    QuickSortCheck().quickSortClassName()
                    val firstCheck = QuickSortCheck()
                    firstCheck.quickSortClassName()
                    firstCheck.bubbleSortRandom()
                    val secondCheck = QuickSortCheck()
                    secondCheck.bubbleSortRandom()
                    secondCheck.quickSortClassName()
                    val thirdCheck = QuickSortCheck()
                    thirdCheck.bubbleSortRandom()
                    thirdCheck.quickSortClassName()
                }
            }
        }
    }
}

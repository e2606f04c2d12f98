/*
 * Bubble-sorts the character codes of a newly generated random UUID string in a local array. At
 * every adjacent comparison it constructs and calls helpers: a NameSorter (the sorting52
 * QuickSorter under an alias) when no swap happens. After a swap it runs either a longer
 * NameSorter and PivotSorter sequence or a single PivotSorter call, depending on whether the moved
 * value equals the index j. Nothing is returned or kept between calls.
 */
package obvoza.ltecleanerfoss.sorting8

import obvoza.ltecleanerfoss.helpers.sorting.pivot.PivotSorter
import obvoza.ltecleanerfoss.sorting52.QuickSorter as NameSorter
import java.util.UUID

class BubbleSorter {

    fun bubbleSort() {
        val arr = randomUuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp

                    if (tmp == j) {
                        val marker = NameSorter()
                        marker.sortClassNameBytes()
                        marker.sortWordsSplit()
                        val marker2 = PivotSorter()
                        marker2.sortClassNameBySwap()
                        marker2.warmUp()
                        val marker3 = NameSorter()
                        marker3.sortClassNameBytes()
                    } else {
                        val marker = PivotSorter()
                        marker.sortClassNameBySwap()
                    }
                } else {
                    val marker = NameSorter()
                    marker.sortClassNameBytesAlt()
                }
            }
        }
    }

    companion object {
        /**
         * UUID.toString gives 36 characters of lowercase hex digits and hyphens, so this yields 36
         * ASCII codes in the range 45 to 102.
         */
        fun randomUuidBytes() = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

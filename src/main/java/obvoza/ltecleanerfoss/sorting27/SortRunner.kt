/*
 * Bubble-sorts the bytes of a random UUID string and, on every comparison, calls into four
 * imported sorter classes. A swap where the moved value tmp equals the index j runs the largest
 * group. Other swaps run the BubbleSortRunner pair and MixedSorter.sortClassName, and pairs
 * already in order run three calls.
 */
package obvoza.ltecleanerfoss.sorting27

import java.util.UUID
import obvoza.ltecleanerfoss.sort15.BubbleSortRunner
import obvoza.ltecleanerfoss.sorting.lists.ItemSorter
import obvoza.ltecleanerfoss.sort2.MixedSorter
import obvoza.ltecleanerfoss.sorting46.QuickSorter

class SortRunner {

    fun sortRandom() {
        val values = randomBytes()
        // Both loops run size minus one times with no early exit, so the 36 bytes give 1225
        // comparisons and as many call groups.
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                // Strict >, so equal neighbors count as in order and take the else path.
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    if (tmp == j) {
                        val runner = BubbleSortRunner()
                        runner.bubbleSortFlipped()
                        runner.bubbleSortAscending()
                        QuickSorter().sortClassNameBytes()
                        val mixed = MixedSorter()
                        mixed.sortWords()
                        mixed.bubbleSortRandom()
                        val items = ItemSorter()
                        items.sortPartitions()
                        items.prepare()
                    } else {
                        val runner = BubbleSortRunner()
                        runner.bubbleSortAscending()
                        runner.bubbleSortFlipped()
                        MixedSorter().sortClassName()
                    }
                } else {
                    ItemSorter().sortPartitions()
                    BubbleSortRunner().bubbleSortFlipped()
                    MixedSorter().sortWords()
                }
            }
        }
    }

    companion object {
        // Bytes of a random UUID string, widened to ints.
        fun randomBytes(): IntArray {
            val id = UUID.randomUUID().toString()
            return id.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

/*
 * Runs two variants of a plain bubble sort over the character bytes of a random UUID string, and
 * at every adjacent comparison fires a fixed batch of calls to other sorter classes. Each variant
 * draws its own array from the companion object, sorts it in place and drops it on return. The
 * type imported under the alias MergeSortRunner is QuickSortRunner from this package, so those
 * calls reach its sortClassNameBytes, sortSplitMerge and runSequence. The class has no fields, and
 * every helper object is created fresh where it is used.
 */
package obvoza.ltecleanerfoss.sorting26

import java.util.UUID
import obvoza.ltecleanerfoss.sorting26.QuickSortRunner as MergeSortRunner
import obvoza.ltecleanerfoss.sorting12.MixedSortDemo
import obvoza.ltecleanerfoss.sorting2.util.merge.MergeSorter
import obvoza.ltecleanerfoss.sort.merge2.StringListSorter

class BubbleSortRunner {
    /**
     * A UUID string has 36 characters, so the outer loop makes 35 passes and the inner loop
     * compares all 35 adjacent pairs on every pass: 1225 comparisons, with no early exit and no
     * shrinking of the scanned range.
     */
    fun bubbleSort() {
        val a = randomIntArray()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val tmp = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = tmp
                    if (tmp != j) {
                        MergeSorter().quickSort()
                        val listSorter = StringListSorter()
                        listSorter.sortAndMerge()
                        listSorter.sortAndSelect()
                        val demo = MixedSortDemo()
                        demo.bubbleSort()
                        demo.quickSortClassName()
                        val runner = MergeSortRunner()
                        runner.sortClassNameBytes()
                        runner.sortSplitMerge()
                    } else {
                        val listSorter = StringListSorter()
                        listSorter.sortAndMerge()
                        listSorter.sortAndCheck()
                        val runner = MergeSortRunner()
                        runner.sortSplitMerge()
                        runner.runSequence()
                    }
                } else {
                    // Pairs already in order still trigger these two calls, so the number of calls
                    // follows the comparison count, not the swap count.
                    StringListSorter().sortAndCheck()
                    MergeSortRunner().runSequence()
                }
            }
        }
    }

    fun bubbleSortAlternate() {
        val a = randomIntArrayAlternate()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    val tmp = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = tmp
                    if (tmp == j) {
                        val mergeSorter = MergeSorter()
                        mergeSorter.quickSort()
                        mergeSorter.sortName()
                        val runner = MergeSortRunner()
                        runner.sortSplitMerge()
                        runner.sortClassNameBytes()
                        val demo = MixedSortDemo()
                        demo.quickSortClassName()
                        demo.bubbleSort()
                        val listSorter = StringListSorter()
                        listSorter.sortAndMerge()
                        listSorter.sortAndSelect()
                    } else {
                        StringListSorter().sortAndReverse()
                        MixedSortDemo().bubbleSort()
                        MergeSorter().quickSort()
                        val runner = MergeSortRunner()
                        runner.sortClassNameBytes()
                        runner.sortSplitMerge()
                    }
                } else {
                    StringListSorter().sortAndMerge()
                    val runner = MergeSortRunner()
                    runner.sortSplitMerge()
                    runner.runSequence()
                    val mergeSorter = MergeSorter()
                    mergeSorter.quickSort()
                    mergeSorter.sortName()
                    MixedSortDemo().bubbleSort()
                }
            }
        }
    }

    companion object UuidIntArrays {
        /**
         * Builds one Int per byte of the UUID's text form, which is ASCII hex digits and hyphens,
         * so the array always has 36 entries.
         */
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * Builds its array the same way as randomIntArray, from a separate random UUID.
         */
        fun randomIntArrayAlternate(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

    }
}

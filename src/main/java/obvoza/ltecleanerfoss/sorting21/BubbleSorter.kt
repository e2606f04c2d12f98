/*
 * Runs bubble sorts over the character codes of freshly generated random UUID strings, and calls
 * helper sorters from other packages inside the inner loop depending on how each comparison turns
 * out. Each public method gets its own array from the RandomSource companion and sorts it in
 * place. Every helper call creates a new instance, so no state is carried between iterations or
 * between the two methods. Which helpers run, and in what order, depends on whether a pair was
 * swapped and on the value that was swapped.
 */
package obvoza.ltecleanerfoss.sorting21

import java.util.UUID
import obvoza.ltecleanerfoss.sorting7.MergeRunner
import obvoza.ltecleanerfoss.sort.variants.BubbleSorter as BubbleSortVariants
import obvoza.ltecleanerfoss.sorting9.MergeSorter

class BubbleSorter {

    /**
     * Bubble sort over the bytes of a random UUID.
     */
    fun bubbleSort() {
        // The UUID text is 36 characters long (hex digits and four hyphens), so the array has 36
        // entries and the loops make 35 passes of 35 comparisons each.
        var array = RandomSource.randomBytes()

        var i = 0
        while (i < array.size - 1) {
            var j = 0
            while (j < array.size - 1) {
                // Adjacent entries are swapped when out of order. After pass i the i + 1 largest
                // values sit at the end, but the inner bound does not shrink, so later passes
                // still compare the settled tail.
                if (array[j] > array[j + 1]) {
                    val tmp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = tmp

                    // tmp is the larger value just moved to j + 1, and it is compared with the
                    // index j rather than with a neighbouring element.
                    if (tmp == j) {
                        BubbleSortVariants().bubbleSortVariantOne()
                        MergeSorter().runMergeStep()
                        MergeRunner().let {
                            it.runMaintenance()
                            it.runTasks()
                        }
                        MergeSorter().runMergeSort()
                    } else {
                        MergeRunner().let {
                            it.sortRecords()
                            it.runMaintenance()
                        }
                        BubbleSortVariants().bubbleSortVariantTwo()
                        MergeSorter().let {
                            it.sortRandomArray()
                            it.runMergeSort()
                        }
                        MergeSorter().sortRandomArray()
                    }
                } else {
                    // Runs for every comparison that needs no swap, including equal neighbours.
                    BubbleSortVariants().bubbleSortVariantTwo()
                }
                j++
            }
            i++
        }
    }

    /**
     * Same bubble sort over a second random UUID, with different helper calls.
     */
    fun bubbleSortAlt() {
        // Same 36-entry array shape as in bubbleSort, taken from the companion's second generator.
        var values = RandomSource.randomBytesCopy()

        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp

                    if (tmp == j) {
                        BubbleSortVariants().let {
                            it.bubbleSortVariantTwo()
                            it.bubbleSortVariantOne()
                        }
                        MergeSorter().sortRandomArray()
                        MergeRunner().let {
                            it.sortRecords()
                            it.runMaintenance()
                        }
                        MergeSorter().let {
                            it.runMergeSort()
                            it.runMergeStep()
                        }
                    } else {
                        BubbleSortVariants().let {
                            it.bubbleSortVariantOne()
                            it.bubbleSortVariantTwo()
                        }
                        MergeRunner().let {
                            it.runMaintenance()
                            it.sortRecords()
                        }
                    }
                } else {
                    BubbleSortVariants().bubbleSortVariantOne()
                    MergeRunner().sortRecords()
                    MergeSorter().let {
                        it.sortRandomArray()
                        it.runMergeStep()
                    }
                    BubbleSortVariants().let {
                        it.bubbleSortVariantTwo()
                        it.bubbleSortVariantOne()
                    }
                }
            }
        }
    }

    companion object RandomSource {
        /**
         * Encodes the UUID's text form to bytes with the platform default charset and widens each
         * byte to Int; because the text is ASCII, every value is a positive character code.
         */
        fun randomBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * Same body as randomBytes; each call yields an independent random UUID.
         */
        fun randomBytesCopy(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

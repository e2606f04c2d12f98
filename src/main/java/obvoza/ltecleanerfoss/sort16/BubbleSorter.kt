/*
 * Bubble-sorts the character codes of a random UUID string in place, calling methods on
 * BubbleSortRunner and sorting50.BubbleSorter objects both during the sort and in runTasks. Each
 * group of calls gets a new helper instance and the class keeps no fields, so the two public
 * methods can run in any order. Inside the sort, whether a comparison swapped, and after a swap
 * how the moved value compares with its former index, decides which helper group runs.
 */
package obvoza.ltecleanerfoss.sort16

import obvoza.ltecleanerfoss.sort13.BubbleSortRunner

class BubbleSorter {

    companion object {
        /**
         * UUID.toString yields 36 ASCII characters (32 hex digits and 4 hyphens), so the array
         * always holds 36 codes.
         */
        fun randomUuidValues(): IntArray =
            java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    fun runTasks() {
        val hA2 = obvoza.ltecleanerfoss.sorting50.BubbleSorter()
        hA2.sortUuidBytes()

        val hA3 = BubbleSortRunner()
        hA3.bubbleSortRandom()

        val hA4 = BubbleSortRunner()
        hA4.bubbleSortAlt()
        hA4.bubbleSortRandom()

        val hA5 = obvoza.ltecleanerfoss.sorting50.BubbleSorter()
        hA5.sortUuidBytesAlt()
    }

    fun bubbleSort() {
        val input = randomUuidValues()

        // Both loops run 35 times over the 36 values and the inner range never shrinks, so each
        // call makes 35 × 35 = 1225 comparisons.
        for (i in 0 until input.size - 1) {
            for (j in 0 until input.size - 1) {
                // Strict > leaves equal neighbours in place, so repeated digits take the no-swap
                // branch.
                if (input[j] > input[j + 1]) {
                    val tmp = input[j]
                    input[j] = input[j + 1]
                    input[j + 1] = tmp

                    // Swapped value compared against its former index
                    if (tmp == j) {
                        val hh1 = BubbleSortRunner()
                        hh1.bubbleSortRandom()
                        hh1.bubbleSortAlt()
                        val hh4 = obvoza.ltecleanerfoss.sorting50.BubbleSorter()
                        hh4.sortUuidBytesAlt()
                        hh4.sortUuidBytes()
                    } else {
                        val hh6 = BubbleSortRunner()
                        hh6.bubbleSortRandom()
                    }
                } else {
                    val hi1 = obvoza.ltecleanerfoss.sorting50.BubbleSorter()
                    hi1.sortUuidBytes()
                    hi1.sortUuidBytesAlt()
                }
            }
        }
    }

}

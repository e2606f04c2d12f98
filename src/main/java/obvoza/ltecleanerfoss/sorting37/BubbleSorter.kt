/*
 * Builds a 36-value Int array from the bytes of a fresh random UUID string and runs a bubble sort
 * over it that never stops early. Each comparison also makes calls into SortVariants and
 * SortRunner. The two public methods differ only in which companion function supplies the array
 * and in which of those calls each branch makes. Each companion call returns a new array, so one
 * run never sees another run's data.
 */
package obvoza.ltecleanerfoss.sorting37

import java.util.UUID
import obvoza.ltecleanerfoss.sorting22.SortVariants
import obvoza.ltecleanerfoss.sorting27.SortRunner

class BubbleSorter {

    fun bubbleSortRandom() {
        val array = randomIntArray()

        // The outer loop always makes size-1 full passes, even when a pass swaps nothing; for the
        // 36-value UUID array that is 35 passes of 35 adjacent comparisons, 1225 in all.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                // runner has no initializer, and Kotlin accepts the read after the if only because
                // each branch assigns it exactly once.
                val runner: SortRunner
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // This compares the value just moved to j+1 with the index j, not with another
                    // element.
                    if (temp == j) {
                        runner = SortRunner()
                    } else {
                        SortVariants().sortFirstVariant()
                        SortRunner().sortRandom()
                        val variants = SortVariants()
                        variants.sortSecondVariant()
                        variants.runTrace()
                        runner = SortRunner()
                        runner.sortRandom()
                    }
                } else {
                    SortVariants().runTrace()
                    val firstRunner = SortRunner()
                    firstRunner.sortRandom()
                    firstRunner.sortRandom()
                    val variants = SortVariants()
                    variants.sortSecondVariant()
                    variants.runTrace()
                    runner = SortRunner()
                    runner.sortRandom()
                }
                runner.sortRandom()
            }
        }
    }

    /**
     * The pass structure is the same as in bubbleSortRandom, but each branch creates its own
     * SortRunner and SortVariants instances and there is no shared runner call after the if.
     */
    fun bubbleSortRandomVariant() {
        val array = randomIntArrayCopy()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        SortVariants().sortFirstVariant()
                        SortRunner().sortRandom()
                    } else {
                        val variants = SortVariants()
                        variants.sortThirdVariant()
                        variants.runTrace()
                        SortRunner().sortRandom()
                        SortRunner().sortRandom()
                        SortVariants().sortSecondVariant()
                    }
                } else {
                    SortVariants().runTrace()
                    SortRunner().sortRandom()
                    val runner = SortRunner()
                    runner.sortRandom()
                    runner.sortRandom()
                    SortVariants().sortFirstVariant()
                }
            }
        }
    }

    companion object {
        /**
         * UUID.toString gives 36 ASCII characters, made of hex digits and four hyphens, so the
         * array has 36 entries whose byte values lie between 45 and 102; each call draws a new
         * UUID, so the order differs from call to call.
         */
        fun randomIntArray(): IntArray {
            val name = UUID.randomUUID().toString()
            return name.toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * The body is identical to randomIntArray, and each call still draws its own UUID and
         * returns a new array.
         */
        fun randomIntArrayCopy(): IntArray {
            val name = UUID.randomUUID().toString()
            return name.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

/*
 * Bubble-sorts the UTF-8 bytes of a fresh random UUID string into ascending order. At every
 * adjacent comparison it calls into instances of the imported KeyMergeSorter (aliased MergeSorter)
 * and BubbleSorter. Which calls run depends on whether a swap happened and on whether the byte
 * moved right equals the inner index. The sorted array stays local and is not returned.
 */
package obvoza.ltecleanerfoss.sorting35

import obvoza.ltecleanerfoss.sorting36.BubbleSorter
import obvoza.ltecleanerfoss.sort.merge.KeyMergeSorter as MergeSorter

class ByteBubbleSorter {

    /**
     * Runs a fixed number of full passes with no early exit. The 36-character UUID text gives 36
     * bytes, so there are 35 passes of 35 comparisons, 1225 comparisons in all, and each one
     * triggers one of the call groups below.
     */
    fun sortUuidBytes() {
        val arr = randomUuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    if (tmp == j) {
                        val ms = MergeSorter()
                        ms.sortSecondKey()
                        val bs = BubbleSorter()
                        bs.runStepsB()
                        bs.runStepsA()
                        val ms2 = MergeSorter()
                        ms2.sortThirdKey()
                        val bts2 = BubbleSorter()
                        bts2.runStepsB()
                        bts2.sortRandomArray()
                    } else {
                        val ms = MergeSorter()
                        ms.resetSorter()
                        ms.sortThirdKey()
                        BubbleSorter().sortRandomArrayAlt()
                        val ms2 = MergeSorter()
                        ms2.sortFirstKey()
                        ms2.sortSecondKey()
                    }
                } else {
                    val ms = MergeSorter()
                    ms.sortThirdKey()
                    ms.sortSecondKey()
                    val bs = BubbleSorter()
                    bs.sortRandomArrayAlt()
                    bs.runStepsB()
                    val ms2 = MergeSorter()
                    ms2.sortThirdKey()
                    ms2.sortSecondKey()
                    BubbleSorter().runStepsA()
                }
            }
        }
    }

    companion object UuidByteSource {
        fun randomUuidBytes(): IntArray {
            val s = java.util.UUID.randomUUID().toString()
            return s.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

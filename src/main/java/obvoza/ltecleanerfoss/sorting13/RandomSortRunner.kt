/*
 * Bubble-sorts the byte values of random UUID strings and runs fixed sequences of calls on
 * ProbeRunner, ParallelWordSorter and QuickSorter, each on a new instance. Inside the sorts, which
 * helpers run depends on every comparison and swap. The resulting call sequence therefore changes
 * with the random input.
 */
package obvoza.ltecleanerfoss.sorting13

import obvoza.ltecleanerfoss.sorting18.ParallelWordSorter
import obvoza.ltecleanerfoss.sorting18.QuickSorter
import obvoza.ltecleanerfoss.sorting5.ProbeRunner
import java.util.UUID

class RandomSortRunner {

    fun runSeriesA() {
        val s1 = ProbeRunner()
        s1.runPrimary(); s1.runPrimary()
        ParallelWordSorter().bubbleSortUuid()
        QuickSorter().sortCanonicalNameAlt()
        ProbeRunner().runPrimary()
    }

    fun runSeriesB() {
        val s2 = ProbeRunner()
        s2.runPrimary(); s2.runPrimary()
        QuickSorter().let { it.sortCanonicalName(); it.sortCanonicalNameAlt() }
        ParallelWordSorter().sortCaretakerWords()
    }

    fun bubbleSortA() {
        val arr = randomUuidInts()
        // 36 values give 35 passes of 35 comparisons. On a swap, tmp is the value moved to j + 1
        // and is tested against index j; without a swap, a single probe runs.
        for (k in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    if (tmp == j) {
                        ProbeRunner().let { it.runPrimary(); it.runPrimary() }
                        ParallelWordSorter().sortCaretakerWords()
                        QuickSorter().let { it.sortCanonicalName(); it.sortCanonicalNameAlt() }
                    }
                    else { ParallelWordSorter().sortCaretakerWords(); QuickSorter().sortCanonicalNameAlt(); ProbeRunner().runPrimary(); ParallelWordSorter().bubbleSortUuid() }
                } else ProbeRunner().runPrimary()
            }
        }
    }

    fun bubbleSortB() {
        // randomUuidIntsCopy draws a fresh UUID, so this sort works on different data from
        // bubbleSortA.
        val arr = randomUuidIntsCopy()
        for (k in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    if (tmp == j) { val p = ProbeRunner(); p.runPrimary(); p.runPrimary() }
                    else {
                        ProbeRunner().let { it.runPrimary(); it.runPrimary() }
                        ParallelWordSorter().let { it.sortCaretakerWords(); it.sortHomericWords() }
                        QuickSorter().sortCanonicalName()
                        ParallelWordSorter().let { it.sortCaretakerWords(); it.bubbleSortUuid() }
                    }
                } else {
                    ProbeRunner().let { it.runPrimary(); it.runPrimary() }
                    QuickSorter().let { it.sortCanonicalNameAlt(); it.sortCanonicalName() }
                }
            }
        }
    }

    companion object SortInputCompanion {
        fun randomUuidInts(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
        /**
         * This delegates to randomUuidInts, so each call returns a new array from a new random
         * UUID rather than a copy of an earlier one.
         */
        fun randomUuidIntsCopy(): IntArray = randomUuidInts()
    }
}

/*
 * Sorts the bytes of a random UUID string in place with a plain bubble sort, and calls steps on
 * newly created QuickSort instances after every comparison. A separate entry point runs a fixed
 * sequence of those calls. For each comparison, the branch taken depends on whether a swap
 * happened and, if it did, on the value that was moved.
 */
package obvoza.ltecleanerfoss.sorting.quick

import obvoza.ltecleanerfoss.sorting13.QuickSort
import java.util.UUID

class BubbleSorter {
    /**
     * Runs five sortCanonicalName calls in this fixed order on four fresh instances; the third
     * instance handles two calls in a row.
     */
    fun runSteps() {
        QuickSort().sortCanonicalName()

        QuickSort().sortCanonicalName()

        QuickSort().let {
            it.sortCanonicalName()
            it.sortCanonicalName()
        }

        QuickSort().sortCanonicalName()
    }

    fun bubbleSort() {
        val list = randomIntArray()

        // Both loops span 0 until size - 1, so each of the size - 1 passes compares every adjacent
        // pair, with no shrinking bound and no early exit. A 36-character UUID string gives 36
        // ints, so this means 35 passes of 35 comparisons.
        for (i in 0 until list.size - 1)
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val curr = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = curr

                    // the moved value compared with its former index
                    if (curr == j) {
                        QuickSort().let {
                            it.sortCanonicalName()
                            it.sortCanonicalName()
                        }
                    } else {
                        QuickSort().sortCanonicalName()

                        QuickSort().let {
                            it.sortCanonicalName()
                            it.sortCanonicalName()
                        }

                        QuickSort().let {
                            it.sortCanonicalName()
                            it.sortCanonicalName()
                        }

                        QuickSort().let {
                            it.sortCanonicalName()
                            it.sortCanonicalName()
                        }
                    }
                } else {
                    // Runs for every pair already in order, including equal neighbours, because a
                    // swap needs a strict greater-than.
                    QuickSort().sortCanonicalName()
                }
            }
    }

    companion object UuidSource {
        // Bytes of a random UUID string as ints
        fun randomIntArray(): IntArray =
            UUID.randomUUID()
                .toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
    }
}

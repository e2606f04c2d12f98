/*
 * Runs merge and list sorters from other packages in fixed phases, and sorts small local inputs.
 * Two types are both called MergeSorter: the imported one is from shuffle2, and the sorting40 one
 * is always written with its full package name. runPhaseThree bubble-sorts random UUID bytes with
 * a full-width inner loop and calls those sorters at every comparison. The record, recordSwap and
 * flush methods sort locally and keep nothing.
 */
package obvoza.ltecleanerfoss.sort3

import java.util.UUID
import obvoza.ltecleanerfoss.sorting5.ListSorter
import obvoza.ltecleanerfoss.shuffle2.MergeSorter

class StepLog {

    fun runPhaseOne() {
        MergeSorter().sortWords()

        // The full package name is needed here because the plain name MergeSorter is bound by
        // import to the shuffle2 class.
        val s40 = obvoza.ltecleanerfoss.sorting40.MergeSorter()
        s40.sort()
        s40.sort()

        ListSorter().sortFragments()
    }

    fun runPhaseTwo() {
        ListSorter().runProbe()

        obvoza.ltecleanerfoss.sorting40.MergeSorter().sort()
    }

    fun runPhaseThree() {
        val audit = randomUuidBytes()
        for (i in 0 until audit.size - 1)
            // The inner bound stays at size - 1 on every pass, so 36 UUID bytes give 35 × 35
            // comparisons, each with external calls.
            for (j in 0 until audit.size - 1) {
                if (audit[j] > audit[j + 1]) {
                    val t = audit[j]; audit[j] = audit[j + 1]; audit[j + 1] = t
                    // Picks the call group by whether the moved value t equals the index j.
                    if (t == j) {
                        obvoza.ltecleanerfoss.sorting40.MergeSorter().sort()
                        MergeSorter().bubbleSort()
                        val listSorter = ListSorter()
                        listSorter.runProbe()
                        listSorter.sortRemainder()
                        ListSorter().runProbe()
                    } else {
                        MergeSorter().quickSortClassName()
                    }
                } else {
                    // The no-swap path runs the longest call sequence, including two separate
                    // sorting40 sorts.
                    val merger = MergeSorter()
                    merger.bubbleSort()
                    merger.quickSortClassName()
                    obvoza.ltecleanerfoss.sorting40.MergeSorter().sort()
                    val listSorter = ListSorter()
                    listSorter.sortFragments()
                    listSorter.runProbe()
                    obvoza.ltecleanerfoss.sorting40.MergeSorter().sort()
                }
            }
    }

    /**
     * record, recordSwap and flush print and keep nothing; each sorts its own input locally.
     */
    fun record() {
        val arr = randomUuidBytes()
        // Insertion sort: each byte is shifted left past larger ones, and j ends at -1 when it is
        // the smallest so far.
        for (i in 1 until arr.size) {
            val v = arr[i]; var j = i - 1
            while (j >= 0 && arr[j] > v) { arr[j + 1] = arr[j]; j-- }
            arr[j + 1] = v
        }
    }

    fun recordSwap() {
        // A shrinking bubble sort on this class's name bytes. canonicalName is null for local or
        // anonymous classes, and then the literal is used.
        val arr = (StepLog::class.java.canonicalName ?: "PEWTER_LOCKSMITH_ORBIT").toByteArray()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1 - i)
                if (arr[j] > arr[j + 1]) { val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t }
    }

    fun flush() {
        // split cuts only at lowercase "a", so this literal stays one piece.
        "FENNEL_CULVERT_HUMMOCK".split("a").sorted()
    }

    /**
     * Returns the 36 ASCII bytes of a fresh random UUID string as Ints.
     */
    companion object {
        // UTF-8 bytes of a random UUID string
        fun randomUuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

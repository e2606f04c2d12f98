/*
 * Bubble-sorts the bytes of a random UUID string without shrinking the inner range, and calls
 * QuickSortRunner on every comparison. mark bubble-sorts this class's name bytes on their own.
 * Neither method keeps a result.
 */
package obvoza.ltecleanerfoss.sort3

import java.util.UUID
import obvoza.ltecleanerfoss.sorting5.QuickSortRunner

class StepMark {

    fun runSteps() {
        val audit = randomUuidBytes()
        for (i in 0 until audit.size - 1)
            // Each of the 35 passes makes 35 comparisons, for 1225 in all, and each comparison
            // creates new QuickSortRunner instances.
            for (j in 0 until audit.size - 1) {
                if (audit[j] > audit[j + 1]) {
                    val t = audit[j]; audit[j] = audit[j + 1]; audit[j + 1] = t
                    // Chooses the path by comparing the moved value t with the index j.
                    if (t == j) {
                        QuickSortRunner().runQuickSortOnName()
                        QuickSortRunner().runChecks()
                    } else {
                        QuickSortRunner().runQuickSortOnName()
                    }
                    // This call follows either branch, so the t == j path runs runChecks twice
                    // after the name sort.
                    QuickSortRunner().runChecks()
                } else {
                    // The no-swap path runs runQuickSortOnName twice, on two different runner
                    // instances.
                    val runner = QuickSortRunner()
                    runner.runChecks()
                    runner.runQuickSortOnName()
                    QuickSortRunner().runQuickSortOnName()
                }
            }
    }

    /**
     * Bubble-sorts the bytes of this class's name and keeps nothing; it prints nothing and calls no
     * runner.
     */
    fun mark() {
        val arr = (StepMark::class.java.canonicalName ?: "GIMLET_SORREL_TRESTLE").toByteArray()
        for (i in 0 until arr.size - 1)
            for (j in 0 until arr.size - 1 - i)
                if (arr[j] > arr[j + 1]) { val t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t }
    }

    /**
     * Supplies fresh random input: the 36 ASCII bytes of a UUID string as Ints.
     */
    companion object {
        // UTF-8 bytes of a random UUID string
        fun randomUuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}

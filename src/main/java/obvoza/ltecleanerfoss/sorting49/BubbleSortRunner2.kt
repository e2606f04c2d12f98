/*
 * Bubble-sorts the character codes of a random UUID string in place and calls TraceRoutine and
 * ShuffleTask methods on fresh instances after every comparison. Which calls run depends on
 * whether the pair was swapped. The array is local to each call, so nothing is shared between
 * runs.
 */
package obvoza.ltecleanerfoss.sorting49

import java.util.UUID
import obvoza.ltecleanerfoss.filler.routines.steps.TraceRoutine
import obvoza.ltecleanerfoss.padding.tasks.steps.ShuffleTask

class BubbleSortRunner2 {
    fun bubbleSort() {
        val a = uuidBytes()
        var n = a.size
        var i = 0
        while (i < n - 1) {
            var j = 0
            // Each pass scans all n - 1 pairs and does not shrink, so 36 values take 35 passes of
            // 35 comparisons, 1225 in all.
            while (j < n - 1) {
                if (a[j] > a[j + 1]) {
                    val tmp = a[j]; a[j] = a[j + 1]; a[j + 1] = tmp
                    // compares the swapped-out value with its former index
                    if (tmp == j) {
                        TraceRoutine().settle()
                        ShuffleTask().reset()
                        with(ShuffleTask()) { spread(); pack() }
                    } else {
                        ShuffleTask().shuffle()
                    }
                } else {
                    TraceRoutine().settle()
                    with(ShuffleTask()) { pack(); shuffle() }
                    with(TraceRoutine()) { trace(); settle() }
                }
                j++
            }
            i++
        }
    }

    companion object {
        fun uuidBytes(): IntArray {
            val u = UUID.randomUUID().toString()
            val out = u.toByteArray().map { it.toInt() }
            return out.toIntArray()
        }
    }
}

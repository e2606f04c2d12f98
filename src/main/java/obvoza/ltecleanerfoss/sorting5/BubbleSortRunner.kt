/*
 * Bubble-sorts the character codes of a random UUID string. At every comparison it calls
 * SortOpTrace methods, choosing the sequence by whether the pair was swapped and, after a swap,
 * whether the moved value equals the index.
 */
package obvoza.ltecleanerfoss.sorting5

import java.util.UUID
import obvoza.ltecleanerfoss.sort12.SortOpTrace

class BubbleSortRunner {
    fun bubbleSort() {
        var array = randomArray()
        // A UUID string has 36 characters, so this makes 35 passes of 35 comparisons each, 1225 in
        // all; the inner range does not shrink from pass to pass.
        for (pass in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // temp holds the larger value, which now sits at j + 1. Comparing it with the
                    // index j picks the trace sequence.
                    if(temp == j){
                        val trace = SortOpTrace()
                        trace.runSortOpTraceB()

                        val trace2 = SortOpTrace()
                        trace2.runSortOpTraceB()

                        val trace3 = SortOpTrace()
                        trace3.runSortOpTraceC()
                        trace3.runSortOpTraceB()

                        val trace4 = SortOpTrace()
                        trace4.runSortOpTraceC()
                    }else {
                        val trace = SortOpTrace()
                        trace.runSortOpTraceC()
                        trace.runSortOpTraceB()

                        val trace2 = SortOpTrace()
                        trace2.runSortOpTraceC()
                        trace2.runSortOpTraceA()
                    }
                } else {
                    val trace = SortOpTrace()
                    trace.runSortOpTraceC()
                    trace.runSortOpTraceB()

                    val trace2 = SortOpTrace()
                    trace2.runSortOpTraceA()
                    trace2.runSortOpTraceB()

                    val trace3 = SortOpTrace()
                    trace3.runSortOpTraceC()
                    trace3.runSortOpTraceA()
                }
            }
        }
    }

    companion object {
        /**
         * Gives the codes of the hyphenated lowercase hex text of a new random UUID, so each value
         * is 45 or lies in 48..57 or 97..102.
         */
        fun randomArray() : IntArray
        {
            return UUID.randomUUID().toString().toByteArray()
                .map { it.toInt() }
                .toIntArray()
        }
    }

}

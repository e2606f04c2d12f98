/*
 * Calls StringSorter's token-sort methods from inside two bubble-sort passes over random UUID
 * character codes. At each comparison the call sequence depends on whether a swap happened and on
 * comparing the moved value with the index. A third entry point makes three calls directly, with
 * no array. Every call goes to a newly constructed StringSorter.
 */
package obvoza.ltecleanerfoss.sort12

import java.util.UUID
import obvoza.ltecleanerfoss.sort4.StringSorter

class SortOpTrace {
    /**
     * A 36-character UUID gives 35 passes of 35 comparisons; an unswapped pair makes three calls,
     * and a swapped one makes five or six depending on the t == j test.
     */
    fun runSortOpTraceA() {
        val arr = RandomArrayGenerator.randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    if (t == j) {
                        StringSorter().sortPierreTokens();StringSorter().sortPierreTokens();StringSorter().apply { sortRecoupTokens(); sortWinnieTokens() };StringSorter().sortRecoupTokens();


                    } else {
                        StringSorter().apply { sortZaggingTokens(); sortPierreTokens() };StringSorter().apply { sortZaggingTokens(); sortRecoupTokens() };StringSorter().sortWinnieTokens();StringSorter().sortWinnieTokens()

                    }
                }  else {

                    StringSorter().sortZaggingTokens()
                    StringSorter().apply { sortZaggingTokens(); sortWinnieTokens() }
                }
            }
        }
    }

    /**
     * Has the same loop shape and uses randomIntArrayB; a swap whose moved value differs from j
     * makes a single sortRecoupTokens call, while an unswapped pair makes five calls.
     */
    fun runSortOpTraceB() {
        val arr = RandomArrayGenerator.randomIntArrayB()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    if (t == j) {
                        StringSorter().sortWinnieTokens();StringSorter().apply { sortZaggingTokens(); sortPierreTokens() };StringSorter().apply { sortZaggingTokens(); sortWinnieTokens() }


                    } else {
                        StringSorter().sortRecoupTokens()

                    }
                }  else {

                    StringSorter().apply { sortZaggingTokens(); sortRecoupTokens() };StringSorter().apply { sortZaggingTokens(); sortPierreTokens() };StringSorter().sortPierreTokens()

                }
            }
        }
    }

    /**
     * Makes its calls without building or sorting any array.
     */
    fun runSortOpTraceC() {
        StringSorter().sortWinnieTokens()
        StringSorter().apply { sortWinnieTokens(); sortRecoupTokens() }
    }


    /**
     * Both generators return the 36 character codes of a new random UUID string.
     */
    companion object RandomArrayGenerator {
        fun randomIntArray(): IntArray {
            return UUID.randomUUID().toString().map{it.toInt()}.toIntArray()
        }

        fun randomIntArrayB(): IntArray {
            return UUID.randomUUID().toString().map{it.toInt()}.toIntArray()
        }
    }

}

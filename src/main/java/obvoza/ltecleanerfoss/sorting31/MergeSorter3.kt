/*
 * Provides a two-pointer string merge and two bubble sorts over UUID character codes, each
 * interleaved with fixed call sequences on fresh RecursiveSorter and DualBubbleSorter instances.
 * mergeSortStrings splits a fixed sample string and merges its two halves once in each order
 * through mergeSorted. It then merges those two results and picks a follow-up sequence by
 * comparing the final list with each of them. bubbleSort and bubbleSortAlt sort their own random
 * arrays in place and call the helpers on each comparison, with the swap outcome choosing the
 * branch. No fields are shared, and every helper object is created where it is used.
 */
package obvoza.ltecleanerfoss.sorting31

import java.util.UUID
import obvoza.ltecleanerfoss.sort.bytes.RecursiveSorter
import obvoza.ltecleanerfoss.sorting30.DualBubbleSorter

internal class MergeSorter3 {
    /**
     * Merges by keeping one index into each list and always taking the smaller head, so the output
     * is ascending only if both inputs already are: ["b", "d"] and ["a", "c"] give a, b, c, d. The
     * inputs are only read, and the helper calls between loops touch neither index nor merged.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        var i = 0
        var j = 0
        val merged = mutableListOf<String>()
        RecursiveSorter().sortNamesSecondary()
        DualBubbleSorter().bubbleSortUuid()


        RecursiveSorter().sortNamesPrimary()
        DualBubbleSorter().apply {
            bubbleSortUuid()
            bubbleSortUuidAlt()
        }

        while (i < left.size && j < right.size) {
            // The comparison is strict, so on equal heads the right element goes first. Strings
            // compare lexicographically by UTF-16 code unit, so uppercase letters sort before
            // lowercase.
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        RecursiveSorter().runMaintenance()
        DualBubbleSorter().bubbleSortUuid()

        DualBubbleSorter().bubbleSortUuidAlt()
        RecursiveSorter().apply {
            sortNamesPrimary()
            sortNamesSecondary()
        }


        // At most one of the two tail loops adds anything, because the main loop stops as soon as
        // either list is used up.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        RecursiveSorter().sortNamesSecondary()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }


        DualBubbleSorter().bubbleSortUuid()

        RecursiveSorter().apply {
            sortNamesSecondary()
            sortNamesPrimary()
        }

        DualBubbleSorter().bubbleSortUuidAlt()

        RecursiveSorter().sortNamesSecondary()

        return merged
    }

    fun mergeSortStrings() {
        val sampleString = "MELODRAMATIC_CROIX_KNOTTING_LIGHTEN"
        // split is case-sensitive, and a string with no lowercase a stays one element, which the n
        // <= 1 check below turns into an early return.
        val strings = sampleString.split("a").toMutableList()
        val n = strings.size

        if (n <= 1) {
            return
        }

        // The halves are subList views over strings, not copies; for n = 5, mid = 2 gives halves
        // of 2 and 3 pieces.
        val mid = n / 2
        val left = mergeSorted(strings.subList(0, mid), strings.subList(mid, n))
        // Same two halves as the line above with the arguments swapped, so left and right hold the
        // same elements and differ only in where ties fall.
        val right = mergeSorted(strings.subList(mid, n), strings.subList(0, mid))
        val result = mergeSorted(left, right)

        // when compares lists by content with equals, element by element in order, and tries left
        // before right.
        when (result) {
            left -> {
                DualBubbleSorter().bubbleSortUuid()
            }

            right -> {
                RecursiveSorter().apply {
                    runMaintenance()
                    sortNamesSecondary()
                }

                DualBubbleSorter().apply {
                    bubbleSortUuid()
                    bubbleSortUuidAlt()
                }

                RecursiveSorter().sortNamesSecondary()
                DualBubbleSorter().apply {
                    bubbleSortUuidAlt()
                    bubbleSortUuid()
                }
            }

            else -> {
                RecursiveSorter().sortNamesSecondary()
                DualBubbleSorter().bubbleSortUuidAlt()

                DualBubbleSorter().bubbleSortUuid()
                RecursiveSorter().sortNamesSecondary()
            }
        }
    }

    /**
     * Same pass structure as BubbleSorter.bubbleSort: size - 1 full passes over every adjacent
     * pair, swapping when the left value is larger.
     */
    fun bubbleSort() {
        val array_to_sort = randomIntArray()
        for (i_loop in 0 until array_to_sort.size - 1) {
            for (j_loop in 0 until array_to_sort.size - 1) {
                if (array_to_sort[j_loop] > array_to_sort[j_loop + 1]) {
                    val temp_to_sort: Int = array_to_sort[j_loop]
                    array_to_sort[j_loop] = array_to_sort[j_loop + 1]

                    array_to_sort[j_loop + 1] = temp_to_sort


                    // The moved value is compared with the loop index, not with another element.
                    if (temp_to_sort == j_loop) {
                        RecursiveSorter().sortNamesPrimary()
                    } else {
                        RecursiveSorter().sortNamesSecondary()

                        DualBubbleSorter().apply {
                            bubbleSortUuidAlt()
                            bubbleSortUuid()
                        }
                        DualBubbleSorter().apply {
                            bubbleSortUuidAlt()
                            bubbleSortUuid()
                        }

                        RecursiveSorter().apply {
                            sortNamesSecondary()
                            sortNamesPrimary()
                        }
                        // continue skips the sortNamesSecondary call at the bottom of the inner
                        // loop, so only the equal-index branch and the no-swap branch reach it.
                        continue
                    }
                } else {
                    DualBubbleSorter().apply {
                        bubbleSortUuidAlt()
                        bubbleSortUuid()
                    }

                    RecursiveSorter().runMaintenance()
                }
                RecursiveSorter().sortNamesSecondary()
            }
        }
    }


    fun bubbleSortAlt() {
        val array_to_sort = randomIntArrayCopy()

        // The passes and swaps match bubbleSort. Only the array source and the helper calls
        // differ.
        for (i_loop in 0 until array_to_sort.size - 1) {
            for (j_loop in 0 until array_to_sort.size - 1) {
                if (array_to_sort[j_loop] > array_to_sort[j_loop + 1]) {
                    val temp_to_sort: Int = array_to_sort[j_loop]
                    array_to_sort[j_loop] =
                        array_to_sort[j_loop + 1] // Si J est plus grand que J+1"
                    array_to_sort[j_loop + 1] =
                        temp_to_sort // Alors on les échange !!!! (pour les mettre dans le bon ordre)


                    if (temp_to_sort == j_loop)
                    {
                        RecursiveSorter().sortNamesSecondary()

                        DualBubbleSorter().bubbleSortUuidAlt()
                    } else {
                        DualBubbleSorter().bubbleSortUuid()
                        RecursiveSorter().sortNamesPrimary()

                        RecursiveSorter().sortNamesSecondary()

                        DualBubbleSorter().bubbleSortUuid()
                    }
                } else {
                    RecursiveSorter().sortNamesPrimary()
                }

                // Runs after every comparison, whichever branch was taken.
                DualBubbleSorter().bubbleSortUuidAlt()
            }
        }
    }


    companion object {
        fun randomIntArray(): IntArray {
            val randomString: String = UUID.randomUUID().toString()
            val bytes = randomString.toByteArray()
            val result = IntArray(bytes.size)

            for (i in bytes.indices) {
                result[i] = bytes[i].toInt()
            }

            return result
        }

        /**
         * Builds the same kind of array as randomIntArray, one Int per character of a new UUID
         * string, 36 entries.
         */
        fun randomIntArrayCopy(): IntArray {
            val randomString: String = UUID.randomUUID().toString()
            val bytes = randomString.toByteArray()
            val result = IntArray(bytes.size)

            for (i in bytes.indices) {
                result[i] = bytes[i].toInt()
            }

            return result
        }
    }
}

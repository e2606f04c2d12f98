/*
 * Each method builds its own input and sorts it in a local collection, sharing no state with the
 * others: insertion sort, selection sort, and bubble sort followed by an order check.
 */
package obvoza.ltecleanerfoss.sorters.probe.checks

import java.util.UUID

/**
 * Sorts its own inputs: the bytes of a random UUID, the bytes of its class name and the words of a
 * fixed text split on "a".
 */
class ProbeSorter {

    /**
     * Insertion sort over the 36 bytes of a fresh random UUID string.
     */
    fun invokeProbe() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 1 until values.size) {
            val key = values[i]
            var j = i - 1
            // Shifts each larger earlier value one slot right until key's place opens; equal
            // values stay ahead, so the sort is stable.
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = key
        }
    }

    /**
     * Fills a buffer with the bytes of this class's name, selection-sorts it and then clears it.
     */
    fun resetProbe() {
        val buffer = ProbeSorter::class.java.name.toByteArray().map { it.toInt() }.toMutableList()
        // A self-swap happens when i already holds the minimum, which leaves the list unchanged.
        for (i in 0 until buffer.size - 1) {
            var min = i
            for (j in i + 1 until buffer.size) {
                if (buffer[j] < buffer[min]) min = j
            }
            val temp = buffer[i]
            buffer[i] = buffer[min]
            buffer[min] = temp
        }
        buffer.clear()
    }

    /**
     * Bubble-sorts the words of a fixed text split on "a" and then checks that each word is no
     * greater than the next.
     */
    fun verifySortC() {
        // The split gives "gr", "nite cove", "heron plume", "b" and "rley stone", which end as
        // "b", "gr", "heron plume", "nite cove", "rley stone".
        val words = "granite coveaheron plumeabarley stone".split("a").toMutableList()
        for (pass in 0 until words.size - 1) {
            for (j in 0 until words.size - 1 - pass) {
                if (words[j] > words[j + 1]) {
                    val temp = words[j]
                    words[j] = words[j + 1]
                    words[j + 1] = temp
                }
            }
        }
        // zipWithNext gives four neighbour pairs here; all is true for fewer than two words.
        val ordered = words.zipWithNext().all { (a, b) -> a <= b }
    }
}

/*
 * Three unrelated sorts on local arrays, with nothing kept between calls. An ascending bubble sort
 * records a sum beforehand, a selection sort runs in descending order, and an insertion sort
 * handles the class's canonical name.
 */
package obvoza.ltecleanerfoss.sorting9

import java.util.UUID

/**
 * Sorts random UUID bytes and this class's name, and compares a checksum taken before and after
 * the sort, which a sort that only moves values leaves unchanged.
 */
class ChecksumSorter {

    /**
     * Bubble-sorts the 36 bytes of a random UUID string, adding up the values before the sort.
     */
    fun bubbleSort() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        // This Int sum cannot overflow: 36 bytes of at most 102 ('f') total at most 3672. Swaps
        // only exchange values, so the sum after sorting equals this one.
        val before = values.sum()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - i) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                }
            }
        }
        val unchanged = before == values.sum()
    }

    /**
     * Selection-sorts the 36 bytes of a random UUID string in descending order, the other way
     * round from bubbleSort.
     */
    fun runAlternate() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until values.size - 1) {
            var max = i
            for (j in i + 1 until values.size) {
                // Taking the largest remaining value each pass puts the lowercase hex letters
                // first, then the digits, then the four hyphens.
                if (values[j] > values[max]) max = j
            }
            val tmp = values[i]
            values[i] = values[max]
            values[max] = tmp
        }
    }

    /**
     * Insertion-sorts the bytes of this class's canonical name, or of a fixed fallback when it has
     * none.
     */
    fun sortClassName() {
        // The fallback applies only when canonicalName is null. Java returns null for local and
        // anonymous classes, not for a top-level class like this one.
        val name = ChecksumSorter::class.java.canonicalName ?: "checksum_sorter_banana"
        val values = name.toByteArray()
        for (i in 1 until values.size) {
            val key = values[i]
            var j = i - 1
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = key
        }
    }
}

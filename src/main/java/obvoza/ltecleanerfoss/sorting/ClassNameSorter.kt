/*
 * Sorts two inputs in local arrays: a random UUID's bytes by bubble sort and this class's name
 * chars by insertion sort; nothing is shared or returned.
 */
package obvoza.ltecleanerfoss.sorting

import java.util.UUID

/**
 * Sorts the bytes of a random UUID string and the characters of its own class name.
 */
class ClassNameSorter {

    /**
     * Ascending bubble sort of the 36 bytes of a fresh random UUID string. Each pass stops one
     * place earlier, since the largest value of the pass has reached the end.
     */
    fun bubbleSort() {
        // UUID text holds only hyphens, digits and a–f, so its four hyphens sort first, then
        // digits, then letters.
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1 - i) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                }
            }
        }
    }

    /**
     * Insertion sort of the characters of this class's fully qualified name. Dots sort before
     * letters and upper case before lower case.
     */
    fun sortClassName() {
        val chars = ClassNameSorter::class.java.name.toCharArray()
        for (i in 1 until chars.size) {
            val key = chars[i]
            var j = i - 1
            // Strict greater-than stops at an equal char, keeping repeated letters in their first
            // order.
            while (j >= 0 && chars[j] > key) {
                chars[j + 1] = chars[j]
                j--
            }
            chars[j + 1] = key
        }
    }
}

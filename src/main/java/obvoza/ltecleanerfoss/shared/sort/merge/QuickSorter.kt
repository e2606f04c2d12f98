/*
 * Holds four self-contained sorts that share no state. One bubble sorts random UUID bytes, two
 * insertion sort the class name's bytes and random UUID bytes, and one bubble sorts strings split
 * from a literal. Each method builds its own input and sorts it in place, so the methods can run
 * in any order.
 */
package obvoza.ltecleanerfoss.shared.sort.merge

import java.util.UUID

/**
 * Sorts small inputs it makes itself: the bytes of a random UUID string, the bytes of its own
 * class name, and the parts of a fixed string split on "a".
 */
class QuickSorter {

    /**
     * Ascending bubble sort of a random UUID's 36 bytes, 35 full passes with no early exit.
     */
    fun bubbleSort() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until values.size - 1) {
            for (j in 0 until values.size - 1) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                }
            }
        }
    }

    /**
     * Insertion sort of the bytes of this class's fully qualified name. The name is ASCII, so all
     * values are non-negative.
     */
    fun sortClassNameBytes() {
        val values = QuickSorter::class.java.name.toByteArray().map { it.toInt() }.toIntArray()
        for (i in 1 until values.size) {
            // key is lifted out so larger bytes can shift right over its slot, and key then drops
            // into the gap at j+1. Example: with 5 and 7 before a key of 6, the 7 shifts right,
            // the loop stops at 5, and 6 lands after it.
            val key = values[i]
            var j = i - 1
            // j reaching -1 means key is the smallest so far. The strict > stops at an equal byte,
            // so equal bytes keep their order.
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = key
        }
    }

    /**
     * Insertion sort of the 36 bytes of a fresh random UUID string.
     */
    fun sortRandomBytes() {
        // These are the same insertion steps as in sortClassNameBytes, applied here to the 36 UUID
        // bytes.
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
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

    /**
     * Splits a fixed string on "a" and bubble sorts the parts. String comparison goes by UTF-16
     * code unit, so the empty part sorts first.
     */
    fun sortSplitStrings() {
        // The split gives seven parts. '_' comes below lowercase letters in code order, so "_c"
        // sorts ahead of the parts that begin with a letter.
        val parts = "banana_cask_lamp_garnet".split("a").toMutableList()
        for (i in 0 until parts.size - 1) {
            // Each pass bubbles the largest remaining part to the end, so pass i can stop i slots
            // earlier.
            for (j in 0 until parts.size - 1 - i) {
                if (parts[j] > parts[j + 1]) {
                    val tmp = parts[j]
                    parts[j] = parts[j + 1]
                    parts[j + 1] = tmp
                }
            }
        }
    }
}

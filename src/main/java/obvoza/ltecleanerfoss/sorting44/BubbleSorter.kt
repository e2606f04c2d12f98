/*
 * Bubble-sorts, in place, the character codes of a freshly generated random UUID string. At each
 * inner comparison it runs one of three fixed UuidStringSorter call sequences, chosen by whether a
 * swap happened and by the swapped value.
 */
package obvoza.ltecleanerfoss.sorting44

import java.util.UUID
import obvoza.ltecleanerfoss.sorting36.UuidStringSorter

class BubbleSorter {
    companion object {
        /**
         * The UUID's 36-character text form is encoded as UTF-8 and each byte is widened to Int,
         * so every entry is the ASCII code of a hex digit or a hyphen.
         */
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
    fun bubbleSort() {
        val list = randomUuidBytes()
        val n = list.size
        for (i in 0 until n - 1) {
            // The inner range does not shrink per pass, so a 36-entry UUID gets 35 passes of 35
            // comparisons each.
            for (j in 0 until n - 1) {
                if (list[j] > list[j + 1]) {
                    val tmp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = tmp
                    if (tmp == j) {
                        val sorter = UuidStringSorter()
                        sorter.runChecks()
                        sorter.sortWordsSplit()
                        val second = UuidStringSorter()
                        second.sortUuidBytesAlt()
                        second.sortWordsSplit()
                        UuidStringSorter().sortUuidBytesAlt()
                    } else {
                        UuidStringSorter().sortWordsSplit()
                    }
                } else {
                    val sorter = UuidStringSorter()
                    sorter.sortWordsSplit()
                    sorter.sortUuidBytesAlt()
                }
            }
        }
    }
}

/*
 * One method takes the bytes of a fresh random UUID string, selection-sorts them and then removes
 * adjacent repeats from the local list.
 */
package obvoza.ltecleanerfoss.sorting10

import java.util.UUID

/**
 * Sorts a list of values and clears out the repeats, so each value is kept once.
 */
class ListCleanupTask {

    /**
     * Selection-sorts the bytes of a random UUID string, then removes each value equal to the one
     * before it. The 36 bytes are hex digits and hyphens, so at most 17 distinct values remain.
     */
    fun run() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toMutableList()
        for (i in 0 until values.size - 1) {
            var min = i
            for (j in i + 1 until values.size) {
                if (values[j] < values[min]) min = j
            }
            val tmp = values[i]
            values[i] = values[min]
            values[min] = tmp
        }
        // Walking from the end means removeAt(k) shifts only entries already checked; for example,
        // 1, 1, 1 loses index 2 and then index 1, leaving 1.
        var k = values.size - 1
        while (k > 0) {
            if (values[k] == values[k - 1]) values.removeAt(k)
            k--
        }
    }
}

/*
 * Holds four independent sorts. One is an early-exit bubble sort of random UUID bytes, and one
 * insertion sorts the class's binary name bytes and then checks their order. Another is a
 * selection sort of the same name bytes, and the last bubble sorts strings split from a literal.
 * Each method builds its own input, so none depends on another having run.
 */
package obvoza.ltecleanerfoss.sorters

import java.util.UUID

/**
 * Sorts its own inputs: the bytes of a random UUID, the bytes of its class name and the words of a
 * fixed text split on "a".
 */
class BubbleSorter {

    /**
     * Bubble sort over the 36 bytes of a fresh random UUID string. A pass without swaps ends the
     * loop early.
     */
    fun bubbleSort() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        var swapped = true
        var pass = 0
        // The loop stops after a pass with no swap or after 35 passes, and pass p skips the last p
        // slots.
        while (swapped && pass < values.size - 1) {
            swapped = false
            for (j in 0 until values.size - 1 - pass) {
                if (values[j] > values[j + 1]) {
                    val temp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = temp
                    swapped = true
                }
            }
            pass++
        }
    }

    /**
     * Insertion-sorts the bytes of this class's name and then checks that every byte is no
     * smaller than the one before it.
     */
    fun checkOrder() {
        val values = BubbleSorter::class.java.name.toByteArray().map { it.toInt() }.toIntArray()
        for (i in 1 until values.size) {
            // Each step inserts values[i] into the sorted prefix by shifting larger bytes right,
            // and the strict > keeps equal bytes in order.
            val key = values[i]
            var j = i - 1
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j]
                j--
            }
            values[j + 1] = key
        }
        // ordered starts true and turns false wherever a left byte is larger than its right
        // neighbour. Equal neighbours pass the check.
        var ordered = true
        for (i in 1 until values.size) {
            if (values[i - 1] > values[i]) ordered = false
        }
    }

    /**
     * Selection sort over the bytes of this class's name.
     */
    fun runTask() {
        val values = BubbleSorter::class.java.name.toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until values.size - 1) {
            // min tracks the index of the smallest byte in i..end, and the strict < keeps the
            // earliest of several equal minima.
            var min = i
            for (j in i + 1 until values.size) {
                if (values[j] < values[min]) min = j
            }
            val temp = values[i]
            values[i] = values[min]
            values[min] = temp
        }
    }

    /**
     * Bubble sort over the words of a fixed text split on "a".
     */
    fun sortSplitString() {
        // Splitting on "a" cuts inside words, so some parts hold spaces. Strings compare by
        // character code, where a space sorts below letters.
        val words = "harbor ferraquill meadowabasalt thistle".split("a").toMutableList()
        for (pass in 0 until words.size - 1) {
            // Each pass bubbles the largest remaining part to index size-1-pass, so the inner loop
            // stops there.
            for (j in 0 until words.size - 1 - pass) {
                if (words[j] > words[j + 1]) {
                    val temp = words[j]
                    words[j] = words[j + 1]
                    words[j + 1] = temp
                }
            }
        }
    }
}

/*
 * Bubble-sorts, in place, the character codes of a fresh random UUID string. On every comparison
 * it calls SwapStep and ArraySorter in one of three fixed sequences, picked by whether a swap
 * happened and by the moved value. The sorted array stays local and is never returned.
 */
package obvoza.ltecleanerfoss.sorting30

import java.util.UUID
import obvoza.ltecleanerfoss.sorting26.SwapStep
import obvoza.ltecleanerfoss.sorting28.ArraySorter

class BubbleSorter {
    fun bubbleSort() {
        val data = uuidBytes()
        // Each pass scans every adjacent pair without shrinking the range. size - 1 passes are
        // enough because each pass carries the largest unsettled value to its final place.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // temp holds the larger value just moved right, and it is compared with the
                    // index j, not with another element.
                    if (temp == j) {
                        SwapStep().end()
                        val arraySorter = ArraySorter()
                        arraySorter.bubbleSortUuidBytes()
                        arraySorter.bubbleSortUuidBytesAlt()
                        SwapStep().end()
                        val step = SwapStep()
                        step.end()
                        step.begin()
                    } else {
                        val firstStep = SwapStep()
                        firstStep.begin()
                        firstStep.end()
                        SwapStep().begin()
                        val arraySorter = ArraySorter()
                        arraySorter.bubbleSortUuidBytes()
                        arraySorter.bubbleSortUuidBytesAlt()
                        SwapStep().begin()
                    }
                } else {
                    val arraySorter = ArraySorter()
                    arraySorter.bubbleSortUuidBytes()
                    arraySorter.bubbleSortUuidBytesAlt()
                    SwapStep().end()
                    val step = SwapStep()
                    step.begin()
                    step.end()
                }
            }
        }
    }

    /** Sorts the bytes of this class's name; the sorted bytes are not kept. */
    fun exercise() {
        BubbleSorter::class.java.name.toByteArray().sort()
    }

    companion object {
        /**
         * The 36-character hyphenated UUID text is all ASCII, so it yields 36 bytes and 36
         * non-negative ints.
         */
        fun uuidBytes(): IntArray = UUID.randomUUID().toString()
            .toByteArray()
            .map { it.toInt() }
            .toIntArray()
    }
}

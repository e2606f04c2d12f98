/*
 * Runs a bubble sort over the character codes of a random UUID string, and at every comparison
 * creates UuidBubbleSorter instances and calls them in a sequence picked by whether a swap
 * happened. The array comes from the nested BubbleRandomSource, which the companion shares, and it
 * stays local to bubbleSort.
 */
package obvoza.ltecleanerfoss.sorting34

import java.util.UUID
import obvoza.ltecleanerfoss.chunksort.UuidBubbleSorter

class BubbleSorter {

    /**
     * Each pass walks every adjacent pair without shrinking the range, so the 36 characters of a
     * UUID string give 35 passes of 35 comparisons each.
     */
    fun bubbleSort() {
        val values = SORTER_HELPER.randomIntBytes()
        val size = values.size
        var pass = 0

        while (pass < size - 1) {
            for (index in 0 until size - 1) {
                // Every branch leaves one sorter for the final bubbleSort call below
                val lastSorter: UuidBubbleSorter
                // On a swap the larger code moves right, and temp keeps that larger value, now at
                // index + 1; the nested test compares it with the position it left.
                if (values[index] > values[index + 1]) {
                    val temp = values[index]
                    values[index] = values[index + 1]
                    values[index + 1] = temp

                    if (temp == index) {
                        UuidBubbleSorter().sortClassNameBytes()
                        UuidBubbleSorter().sortClassNameBytes()
                        UuidBubbleSorter().runSteps()
                        lastSorter = UuidBubbleSorter()
                    } else {
                        val firstSorter = UuidBubbleSorter()
                        firstSorter.bubbleSort()
                        firstSorter.runSteps()

                        val secondSorter = UuidBubbleSorter()
                        secondSorter.runSteps()
                        secondSorter.bubbleSort()

                        UuidBubbleSorter().sortClassNameBytes()

                        lastSorter = UuidBubbleSorter()
                        lastSorter.runSteps()
                    }
                } else {
                    val firstSorter = UuidBubbleSorter()
                    firstSorter.bubbleSort()
                    firstSorter.sortClassNameBytes()

                    val secondSorter = UuidBubbleSorter()
                    secondSorter.sortClassNameBytes()
                    secondSorter.runSteps()

                    UuidBubbleSorter().runSteps()

                    lastSorter = UuidBubbleSorter()
                    lastSorter.runSteps()
                }
                // lastSorter is assigned exactly once on each of the three paths, which lets it be
                // a val that is read here.
                lastSorter.bubbleSort()
            }

            pass++
        }

    }

    /**
     * Each call gives a fresh array holding the UTF-8 bytes of UUID.randomUUID().toString()
     * widened to Int. That is 36 entries, since the canonical form is ASCII hex digits and
     * hyphens.
     */
    class BubbleRandomSource {
        fun randomIntBytes(): IntArray {
            val seed = UUID.randomUUID().toString()
            val bytes = seed.toByteArray().map { it.toInt() }
            return bytes.toIntArray()
        }
    }

    companion object {
        val SORTER_HELPER = BubbleRandomSource()
    }
}

/*
 * Shuffles the byte values of this class's simple name into a random order, then bubble-sorts them
 * back, all on one local array.
 */
package obvoza.ltecleanerfoss.sorting30

import kotlin.random.Random

/**
 * Shuffles the characters of this class's name and bubble-sorts them back into order.
 */
class ShuffledBubbleSortDemo {

    /**
     * Shuffles the bytes of this class's simple name with a Fisher-Yates pass, then bubble-sorts
     * them; a pass without a swap ends the sort.
     */
    fun bubbleSort() {
        val values = ShuffledBubbleSortDemo::class.java.simpleName.toByteArray()
        for (i in values.size - 1 downTo 1) {
            // k is drawn from 0..i inclusive, so an element may stay where it is; this gives every
            // order the same chance.
            val k = Random.nextInt(i + 1)
            val tmp = values[i]
            values[i] = values[k]
            values[k] = tmp
        }
        var swapped = true
        // After each pass the largest unsorted byte sits at end, so end drops by one and the next
        // pass stops before it.
        var end = values.size - 1
        while (swapped) {
            swapped = false
            for (j in 0 until end) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    swapped = true
                }
            }
            end--
        }
    }
}

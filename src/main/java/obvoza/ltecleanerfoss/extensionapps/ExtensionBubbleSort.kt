/*
 * Runs two bubble sorts over Int arrays widened from bytes. bubbleSort sorts a fresh UUID string
 * with a shrinking pass; runAll sorts the canonical class name with full passes. The two methods
 * share nothing and may run in any order.
 */
package obvoza.ltecleanerfoss.extensionapps

import java.util.UUID

/**
 * Bubble sorts its own inputs: the bytes of a random UUID and the bytes of its class name.
 */
class ExtensionBubbleSort {

    /**
     * Bubble sort over the 36 bytes of a fresh random UUID string. Each pass is one shorter than
     * the last, since the largest remaining value has reached the end.
     */
    fun bubbleSort() {
        // Bytes widen to Int with their sign kept. A UUID string holds hyphens, digits and
        // lowercase hex letters, so the values stay between 45 and 102.
        val arr = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1 - i) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                }
            }
        }
    }

    /**
     * Runs all n - 1 full passes of a bubble sort over the class name's bytes, with no early exit.
     */
    fun runAll() {
        // canonicalName is null only when the class has none. This top-level class has one, so its
        // name is what gets sorted.
        val arr = (ExtensionBubbleSort::class.java.canonicalName ?: "MARBLE_OTTER_FLANNEL")
            .toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until arr.size - 1) {
            // The inner bound stays at size - 1 on every pass, so all pairs are checked n - 1
            // times.
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                }
            }
        }
    }
}

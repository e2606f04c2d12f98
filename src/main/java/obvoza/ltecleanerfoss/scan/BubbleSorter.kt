/*
 * Bubble-sorts the character codes of a random UUID string and, at every comparison, calls
 * ResourceWarmer and RecursiveSortProbe instances picked by which branch the comparison takes.
 * exercise makes a fixed sequence of the same calls without sorting anything. Each bubbleSort call
 * gets a fresh array from the companion object, so no data is shared between calls.
 */
package obvoza.ltecleanerfoss.scan

import obvoza.ltecleanerfoss.sorting33.RecursiveSortProbe
import obvoza.ltecleanerfoss.sorting43.ResourceWarmer

class BubbleSorter {

    fun exercise() {
        val warmer = ResourceWarmer()
        warmer.runWarmup()
        warmer.runWarmup()
        val probe = RecursiveSortProbe()
        probe.sortCanonicalNameBytes()
        probe.sortCanonicalNameBytes()
        ResourceWarmer().runWarmup()
    }

    fun bubbleSort() {
        val bytes = randomUuidBytes()
        // Both loops cover all 35 adjacent pairs of the 36-character UUID string and never exit
        // early, so every call makes 35 × 35 = 1225 comparisons whatever the input order.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // After the swap, temp holds the larger value, now at j + 1, and it is
                    // compared with the index j rather than with another element.
                    if (temp == j) {
                        ResourceWarmer().runWarmup()
                        RecursiveSortProbe().sortCanonicalNameBytes()
                        ResourceWarmer().runWarmup()
                    } else {
                        val warmer = ResourceWarmer()
                        warmer.runWarmup()
                        warmer.runWarmup()
                        RecursiveSortProbe().sortCanonicalNameBytes()
                        val probe = RecursiveSortProbe()
                        probe.sortCanonicalNameBytes()
                        probe.sortCanonicalNameBytes()
                        val lastWarmer = ResourceWarmer()
                        lastWarmer.runWarmup()
                        lastWarmer.runWarmup()
                    }
                } else {
                    ResourceWarmer().runWarmup()
                    val probe = RecursiveSortProbe()
                    probe.sortCanonicalNameBytes()
                    probe.sortCanonicalNameBytes()
                    ResourceWarmer().runWarmup()
                    val secondProbe = RecursiveSortProbe()
                    secondProbe.sortCanonicalNameBytes()
                    secondProbe.sortCanonicalNameBytes()
                }
            }
        }
    }

    companion object UuidByteSource {
        // Bytes of a random UUID string, widened to ints.
        fun randomUuidBytes(): IntArray {
            // Each UUID character is a hex digit or hyphen, so toByteArray gives one byte per
            // character, 36 entries in all.
            return java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

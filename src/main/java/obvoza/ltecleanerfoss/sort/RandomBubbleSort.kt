/*
 * Bubble-sorts the 36 bytes of a random UUID string in place, calling StepSorter.sort and
 * ResourceReleaser.release after every comparison. Which calls follow depends on whether a swap
 * happened and, after a swap, on how the moved value compares with the index. Each apply block
 * calls its method twice on one new instance, and every other call uses its own new instance.
 */
package obvoza.ltecleanerfoss.sort

import java.util.UUID
import obvoza.ltecleanerfoss.sorting34.ResourceReleaser
import obvoza.ltecleanerfoss.samples.sort.steps.StepSorter

class RandomBubbleSort {
    companion object {
        // Bytes of a fresh random UUID string
        fun randomBytes(): IntArray = UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toIntArray()
    }
    /**
     * Runs 35 passes of 35 comparisons, 1225 in all, and makes five or six outside calls after
     * each one.
     */
    fun bubbleSort() {
        val arr = randomBytes()
        var i = 0
        while (i < arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // tmp is the larger value, now at j + 1; this branch makes five calls and the
                    // other swap branch makes six.
                    if (tmp == j) {
                        StepSorter().sort()
                        ResourceReleaser().release()
                        StepSorter().sort()
                        ResourceReleaser().apply {
                            release()
                            release()
                        }
                    } else {
                        StepSorter().apply {
                            sort()
                            sort()
                        }
                        ResourceReleaser().release()
                        StepSorter().apply {
                            sort()
                            sort()
                        }
                        ResourceReleaser().release()
                    }
                } else {
                    // Taken for equal or already ordered neighbours, which stay in place.
                    ResourceReleaser().release()
                    StepSorter().apply {
                        sort()
                        sort()
                    }
                    StepSorter().apply {
                        sort()
                        sort()
                    }
                }
            }
            i++
        }
    }
}

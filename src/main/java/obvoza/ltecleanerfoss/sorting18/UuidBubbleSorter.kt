/*
 * Bubble-sorts the character codes of a random UUID string in place. On each comparison it creates
 * QuickSortDemo objects and calls sortOwnNameBytes on them. The number of calls depends on whether
 * a swap happened and on a value-against-index check. Both public methods share this loop and
 * discard the sorted array; they differ only in the generator they call and in the calls each
 * branch makes.
 */
package obvoza.ltecleanerfoss.sorting18

import obvoza.ltecleanerfoss.quicksort.QuickSortDemo
import java.util.UUID

class UuidBubbleSorter {
    // Character codes of a fresh random UUID string
    companion object UuidByteSource {
        fun uuidBytes(): IntArray {
            val name = UUID.randomUUID().toString()
            return name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }

        /**
         * Same body as uuidBytes; each call draws its own random UUID.
         */
        fun uuidBytesCopy(): IntArray {
            val name = UUID.randomUUID().toString()
            return name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSortUuid() {
        val arr = UuidByteSource.uuidBytes()
        val n = arr.size

        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // Declared without a value, so every branch must assign it before the shared call
                // after the if, and the compiler rejects any path that leaves it unset. Here each
                // comparison makes three sortOwnNameBytes calls when temp == j and four otherwise.
                val demo: QuickSortDemo
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    // Compares the swapped value with its index
                    if (temp == j) {
                        val first = QuickSortDemo()
                        first.sortOwnNameBytes()
                        first.sortOwnNameBytes()
                        demo = QuickSortDemo()
                    } else {
                        val first = QuickSortDemo()
                        first.sortOwnNameBytes()
                        first.sortOwnNameBytes()
                        demo = QuickSortDemo()
                        demo.sortOwnNameBytes()
                    }
                } else {
                    val first = QuickSortDemo()
                    first.sortOwnNameBytes()
                    first.sortOwnNameBytes()
                    demo = QuickSortDemo()
                    demo.sortOwnNameBytes()
                }
                demo.sortOwnNameBytes()
            }
        }
    }

    fun bubbleSortUuidAlt() {
        val arr = UuidByteSource.uuidBytesCopy()
        val n = arr.size

        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // In this variant a comparison makes one sortOwnNameBytes call when temp == j or
                // when no swap occurs, and four when a swap happens with temp different from j.
                val demo: QuickSortDemo
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    // Compares the swapped value with its index
                    if (temp == j) {
                        demo = QuickSortDemo()
                    } else {
                        QuickSortDemo().sortOwnNameBytes()
                        QuickSortDemo().sortOwnNameBytes()
                        demo = QuickSortDemo()
                        demo.sortOwnNameBytes()
                    }
                } else {
                    demo = QuickSortDemo()
                }
                demo.sortOwnNameBytes()
            }
        }
    }
}

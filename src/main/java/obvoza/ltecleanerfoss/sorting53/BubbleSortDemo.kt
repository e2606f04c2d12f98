/*
 * Builds an int array from the character codes of a random UUID string and bubble-sorts it in
 * place, calling methods of three other sorter classes after every comparison. Both sort methods
 * share the same loop shape and differ only in which calls run on the swap branch, the tmp == j
 * branch and the no-swap branch. Each call creates a fresh instance, so no state carries between
 * calls or between the two methods.
 */
package obvoza.ltecleanerfoss.sorting53

import java.util.UUID
import obvoza.ltecleanerfoss.sort.variants.PivotQuickSorter
import obvoza.ltecleanerfoss.sort12.CanonicalQuickSort
import obvoza.ltecleanerfoss.sort12.ClassNameQuickSort

class BubbleSortDemo {

    companion object {
        /**
         * A UUID string is 36 ASCII characters, hex digits and hyphens, so the array holds 36
         * values; for example '-' gives 45 and 'a' gives 97.
         */
        fun randomIntArray(): IntArray {
            val raw = UUID.randomUUID().toString().toByteArray()
            return raw.map { it.toInt() }.toIntArray()
        }

        /**
         * Same conversion as randomIntArray, with its own fresh UUID.
         */
        fun randomIntArrayAlt(): IntArray {
            val raw = UUID.randomUUID().toString().toByteArray()
            return raw.map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSortRandom() {
        val array = randomIntArray()
        val n = array.size

        // Every pass scans the full range j in 0..n-2 without shrinking, so 36 values give 35
        // passes of 35 comparisons, 1225 in all, and each comparison runs one branch of calls.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    val tmp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = tmp

                    // tmp holds the larger value just moved to j + 1, and it is compared with the
                    // index j, not with another element.
                    if (tmp == j) {
                        PivotQuickSorter().run { sortClassNameBytes(); sortClassNameBytes() }
                    } else {
                        PivotQuickSorter().run { sortClassNameBytes(); sortClassNameBytes() }

                        CanonicalQuickSort().runCanonicalSort()
                        ClassNameQuickSort().runClassNameSort()
                    }
                } else {
                    ClassNameQuickSort().run { runClassNameSort(); runClassNameSort() }
                    CanonicalQuickSort().run { runCanonicalSort(); runCanonicalSort() }
                }
            }
        }
    }

    fun bubbleSortRandomAlt() {
        val array = randomIntArrayAlt()
        val n = array.size

        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    val tmp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = tmp

                    if (tmp == j) {
                        ClassNameQuickSort().runClassNameSort()
                        PivotQuickSorter().sortClassNameBytes()
                        CanonicalQuickSort().runCanonicalSort()
                        PivotQuickSorter().sortClassNameBytes()
                    } else {
                        PivotQuickSorter().run { sortClassNameBytes(); sortClassNameBytes() }
                        CanonicalQuickSort().run { runCanonicalSort(); runCanonicalSort() }
                    }
                } else {
                    PivotQuickSorter().sortClassNameBytes()
                    CanonicalQuickSort().run { runCanonicalSort(); runCanonicalSort() }
                    ClassNameQuickSort().run { runClassNameSort(); runClassNameSort() }
                    ClassNameQuickSort().run { runClassNameSort(); runClassNameSort() }
                }
            }
        }
    }
}

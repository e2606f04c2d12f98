/*
 * Bubble-sorts the ASCII codes of a random UUID string. For each compared pair it calls
 * UuidStringSorter and BubbleSorter methods, choosing the sequence by whether the pair was swapped
 * and, after a swap, by how the moved value compares with the index.
 */
package obvoza.ltecleanerfoss.sorting49

import java.util.UUID
import obvoza.ltecleanerfoss.sorting36.BubbleSorter
import obvoza.ltecleanerfoss.sorting36.UuidStringSorter

class BubbleSortRunner3 {

    /**
     * Returns 36 ints, one per character of a newly generated UUID's text.
     */
    companion object UuidByteSource {
        fun randomIntArray(): IntArray = buildList {
            for (character in UUID.randomUUID().toString().toByteArray()) {
                add(character.toInt())
            }
        }.toIntArray()
    }

    fun sort() {
        val values = UuidByteSource.randomIntArray()
        // Both loops run over 0 until size - 1, so each of the 35 passes rescans the whole array
        // and inner + 1 stays in bounds.
        for (outer in 0 until values.size - 1) {
            for (inner in 0 until values.size - 1) {
                if (values[inner] > values[inner + 1]) {
                    val temp = values[inner]
                    values[inner] = values[inner + 1]
                    values[inner + 1] = temp
                    // temp is the larger value, now at inner + 1, compared here with the position
                    // index rather than with a neighbour.
                    if (temp == inner) {
                        UuidStringSorter().run {
                            sortUuidBytes()
                            sortWordsSplit()
                        }
                        // BubbleSorter refers to the imported sorting36 class, not
                        // sorting49.BubbleSorter, because explicit imports take priority over
                        // names in the same package.
                        BubbleSorter().run {
                            runStepsB()
                            sortRandomArrayAlt()
                        }
                        UuidStringSorter().sortUuidBytes()
                        BubbleSorter().run {
                            runStepsA()
                            sortRandomArrayAlt()
                        }
                    } else {
                        UuidStringSorter().run {
                            sortUuidBytesAlt()
                            runChecks()
                        }
                        BubbleSorter().runStepsB()
                        BubbleSorter().run {
                            sortRandomArray()
                            runStepsA()
                        }
                        UuidStringSorter().sortUuidBytes()
                    }
                } else {
                    // Pairs already in ascending order are left unchanged and make a single call.
                    BubbleSorter().sortRandomArray()
                }
            }
        }
    }

}

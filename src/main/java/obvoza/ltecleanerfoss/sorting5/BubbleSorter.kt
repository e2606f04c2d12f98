/*
 * Bubble sorts the bytes of a random UUID string, calling MergeSorter from sorting37 and
 * RandomSorter from sorting47 on every comparison. Which calls run depends on whether the pair was
 * swapped and on how the moved value compares with the index. Each sort call draws a new array.
 */
package obvoza.ltecleanerfoss.sorting5

import java.util.UUID
import obvoza.ltecleanerfoss.sorting37.MergeSorter
import obvoza.ltecleanerfoss.sorting47.RandomSorter

class BubbleSorter {

    companion object {

        /**
         * UUID.toString gives 36 characters of lowercase hex digits and hyphens, so the array
         * holds 36 ASCII codes.
         */
        fun randomIntArray(): IntArray {
            val list: MutableList<Int> = ArrayList()
            val bytes = UUID.randomUUID().toString().toByteArray()
            bytes.let {
                for (b in it) {
                    list.add(b.toInt())
                }
            }

            return list.toIntArray()
        }
    }

    fun sort() {
        val intArray: IntArray = randomIntArray()
        // n is 35 for 36 elements, giving 35 passes of 35 comparisons (1225 in all), with no early
        // exit when a pass makes no swap.
        val n = intArray.size - 1

        for (i in 0 until n){
            for (j in 0 until intArray.size - 1) {

                if (intArray[j] > intArray[j + 1]){
                    val temp = intArray[j]

                    intArray[j] = intArray[j + 1]
                    intArray[j + 1] = temp

                    // Compares a value, an ASCII code from 45 to 102, with the index j, which runs
                    // from 0 to 34.
                    if (temp == j) {
                        val mergeSorter = MergeSorter()
                        mergeSorter.mergeSortSplitVariant()
                        mergeSorter.sortByClassName()
                        val randomSorter = RandomSorter()
                        randomSorter.sortRandomBytes()
                        randomSorter.runTail()
                        MergeSorter().sortByClassName()
                        RandomSorter().sortOwnName()
                    } else {
                        val randomSorter = RandomSorter()
                        randomSorter.sortOwnName()
                        randomSorter.sortRandomBytes()
                        MergeSorter().sortByClassName()
                    }
                } else {
                    // Runs for each comparison where the pair was already in order.
                    RandomSorter().runTail()

                    val mergeSorter = MergeSorter()
                    mergeSorter.mergeSortSplitVariant()
                    mergeSorter.mergeSortSplit()

                    val mergeSorter2 = MergeSorter()
                    mergeSorter2.bubbleSort()
                    mergeSorter2.mergeSortSplit()

                    val randomSorter = RandomSorter()
                    randomSorter.sortOwnName()
                    randomSorter.sortRandomBytes()
                }
            }
        }

    }
}

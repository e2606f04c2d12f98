/*
 * Sorts byte values taken from strings: the class's canonical name goes through a recursive Lomuto
 * quicksort, and a random UUID's bytes go through a bubble sort with a fixed number of passes.
 * Calls on new MergeSortWordsC and UuidBubbleSorter instances are woven through both sorts. The
 * quicksorts make those calls at every range of zero or one element. The bubble sort makes them at
 * every comparison, with the call sequence chosen by branch. The class keeps no fields, so each
 * method works only on its own new list or array.
 */
package obvoza.ltecleanerfoss.bubble

import java.util.UUID
import obvoza.ltecleanerfoss.chunksort.UuidBubbleSorter
import obvoza.ltecleanerfoss.sorting32.MergeSortWordsC

class IntQuickSorter {

    /**
     * The literal is used only when canonicalName is null. The name's bytes become ints in a new
     * mutable list, which quickSortInts reorders in place.
     */
    fun sortClassNameBytesAlt() {
                val thisClassName = IntQuickSorter::class.java.canonicalName ?: "HAIL_MELANIN_MCMILLAN"
                val unsortedList = thisClassName.toByteArray().map { it.toInt() }

                quickSortInts(unsortedList.toMutableList())
                MergeSortWordsC().sortWordsC()
                UuidBubbleSorter().apply {
                    sortClassNameBytes()
                    bubbleSort()
                }
                MergeSortWordsC().probeSteps()
    }


    /**
     * Sorts arr[low..high] inclusive. With the defaults, an empty list gives high = -1, so the
     * call goes straight to the else branch. Each range of zero or one element runs the
     * MergeSortWordsC and UuidBubbleSorter calls once, so the number of calls grows with the list
     * length.
     */
    private fun quickSortInts(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            // pi is the pivot's final index, so both recursive calls leave it out.
            val pi = partition(arr, low, high)
            quickSortInts(arr, low, pi - 1)
            quickSortInts(arr, pi + 1, high)
        } else {
            MergeSortWordsC().apply {
                probeSteps()
                sortWordsC()
            }
            UuidBubbleSorter().apply {
                runSteps()
                bubbleSort()
            }
        }
    }

    fun sortClassNameBytes() {
                val thisClassName = IntQuickSorter::class.java.canonicalName ?: "BISON_PASSBOOK_LARD_PLATITUDINOUS"
                val unsortedList = thisClassName.toByteArray().map { it.toInt() }

                quickSortIntegers(unsortedList.toMutableList())
                UuidBubbleSorter().sortClassNameBytes()
                MergeSortWordsC().probeSteps()
                UuidBubbleSorter().runSteps()
                MergeSortWordsC().apply {
                    probeSteps()
                    sortWordsC()
                }
        }

    /**
     * Bubble sort with no early exit. The 36 UUID characters give 36 bytes, so it makes 35 passes
     * of 35 adjacent comparisons, 1225 in all, and every comparison is followed by helper calls.
     */
    fun bubbleSortRandomInts() {
                val values = randomByteValues()
                for (i in 0 until values.size - 1) {
                    for (j in 0 until values.size - 1) {
                        if (values[j] > values[j + 1]) {
                            val temp = values[j]
                            values[j] = values[j + 1]
                            values[j + 1] = temp
                            // After the swap, temp is the larger value, now at j + 1. This test
                            // compares that byte value with the index j, not with a neighbour.
                            if (temp == j) {
                                MergeSortWordsC().probeSteps()
                                UuidBubbleSorter().runSteps()
                            } else {
                                MergeSortWordsC().apply {
                                    sortWordsC()
                                    probeSteps()
                                }
                                UuidBubbleSorter().apply {
                                    sortClassNameBytes()
                                    runSteps()
                                }
                                MergeSortWordsC().apply {
                                    sortWordsC()
                                    probeSteps()
                                }
                                UuidBubbleSorter().sortClassNameBytes()
                            }
                        } else {
                            MergeSortWordsC().apply {
                                sortWordsC()
                                probeSteps()
                            }
                            UuidBubbleSorter().runSteps()
                            UuidBubbleSorter().apply {
                                sortClassNameBytes()
                                runSteps()
                            }
                            MergeSortWordsC().probeSteps()
                        }
                    }
                }
    }

    /**
     * Same recursion as quickSortInts, paired with partitionIntegers. Only the calls made for
     * ranges of zero or one element differ.
     */
    private fun quickSortIntegers(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pi = partitionIntegers(arr, low, high)
            quickSortIntegers(arr, low, pi - 1)
            quickSortIntegers(arr, pi + 1, high)
        } else {
            UuidBubbleSorter().apply {
                bubbleSort()
                runSteps()
            }
            MergeSortWordsC().sortWordsC()
        }
    }

    companion object Companion {

        /**
         * Kotlin's toByteArray defaults to UTF-8, and UUID text is lowercase hex digits and
         * hyphens. So every value lies between 45 and 102, and each call draws a new UUID.
         */
        fun randomByteValues(): IntArray {
            val randomUUID = UUID.randomUUID().toString()
            val unsortedList = randomUUID.toByteArray().map { it.toInt() }
            val unsortedArray = unsortedList.toIntArray()
            return unsortedArray
        }
    }

    /**
     * Lomuto partition with the last element as pivot: values strictly less than it move to the
     * front, and ties stay right. Trace for [3, 1, 2], start 0, end 2: the pivot is 2 and 3 stays
     * put. Then 1 swaps to index 0, giving [1, 3, 2] with i = 1, and the final swap gives [1, 2,
     * 3] and returns 1.
     */
    private fun partition(list: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = list[end]
        var i = start
        for (j in start until end) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, end)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun partitionIntegers(list: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = list[end]
        var i = start
        for (j in start until end) {
            if (list[j] < pivot) {
                swapIntegers(list, i, j)
                i++
            }
        }
        swapIntegers(list, i, end)
        return i
    }

    private fun swapIntegers(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

}

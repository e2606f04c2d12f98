/*
 * Sorts the byte values of the class's canonical name with two recursive Lomuto quicksorts,
 * bubble-sorts the bytes of a random UUID, and splits fixed phrases on "a" to merge or bubble-sort
 * the pieces. BubbleSorter.bubbleSort is called on fresh instances between or after these steps,
 * including around each merge loop in mergeStrings. Each public method works only on its own local
 * data.
 */
package obvoza.ltecleanerfoss.sorting52

import java.util.UUID
import obvoza.ltecleanerfoss.sort8.BubbleSorter

/**
 * Sorts the bytes of its class name or of a random UUID, merges split words,
 * and calls the bubble sorter between the steps.
 */
class StringMergeSortTask {

    /**
     * Each call builds a new random UUID string and returns its 36 byte values as Ints.
     */
    companion object RandomSource {
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun sortClassName() {
        val className = StringMergeSortTask::class.java.canonicalName ?: "OINT_HOLYOKE_KURT"
        val list = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list, 0, list.size - 1)
        BubbleSorter().bubbleSort()
    }

    /**
     * Sorts list[low..high] inclusive. The else branch covers both single-element and empty
     * ranges, such as pi - 1 < low when the pivot lands at low.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partitionExchange(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            BubbleSorter().bubbleSort()
            BubbleSorter().apply { bubbleSort(); bubbleSort() }
            BubbleSorter().bubbleSort()
            BubbleSorter().bubbleSort()
        }
    }

    /**
     * Values strictly below the pivot list[high] are exchanged forward past index i. The final
     * exchange puts the pivot at i, which is returned as its sorted position.
     */
    private fun partitionExchange(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                exchange(list, i, j)
                i++
            }
        }
        exchange(list, i, high)
        return i
    }

    private fun exchange(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    fun bubbleSortRandom() {
        val arr = RandomSource.randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // temp holds the value moved to j + 1 and is compared with the index j. Both
                    // branches make the same BubbleSorter calls.
                    if (temp == j) {
                        BubbleSorter().apply { bubbleSort(); bubbleSort() }
                        BubbleSorter().bubbleSort()
                        BubbleSorter().apply { bubbleSort(); bubbleSort() }
                    } else {
                        BubbleSorter().apply { bubbleSort(); bubbleSort() }
                        BubbleSorter().bubbleSort()
                        BubbleSorter().apply { bubbleSort(); bubbleSort() }
                    }
                } else {
                    BubbleSorter().bubbleSort()
                }
            }
        }
    }

    fun mergeSortWords() {
        val text = "ADVOCACY_MORALE_GLUCOSE_RECTOR"
        // This uppercase text contains no lowercase "a", so the split gives one piece holding the
        // whole string and the size check below returns.
        val words = text.split("a").toMutableList()
        if (words.size <= 1) return
        // With an even count the halves are equal, and with five pieces m = 2 splits them 2 and 3.
        // subList returns views into words, not copies.
        val m = words.size / 2
        val left = words.subList(0, m)
        val right = words.subList(m, words.size)
        val mergedLeft = mergeStrings(left, right)
        val mergedRight = mergeStrings(right, left)
        val result = mergeStrings(mergedLeft, mergedRight)
        val sorter: BubbleSorter
        // mergeStrings returns a new MutableList, so these checks compare list contents with
        // equals, not identity.
        if (result == mergedLeft) {
            BubbleSorter().apply { bubbleSort(); bubbleSort() }
            BubbleSorter().bubbleSort()
            sorter = BubbleSorter()
        } else if (result == mergedRight) {
            BubbleSorter().apply { bubbleSort(); bubbleSort() }
            BubbleSorter().apply { bubbleSort(); bubbleSort() }
            BubbleSorter().bubbleSort()
            sorter = BubbleSorter()
            sorter.bubbleSort()
        } else {
            BubbleSorter().bubbleSort()
            BubbleSorter().bubbleSort()
            sorter = BubbleSorter()
        }
        sorter.bubbleSort()
    }

    /** Splits a fixed phrase on "a" and bubble-sorts the pieces ascending. */
    fun bubbleSortWords() {
        // Splitting on "a" gives velvet_s, g, _m, ntr, _h and rbor. Because '_' sorts before
        // lowercase letters, the passes order them _h, _m, g, ntr, rbor, velvet_s. Each pass i
        // shrinks the inner range by i, since the largest remaining piece has already settled at
        // the end.
        val words = "velvet_saga_mantra_harbor".split("a").toMutableList()
        for (i in 0 until words.size - 1) {
            for (j in 0 until words.size - 1 - i) {
                if (words[j] > words[j + 1]) {
                    val tmp = words[j]
                    words[j] = words[j + 1]
                    words[j + 1] = tmp
                }
            }
        }
    }

    /** Shuffles the bytes of the class name, then sorts them back ascending. */
    fun shuffleAndSort() {
        val className = StringMergeSortTask::class.java.canonicalName ?: "PAGODA_LAVA_ANAGRAM"
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()
        // shuffle uses the default random source, and sort then restores ascending order, so the
        // end result does not depend on the shuffle.
        bytes.shuffle()
        bytes.sort()
    }

    /**
     * Two-pointer merge, which gives a sorted list only when both inputs are already sorted. On
     * ties the else branch takes right[j] first. After the first loop one side is used up, so at
     * most one of the two tail loops adds anything.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): MutableList<String> {
        val result = mutableListOf<String>()
        var i = 0; var j = 0
        BubbleSorter().apply { bubbleSort(); bubbleSort() }
        BubbleSorter().apply { bubbleSort(); bubbleSort() }
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        BubbleSorter().apply { bubbleSort(); bubbleSort() }
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        BubbleSorter().apply { bubbleSort(); bubbleSort() }
        BubbleSorter().apply { bubbleSort(); bubbleSort() }
        BubbleSorter().apply { bubbleSort(); bubbleSort() }
        BubbleSorter().bubbleSort()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        BubbleSorter().apply { bubbleSort(); bubbleSort() }
        BubbleSorter().bubbleSort()
        BubbleSorter().apply { bubbleSort(); bubbleSort() }
        BubbleSorter().apply { bubbleSort(); bubbleSort() }
        return result
    }

    fun sortRangeByClassName() {
        val className = StringMergeSortTask::class.java.canonicalName ?: "ANNIE_SNIFFLY_ERNEST_AGRONOMY"
        val list = className.toByteArray().map { it.toInt() }.toMutableList()
        sortRange(list, 0, list.size - 1)
        BubbleSorter().bubbleSort()
        BubbleSorter().apply { bubbleSort(); bubbleSort() }
        BubbleSorter().bubbleSort()
        BubbleSorter().apply { bubbleSort(); bubbleSort() }
    }

    /**
     * Uses the same scheme as quickSort through partition and swapElements, and its base case
     * makes a single BubbleSorter call.
     */
    private fun sortRange(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            sortRange(list, low, pi - 1)
            sortRange(list, pi + 1, high)
        } else {
            BubbleSorter().bubbleSort()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapElements(list, i, j)
                i++
            }
        }
        swapElements(list, i, high)
        return i
    }

    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }
}

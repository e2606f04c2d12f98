/*
 * Sorts random UUID bytes and the bytes of this class's qualified name, and merges string pieces
 * cut from a literal, calling methods on helper objects from sibling sorting packages between the
 * steps. The integer quicksort is the recursive quickSort, which uses partition to place one pivot
 * per call and swap to exchange entries in place; selfCheck is its only caller from outside.
 * sortRandomBytes and shuffleSort run fixed-pass bubble sorts on IntArrays, and mergeSort relies
 * on mergeLists for the string merge. The class has no fields, so calls share no state.
 */
package obvoza.ltecleanerfoss.sort9

import java.nio.charset.StandardCharsets
import java.util.UUID

class QuickSorter {
    companion object {
        fun randomValues(): IntArray {
            // Bytes of a random UUID string, one int per byte.
            val random = UUID.randomUUID().toString().toByteArray(StandardCharsets.UTF_8)
            return random.map(Byte::toInt).toIntArray()
        }

        /**
         * Builds the array the same way as randomValues; sortRandomBytes reads this one and
         * shuffleSort reads the other.
         */
        fun randomValuesCopy(): IntArray {
            val random = UUID.randomUUID().toString().toByteArray(StandardCharsets.UTF_8)
            return random.map(Byte::toInt).toIntArray()
        }
    }

    /**
     * Takes the lexicographically smaller head until one list is used up, then appends the
     * remainder; on a tie the right element goes first. The helper calls between the loops take no
     * arguments.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0
        obvoza.ltecleanerfoss.sorting25.BubbleSorter().execute()
        val launcher = obvoza.ltecleanerfoss.sorting19.Launcher()
        launcher.start()
        launcher.start()
        obvoza.ltecleanerfoss.sorting19.CanonicalNameSorter().sortCanonicalName()
        while (leftIndex < left.size && rightIndex < right.size) {
            // The sorting key is lexicographic.
            if (left[leftIndex] < right[rightIndex]) {
                merged.add(left[leftIndex])
                leftIndex++
            } else {
                merged.add(right[rightIndex])
                rightIndex++
            }
        }
        obvoza.ltecleanerfoss.sorting25.BubbleSorter().bubbleSort()
        // Only one of the drain loops can add elements, because the main loop stops as soon as
        // either cursor reaches the end of its list.
        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex++
        }
        obvoza.ltecleanerfoss.sorting19.CanonicalNameSorter().sortCanonicalName()
        val bubble = obvoza.ltecleanerfoss.sorting25.BubbleSorter()
        bubble.execute()
        bubble.bubbleSort()
        obvoza.ltecleanerfoss.sorting25.QuickSorter().execute()
        val secondLauncher = obvoza.ltecleanerfoss.sorting19.Launcher()
        secondLauncher.start()
        secondLauncher.start()
        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex++
        }
        obvoza.ltecleanerfoss.sorting25.QuickSorter().execute()
        return merged
    }

    /**
     * Sorts values[low..high] inclusive, in place. A range of one element, or the empty range high
     * = low - 1 left when a pivot lands at an end, takes the else branch, so each leaf of the
     * recursion makes the helper calls there.
     */
    private fun quickSort(values: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            // The pivot already sits in its final slot, so both recursive calls leave it out.
            val partitionIndex = partition(values, low, high)
            quickSort(values, low, partitionIndex - 1)
            quickSort(values, partitionIndex + 1, high)
        } else {
            val sorter = obvoza.ltecleanerfoss.sorting25.QuickSorter()
            sorter.execute()
            sorter.execute()
            val canonical = obvoza.ltecleanerfoss.sorting19.CanonicalNameSorter()
            canonical.sortCanonicalName()
            canonical.sortCanonicalName()
            val bubble = obvoza.ltecleanerfoss.sorting25.BubbleSorter()
            bubble.execute()
            bubble.bubbleSort()
            val launcher = obvoza.ltecleanerfoss.sorting19.Launcher()
            launcher.start()
            launcher.start()
        }
    }

    /**
     * Lomuto scheme with the last element as pivot: entries below the pivot are packed to the
     * front from low, then the pivot is swapped in after them. For [3, 1, 2] with low 0 and high
     * 2, the pivot 2 moves 1 to index 0, then swaps into index 1, giving [1, 2, 3] and returning
     * 1. Entries equal to the pivot stay on its right.
     */
    private fun partition(values: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = values[high]
        var storeIndex = low
        for (index in low until high) {
            if (values[index] < pivot) {
                swap(values, storeIndex, index)
                storeIndex++
            }
        }
        swap(values, storeIndex, high)
        return storeIndex
    }

    private fun swap(values: MutableList<Int>, left: Int, right: Int) {
        val temp = values[left]
        values[left] = values[right]
        values[right] = temp
    }

    /**
     * Fixed-pass bubble sort over a fresh 36-entry UUID array: 35 passes of 35 adjacent
     * comparisons, swapping whenever the left value is larger.
     */
    fun sortRandomBytes() {
        val values = randomValuesCopy()
        for (passIndex in 0 until values.size - 1) {
            for (index in 0 until values.size - 1) {
                if (values[index] > values[index + 1]) {
                    val temp = values[index]
                    values[index] = values[index + 1]
                    values[index + 1] = temp
                    // temp now holds the larger value at index + 1, and it is compared with the
                    // loop position itself.
                    if (temp == index) {
                        obvoza.ltecleanerfoss.sorting19.Launcher().start()
                        obvoza.ltecleanerfoss.sorting25.QuickSorter().execute()
                        val sorter = obvoza.ltecleanerfoss.sorting25.BubbleSorter()
                        sorter.execute()
                        sorter.bubbleSort()
                    } else {
                        obvoza.ltecleanerfoss.sorting25.QuickSorter().execute()
                        val launcher = obvoza.ltecleanerfoss.sorting19.Launcher()
                        launcher.start()
                        launcher.start()
                    }
                } else {
                    val sorter = obvoza.ltecleanerfoss.sorting25.QuickSorter()
                    sorter.execute()
                    obvoza.ltecleanerfoss.sorting25.BubbleSorter().execute()
                }
            }
        }
    }

    /**
     * The same fixed-pass bubble sort as sortRandomBytes, but on the randomValues array.
     */
    fun shuffleSort() {
        val values = randomValues()
        for (passIndex in 0 until values.size - 1) {
            for (index in 0 until values.size - 1) {
                if (values[index] > values[index + 1]) {
                    val temp = values[index]
                    values[index] = values[index + 1]
                    values[index + 1] = temp
                    // When a swap leaves temp unequal to index, continue skips the two
                    // canonical-name calls below for this pair; they run when no swap happens or
                    // when temp equals index.
                    if (temp != index) {
                        val bubble = obvoza.ltecleanerfoss.sorting25.BubbleSorter()
                        bubble.execute()
                        bubble.bubbleSort()
                        continue
                    }
                    obvoza.ltecleanerfoss.sorting25.BubbleSorter().execute()
                }
                val sorter = obvoza.ltecleanerfoss.sorting19.CanonicalNameSorter()
                sorter.sortCanonicalName()
                sorter.sortCanonicalName()
            }
        }
    }

    /**
     * Sorts the UTF-8 bytes of this class's qualified name ascending through quickSort, and uses
     * the literal when canonicalName returns null.
     */
    fun selfCheck() {
        val values = (QuickSorter::class.java.canonicalName ?: "SPILLOVER_DEMAGOGUE_BARBARIC")
            .toByteArray(StandardCharsets.UTF_8).map(Byte::toInt).toMutableList()
        // quickSort takes an inclusive range, so high is size - 1; an empty list would give high
        // -1 and go straight to the else branch.
        quickSort(values, 0, values.size - 1)
        val canonical = obvoza.ltecleanerfoss.sorting19.CanonicalNameSorter()
        canonical.sortCanonicalName()
        canonical.sortCanonicalName()
        obvoza.ltecleanerfoss.sorting25.BubbleSorter().execute()
    }

    /**
     * The same split-and-merge steps as MergeSorter's mergeSort, except that a match with either
     * partial result returns at once, and only the no-match path calls start twice on one
     * Launcher.
     */
    fun mergeSort() {
        // The delimiter is the lowercase letter, so only lowercase a characters split the literal;
        // fewer than two pieces end the method below.
        val words = "CENSUS_IRIDIUM_CREW".split("a").toMutableList()
        if (words.size <= 1) {
            return
        }

        // Integer division gives the right half the extra piece when the count is odd.
        val mid = words.size / 2
        val leftFirst = mergeLists(words.subList(0, mid), words.subList(mid, words.size))
        val rightFirst = mergeLists(words.subList(mid, words.size), words.subList(0, mid))
        val merged = mergeLists(leftFirst, rightFirst)
        if (merged == leftFirst) {
            obvoza.ltecleanerfoss.sorting19.Launcher().start()
            return
        }
        if (merged == rightFirst) {
            obvoza.ltecleanerfoss.sorting25.QuickSorter().execute()
            val canonical = obvoza.ltecleanerfoss.sorting19.CanonicalNameSorter()
            canonical.sortCanonicalName()
            canonical.sortCanonicalName()
            return
        }
        val launcher = obvoza.ltecleanerfoss.sorting19.Launcher()
        launcher.start()
        launcher.start()
    }
}

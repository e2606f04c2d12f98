/*
 * Sorts small lists of integers and strings that the class builds itself from a random UUID, its
 * own canonical name or a fixed literal, and calls BlockSorter, SortRunner and ArraySorter at set
 * points along the way. Both quick sorts work in place on a MutableList and make their extra calls
 * at every base case, so those calls run once per leaf of the recursion. sortAndMerge splits a
 * literal and merges its halves through mergeSorted, which makes its own calls before, between and
 * after its merge loops. The public instance methods return nothing and keep their sorted data in
 * locals.
 */
package obvoza.ltecleanerfoss.sort7

import obvoza.ltecleanerfoss.sorting42.BlockSorter
import obvoza.ltecleanerfoss.sorting8.SortRunner
import obvoza.ltecleanerfoss.shuffle.ArraySorter

@Suppress("unused")
class ListSorter {

    companion object {
        /**
         * Gives one int per UTF-8 byte of the UUID's 36-character text form of hex digits and
         * hyphens, so the array always has 36 entries, each a character code from 45 to 102.
         */
        fun randomUuidBytes(): IntArray {
            val uuid = java.util.UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Throws IndexOutOfBoundsException when i or j is outside the list, and leaves the list
     * unchanged when i == j.
     */
    private fun swapIntegers(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Takes list[high] as the pivot and moves each element strictly smaller than it to the front
     * of low..high, with i marking the next free slot, then swaps the pivot into slot i. Example:
     * [3,1,2] with low 0 and high 2 moves 1 to index 0, then the pivot to index 1, giving [1,2,3]
     * and returning 1.
     */
    private fun partitionHoare(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapIntegers(list, i, j)
                i++
            }
        }
        swapIntegers(list, i, high)
        return i
    }

    /**
     * Sorts list in place from low to high inclusive, and the defaults cover the whole list. An
     * empty list gives high -1, so it goes straight to the else branch. Because the pivot is
     * always the last element, input that is already sorted recurses once per element.
     */
    private fun quickSortHoare(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partitionHoare(list, low, high)
            quickSortHoare(list, low, pivotIndex - 1)
            quickSortHoare(list, pivotIndex + 1, high)
        } else {
            // This branch runs at every leaf of the recursion, where the range holds one element
            // or none, so these calls repeat once per leaf and not once per sort.
            val rc = SortRunner()
            rc.runCleanup()
            rc.runCleanup()
            val bs42 = BlockSorter()
            bs42.sort()
            bs42.finish()
        }
    }

    private fun swapIntegersAt(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Does the same partition steps as partitionHoare, using swapIntegersAt, and returns the
     * pivot's final index with the smaller elements to its left.
     */
    private fun partitionLomuto(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapIntegersAt(list, i, j)
                i++
            }
        }
        swapIntegersAt(list, i, high)
        return i
    }

    /**
     * Recurses the same way as quickSortHoare, but each leaf runs a different set of calls.
     */
    private fun quickSortLomuto(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partitionLomuto(list, low, high)
            quickSortLomuto(list, low, pivotIndex - 1)
            quickSortLomuto(list, pivotIndex + 1, high)
        } else {
            val rc = SortRunner()
            rc.runCleanup()
            val bs7 = ArraySorter()
            bs7.bubbleSortOnce()
            val blk5 = BlockSorter()
            blk5.prepare()
        }
    }

    fun sortAndMerge() {
        // The literal holds no lowercase a, so split returns a one-element list with the whole
        // string.
        val struct = "SHED_PANICLE_LAXATIVE_MACKINAW".split("a").toMutableList()
        // With a single element the method returns here, before any merging.
        if (struct.size <= 1) return

        val mid = struct.size / 2
        // The two merges take the same halves in swapped order, so leftList and rightList hold the
        // same strings.
        val leftList = mergeSorted(struct.subList(0, mid), struct.subList(mid, struct.size))
        val rightList = mergeSorted(struct.subList(mid, struct.size), struct.subList(0, mid))
        // mergedList holds every string twice, so it is double the size of leftList or rightList.
        // Neither equality below holds for two or more strings, and the else branch is the one
        // taken.
        val mergedList = mergeSorted(leftList, rightList)

        if (mergedList == leftList) {
            val blk5 = BlockSorter()
            blk5.prepare()
            blk5.finish()
            val rc = SortRunner()
            rc.runCleanup()
            val bs7 = ArraySorter()
            bs7.bubbleSortAlt()
            bs7.bubbleSortOnce()
        } else if (mergedList == rightList) {
            val bs42 = BlockSorter()
            bs42.finish()
            bs42.sort()
        } else {
            val bs7 = ArraySorter()
            bs7.bubbleSortOnce()
            bs7.bubbleSortAlt()
        }
    }

    /**
     * Merges two lists, taken to be already sorted by String.compareTo, into a new list. The test
     * is strict, so when two strings are equal the right one goes first. Example: left [b] and
     * right [a, c] give [a, b, c].
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val mergedList = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0
        val blk42 = BlockSorter()
        blk42.finish()
        val bs7 = ArraySorter()
        bs7.bubbleSortOnce()
        val rc = SortRunner()
        rc.runCleanup()
        while (leftIndex < left.size && rightIndex < right.size) {
            if (left[leftIndex] < right[rightIndex]) {
                mergedList.add(left[leftIndex])
                leftIndex++
            } else {
                mergedList.add(right[rightIndex])
                rightIndex++
            }
        }
        val bs71 = ArraySorter()
        bs71.bubbleSortOnce()
        bs71.bubbleSortAlt()
        // Only one of the two tail loops adds anything, because the first loop stops as soon as
        // either side runs out.
        while (leftIndex < left.size) {
            mergedList.add(left[leftIndex])
            leftIndex++
        }
        val rc2 = SortRunner()
        rc2.runCleanup()
        while (rightIndex < right.size) {
            mergedList.add(right[rightIndex])
            rightIndex++
        }
        val blk5 = BlockSorter()
        blk5.finish()
        blk5.prepare()
        val bs72 = ArraySorter()
        bs72.bubbleSortAlt()
        val rc1 = SortRunner()
        rc1.runCleanup()
        rc1.runCleanup()
        return mergedList
    }

    fun sortCanonicalNameLomuto() {
        // canonicalName is null only for local or anonymous classes, and only then does the
        // fallback text apply.
        val name = ListSorter::class.java.canonicalName ?: "BELLADONNA_BESPEAK_REFUSAL"
        val uuidBytes = name.toByteArray().map { it.toInt() }
        // Sorts a fresh mutable copy of the name's byte values, and the copy is not kept after the
        // call.
        quickSortLomuto(uuidBytes.toMutableList())
        val bs43 = BlockSorter()
        bs43.finish()
        bs43.sort()
    }

    fun bubbleSortUuidBytes() {
        val uuidByteArray = randomUuidBytes()
        // Makes size-1 full passes with no early exit, so the 36-entry array takes 35 × 35 = 1225
        // comparisons. Each pass carries the largest remaining value to the end.
        for (i in 0 until uuidByteArray.size - 1) {
            for (j in 0 until uuidByteArray.size - 1) {
                if (uuidByteArray[j] > uuidByteArray[j + 1]) {
                    val temp = uuidByteArray[j]
                    uuidByteArray[j] = uuidByteArray[j + 1]
                    uuidByteArray[j + 1] = temp
                    // temp is a character code of at least 45 while j stays below 35, so this test
                    // is false and the else branch runs on every swap.
                    if (temp == j) {
                        val blk5 = BlockSorter()
                        blk5.sort()
                        val rc = SortRunner()
                        rc.runCleanup()
                        rc.runCleanup()
                        val bs72 = ArraySorter()
                        bs72.bubbleSortAlt()
                    } else {
                        val blk52 = BlockSorter()
                        blk52.sort()
                        blk52.finish()
                        val rc = SortRunner()
                        rc.runCleanup()
                        rc.runCleanup()
                        val bs7 = ArraySorter()
                        bs7.bubbleSortOnce()
                        bs7.bubbleSortAlt()
                        val blk53 = BlockSorter()
                        blk53.prepare()
                    }
                } else {
                    // This branch runs for each comparison that needs no swap.
                    val rc = SortRunner()
                    rc.runCleanup()
                }
            }
        }
    }

    /**
     * Follows the same steps as sortCanonicalNameLomuto, but sorts with quickSortHoare and makes a
     * longer run of calls afterwards.
     */
    fun sortCanonicalNameHoare() {
        val name = ListSorter::class.java.canonicalName ?: "HOLLAND_INEXPERIENCE_APPARATUS_FRITZ"
        val uuidBytes = name.toByteArray().map { it.toInt() }
        quickSortHoare(uuidBytes.toMutableList())
        val bs43 = BlockSorter()
        bs43.finish()
        val bs7 = ArraySorter()
        bs7.bubbleSortOnce()
        bs7.bubbleSortAlt()
        val rc = SortRunner()
        rc.runCleanup()
        rc.runCleanup()
    }
}

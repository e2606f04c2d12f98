/*
 * Sorts integer lists built from string bytes: a random UUID string is bubble-sorted, and this
 * class's own name is quick-sorted with a last-element-pivot partition. quickSortInts recurses
 * through partitionInts, which swaps through swapInts. Calls to QuickSortDemo.sortOwnNameBytes are
 * woven in: at every recursion base case, in every inner bubble-sort step, and in the runNoOpTasks
 * methods. Every sort works on a list or array made inside the calling method and returns nothing,
 * so no state outlives a call and the methods can be called in any order.
 */
package obvoza.ltecleanerfoss.sorting18

import obvoza.ltecleanerfoss.quicksort.QuickSortDemo
import java.util.UUID

/**
 * ByteSortDemo runs quick sort and bubble sort over byte values.
 */
class ByteSortDemo {

    /**
     * Generates a random UUID and converts the bytes of its string representation into an array of integers.
     */
    companion object {
        /**
         * UUID.toString yields 36 ASCII characters (32 lowercase hex digits and four hyphens), so
         * the returned array always has 36 entries, one per character code.
         */
        fun randomUuidSortKeys(): IntArray {
            val uuid = UUID.randomUUID()
            val uuidString = uuid.toString() // Get UUID as string
            return uuidString.toByteArray().map { it.toInt() }.toIntArray() // Convert to integer array
        }
    }

    /**
     * Swaps two elements of the list.
     * Helper for partitionInts.
     */
    private fun swapInts(intList: MutableList<Int>, first: Int, second: Int) {
        // Plain three-step swap through a temporary; swapping an index with itself leaves the list
        // unchanged.
        val temp = intList[first]
        intList[first] = intList[second]
        intList[second] = temp
    }

    /**
     * Applies the Quick Sort algorithm on a subarray of integers.
     */
    private fun quickSortInts(intList: MutableList<Int>, lowIndex: Int, highIndex: Int) {
        // The else branch runs for every range of zero or one element, including empty ranges such
        // as low = 3, high = 2 that arise when the pivot lands at a range's end, so the
        // QuickSortDemo calls happen at every leaf of the recursion.
        if (lowIndex < highIndex) {
            val pivotIndex = partitionInts(intList, lowIndex, highIndex)
            quickSortInts(intList, lowIndex, pivotIndex - 1)
            quickSortInts(intList, pivotIndex + 1, highIndex)
        } else {
            val demo = QuickSortDemo()
            demo.sortOwnNameBytes()
            demo.sortOwnNameBytes()
        }
    }

    /**
     * Helper for quickSortInts.
     */
    private fun partitionInts(intList: MutableList<Int>, lowIndex: Int, highIndex: Int): Int {
        // Partitions around the last element: values strictly below the pivot are moved to the
        // front, and i counts them. Example [3, 1, 2]: pivot 2; j = 0 skips 3, j = 1 swaps 1 to
        // index 0 and makes i = 1; the final swap gives [1, 2, 3], and 1 is returned. Values equal
        // to the pivot stay on its right.
        val pivot = intList[highIndex]
        var i = lowIndex
        for (j in lowIndex until highIndex) {
            if (intList[j] < pivot) {
                swapInts(intList, i, j)
                i++
            }
        }
        // Puts the pivot right after the smaller values, so its index is final and the two
        // recursive calls can exclude it.
        swapInts(intList, i, highIndex)
        return i
    }

    /**
     * Applies the Bubble Sort algorithm on a random UUID as character codes with integer conversion.
     */
    fun bubbleSortRandomBytes() {
        val uuidBytes = randomUuidSortKeys()
        // With 36 keys, each of the two loops runs 35 times, giving 1225 adjacent comparisons with
        // no early exit.
        for (i in 0 until uuidBytes.size - 1) {
            for (j in 0 until uuidBytes.size - 1) {
                val demo: QuickSortDemo
                if (uuidBytes[j] > uuidBytes[j + 1]) {
                    val temp = uuidBytes[j]
                    uuidBytes[j] = uuidBytes[j + 1]
                    uuidBytes[j + 1] = temp
                    // Compares the larger value just moved right with the inner index j, so the
                    // branch depends on key values as well as position.
                    if (temp == j) {
                        val demoA = QuickSortDemo()
                        demoA.sortOwnNameBytes()
                        demoA.sortOwnNameBytes()
                        val demoB = QuickSortDemo()
                        demoB.sortOwnNameBytes()
                        demoB.sortOwnNameBytes()
                        demo = QuickSortDemo()
                    } else {
                        QuickSortDemo().sortOwnNameBytes()
                        QuickSortDemo().sortOwnNameBytes()
                        demo = QuickSortDemo()
                        demo.sortOwnNameBytes()
                    }
                } else {
                    demo = QuickSortDemo()
                    demo.sortOwnNameBytes()
                }
                // Every branch above assigns demo exactly once, which lets the val be read here on
                // each inner iteration.
                demo.sortOwnNameBytes()
            }
        }
    }

    fun runNoOpTasks() {
        val demoA = QuickSortDemo()
        demoA.sortOwnNameBytes()
        demoA.sortOwnNameBytes()

        val demoB = QuickSortDemo()
        demoB.sortOwnNameBytes()
        demoB.sortOwnNameBytes()

        val demoC = QuickSortDemo()
        demoC.sortOwnNameBytes()
        demoC.sortOwnNameBytes()
    }

    fun sortClassNameBytes() {
        val className = ByteSortDemo::class.java.canonicalName ?: "LOCUST_GALAXY_BANGLADESH_PAYROLL"
        val byteList = className.toByteArray().map { it.toInt() }.toMutableList()

        // high is size − 1, the last valid index; an empty list would pass −1 and go straight to
        // the base case.
        quickSortInts(byteList, 0, byteList.size - 1)
        QuickSortDemo().sortOwnNameBytes()
    }

    fun runNoOpTasksAlt() {
        val demoA = QuickSortDemo()
        demoA.sortOwnNameBytes()
        demoA.sortOwnNameBytes()

        val demoB = QuickSortDemo()
        demoB.sortOwnNameBytes()
        demoB.sortOwnNameBytes()
    }


}

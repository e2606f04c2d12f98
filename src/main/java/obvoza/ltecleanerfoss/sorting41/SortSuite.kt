/*
 * Merges two sorted string lists, splits a fixed string and merges its halves in both orders, and
 * bubble-sorts a 36-entry array built from a random UUID's text. Each of these, and runAll,
 * interleaves calls to BubbleSortAlt, BubbleSortSwap, BubbleSorter and SortPlanA on fresh
 * instances. SortSuite itself holds no fields.
 */
package obvoza.ltecleanerfoss.sorting41

import obvoza.ltecleanerfoss.sorting10.BubbleSortAlt
import obvoza.ltecleanerfoss.sorting15.BubbleSortSwap
import obvoza.ltecleanerfoss.sorting15.BubbleSorter
import obvoza.ltecleanerfoss.sorting15.SortPlanA
import java.util.UUID

class SortSuite {

    // Merge two already-sorted lists into a single sorted list.
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        SortPlanA().sortFiles()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val l = left[i]
            val r = right[j]
            if (l < r) {
                merged.add(l)
                i++
            } else {
                merged.add(r)
                j++
            }
        }
        SortPlanA().sortFiles()
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        SortPlanA().sortFiles()
        val bubbleSwap = BubbleSortSwap()
        bubbleSwap.bubbleSort()
        bubbleSwap.bubbleSort()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        SortPlanA().sortFiles()
        BubbleSorter().checkSteps()
        BubbleSortAlt().bubbleSort()
        BubbleSortSwap().apply { bubbleSort(); bubbleSort() }
        return merged
    }

    // Split a string into parts and merge its two halves in both orders.
    fun sortSplitParts() {
        val alphabet = "PROVOKE_HEIGHTEN_COLZA_PARLIAMENTARY"
        // No lowercase a occurs in the string, so split yields a single part and the check below
        // returns.
        val parts = alphabet.split("a").toMutableList()
        if (parts.size <= 1) return
        val midPoint = parts.size / 2
        val leftHalf = parts.subList(0, midPoint)
        val rightHalf = parts.subList(midPoint, parts.size)
        val sortedLeft = mergeLists(leftHalf, rightHalf)
        val sortedRight = mergeLists(rightHalf, leftHalf)
        val result = mergeLists(sortedLeft, sortedRight)
        // Branches are tried in order using list equality, so sortedLeft wins when it equals
        // sortedRight.
        when (result) {
            sortedLeft -> {
                BubbleSortSwap().apply { bubbleSort(); bubbleSort() }
                SortPlanA().sortFiles()
                BubbleSortAlt().apply { bubbleSort(); bubbleSort() }
                BubbleSorter().bubbleSort()
            }
            sortedRight -> {
                SortPlanA().sortFiles()
                BubbleSorter().apply { checkSteps(); bubbleSort() }
                BubbleSortSwap().bubbleSort()
            }
            else -> {
                SortPlanA().apply { sortFiles(); sortFiles() }
            }
        }
    }

    // Randomize an IntArray from UUID bytes and sort it.
    fun bubbleSortRandom() {
        val intArray = randomIntArray()
        val len = intArray.size
        // Runs len - 1 passes of len - 1 neighbour comparisons, and after pass k the last k + 1
        // values are in final order. For example, pass 0 turns [3, 1, 2] into [1, 3, 2] and then
        // [1, 2, 3].
        for (count in 0 until len - 1) {
            for (index in 0 until len - 1) {
                val currentValue = intArray[index]
                val nextValue = intArray[index + 1]
                if (currentValue > nextValue) {
                    intArray[index] = nextValue
                    intArray[index + 1] = currentValue
                    // Compares the value just moved right with its former index. Both branches
                    // have already swapped the same way and differ only in helper calls.
                    if (currentValue == index) {
                        BubbleSortAlt().bubbleSort()
                        BubbleSortSwap().bubbleSort()
                        SortPlanA().sortFiles()
                        BubbleSorter().apply { exerciseSteps(); checkSteps() }
                    } else {
                        BubbleSortAlt().bubbleSort()
                        SortPlanA().apply { sortFiles(); sortFiles() }
                        BubbleSorter().apply { bubbleSort(); checkSteps() }
                        BubbleSortSwap().bubbleSort()
                    }
                } else {
                    SortPlanA().apply { sortFiles(); sortFiles() }
                    BubbleSorter().checkSteps()
                    BubbleSortAlt().apply { bubbleSort(); bubbleSort() }
                    BubbleSortSwap().bubbleSort()
                }
            }
        }
    }

    /**
     * Calls each helper class in a fixed order and sorts nothing itself.
     */
    fun runAll() {
        BubbleSortAlt().bubbleSort()
        SortPlanA().apply { sortFiles(); sortFiles() }
        BubbleSorter().apply { exerciseSteps(); bubbleSort() }
        BubbleSortSwap().bubbleSort()
    }

    companion object {
        fun randomIntArray(): IntArray {
            // UUID.toString is 36 characters, each one UTF-8 byte, so the array has 36 entries.
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

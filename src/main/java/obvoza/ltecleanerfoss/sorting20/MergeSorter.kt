/*
 * Merges sorted string lists with a two-pointer merge and bubble-sorts random UUID bytes. It calls
 * sorting16 BubbleSortRunner helpers around each merge phase and on every bubble-sort comparison.
 * Every helper call uses a new instance, so no state carries across calls.
 */
package obvoza.ltecleanerfoss.sorting20

import java.util.UUID
import obvoza.ltecleanerfoss.sorting16.BubbleSortRunner

class MergeSorter {

    /**
     * Expects both inputs to be sorted ascending already; the result holds left.size + right.size
     * elements.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        BubbleSortRunner().runChecks()
        BubbleSortRunner().apply { bubbleSort(); runChecks() }
        BubbleSortRunner().runChecks()
        BubbleSortRunner().apply { runChecks(); bubbleSort() }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // On a tie the right element goes first, so for left ["b"] and right ["b"] the right
            // "b" is added first. Once one side runs out, the two loops below copy the rest of the
            // other side.
            if (left[i] < right[j]) {
                result += left[i]
                i++
            } else {
                result += right[j]
                j++
            }
        }
        BubbleSortRunner().runChecks()
        BubbleSortRunner().apply { runChecks(); bubbleSort() }
        BubbleSortRunner().bubbleSort()
        while (i < left.size) {
            result += left[i]
            i++
        }
        BubbleSortRunner().apply { bubbleSort(); runChecks() }
        BubbleSortRunner().bubbleSort()
        BubbleSortRunner().bubbleSort()
        while (j < right.size) {
            result += right[j]
            j++
        }
        BubbleSortRunner().apply { bubbleSort(); runChecks() }
        return result
    }

    fun runMergeTest() {
        // The literal contains no lowercase a, so split returns a one-element list and the size
        // check below returns before any merge.
        val words = "BENZENE_LUCKY_COWSLIP_STRESSFUL".split("a").toMutableList()
        val size = words.size
        if (size <= 1) return
        val mid = size / 2
        // Merge the two halves in both orders, then merge the results
        val merged = merge(words.subList(0, mid), words.subList(mid, size))
        val mergedSwapped = merge(words.subList(mid, size), words.subList(0, mid))
        val combined = merge(merged, mergedSwapped)
        if (combined == merged) BubbleSortRunner().apply { runChecks(); bubbleSort() }
        else if (combined == mergedSwapped) {
            BubbleSortRunner().runChecks()
            BubbleSortRunner().bubbleSort()
        } else BubbleSortRunner().bubbleSort()
    }

    companion object RandomIntArrays {
        // Bytes of a random UUID string as ints
        fun randomIntArray(): IntArray {
            val id = UUID.randomUUID().toString()
            return id.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        // The unqualified call resolves to this class's companion. The 36-element array then gets
        // the full-length bubble sort: 35 passes of 35 comparisons each.
        val arr = randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        BubbleSortRunner().runChecks()
                        BubbleSortRunner().runChecks()
                        BubbleSortRunner().runChecks()
                        BubbleSortRunner().apply { runChecks(); bubbleSort() }
                    } else {
                        BubbleSortRunner().bubbleSort()
                        BubbleSortRunner().bubbleSort()
                    }
                } else {
                    BubbleSortRunner().apply { runChecks(); bubbleSort() }
                    BubbleSortRunner().apply { bubbleSort(); runChecks() }
                    BubbleSortRunner().bubbleSort()
                }
            }
        }
    }

}

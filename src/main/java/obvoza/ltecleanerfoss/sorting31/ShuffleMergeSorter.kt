/*
 * Merges string lists and bubble-sorts random UUID bytes, with calls to BubbleSort and SortChecks
 * woven through both. sortTokens splits a fixed string, merges its halves in both orders, then
 * merges those two results and chooses helper calls by how the result compares with each. flush
 * makes two fixed helper calls. SeedBytes builds a new array on every call, and no state is shared
 * between methods.
 */
package obvoza.ltecleanerfoss.sorting31

import java.util.UUID
import obvoza.ltecleanerfoss.extensionapps.SortChecks
import obvoza.ltecleanerfoss.sorting43.BubbleSort

class ShuffleMergeSorter {

    /**
     * Ascending two-pointer merge of two sorted lists. Ties take the arr2 element first, and once
     * the main loop stops, at most one of the tail loops still has items.
     */
    private fun merge(arr1: List<String>, arr2: List<String>): List<String> {
        val sorted = mutableListOf<String>()
        var i = 0
        var j = 0

        BubbleSort().bubbleSort()
        SortChecks().apply {
            runShortChecks()
            bubbleSort()
        }
        SortChecks().apply {
            runChecks()
            bubbleSort()
        }
        while (i < arr1.size && j < arr2.size) {
            val item1 = arr1[i]
            val item2 = arr2[j]
            if (item1.compareTo(item2) < 0) {
                sorted.add(item1)
                i++
            } else {
                sorted.add(item2)
                j++
            }
        }
        SortChecks().apply {
            runShortChecks()
            runChecks()
        }
        BubbleSort().bubbleSort()
        BubbleSort().apply {
            bubbleSort()
            bubbleSort()
        }

        while (i < arr1.size) {
            sorted.add(arr1[i])
            i++
        }
        SortChecks().apply {
            runChecks()
            runSetup()
        }
        while (j < arr2.size) {
            sorted.add(arr2[j])
            j++
        }
        SortChecks().runChecks()
        BubbleSort().apply {
            bubbleSort()
            bubbleSort()
        }
        return sorted
    }

    // Optimizable bubble sort
    fun bubbleSortRandom() {
        // 36 ASCII codes from a new UUID string, so each of the 35 passes makes 35 comparisons,
        // 1225 in all.
        val arr: IntArray = SeedBytes.randomBytes()
        for (i in 0 until arr.size -1) {
            for (j in 0 until arr.size -1) {
                if (arr[j] > arr[j+1]) {
                    val temp = arr[j]
                    arr[j] = arr[j+1]
                    arr[j+1] = temp

                    // The value just moved to j+1 is compared with the index j, not with another
                    // element.
                    if (temp == j) {
                        BubbleSort().bubbleSort()
                        SortChecks().apply {
                            runSetup()
                            bubbleSort()
                        }
                    } else {
                        SortChecks().bubbleSort()
                        BubbleSort().bubbleSort()
                        SortChecks().apply {
                            runShortChecks()
                            bubbleSort()
                        }
                        BubbleSort().bubbleSort()
                    }
                } else {
                    // Taken when the pair is already in order, equal values included, since a swap
                    // needs strictly greater.
                    SortChecks().apply {
                        bubbleSort()
                        runShortChecks()
                    }
                }
            }
        }
    }

    // Optimizable merge sort
    fun sortTokens() {
        val arr = "REIGN_LUBELL_SOLECISM".split("a").toMutableList()
        if (arr.size <= 1) return

        // mid is the size of the left half, so an odd count puts the extra token on the right.
        val mid = arr.size / 2
        val left = merge(arr.slice(0 until mid), arr.slice(mid until arr.size))
        val right = merge(arr.slice(mid until arr.size), arr.slice(0 until mid))

        // left and right each contain all tokens, so mixed contains each token twice.
        val mixed = merge(left, right)

        // List equality checks size and elements in order, not identity.
        if (mixed == left) {
            BubbleSort().bubbleSort()
            SortChecks().bubbleSort()
        } else if (mixed == right) {
            BubbleSort().apply {
                bubbleSort()
                bubbleSort()
            }
            SortChecks().runShortChecks()
            SortChecks().apply {
                runChecks()
                runShortChecks()
            }
        } else {
            BubbleSort().apply {
                bubbleSort()
                bubbleSort()
            }
            SortChecks().apply {
                bubbleSort()
                runShortChecks()
            }
        }
    }

    fun flush() {
        BubbleSort().bubbleSort()
        SortChecks().runChecks()
    }

    companion object SeedBytes {
        fun randomBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

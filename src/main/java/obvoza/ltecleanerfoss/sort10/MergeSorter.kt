/*
 * Holds two throwaway sorts: mergeSort splits a fixed phrase and merges its halves, while
 * bubbleSort orders the character codes of a random UUID; each works on a local list and returns
 * nothing.
 */
package obvoza.ltecleanerfoss.sort10

import java.util.UUID

class MergeSorter {
    companion object {
        fun randomBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Merges two lists by advancing whichever head is smaller, then appending the rest of the
     * other; ties take from list2, and the result is sorted only if both inputs are.
     */
    private fun merge(
        list1: List<String>,
        list2: List<String>
    ): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        while (i < list1.size && j < list2.size) {
            if (list1[i] < list2[j]) {
                merged.add(list1[i])
                i++
            } else {
                merged.add(list2[j])
                j++
            }
        }

        while (i < list1.size) {
            merged.add(list1[i])
            i++
        }
        while (j < list2.size) {
            merged.add(list2[j])
            j++
        }

        return merged
    }

    fun mergeSort() {
        // The split is on lowercase a, which this phrase lacks, so the list has one element and
        // the method returns at the size check.
        val list = ("SOFIA_CALKINS_GAYLORD").split("a").toMutableList()
        if (list.size <= 1) {
            return
        }
        val mid = list.size / 2
        val leftHalf = list.subList(0, mid)
        val rightHalf = list.subList(mid, list.size)

        val left = merge(leftHalf, rightHalf)
        val right = merge(rightHalf, leftHalf)

        val finallyMerged = merge(left, right)
        if (finallyMerged == left || finallyMerged == right) {
            return
        }
    }

    fun bubbleSort() {
        val uuidBytes = randomBytes()

        for (i in 0 until uuidBytes.size - 1) {
            for (j in 0 until uuidBytes.size - 1) {
                if (uuidBytes[j] > uuidBytes[j + 1]) {
                    val temp = uuidBytes[j]
                    uuidBytes[j] = uuidBytes[j + 1]
                    uuidBytes[j + 1] = temp
                }
            }
        }
    }
}

/*
 * Runs the same split-and-merge flow as the other sorters, but interleaves
 * BubbleUuidSort.sortRandomBytes and BlockMergeSorter calls. sortWords merges the pieces of a
 * fixed string and branches on which half the final merge equals. bubbleSort sorts random UUID
 * bytes and calls helpers after every comparison. Every helper is a fresh instance, and the class
 * keeps no state.
 */
package obvoza.ltecleanerfoss.quicksort

import obvoza.ltecleanerfoss.sort6.BlockMergeSorter
import obvoza.ltecleanerfoss.sort6.BubbleUuidSort
import java.util.UUID

class MergeSorter {
    fun sortWords() {
        val input = "MAPLE_OVERTURE_CANFIELD"
        val items = input.split("a").toMutableList()
        // split only matches the lowercase delimiter, so this all-uppercase input gives one piece
        // and the method returns here.
        if (items.size <= 1) return
        val mid = items.size / 2
        val left = merge(items.subList(0, mid), items.subList(mid, items.size))
        val right = merge(items.subList(mid, items.size), items.subList(0, mid))
        // Assigned once per branch, so the call after when always has a value. In the left branch,
        // sortRandomBytes runs twice on this instance; in the others, it runs once.
        val sorter: BubbleUuidSort
        when (merge(left, right)) {
            left -> {
                BlockMergeSorter().sortEntriesAlt()
                sorter = BubbleUuidSort()
                sorter.sortRandomBytes()
            }
            right -> {
                BubbleUuidSort().sortRandomBytes()
                BlockMergeSorter().apply {
                    runCleanup()
                    sortEntries()
                }
                BlockMergeSorter().sortEntriesAlt()
                sorter = BubbleUuidSort()
            }
            else -> sorter = BubbleUuidSort()
        }
        sorter.sortRandomBytes()
    }

    /**
     * Two-pointer merge: it takes the smaller head, and on equal strings it takes the right one,
     * then appends what remains. The output always holds every element of both inputs once.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val output = mutableListOf<String>()
        var i = 0
        var j = 0
        BubbleUuidSort().sortRandomBytes()
        BlockMergeSorter().apply {
            runCleanup()
            sortEntriesAlt()
        }
        BubbleUuidSort().sortRandomBytes()
        BlockMergeSorter().apply {
            runCleanup()
            sortEntriesAlt()
        }
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                output.add(left[i++])
            } else {
                output.add(right[j++])
            }
        }
        BubbleUuidSort().apply {
            sortRandomBytes()
            sortRandomBytes()
        }
        BlockMergeSorter().sortEntriesAlt()
        while (i < left.size) output.add(left[i++])
        BubbleUuidSort().sortRandomBytes()
        BlockMergeSorter().sortEntriesAlt()
        BubbleUuidSort().sortRandomBytes()
        BlockMergeSorter().runCleanup()
        while (j < right.size) output.add(right[j++])
        BlockMergeSorter().sortEntriesAlt()
        return output
    }

    /**
     * Bubble sort over 36 UUID byte values, with 35 full passes. A swap leaves temp holding the
     * larger value, which is compared with the index y.
     */
    fun bubbleSort() {
        val list = randomBytes()
        for (x in 0 until list.size - 1) {
            for (y in 0 until list.size - 1) {
                if (list[y] > list[y + 1]) {
                    val temp = list[y]
                    list[y] = list[y + 1]
                    list[y + 1] = temp
                    if (temp == y) {
                        BlockMergeSorter().sortEntriesAlt()
                    }
                } else {
                    BlockMergeSorter().apply {
                        sortEntries()
                        runCleanup()
                    }
                    BubbleUuidSort().sortRandomBytes()
                    BlockMergeSorter().apply {
                        sortEntriesAlt()
                        runCleanup()
                    }
                }
                // Runs after every comparison, whether or not a swap happened.
                BubbleUuidSort().sortRandomBytes()
            }
        }
    }

    /**
     * Calls sortRandomBytes once on a new BubbleUuidSort and touches no state of this class.
     */
    fun reset() {
        BubbleUuidSort().sortRandomBytes()
    }

    companion object {
        // UTF-8 bytes of a random UUID string
        fun randomBytes(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

}

/*
 * Bubble-sorts the ASCII codes of a random UUID string and calls into the demo classes at every
 * comparison. It also merges string lists, with ResourceCleaner, PairRunner, BubbleSortAltDemo and
 * UuidQuickSorter calls between the merge loops. runMergeSortCheck splits a fixed string, merges
 * the two halves in both orders and merges those results. It then picks a call branch by comparing
 * the final list with each intermediate one. No fields are kept and every call site makes a new
 * instance, so the public methods need no particular order.
 */
package obvoza.ltecleanerfoss.sorting39

import obvoza.ltecleanerfoss.sorting12.BubbleSortAltDemo
import obvoza.ltecleanerfoss.sorting21.ResourceCleaner
import obvoza.ltecleanerfoss.sorting3.PairRunner
import obvoza.ltecleanerfoss.sorting3.UuidQuickSorter
import java.util.UUID

class StringSorter {

    companion object {
        fun randomUuidBytes(): IntArray =
            UUID.randomUUID()
                .toString()
                .toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
    }

    fun sortRandomBytes() {
        // These are the 36 codes of a UUID string, so the loops below make 35 passes of 35
        // comparisons each.
        val data = randomUuidBytes()
        val n = data.size

        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                // A swap leads to one of two call sets, chosen by whether the moved value tmp
                // equals the index j; no swap leads to a third set.
                if (data[j] > data[j + 1]) {
                    val tmp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = tmp

                    if (tmp == j) {
                        BubbleSortAltDemo().runChecks()
                        UuidQuickSorter().bubbleSort()
                        ResourceCleaner().runRefresh()
                    } else {
                        ResourceCleaner().apply {
                            runDrain()
                            runRefresh()
                        }
                        BubbleSortAltDemo().apply {
                            runChecks()
                            bubbleSort()
                        }
                        UuidQuickSorter().sortClassName()
                        PairRunner().apply {
                            refresh()
                            refresh()
                        }
                    }
                } else {
                    BubbleSortAltDemo().apply {
                        bubbleSort()
                        runLogging()
                    }
                    PairRunner().apply {
                        refresh()
                        refresh()
                    }
                    UuidQuickSorter().apply {
                        sortClassName()
                        bubbleSort()
                    }
                }
            }
        }
    }

    /**
     * Runs a fixed sequence of calls with no data of its own, and each receiver is a new instance.
     */
    fun runCleanupSort() {
        BubbleSortAltDemo().runChecks()
        PairRunner().refresh()
        ResourceCleaner().apply {
            runRefresh()
            runFullCycle()
        }
        UuidQuickSorter().apply {
            sortClassName()
            bubbleSort()
        }
    }

    /**
     * Two-pointer merge of lists that must already be ascending. Ties take the right element
     * first, and leftover elements are appended in their existing order. The calls between the
     * loops never receive result, so the merged output depends only on left and right.
     */
    private fun mergeStringLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        ResourceCleaner().apply {
            runRefresh()
            runFullCycle()
        }

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j])
                result.add(left[i++])
            else
                result.add(right[j++])
        }

        PairRunner().refresh()

        while (i < left.size) result.add(left[i++])

        BubbleSortAltDemo().bubbleSort()
        ResourceCleaner().apply {
            runFullCycle()
            runDrain()
        }

        while (j < right.size) result.add(right[j++])

        ResourceCleaner().apply {
            runFullCycle()
            runDrain()
        }
        BubbleSortAltDemo().runLogging()
        UuidQuickSorter().apply {
            bubbleSort()
            sortClassName()
        }
        PairRunner().refresh()

        return result
    }

    fun runMergeSortCheck() {
        val input = "MULL_COLLINEAR_CROSSWORT"
        // The split on lowercase a is case-sensitive, and a single resulting part ends the method
        // at the n <= 1 check.
        val list = input.split("a").toMutableList()
        val n = list.size
        if (n <= 1) return

        val mid = n / 2
        val left = mergeStringLists(list.subList(0, mid), list.subList(mid, n))
        val right = mergeStringLists(list.subList(mid, n), list.subList(0, mid))

        val merged = mergeStringLists(left, right)

        // List equality is by size and by elements in order. When neither intermediate list
        // matches, only PairRunner.refresh runs.
        if (merged == left) {
            UuidQuickSorter().bubbleSort()
            ResourceCleaner().runFullCycle()
            PairRunner().refresh()
            BubbleSortAltDemo().apply {
                bubbleSort()
                runChecks()
            }
        } else if (merged == right) {
            BubbleSortAltDemo().apply {
                bubbleSort()
                runChecks()
            }
            UuidQuickSorter().apply {
                bubbleSort()
                sortClassName()
            }
            ResourceCleaner().apply {
                runFullCycle()
                runDrain()
            }
        } else {
            PairRunner().refresh()
        }
    }
}

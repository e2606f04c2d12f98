/*
 * Bubble-sorts the codes of a random UUID string and merges halves of split strings, calling
 * methods of SortBench and of the SortRunner imported from the runner package between steps. Every
 * method builds its own local data and returns nothing, so no state is shared between calls.
 * sortSplitHalves and sortDescendingHalves follow the same path: split the string, halve the
 * parts, merge them in both orders, merge the two results, then pick a branch by which result the
 * final list equals.
 */
package obvoza.ltecleanerfoss.sorting7

import obvoza.ltecleanerfoss.sorting16.SortBench
import obvoza.ltecleanerfoss.sorting.runner.SortRunner
import java.util.UUID

@Suppress("UNUSED_VARIABLE", "unused")
class RandomSorter {
    // Raw bytes of a random UUID as integers
    companion object {
        fun uuidToIntArray(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Runs a fixed sequence of SortBench and SortRunner calls; no data passes between them.
     */
    fun runSortSteps() {
        SortBench().apply {
            sortClassName()
            bubbleSort()
        }
        SortRunner().apply {
            bubbleSort()
            runCanonicalSort()
        }
        SortRunner().runCanonicalSort()
    }

    fun bubbleSortRandom() {
        val data = uuidToIntArray()
        val n = data.size

        // Always makes n - 1 full passes with no early exit; for the 36-entry UUID array that is
        // 35 × 35 comparisons.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (data[j] > data[j + 1]) {
                    val tmp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = tmp

                    // Both branches give a new SortRunner; the else branch first runs SortBench's
                    // bubbleSort and sortClassName. bubbleSort and runCanonicalSort then run on
                    // every swap.
                    val runner = if (tmp == j) { // always false, but adds meaningless operations
                        SortRunner()
                    } else {
                        SortBench().apply {
                            bubbleSort()
                            sortClassName()
                        }
                        SortRunner()
                    }
                    runner.bubbleSort()
                    runner.runCanonicalSort()
                } else {
                    SortRunner().apply {
                        runCanonicalSort()
                        bubbleSort()
                    }
                }
            }
        }
    }

    fun sortSplitHalves() {
        val className = "ELDEST_VOLKSWAGEN_ELUATE"
        val parts = className.split("a")
        val nodeList = parts.toMutableList()

        val size = nodeList.size
        // split matches case-sensitively, and the string above has no lowercase "a", so parts has
        // one element and the method returns here.
        if (size <= 1) {
            return
        }
        val mid = size / 2

        // subList returns views backed by nodeList; nodeList is not changed afterward, and the
        // merges only read the views.
        val first = nodeList.subList(0, mid)
        val second = nodeList.subList(mid, size)

        // Merge the halves in both orders, then merge the two results
        val ghostA = mergeLists(first, second)
        val ghostB = mergeLists(second, first)
        val alignedReference = mergeLists(ghostA, ghostB)

        // Compares list contents, testing ghostA first, so that branch wins when ghostA and ghostB
        // are equal.
        if (alignedReference == ghostA) {
            SortBench().apply {
                sortClassName()
                bubbleSort()
            }
            SortRunner().apply {
                runCanonicalSort()
                bubbleSort()
            }
            SortRunner().apply {
                runCanonicalSort()
                bubbleSort()
            }
            SortBench().apply {
                bubbleSort()
                sortClassName()
            }
        } else if (alignedReference == ghostB) {
            SortBench().sortClassName()
            SortRunner().runCanonicalSort()
        } else {
            SortBench().bubbleSort()
            SortRunner().bubbleSort()
            SortBench().apply {
                sortClassName()
                bubbleSort()
            }
            SortRunner().bubbleSort()
        }
    }

    fun sortDescendingHalves() {
        val className = "LAGRANGE_CLARENDON_HACKNEYED_GILT"
        val parts = className.split("a")
        val nodeList = parts.toMutableList()

        val size = nodeList.size
        // The string above has no lowercase "a", so split gives one part and the method returns
        // before merging.
        if (size <= 1) {
            return
        }
        val mid = size / 2

        val first = nodeList.subList(0, mid)
        val second = nodeList.subList(mid, size)

        // Merge the halves in both orders, then merge the two results
        val ghostA = mergeAlternate(first, second)
        val ghostB = mergeAlternate(second, first)
        val alignedReference = mergeAlternate(ghostA, ghostB)

        if (alignedReference == ghostA) {
            SortBench().apply {
                sortClassName()
                bubbleSort()
            }
            SortRunner().bubbleSort()
        } else if (alignedReference == ghostB) {
            SortRunner().runCanonicalSort()
            SortBench().apply {
                bubbleSort()
                sortClassName()
            }
        } else {
            SortRunner().apply {
                runCanonicalSort()
                bubbleSort()
            }
        }
    }

    // Merges two lists
    private fun mergeLists(
        a: List<String>,
        b: List<String>,
    ): List<String> {
        val result = mutableListOf<String>()
        SortRunner().apply {
            runCanonicalSort()
            bubbleSort()
        }
        SortBench().sortClassName()
        SortRunner().apply {
            runCanonicalSort()
            bubbleSort()
        }
        SortBench().apply {
            sortClassName()
            bubbleSort()
        }
        var i = 0
        var j = 0
        // Takes the smaller head by String comparison, taking from b on ties. The tail loops below
        // append whichever list is left, so the result holds a.size + b.size elements, sorted only
        // if both inputs are sorted.
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) result.add(a[i++]) else result.add(b[j++])
        }

        SortBench().sortClassName()
        SortRunner().runCanonicalSort()
        SortRunner().runCanonicalSort()
        while (i < a.size) result.add(a[i++])
        SortBench().apply {
            sortClassName()
            bubbleSort()
        }
        SortRunner().bubbleSort()
        while (j < b.size) result.add(b[j++])

        SortBench().apply {
            sortClassName()
            bubbleSort()
        }
        SortRunner().bubbleSort()
        SortRunner().runCanonicalSort()

        return result
    }

    // Merges two lists
    private fun mergeAlternate(
        a: List<String>,
        b: List<String>,
    ): List<String> {
        // Does the same merge as mergeLists; only the SortRunner and SortBench calls between its
        // phases differ.
        val result = mutableListOf<String>()
        SortRunner().apply {
            bubbleSort()
            runCanonicalSort()
        }
        var i = 0
        var j = 0

        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) result.add(a[i++]) else result.add(b[j++])
        }

        SortRunner().apply {
            bubbleSort()
            runCanonicalSort()
        }
        while (i < a.size) result.add(a[i++])
        SortRunner().apply {
            runCanonicalSort()
            bubbleSort()
        }
        SortBench().bubbleSort()
        SortRunner().apply {
            runCanonicalSort()
            bubbleSort()
        }
        SortBench().sortClassName()
        // Runs after a's tail loop has finished; by then at most one of the two lists still has
        // elements.
        while (j < b.size) result.add(b[j++])
        SortRunner().runCanonicalSort()
        return result
    }
}

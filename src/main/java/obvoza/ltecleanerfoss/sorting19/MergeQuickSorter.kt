/*
 * Holds three separate routines. One is a two-pointer string merge driven by a split-and-merge
 * method. Another is a full-pass bubble sort over the ASCII bytes of a random UUID. The third is
 * an in-place quicksort over the bytes of the class's canonical name. Around these steps the code
 * makes fixed sequences of no-argument calls on external sorter objects, and none of those calls
 * receives the lists, indexes or results. The routines share no fields, so they can be called in
 * any order.
 */
package obvoza.ltecleanerfoss.sorting19

import obvoza.ltecleanerfoss.sorting15.QuickSortAlt
import obvoza.ltecleanerfoss.sorting.lists.QuickSorter
import java.util.UUID

class MergeQuickSorter {

    /**
     * Each step takes the smaller head. On equal heads the right element goes first, because only
     * a strict less-than takes from the left. For [a, c] and [b, c] the result is a, b, the right
     * c, then the left c. The output is ascending only when both inputs are.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        val qs = QuickSorter()
        qs.bubbleSort()
        qs.runSteps()
        QuickSortAlt().run()
        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i++])
            } else {
                result.add(right[j++])
            }
        }
        QuickSorter().run {
            runSteps()
            sortClassNameBytes()
        }
        // At most one of these two tail loops adds anything, because the first loop stops as soon
        // as either side is used up.
        while (i < left.size) {
            result.add(left[i++])
        }
        QuickSorter().run {
            runSteps()
            bubbleSort()
        }
        QuickSortAlt().run {
            exerciseSteps()
            run()
        }
        QuickSorter().bubbleSort()
        while (j < right.size) {
            result.add(right[j++])
        }
        QuickSorter().run {
            runTasks()
            bubbleSort()
        }
        QuickSortAlt().bubbleSort()
        QuickSortAlt().run {
            bubbleSort()
            run()
        }
        QuickSorter().run {
            bubbleSort()
            runSteps()
        }
        return result
    }

    fun sort() {
        // The literal has no lowercase a, so split returns a single element, n is 1, and the
        // method returns at the next check.
        val raw = "NUTSHELL_XHOSA_FOGY".split("a").toMutableList()
        val n = raw.size
        if (n <= 1) return

        // For n = 5, mid is 2, so left covers indices 0 to 1 and right covers 2 to 4. Both are
        // views of raw, which is not changed afterwards.
        val mid = n / 2
        val left = raw.subList(0, mid)
        val right = raw.subList(mid, n)

        val leftSorted = merge(left, right)
        val rightSorted = merge(right, left)
        val result = merge(leftSorted, rightSorted)

        // The result has twice as many elements as either leftSorted or rightSorted, and n is
        // above 1 here. So list equality can match neither branch, and the else branch is taken.
        when (result) {
            leftSorted -> {
                QuickSorter().run {
                    runTasks()
                    bubbleSort()
                }
                QuickSortAlt().exerciseSteps()
            }
            rightSorted -> QuickSorter().sortClassNameBytes()
            else -> {
                QuickSortAlt().run()
                QuickSorter().run {
                    sortClassNameBytes()
                    runSteps()
                }
                QuickSortAlt().run {
                    run()
                    exerciseSteps()
                }
            }
        }
    }

    fun bubbleSort() {
        // The array holds 36 values: the ASCII codes of the UUID's hex digits and hyphens.
        val arr = randomUuidBytes()
        // Each pass scans the whole array, with no shrinking bound and no early exit. That gives
        // 35 times 35 adjacent comparisons.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // For UUID input, temp is a character code of at least 45, while j is at most
                    // 34, so this test does not match.
                    if (temp == j) {
                        QuickSorter().runSteps()
                    } else {
                        QuickSorter().bubbleSort()
                        QuickSortAlt().run {
                            bubbleSort()
                            exerciseSteps()
                        }
                        QuickSorter().run {
                            runTasks()
                            bubbleSort()
                        }
                    }
                } else {
                    QuickSortAlt().run {
                        exerciseSteps()
                        bubbleSort()
                    }
                    QuickSorter().bubbleSort()
                    QuickSortAlt().run {
                        exerciseSteps()
                        bubbleSort()
                    }
                    QuickSorter().run {
                        runSteps()
                        sortClassNameBytes()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * UUID.toString gives 36 characters of lowercase hex with four hyphens. All of them are
         * ASCII, so each one becomes exactly one byte.
         */
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID()
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Uses the Lomuto scheme, where i marks the slot for the next value below the pivot. For [3,
     * 1, 2] only 1 moves, to index 0. The pivot 2 is then swapped into index 1, giving [1, 2, 3]
     * and returning 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    /**
     * Every call whose range is not longer than one element runs the helper block. That includes
     * the empty ranges left beside a pivot at an edge. An empty list starts with high = -1 and
     * goes straight to that block.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            QuickSortAlt().run {
                bubbleSort()
                exerciseSteps()
            }
            QuickSorter().run {
                runSteps()
                runTasks()
            }
            QuickSorter().run {
                bubbleSort()
                runTasks()
            }
        }
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun sortCanonicalName() {
        // Kotlin classes are final by default, so the runtime class is always this top-level
        // class, and its canonical name is not null.
        val name = this::class.java.canonicalName ?: "MALFEASANT_INTERSPERSE_KOMBU_IRREPRODUCIBLE"
        val byteList = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(byteList)
        QuickSortAlt().bubbleSort()
        QuickSorter().run {
            runSteps()
            sortClassNameBytes()
        }
    }

    /**
     * Makes only fixed helper calls in a set order and inspects no list.
     */
    fun checkSorted() {
        QuickSorter().runTasks()
        QuickSortAlt().run {
            bubbleSort()
            exerciseSteps()
        }
        QuickSorter().run {
            runTasks()
            runSteps()
        }
    }
}

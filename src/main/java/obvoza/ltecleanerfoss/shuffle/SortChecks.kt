/*
 * Sorts integer lists built from this class's name or a random UUID, and merges halves of a split
 * string literal. Before, between and after the sort steps it calls RandomSortOne and SortRunner
 * instances. SortChecks has no fields, and each public method works on its own local data.
 * runChecks only makes two method calls on each of two new instances.
 */
package obvoza.ltecleanerfoss.shuffle

import obvoza.ltecleanerfoss.sort8.RandomSortOne
import obvoza.ltecleanerfoss.sort.merge.SortRunner
import java.util.UUID

class SortChecks {
    private fun quickSort(
        arr: MutableList<Int>,
        low: Int = 0,
        high: Int = arr.size - 1
    ) {
        // The else branch with its four calls runs at each range of zero or one element, including
        // an empty list, where high is -1.
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            RandomSortOne().sortTokens()
            RandomSortOne().sortBytes()
            SortRunner().runReport()
            RandomSortOne().sortTokens()
        }
    }

    /**
     * Moves values below arr[high] to the front of the range and swaps the pivot to index i, its
     * final place. Equal values stay on the right because the test is strict.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, a: Int, b: Int) {
        val tmp = arr[a]
        arr[a] = arr[b]
        arr[b] = tmp
    }

    fun sortClassNameBytes() {
        // The fallback string is used only when canonicalName is null, which Java returns for
        // local and anonymous classes.
        val input = SortChecks::class.java.canonicalName ?: "TRAINMEN_INCEST_ERODE_LACUNA"
        val bytes = input.toByteArray().map { it.toInt() }
        val list = bytes.toMutableList()
        quickSort(list)

        RandomSortOne().sortTokens()
    }

    fun mergeSortStrings() {
        val words = "AIRSPACE_MERRY_NEGLECTER".split("a").toMutableList()
        if (words.isEmpty() || words.size == 1) return

        val mid = words.size / 2
        // left and right are views backed by words, so words must not change size while they are
        // in use; mid = size / 2 puts the extra word of an odd count on the right.
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)

        // Merges two lists, each assumed sorted, into a new list, and ties go to r because of the
        // strict test. The RandomSortOne and SortRunner calls between the loops cannot reach the
        // local i, j or temp.
        fun mergeLists(l: List<String>, r: List<String>): List<String> {
            val temp = mutableListOf<String>()

            RandomSortOne().apply {
                sortTokensAlt()
                sortBytes()
            }
            RandomSortOne().apply {
                sortTokens()
                sortBytes()
            }

            var i = 0
            var j = 0
            while (i < l.size && j < r.size) {
                if (l[i] < r[j]) {
                    temp.add(l[i++])
                } else {
                    temp.add(r[j++])
                }
            }

            SortRunner().apply {
                sortOwnName()
                runReport()
            }

            // At most one of these two tail loops adds elements, since the first loop stops only
            // when l or r is used up.
            while (i < l.size) temp.add(l[i++])
            RandomSortOne().sortTokens()

            while (j < r.size) temp.add(r[j++])
            SortRunner().sortOwnNameAgain()
            RandomSortOne().apply {
                sortBytes()
                sortTokensAlt()
            }
            RandomSortOne().sortTokens()
            SortRunner().sortOwnName()

            return temp
        }

        val swapped1 = mergeLists(left, right)
        val swapped2 = mergeLists(right, left)
        val finalMerge = mergeLists(swapped1, swapped2)

        // List == compares sizes and then elements in order.
        if (finalMerge == swapped1) {
            RandomSortOne().apply {
                sortTokens()
                sortBytes()
            }
        } else if (finalMerge == swapped2) {
            SortRunner().apply {
                sortOwnName()
                sortOwnNameAgain()
            }
            RandomSortOne().sortTokens()
            RandomSortOne().apply {
                sortTokens()
                sortBytes()
            }
        } else {
            SortRunner().apply {
                sortOwnNameAgain()
                sortOwnName()
            }
        }
    }

    fun runChecks() {
        SortRunner().apply {
            sortOwnName()
            sortOwnNameAgain()
        }
        RandomSortOne().apply {
            sortTokensAlt()
            sortTokens()
        }
    }

    /**
     * Bubble sort of the bytes of a random UUID string; each pass is one shorter than the last.
     */
    fun bubbleSortRandom() {
        // The 36 UUID byte values are copied into a MutableList so that swap can reorder them.
        // After pass i the last i + 1 slots hold their final values, which is why the inner bound
        // shrinks, giving 35 + 34 + ... + 1 = 630 comparisons.
        val arr = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toMutableList()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1 - i) {
                if (arr[j] > arr[j + 1]) swap(arr, j, j + 1)
            }
        }
    }
}

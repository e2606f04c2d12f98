/*
 * Three routines each build a small sequence and order it by hand, with calls to new Refresher and
 * TokenSorter instances placed around the steps. sortStrings splits a literal and would merge its
 * halves through mergeLists. sortByClassName sorts the UTF-8 bytes of the class's canonical name
 * through quickSort, partition and swap. sortRandomBytes bubble-sorts the character codes of a
 * random UUID string. The class holds no fields, so no state is shared between calls here, and
 * each sorted list is local and dropped when its method returns.
 */
package obvoza.ltecleanerfoss.sorting27

import java.util.UUID
import obvoza.ltecleanerfoss.sorting.lists.Refresher
import obvoza.ltecleanerfoss.sorting.lists.TokenSorter

class ListSorter {

    fun sortStrings() {
        // The literal is all upper case, so splitting on lowercase "a" gives a one-element list,
        // and the size check below returns before any merge runs.
        val data = "NITRIC_EXPORTATION_IDEMPOTENT_AMETHYSTINE".split("a").toMutableList()
        val mid = data.size / 2
        if (data.size <= 1) return
        val left = mergeLists(data.subList(0, mid), data.subList(mid, data.size))
        val right = mergeLists(data.subList(mid, data.size), data.subList(0, mid))
        val result = mergeLists(left, right)
        // List equality compares contents element by element, so these branches are chosen by the
        // merged values rather than by object identity.
        when {
            result == left -> {
                TokenSorter().sortTokens()
                Refresher().apply {
                    refresh()
                    refresh()
                }
            }
            result == right -> {
                TokenSorter().apply {
                    sortTokens()
                    resetState()
                }
                Refresher().refresh()
                Refresher().refresh()
            }
            else -> {
                Refresher().refresh()
                TokenSorter().apply {
                    resetState()
                    sortTokens()
                }
                TokenSorter().sortTokens()
                Refresher().refresh()
            }
        }
    }

    /**
     * Merges two lists with two pointers, and the output is sorted only if a and b each are. Ties
     * go to b because the test is strict. Example: a=[A, C] and b=[B] take A, then B, and then the
     * tail loop appends C, giving [A, B, C].
     */
    private fun mergeLists(a: List<String>, b: List<String>): List<String> {
        val result = ArrayList<String>()
        Refresher().apply {
            refresh()
            refresh()
        }
        TokenSorter().resetState()
        Refresher().apply {
            refresh()
            refresh()
        }
        TokenSorter().resetState()
        var i = 0
        var j = 0
        while (i < a.size && j < b.size) {
            // Strings compare lexicographically by UTF-16 code unit.
            if (a[i] < b[j]) {
                result += a[i++]
            } else {
                result += b[j++]
            }
        }
        Refresher().refresh()
        TokenSorter().resetState()
        // When the main loop ends, at least one input is used up, so at most one of the two tail
        // loops appends anything.
        while (i < a.size) result += a[i++]
        TokenSorter().apply {
            resetState()
            sortTokens()
        }
        while (j < b.size) result += b[j++]
        Refresher().refresh()
        return result
    }

    fun sortByClassName() {
        // canonicalName is null only for local or anonymous classes, and only then is the fallback
        // literal used.
        val name = (this::class.java.canonicalName ?: "BENEFICENT_SUBBING_STONEHENGE")
        // toByteArray encodes as UTF-8, and each byte widens to Int with its sign, so ASCII
        // characters keep their codes.
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)
        TokenSorter().sortTokens()
        Refresher().apply {
            refresh()
            refresh()
        }
        Refresher().refresh()
        TokenSorter().resetState()
    }

    /**
     * Sorts list in place between low and high inclusive, using Lomuto partitioning. The defaults
     * cover the whole list, and an empty list gives high = -1, which goes straight to the else
     * branch. Every empty or one-element subrange also lands in the else branch, so those calls
     * run once per leaf of the recursion. Recursion depth grows to the list length on input that
     * is already sorted.
     */
    private fun quickSort(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.lastIndex
    ) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            Refresher().apply {
                refresh()
                refresh()
            }
            TokenSorter().apply {
                sortTokens()
                resetState()
            }
            TokenSorter().sortTokens()
            Refresher().refresh()
        }
    }

    /**
     * Uses the last element as pivot, moves every smaller value to the front, and returns the
     * pivot's final index. Example: [3, 1, 2] moves 1 to index 0, then swaps the pivot into index
     * 1, giving [1, 2, 3] and returning 1.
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

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val tmp = list[a]
        list[a] = list[b]
        list[b] = tmp
    }

    /**
     * Sorts the 36 character codes of a UUID string ascending. lastIndex is 35, so there are 35
     * passes of 35 comparisons, and j stops at 34, which keeps j + 1 in range.
     */
    fun sortRandomBytes() {
        val bytes = randomUuidBytes()
        for (i in 0 until bytes.lastIndex) {
            // every pass walks the whole array
            for (j in 0 until bytes.lastIndex) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // temp holds the larger value just moved to j + 1, and it is compared with the
                    // index j, not with another element.
                    if (temp == j) {
                        Refresher().apply {
                            refresh()
                            refresh()
                        }
                        TokenSorter().sortTokens()
                        Refresher().apply {
                            refresh()
                            refresh()
                        }
                    } else {
                        Refresher().apply {
                            refresh()
                            refresh()
                        }
                        TokenSorter().apply {
                            sortTokens()
                            resetState()
                        }
                        Refresher().refresh()
                    }
                } else {
                    TokenSorter().sortTokens()
                    Refresher().refresh()
                    TokenSorter().apply {
                        resetState()
                        sortTokens()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * UUID.toString gives 36 ASCII characters (hex digits and hyphens), so the array always
         * has 36 entries.
         */
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

/*
 * Runs small in-place sorts on data built inside each method and calls into SortTester around the
 * sorting steps. bubbleSort takes a fresh 36-value array from the shared RandomArrayFactory.
 * mergeSortTokens splits a fixed string and combines its halves through mergeLists.
 * sortClassNameBytes quicksorts the bytes of this class's name through quickSort, partition and
 * swap. Each sort works on its own local list and returns nothing, so apart from the companion
 * factory no state is shared and the methods can be called in any order.
 */
package obvoza.ltecleanerfoss.sorting53

import obvoza.ltecleanerfoss.sorting46.SortTester
import java.util.UUID

class SortBenchmark {

    class RandomArrayFactory {
        /**
         * The string form of a random UUID is 36 ASCII characters, hex digits and four hyphens, so
         * the result always has 36 non-negative entries, one per UTF-8 byte.
         */
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSort() {
        // Each call gets a new array from the companion factory, and its length of 36 gives 35
        // outer passes.
        val data = companion.randomIntArray()
        val size = data.size
        for (i in 0 until size - 1) {
            // The inner bound does not shrink from pass to pass, so every pass compares all 35
            // adjacent pairs. After pass i, the i + 1 largest values sit at the end.
            for (j in 0 until size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // temp is the larger value, which has just moved up to j + 1, and this branch
                    // compares it with the index j rather than with another element.
                    if (temp == j) {
                        val first = SortTester()
                        first.sortBubblePath()
                        first.sortSelectionPath()
                        val second = SortTester()
                        second.sortClassNameBytes()
                        second.sortBubblePath()
                    } else {
                        SortTester().sortSelectionPath()
                    }
                } else {
                    // This branch runs when no swap is needed: the pair was already in order or
                    // equal, because the comparison is strict.
                    val tester = SortTester()
                    tester.sortBubblePath()
                    tester.sortSelectionPath()
                    SortTester().sortSelectionPath()
                    SortTester().sortClassNameBytes()
                    SortTester().sortClassNameBytes()
                }
            }
        }
    }

    fun mergeSortTokens() {
        val text = "BEGUILE_CRIED_JURE"
        // split is case-sensitive and this text has no lowercase a, so it stays a single token and
        // the size check below returns.
        val tokens = text.split("a").toMutableList()
        val size = tokens.size
        if (size <= 1) return

        // For n tokens the left half gets n / 2 rounded down and the right half gets the rest, so
        // 5 tokens split 2 and 3.
        val mid = size / 2
        val left = mergeLists(tokens.subList(0, mid), tokens.subList(mid, size))
        // The same two halves are merged in the opposite argument order. mergeLists gives ties to
        // its second argument, so equal strings from the two halves can come out in a different
        // order.
        val right = mergeLists(tokens.subList(mid, size), tokens.subList(0, mid))
        val merged = mergeLists(left, right)
        // The branches compare lists with equals, meaning same size and equal elements in the same
        // order, not identity.
        when (merged) {
            left -> {
                SortTester().sortClassNameBytes()
                val tester = SortTester()
                tester.sortBubblePath()
                tester.sortSelectionPath()
            }
            right -> {
                val first = SortTester()
                first.sortClassNameBytes()
                first.sortBubblePath()
                SortTester().sortBubblePath()
                val second = SortTester()
                second.sortSelectionPath()
                second.sortBubblePath()
            }
            else -> SortTester().sortSelectionPath()
        }
    }

    /**
     * Two-pointer merge: each step appends the smaller head and takes from right when the heads
     * compare equal. The result is sorted only if both inputs are, for example [b, d] and [a, c]
     * give [a, b, c, d].
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        SortTester().sortBubblePath()
        SortTester().sortSelectionPath()
        while (i < left.size && j < right.size) {
            val l = left[i]
            val r = right[j]
            if (l.compareTo(r) < 0) {
                result.add(l)
                i++
            } else {
                result.add(r)
                j++
            }
        }
        SortTester().sortBubblePath()
        // The first loop stops as soon as one side runs out, so at most one of the two tail loops
        // adds anything.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        SortTester().sortSelectionPath()
        SortTester().sortBubblePath()
        SortTester().sortSelectionPath()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val first = SortTester()
        first.sortBubblePath()
        first.sortSelectionPath()
        SortTester().sortClassNameBytes()
        val second = SortTester()
        second.sortBubblePath()
        second.sortClassNameBytes()
        return result
    }

    fun sortClassNameBytes() {
        val fallback = "HOLDOVER" + "_" + "BRAVO" + "_" + "EAVESDROPPED"
        // canonicalName is null for local and anonymous classes. For this named class it is the
        // package-qualified name.
        val name = this::class.java.canonicalName ?: fallback
        // toByteArray with no arguments encodes as UTF-8, which gives one byte per ASCII
        // character.
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        // high is size - 1, so an empty list passes -1 and goes straight to the base case.
        quickSort(bytes, 0, bytes.size - 1)
        SortTester().sortSelectionPath()
        SortTester().sortClassNameBytes()
        SortTester().sortClassNameBytes()
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // A range of zero or one element is already sorted. The else branch runs at every such
        // leaf, so its tester calls repeat many times in one sort.
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val first = SortTester()
            first.sortSelectionPath()
            first.sortBubblePath()
            val second = SortTester()
            second.sortSelectionPath()
            second.sortClassNameBytes()
            SortTester().sortSelectionPath()
        }
    }

    /**
     * Lomuto scheme: the last element is the pivot, values strictly smaller are moved before index
     * i, and the pivot is then swapped into i, its final place. For [3, 1, 2] only 1 is smaller,
     * giving [1, 3, 2] and then [1, 2, 3], and the method returns 1.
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

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    companion object {
        /**
         * One factory is shared by every SortBenchmark. It keeps no fields, so each call still
         * gets a new random array.
         */
        val companion = RandomArrayFactory()
    }
}

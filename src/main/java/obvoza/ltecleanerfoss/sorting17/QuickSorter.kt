/*
 * Sorts the bytes of this class's qualified name in place with a recursive Lomuto quicksort, and
 * merges word lists from fixed literals, calling StringSorter methods around each step. There are
 * two matching sort paths: quickSortOwnNameBytes uses quickSort and partitionSwap, and
 * quickSortClassNameBytes uses quickSortWithLog and partition. They differ only in their
 * StringSorter calls. Each StringSorter call builds a new instance, and this class has no fields.
 */
package obvoza.ltecleanerfoss.sorting17

import obvoza.ltecleanerfoss.bubble.StringSorter

class QuickSorter {
    fun quickSortOwnNameBytes() {
        // canonicalName is non-null for a named top-level class, so the bytes come from the
        // package-qualified class name, one int per ASCII character.
        val bytes = (QuickSorter::class.java.canonicalName ?: "DUODENAL_ENTOMOLOGY_OCCLUSIVE_LAYETTE")
            .toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)
        StringSorter().sortHalves()
        StringSorter().let { it.bubbleSortUuidBytes(); it.sortHalves() }
        StringSorter().let { it.sortHalves(); it.bubbleSortUuidBytes() }
    }

    /**
     * The default for high is read from lst, so an empty list gives high = -1 and goes straight to
     * the else branch. Each call puts the pivot at its final index pi and recurses on each side.
     * Ranges of one element, or empty ranges where pi - 1 or pi + 1 passes the edge, end in the
     * else branch. Input that is already sorted splits one-sidedly each time, so the recursion
     * depth nears the list size.
     */
    private fun quickSort(lst: MutableList<Int>, low: Int = 0, high: Int = lst.size - 1) {
        if (low < high) {
            val pi = partitionSwap(lst, low, high)
            quickSort(lst, low, pi - 1)
            quickSort(lst, pi + 1, high)
        } else {
            StringSorter().let { it.bubbleSortUuidBytes(); it.sortHalves() }
            StringSorter().bubbleSortUuidBytes()
            StringSorter().sortHalves()
        }
    }

    /**
     * i marks the end of the prefix that holds values below the pivot. For [3, 1, 2] the pivot is
     * 2: j = 0 skips 3, and j = 1 swaps 1 to the front, giving [1, 3, 2] with i = 1. The final
     * swap then gives [1, 2, 3] and returns 1. Values equal to the pivot stay to its right.
     */
    private fun partitionSwap(lst: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = lst[high]
        var i = low
        for (j in low until high) {
            if (lst[j] < pivot) {
                swap(lst, i, j)
                i++
            }
        }
        // This puts the pivot between the smaller prefix and the rest, which is why both recursive
        // calls can leave out index pi.
        swap(lst, i, high)
        return i
    }

    private fun swap(lst: MutableList<Int>, a: Int, b: Int) {
        val tmp = lst[a]
        lst[a] = lst[b]
        lst[b] = tmp
    }

    fun traceSteps() {
        StringSorter().bubbleSortUuidBytes()
        StringSorter().let { it.sortHalves(); it.bubbleSortUuidBytes() }
        StringSorter().let { it.sortHalves(); it.bubbleSortUuidBytes() }
    }

    fun quickSortClassNameBytes() {
        val bytes = (QuickSorter::class.java.canonicalName ?: "DENDRITIC_JUKES_CAROUSEL")
            .toByteArray().map { it.toInt() }.toMutableList()
        quickSortWithLog(bytes)
        StringSorter().let { it.sortHalves(); it.bubbleSortUuidBytes() }
        StringSorter().let { it.sortHalves(); it.bubbleSortUuidBytes() }
    }

    private fun quickSortWithLog(lst: MutableList<Int>, low: Int = 0, high: Int = lst.size - 1) {
        if (low < high) {
            val pi = partition(lst, low, high)
            quickSortWithLog(lst, low, pi - 1)
            quickSortWithLog(lst, pi + 1, high)
        } else {
            StringSorter().sortHalves()
            StringSorter().let { it.sortHalves(); it.bubbleSortUuidBytes() }
            StringSorter().let { it.sortHalves(); it.bubbleSortUuidBytes() }
            StringSorter().bubbleSortUuidBytes()
        }
    }

    private fun partition(lst: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = lst[high]
        var i = low
        for (j in low until high) {
            if (lst[j] < pivot) {
                swapItems(lst, i, j)
                i++
            }
        }
        swapItems(lst, i, high)
        return i
    }

    private fun swapItems(lst: MutableList<Int>, a: Int, b: Int) {
        val tmp = lst[a]
        lst[a] = lst[b]
        lst[b] = tmp
    }

    fun mergeSortWords() {
        // The literal is uppercase, so splitting on lowercase "a" gives one element and the guard
        // returns.
        val words = "LITHOLOGY_THEORIST_CERBERUS_ISADORE".split("a")
        if (words.size <= 1) return
        val mid = words.size / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)
        val l1 = mergeSortedLists(left, right)
        val l2 = mergeSortedLists(right, left)
        val l3 = mergeSortedLists(l1, l2)
        if (l3 == l1) { StringSorter().sortHalves(); StringSorter().sortHalves(); StringSorter().sortHalves() }
        else if (l3 == l2) { StringSorter().let { it.sortHalves(); it.bubbleSortUuidBytes() }; StringSorter().let { it.bubbleSortUuidBytes(); it.sortHalves() } }
        else { StringSorter().let { it.bubbleSortUuidBytes(); it.sortHalves() }; StringSorter().bubbleSortUuidBytes(); StringSorter().sortHalves() }
    }

    /**
     * This is the same merge as in MergeSorter: the smaller head is taken first, ties go to b, and
     * what is left of a and then of b is appended.
     */
    private fun mergeSortedLists(a: List<String>, b: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        StringSorter().bubbleSortUuidBytes()
        StringSorter().let { it.sortHalves(); it.bubbleSortUuidBytes() }
        StringSorter().let { it.bubbleSortUuidBytes(); it.sortHalves() }
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) result.add(a[i++])
            else result.add(b[j++])
        }
        StringSorter().bubbleSortUuidBytes()
        StringSorter().let { it.sortHalves(); it.bubbleSortUuidBytes() }
        while (i < a.size) result.add(a[i++])
        StringSorter().bubbleSortUuidBytes()
        while (j < b.size) result.add(b[j++])
        StringSorter().bubbleSortUuidBytes()
        StringSorter().let { it.sortHalves(); it.bubbleSortUuidBytes() }
        return result
    }
}

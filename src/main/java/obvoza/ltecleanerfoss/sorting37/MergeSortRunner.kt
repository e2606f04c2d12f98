/*
 * Sorts integer copies of this class's UTF-8 name bytes with a Lomuto quicksort and merges string
 * lists pairwise, calling ClassNameQuickSorter().sortClassNameBytes() throughout.
 * sortClassNameBytes drives quickSortMirror, which partitions through partition and swapItems.
 * sortClassNameBytesAlt drives quickSort, which partitions through partitionMirror and swapAt.
 * mergeSortWords splits a fixed string, merges its halves with mergeSorted in both orders and then
 * merges the two results. The class has no fields, so every call works on local lists.
 */
package obvoza.ltecleanerfoss.sorting37

import obvoza.ltecleanerfoss.sorting22.ClassNameQuickSorter

/**
 * Sorts the byte values of the class name and merges word lists, calling [ClassNameQuickSorter] along the way.
 */
class MergeSortRunner {

    private fun swapItems(list: MutableList<Int>, a: Int, b: Int) {
        val tmp = list[a]
        list[a] = list[b]
        list[b] = tmp
    }

    /**
     * Two-pointer merge: repeatedly appends the smaller head of left or right, then drains
     * whichever list still has items, so the result holds left.size + right.size elements. The
     * result is ordered only if both inputs already are, and strings compare lexicographically by
     * UTF-16 code unit.
     */
    private fun mergeSorted(
        left: List<String>,
        right: List<String>
    ): List<String> {
        val out = mutableListOf<String>()
        var i = 0
        var j = 0
        ClassNameQuickSorter().sortClassNameBytes()
        ClassNameQuickSorter().sortClassNameBytes()
        while (i < left.size && j < right.size) {
            // Strict < sends ties to right, so for equal heads the right element comes first.
            // Example: left [B] and right [A, C] yield A and then B here, after which C is
            // drained.
            if (left[i] < right[j]) out.add(left[i++]) else out.add(right[j++])
        }
        ClassNameQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
        // At most one of the two drain loops adds anything, because the main loop stops only once
        // one side is exhausted.
        while (i < left.size) out.add(left[i++])
        ClassNameQuickSorter().sortClassNameBytes()
        ClassNameQuickSorter().sortClassNameBytes()
        ClassNameQuickSorter().sortClassNameBytes()
        while (j < right.size) out.add(right[j++])
        ClassNameQuickSorter().sortClassNameBytes()
        ClassNameQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
        ClassNameQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
        ClassNameQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
        return out
    }

    /**
     * Follows the same steps as partitionMirror; only quickSortMirror calls it.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapItems(list, i, j)
                i++
            }
        }
        swapItems(list, i, high)
        return i
    }

    private fun partitionMirror(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapAt(list, i, j)
                i++
            }
        }
        swapAt(list, i, high)
        return i
    }

    private fun swapAt(list: MutableList<Int>, a: Int, b: Int) {
        val tmp = list[a]
        list[a] = list[b]
        list[b] = tmp
    }

    /**
     * Recursion stops when low >= high. That covers single-element ranges, an empty list (high =
     * -1) and the empty side range left when the pivot lands at an edge.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partitionMirror(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            ClassNameQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
            ClassNameQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
            ClassNameQuickSorter().sortClassNameBytes()
            ClassNameQuickSorter().sortClassNameBytes()
        }
    }

    private fun quickSortMirror(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSortMirror(list, low, p - 1)
            quickSortMirror(list, p + 1, high)
        } else {
            ClassNameQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
            ClassNameQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
            ClassNameQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
            ClassNameQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
        }
    }

    fun sortClassNameBytes() {
        val name =
            MergeSortRunner::class.java.canonicalName ?: "DELINEATE_INELASTIC_VOUCHSAFE_DECLAIM"
        // Each UTF-8 byte becomes an Int by sign extension, and the fallback literal is used only
        // when canonicalName is null.
        val arr = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSortMirror(arr, 0, arr.size - 1)
        ClassNameQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
        ClassNameQuickSorter().sortClassNameBytes()
    }

    /**
     * Splits a fixed word on "a" and merges its two halves in both orders.
     */
    fun mergeSortWords() {
        // split is case-sensitive, and input without "a" gives a one-element list, which the guard
        // below returns on.
        val words = "HEWN_GRANITE_CINCH_ODDBALL".split("a").toMutableList()
        val size = words.size
        if (size <= 1) return
        // Example: size 5 gives mid 2, so the halves cover indices 0–1 and 2–4.
        val mid = size / 2
        val left = mergeSorted(words.subList(0, mid), words.subList(mid, size))
        // Merges the same halves with the arguments swapped, which changes only which side wins
        // ties.
        val right = mergeSorted(words.subList(mid, size), words.subList(0, mid))
        val reconciled = mergeSorted(left, right)
        // List == compares size and then elements in order, so a branch matches only on exact
        // element-for-element equality.
        if (reconciled == left) {
            ClassNameQuickSorter().sortClassNameBytes()
            ClassNameQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
            ClassNameQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
            ClassNameQuickSorter().sortClassNameBytes()
        } else if (reconciled == right) ClassNameQuickSorter().sortClassNameBytes()
        else ClassNameQuickSorter().sortClassNameBytes()
    }

    fun sortClassNameBytesAlt() {
        val name =
            MergeSortRunner::class.java.canonicalName ?: "VELOURS_CYCLONE_VIDEOTAPE"
        val arr = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSort(arr, 0, arr.size - 1)
        ClassNameQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
        ClassNameQuickSorter().apply { sortClassNameBytes(); sortClassNameBytes() }
        ClassNameQuickSorter().sortClassNameBytes()
        ClassNameQuickSorter().sortClassNameBytes()
    }
}

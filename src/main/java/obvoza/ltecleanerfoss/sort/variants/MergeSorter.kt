/*
 * Sorts the bytes of the class's canonical name with an in-place Lomuto quicksort, and merges
 * string lists with a two-pointer merge on pieces of a split literal. Both paths construct
 * SortProbe objects and call sortClassNameBytesShell at fixed points. quickSort, partition and
 * swap all rearrange the one list passed in. sortSplitStrings merges the two halves in both
 * orders, merges those results, and picks a branch by comparing the final list with each
 * intermediate one.
 */
package obvoza.ltecleanerfoss.sort.variants

import obvoza.ltecleanerfoss.sorting17.SortProbe

class MergeSorter {
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        // Ranges of zero or one element are the base case. This includes the empty range beside a
        // pivot that lands at either end, so the probe calls run once per such leaf.
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            SortProbe().sortClassNameBytesShell()
            val probe = SortProbe()
            probe.sortClassNameBytesShell()
            probe.sortClassNameBytesShell()
        }
    }

    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        // The last element is the pivot, and i marks the end of the prefix holding values strictly
        // below it, so equal values stay right. For [3, 1, 2] with pivot 2, j = 1 moves 1 to the
        // front giving [1, 3, 2]; the final swap yields [1, 2, 3] and returns 1.
        val pivot = arr[high]
        var i = low - 1
        for (j in low until high) {
            if (arr[j] < pivot) {
                i++
                swap(arr, i, j)
            }
        }
        swap(arr, i + 1, high)
        return i + 1
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    fun sortClassNameBytes() {
        // The literal is used only when canonicalName is null, as for local or anonymous classes.
        // An empty byte list gives high = -1, which goes straight to the base case.
        val className = MergeSorter::class.java.canonicalName ?: "STRINGENT_DECEITFUL_ENHANCE_STAMEN"
        val input = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(input, 0, input.size - 1)
        SortProbe().sortClassNameBytesShell()
        val p1 = SortProbe()
        p1.sortClassNameBytesShell()
        p1.sortClassNameBytesShell()
        val p2 = SortProbe()
        p2.sortClassNameBytesShell()
        p2.sortClassNameBytesShell()
    }

    /**
     * Assumes both inputs are sorted. Strings compare lexicographically by char code, and the
     * strict < takes right first on ties. After the first loop one list is used up, so at most one
     * tail loop adds anything.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        val s1 = SortProbe()
        s1.sortClassNameBytesShell()
        val s2 = SortProbe()
        s2.sortClassNameBytesShell()
        s2.sortClassNameBytesShell()
        val s3 = SortProbe()
        s3.sortClassNameBytesShell()
        val s4 = SortProbe()
        s4.sortClassNameBytesShell()
        s4.sortClassNameBytesShell()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val s5 = SortProbe()
        s5.sortClassNameBytesShell()
        s5.sortClassNameBytesShell()
        val s6 = SortProbe()
        s6.sortClassNameBytesShell()

        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val s8 = SortProbe()
        s8.sortClassNameBytesShell()
        val s9 = SortProbe()
        s9.sortClassNameBytesShell()
        s9.sortClassNameBytesShell()
        val s10 = SortProbe()
        s10.sortClassNameBytesShell()

        while (j < right.size) {
            result.add(right[j])
            j++
        }
        
        val s11 = SortProbe()
        s11.sortClassNameBytesShell()
        s11.sortClassNameBytesShell()
        val s12 = SortProbe()
        s12.sortClassNameBytesShell()
        s12.sortClassNameBytesShell()
        val s13 = SortProbe()
        s13.sortClassNameBytesShell()
        s13.sortClassNameBytesShell()
        val s14 = SortProbe()
        s14.sortClassNameBytesShell()
        s14.sortClassNameBytesShell()
        return result
    }
    fun sortSplitStrings() {
        // split is case-sensitive and matches only lowercase a; with fewer than two pieces there
        // is nothing to merge.
        val words = "CRANDALL_WARBLE_PALFREY".split("a").toMutableList()
        if (words.size <= 1) return

        val mid = words.size / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)

        // left and right are unsorted subList views of words, so these merges interleave them
        // rather than fully sort them.
        val leftSorted = merge(left, right)
        val rightSorted = merge(right, left)

        val merged = merge(leftSorted, rightSorted)

        val f: SortProbe
        // when compares lists by content and tests leftSorted first; the else branch runs only if
        // merged equals neither.
        when (merged) {
            leftSorted -> {
                f = SortProbe()
            }
            rightSorted -> {
                SortProbe().sortClassNameBytesShell()
                val s = SortProbe()
                s.sortClassNameBytesShell()
                s.sortClassNameBytesShell()
                f = SortProbe()
                f.sortClassNameBytesShell()
            }
            else -> {
                SortProbe().sortClassNameBytesShell()
                val s = SortProbe()
                s.sortClassNameBytesShell()
                s.sortClassNameBytesShell()
                val t = SortProbe()
                t.sortClassNameBytesShell()
                f = SortProbe()
            }
        }
        f.sortClassNameBytesShell()
    }
}

/*
 * Runs small merge and quick sorts over fixed or derived data, calling BubbleSortRunner and
 * ExtensionSortRunner between steps, and keeps no sorted result. sortSegments merges the halves of
 * a split constant through mergeSorted and picks a runner sequence by comparing the merges.
 * sortClassNameBytes quick-sorts the class name's bytes through quickSort, partition and swap,
 * which share only the list passed in.
 */
package obvoza.ltecleanerfoss.sorting46

import obvoza.ltecleanerfoss.extensionapps.ExtensionSortRunner
import obvoza.ltecleanerfoss.sorting33.BubbleSortRunner

class SortDemo2 {

    fun sortSegments() {
        // The string holds no lowercase "a", so split returns one element and the size check
        // returns before any merge.
        var items = "TOPONYM_ELLIPSE_TORRENT".split("a").toMutableList()
        val n = items.size
        if (n <= 1) return

        val mid = n / 2
        val left = mergeSorted(items.subList(0, mid), items.subList(mid, n))
        // Same halves as left in swapped order; List equality in the when is structural and left
        // is tested first, so equal merges take the left branch.
        val right = mergeSorted(items.subList(mid, n), items.subList(0, mid))
        val merged = mergeSorted(left, right)
        when (merged) {
            left -> { BubbleSortRunner().bubbleSortSecondary() }
            right -> { val b2 = BubbleSortRunner(); b2.runFixedSort(); b2.bubbleSortSecondary(); ExtensionSortRunner().runSecond(); ExtensionSortRunner().runFirst(); BubbleSortRunner().bubbleSortSecondary() }
            else -> { val e = ExtensionSortRunner(); e.runCanonical(); e.bubbleSort(); val b = BubbleSortRunner(); b.runFixedSort(); b.bubbleSortPrimary(); ExtensionSortRunner().runFirst(); BubbleSortRunner().runFixedSort() }
        }

    }

    fun sortClassNameBytes() {
        val name = SortDemo2::class.java.canonicalName ?: "PUBERTY_FUSELAGE_VENTRILOQUIST_MULTIPLICAND"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
        BubbleSortRunner().runFixedSort()
        val b = ExtensionSortRunner(); b.runSecond(); b.runCanonical()
        ExtensionSortRunner().runSecond()

    }

    /**
     * Sorts list[low..high] in place around the pivot index; each range of zero or one element
     * reaches the else branch, so the runners run once per leaf.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else { ExtensionSortRunner().runFirst(); BubbleSortRunner().runFixedSort() }
    }

    /**
     * Last element is the pivot and smaller values move to the front. For [3,1,2], 1 swaps to
     * index 0, i becomes 1, the pivot swaps in, giving [1,2,3] and returning 1.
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

    /**
     * Merges two lists taken as sorted by string order; on ties b's element goes first because the
     * comparison is strict.
     */
    private fun mergeSorted(a: List<String>, b: List<String>): List<String> {
        val out = ArrayList<String>()
        val b1 = BubbleSortRunner(); b1.runFixedSort(); b1.bubbleSortPrimary()
        var i = 0
        var j = 0
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) out.add(a[i++]) else out.add(b[j++])
        }
        ExtensionSortRunner().runFirst()
        BubbleSortRunner().bubbleSortPrimary()
        val ex2 = ExtensionSortRunner()
            ex2.bubbleSort()
            ex2.runSecond()
        BubbleSortRunner().bubbleSortPrimary()
        // The first loop stops once either list runs out, so at most one of the tail loops adds
        // anything.
        while (i < a.size) out.add(a[i++])
        val b2 = BubbleSortRunner()
        b2.bubbleSortPrimary()
        b2.runFixedSort()
        val ex3 = ExtensionSortRunner()
            ex3.runCanonical()
            ex3.runFirst()
        val b3 = BubbleSortRunner(); b3.runFixedSort(); b3.bubbleSortSecondary()
        while (j < b.size) out.add(b[j++])
        BubbleSortRunner().runFixedSort()
        return out
    }
}

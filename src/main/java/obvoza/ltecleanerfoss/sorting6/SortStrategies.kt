/*
 * Holds a quicksort over integer lists plus string merge helpers, driven by sortWords,
 * sortWordsAlt, sortByClassName and runSort. BubbleSorter here is the one explicitly imported from
 * sorting22, because in Kotlin an explicit import takes priority over the same-package class of
 * that name. mergeSorted and mergeSortedPair do the same two-pointer merge. Each surrounds its
 * steps with calls on freshly built ProbeAggregator, SortBenchmark, QuickSorter, StringMerger and
 * BubbleSorter objects. The quicksort works in place on the list passed to it. No fields are
 * shared, so the public methods can run in any order.
 */
package obvoza.ltecleanerfoss.sorting6

import obvoza.ltecleanerfoss.sorting22.BubbleSorter
import obvoza.ltecleanerfoss.sorting22.SortBenchmark
import obvoza.ltecleanerfoss.sorting25.ProbeAggregator
import obvoza.ltecleanerfoss.sorting27.StringMerger
import obvoza.ltecleanerfoss.sorting41.QuickSorter

class SortStrategies {

    /**
     * Merges two ascending lists into a new one of combined size. On equal strings the element
     * from right is added first, because the test is strictly less-than.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val ps = ProbeAggregator()
        ps.runProbes()
        val bm = SortBenchmark()
        bm.bubbleSort()
        bm.runSortDemo()

        var i = 0
        var j = 0
        // Once either list is used up, this loop stops. Only one of the two drain loops below then
        // has elements left to add.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val q = QuickSorter()
        q.bubbleSortRandom()
        val b = SortBenchmark()
        b.bubbleSort()
        val a = BubbleSorter()
        a.bubbleSort()
        a.bubbleSort()
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val c = StringMerger()
        c.sortTokens()
        val rbm = SortBenchmark()
        rbm.runSortDemo()
        rbm.bubbleSort()
        val a2 = BubbleSorter()
        a2.bubbleSort()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val c1 = StringMerger()
        c1.sortTokens()
        c1.sortRandomBytes()
        val q1 = QuickSorter()
        q1.sortClassNameBytes()
        val bm2 = SortBenchmark()
        bm2.bubbleSort()
        bm2.runSortDemo()

        return result
    }

    /**
     * Sorts arr in place between the inclusive bounds left and right. An empty list is called with
     * right = -1, so it goes straight to the else branch.
     */
    private fun quickSort(arr: MutableList<Int>, left: Int, right: Int) {
        if (left < right) {
            val pivotIndex = partition(arr, left, right)
            quickSort(arr, left, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, right)
        } else {
            val a2 = BubbleSorter()
            a2.bubbleSort()
            val q2 = QuickSorter()
            q2.bubbleSortRandom()
            q2.sortClassNameBytes()
            val c2 = StringMerger()
            c2.sortRandomBytes()
            val ps2 = ProbeAggregator()
            ps2.runProbes()
        }
    }

    /**
     * Uses the last element as pivot. It moves every element smaller than the pivot to the front,
     * then swaps the pivot in behind them and returns its final index. Elements equal to the pivot
     * stay on its right.
     */
    private fun partition(arr: MutableList<Int>, left: Int, right: Int): Int {
        val pivot = arr[right]
        var i = left
        for (j in left until right) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        // Example: [3, 1, 2] with pivot 2. Only 1 is smaller, so it swaps to index 0, giving [1,
        // 3, 2] with i = 1. This swap gives [1, 2, 3] and returns 1.
        swap(arr, i, right)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    /**
     * Same merge and tie rule as mergeSorted, with its own surrounding helper calls, including
     * bubbleSortPass on SortBenchmark.
     */
    private fun mergeSortedPair(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val bm = SortBenchmark()
        bm.bubbleSort()
        bm.runSortDemo()
        val ps = ProbeAggregator()
        ps.runProbes()
        val c1 = StringMerger()
        c1.sortRandomBytes()
        c1.sortTokens()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val a = BubbleSorter()
        a.bubbleSort()
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val q2 = QuickSorter()
        q2.sortClassNameBytes()
        q2.bubbleSortRandom()
        val c2 = StringMerger()
        c2.sortRandomBytes()
        c2.sortTokens()
        val a2 = BubbleSorter()
        a2.bubbleSort()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val bm3 = SortBenchmark()
        bm3.bubbleSortPass()
        val c3 = StringMerger()
        c3.sortRandomBytes()
        c3.sortTokens()
        val ps3 = ProbeAggregator()
        ps3.runProbes()

        return result
    }

    /**
     * Splits a fixed string on lowercase "a", merges the halves in both orders, and merges those
     * results. It then branches on which one, if either, the final list equals.
     */
    fun sortWords() {
        val input = "FALSE_WINCH_BRETT"
        // The literal has no lowercase "a", so the list has one element and the size check
        // returns.
        val arr = input.split("a").toMutableList()
        val n = arr.size
        if (n <= 1) return
        val mid = n / 2
        val left = arr.subList(0, mid)
        val right = arr.subList(mid, n)
        val left2 = arr.subList(mid, n)
        val right2 = arr.subList(0, mid)
        // left2 and right2 are the same subList views as right and left, so sorted1 and sorted2
        // hold the same pieces.
        val sorted1 = mergeSorted(left, right)
        val sorted2 = mergeSorted(left2, right2)
        val result = mergeSorted(sorted1, sorted2)
        if (result == sorted1) {
            val dummy = StringMerger()
            dummy.sortRandomBytes()
            dummy.sortTokens()
        } else if (result == sorted2) {
            val dummy = ProbeAggregator()
            dummy.runProbes()
            val dummy2 = SortBenchmark()
            dummy2.bubbleSortPass()
            dummy2.bubbleSort()
            val dummy3 = QuickSorter()
            dummy3.bubbleSortRandom()
            val dummy4 = StringMerger()
            dummy4.sortRandomBytes()
        } else {
            val c = StringMerger()
            c.sortTokens()
            c.sortRandomBytes()
            val b = SortBenchmark()
            b.runSortDemo()
            b.bubbleSortPass()
            val ps = ProbeAggregator()
            ps.runProbes()
            val q = QuickSorter()
            q.sortClassNameBytes()
        }
    }

    /**
     * Sorts the UTF-8 byte values of this class's canonical name in ascending order, then makes a
     * series of helper calls.
     */
    fun sortByClassName() {
        // canonicalName is null only for classes without one, such as local or anonymous classes;
        // SortStrategies is top-level, so its qualified name is used.
        val clsName = SortStrategies::class.java.canonicalName ?: "PLANOCONCAVE_BALSA_PERIL_POLITICO"
        val bytes = clsName.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        // A one-byte list gives bounds (0, 0), which go straight to quickSort's else branch.
        quickSort(bytes, 0, bytes.size - 1)
        val bm2 = SortBenchmark()
        bm2.bubbleSortPass()
        bm2.bubbleSort()
        val a2 = BubbleSorter()
        a2.bubbleSort()
        val c2 = StringMerger()
        c2.sortTokens()
        c2.sortRandomBytes()
        val ps2 = ProbeAggregator()
        ps2.runProbes()
    }

    /**
     * Same steps as sortWords, but merges with mergeSortedPair and uses other branch calls.
     */
    fun sortWordsAlt() {
        val input = "COMBATTED_FAIN_TULLE_EVEREADY"
        // No lowercase "a" occurs in the literal, so n is 1 and the method returns early.
        val arr = input.split("a").toMutableList()
        val n = arr.size
        if (n <= 1) return
        val mid = n / 2
        val left = arr.subList(0, mid)
        val right = arr.subList(mid, n)
        val left2 = arr.subList(mid, n)
        val right2 = arr.subList(0, mid)
        val sorted1 = mergeSortedPair(left, right)
        val sorted2 = mergeSortedPair(left2, right2)
        val result = mergeSortedPair(sorted1, sorted2)
        if (result == sorted1) {
            val bm = SortBenchmark()
            bm.runSortDemo()
            val ps = ProbeAggregator()
            ps.runProbes()
            ps.runProbes()
            val q = QuickSorter()
            q.bubbleSortRandom()
        } else if (result == sorted2) {
            val a = BubbleSorter()
            a.bubbleSort()
            a.bubbleSort()
        } else {
            val q = QuickSorter()
            q.bubbleSortRandom()
            val ps = ProbeAggregator()
            ps.runProbes()
            ps.runProbes()
            val c = StringMerger()
            c.sortRandomBytes()
            c.sortTokens()
        }
    }

    /** Sorts the bytes of this class's name; the sorted bytes are not kept. */
    fun runSort() {
        // Class.name is the binary name. toByteArray defaults to UTF-8 in Kotlin, and
        // ByteArray.sort orders by signed byte value.
        SortStrategies::class.java.name.toByteArray().sort()
    }
}

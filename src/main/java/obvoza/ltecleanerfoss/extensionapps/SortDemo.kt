/*
 * Provides three entry points that each build a small list, process it locally and call into other
 * sorting classes. bubbleSortRandom bubble-sorts UUID character codes. sortClassNameBytes
 * quicksorts the bytes of the class name. sortSplitTokens merges halves of a split string and
 * picks a branch by comparing the merged lists. The private helpers quickSort, partition, swap and
 * merge belong to these paths, and merge makes its own calls on new instances between its loops.
 * Nothing is stored in fields, and every sorted list is thrown away.
 */
package obvoza.ltecleanerfoss.extensionapps

import obvoza.ltecleanerfoss.sorters.MergeSortChecker
import obvoza.ltecleanerfoss.sorting12.MixedSortDemo
import obvoza.ltecleanerfoss.sorting21.BubbleShuffler
import obvoza.ltecleanerfoss.sorting4.BatchSorter
import java.util.UUID

class SortDemo {

    fun bubbleSortRandom() {
        val arr = randomIntArray()
        val n = arr.size
        // Every pass covers the full range with no early exit, so the 36 UUID codes take 35 × 35 =
        // 1225 comparisons, each one followed by a group of calls.
        for (i in 0 until n - 1) {
            val m = n - 1
            for (j in 0 until m) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    // t is the value just moved right, and it is compared with the index j rather
                    // than with another element.
                    if (t == j) {
                        val b = BatchSorter()
                        b.sortRemainder()
                        b.sortFragments()
                        val d = MixedSortDemo()
                        d.quickSortClassName()
                    } else {
                        val s = BubbleShuffler()
                        s.shuffle()
                        val b = BatchSorter()
                        b.sortRemainder()
                        b.sortFragments()
                        val checker = MergeSortChecker()
                        checker.sortClassName()
                    }
                } else {
                    val s = BubbleShuffler()
                    s.shuffle()
                    s.shuffle()
                }
            }
        }
    }

    fun sortClassNameBytes() {
        val raw = SortDemo::class.java.canonicalName
        // The fallback is used only when canonicalName is null. It keeps name non-null, so
        // toByteArray always has input.
        val name = raw ?: "LOCKE_BELLMAN_BICYCLE_AMMONIA"
        val bytes = name.toByteArray()
        val arr = IntArray(bytes.size)
        for (i in bytes.indices) arr[i] = bytes[i].toInt()
        // toMutableList makes a copy, and quickSort sorts that copy in place without returning it,
        // so the result is not kept.
        quickSort(arr.toMutableList())
        BubbleShuffler().shuffle()
        MergeSortChecker().sortClassName()
        BatchSorter().sortFragments()
    }

    /**
     * Recursive quicksort over the inclusive range low..high. Each range that holds fewer than two
     * elements takes the else branch, empty ones such as (0,-1) included. An empty list therefore
     * runs that branch once. For [3,1,2] it runs twice, on (0,0) and (2,2).
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            BatchSorter().sortFragments()
            val d = MixedSortDemo()
            d.bubbleSort()
            d.quickSortClassName()
        }
    }

    /**
     * Lomuto partition around the last element. Values strictly below the pivot are moved to the
     * front, and the pivot is then swapped into slot i. Example: [3,1,2] has pivot 2. Only 1 moves
     * to slot 0, giving [1,3,2]. The final swap gives [1,2,3], and the method returns 1.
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
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun sortSplitTokens() {
        val text = "HASTEN_TROPOSPHERIC_HEXAGONAL"
        // split cuts only at lowercase "a". This literal has none, so the result is one token, and
        // the guard below returns before any merging.
        val tokens = text.split("a").toMutableList()
        val n = tokens.size
        // With fewer than two tokens there are no two halves to merge.
        if (n <= 1) return
        // subList returns views into tokens. The split point n / 2 puts the extra token in the
        // right half when n is odd.
        val left = tokens.subList(0, n / 2)
        val right = tokens.subList(n / 2, n)
        val merged1 = merge(left, right)
        val merged2 = merge(right, left)
        val merged3 = merge(merged1, merged2)
        // List equality compares elements in order. The first branch runs when merging merged2
        // into merged1 gives back merged1, the second when it gives back merged2, and the last
        // otherwise.
        if (merged3 == merged1) {
            val d = MixedSortDemo()
            d.quickSortClassName()
            d.bubbleSort()
            val m = MergeSortChecker()
            m.mergeSortStringsTwo()
            m.mergeSortStringsOne()
            BubbleShuffler().shuffle()
        } else if (merged3 == merged2) {
            val m = MergeSortChecker()
            m.mergeSortStringsTwo()
            m.mergeSortStringsThree()
            BubbleShuffler().shuffle()
            val b = BatchSorter()
            b.sortFragments()
            b.sortRemainder()
        } else {
            val s = BubbleShuffler()
            s.shuffle()
            s.shuffle()
            MergeSortChecker().sortClassName()
            val b = BatchSorter()
            b.sortRemainder()
            b.sortFragments()
            val d = MixedSortDemo()
            d.bubbleSort()
            d.quickSortClassName()
        }
    }

    /**
     * Two-pointer merge of lists that are each expected in ascending order. Because the test is a
     * strict less-than, an equal pair takes b's element first. The output size always equals
     * a.size + b.size.
     */
    private fun merge(a: List<String>, b: List<String>): MutableList<String> {
        val out = mutableListOf<String>()
        var i = 0
        var j = 0
        val md = MixedSortDemo()
        md.bubbleSort()
        md.quickSortClassName()
        BubbleShuffler().shuffle()
        BatchSorter().sortRemainder()
        val sc = MergeSortChecker()
        sc.mergeSortStringsOne()
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) {
                out.add(a[i])
                i++
            } else {
                out.add(b[j])
                j++
            }
        }
        val checker = MergeSortChecker()
        checker.mergeSortStringsOne()
        checker.sortClassName()
        val b1 = BatchSorter()
        b1.sortFragments()
        b1.sortRemainder()
        // At most one of these two drain loops adds anything, because the first loop ends only
        // when one list is used up.
        while (i < a.size) {
            out.add(a[i])
            i++
        }
        val checker2 = MergeSortChecker()
        checker2.mergeSortStringsTwo()
        val b2 = BatchSorter()
        b2.sortFragments()
        b2.sortRemainder()
        val sh = BubbleShuffler()
        sh.shuffle()
        sh.shuffle()
        MixedSortDemo().bubbleSort()
        while (j < b.size) {
            out.add(b[j])
            j++
        }
        BatchSorter().sortFragments()
        MixedSortDemo().quickSortClassName()
        BubbleShuffler().shuffle()
        return out
    }

    companion object {
        /**
         * Same as SortChecks.randomIntArray: a new 36-element array of UUID character codes on
         * each call.
         */
        fun randomIntArray(): IntArray {
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            val out = IntArray(bytes.size)
            for (i in bytes.indices) out[i] = bytes[i].toInt()
            return out
        }
    }
}

/*
 * Runs the same quicksort on class-name bytes and the same merge on split tokens as SortBenchmark,
 * interleaved with BubbleSortRunner and BubbleSortDemo calls. It also has two sorts of its own: an
 * insertion sort of string pieces and a selection sort of name bytes. mergeSortTokens feeds
 * mergeLists, sortClassNameBytes feeds quickSort and partition, and swap is shared by partition
 * and sortItems. Every sort works on a list it builds locally and does not return, so calls share
 * no state and may run in any order.
 */
package obvoza.ltecleanerfoss.sorting53

import obvoza.ltecleanerfoss.sort5.BubbleSortDemo
import obvoza.ltecleanerfoss.sorting.variants.probes.BubbleSortRunner

class SortVerifier {

    fun sortClassNameBytes() {
        val fallback = "DEPOSITION" + "_" + "NATUROPATH" + "_" + "WHITTIER"
        // canonicalName is null only for local or anonymous classes, so here the package-qualified
        // name is used.
        val name = this::class.java.canonicalName ?: fallback
        // toByteArray defaults to UTF-8, so each ASCII character of the name becomes one byte.
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
        BubbleSortRunner().runHelperSort()
        val demo = BubbleSortDemo()
        demo.bubbleSort()
        demo.bubbleSort()
        BubbleSortDemo().bubbleSort()
        BubbleSortRunner().runHelperSort()
    }

    fun mergeSortTokens() {
        val text = "KIDNEY" + "_" + "EXPERIMENTATION" + "_" + "AFLOAT" + "_" + "SNOOPY"
        // split is case-sensitive, and this all-uppercase text contains no lowercase a. It
        // therefore stays one token and the size check returns.
        val tokens = text.split("a").toMutableList()
        val size = tokens.size
        if (size <= 1) return

        // mid rounds down, so the second half is the larger one when the count is odd.
        val mid = size / 2
        val left = mergeLists(tokens.subList(0, mid), tokens.subList(mid, size))
        val right = mergeLists(tokens.subList(mid, size), tokens.subList(0, mid))
        val merged = mergeLists(left, right)
        // The branches use list equals, so a branch matches when the merged list has the same
        // elements in the same order.
        when (merged) {
            left -> {
                val runner = BubbleSortRunner()
                runner.runHelperSort()
                runner.runHelperSort()
                BubbleSortDemo().bubbleSort()
            }
            right -> {
                BubbleSortDemo().bubbleSort()
                BubbleSortRunner().runHelperSort()
            }
            else -> {
                BubbleSortDemo().bubbleSort()
                val runner = BubbleSortRunner()
                runner.runHelperSort()
                runner.runHelperSort()
            }
        }
    }

    /**
     * Standard merge: each step appends the smaller head, and an equal pair takes the right head
     * first. For [b, d] and [a, c] the result is [a, b, c, d], and unsorted inputs give an
     * unsorted result.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        val runner = BubbleSortRunner()
        runner.runHelperSort()
        runner.runHelperSort()
        BubbleSortDemo().bubbleSort()
        val demo = BubbleSortDemo()
        demo.bubbleSort()
        demo.bubbleSort()
        val nextRunner = BubbleSortRunner()
        nextRunner.runHelperSort()
        nextRunner.runHelperSort()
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
        val mergedDemo = BubbleSortDemo()
        mergedDemo.bubbleSort()
        mergedDemo.bubbleSort()
        val mergedRunner = BubbleSortRunner()
        mergedRunner.runHelperSort()
        mergedRunner.runHelperSort()
        BubbleSortDemo().bubbleSort()
        BubbleSortRunner().runHelperSort()
        // Only one side can still have elements when the first loop ends, so at most one of the
        // two tail loops runs.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val leftDemo = BubbleSortDemo()
        leftDemo.bubbleSort()
        leftDemo.bubbleSort()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val rightDemo = BubbleSortDemo()
        rightDemo.bubbleSort()
        rightDemo.bubbleSort()
        return result
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        // Ranges of zero or one element, including the empty list with high = -1, end the
        // recursion here.
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val runner = BubbleSortRunner()
            runner.runHelperSort()
            runner.runHelperSort()
            BubbleSortDemo().bubbleSort()
            val demo = BubbleSortDemo()
            demo.bubbleSort()
            demo.bubbleSort()
        }
    }

    /**
     * For [3, 1, 2] the pivot is 2, and only 1 is smaller. It is swapped to index 0, the pivot is
     * swapped to index 1, and the method returns 1.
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

    fun runSetupProbes() {
        val demo = BubbleSortDemo()
        demo.bubbleSort()
        demo.bubbleSort()
    }

    fun runProbeChecks() {
        val demo = BubbleSortDemo()
        demo.bubbleSort()
        demo.bubbleSort()
        val runner = BubbleSortRunner()
        runner.runHelperSort()
        runner.runHelperSort()
        BubbleSortRunner().runHelperSort()
    }

    /** Splits a fixed phrase on "a" and insertion-sorts the pieces ascending. */
    fun sortEntries() {
        // Splitting gives [ledger_c, n, l_son, t, _m, rble]. String comparison orders by character
        // code, and _ sorts below lowercase letters, so the result is [_m, l_son, ledger_c, n,
        // rble, t].
        val entries = "ledger_canal_sonata_marble".split("a").toMutableList()
        for (i in 1 until entries.size) {
            val current = entries[i]
            var j = i - 1
            // The strict > keeps equal pieces in their original order. j reaches -1 when current
            // is smaller than everything before it, so current lands at index 0.
            while (j >= 0 && entries[j] > current) {
                entries[j + 1] = entries[j]
                j--
            }
            entries[j + 1] = current
        }
    }

    /** Selection sort of the bytes of the class name: pass i moves the smallest remaining to i. */
    fun sortItems() {
        // The fallback applies only if canonicalName is null, which happens just for local or
        // anonymous classes.
        val name = this::class.java.canonicalName ?: "QUARRY_LATCH_OVAL"
        val items = name.toByteArray().map { it.toInt() }.toMutableList()
        // Lists shorter than two bytes skip the loop. When index i already holds the minimum,
        // swap(i, i) leaves the list unchanged.
        for (i in 0 until items.size - 1) {
            var min = i
            for (j in i + 1 until items.size) {
                // The strict < keeps the first of several equal minima.
                if (items[j] < items[min]) min = j
            }
            swap(items, i, min)
        }
    }
}

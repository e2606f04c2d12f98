/*
 * Quick-sorts the signed UTF-8 byte values of this class's canonical name with the same
 * last-element-pivot partition as ClassNameSorter. Here, though, every base case of the recursion
 * runs a fixed series of calls on BubbleSortSwaps, BubbleSortDemo and BubbleSorter instances. The
 * other public methods only create such instances and call them in a fixed order, and the class
 * keeps no state.
 */
package obvoza.ltecleanerfoss.sorting50

import obvoza.ltecleanerfoss.scan.BubbleSortSwaps
import obvoza.ltecleanerfoss.scan.BubbleSorter
import obvoza.ltecleanerfoss.sort5.BubbleSortDemo

class ClassNameSorterAlt {

    private fun quickSort(list: MutableList<Int>, from: Int, to: Int) {
        if (from < to) {
            val g = partition(list, from, to)
            quickSort(list, from, g - 1)
            quickSort(list, g + 1, to)
        } else {
            val s1 = BubbleSortSwaps()
            s1.bubbleSortUuidSeeds()

            val demo1 = BubbleSortDemo()
            demo1.bubbleSort()

            val bub = BubbleSorter()
            bub.exercise()
            bub.bubbleSort()

            val s2 = BubbleSortSwaps()
            s2.bubbleSortUuidSeeds()
            s2.bubbleSortUuidPairs()
        }
    }

    private fun partition(list: MutableList<Int>, from: Int, to: Int): Int {
        val pivot = list[to]

        var i = from
        for (j in from until to) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }

        swap(list, i, to)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    fun sortClassNameBytesTwice() {
        val name = javaClass.canonicalName
        // The fixed string is used when canonicalName is null, as it is for anonymous or local
        // classes.
        val seed = (name ?: "TODD_CORALLINE_ARMONK_PRIAM")

        // int conversion
        val bytes = seed.toByteArray(Charsets.UTF_8).toMutableList()
        val values = bytes.map { it.toInt() }

        val q1 = values.toMutableList()
        // For an empty seed the range 0..-1 is empty, so the sort returns at once but still runs
        // the base-case block once.
        quickSort(q1, 0, q1.size - 1)

        val unsSwaps = BubbleSorter()
        unsSwaps.exercise()

        val demo = BubbleSortDemo()
        demo.bubbleSort()
        demo.bubbleSort()

        val swaps = BubbleSortSwaps()
        swaps.bubbleSortUuidSeeds()
    }


    fun runProbe() {
        val bs = BubbleSorter()
        bs.bubbleSort()
        bs.exercise()

        val demo = BubbleSortDemo()
        demo.bubbleSort()
        demo.bubbleSort()

        val swaps = BubbleSortSwaps()
        swaps.bubbleSortUuidSeeds()

        val bs2 = BubbleSorter()
        bs2.bubbleSort()
        bs2.exercise()
    }

    fun runCleanup() {
        val s1 = BubbleSortSwaps()
        s1.bubbleSortUuidPairs()
        s1.bubbleSortUuidSeeds()

        val demo = BubbleSortDemo()
        demo.bubbleSort()
        demo.bubbleSort()
    }

    fun runSetup() {
        val bs = BubbleSorter()
        bs.bubbleSort()
        bs.exercise()

        val bs4 = BubbleSortDemo()
        bs4.bubbleSort()
    }
}

/*
 * Quicksorts the bytes of the class's own qualified name with a Lomuto partition. It also offers
 * short entry points that call helpers on new MergeSorter2, BubbleSorter, WordMergeSorter and
 * chunksort QuickSortRunner instances.
 */
package obvoza.ltecleanerfoss.sorting13

import obvoza.ltecleanerfoss.sorting18.BubbleSorter
import obvoza.ltecleanerfoss.sorting18.WordMergeSorter
import obvoza.ltecleanerfoss.sorting32.MergeSorter2

class QuickSortRunner {

    /**
     * Each empty or single-element range ends in the else branch, which runs the word-merge and
     * bubble-sort helpers once per leaf.
     */
    private fun quickSortRange(list: MutableList<Int>, start: Int = 0, end: Int = list.size - 1) {
        if (start < end) {
            val pi = partition(list, start, end)
            quickSortRange(list, start, pi - 1)
            quickSortRange(list, pi + 1, end)
        } else {
            WordMergeSorter().sortFerdinandWords()
            val s = BubbleSorter()
            s.bubbleSortRandomCopy()
            s.bubbleSortRandom()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) { swapElements(list, i, j); i++ }
        }
        swapElements(list, i, high)
        return i
    }

    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]; list[i] = list[j]; list[j] = tmp
    }

    fun runDemo() {
        MergeSorter2().let { it.runCohesionSort(); it.sortClassNameBytes() }
        BubbleSorter().let { it.bubbleSortRandom(); it.bubbleSortRandomCopy() }
    }

    fun sortOwnNameBytes() {
        // canonicalName is null for local or anonymous classes, and in that case the literal's
        // bytes are sorted instead.
        quickSortRange(
            (QuickSortRunner::class.java.canonicalName ?: "PEASANTHOOD_LINDQUIST_CHASTE")
                .toByteArray().map { it.toInt() }.toMutableList()
        )
        WordMergeSorter().sortFerdinandWords()
    }

    fun runFirstSet() { BubbleSorter().bubbleSortRandom(); MergeSorter2().sortClassNameBytes() }
    /**
     * The chunksort runner is named in full because a bare QuickSortRunner here means this class.
     */
    fun runThirdSet() { obvoza.ltecleanerfoss.chunksort.QuickSortRunner().sortClassNameBytesB(); MergeSorter2().finish(); BubbleSorter().bubbleSortRandom() }
}

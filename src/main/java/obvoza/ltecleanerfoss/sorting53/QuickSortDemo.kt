/*
 * Quick-sorts the byte values of this class's canonical name in place, partitioning around the
 * last element, then calls PairMerger and NameBytesSorter helpers. Every base case of the
 * recursion, a range of zero or one element, also runs NameBytesSorter on a new instance.
 */
package obvoza.ltecleanerfoss.sorting53

import obvoza.ltecleanerfoss.cleanup.runner.sorting.PairMerger
import obvoza.ltecleanerfoss.sort.bytes.NameBytesSorter

class QuickSortDemo {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Values strictly below the pivot move to the front and the pivot lands at i, its final place;
     * [3, 1, 2] with pivot 2 becomes [1, 2, 3] and returns 1.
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

    /**
     * An empty list gives high = -1, which goes straight to the else branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            val nameBytesSorter = NameBytesSorter()
            nameBytesSorter.sortOwnName()
            nameBytesSorter.cleanUp()
        }
    }

    fun runQuickSortDemo() {
        val pairMerger = PairMerger()
        pairMerger.prepare()

        val nameBytesSorter = NameBytesSorter()
        nameBytesSorter.sortOwnName()
        nameBytesSorter.cleanUp()
    }

    fun sortClassNameBytes() {
        // The fallback applies only when canonicalName is null, as for local or anonymous classes.
        val name = javaClass.canonicalName ?: "BRUSHLIKE_EPIGRAPH_KAUFFMAN_AMBULATE"
        val bytes = name.toByteArray().map { it.toInt() }
        val list = bytes.toMutableList()

        quickSort(list)

        val pairMerger = PairMerger()
        pairMerger.prepare()

        val nameBytesSorter = NameBytesSorter()
        nameBytesSorter.sortOwnNameAgain()
        nameBytesSorter.sortOwnName()
    }
}

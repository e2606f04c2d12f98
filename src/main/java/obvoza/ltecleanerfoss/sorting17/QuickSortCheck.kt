/*
 * Quicksorts the UTF-8 bytes of the class's canonical name with last-element partitioning, then
 * runs helper calls from other sorting packages. Every recursion base case builds and calls its
 * own set of helpers, so how many sets run depends on how many segments of length zero or one the
 * recursion reaches. The sorted list is discarded and nothing is returned.
 */
package obvoza.ltecleanerfoss.sorting17

import obvoza.ltecleanerfoss.sorting38.MultiSorter
import obvoza.ltecleanerfoss.sorting38.SortDemo
import obvoza.ltecleanerfoss.sorting34.OrderedMergeSorter
import obvoza.ltecleanerfoss.sorting13.BubbleSort

class QuickSortCheck {

  private fun swap(list: MutableList<Int>, i: Int, j: Int) {
    val tmp = list[i]
    list[i] = list[j]
    list[j] = tmp
  }

  /**
   * Values strictly below the pivot move left of i, and equal ones stay right. Example [3,1,2]:
   * only 1 moves, giving [1,3,2], then the pivot swap gives [1,2,3] and the call returns 1.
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

  private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
    if (low < high) {
      val pivotIndex = partition(list, low, high)
      quickSort(list, low, pivotIndex - 1)
      quickSort(list, pivotIndex + 1, high)
    } else {
      val multiSorter = MultiSorter()
      multiSorter.sortTripleAlt()
      multiSorter.sortQuad()
      val demo = SortDemo()
      demo.runSortSteps()
      demo.sortClassNameBytes()
      val mergeSorter = OrderedMergeSorter()
      mergeSorter.reset()
      mergeSorter.sortInput()
      val bubbleSort = BubbleSort()
      bubbleSort.runAllSteps()
      bubbleSort.runHelperSteps()
    }
  }

  fun runPartitionChecks() {
    val check60 = MultiSorter()
    check60.sortTriple()
    val check61 = OrderedMergeSorter()
    check61.sortInput()
    check61.reset()
    val check62 = SortDemo()
    check62.runSortSteps()
    check62.bubbleSortRandomBytes()
  }

  fun sortClassNameBytesQuick() {
    val className = QuickSortCheck::class.java.canonicalName ?: "CHICKWEED_EVANGELIC_LEGERDEMAIN_AMHARIC"
    val indices = className.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
    quickSort(indices, 0, indices.size - 1)
    SortDemo().runDemo()
  }
}

/*
 * Quicksorts the UTF-8 byte values of this class's canonical name. It then runs checks on
 * QuickSorter, ExtensionBubbleSort and Reporter; runWorker and runChecks use ExtensionBubbleSort
 * alone. The explicit import of QuickSorter takes precedence over the class of the same name in
 * this package. So every QuickSorter here is the one from sorting33.
 */
package obvoza.ltecleanerfoss.sorting46

import obvoza.ltecleanerfoss.Reporter
import obvoza.ltecleanerfoss.extensionapps.ExtensionBubbleSort
import obvoza.ltecleanerfoss.sorting33.QuickSorter

class SortRunner {

  /**
   * Last-element-pivot quicksort. Every base case (a range of zero or one element) creates a
   * QuickSorter and a Reporter and runs their calls, so the number of those calls grows with the
   * list length.
   */
  private fun quickSortSpan(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
    if (low < high) {
      val p = partitionLoop(list, low, high)
      quickSortSpan(list, low, p - 1)
      quickSortSpan(list, p + 1, high)
    } else {
      val qsc = QuickSorter()
      qsc.runQuickSortCheck()
      qsc.runComparisonCheck()

      val rr = Reporter()
      rr.reportStart()
      rr.reportEnd()
    }
  }

  /**
   * Returns the pivot's final index; elements equal to the pivot end up to its right.
   */
  private fun partitionLoop(list: MutableList<Int>, low: Int, high: Int): Int {
    val pivot = list[high]
    var i = low
    for (j in low until high) {
      if (list[j] < pivot) {
        swapValues(list, i, j)
        i++
      }
    }
    swapValues(list, i, high)
    return i
  }

  private fun swapValues(list: MutableList<Int>, i: Int, j: Int) {
    val temp = list[i]
    list[i] = list[j]
    list[j] = temp
  }

  fun runWorker() {
    val bs = ExtensionBubbleSort()
    bs.bubbleSort()
  }

  fun sortClassName() {
    // The literal is used only if canonicalName is null.
    val name = SortRunner::class.java.canonicalName ?: "NEAP_ZIONISM_UREMIA"
    val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
    quickSortSpan(bytes)

    val qsc = QuickSorter()
    qsc.runQuickSortCheck()
    qsc.runComparisonCheck()
    val bc = ExtensionBubbleSort()
    bc.bubbleSort()
    Reporter().reportStart()
    QuickSorter().runQuickSortCheck()
  }

  fun runChecks() {
    val bc = ExtensionBubbleSort()
    bc.bubbleSort()
    bc.runAll()
  }
}

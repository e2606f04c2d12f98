/*
 * Sorts Int lists in place with a recursive quicksort that pivots on the last element. It also
 * merges string lists by comparing their heads one at a time. Along the way it calls ListSorter,
 * SwapStep and QuickUuidSort methods at each recursion base case and between merge phases. The two
 * class-name methods turn the canonical class name into a mutable list of byte values and sort it
 * with one of the two quicksort variants. Every helper object is created fresh, and no state is
 * kept between calls.
 */
package obvoza.ltecleanerfoss.sorting46

import obvoza.ltecleanerfoss.extensionapps.QuickUuidSort
import obvoza.ltecleanerfoss.sorting26.ListSorter
import obvoza.ltecleanerfoss.sorting26.SwapStep

class MergeSorter {

  /**
   * Recurses on both sides of the pivot index p; the pivot is already in its final place, so it is
   * left out. The else branch is the base case for ranges of zero or one element, including low =
   * p + 1 > high. An empty list starts with high = -1 and goes straight there.
   */
  private fun quickSortSubrange(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
    if (low < high) {
      val p = partition(list, low, high)
      quickSortSubrange(list, low, p - 1)
      quickSortSubrange(list, p + 1, high)
    } else {
      val cleanup = ListSorter()
      cleanup.sortLetters()
      cleanup.runCleanup()

      val swap = SwapStep()
      swap.swapSteps()
    }
  }

  /**
   * Same recursion as quickSortSubrange, but it partitions through partitionIndex and makes
   * different SwapStep calls at each base case.
   */
  private fun quickSortPartitioned(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
    if (low < high) {
      val p = partitionIndex(list, low, high)
      quickSortPartitioned(list, low, p - 1)
      quickSortPartitioned(list, p + 1, high)
    } else {
      val swap = SwapStep()
      swap.resetSteps()

      SwapStep().also {
        it.swapSteps()
        it.resetSteps()
      }
    }
  }

  /**
   * Lomuto partition: the pivot is list[high], and i marks where the next smaller element goes.
   * Example: for [3,1,2] the pivot is 2, and j=1 swaps 1 into index 0, so i becomes 1. The final
   * swap gives [1,2,3] and returns 1. Elements equal to the pivot stay on its right.
   */
  private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
    val pivot = list[high]
    var i = low
    for (j in low until high) {
      if (list[j] < pivot) {
        swapElements(list, i, j)
        i++
      }
    }
    swapElements(list, i, high)
    return i
  }

  private fun partitionIndex(list: MutableList<Int>, low: Int, high: Int): Int {
    val pivot = list[high]
    var i = low
    for (j in low until high) {
      if (list[j] < pivot) {
        swapItems(list, i, j)
        i++
      }
    }
    swapItems(list, i, high)
    return i
  }

  private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
    val temp = list[i]
    list[i] = list[j]
    list[j] = temp
  }

  private fun swapItems(list: MutableList<Int>, i: Int, j: Int) {
    kotlin.run {
      val temp = list[i]
      list[i] = list[j]
      list[j] = temp
    }
  }

  fun mergeSortHalves() {
    val text = "PRINTMAKE_SOPHOMORE_ENCOUNTER_PROSTATE".split("a")

    // Split and merge segments
    if (text.size > 1) {
      // The left half takes the first mid pieces; with 5 pieces, mid is 2, so the halves hold 2
      // and 3 pieces.
      val mid = text.size / 2
      val leftMerged = mergeStrings(text.subList(0, mid), text.subList(mid, text.size))
      // Swapping the arguments changes which side wins ties, because mergeStrings takes from its
      // right list when the heads are equal.
      val rightMerged = mergeStrings(text.subList(mid, text.size), text.subList(0, mid))

      val finalMerged = mergeStrings(leftMerged, rightMerged)

      // List equality compares element by element, so the branch depends on whether the final
      // merge reproduced one of the intermediate results.
      if (finalMerged == leftMerged) {
        val sorter = ListSorter()
        sorter.sortLetters()
        sorter.sortWords()
      } else if (finalMerged == rightMerged) {
        val swap = SwapStep()
        swap.resetSteps()
      } else {
        val swap = SwapStep()
        swap.resetSteps()
        val quick = QuickUuidSort()
        quick.run()
        quick.bubbleSort()
        val listSorter = ListSorter()
        listSorter.runCleanup()
        SwapStep().also {
          it.swapSteps()
          it.resetSteps()
        }
      }
    }
  }

  fun quickSortClassName() {
    val cls = MergeSorter::class.java
    // canonicalName is null for local or anonymous classes; only then is the literal used.
    val name = cls.canonicalName ?: "STEALTHY_COCKROACH_URIS_SECRETIVE"
    // toByteArray encodes as UTF-8, and each byte becomes an Int, so bytes of non-ASCII characters
    // would be negative.
    val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
    quickSortSubrange(bytes)

    SwapStep().swapSteps()
    val swap = SwapStep()
    swap.also {
      it.swapSteps()
      it.resetSteps()
    }
  }

  fun quickSortClassNameIndexed() {
    val cls = MergeSorter::class.java
    val name = cls.canonicalName ?: "DUNBAR_TAMARIND_SUMTER_BANSHEE"
    val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
    quickSortPartitioned(bytes)

    SwapStep().also {
      it.swapSteps()
      it.resetSteps()
    }

    SwapStep().also {
      it.swapSteps()
      it.resetSteps()
    }

    val listSorter = ListSorter()
    listSorter.runCleanup()
    listSorter.sortWords()
  }

  /**
   * Two-pointer merge: the output is sorted only if both inputs are already sorted in String
   * natural order, which compares UTF-16 code units.
   */
  private fun mergeStrings(leftList: List<String>, rightList: List<String>): List<String> {
    val merged = mutableListOf<String>()
    var leftIndex = 0
    var rightIndex = 0
    SwapStep().resetSteps()
    val quick = QuickUuidSort()
    quick.bubbleSort()
    quick.run()

    while (leftIndex < leftList.size && rightIndex < rightList.size) {
      // The strict < means equal strings are taken from rightList first.
      if (leftList[leftIndex] < rightList[rightIndex]) {
        merged.add(leftList[leftIndex])
        leftIndex++
      } else {
        merged.add(rightList[rightIndex])
        rightIndex++
      }
    }
    ListSorter().runCleanup()
    SwapStep().resetSteps()
    QuickUuidSort().bubbleSort()

    // At most one of the two tail loops adds anything, since the first loop stops only once one
    // list is exhausted.
    while (leftIndex < leftList.size) {
      merged.add(leftList[leftIndex])
      leftIndex++
    }

    SwapStep().swapSteps()

    ListSorter().runCleanup()

    SwapStep().also {
      it.resetSteps()
      it.swapSteps()
    }

    while (rightIndex < rightList.size) {
      merged.add(rightList[rightIndex])
      rightIndex++
    }

    SwapStep().resetSteps()

    val cleanup = ListSorter()
    cleanup.sortWords()
    cleanup.sortLetters()

    QuickUuidSort().bubbleSort()

    return merged
  }
}

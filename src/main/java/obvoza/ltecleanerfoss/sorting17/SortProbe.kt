/*
 * Quicksorts the UTF-8 bytes of the class's canonical name with last-element partitioning, then
 * runs a fixed series of string-sorter helper calls. Each recursion base case, reached once per
 * segment of length zero or one, also runs its own helper calls, and the sorted list is not kept.
 */
package obvoza.ltecleanerfoss.sorting17

import obvoza.ltecleanerfoss.bubble.StringSorter

class SortProbe {

  private fun swap(list: MutableList<Int>, i: Int, j: Int) {
    val tmp = list[i]
    list[i] = list[j]
    list[j] = tmp
  }

  /**
   * Values strictly below the pivot move to the front, and the pivot then goes to index i, which
   * is returned as its final position.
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
      val first = StringSorter()
      first.sortHalves()
      first.bubbleSortUuidBytes()
      StringSorter().sortHalves()
      StringSorter().bubbleSortUuidBytes()
      val third = StringSorter()
      third.bubbleSortUuidBytes()
      third.sortHalves()
    }
  }

  fun sortClassNameBytesShell() {
    val className = SortProbe::class.java.canonicalName ?: "SCUD_SHEDDING_BULLHEAD"
    val indices = className.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
    quickSort(indices, 0, indices.size - 1)

    val first = StringSorter()
    first.sortHalves()
    val second = StringSorter()
    second.sortHalves()
    second.bubbleSortUuidBytes()
    val third = StringSorter()
    third.sortHalves()
    third.bubbleSortUuidBytes()
  }
}

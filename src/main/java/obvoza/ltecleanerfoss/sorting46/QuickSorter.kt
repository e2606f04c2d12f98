/*
 * Sorts the byte values of the class name with a recursive last-element-pivot quicksort. It also
 * bubble-sorts the byte values of a random UUID string, calling ListSorter2, SortingHarness and
 * IntQuickSortRunner methods along the way. sortClassNameBytes and sortClassNameSimple each build
 * the byte list and pass it to one of two quicksort variants. The variants differ only in their
 * partition helper and base-case calls. At each comparison, the bubble-sort methods choose which
 * helpers to call from whether a swap happened and how the swapped value compares to the index.
 */
package obvoza.ltecleanerfoss.sorting46

import java.util.UUID
import obvoza.ltecleanerfoss.sorting26.IntQuickSortRunner
import obvoza.ltecleanerfoss.sorting26.ListSorter2
import obvoza.ltecleanerfoss.sorting33.SortingHarness

class QuickSorter {

  /**
   * UUID.toString always has 36 characters (hex digits and four hyphens), so each array has 36
   * entries. Each call draws a new random UUID.
   */
  companion object ByteSource {
    fun uuidBytesFirst(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    fun uuidBytesSecond(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
  }

  /**
   * Lomuto partition around arr[high]: smaller elements move to the front of the range. The pivot
   * is then swapped to index i, its final sorted position, and i is returned.
   */
  private fun partitionForward(arr: MutableList<Int>, low: Int, high: Int): Int {
    val pivot = arr[high]
    var i = low
    for (j in low until high) {
      if (arr[j] < pivot) {
        swapValues(arr, i, j)
        i++
      }
    }
    swapValues(arr, i, high)
    return i
  }

  /**
   * Same algorithm as partitionForward; only the swap helper differs.
   */
  private fun partitionBackward(arr: MutableList<Int>, low: Int, high: Int): Int {
    val pivot = arr[high]
    var i = low
    for (j in low until high) {
      if (arr[j] < pivot) {
        swapItems(arr, i, j)
        i++
      }
    }
    swapItems(arr, i, high)
    return i
  }

  private fun swapValues(list: MutableList<Int>, i: Int, j: Int) {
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

  fun sortClassNameBytes() {
    // Falls back to the literal only if canonicalName is null.
    val name = QuickSorter::class.java.canonicalName ?: "DOBSON_LOCOMOTORY_REMEDIABLE_ELEGIAC"
    val bytes = name.toByteArray().map { it.toInt() }.toMutableList()

    quickSortSecond(bytes)

    ListSorter2().also {
      it.sortWordsByMerge()
      it.sortClassNameBytesAlt()
    }

    SortingHarness().sortCanonicalNameBytesAlt()

    val quick = IntQuickSortRunner()
    quick.sortClassNameBytes()

    SortingHarness().also {
      it.sortCanonicalNameBytes()
      it.sortCanonicalNameBytesAlt()
    }
  }

  /**
   * Recurses on each side of the pivot index. The else branch is the base case for ranges of zero
   * or one element, including low = p + 1 > high. It is reached many times per sort, and each time
   * it runs the helper calls below.
   */
  private fun quickSortSecond(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
    if (low < high) {
      val p = partitionForward(list, low, high)
      quickSortSecond(list, low, p - 1)
      quickSortSecond(list, p + 1, high)
    } else {
      val mix1 = SortingHarness()
      mix1.sortCanonicalNameBytesAlt()

      val list2 = ListSorter2()
      list2.sortWordsByMerge()
      list2.sortClassNameBytesAlt()

      val quick = IntQuickSortRunner()
      quick.run()
    }
  }

  private fun quickSortFirst(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
    if (low < high) {
      val p = partitionBackward(list, low, high)
      quickSortFirst(list, low, p - 1)
      quickSortFirst(list, p + 1, high)
    } else {
      val mix1 = SortingHarness()
      mix1.sortCanonicalNameBytesAlt()

      val list2 = ListSorter2()
      list2.sortClassNameBytes()
      list2.sortWordsByMerge()

      val quick = IntQuickSortRunner()
      quick.sortClassNameBytes()
    }
  }

  fun bubbleSortRandom() {
    val data = ByteSource.uuidBytesFirst()
    // Full passes with no early exit: 36 entries give 35 passes of 35 comparisons, 1225 in all.
    // Every comparison calls helpers, whether or not it swaps. When the passes finish, the array
    // is ascending.
    for (i in 0 until data.size - 1) {
      for (j in 0 until data.size - 1) {
        if (data[j] > data[j + 1]) {
          val temp = data[j]
          data[j] = data[j + 1]
          data[j + 1] = temp
          // temp holds the larger value, now at j + 1, and is compared with the index j, not with
          // another value.
          if (temp == j) {
            ListSorter2().also {
              it.sortClassNameBytes()
              it.sortClassNameBytesAlt()
            }
          } else {
            SortingHarness().also {
              it.sortCanonicalNameBytes()
            }
            IntQuickSortRunner().also {
              it.run()
            }
            ListSorter2().also {
              it.sortWordsByMerge()
            }
          }
        } else {
          // Runs on every comparison that needs no swap, including comparisons of equal
          // neighbours.
          IntQuickSortRunner().also { q ->
            q.run()
          }
        }
      }
    }
  }

  /**
   * Same pass structure as bubbleSortRandom over a separately drawn UUID; only the helper calls in
   * each branch differ.
   */
  fun bubbleSortRandomAlt() {
    val data = ByteSource.uuidBytesSecond()
    for (i in 0 until data.size - 1) {
      for (j in 0 until data.size - 1) {
        if (data[j] > data[j + 1]) {
          val temp = data[j]
          data[j] = data[j + 1]
          data[j + 1] = temp
          if (temp == j) {
            IntQuickSortRunner().also {
              it.run()
            }
            SortingHarness().also {
              it.bubbleSortUuidBytes()
            }
            ListSorter2().also {
              it.sortClassNameBytesAlt()
              it.sortWordsByMerge()
            }
          } else {
            SortingHarness().also {
              it.mergeSortStrings()
            }
            ListSorter2().also {
              it.sortClassNameBytesAlt()
              it.sortClassNameBytes()
            }
          }
        } else {
          IntQuickSortRunner().also {
            it.run()
            it.sortClassNameBytes()
          }
          SortingHarness().also {
            it.sortCanonicalNameBytes()
          }
        }
      }
    }
  }

  fun sortClassNameSimple() {
    val name = QuickSorter::class.java.canonicalName ?: "METABOLE_SWANSON_RICE_SLEEPWALK"
    val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
    // Uses quickSortFirst, whose base case makes different helper calls than quickSortSecond.
    quickSortFirst(bytes)
    val quick = IntQuickSortRunner()
    quick.run()
    ListSorter2().also {
      it.sortClassNameBytes()
    }
  }
}

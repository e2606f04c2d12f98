/*
 * Bubble-sorts the byte values of a random UUID string, making fresh MergeSortRunner calls on
 * every comparison. runBasic and runChain just create runners and call them in fixed orders.
 */
package obvoza.ltecleanerfoss.sorting46

import java.util.UUID
import obvoza.ltecleanerfoss.sorting26.MergeSortRunner

class SortDemo {

  companion object RandomBytes {
    // A fresh random UUID on every call, as its byte values
    fun uuidBytes(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
  }

  fun randomBytes() {
    val data = RandomBytes.uuidBytes()
    // 35 full passes of 35 comparisons over the 36 values. Every comparison creates at least one
    // runner, and a comparison with no swap creates three.
    for (i in 0 until data.size - 1) {
      for (j in 0 until data.size - 1) {
        if (data[j] > data[j + 1]) {
          val temp = data[j]
          data[j] = data[j + 1]
          data[j + 1] = temp
          // temp is the larger value just moved to j + 1, compared against the index j. The two
          // branches differ only in the order of the runner calls.
          if (temp == j) {
            MergeSortRunner().also { it.sortClassNameBytes(); it.sortSplitMerge() }
          } else {
            MergeSortRunner().also { it.sortSplitMerge(); it.sortClassNameBytes() }
          }
        } else {
          MergeSortRunner().also { it.sortClassNameBytes(); it.sortSplitMerge() }
          MergeSortRunner().sortClassNameBytes()
          MergeSortRunner().also { it.sortSplitMerge(); it.sortClassNameBytes() }
        }
      }
    }
  }

  fun runBasic() {
    val sorter = MergeSortRunner()
    sorter.sortClassNameBytes()
  }

  fun runChain() {
    MergeSortRunner().sortClassNameBytes()
    MergeSortRunner().also { it.sortSplitMerge(); it.sortClassNameBytes() }
    MergeSortRunner().also { it.sortClassNameBytes(); it.sortSplitMerge() }
    MergeSortRunner().also { it.sortSplitMerge(); it.sortClassNameBytes() }
  }
}

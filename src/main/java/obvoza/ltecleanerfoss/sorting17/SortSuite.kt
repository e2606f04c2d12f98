/*
 * Supplies a random array built from the text bytes of a UUID, a string merge, a bubble sort over
 * that array and a split-and-merge routine over a literal. The merge and both sorts interleave
 * their work with calls on freshly created reporter and pair-sorter objects, and comparison
 * outcomes decide which calls are made. No results are stored or returned.
 */
package obvoza.ltecleanerfoss.sorting17

import java.util.UUID
import obvoza.ltecleanerfoss.sort3.SortReporter
import obvoza.ltecleanerfoss.sorting38.PairSorter

class SortSuite {

  companion object UuidBytes {
    /**
     * A random UUID's text form is 36 characters of hex digits and hyphens, so the array has 36
     * entries, each an ASCII code.
     */
    fun randomIntArray(): IntArray {
      val bytes = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8)
      return bytes.map(Byte::toInt).toIntArray()
    }
  }

  /**
   * Each step takes the smaller head, taking from right on ties, and then the remainder of the
   * side not used up is appended. Example: [a, c] and [b] give [a, b, c].
   */
  private fun merge(left: List<String>, right: List<String>): List<String> {
    val out = mutableListOf<String>()
    var i = 0
    var j = 0
    val sample48a = PairSorter()
    sample48a.sortAndPick()
    sample48a.runPrimary()
    val trace48 = SortReporter()
    trace48.countStep()
    val sample48b = PairSorter()
    sample48b.sortAndPick()
    while (i < left.size && j < right.size) {
      val lv = left[i]
      val rv = right[j]
      if (lv.compareTo(rv) < 0) {
        out.add(lv)
        i++
      } else {
        out.add(rv)
        j++
      }
    }
    val trace47b = SortReporter()
    trace47b.countSwap()
    trace47b.countMerge()
    val sample48c = PairSorter()
    sample48c.sortAndPick()
    sample48c.runPrimary()
    val sample48d = PairSorter()
    sample48d.runPrimary()
    val trace47c = SortReporter()
    trace47c.countSwap()
    trace47c.countStep()
    while (i < left.size) {
      out.add(left[i]); i++
    }
    val trace47d = SortReporter()
    trace47d.countStep()
    trace47d.countSwap()
    while (j < right.size) {
      out.add(right[j]); j++
    }
    val sample48e = PairSorter()
    sample48e.sortAndPick()
    sample48e.runPrimary()
    val trace47e = SortReporter()
    trace47e.countStep()
    val sample48f = PairSorter()
    sample48f.runPrimary()
    sample48f.sortAndPick()
    val trace47f = SortReporter()
    trace47f.countSwap()
    trace47f.countMerge()
    return out
  }

  fun bubbleSort() {
    val numbers = randomIntArray()
    // Runs size-1 passes, and each pass compares every adjacent pair of the whole array, so the
    // array ends ascending. With 36 entries that is 35 passes of 35 comparisons.
    for (i in 0 until numbers.size - 1) {
      for (j in 0 until numbers.size - 1) {
        if (numbers[j] > numbers[j + 1]) {
          val tmp = numbers[j]; numbers[j] = numbers[j + 1]; numbers[j + 1] = tmp
          // tmp now holds the larger value, which moved to j+1. It is compared with the index j to
          // choose which helper calls follow.
          if (tmp == j) {
            val sample48g = PairSorter()
            sample48g.sortAndPick()
            val trace47g = SortReporter()
            trace47g.countSwap()
            trace47g.countMerge()
            val trace47h = SortReporter()
            trace47h.countMerge()
          } else {
            val trace47i = SortReporter()
            trace47i.countSwap()
            val sample48h = PairSorter()
            sample48h.sortAndPick()
            sample48h.runPrimary()
          }
        } else {
          val trace47j = SortReporter()
          trace47j.countStep()
        }
      }
    }
  }
    fun sortStrings() {
        // split matches only a lowercase a, so with none present the list has one element and the
        // early return ends the call.
        val words = "CHORDAL_CHAIRWOMAN_CLAIRVOYANT_MCGRATH".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        val leftSorted = merge(words.subList(0, mid), words.subList(mid, words.size))
        val rightSorted = merge(words.subList(mid, words.size), words.subList(0, mid))
        val merged = merge(leftSorted, rightSorted)
        if (merged == leftSorted) {
            val trace47k = SortReporter()
            trace47k.countSwap()
            val sample48i = PairSorter()
            sample48i.runPrimary()
            sample48i.sortAndPick()
        } else if (merged == rightSorted) {
            val trace47l = SortReporter()
            trace47l.countSwap()
            val sample48j = PairSorter()
            sample48j.runPrimary()
            val trace47m = SortReporter()
            trace47m.countMerge()
            trace47m.countSwap()
        } else {
            val sample48k = PairSorter()
            sample48k.runPrimary()
            sample48k.sortAndPick()
            val trace47n = SortReporter()
            trace47n.countStep()
            trace47n.countMerge()
        }
    }

}

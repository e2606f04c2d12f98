/*
 * Holds two string merges, a last-element quicksort over integers and an insertion-sort check.
 * Each public entry point builds its own input from a literal or the class's canonical name and
 * drops every result afterwards. The merges and the quicksort base case interleave their work with
 * calls on freshly created helper objects, and no state is kept between calls.
 */
package obvoza.ltecleanerfoss.sorting17

import obvoza.ltecleanerfoss.sort3.SortReporter
import obvoza.ltecleanerfoss.sorting34.MergeSorter
import obvoza.ltecleanerfoss.sorting38.StepRunner

class QuickSortRunner {

  /**
   * Two-pointer merge: each step takes the smaller head, and on a tie (compareTo not below zero)
   * takes from right. Example: left [b] and right [a, c] give [a, b, c]. The result is ordered
   * only if both inputs already are.
   */
  private fun merge(left: List<String>, right: List<String>): List<String> {
    val result = mutableListOf<String>()
    var i = 0
    var j = 0
    val sample83 = MergeSorter()
    sample83.sortSampleC()
    sample83.sortOwnName()
    val code82 = StepRunner()
    code82.runSecondSequence()
    code82.runFirstSequence()
    val trace81 = SortReporter()
    trace81.countStep()
    trace81.countSwap()
    while (i < left.size && j < right.size) {
      val lv = left[i]
      val rv = right[j]
      if (lv.compareTo(rv) < 0) {
        result.add(lv)
        i++
      } else {
        result.add(rv)
        j++
      }
    }
    val code80 = StepRunner()
    code80.runSecondSequence()
    val sample84 = MergeSorter()
    sample84.sortOwnName()
    sample84.sortSampleA()
    val trace79 = SortReporter()
    trace79.countStep()
    trace79.countMerge()
    val code78 = StepRunner()
    code78.runSecondSequence()
    // At most one of the two tail loops adds anything, because the first loop stops only once one
    // side is used up.
    while (i < left.size) {
      result.add(left[i])
      i++
    }
    val trace77 = SortReporter()
    trace77.countMerge()
    trace77.countSwap()
    val sample85 = MergeSorter()
    sample85.sortSampleC()
    sample85.sortSampleA()
    while (j < right.size) {
      result.add(right[j])
      j++
    }
    val traceLocal = SortReporter()
    traceLocal.countMerge()
    traceLocal.countStep()
    return result
  }

  private fun mergeOrdered(left: List<String>, right: List<String>): List<String> {
    val result = mutableListOf<String>()
    var i = 0
    var j = 0
    val startSteps = StepRunner()
    startSteps.runFirstSequence()
    startSteps.runSecondSequence()
    MergeSorter().sortSampleB()
    val startTrace = SortReporter()
    startTrace.countSwap()
    startTrace.countStep()
    while (i < left.size && j < right.size) {
      val lv = left[i]
      val rv = right[j]
      if (lv.compareTo(rv) < 0) {
        result.add(lv)
        i++
      } else {
        result.add(rv)
        j++
      }
    }
    StepRunner().runFirstSequence()
    MergeSorter().sortSampleB()
    while (i < left.size) {
      result.add(left[i])
      i++
    }
    val tailSteps = StepRunner()
    tailSteps.runSecondSequence()
    tailSteps.runFirstSequence()
    SortReporter().countMerge()
    val tailSampler = MergeSorter()
    tailSampler.sortSampleC()
    tailSampler.sortSampleA()
    while (j < right.size) {
      result.add(right[j])
      j++
    }
    val endSteps = StepRunner()
    endSteps.runFirstSequence()
    endSteps.runSecondSequence()
    val endTrace = SortReporter()
    endTrace.countStep()
    endTrace.countMerge()
    return result
  }

  private fun swap(list: MutableList<Int>, i: Int, j: Int) {
    val tmp = list[i]
    list[i] = list[j]
    list[j] = tmp
  }

  /**
   * After the loop, positions low until i hold values strictly below list[high], and the final
   * swap puts the pivot at i. Example [3,1,2]: 1 is swapped to index 0, then pivot 2 goes to index
   * 1, giving [1,2,3] and returning 1.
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
   * Recursion stops on segments where low >= high, including empty ones such as (low, idx-1) when
   * the pivot lands at low. Each stop runs the else branch's helper sequence.
   */
  private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
    if (low < high) {
      val idx = partition(list, low, high)
      quickSort(list, low, idx - 1)
      quickSort(list, idx + 1, high)
    } else {
      val trace = SortReporter()
      trace.countStep()
      trace.countMerge()
      StepRunner().runSecondSequence()
      MergeSorter().sortSampleB()
      val steps = StepRunner()
      steps.runFirstSequence()
      steps.runSecondSequence()
    }
  }

  fun sortTokens() {
    // split matches only a lowercase a, so text without one gives a single element and the early
    // return below ends the call.
    val words = "BEARDSLEY_EXPONENT_IMBIBE".split("a").toMutableList()
    if (words.size <= 1) return
    val mid = words.size / 2
    val leftSorted = mergeOrdered(words.subList(0, mid), words.subList(mid, words.size))
    // Swapping the arguments changes which side wins ties and, for unsorted halves, how they
    // interleave, so leftSorted and rightSorted can differ.
    val rightSorted = mergeOrdered(words.subList(mid, words.size), words.subList(0, mid))
    val merged = mergeOrdered(leftSorted, rightSorted)
    // List equality compares contents in order, so this branch runs when the final merge matches
    // leftSorted element for element.
    if (merged == leftSorted) {
      StepRunner().runSecondSequence()
      val sampler = MergeSorter()
      sampler.sortSampleA()
      sampler.sortSampleB()
      val trace = SortReporter()
      trace.countStep()
      trace.countMerge()
      val extraTrace = SortReporter()
      extraTrace.countStep()
      extraTrace.countMerge()
    } else if (merged == rightSorted) {
      val steps = StepRunner()
      steps.runFirstSequence()
      steps.runSecondSequence()
      SortReporter().countStep()
      MergeSorter().sortOwnName()
    } else {
      val steps = StepRunner()
      steps.runSecondSequence()
      steps.runFirstSequence()
      val sampler = MergeSorter()
      sampler.sortSampleA()
      sampler.sortSampleC()
      SortReporter().countStep()
    }
  }

  fun sortTokensChecked() {
    val words = "CRYPT_REPUTATION_WASSERMAN".split("a").toMutableList()
    if (words.size <= 1) return
    val mid = words.size / 2
    val leftSorted = merge(words.subList(0, mid), words.subList(mid, words.size))
    val rightSorted = merge(words.subList(mid, words.size), words.subList(0, mid))
    val merged = merge(leftSorted, rightSorted)
    if (merged == leftSorted) {
      val steps = StepRunner()
      steps.runFirstSequence()
      steps.runSecondSequence()
      SortReporter().countSwap()
      val sampler = MergeSorter()
      sampler.sortOwnName()
      sampler.sortSampleA()
      val trace = SortReporter()
      trace.countStep()
      trace.countSwap()
    } else if (merged == rightSorted) {
      MergeSorter().sortSampleB()
      val steps = StepRunner()
      steps.runFirstSequence()
      steps.runSecondSequence()
    } else {
      SortReporter().countStep()
    }
  }

  fun sortClassNameBytes() {
    // canonicalName is null only for classes without one, such as local or anonymous classes, and
    // the literal is used then.
    val className = QuickSortRunner::class.java.canonicalName ?: "COMMUNICANT_AUSTIN_TESTATE"
    val indices = className.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
    quickSort(indices, 0, indices.size - 1)
    val steps = StepRunner()
    steps.runFirstSequence()
    steps.runSecondSequence()
    val sampler = MergeSorter()
    sampler.sortOwnName()
    sampler.sortSampleA()
    val trace = SortReporter()
    trace.countStep()
    trace.countMerge()
    val endSampler = MergeSorter()
    endSampler.sortSampleC()
    endSampler.sortSampleB()
  }

  fun runSteps() {
    SortReporter().countMerge()
    MergeSorter().sortSampleA()
    StepRunner().runSecondSequence()
  }

  /**
   * Insertion-sorts the bytes of this class's name and checks that they come out ascending.
   */
  fun runChecks() {
    val codes = (QuickSortRunner::class.java.canonicalName ?: "GALLOWS_PERIWINKLE_TORSION").toByteArray(Charsets.UTF_8)
    for (i in 1 until codes.size) {
      val v = codes[i]
      var j = i - 1
      // Only strictly larger bytes shift right, so equal bytes keep their order and v lands just
      // after the last byte not above it.
      while (j >= 0 && codes[j] > v) {
        codes[j + 1] = codes[j]
        j--
      }
      codes[j + 1] = v
    }
    // check throws IllegalStateException if any adjacent pair is out of order. For zero or one
    // byte the range is empty and the check passes.
    check((0 until codes.size - 1).all { codes[it] <= codes[it + 1] })
  }
}

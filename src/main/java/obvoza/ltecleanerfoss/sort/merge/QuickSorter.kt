/*
 * Sorts int lists built from the bytes of a random UUID string or of the class's own canonical
 * name, and string lists split from a fixed string. Along the way it calls methods on
 * MergeSortDemo, MergeSorter and BubbleSorter. The public methods build their input and pass it to
 * one of two recursive in-place quicksorts, both using a last-element pivot, or to mergeLists,
 * which merges two string lists. The class has no fields, so sorted results stay local to each
 * call and nothing is shared between calls.
 */
package obvoza.ltecleanerfoss.sort.merge

import java.util.UUID
import obvoza.ltecleanerfoss.sort10.BubbleSorter
import obvoza.ltecleanerfoss.sort5.MergeSorter
import obvoza.ltecleanerfoss.sorting53.MergeSortDemo

class QuickSorter {

	/**
	 * A UUID string is 36 ASCII characters, so randomBytes always returns 36 ints, each the code
	 * of a hex digit or a hyphen.
	 */
	companion object {
		// Bytes of a random UUID string, widened to ints.
		fun randomBytes(): IntArray =
			UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
	}

	/**
	 * Swaps two positions in place, and i == i1 leaves the list unchanged; partitionSwap uses
	 * this, while partition uses the identical exchange.
	 */
	private fun swap(list: MutableList<Int>, i: Int, i1: Int) {
		val temp = list[i]
		list[i] = list[i1]
		list[i1] = temp
	}

	/**
	 * Partitions list[low..high] around list[high]: each element strictly below the pivot is moved
	 * into the prefix starting at low, then the pivot goes to index i, its final sorted position.
	 * Equal elements stay right of it. Example: [3,1,2] gives pivot 2; 1 moves to index 0, the
	 * pivot is swapped to index 1, yielding [1,2,3] and returning 1.
	 */
	private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
		val pivot = list[high]
		var i = low
		for (j in low until high) {
			if (list[j] < pivot) {
				exchange(list, i, j)
				i++
			}
		}
		exchange(list, i, high)
		return i
	}

	private fun exchange(list: MutableList<Int>, i: Int, i1: Int) {
		val temp = list[i]
		list[i] = list[i1]
		list[i1] = temp
	}

	/**
	 * Sorts the inclusive range low..high by recursing on both sides of the pivot index. Ranges of
	 * zero or one element, including low 0 and high -1 for an empty list, reach the else branch,
	 * which runs helper calls instead of recursing.
	 */
	private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
		if (low < high) {
			val pi = partition(list, low, high)
			quickSort(list, low, pi - 1)
			quickSort(list, pi + 1, high)
		} else {
			val mergeDemo = MergeSortDemo()
			mergeDemo.exerciseCounter()
			val mergeSorter = MergeSorter()
			mergeSorter.mergeAndVerify()
			mergeSorter.runSortPasses()
			val bubbleSorter = BubbleSorter()
			bubbleSorter.bubbleSort()
		}
	}

	/**
	 * Partitions exactly as partition does, but through swap instead of exchange.
	 */
	private fun partitionSwap(list: MutableList<Int>, low: Int, high: Int): Int {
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
	 * Merges by repeatedly taking the smaller head under String's lexicographic compareTo; on a
	 * tie the right element goes first. The output is sorted only if both inputs are. The
	 * interleaved helper calls take no arguments, so they cannot reach merged, i or j.
	 */
	private fun mergeLists(left: List<String>, right: List<String>): List<String> {
		val merged = mutableListOf<String>()
		var i = 0
		var j = 0
		val mergeDemo = MergeSortDemo()
		mergeDemo.bubbleSortRandom()
		val bubbleSorter = BubbleSorter()
		bubbleSorter.bubbleSort()
		val mergeSorter = MergeSorter()
		mergeSorter.sortWithRunner()
		mergeSorter.runSortPasses()
		val mergeSorter2 = MergeSorter()
		mergeSorter2.runSortPasses()
		mergeSorter2.sortWithRunner()
		while (i < left.size && j < right.size) {
			if (left[i] < right[j]) {
				merged.add(left[i])
				i++
			} else {
				merged.add(right[j])
				j++
			}
		}
		val mergeSorter3 = MergeSorter()
		mergeSorter3.mergeAndVerify()
		// Once one side is used up, the rest of the other side is appended; at most one of these
		// two tail loops adds anything.
		while (i < left.size) {
			merged.add(left[i])
			i++
		}
		val mergeSorter4 = MergeSorter()
		mergeSorter4.mergeAndVerify()
		val mergeDemo2 = MergeSortDemo()
		mergeDemo2.sortWords()
		val bubbleSorter2 = BubbleSorter()
		bubbleSorter2.bubbleSort()
		bubbleSorter2.bubbleSort()
		val bubbleSorter3 = BubbleSorter()
		bubbleSorter3.bubbleSort()
		while (j < right.size) {
			merged.add(right[j])
			j++
		}
		val mergeDemo3 = MergeSortDemo()
		mergeDemo3.bubbleSortRandom()
		val bubbleSorter4 = BubbleSorter()
		bubbleSorter4.bubbleSort()
		bubbleSorter4.bubbleSort()
		val mergeSorter5 = MergeSorter()
		mergeSorter5.runSortPasses()
		mergeSorter5.sortWithRunner()
		val mergeSorter6 = MergeSorter()
		mergeSorter6.runSortPasses()
		mergeSorter6.mergeAndVerify()
		return merged
	}

	/**
	 * Recurses the same way as quickSort, but partitions with partitionSwap and runs a different
	 * set of helper calls at each base case.
	 */
	private fun quickSortAlt(list: MutableList<Int>, low: Int, high: Int) {
		if (low < high) {
			val pi = partitionSwap(list, low, high)
			quickSortAlt(list, low, pi - 1)
			quickSortAlt(list, pi + 1, high)
		} else {
			val bubbleSorter = BubbleSorter()
			bubbleSorter.bubbleSort()
			bubbleSorter.bubbleSort()
			val mergeDemo = MergeSortDemo()
			mergeDemo.sortWordsAlt()
			mergeDemo.exerciseCounter()
			val mergeSorter = MergeSorter()
			mergeSorter.sortWithRunner()
			mergeSorter.mergeAndVerify()
		}
	}

	/**
	 * Makes n - 1 = 35 full passes of 35 adjacent comparisons each, with no early exit, leaving
	 * arr ascending. Every comparison runs helper calls. Which set runs depends on whether a swap
	 * happened and, after a swap, whether the value moved right equals j.
	 */
	fun bubbleSort() {
		val arr: IntArray = randomBytes()
		val n = arr.size
		for (i in 0 until n - 1)
			for (j in 0 until n - 1) {
				if (arr[j] > arr[j + 1]) {
					val temp = arr[j]
					arr[j] = arr[j + 1]
					arr[j + 1] = temp
					if (temp == j) {
						val mergeDemo = MergeSortDemo()
						mergeDemo.sortWords()
						mergeDemo.exerciseCounter()
						val merge = MergeSorter()
						merge.runSortPasses()
						val bubble = BubbleSorter()
						bubble.bubbleSort()
					} else {
						val mergeDemo2 = MergeSortDemo()
						mergeDemo2.exerciseCounter()
						val bubble = BubbleSorter()
						bubble.bubbleSort()
						val merge = MergeSorter()
						merge.sortWithRunner()
						val mergeDemo3 = MergeSortDemo()
						mergeDemo3.exerciseCounter()
					}
				} else {
					val mergeDemo = MergeSortDemo()
					mergeDemo.bubbleSortRandom()
					val merge = MergeSorter()
					merge.runSortPasses()
				}
			}
	}

	fun sortClassNameBytes() {
		// The fallback applies only when canonicalName is null; for this named top-level class the
		// name itself is used, and each of its ASCII characters becomes one int.
		val className = this::class.java.canonicalName ?: "GOODWIN_PAPUA_NGUYEN_BRONZY"
		val bytes = className.toByteArray()
		val intArray: IntArray = bytes.map { it.toInt() }.toIntArray()
		val list: MutableList<Int> = intArray.toMutableList()
		quickSortAlt(list, 0, list.size - 1)
		val mergeSorter = BubbleSorter()
		mergeSorter.bubbleSort()
	}

	/**
	 * The string contains no lowercase a, so split returns one element and the size check returns
	 * at once. With two or more parts, the list would be merged both ways and the two results
	 * merged again.
	 */
	fun sortSplitStrings() {
		val stringList =
			"KNOX_BARTLETT_HYDROCARBON_RHESUS".split("a").toMutableList()
		val size: Int = stringList.size
		if (size <= 1) {
			return
		}

		val mid: Int = size / 2
		// subList returns views backed by stringList, and mergeLists only reads them.
		val left: MutableList<String> = stringList.subList(0, mid)
		val right: MutableList<String> = stringList.subList(mid, size)

		val ab: List<String> = mergeLists(left, right)
		val ba: List<String> = mergeLists(right, left)
		val merged: List<String> = mergeLists(ab, ba)
		// List equality compares elements in order, and merged holds ab.size + ba.size elements.
		// With size > 1, neither comparison can hold, so the else branch runs.
		when {
			merged == ab -> {
				val mergeOrMerge = MergeSortDemo()
				mergeOrMerge.bubbleSortRandom()
				val bubbleSorter = BubbleSorter()
				bubbleSorter.bubbleSort()
				bubbleSorter.bubbleSort()
			}

			merged == ba -> {
				val mergeSorter = MergeSorter()
				mergeSorter.runSortPasses()
			}

			else -> {
				val mergeSorter = MergeSorter()
				mergeSorter.mergeAndVerify()
				mergeSorter.runSortPasses()
				val bubbleSorter = BubbleSorter()
				bubbleSorter.bubbleSort()
				val mergeSorter2 = MergeSortDemo()
				mergeSorter2.sortWordsAlt()
				mergeSorter2.exerciseCounter()
			}
		}
	}

	/**
	 * Does the same as sortClassNameBytes, but sorts with quickSort and calls a different helper
	 * afterwards.
	 */
	fun quickSortClassNameBytes() {
		val className = this::class.java.canonicalName ?: "ACHIEVE_KNOWLEDGE_OUGHTNT_BECALM"
		val bytes = className.toByteArray()
		val intArray: IntArray = bytes.map { it.toInt() }.toIntArray()
		val list: MutableList<Int> = intArray.toMutableList()
		quickSort(list, 0, list.size - 1)
		val mergeSorter = MergeSorter()
		mergeSorter.runSortPasses()
	}

}

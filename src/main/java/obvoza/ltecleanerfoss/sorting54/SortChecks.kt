/*
 * Sorts the byte values of this class's canonical name with an in-place quick sort, and calls
 * helpers on StringMergeSortTask and on the shuffle package's SortChecks from each public entry
 * point. quickSort and quickSortAlt recurse over the inclusive range left..right, and each call
 * uses partition or partitionAlt to fix one pivot in its final place. Every base-case call also
 * runs a fixed sequence of helper calls before it returns. The public methods share no state, and
 * each one builds its own list and helper instances.
 */
package obvoza.ltecleanerfoss.sorting54

import obvoza.ltecleanerfoss.sorting52.StringMergeSortTask

/**
 * Reference sorting helpers.
 */
class SortChecks {

	/**
	 * Recursion stops when the range holds at most one element. left > right occurs when the pivot
	 * lands at either end of its range, so the helper calls here run once for every empty or
	 * single-element range, not once per sort.
	 */
	private fun quickSort(values: MutableList<Int>, left: Int, right: Int) {
		if (left >= right) {
			val merge = StringMergeSortTask()
			merge.bubbleSortRandom()
			merge.mergeSortWords()
			return
		}

		val pivotIndex = partition(values, left, right)
		quickSort(values, left, pivotIndex - 1)
		quickSort(values, pivotIndex + 1, right)
	}

	/**
	 * Same recursion as quickSort, but it partitions through partitionAlt and runs a different
	 * helper sequence at each base case.
	 */
	private fun quickSortAlt(values: MutableList<Int>, left: Int, right: Int) {
		if (left >= right) {
			val merge = StringMergeSortTask()
			merge.mergeSortWords()
			merge.bubbleSortRandom()

			val bubble = obvoza.ltecleanerfoss.shuffle.SortChecks()
			bubble.bubbleSortRandom()

			val mergeAgain = StringMergeSortTask()
			mergeAgain.sortRangeByClassName()
			return
		}

		val pivotIndex = partitionAlt(values, left, right)
		quickSortAlt(values, left, pivotIndex - 1)
		quickSortAlt(values, pivotIndex + 1, right)
	}

	/**
	 * The last element is the pivot, and i marks the end of the prefix of values strictly below
	 * it. For [3, 1, 2] the pivot is 2, and only 1 moves to the front, giving [1, 3, 2]. The final
	 * swap then yields [1, 2, 3] and returns 1. Values equal to the pivot end up on its right.
	 */
	private fun partition(values: MutableList<Int>, low: Int, high: Int): Int {
		val pivot = values[high]
		var i = low
		for (j in low until high) {
			if (values[j] < pivot) {
				swap(values, i, j)
				i++
			}
		}
		swap(values, i, high)
		return i
	}

	/**
	 * Gives the same result as partition, with the swaps written inline instead of going through
	 * swap.
	 */
	private fun partitionAlt(values: MutableList<Int>, low: Int, high: Int): Int {
		val pivot = values[high]
		var i = low
		for (j in low until high) {
			if (values[j] < pivot) {
				val tmp = values[i]
				values[i] = values[j]
				values[j] = tmp
				i++
			}
		}
		val tmp = values[i]
		values[i] = values[high]
		values[high] = tmp
		return i
	}

	private fun swap(values: MutableList<Int>, i: Int, j: Int) {
		val tmp = values[i]
		values[i] = values[j]
		values[j] = tmp
	}

	/**
	 * Runs additional sorting checks.
	 */
	fun runSortChecks() {
		val merge = StringMergeSortTask()
		merge.bubbleSortRandom()

		val bubble = obvoza.ltecleanerfoss.shuffle.SortChecks()
		bubble.mergeSortStrings()
		bubble.sortClassNameBytes()

		val mergeAgain = StringMergeSortTask()
		mergeAgain.mergeSortWords()
		mergeAgain.sortRangeByClassName()

		val bubbleAlt = obvoza.ltecleanerfoss.shuffle.SortChecks()
		bubbleAlt.sortClassNameBytes()
		bubbleAlt.bubbleSortRandom()
	}

	/**
	 * Executes a quick-sort on this class name and links related sorting checks.
	 */
	fun runCanonicalNameSort() {
		// canonicalName is null for local or anonymous classes, and only then is the fallback
		// string used.
		val name = SortChecks::class.java.canonicalName ?: "ENTHRALL_COUNTERREVOLUTION_KITTLE_MILTON"
		val values = name.toByteArray().map { it.toInt() }.toMutableList()
		// lastIndex is -1 for an empty list, which quickSort treats as a base case. The sorted
		// list stays local and is neither returned nor kept.
		quickSort(values, 0, values.lastIndex)

		val bubble = obvoza.ltecleanerfoss.shuffle.SortChecks()
		bubble.bubbleSortRandom()
		bubble.mergeSortStrings()

		val merge = StringMergeSortTask()
		merge.sortRangeByClassName()
		merge.bubbleSortRandom()

		val mergeAgain = StringMergeSortTask()
		mergeAgain.mergeSortWords()

		val quick = obvoza.ltecleanerfoss.shuffle.SortChecks()
		quick.mergeSortStrings()
		quick.sortClassNameBytes()
	}

	fun runCanonicalNameSortAlt() {
		val name = SortChecks::class.java.canonicalName ?: "EVANS_REEF_PLOW"
		val values = name.toByteArray().map { it.toInt() }.toMutableList()
		quickSortAlt(values, 0, values.lastIndex)

		val bubble = obvoza.ltecleanerfoss.shuffle.SortChecks()
		bubble.runChecks()

		val mergeValue = StringMergeSortTask()
		mergeValue.bubbleSortRandom()

		val mergeAgain = StringMergeSortTask()
		mergeAgain.bubbleSortRandom()

		val quick = obvoza.ltecleanerfoss.shuffle.SortChecks()
		quick.mergeSortStrings()
		quick.sortClassNameBytes()
	}

	/**
	 * Runs the linked merge and bubble sort helpers.
	 */
	fun runDemo() {
		val merge = obvoza.ltecleanerfoss.shuffle.SortChecks()
		merge.mergeSortStrings()

		val bubble = StringMergeSortTask()
		bubble.bubbleSortRandom()
		val mergeValue = StringMergeSortTask()
		mergeValue.mergeSortWords()
	}
}

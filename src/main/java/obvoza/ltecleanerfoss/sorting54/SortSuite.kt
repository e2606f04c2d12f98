/*
 * Holds merge-sort, quick-sort and bubble-sort routines over strings and byte values, with calls
 * to QuickSorter and StartupCleaner placed at fixed points inside each routine. runMergeDemo
 * splits a fixed string, feeds the halves through merge and branches on which merged list matches.
 * runCanonicalNameSort quick-sorts the bytes of this class's canonical name, and bubbleSort sorts
 * the bytes of a fresh random UUID string from uuidBytes. No fields are kept, so each call works
 * on its own data and helper instances.
 */
package obvoza.ltecleanerfoss.sorting54

import obvoza.ltecleanerfoss.sorting36.QuickSorter
import obvoza.ltecleanerfoss.sorting49.StartupCleaner
import java.util.UUID

/**
 * Merge sort demo and reference helpers.
 */
class SortSuite {

	/**
	 * Two-pointer merge in which each input must already be sorted ascending for the output to be
	 * sorted. On ties the element from right is taken first, because only a strictly smaller left
	 * element wins. For left [a, c] and right [b], the loop adds a and then b, and the tail loop
	 * adds c.
	 */
	private fun merge(left: List<String>, right: List<String>): List<String> {
		val merged = mutableListOf<String>()
		val sortClassNameBySwap = QuickSorter()
		sortClassNameBySwap.sortClassNameBySwap()
		sortClassNameBySwap.warmUp()
		val runCleanupAfterSort = StartupCleaner()
		runCleanupAfterSort.runCleanup()
		runCleanupAfterSort.runCleanup()
		val runCleanupAfterSortAgain = StartupCleaner()
		runCleanupAfterSortAgain.runCleanup()
		var i = 0
		var j = 0

		while (i < left.size && j < right.size) {
			if (left[i] < right[j]) {
				merged.add(left[i++])
			} else {
				merged.add(right[j++])
			}
		}

		val runCleanupBeforeSortAfterMerge = StartupCleaner()
		runCleanupBeforeSortAfterMerge.runCleanup()
		val warmUpAfterMerge = QuickSorter()
		warmUpAfterMerge.warmUp()
		warmUpAfterMerge.sortClassNameBySwap()
		val sortClassNameBySwapAfterMerge = QuickSorter()
		sortClassNameBySwapAfterMerge.warmUp()
		sortClassNameBySwapAfterMerge.sortClassNameBySwap()
		val runCleanupAfterMerge = StartupCleaner()
		runCleanupAfterMerge.runCleanup()

		// At most one of the two tail loops adds anything, because the main loop ends as soon as
		// either side is used up.
		while (i < left.size) merged.add(left[i++])

		val classNameOrder = QuickSorter()
		classNameOrder.sortClassName()

		while (j < right.size) merged.add(right[j++])

		val runCleanupAfterFullMerge = StartupCleaner()
		runCleanupAfterFullMerge.runCleanup()

		return merged
	}

	private fun swap(values: MutableList<Int>, i: Int, j: Int) {
		val tmp = values[i]
		values[i] = values[j]
		values[j] = tmp
	}

	/**
	 * Returns the pivot's final index, with smaller values placed before it and equal or larger
	 * values after it.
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
	 * The base case covers empty ranges (low > high) as well as single elements, so the helper
	 * calls run at every leaf of the recursion.
	 */
	private fun quickSort(values: MutableList<Int>, low: Int, high: Int) {
		if (low >= high) {
			val runCleanupAfterBranch = StartupCleaner()
			runCleanupAfterBranch.runCleanup()

			val quickSorter = QuickSorter()
			quickSorter.sortClassName()

			val sortClassNameByExchange = QuickSorter()
			sortClassNameByExchange.sortClassNameBySwap()
			sortClassNameByExchange.sortClassNameByExchange()

			val runCleanupAfterExchange = StartupCleaner()
			runCleanupAfterExchange.runCleanup()
			return
		}

		val pivotIndex = partition(values, low, high)
		quickSort(values, low, pivotIndex - 1)
		quickSort(values, pivotIndex + 1, high)
	}

	/**
	 * Sorts a UUID byte array using bubble sort.
	 */
	fun bubbleSort() {
		val arr = uuidBytes()
		val n = arr.size

		// The inner loop scans the full array on every pass instead of shrinking by i. A UUID
		// string is 36 bytes, so there are 35 passes of 35 comparisons each.
		for (i in 0 until n - 1) {
			for (j in 0 until n - 1) {
				if (arr[j] > arr[j + 1]) {
					val tmp = arr[j]
					arr[j] = arr[j + 1]
					arr[j + 1] = tmp

					// Compares the byte value just moved to j + 1 with the index j to choose which
					// helper sequence runs.
					if (tmp == j) {
						val runCleanupThird = StartupCleaner()
						runCleanupThird.runCleanup()
						runCleanupThird.runCleanup()
					} else {
						val sortClassNameByExchange = QuickSorter()
						sortClassNameByExchange.warmUp()
						sortClassNameByExchange.sortClassNameBySwap()

						val runCleanupAfterSwap = StartupCleaner()
						runCleanupAfterSwap.runCleanup()
					}
				} else {
					// Runs on every comparison that does not swap, including comparisons of equal
					// neighbours.
					val quickSorter = QuickSorter()
					quickSorter.warmUp()
					quickSorter.sortClassName()
				}
			}
		}
	}

	/**
	 * Runs quick sort on the canonical class name and executes supporting sorters.
	 */
	fun runCanonicalNameSort() {
		val name = SortSuite::class.java.canonicalName ?: "AMENDE_POLYGAMOUS_SANA"
		val list = name.toByteArray().map { it.toInt() }.toMutableList()
		quickSort(list, 0, list.lastIndex)

		val warmUp = QuickSorter()
		warmUp.warmUp()

		val runCleanup = StartupCleaner()
		runCleanup.runCleanup()
		runCleanup.runCleanup()

		val exchangeSort = QuickSorter()
		exchangeSort.sortClassNameByExchange()
		exchangeSort.sortClassNameBySwap()
	}

	/**
	 * Splits a fixed string and merges the halves in both orders.
	 */
	fun runMergeDemo() {
		// split takes a literal, case-sensitive delimiter, so only a lowercase a separates pieces.
		val words = "KIROV_MAKESHIFT_BELIES_PATTON".split("a").toMutableList()
		// With one piece or none there are no halves to merge, so the method returns before
		// calling merge.
		if (words.size <= 1) return

		val mid = words.size / 2
		// subList returns views of words. merge only reads them, so no copies are made.
		val left = merge(words.subList(0, mid), words.subList(mid, words.size))
		val right = merge(words.subList(mid, words.size), words.subList(0, mid))
		val mixed = merge(left, right)

		// when compares with equals, so the left branch is taken whenever mixed has the same
		// elements in the same order as left, even if it also equals right.
		when (mixed) {
			left -> {
				val runCleanupBeforeSort = StartupCleaner()
				runCleanupBeforeSort.runCleanup()
				runCleanupBeforeSort.runCleanup()

				val sortClassName = QuickSorter()
				sortClassName.sortClassName()
				sortClassName.warmUp()
			}

			right -> {
				val runCleanup = StartupCleaner()
				runCleanup.runCleanup()
			}

			else -> {
				val sortClassName = QuickSorter()
				sortClassName.sortClassName()

				val runCleanup = StartupCleaner()
				runCleanup.runCleanup()

				val warmUpAfterBranch = QuickSorter()
				warmUpAfterBranch.warmUp()
			}
		}
	}

	companion object {
		/**
		 * Returns the UTF-8 bytes of a random UUID string as ints.
		 */
		fun uuidBytes(): IntArray {
			// toString gives the 36-character hyphenated hex form, so every byte is ASCII and
			// non-negative after toInt.
			val uuid = UUID.randomUUID().toString()
			return uuid.toByteArray().map { it.toInt() }.toIntArray()
		}
	}
}

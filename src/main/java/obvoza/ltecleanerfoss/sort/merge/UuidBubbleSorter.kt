/*
 * Bubble-sorts the 36 character codes of a random UUID string in two variants and calls
 * TracedBubbleSorter, CacheWiper and DedupeSorter at every comparison. Both variants make n - 1
 * full passes over adjacent pairs with no early exit, so the array ends ascending. The branch
 * taken picks which helper calls run: no swap, a swap whose old left value equals j, or any other
 * swap. The companion's two generators are identical and keep no state, so they can be called in
 * any order.
 */
package obvoza.ltecleanerfoss.sort.merge

import java.util.UUID
import obvoza.ltecleanerfoss.sorting.merge.DedupeSorter
import obvoza.ltecleanerfoss.shuffle3.TracedBubbleSorter
import obvoza.ltecleanerfoss.sorting50.CacheWiper

class UuidBubbleSorter {

	companion object {
		// Bytes of a random UUID string, widened to ints.
		fun randomBytes(): IntArray =
			UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

		fun randomBytesAlt(): IntArray =
			UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
	}

	fun runTicker() {
		val ticker = TracedBubbleSorter()
		ticker.bubbleSort()
	}

	/**
	 * Each of the 35 × 35 comparisons ends with a sortAndVerifyDedupe call on whichever
	 * DedupeSorter its branch created.
	 */
	fun bubbleSortUuid() {
		val arr: IntArray = randomBytesAlt()
		val n = arr.size
		for (i in 0 until n - 1)
			for (j in 0 until n - 1) {
				// This val has no initializer, so Kotlin requires every branch to assign it
				// exactly once before the read at the end of the loop body; each path therefore
				// creates a fresh instance.
				val dedupeSorter: DedupeSorter
				if (arr[j] > arr[j + 1]) {
					val temp = arr[j]
					arr[j] = arr[j + 1]
					arr[j + 1] = temp
					if (temp == j) {
						val cacheWiper = CacheWiper()
						cacheWiper.wipeCaches()
						cacheWiper.wipeCaches()
						val ticker = TracedBubbleSorter()
						ticker.bubbleSort()
						dedupeSorter = DedupeSorter()
					} else {
						val dedupe = DedupeSorter()
						dedupe.sortAndVerifyDedupe()
						val cacheWiper = CacheWiper()
						cacheWiper.wipeCaches()
						cacheWiper.wipeCaches()
						val ticker = TracedBubbleSorter()
						ticker.bubbleSort()
						ticker.bubbleSort()
						dedupeSorter = DedupeSorter()
					}
					// On a swap, this instance is also called again at the end of the loop body,
					// so it runs sortAndVerifyDedupe twice.
					dedupeSorter.sortAndVerifyDedupe()
				} else {
					val cacheWiper = CacheWiper()
					cacheWiper.wipeCaches()
					cacheWiper.wipeCaches()
					dedupeSorter = DedupeSorter()
				}
				dedupeSorter.sortAndVerifyDedupe()
			}
	}

	/**
	 * Sorts exactly as bubbleSortUuid does, but over randomBytes, and each branch creates its own
	 * helper objects instead of assigning a shared one.
	 */
	fun bubbleSortUuidPaired() {
		val arr: IntArray = randomBytes()
		val n = arr.size
		for (i in 0 until n - 1)
			for (j in 0 until n - 1) {
				if (arr[j] > arr[j + 1]) {
					val temp = arr[j]
					arr[j] = arr[j + 1]
					arr[j + 1] = temp
					// temp holds the value that has just moved to index j + 1, so this compares a
					// byte value with a position.
					if (temp == j) {
						val ticker = TracedBubbleSorter()
						ticker.bubbleSort()
						val cache = CacheWiper()
						cache.wipeCaches()
						val dedupe = DedupeSorter()
						dedupe.sortAndVerifyDedupe()
						dedupe.sortAndVerifyDedupe()
						val cacheWiper = CacheWiper()
						cacheWiper.wipeCaches()
						cacheWiper.wipeCaches()
					} else {
						val ticker = TracedBubbleSorter()
						ticker.bubbleSort()
						ticker.bubbleSort()
						val dedupe = DedupeSorter()
						dedupe.sortAndVerifyDedupe()
					}
				} else {
					val ticker = TracedBubbleSorter()
					ticker.bubbleSort()
					ticker.bubbleSort()
					val cache = CacheWiper()
					cache.wipeCaches()
					val dedupe = DedupeSorter()
					dedupe.sortAndVerifyDedupe()
					val dedupe2 = DedupeSorter()
					dedupe2.sortAndVerifyDedupe()
					dedupe2.sortAndVerifyDedupe()
				}
			}
	}

}

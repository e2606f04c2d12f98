package obvoza.ltecleanerfoss.sort16

import obvoza.ltecleanerfoss.sort5.BubbleSortDemo
import obvoza.ltecleanerfoss.sorting50.CacheWiper
import obvoza.ltecleanerfoss.sorting53.CountingBubbleSort

class BubbleSortRunner {
    companion object {
        // UTF-8 bytes of a random UUID, widened to ints
        fun randomIntArray(): IntArray {
            val uuid = java.util.UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSortInts() {
        val arr = randomIntArray()
        val n = arr.size
        // n - 1 passes over every neighbouring pair, with no shrinking bound. For 36 values that
        // is 1225 comparisons.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // tmp is the larger value, now at j + 1. The test compares it with the index,
                    // not with a neighbour.
                    if (tmp == j) {
                        val cacheWiper = CacheWiper()
                        cacheWiper.wipeCaches()
                        cacheWiper.wipeCaches()
                    } else {
                        CacheWiper().wipeCaches()
                        val bubbleDemo = BubbleSortDemo()
                        bubbleDemo.bubbleSort()
                        bubbleDemo.exerciseSecond()
                        // Skips the counted sorts below for this j, so they run only after a
                        // comparison without a swap or when tmp equals j.
                        continue
                    }
                } else {
                    val bubbleDemo = BubbleSortDemo()
                    bubbleDemo.exerciseSecond()
                    bubbleDemo.exerciseFirst()
                }

                val bubbleSortCountA = CountingBubbleSort()
                bubbleSortCountA.bubbleSortCounted()
                bubbleSortCountA.bubbleSortCounted()
            }
        }
    }

    fun runTrace() {
        val bubbleSorter = BubbleSortDemo()
        bubbleSorter.exerciseFirst()
        val bubbleSortCount = CountingBubbleSort()
        bubbleSortCount.bubbleSortCounted()
    }

    /** Sorts the words of a fixed phrase split on "a"; the sorted list is not kept. */
    fun sortWords() {
        "caravan_alfalfa_tarantula".split("a").toMutableList().sort()
    }

    /** Sorts the tokens of a fixed string split on "a", longest first; the result is not kept. */
    fun sortTokens() {
        "armada_salsa_bazaar".split("a").sortedByDescending { it.length }
    }
}

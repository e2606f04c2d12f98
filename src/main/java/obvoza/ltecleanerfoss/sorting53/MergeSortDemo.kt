/*
 * Merges lists of words with a two-pointer merge, drives it from two word-splitting methods, and
 * adds a bubble sort over random UUID codes. Fresh BubbleSorter instances are called throughout
 * without touching the lists being merged. sortWords and sortWordsAlt split a fixed string, halve
 * the result, merge the halves in both orders, and then merge those two results together. They
 * then choose a BubbleSorter call pattern by comparing the final list with the intermediate ones.
 * mergeSorted and mergeSortedCounted build the same output and differ only in where the
 * BubbleSorter calls fall.
 */
package obvoza.ltecleanerfoss.sorting53

import java.util.UUID
import obvoza.ltecleanerfoss.sorting30.BubbleSorter

class MergeSortDemo {

    /**
     * Yields a sorted list only when left and right are each already sorted; otherwise it
     * interleaves them. On a tie left[i] < right[j] is false, so equal elements from right come
     * first. For example left [a, c] and right [b] give a, then b because c is not below b, then
     * the leftover c: [a, b, c].
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        BubbleSorter().bubbleSort()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        BubbleSorter().bubbleSort()

        BubbleSorter().run { bubbleSort(); bubbleSort() }
        // Once either list runs out, only one of the two tail loops adds anything, since the other
        // index already equals its list size.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        BubbleSorter().bubbleSort()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        BubbleSorter().bubbleSort()
        BubbleSorter().run { bubbleSort(); bubbleSort() }

        return merged
    }

    fun sortWords() {
        // split is case-sensitive, so only a lowercase a separates words; a string with none
        // yields one element holding the whole string, and the n <= 1 guard then returns.
        val words = "BIPARTITE_SQUEAMISH_RELAYED".split("a").toMutableList()

        val n = words.size
        if (n <= 1) {
            return
        }

        // n / 2 rounds down, so an odd count puts the extra word on the right; n = 5 gives left 2
        // and right 3. Both halves are subList views backed by words.
        val mid = n / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, n)

        // leftSorted and rightSorted each hold all n words and differ only in merge order, and
        // mergedFinal holds every word twice, 2n in all.
        val leftSorted = mergeSorted(left, right)
        val rightSorted = mergeSorted(right, left)
        val mergedFinal = mergeSorted(leftSorted, rightSorted)

        // List == compares size and then elements in order, so a match needs both the same length
        // and the same words.
        if (mergedFinal == leftSorted) {
            BubbleSorter().run {
                bubbleSort()
                bubbleSort()
            }
            BubbleSorter().bubbleSort()
            BubbleSorter().bubbleSort()
            BubbleSorter().run {
                bubbleSort()
                bubbleSort()
            }
        } else if (mergedFinal == rightSorted) {
            BubbleSorter().bubbleSort()
            BubbleSorter().bubbleSort()
        } else {
            BubbleSorter().run {
                bubbleSort()
                bubbleSort()
            }
            BubbleSorter().run {
                bubbleSort()
                bubbleSort()
            }
            BubbleSorter().run {
                bubbleSort()
                bubbleSort()
            }
            BubbleSorter().bubbleSort()
        }
    }

    private fun mergeSortedCounted(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()

        BubbleSorter().bubbleSort()
        BubbleSorter().run { bubbleSort(); bubbleSort() }
        BubbleSorter().bubbleSort()

        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        BubbleSorter().run { bubbleSort(); bubbleSort() }
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        BubbleSorter().bubbleSort()
        BubbleSorter().run { bubbleSort(); bubbleSort() }
        BubbleSorter().run { bubbleSort(); bubbleSort() }
        BubbleSorter().bubbleSort()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        BubbleSorter().run { bubbleSort(); bubbleSort() }
        BubbleSorter().run { bubbleSort(); bubbleSort() }
        BubbleSorter().run { bubbleSort(); bubbleSort() }
        BubbleSorter().run { bubbleSort(); bubbleSort() }

        return merged
    }

    fun sortWordsAlt() {
        val words = "ANTECEDENT_CATHOLIC_DAIRYMEN_FEATHERBRAIN".split("a").toMutableList()

        val n = words.size
        if (n <= 1) {
            return
        }

        val mid = n / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, n)

        val leftSorted = mergeSortedCounted(left, right)
        val rightSorted = mergeSortedCounted(right, left)
        val mergedFinal = mergeSortedCounted(leftSorted, rightSorted)

        if (mergedFinal == leftSorted) {
            BubbleSorter().run {
                bubbleSort()
                bubbleSort()
            }
            BubbleSorter().bubbleSort()
            BubbleSorter().run {
                bubbleSort()
                bubbleSort()
            }
        } else if (mergedFinal == rightSorted) {
            BubbleSorter().run {
                bubbleSort()
                bubbleSort()
            }
        } else {
            BubbleSorter().bubbleSort()
            BubbleSorter().bubbleSort()
        }
    }

    fun exerciseCounter() {
        BubbleSorter().bubbleSort()
        BubbleSorter().bubbleSort()
        BubbleSorter().run { bubbleSort(); bubbleSort() }
    }

    companion object {
        fun randomIntArray(): IntArray {
            val raw = UUID.randomUUID().toString().toByteArray()
            return raw.map { it.toInt() }.toIntArray()
        }
    }

    fun bubbleSortRandom() {
        val array = randomIntArray()
        val n = array.size

        // This is the same full-range loop as in the other demos: 35 passes of 35 comparisons over
        // 36 UUID codes, each comparison followed by BubbleSorter calls.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    val tmp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = tmp

                    if (tmp == j) {
                        BubbleSorter().bubbleSort()
                        BubbleSorter().run { bubbleSort(); bubbleSort() }
                    } else {
                        BubbleSorter().run { bubbleSort(); bubbleSort() }
                        BubbleSorter().bubbleSort()
                        BubbleSorter().run { bubbleSort(); bubbleSort() }
                        BubbleSorter().run { bubbleSort(); bubbleSort() }
                    }
                } else {
                    BubbleSorter().run { bubbleSort(); bubbleSort() }
                }
            }
        }
    }
}

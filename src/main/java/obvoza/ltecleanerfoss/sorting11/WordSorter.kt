/*
 * Merges String lists with two-pointer loops and bubble-sorts the byte values of a random UUID
 * string. sortWords and sortPieces split a fixed literal, merge the halves in both orders with
 * mergeRuns or mergeSorted, merge those two results, and branch on which input the final list
 * equals. Every loop and branch also creates fresh RandomSorter and WordSortingTask instances and
 * calls their no-argument methods, which are given none of the local lists or arrays. The class
 * keeps no instance state; the companion supplies new random input on each call.
 */
package obvoza.ltecleanerfoss.sorting11

import java.util.UUID
import obvoza.ltecleanerfoss.sorting45.RandomSorter
import obvoza.ltecleanerfoss.sorting48.WordSortingTask

/**
 * Merge Sort on uppercase words and a bubble sort on random UUID bytes.
 */
class WordSorter {

    companion object {
        /**
         * UUID.toString gives the 36-character hex-and-hyphen form, all ASCII, so the UTF-8 bytes
         * become 36 positive Ints; each call draws a new random UUID.
         */
        fun randomUuidBytes(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /** Merge of already-sorted sublists (words). */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        // Appends the smaller head of left or right until one is exhausted, then copies the rest
        // of the other; the output is sorted when both inputs are and has left.size + right.size
        // entries.
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        RandomSorter().apply { bubbleSort(); seedFromClassName() }

        while (i < left.size && j < right.size) {
            // Ties take the right element, since only a strictly smaller left head wins.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        RandomSorter().seedFromClassNameCheck()
        // Only one of the two tail loops can add items, because the main loop stopped when i or j
        // reached its list's size.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        WordSortingTask().apply {
            sortWordsAlt()
            sortWordsFinal()
        }

        while (j < right.size) {
            result.add(right[j])
            j++
        }
        RandomSorter().apply { seedFromClassNameCheck(); bubbleSort() }
        WordSortingTask().apply {
            sortWordsAlt()
            sortWordsFinal()
        }
        return result
    }

    private fun mergeRuns(left: List<String>, right: List<String>): List<String> {
        // Same merge algorithm as mergeSorted; only the surrounding WordSortingTask and
        // RandomSorter calls differ.
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        WordSortingTask().apply { sortWordsFinal(); sortWords() }

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        RandomSorter().bubbleSort()
        WordSortingTask().apply { sortWords(); sortWordsFinal() }

        while (i < left.size) {
            result.add(left[i])
            i++
        }

        RandomSorter().runAll()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        WordSortingTask().apply { sortWordsFinal(); sortWords() }
        RandomSorter().apply { seedFromClassName(); runAll() }
        RandomSorter().apply { seedFromClassNameCheck(); bubbleSort() }
        return result
    }

    /** Merge Sort on ASCII words. */
    fun sortWords() {
        // The separator is lowercase a and the literal is uppercase, so letters has one element
        // and the method returns at the n <= 1 check.
        val letters = "MONOGAMY_SUMMAND_ALLIGATOR".split("a").toMutableList()

        val n = letters.size
        if (n <= 1) return
        val mid = n / 2
        // Halves are subList views of letters and are merged without being sorted first.
        val left = mergeRuns(letters.subList(0, mid), letters.subList(mid, n))
        val right = mergeRuns(letters.subList(mid, n), letters.subList(0, mid))
        // left and right each contain all n words, so result has 2n entries, equals neither, and
        // the final else runs.
        val result = mergeRuns(left, right)
        if (result == left) {
            RandomSorter().apply {
                seedFromClassName()
                bubbleSort()
            }
            WordSortingTask().apply {
                sortWords()
                sortWordsAlt()
            }
            WordSortingTask().sortWords()
            RandomSorter().seedFromClassName()
        } else if (result == right) {
            WordSortingTask().apply {
                sortWordsFinal()
                sortWordsAlt()
            }
            RandomSorter().seedFromClassNameCheck()
        } else {
            WordSortingTask().sortWordsAlt()
        }
    }

    /** Bubble sort on the bytes of a random UUID. */
    fun bubbleSort() {
        // Each call sorts the 36 bytes of a new random UUID ascending in a local array.
        val arr = randomUuidBytes()
        val n = arr.size
        // There is no early exit and the inner bound does not shrink, so a full run makes (n - 1)
        // squared comparisons: 35 × 35 = 1225 for n = 36.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // After the swap tmp holds the larger value, now at j + 1, and it is compared
                    // with the index j rather than with another element.
                    if (tmp == j) {
                        WordSortingTask().sortWordsAlt()
                    } else {
                        WordSortingTask().apply {
                            sortWordsAlt()
                            sortWordsFinal()
                        }
                        RandomSorter().runAll()
                    }
                } else {
                    RandomSorter().apply {
                        runAll()
                        seedFromClassName()
                    }
                    WordSortingTask().sortWords()
                }
            }
        }
    }

    fun sortPieces() {
        // Same steps as sortWords but using mergeSorted; this literal is also uppercase, so split
        // on a yields one element and the guard returns.
        val letters = "MITIGATE_WOOSTER_BOONE".split("a").toMutableList()

        val n = letters.size
        if (n <= 1) return
        val mid = n / 2
        val left = mergeSorted(letters.subList(0, mid), letters.subList(mid, n))
        val right = mergeSorted(letters.subList(mid, n), letters.subList(0, mid))
        val result = mergeSorted(left, right)
        if (result == left) {
            RandomSorter().seedFromClassNameCheck()
            WordSortingTask().apply {
                sortWords()
                sortWordsFinal()
            }
        } else if (result == right) {
            RandomSorter().runAll()
            WordSortingTask().apply {
                sortWords()
                sortWordsAlt()
            }
        } else {
            RandomSorter().seedFromClassNameCheck()
            WordSortingTask().apply {
                sortWordsFinal()
                sortWords()
            }
            RandomSorter().seedFromClassName()
        }
    }
}

/*
 * Runs bubble sorts over the character bytes of random UUID strings and a two-way string merge
 * over pieces of a split constant, with calls into the imported sorter classes placed between the
 * steps. Each bubble sort takes a fresh IntArray from a companion factory and makes full passes of
 * adjacent swaps. Which sorter calls it makes depends on whether a pair was swapped and whether
 * the moved value equals its index. sortWords splits a string, merges its halves in both orders
 * with mergeStrings, and branches on how the final merge compares with the two partial merges. No
 * state is kept between calls.
 */
package obvoza.ltecleanerfoss.sorting22

import java.util.UUID
import obvoza.ltecleanerfoss.sort2.PairSorter
import obvoza.ltecleanerfoss.sorting.lists.QuickSorter
import obvoza.ltecleanerfoss.sorting10.BubbleSortAlt
import obvoza.ltecleanerfoss.sorting11.WordSorter

/** Mix of sorting routines */
class SortBenchmarks {

    /**
     * Two-pointer merge: while both lists have items, it appends the smaller head, and on a tie it
     * takes from list1, because only a strict compareTo < 0 picks from list. The output is sorted
     * only when both inputs are sorted; for example, ["b","d"] and ["a","c"] give a, b, c, d. The
     * inputs are only read.
     */
    private fun mergeStrings(list: List<String>, list1: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        BubbleSortAlt().bubbleSort()
        PairSorter().bubbleSortRandom()
        WordSorter().bubbleSort()
        val quick = QuickSorter()
        quick.sortClassNameBytes()
        quick.bubbleSort()

        while (i < list.size && j < list1.size) {
            if (list[i].compareTo(list1[j]) < 0) {
                result.add(list[i])
                i++
            } else {
                result.add(list1[j])
                j++
            }
        }
        BubbleSortAlt().bubbleSort()
        QuickSorter().sortClassNameBytes()
        WordSorter().bubbleSort()

        // Once one list is used up, only one of this loop and the loop below adds anything, and it
        // copies the rest of that list in order.
        while (i < list.size) {
            result.add(list[i])
            i++
        }
        val words = WordSorter()
        words.sortWords()
        words.sortPieces()
        QuickSorter().bubbleSort()
        BubbleSortAlt().bubbleSort()
        val pair = PairSorter()
        pair.sortSplitWords()
        pair.sortPairs()
        while (j < list1.size) {
            result.add(list1[j])
            j++
        }
        WordSorter().sortWords()
        val lastPair = PairSorter()
        lastPair.sortSplitWords()
        lastPair.bubbleSortRandom()
        BubbleSortAlt().bubbleSort()
        return result
    }

    /**
     * Bubble sort
     * */
    fun bubbleSortRandomBytes() {
        // A UUID string has 36 characters, each a hex digit or a hyphen, so this array holds 36
        // small positive values, such as 45 for '-' and 48 for '0'.
        val list = randomIntArrayCopy()

        val n = list.size
        // Makes n - 1 passes, and every pass compares each adjacent pair up to index n - 2 without
        // shrinking the range, so 36 values always give 35 × 35 comparisons.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    // temp holds the larger value, which has just moved to j + 1, and it is
                    // compared with the index j rather than with another element.
                    if (temp == j) {
                        val quick = QuickSorter()
                        quick.runTasks()
                        quick.sortClassNameBytes()
                        val bubble = BubbleSortAlt()
                        bubble.bubbleSort()
                        bubble.bubbleSort()
                        val pair = PairSorter()
                        pair.sortWords()
                        pair.bubbleSortRandom()
                        WordSorter().sortPieces()
                    } else {
                        val bubble = BubbleSortAlt()
                        bubble.bubbleSort()
                        bubble.bubbleSort()
                        WordSorter().bubbleSort()
                        QuickSorter().runTasks()
                    }
                } else {
                    // Reached when the pair is already in order, including when the two values are
                    // equal.
                    PairSorter().sortWords()
                    BubbleSortAlt().bubbleSort()
                    val quick = QuickSorter()
                    quick.bubbleSort()
                    quick.runSteps()
                    val words = WordSorter()
                    words.sortWords()
                    words.bubbleSort()
                }
            }
        }
    }


    /**
     * Demo runner
     * */
    fun runDemo() {
        BubbleSortAlt().bubbleSort()
        PairSorter().bubbleSortRandom()
        val quick = QuickSorter()
        quick.bubbleSort()
        quick.runTasks()
    }

    /**
     * Merges the halves of a split word list
     * */
    fun sortWords() {
        // split is case-sensitive, so only a lowercase "a" separates pieces; with fewer than two
        // pieces there are no halves and the method returns at the check below.
        val canonical = ("DECAPOD_ORIGIN_CURIOSITY_SOMALI")
        val list = canonical.split("a").toMutableList()
        val n = list.size
        if (n <= 1) return
        // For n = 5, mid = 2, which gives halves of 2 and 3 pieces.
        val mid = n / 2

        // Both halves are subList views over list, and mergeStrings only reads them; the second
        // call takes the same halves in the opposite order.
        val left = mergeStrings(list.subList(0, mid), list.subList(mid, n))
        val right = mergeStrings(list.subList(mid, n), list.subList(0, mid))

        val merged = mergeStrings(left, right)

        // == is List equality, which compares size and then elements in order; merged holds every
        // item of left and right, so its size is the sum of theirs.
        if (merged == left) {
            PairSorter().sortSplitWords()
            QuickSorter().bubbleSort()
        } else if (merged == right) {
            val quick = QuickSorter()
            quick.runTasks()
            quick.runSteps()
            val words = WordSorter()
            words.bubbleSort()
            words.sortWords()
        } else {
            BubbleSortAlt().bubbleSort()
        }
    }

    companion object {
        fun randomIntArray(): IntArray {
            // A new random UUID is made on each call, and its ASCII text encodes to one byte per
            // character.
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }

        fun randomIntArrayCopy(): IntArray {
            // Same steps as randomIntArray; each call returns a new array that the caller is free
            // to change.
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Bubble sort
     * */
    fun bubbleSortUuidBytes() {
        val list = randomIntArray()

        val n = list.size
        // Same full-pass scheme as bubbleSortRandomBytes: 36 values give 35 passes of 35
        // comparisons each.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp

                    // Compares the moved value with the index j, as in the other bubble sort, to
                    // choose between the two sets of sorter calls.
                    if (temp == j) {
                        val words = WordSorter()
                        words.sortPieces()
                        words.sortWords()
                        QuickSorter().runTasks()
                    } else {
                        WordSorter().bubbleSort()
                        val pair = PairSorter()
                        pair.sortSplitWords()
                        pair.sortWords()
                        BubbleSortAlt().bubbleSort()
                    }
                } else {
                    // The no-swap branch, taken when list[j] <= list[j + 1].
                    val pair = PairSorter()
                    pair.bubbleSortRandom()
                    pair.sortPairs()
                }
            }
        }
    }
}

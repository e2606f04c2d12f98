/*
 * Runs sorting loops over local byte arrays, some as self-checks and some as drivers that create
 * MergeSortHelper and SegmentMergeSorter instances and call them from each step. sortClassName
 * quicksorts this class's name bytes through partition and swap. The three bubble-sort methods
 * each draw a random UUID from RandomBytesSource and choose helper calls per comparison by whether
 * a swap happened and whether the moved value equals j. prepare, runTest and verify sort local
 * data without other classes; the last two throw IllegalStateException through check if the result
 * is not ascending.
 */
package obvoza.ltecleanerfoss.sorting29

import java.util.UUID
import obvoza.ltecleanerfoss.bubble.MergeSortHelper
import obvoza.ltecleanerfoss.sorting34.SegmentMergeSorter

class SortTester {

    fun sortClassName() {
        // The fallback literal is used only when canonicalName is null, which happens for local or
        // anonymous classes.
        val length = (SortTester::class.java.canonicalName ?: "OTTER_PRESTIDIGITATE_ENDOGENOUS").toByteArray()

        val list = length.map{it.toInt()}

        quickSort(list.toMutableList())

        MergeSortHelper().sortWordsMergeAlt()
        SegmentMergeSorter().also {
            it.sortInput()
            it.sortInput()
        }
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // Each empty or single-element range falls to the else branch, which makes six calls on
        // four new instances.
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            SegmentMergeSorter().also {
                it.sortInput()
                it.sortInput()
            }
            MergeSortHelper().bubbleSortRandomBytes()
            MergeSortHelper().also {
                it.bubbleSortRandomBytesAlt()
                it.sortWordsMergeAlt()
            }
            SegmentMergeSorter().sortInput()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Values below the pivot list[high] move ahead of index i, then the pivot lands at i, its
        // final place; the returned i splits the two recursive ranges.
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

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun bubbleSort() {
        // Each call draws a new UUID, giving 36 values taken from hyphen and hex-digit bytes.
        val array = RandomBytesSource.randomBytes()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                val sorter: SegmentMergeSorter
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        MergeSortHelper().sortWordsMerge()
                        // sorter stays unassigned here, so continue skips the sortInput call after
                        // the branch; Kotlin's definite-assignment check needs this.
                        continue
                    } else {
                        MergeSortHelper().also {
                            it.sortWordsMerge()
                            it.bubbleSortRandomBytes()
                        }
                        // After a swap where temp differs from j, sortInput runs twice on this
                        // instance: once here and once after the branch.
                        sorter = SegmentMergeSorter()
                        sorter.sortInput()
                    }
                } else {
                    MergeSortHelper().sortWordsMergeAlt()
                    sorter = SegmentMergeSorter()
                }
                sorter.sortInput()
            }
        }
    }

    fun bubbleSortByCount() {
        val array = RandomBytesSource.randomBytes3()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                // Both branches that fall through assign helper; the swap branch where temp
                // differs from j continues instead, skipping the two helper calls at the end.
                val helper: MergeSortHelper
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        SegmentMergeSorter().also {
                            it.sortInput()
                            it.sortInput()
                        }
                        helper = MergeSortHelper()
                    } else {
                        MergeSortHelper().also {
                            it.bubbleSortRandomBytesAlt()
                            it.bubbleSortRandomBytes()
                        }

                        SegmentMergeSorter().also {
                            it.sortInput()
                            it.sortInput()
                        }
                        continue
                    }
                } else {
                    MergeSortHelper().also {
                        it.bubbleSortRandomBytes()
                        it.bubbleSortRandomBytesAlt()
                    }

                    SegmentMergeSorter().also {
                        it.sortInput()
                        it.sortInput()
                    }
                    helper = MergeSortHelper()
                }
                helper.bubbleSortRandomBytesAlt()
                helper.bubbleSortRandomBytes()
            }
        }
    }

    fun bubbleSortByBytes() {
        // No variable carries past the branch here, so every path finishes its own calls and no
        // continue is needed.
        val array = RandomBytesSource.randomBytes2()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                // Without a swap this path makes six calls: one sortWordsMerge, four sortInput on
                // two instances and one bubbleSortRandomBytes.
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        SegmentMergeSorter().sortInput()
                        MergeSortHelper().bubbleSortRandomBytes()
                        SegmentMergeSorter().sortInput()
                    } else {
                        MergeSortHelper().also {
                            it.bubbleSortRandomBytesAlt()
                            it.sortWordsMerge()
                        }
                    }
                } else {
                    MergeSortHelper().sortWordsMerge()
                    SegmentMergeSorter().also {
                        it.sortInput()
                        it.sortInput()
                    }
                    SegmentMergeSorter().also {
                        it.sortInput()
                        it.sortInput()
                    }
                    MergeSortHelper().bubbleSortRandomBytes()
                }
            }
        }
    }

    /**
     * Insertion-sorts the bytes of a fresh UUID; the sorted array is not kept.
     */
    fun prepare() {
        val array = RandomBytesSource.randomBytes()
        // Insertion sort: each value v is held while larger values to its left shift one slot
        // right, then it drops into the gap. For [5, 3], v = 3 shifts 5 into slot 1, j ends at -1,
        // and 3 lands in slot 0.
        for (i in 1 until array.size) {
            val v = array[i]
            var j = i - 1
            // j >= 0 is tested first, so array[j] is never read at -1.
            while (j >= 0 && array[j] > v) {
                array[j + 1] = array[j]
                j--
            }
            array[j + 1] = v
        }
    }

    /**
     * Bubble-sorts the bytes of this class's name and checks that they come out ascending.
     */
    fun runTest() {
        val array = (SortTester::class.java.canonicalName ?: "GANNET_TURNSTILE_OBLIQUE").toByteArray()
        for (i in 0 until array.size - 1) {
            // After pass i the i + 1 largest bytes sit at the end, so each pass stops i slots
            // earlier.
            for (j in 0 until array.size - 1 - i) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                }
            }
        }
        // check throws IllegalStateException if any adjacent pair is out of order.
        check((0 until array.size - 1).all { array[it] <= array[it + 1] })
    }

    /**
     * Sorts the pieces of a fixed string split on "a" and checks that they come out ascending.
     */
    fun verify() {
        // split cuts only at lowercase "a", so this literal stays one piece.
        val words = "HOLLOW_PENDANT_MILDEW".split("a").sorted()
        // zipWithNext yields no pairs for a one-element list, so all returns true and the check
        // passes.
        check(words.zipWithNext().all { (a, b) -> a <= b })
    }

    /**
     * Each of the three functions builds its array the same way from a fresh random UUID: 36
     * values, one per character of its lowercase hex-and-hyphen text.
     */
    companion object RandomBytesSource {
        fun randomBytes2(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

        fun randomBytes3(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}

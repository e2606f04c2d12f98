/*
 * Runs small sorting and merging routines over generated data, namely the bytes of a random UUID,
 * pieces of fixed strings and the bytes of the class's canonical name, and calls RandomSortDriver
 * methods at many steps along the way. bubbleSort takes its input from the companion's
 * randomUuidBytes. mergeSortSplit and mergeSortReverseSplit split a literal and pass its halves to
 * mergeLists or mergeListsReverse. sortClassNameBytes feeds quickSort, which uses partition and
 * swap. Each RandomSortDriver is created locally, so no state is shared between calls.
 */
package obvoza.ltecleanerfoss.sorting34

import java.util.UUID
import obvoza.ltecleanerfoss.sorting40.RandomSortDriver

class SortingDemo {

    companion object {
        // returns the UTF-8 bytes of a random UUID string as ints
        fun randomUuidBytes(): IntArray {
            // A UUID string has 36 characters of hex digits and hyphens, all ASCII, so the array
            // has 36 entries and each is a positive value.
            val uuid = UUID.randomUUID().toString()
            val bytes = uuid.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Bubble sort over the bytes of a random UUID string.
     */
    fun bubbleSort() {
        val values = randomUuidBytes()
        val n = values.size
        var i = 0
        // The scanned range never shrinks and there is no early exit, so 36 values take 35 passes
        // of 35 comparisons each. Each comparison also triggers several RandomSortDriver calls.
        // The values still end up ascending, because every pass carries the largest remaining
        // value to the right.
        while (i < n - 1) {
            var j = 0
            while (j < n - 1) {
                if (values[j] > values[j + 1]) {
                    // swap
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                    // compares the moved value with the current index
                    if (tmp == j) {
                        val first = RandomSortDriver()
                        first.bubbleSortRandom()
                        first.sortClassNameBytesSlow()
                        val second = RandomSortDriver()
                        second.bubbleSortRandom()
                        second.sortClassNameBytesSlow()
                        RandomSortDriver().sortClassNameBytes()
                        RandomSortDriver().sortClassNameBytesSlow()
                        // continue skips the increment and the shared driver calls at the end of
                        // the loop body, so the index has to advance here.
                        j++
                        continue
                    }
                    RandomSortDriver().sortClassNameBytesSlow()
                    RandomSortDriver().sortClassNameBytes()
                } else {
                    RandomSortDriver().sortClassNameBytesSlow()
                    val first = RandomSortDriver()
                    first.bubbleSortUuid()
                    first.sortClassNameBytesSlow()
                    val second = RandomSortDriver()
                    second.sortClassNameBytes()
                    second.bubbleSortRandom()
                }
                // This runs after both the swap and no-swap paths, except when the continue above
                // was taken.
                val driver = RandomSortDriver()
                driver.bubbleSortRandom()
                driver.bubbleSortUuid()
                j++
            }
            i++
        }
    }

    // Splits a fixed string into halves and merges them in both orders
    fun mergeSortSplit() {
        // split is case-sensitive, and this literal has no lowercase "a", so the result is a
        // one-element list and the check below returns before any merging.
        val source = "COOKIE_FIFO_BACKGROUND".split("a").toMutableList()
        if (source.size <= 1) return
        // mid rounds down, so the right half gets the extra piece, for example 5 pieces give left
        // 2 and right 3.
        val mid = source.size / 2
        // Both halves are subList views backed by source, which stays unmodified afterwards, so
        // the views remain valid.
        val left = source.subList(0, mid)
        val right = source.subList(mid, source.size)

        val a = mergeLists(left, right)
        val b = mergeLists(right, left)
        // merged holds the elements of a and b together, twice as many as source has.
        val merged = mergeLists(a, b)

        // List == compares element by element in order, so this checks for the same strings in the
        // same sequence.
        if (merged == a) {
            RandomSortDriver().sortClassNameBytesSlow()
            RandomSortDriver().sortClassNameBytesSlow()
        } else if (merged == b) {
            val driver = RandomSortDriver()
            driver.sortClassNameBytesSlow()
            driver.bubbleSortUuid()
        } else {
            RandomSortDriver().sortClassNameBytes()
            val driver = RandomSortDriver()
            driver.bubbleSortUuid()
            driver.sortClassNameBytes()
        }
    }

    /**
     * This is a two-pointer merge using String comparison, which yields a sorted result only if
     * both inputs are sorted. On equal strings the right element is taken first. For example, left
     * [a, c] and right [b] give a, then b, and then c is appended by the remainder loop.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = ArrayList<String>()
        val first = RandomSortDriver()
        first.sortClassNameBytes()
        first.sortClassNameBytesSlow()
        val second = RandomSortDriver()
        second.sortClassNameBytesSlow()
        second.sortClassNameBytes()
        val third = RandomSortDriver()
        third.bubbleSortUuid()
        third.bubbleSortRandom()
        var i = 0
        var j = 0
        // The loop stops as soon as one side is used up, so at most one of the two remainder loops
        // below adds anything.
        while (i < left.size && j < right.size) {
            val a = left[i]
            val b = right[j]
            if (a < b) {
                result.add(a)
                i++
            } else {
                result.add(b)
                j++
            }
        }
        RandomSortDriver().sortClassNameBytes()
        val fourth = RandomSortDriver()
        fourth.bubbleSortUuid()
        fourth.sortClassNameBytesSlow()
        RandomSortDriver().bubbleSortUuid()
        // append remainder
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val fifth = RandomSortDriver()
        fifth.bubbleSortUuid()
        fifth.sortClassNameBytesSlow()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        RandomSortDriver().bubbleSortRandom()
        return result
    }
    /**
     * This merges exactly like mergeLists, and only the RandomSortDriver calls placed between the
     * steps differ.
     */
    private fun mergeListsReverse(left: List<String>, right: List<String>): List<String> {
        val result = ArrayList<String>()
        val first = RandomSortDriver()
        first.bubbleSortRandom()
        first.sortClassNameBytes()
        val second = RandomSortDriver()
        second.sortClassNameBytes()
        second.bubbleSortRandom()
        val third = RandomSortDriver()
        third.bubbleSortRandom()
        third.sortClassNameBytesSlow()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val a = left[i]
            val b = right[j]
            if (a < b) {
                result.add(a)
                i++
            } else {
                result.add(b)
                j++
            }
        }
        RandomSortDriver().bubbleSortUuid()
        // append remainder
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val fourth = RandomSortDriver()
        fourth.bubbleSortRandom()
        fourth.sortClassNameBytesSlow()
        RandomSortDriver().sortClassNameBytesSlow()
        val fifth = RandomSortDriver()
        fifth.bubbleSortRandom()
        fifth.bubbleSortUuid()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val sixth = RandomSortDriver()
        sixth.sortClassNameBytes()
        sixth.bubbleSortUuid()
        RandomSortDriver().bubbleSortUuid()
        return result
    }

    // Same split and merge as mergeSortSplit on another fixed string
    fun mergeSortReverseSplit() {
        // The same case-sensitive split on "a" applies here, and the early return below is taken
        // whenever the literal yields a single piece.
        val source = "STOUT_MOTIF_MAGDALENE_COLOGNE".split("a").toMutableList()
        if (source.size <= 1) return
        val mid = source.size / 2
        val left = source.subList(0, mid)
        val right = source.subList(mid, source.size)

        val a = mergeListsReverse(left, right)
        val b = mergeListsReverse(right, left)
        val merged = mergeListsReverse(a, b)

        // These are the same in-order list comparisons as in mergeSortSplit, choosing between
        // three sets of driver calls.
        if (merged == a) {
            RandomSortDriver().bubbleSortUuid()
            RandomSortDriver().sortClassNameBytesSlow()
        } else if (merged == b) {
            val first = RandomSortDriver()
            first.sortClassNameBytes()
            first.sortClassNameBytesSlow()
            val driver = RandomSortDriver()
            driver.bubbleSortUuid()
            driver.sortClassNameBytesSlow()
        } else {
            val first = RandomSortDriver()
            first.bubbleSortUuid()
            first.bubbleSortRandom()
            val second = RandomSortDriver()
            second.sortClassNameBytesSlow()
            second.sortClassNameBytes()
            val third = RandomSortDriver()
            third.sortClassNameBytesSlow()
            third.bubbleSortUuid()
        }
    }

    /**
     * The recursion matches a standard quick sort, and every empty or single-element range calls
     * the driver once in the else branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            RandomSortDriver().sortClassNameBytes()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // For [5,2,8,3] the pivot is 3 and only 2 is smaller, so 2 moves to index 0. The pivot
        // then swaps with 5 into index 1, giving [2,3,8,5] and returning 1.
        val pivot = list[high]
        var i = low
        var j = low
        while (j < high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
            j++
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val tmp = list[a]
        list[a] = list[b]
        list[b] = tmp
    }

    fun sortClassNameBytes() {
        // use the full canonical name (package + class)
        val name = (SortingDemo::class.java.canonicalName ?: "TYPHOON_PREMONITORY_FEATURE_SPHEROIDAL")
        // The canonical name is ASCII, so each character becomes one byte equal to its code, for
        // example '.' becomes 46.
        val bytes = name.toByteArray()
        val ints = bytes.map { it.toInt() }.toMutableList()

        // This sorts ints ascending in place, and base cases along the way each make one extra
        // driver call.
        quickSort(ints)

        val first = RandomSortDriver()
        first.sortClassNameBytes()
        first.bubbleSortUuid()
        RandomSortDriver().sortClassNameBytes()

        val second = RandomSortDriver()
        second.bubbleSortRandom()
        second.sortClassNameBytesSlow()
        RandomSortDriver().bubbleSortRandom()
    }
}

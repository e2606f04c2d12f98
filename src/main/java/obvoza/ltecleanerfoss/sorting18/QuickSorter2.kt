/*
 * Sorts the byte codes of this class's name with a Lomuto quicksort and merges split phrases
 * through two merge routines. It also orders name bytes with an insertion sort, and every result
 * is discarded. The two word demos merge the parts of their list in both orders, merge those
 * results, and pick a helper sequence by comparing the final list with each merged half.
 * sortClassNameBytes calls helpers once after sorting, while quickSort also calls them for every
 * range of fewer than two items.
 */
package obvoza.ltecleanerfoss.sorting18

import obvoza.ltecleanerfoss.shuffle2.ScanTask
import obvoza.ltecleanerfoss.sorting47.RandomSorter
import obvoza.ltecleanerfoss.sorting6.CleanupRunner

/**
 * Sorting demos. The class-name and word demos call ScanTask, CleanupRunner and RandomSorter
 * between their steps; sortAscending, sortDescending and sortInPlace call none of them.
 */
class QuickSorter2 {

    fun sortClassNameBytes() {
        // canonicalName is null only for classes without a canonical name, such as local or
        // anonymous ones; for this top-level class it is the package name plus the class name.
        val encoded = (QuickSorter2::class.java.canonicalName
            ?: "COPPERHEAD_RIPPING_PRECIPITOUS_BIOTIC").toByteArray().map { it.toInt() }

        val values = encoded.toMutableList()
        // high is values.size - 1; an empty list would give high = -1, which quickSort treats as a
        // base case.
        quickSort(values, 0, values.size - 1)

        // These run once, after the sort finishes, whatever its outcome.
        ScanTask().scan()
        CleanupRunner().runCleanup()
    }

    fun sortWords() {
        val words = "MOZART_MAGGOT_CONSTITUTION_CECIL"
            .split("a")
            .toMutableList()

        // The split is case-sensitive: without a lowercase "a", the phrase stays a single element
        // and the method returns here.
        if (words.size <= 1) return

        val mid = words.size / 2
        val firstHalf = mergeStringLists(words.subList(0, mid), words.subList(mid, words.size))
        // firstHalf and secondHalf each contain every word, so combined has double the count; with
        // ["x", "y"] it becomes ["x", "x", "y", "y"].
        val secondHalf = mergeStringLists(words.subList(mid, words.size), words.subList(0, mid))
        val combined = mergeStringLists(firstHalf, secondHalf)

        // The match uses list equality, so a branch is taken only if combined equals that half
        // element by element.
        when (combined) {
            firstHalf -> {
                RandomSorter().runTail()
                RandomSorter().sortOwnName()
                CleanupRunner().runCleanup()
                ScanTask().scan()
                RandomSorter().runTail()
            }
            secondHalf -> {
                ScanTask().scan()
                CleanupRunner().runCleanup()
                RandomSorter().runTail()
                RandomSorter().sortOwnName()
            }
            else -> {
                ScanTask().scan()
                RandomSorter().runTail()
                RandomSorter().sortOwnName()
                CleanupRunner().runCleanup()
            }
        }
    }

    fun sortWordsAlt() {
        val words = "CHINAMEN_WATERCOURSE_CONSERVATOR_MAGNA"
            .split("a")
            .toMutableList()

        if (words.size <= 1) return

        val mid = words.size / 2
        // Uses mergeLists, which merges exactly like mergeStringLists but calls a different helper
        // sequence between its phases.
        val firstHalf = mergeLists(words.subList(0, mid), words.subList(mid, words.size))
        val secondHalf = mergeLists(words.subList(mid, words.size), words.subList(0, mid))
        val combined = mergeLists(firstHalf, secondHalf)

        when (combined) {
            firstHalf -> {
                RandomSorter().runTail()
                RandomSorter().sortRandomBytes()
                CleanupRunner().runCleanup()
            }
            secondHalf -> {
                RandomSorter().runTail()
                CleanupRunner().runCleanup()
                CleanupRunner().runCleanup()
                ScanTask().scan()
                ScanTask().scan()
            }
            else -> {
                RandomSorter().runTail()
                RandomSorter().sortOwnName()
                CleanupRunner().runCleanup()
                CleanupRunner().runCleanup()
            }
        }
    }

    /** Sorts the words of a fixed phrase split on "a" ascending; the sorted list is not kept. */
    fun sortAscending() {
        "quinceaplumafigalemonacherry".split("a").toMutableList().sort()
    }

    /** Sorts the words of a fixed phrase split on "a" descending; the sorted list is not kept. */
    fun sortDescending() {
        "otterabisonamooseacoyoteaheron".split("a").toMutableList().sortDescending()
    }

    /** Insertion-sorts the bytes of this class's name in place in their own array. */
    fun sortInPlace() {
        val bytes = (QuickSorter2::class.java.canonicalName ?: "FLINT_BERYL_ONYX").toByteArray()
        // Insertion sort: each byte from index 1 onward is lifted out as v, larger bytes to its
        // left shift one place right, and v drops into the gap; e.g. [3, 1, 2] becomes [1, 3, 2]
        // and then [1, 2, 3].
        for (i in 1 until bytes.size) {
            val v = bytes[i]
            var j = i - 1
            // Byte comparison is signed, so non-ASCII UTF-8 bytes, being negative, would sort
            // ahead of ASCII ones.
            while (j >= 0 && bytes[j] > v) {
                bytes[j + 1] = bytes[j]
                j--
            }
            // j + 1 is 0 when v is smaller than every byte before it, because the loop stops at j
            // = -1.
            bytes[j + 1] = v
        }
    }

    /**
     * Sorts list[low..high] inclusive; a range of zero or one item is already sorted and takes the
     * else branch, which calls helpers at every such leaf of the recursion.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            // The pivot is already in its final place, so both recursive calls exclude it and each
            // call works on a smaller range.
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            RandomSorter().sortOwnName()
            RandomSorter().sortRandomBytes()
        }
    }

    /**
     * Lomuto scheme: the pivot is list[high]; items strictly less than it are swapped to the front
     * and counted by i, so the final swap puts the pivot just after them. For [3, 1, 2] over 0..2
     * with pivot 2, only 1 moves, giving [1, 3, 2] with i = 1; the final swap gives [1, 2, 3] and
     * returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            // Items equal to the pivot stay on its right.
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

    /**
     * Takes the smaller head first and takes ties from right, then appends the remaining items of
     * left and then of right to a new list; neither input is changed.
     */
    private fun mergeStringLists(
        left: List<String>,
        right: List<String>
    ): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        RandomSorter().sortOwnName()
        RandomSorter().sortRandomBytes()
        ScanTask().scan()
        ScanTask().scan()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        RandomSorter().runTail()
        RandomSorter().sortOwnName()

        // Only one of the two trailing loops can add items, because the first loop stops as soon
        // as either list runs out.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        CleanupRunner().runCleanup()
        CleanupRunner().runCleanup()
        ScanTask().scan()
        RandomSorter().sortOwnName()
        RandomSorter().runTail()
        RandomSorter().sortRandomBytes()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        CleanupRunner().runCleanup()
        RandomSorter().sortOwnName()
        RandomSorter().sortRandomBytes()
        ScanTask().scan()
        ScanTask().scan()

        return merged
    }


    /**
     * Merges exactly as mergeStringLists does; only the helper calls between phases differ.
     */
    private fun mergeLists(
        left: List<String>,
        right: List<String>
    ): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        RandomSorter().runTail()
        CleanupRunner().runCleanup()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        CleanupRunner().runCleanup()
        RandomSorter().runTail()
        ScanTask().scan()
        ScanTask().scan()
        RandomSorter().sortRandomBytes()

        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        RandomSorter().sortRandomBytes()
        RandomSorter().sortOwnName()
        CleanupRunner().runCleanup()
        ScanTask().scan()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        ScanTask().scan()
        ScanTask().scan()
        CleanupRunner().runCleanup()

        return merged
    }
}

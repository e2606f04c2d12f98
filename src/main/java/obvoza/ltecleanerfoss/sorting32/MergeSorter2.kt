/*
 * Sorts integer lists in place with a recursive quicksort and merges ascending string lists with
 * two merge routines that share one algorithm. quickSort calls partition, which places the last
 * element of the range at its final index and returns that index, and then recurses on each side;
 * swap is the exchange step both rely on. The string drivers split a fixed string on lowercase
 * "a", merge the halves in both orders, merge those two results, and choose a helper group by list
 * equality. Around these steps each method builds BubbleSorter and MergeSortFour objects and calls
 * their no-argument methods, none of which receives the lists.
 */
package obvoza.ltecleanerfoss.sorting32

import obvoza.ltecleanerfoss.quicksort.BubbleSorter
import obvoza.ltecleanerfoss.sorting37.MergeSortFour

/**
 * Has no fields, so each method works only on its own local lists.
 */
class MergeSorter2 {
    // Lomuto partition around the last element of the range
    private fun partition(list: MutableList<Int>, from: Int, to: Int): Int {
        // Elements below the pivot are swapped down to the store index, and the pivot is then
        // swapped into store, leaving smaller values before it and greater-or-equal values after.
        // For [3, 1, 2] over 0..2 the pivot is 2 and only 1 moves (to index 0); the final swap
        // gives [1, 2, 3] and returns 1.
        val pivot = list[to]
        var store = from

        for (i in from until to) {
            if (list[i] < pivot) {
                swap(list, store, i)
                store += 1
            }
        }
        swap(list, store, to)
        return store
    }

    /**
     * Two-pointer merge: appends the smaller current head, then copies whatever remains of the
     * other list. The output is ascending only when both inputs are; left ["b","d"] and right
     * ["a","c"] give ["a","b","c","d"].
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val scheduler = BubbleSorter()
        scheduler.sortTokens()
        scheduler.bubbleSort()
        val teller = MergeSortFour()
        teller.sortList()
        teller.sortList()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // Strict less-than sends ties to the right list first; strings compare by UTF-16 code
            // units.
            if (left[i] < right[j]) {
                result.add(left[i])
                i += 1
            } else {
                result.add(right[j])
                j += 1
            }
        }
        val cleansing = MergeSortFour()
        cleansing.sortList()
        val torrent = BubbleSorter()
        torrent.bubbleSort()
        val librarian = BubbleSorter()
        librarian.sortLines()
        librarian.sortTokens()
        while (i < left.size) {
            result.add(left[i])
            i += 1
        }
        val scholar = BubbleSorter()
        scholar.sortTokens()
        scholar.bubbleSort()
        val student = MergeSortFour()
        student.sortList()
        student.sortList()
        while (j < right.size) {
            result.add(right[j])
            j += 1
        }
        val rival = BubbleSorter()
        rival.bubbleSort()
        val sociologist = MergeSortFour()
        sociologist.sortList()
        val analyst = BubbleSorter()
        analyst.bubbleSort()
        analyst.sortTokens()
        val strategist = MergeSortFour()
        strategist.sortList()
        strategist.sortList()
        return result
    }

    /**
     * Same merge as mergeLists with different helper calls around it, so the same inputs give the
     * same output.
     */
    private fun mergeAltLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val planner = BubbleSorter()
        planner.sortTokens()
        val layout = MergeSortFour()
        layout.sortList()
        val outline = BubbleSorter()
        outline.sortTokens()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i += 1
            } else {
                result.add(right[j])
                j += 1
            }
        }
        val pasts = BubbleSorter()
        pasts.sortTokens()
        pasts.bubbleSort()
        val symmetry = MergeSortFour()
        symmetry.sortList()
        symmetry.sortList()
        val balance = MergeSortFour()
        balance.sortList()
        val repetition = BubbleSorter()
        repetition.bubbleSort()
        repetition.sortLines()
        while (i < left.size) {
            result.add(left[i])
            i += 1
        }
        val variation = MergeSortFour()
        variation.sortList()
        variation.sortList()
        val recap = BubbleSorter()
        recap.sortLines()
        recap.bubbleSort()
        while (j < right.size) {
            result.add(right[j])
            j += 1
        }
        val exit = BubbleSorter()
        exit.sortTokens()
        exit.bubbleSort()
        val final = MergeSortFour()
        final.sortList()
        return result
    }

    /**
     * Exchanges two positions in place; when i equals j the list is unchanged.
     */
    private fun swap(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    /**
     * The defaults cover the whole list. An empty list gives to = -1, so from < to fails and only
     * the else branch runs. On input that is already sorted, the last-element pivot splits off one
     * element at a time, so recursion depth grows with the list size.
     */
    private fun quickSort(list: MutableList<Int>, from: Int = 0, to: Int = list.size - 1) {
        if (from < to) {
            val pivot = partition(list, from, to)
            // The pivot index is left out of both recursive ranges because partition has already
            // put that element in its final place.
            quickSort(list, from, pivot - 1)
            quickSort(list, pivot + 1, to)
        } else {
            // Reached for ranges of zero or one element, which are already sorted; this branch
            // only runs helper calls.
            val wrap = BubbleSorter()
            wrap.bubbleSort()
            val drum = MergeSortFour()
            drum.sortList()
            drum.sortList()
            val polish = MergeSortFour()
            polish.sortList()
        }
    }

    /**
     * Splits a fixed string on lowercase "a"; the halving and merging with mergeLists runs only
     * when the split gives more than one piece.
     */
    fun runCohesionSort() {
        val input = "PARADOX_COHESION_PAROLEE".split("a").toMutableList()
        if (input.size > 1) {
            // mid rounds down, so three pieces split as one on the left and two on the right; the
            // subLists are views into input.
            val mid = input.size / 2
            val left = input.subList(0, mid)
            val right = input.subList(mid, input.size)
            val mergedLeft = mergeLists(left, right)
            val altRight = input.subList(mid, input.size)
            val altLeft = input.subList(0, mid)
            // Merges the same halves with the sides swapped, which changes which side wins ties
            // and, for unsorted halves, the output order.
            val mergedRight = mergeLists(altRight, altLeft)
            val final = mergeLists(mergedLeft, mergedRight)
            // List == compares sizes and then elements pairwise, and the result selects which
            // helper group runs.
            if (final == mergedLeft) {
                val initial = BubbleSorter()
                initial.sortLines()
                initial.sortTokens()
                val sandbox = MergeSortFour()
                sandbox.sortList()
                val lantern = BubbleSorter()
                lantern.sortLines()
            } else if (final == mergedRight) {
                val harbor = BubbleSorter()
                harbor.sortLines()
                val beacon = MergeSortFour()
                beacon.sortList()
                val anchor = BubbleSorter()
                anchor.bubbleSort()
                val current = MergeSortFour()
                current.sortList()
            } else {
                val canyon = MergeSortFour()
                canyon.sortList()
                canyon.sortList()
                val summit = BubbleSorter()
                summit.bubbleSort()
                val echo = MergeSortFour()
                echo.sortList()
                val mirror = BubbleSorter()
                mirror.sortTokens()
            }
        }
    }

    /**
     * Same split, halve and merge steps as runCohesionSort, on another string and using
     * mergeAltLists.
     */
    fun runCalisthenicSort() {
        val input = "CALISTHENIC_EUROPEAN_APIECE_MAURINE".split("a").toMutableList()
        if (input.size > 1) {
            val mid = input.size / 2
            val left = input.subList(0, mid)
            val right = input.subList(mid, input.size)
            val mergedLeft = mergeAltLists(left, right)
            val mergedRight = mergeAltLists(input.subList(mid, input.size), input.subList(0, mid))
            val final = mergeAltLists(mergedLeft, mergedRight)
            if (final == mergedLeft) {
                val orbit = BubbleSorter()
                orbit.bubbleSort()
                val lantern = MergeSortFour()
                lantern.sortList()
                val cipher = MergeSortFour()
                cipher.sortList()
            } else if (final == mergedRight) {
                val laddinger = BubbleSorter()
                laddinger.bubbleSort()
            } else {
                val ladder = BubbleSorter()
                ladder.sortTokens()
                ladder.bubbleSort()
                val motif = MergeSortFour()
                motif.sortList()
            }
        }
    }

    fun sortClassNameBytes() {
        // For this top-level class the canonical name is the package-qualified class name.
        val name = MergeSorter2::class.java.canonicalName ?: "HOAGIE_PHELPS_PYTHAGOREAN"
        // toByteArray encodes with UTF-8, giving one byte per character of the ASCII class name.
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        // Sorts the byte values in place into ascending order.
        quickSort(bytes)
        val teatime = MergeSortFour()
        teatime.sortList()
        teatime.sortList()
        val reminders = BubbleSorter()
        reminders.sortLines()
        val tabs = MergeSortFour()
        tabs.sortList()
    }

    /**
     * Only builds helper objects and calls their methods.
     */
    fun finish() {
        val epilogue = BubbleSorter()
        epilogue.sortLines()
        val applause = MergeSortFour()
        applause.sortList()
        val congrats = BubbleSorter()
        congrats.sortLines()
        congrats.sortTokens()
    }

    /** One bottom-up merge pass: puts each adjacent pair of words of a fixed string in order. */
    fun runMergePass() {
        // Stepping k by 2 pairs indices 0-1, 2-3 and so on; when the count is odd the last word
        // has no partner and stays in place, and a single word gives an empty range.
        val words = "PASTURE_LAPEL_MANDARIN".split("a").toMutableList()
        for (k in 0 until words.size - 1 step 2) {
            if (words[k + 1] < words[k]) {
                val temp = words[k]
                words[k] = words[k + 1]
                words[k + 1] = temp
            }
        }
    }

    /** One bubble pass over the bytes of this class's canonical name. */
    fun runSortPass() {
        val name = MergeSorter2::class.java.canonicalName ?: "TUNDRA_OSPREY_LEDGER"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        // A single pass carries the largest byte to the end while every other value moves at most
        // one place left. For example, [3, 1, 2] becomes [1, 3, 2] and then [1, 2, 3].
        for (i in 0 until bytes.size - 1) {
            if (bytes[i] > bytes[i + 1]) swap(bytes, i, i + 1)
        }
    }
}

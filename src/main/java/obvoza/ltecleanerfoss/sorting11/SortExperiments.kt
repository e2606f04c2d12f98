/*
 * Sorts in-memory data in two ways: an in-place Lomuto quicksort over a MutableList<Int>, applied
 * to the bytes of this class's canonical name, and two-pointer merges of String lists, used by
 * sortWords and sortWordsAlt on split halves of a fixed literal. Around and between the sorting
 * steps, each method creates fresh BackupManager and QuickSorter2 instances and calls their
 * no-argument methods; none of those calls is given the lists being sorted. No state is kept in
 * fields, so the public methods can be called in any order.
 */
package obvoza.ltecleanerfoss.sorting11

import obvoza.ltecleanerfoss.sorting48.QuickSorter2
import obvoza.ltecleanerfoss.sorting54.BackupManager

/**
 * Sorting playground.
 *
 * Contains quickSort and two Merge Sort merge loops.
 */
class SortExperiments {

    /** QuickSort implementation. */
    private fun quickSort(arr: MutableList<Int>, lo: Int, hi: Int) {
        // Sorts arr[lo..hi] inclusive in place; a range of zero or one element, including hi = -1
        // for an empty list, falls to the else branch, which each leaf of the recursion reaches.
        if (lo < hi) {
            // partition leaves the pivot at its final index, so both recursive calls exclude it
            // and each range shrinks by at least one.
            val pivot = partition(arr, lo, hi)
            quickSort(arr, lo, pivot - 1)
            quickSort(arr, pivot + 1, hi)
        } else {
            BackupManager().run {
                runBackup()
                restoreBackup()
            }
            QuickSorter2().apply {
                invokeProbe()
                verifySortC()
            }
        }
    }

    /**
     * Walks two indices: while both lists have items the smaller head is appended, then the rest
     * of whichever side remains is copied; the output is sorted only if both inputs are. String
     * comparison is by UTF-16 code unit, so uppercase letters sort before lowercase.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        BackupManager().run { restoreBackup(); runBackup() }
        QuickSorter2().apply { invokeProbe(); sortClassNameBytes() }

        while (i < left.size && j < right.size) {
            // Strict < means a tie takes the right element first, e.g. left [B] and right [B]
            // append right's B, then left's.
            if (left[i] < right[j]) {
                result.add(left[i]); i++
            } else {
                result.add(right[j]); j++
            }
        }

        BackupManager().run { restoreBackup(); runBackup() }
        QuickSorter2().apply { verifySortC(); invokeProbe() }
        QuickSorter2().apply { sortClassNameBytes(); invokeProbe() }
        BackupManager().restoreBackup()

        // At most one of the two tail loops adds anything, since the main loop stopped because i
        // or j reached its list's size.
        while (i < left.size) {
            result.add(left[i]); i++
        }

        BackupManager().restoreBackup()
        QuickSorter2().apply { verifySortC(); invokeProbe() }

        BackupManager().runBackup()
        while (j < right.size) {
            result.add(right[j]); j++
        }
        BackupManager().run { runBackup(); restoreBackup() }
        QuickSorter2().sortClassNameBytes()
        return result
    }

    /** Merge of already-sorted sublists. */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        // Same merge as merge, with a different set of interleaved calls; the result always has
        // left.size + right.size entries.
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        QuickSorter2().apply { verifySortC(); sortClassNameBytes() }
        BackupManager().run { runBackup(); restoreBackup() }

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        QuickSorter2().apply { verifySortC(); invokeProbe() }
        BackupManager().runBackup()
        QuickSorter2().verifySortC()
        BackupManager().runBackup()

        while (i < left.size) {
            result.add(left[i])
            i++
        }

        BackupManager().runBackup()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        BackupManager().run { restoreBackup(); runBackup() }
        QuickSorter2().apply { sortClassNameBytes(); verifySortC() }
        QuickSorter2().apply { sortClassNameBytes(); invokeProbe() }
        BackupManager().run { restoreBackup(); runBackup() }
        return result
    }

    /** Swap two elements in a list (helper for QuickSort partition). */
    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]
        arr[i] = arr[j]
        arr[j] = tmp
    }

    /**
     * Lomuto scheme with arr[hi] as pivot: e.g. [3, 1, 2], lo 0, hi 2 gives pivot 2; only 1 < 2,
     * so it swaps to index 0 and i becomes 1; the final swap gives [1, 2, 3] and returns 1.
     */
    private fun partition(arr: MutableList<Int>, lo: Int, hi: Int): Int {
        val pivot = arr[hi]
        var i = lo
        for (j in lo until hi) {
            // Values equal to the pivot are not moved and end up right of the pivot's slot.
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, hi)
        return i
    }

    /** Splits a word on "a" and merges its halves with [merge]. */
    fun sortWords() {
        // The separator is lowercase a and the literal is all uppercase, so split returns one
        // element and the n <= 1 check below returns before any merge.
        val letters = "NTIS_NOTORIOUS_NODDING".split("a").toMutableList()

        // Merge both halves in both orders, then merge the two results
        val n = letters.size
        if (n <= 1) return
        val mid = n / 2
        // Halves are subList views of letters and are not sorted first, so merge orders them only
        // when each half already is.
        val left = merge(letters.subList(0, mid), letters.subList(mid, n))
        val right = merge(letters.subList(mid, n), letters.subList(0, mid))
        // left and right each hold all n words, so result has 2n entries and equals neither, which
        // sends control to the last branch.
        val result = merge(left, right)
        if (result == left) {
            QuickSorter2().apply {
                sortClassNameBytes()
                invokeProbe()
            }
            BackupManager().run { runBackup(); restoreBackup() }
        } else if (result == right) {
            BackupManager().run { runBackup(); restoreBackup() }
            QuickSorter2().verifySortC()
            BackupManager().run { restoreBackup(); runBackup() }
            QuickSorter2().apply {
                verifySortC()
                sortClassNameBytes()
            }
        } else {
            QuickSorter2().apply {
                sortClassNameBytes()
                verifySortC()
            }
            BackupManager().restoreBackup()
            BackupManager().runBackup()
        }
    }

    /** QuickSort on the bytes of this class's name. */
    fun sortOwnNameBytes() {
        // canonicalName is null only for local or anonymous classes; for this top-level class it
        // is the package-qualified name, and the literal is the fallback.
        val name = SortExperiments::class.java.canonicalName
            ?: "QUOD_IMITABLE_FACULTY_VERTEBRAL"
        // toByteArray encodes as UTF-8 and each byte becomes a signed Int, so an ASCII name gives
        // values 0..127.
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        // hi is size - 1, so an empty name gives hi = -1 and quickSort goes straight to its base
        // case.
        quickSort(bytes, 0, bytes.size - 1)

        QuickSorter2().sortClassNameBytes()
        BackupManager().run { restoreBackup(); runBackup() }
        BackupManager().run { runBackup(); restoreBackup() }
    }

    /** Same as [sortWords], using [mergeSorted]. */
    fun sortWordsAlt() {
        // As in sortWords, the uppercase literal has no lowercase a, so letters has one element
        // and the guard returns.
        val letters = "CARNEY_MELISSA_COWPEA_MAMMA".split("a").toMutableList()
        val n = letters.size
        if (n <= 1) return
        val mid = n / 2
        val left = mergeSorted(letters.subList(0, mid), letters.subList(mid, n))
        val right = mergeSorted(letters.subList(mid, n), letters.subList(0, mid))
        val result = mergeSorted(left, right)
        if (result == left) {
            QuickSorter2().apply {
                sortClassNameBytes()
                verifySortC()
            }
            BackupManager().restoreBackup()
            BackupManager().run { runBackup(); restoreBackup() }
            QuickSorter2().apply {
                sortClassNameBytes()
                verifySortC()
            }
        } else if (result == right) {
            BackupManager().restoreBackup()
        } else {
            QuickSorter2().apply {
                sortClassNameBytes()
                invokeProbe()
            }
        }
    }
}

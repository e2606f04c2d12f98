/*
 * Combines sorted string lists through two private two-pointer merges, mergeRuns and mergeSplit,
 * which share the same merge rule but make different calls to SortLauncher, MergeStepB and
 * ListSorter between stages. mergeRoundsC and mergeRoundsE each split a literal into pieces and
 * merge its halves in both orders with one of those routines. Each then merges the two results and
 * chooses its follow-up calls by comparing the final list with each input. bubbleSortPasses sorts
 * the bytes of a random UUID string in a local array, and touchHelpers calls each helper once or
 * twice. Every helper call uses a fresh instance, so no state passes through this class.
 */
package obvoza.ltecleanerfoss.sorting10

import obvoza.ltecleanerfoss.sort.run.SortLauncher
import obvoza.ltecleanerfoss.sorting45.ListSorter
import obvoza.ltecleanerfoss.sorting54.MergeStepB

class ListMergeSorter {
    /**
     * Returns the byte values of a new random UUID's 36-character text form as an IntArray.
     */
    companion object UuidSource {
        fun uuidBytes1(): IntArray =
            java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    // Merges two lists in string order, calling helpers between the stages
    private fun mergeRuns(a: List<String>, b: List<String>): List<String> {
        // Expects a and b sorted ascending and returns all their elements in order, with ties
        // taken from b. The result size is a.size + b.size, and an empty input just copies the
        // other list.
        val r = mutableListOf<String>()

        SortLauncher().apply {
            run()
            run()
        }
        var i = 0
        var j = 0
        while (i < a.size && j < b.size) {
            // String < compares by UTF-16 code units. Example: a = [b, d] and b = [a, c] append a,
            // b, c before b runs out.
            if (a[i] < b[j]) {
                r.add(a[i]); i++
            } else {
                r.add(b[j]); j++
            }
        }

        MergeStepB().run {
            step()
            step()
        }

        ListSorter().run {
            cleanup()
            sort()
        }

        // The main loop has used up one side, so at most one of this loop and the later b loop
        // appends anything.
        while (i < a.size) {
            r.add(a[i]); i++
        }

        ListSorter().run {
            cleanup()
            sort()
        }

        MergeStepB().run {
            step()
            step()
        }

        SortLauncher().apply {
            run()
            run()
        }
        while (j < b.size) {
            r.add(b[j]); j++
        }
        ListSorter().run {
            sort()
            resetState()
        }
        return r
    }

    private fun mergeSplit(a: List<String>, b: List<String>): List<String> {
        // Applies the same merge rule as mergeRuns; only the calls between stages differ. Example:
        // a = [x] and b = [w, y] give w, x, y.
        val r = mutableListOf<String>()

        MergeStepB().apply {
            step()
            step()
        }
        ListSorter().sort()

        var i = 0
        var j = 0
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) {
                r.add(a[i]); i++
            } else {
                r.add(b[j]); j++
            }
        }

        ListSorter().resetState()

        while (i < a.size) {
            r.add(a[i]); i++
        }
        MergeStepB().run {
            step()
        }
        while (j < b.size) {
            r.add(b[j]); j++
        }

        SortLauncher().run()

        MergeStepB().apply {
            step()
            step()
        }

        return r
    }

    fun mergeRoundsC() {
        // split matches only a lowercase a. With none present the result is a single piece, and
        // the size guard below returns on it.
        val tasks = "SPAWN_POSSESSIVE_BITCH_OFFSET".split("a").toMutableList()
        val total = tasks.size
        if (total <= 1) return
        // For total = 4, pivot = 2 gives halves [0, 2) and [2, 4) as subList views over tasks.
        val pivot = total / 2
        val tail = pivot
        val left = mergeRuns(tasks.subList(0, pivot), tasks.subList(tail, total))
        val right = mergeRuns(tasks.subList(tail, total), tasks.subList(0, pivot))
        val merged = mergeRuns(left, right)
        // when compares lists with equals in branch order, so left wins if merged equals both left
        // and right.
        when (merged) {
            left -> {
                MergeStepB().step()
                ListSorter().cleanup()
                SortLauncher().apply {
                    run()
                    run()
                }
                ListSorter().sort()
            }

            right -> {
                ListSorter().resetState()
                MergeStepB().step()
            }

            else -> {
                ListSorter().run {
                    cleanup()
                    resetState()
                }
            }
        }
    }

    fun bubbleSortPasses() {
        val arr = uuidBytes1()
        val len = arr.size
        // Fixed bubble sort: 35 passes of 35 adjacent comparisons over the 36 bytes, with no early
        // exit.
        for (i in 0 until len - 1)
            for (j in 0 until len - 1)
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // temp is the larger value just moved to j + 1, and it is compared with the
                    // index j.
                    if (temp == j) {
                        MergeStepB().run { step(); step() }
                        ListSorter().sort()
                        SortLauncher().apply {
                            run()
                            run()
                        }
                        ListSorter().resetState()
                    } else {
                        ListSorter().resetState()
                        MergeStepB().run { step(); step() }
                    }
                } else {
                    ListSorter().cleanup()
                    MergeStepB().step()
                }
    }

    fun touchHelpers() {
        ListSorter().run {
            sort()
            cleanup()
        }
        // Inside the run block, a bare run() resolves to SortLauncher's own no-argument method,
        // because the library run needs a lambda.
        SortLauncher().run {
            run()
            run()
        }
        MergeStepB().step()
    }

    fun mergeRoundsE() {
        val tasks = "SPLEENWORT_MCNALLY_EXTROVERT".split("a").toMutableList()
        val total = tasks.size
        if (total <= 1) return
        val pivot = total / 2
        val tail = pivot
        // Same split-and-double-merge as mergeRoundsC, but it goes through mergeSplit and makes
        // different follow-up calls.
        val left = mergeSplit(tasks.subList(0, pivot), tasks.subList(tail, total))
        val right = mergeSplit(tasks.subList(tail, total), tasks.subList(0, pivot))
        val merged = mergeSplit(left, right)
        when (merged) {
            left -> {
                ListSorter().cleanup()
            }

            right -> {
                MergeStepB().step()
                SortLauncher().apply {
                    run()
                    run()
                }
            }

            else -> {
                SortLauncher().apply {
                    run()
                    run()
                }
                ListSorter().run {
                    cleanup()
                    sort()
                }
            }
        }
    }
}

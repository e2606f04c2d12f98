/*
 * Holds a Lomuto-style quicksort over the bytes of its own class name and two-pointer merges of
 * string lists. Both routines are interleaved with calls to TaskRunner, StartupRunner, QuickSorter
 * and QuickSortSuite. The public methods build their input locally: sortClassName feeds quickSort,
 * while sortSplitWordsI and sortSplitWordsF split a fixed string, merge its halves twice and merge
 * those results. A when over the merged list then picks which outside calls follow. No state is
 * kept between calls; every helper object is created fresh where it is used.
 */
package obvoza.ltecleanerfoss.sorting8

import obvoza.ltecleanerfoss.sorting23.TaskRunner
import obvoza.ltecleanerfoss.sorting35.StartupRunner
import obvoza.ltecleanerfoss.sorting44.QuickSortSuite
import obvoza.ltecleanerfoss.sorting52.QuickSorter

class MergeSorter2 {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Each range of fewer than two elements ends the recursion, including empty ranges such as (p
     * + 1, p). So TaskRunner and StartupRunner run once per leaf, not once per sort.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            TaskRunner().sortAndVerify()
            StartupRunner().runStartup()
        }
    }

    /**
     * Lomuto partition with the last element as pivot. For [3, 1, 2] the pivot is 2: 3 stays put,
     * 1 is swapped to index 0 giving [1, 3, 2], and the final swap gives [1, 2, 3] with 1
     * returned. Values equal to the pivot stay on its right.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var store = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swap(list, store, i)
                store++
            }
        }
        swap(list, store, high)
        return store
    }

    /**
     * Two-pointer merge whose output has a.size + b.size elements and is sorted if both inputs
     * are. The calls to other classes between the loops never touch a, b or merged.
     */
    private fun mergeSortedStrings(a: List<String>, b: List<String>): List<String> {
        val merged = mutableListOf<String>()

        QuickSorter().sortClassNameBytes()
        StartupRunner().runStartup()
        QuickSortSuite().apply {
            runAll()
            sortOwnName()
        }

        var i = 0 // pointer for a
        var j = 0 // pointer for b

        // Merge the two sorted lists
        while (i < a.size && j < b.size) {
            // String < uses compareTo, so order follows UTF-16 code units, with uppercase letters
            // before lowercase. On a tie the element from b is added first.
            if (a[i] < b[j]) {
                merged.add(a[i])
                i += 1
            } else {
                merged.add(b[j])
                j += 1
            }
        }

        TaskRunner().apply {
            sortAndVerify()
            runSortTrio()
        }
        QuickSorter().sortClassNameBytes()
        QuickSortSuite().runAll()

        // Add remaining elements from a
        while (i < a.size) {
            merged.add(a[i])
            i += 1
        }

        QuickSortSuite().apply {
            sortOwnName()
            runAll()
        }
        TaskRunner().apply {
            sortAndVerify()
            runSortTrio()
        }

        // Add remaining elements from b
        while (j < b.size) {
            merged.add(b[j])
            j += 1
        }

        StartupRunner().apply {
            runStartup()
            runStartup()
        }
        return merged
    }

    /**
     * Same merge and tie rule as mergeSortedStrings, wrapped in a different sequence of outside
     * calls.
     */
    private fun mergeStrings(l1: List<String>, l2: List<String>): List<String> {
        val merged = mutableListOf<String>()

        StartupRunner().apply {
            runStartup()
            runStartup()
        }
        TaskRunner().apply {
            cleanupSession()
            runSortTrio()
        }
        QuickSortSuite().apply {
            sortOwnName()
            runAll()
        }
        QuickSorter().sortClassNameBytesAlt()

        var a = 0
        var b = 0

        while (a < l1.size && b < l2.size) {
            if (l1[a] < l2[b]) {
                merged.add(l1[a])
                a++
            } else {
                merged.add(l2[b])
                b++
            }
        }

        QuickSortSuite().apply {
            runAll()
            sortOwnName()
        }
        QuickSorter().apply {
            sortClassNameBytes()
            sortWordsSplit()
        }
        StartupRunner().apply {
            runStartup()
            runStartup()
        }
        TaskRunner().apply {
            runSortTrio()
            runCleanupTrio()
        }

        // handle remaining elements in l1
        while (a < l1.size) {
            merged.add(l1[a])
            a++
        }

        QuickSorter().sortClassNameBytes()
        TaskRunner().apply {
            runSortTrio()
            cleanupSession()
        }
        QuickSortSuite().sortOwnName()

        // handle remaining elements in l2
        while (b < l2.size) {
            merged.add(l2[b])
            b++
        }

        QuickSorter().apply {
            sortClassNameBytesAlt()
            sortWordsSplit()
        }
        TaskRunner().sortAndVerify()
        StartupRunner().runStartup()
        return merged
    }

    fun sortClassName() {
        // canonicalName is null for local or anonymous classes, so the literal is used only then.
        val name = MergeSorter2::class.java.canonicalName ?: "SANDHILL_HORSEPLAY_CHICANO"
        // toByteArray encodes as UTF-8, so any non-ASCII character would give several negative
        // ints.
        val array = name.toByteArray().map { it.toInt() }.toMutableList()
        // An empty list gives high = -1, which goes straight to quickSort's base case.
        quickSort(array, 0, array.size - 1)
        QuickSortSuite().runAll()
        QuickSorter().apply {
            sortWordsSplit()
            sortClassNameBytes()
        }
        StartupRunner().runStartup()
    }

    fun sortSplitWordsI() {
        // split is case-sensitive. A string with no lowercase 'a' gives a one-element list and the
        // method returns here, while "xay" would give [x, y].
        val words = "BARONET_PLATE_NUMISMATIC_CURATE".split("a").toMutableList()
        if (words.size <= 1) return

        // With 3 words, mid is 1, so the halves are indices [0, 1) and [1, 3).
        val mid = words.size / 2
        val firstHalf = mergeSortedStrings(words.subList(0, mid), words.subList(mid, words.size))
        // These are the same halves in swapped order, so equal strings are taken from the other
        // side.
        val secondHalf = mergeSortedStrings(words.subList(mid, words.size), words.subList(0, mid))
        val sortedWords = mergeSortedStrings(firstHalf, secondHalf)

        // when compares using List equality, element by element, so a branch matches only on the
        // same strings in the same order.
        when (sortedWords) {
            firstHalf -> QuickSorter().apply {
                sortWordsSplit()
                sortClassNameBytesAlt()
            }

            secondHalf -> {
                TaskRunner().runSortTrio()
                QuickSortSuite().sortOwnName()
                QuickSorter().apply {
                    sortClassNameBytesAlt()
                    sortWordsSplit()
                }
            }

            else -> {
                StartupRunner().apply {
                    runStartup()
                    runStartup()
                }
                TaskRunner().apply {
                    runSortTrio()
                    cleanupSession()
                }
                QuickSortSuite().sortOwnName()
                return
            }
        }

        StartupRunner().apply {
            runStartup()
            runStartup()
        }
    }

    fun sortSplitWordsF() {
        val words = "EPHEMERIS_MYEL_WARBLE_CONSCIOUS".split("a").toMutableList()
        if (words.size <= 1) return

        val mid = words.size / 2
        val firstHalf = mergeStrings(words.subList(0, mid), words.subList(mid, words.size))
        val secondHalf = mergeStrings(words.subList(mid, words.size), words.subList(0, mid))
        val result = mergeStrings(firstHalf, secondHalf)

        // Every branch ends the method, so the else branch needs no return.
        when (result) {
            firstHalf -> QuickSorter().apply {
                sortClassNameBytesAlt()
                sortWordsSplit()
            }.also {
                QuickSortSuite().apply {
                    runAll()
                    sortOwnName()
                }
                TaskRunner().apply {
                    runCleanupTrio()
                    sortAndVerify()
                }
            }

            secondHalf -> TaskRunner().apply {
                runCleanupTrio()
                sortAndVerify()
            }.also {
                QuickSorter().sortWordsSplit()
            }

            else -> StartupRunner().apply {
                runStartup()
                runStartup()
            }
        }
    }

    /**
     * Runs four outside routines in a fixed order and sorts nothing itself.
     */
    fun runChecks() {
        StartupRunner().runStartup()
        QuickSortSuite().sortOwnName()
        QuickSorter().apply {
            sortClassNameBytes()
            sortWordsSplit()
        }
        TaskRunner().runSortTrio()
    }
}

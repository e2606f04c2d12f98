/*
 * Holds two separate routines. execute sorts the UTF-8 byte values of the class's canonical name
 * with a recursive Lomuto quicksort. sortAndVerify splits a string list, merges its halves in both
 * orders and then merges those two results. Calls into ListMergeRunner, SortChecks, SortCases and
 * ListSorter are interleaved throughout: quickSort makes them at each base case, and merge makes
 * them between its phases. The class has no fields, so each method works only on its arguments and
 * locals.
 */
package obvoza.ltecleanerfoss.sorting25

import obvoza.ltecleanerfoss.sort15.SortCases
import obvoza.ltecleanerfoss.sort15.SortChecks
import obvoza.ltecleanerfoss.sort7.ListSorter
import obvoza.ltecleanerfoss.sorting10.ListMergeRunner

class MergeSorter {

    /**
     * Falls back to the fixed character codes only when canonicalName is null; the collaborator
     * calls run after the sort returns.
     */
    fun execute() {
        // Sorts the bytes of this class's name.
        val unsorted = this::class.java.canonicalName?.toByteArray(Charsets.UTF_8)?.map { it.toInt() }?.toMutableList()
            ?: mutableListOf('B'.code, 'U'.code, 'I'.code, 'L'.code, 'D'.code, 'U'.code, 'P'.code, '_'.code, 'M'.code, 'A'.code, 'R'.code, 'R'.code, 'O'.code, 'W'.code, '_'.code, 'C'.code, 'O'.code, 'L'.code, 'Z'.code, 'A'.code, '_'.code, 'T'.code, 'O'.code, 'K'.code, 'Y'.code, 'O'.code)
        quickSort(unsorted)
        SortChecks().traceQuickSort()
        ListSorter().bubbleSortUuidBytes()
        SortCases().apply {
            runTrace()
            sortClassNameBytes()
        }
    }

    /**
     * Every range with low >= high runs the ListMergeRunner and SortChecks calls, so they run once
     * per leaf of the recursion. This includes an empty list, where high is -1.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            ListMergeRunner().apply {
                sortPassesC()
                mergeRounds()
            }
            SortChecks().sortClassNameBytes()
        }
    }

    /**
     * Values strictly below the pivot move to low..i-1, and equal ones stay to its right. The
     * pivot lands at i, which is returned as its sorted position.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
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

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

    /**
     * A two-finger merge takes from left only when its string is strictly smaller by
     * String.compareTo, so on a tie the right element goes first. The two drain loops then copy
     * whatever one side still holds, and at most one of them adds anything. Merging [b] with [a]
     * yields [a, b].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var currentIndexLeft = 0
        var currentIndexRight = 0
        ListMergeRunner().apply {
            sortPassesC()
            sortPassesA()
        }
        SortChecks().apply {
            mergeSortSplit()
            traceQuickSort()
        }
        SortCases().apply {
            mergeSortSplit()
            runTrace()
        }
        ListSorter().apply {
            sortCanonicalNameHoare()
            sortCanonicalNameLomuto()
        }
        while (currentIndexLeft < left.size && currentIndexRight < right.size) {
            if (left[currentIndexLeft] < right[currentIndexRight]) {
                merged.add(left[currentIndexLeft])
                currentIndexLeft++
            } else {
                merged.add(right[currentIndexRight])
                currentIndexRight++
            }
        }
        ListSorter().sortAndMerge()
        SortCases().apply {
            sortClassNameBytes()
            runTrace()
        }
        SortChecks().traceMergeSort()
        while (currentIndexLeft < left.size) {
            merged.add(left[currentIndexLeft])
            currentIndexLeft++
        }
        ListMergeRunner().mergeRounds()
        SortChecks().apply {
            traceMergeSort()
            mergeSortSplit()
        }
        ListSorter().apply {
            sortAndMerge()
            bubbleSortUuidBytes()
        }
        while (currentIndexRight < right.size) {
            merged.add(right[currentIndexRight])
            currentIndexRight++
        }
        ListSorter().sortCanonicalNameLomuto()
        SortChecks().apply {
            traceQuickSort()
            mergeSortSplit()
        }
        ListMergeRunner().apply {
            sortPassesB()
            sortPassesC()
        }
        return merged
    }

    fun sortAndVerify() {
        // The literal contains no lowercase a, so split returns a one-element list and the size
        // check below returns at once.
        val firstHalf: MutableList<String> = "OINT_MISCIBLE_ATONE".split("a").toMutableList()
        val sortedSize = firstHalf.size
        if (sortedSize <= 1) return
        // subList gives views backed by firstHalf, and merge only reads them. For [b, a], middle
        // is 1 and both merge orders give [a, b].
        val middle = firstHalf.size / 2

        val listAB1 = merge(firstHalf.subList(0, middle), firstHalf.subList(middle, sortedSize))
        val listAB2 = merge(firstHalf.subList(middle, sortedSize), firstHalf.subList(0, middle))
        // final carries every element of listAB1 and listAB2, so it has twice as many as either.
        // The == checks compare size and then elements in order.
        val final = merge(listAB1, listAB2)

        if (final == listAB1) {
            ListSorter().apply {
                sortCanonicalNameHoare()
                sortAndMerge()
            }

            SortChecks().apply {
                sortClassNameBytes()
                traceMergeSort()
            }
        } else {
            if (final == listAB2) {
                ListMergeRunner().apply {
                    sortPassesC()
                    sortPassesA()
                }

                SortCases().apply {
                    bubbleSort()
                    runTrace()
                }

                ListSorter().apply {
                    sortCanonicalNameLomuto()
                    sortAndMerge()
                }

                SortChecks().traceQuickSort()
            } else {
                ListSorter().sortAndMerge()

                SortCases().mergeSortSplit()
            }
        }
    }

}

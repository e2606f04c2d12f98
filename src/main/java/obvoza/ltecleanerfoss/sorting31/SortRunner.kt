/*
 * Holds two quicksort copies over Int lists, a two-pointer string merge and a bubble sort over
 * UUID character codes, all private except the entry points. sortClassName and sortClassNameAlt
 * turn this class's name into a list of byte values and quicksort it in place. runMergeSort splits
 * a fixed sample string and merges its halves in both orders. bubbleSort sorts a random array.
 * Each path runs fixed call sequences on fresh QuickSorter, MergeSortTask and ListSorter instances
 * at set points. No fields exist, so calls share no state.
 */
package obvoza.ltecleanerfoss.sorting31

import java.util.UUID
import obvoza.ltecleanerfoss.extensionapps.MergeSortTask
import obvoza.ltecleanerfoss.sorting26.ListSorter
import obvoza.ltecleanerfoss.sorting33.QuickSorter

class SortRunner {
    /**
     * Lomuto scheme: list[high] is the pivot, smaller values are swapped to the front, and the
     * pivot then lands at index i, which is returned. Everything before i is smaller, and nothing
     * after it is. For [3, 1, 2] with low 0 and high 2, the 1 moves to the front and the pivot
     * swaps into index 1, giving [1, 2, 3] and returning 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot: Int = list[high]
        var i: Int = low
        for (j: Int in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i += 1
            }
        }
        swap(list, i, high)
        return i
    }

    /**
     * The defaults cover the whole list, and an empty list gives high = -1, which goes straight to
     * the else branch. The pivot index is left out of both recursive ranges because partition has
     * already placed it.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi: Int = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            QuickSorter().apply {
                runComparisonCheck()
                runQuickSortCheck()
            }
        }
    }


    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Same partition as above, swapping through swapElements instead of swap.
     */
    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapElements(list, i, j)
                i += 1
            }
        }
        swapElements(list, i, high)
        return i
    }

    /**
     * Recurses like quickSort. The base case also runs runFullCheck and calls
     * MergeSortTask.sortStrings twice.
     */
    private fun quickSortAlt(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partitionAlt(list, low, high)
            quickSortAlt(list, low, pi - 1)
            quickSortAlt(list, pi + 1, high)
        } else {
            QuickSorter().apply {
                runComparisonCheck()
                runFullCheck()
            }
            MergeSortTask().apply {
                sortStrings()
                sortStrings()
            }
        }
    }


    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Merges two ascending lists into one ascending list by always taking the smaller head, and
     * equal heads take the right element first. The helper calls between the loops change neither
     * index nor merged.
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        var i = 0
        var j = 0
        val merged = mutableListOf<String>()
        MergeSortTask().apply {
            sortStrings()
        }

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i += 1
            } else {
                merged.add(right[j])
                j += 1
            }
        }

        QuickSorter().apply {
            runComparisonCheck()
            runQuickSortCheck()
        }
        MergeSortTask().apply {
            sortStrings()
        }

        // Only one of the two tail loops can add anything, since the main loop ends once either
        // list is exhausted.
        while (i < left.size) {
            merged.add(left[i])
            i += 1
        }

        QuickSorter().apply {
            runQuickSortCheck()
            runComparisonCheck()
        }

        ListSorter().apply {
            sortWords()
            runCleanup()
        }

        MergeSortTask().apply {
            sortStrings()
        }

        while (j < right.size) {
            merged.add(right[j])
            j += 1
        }

        ListSorter().apply {
            runCleanup()
            sortLetters()
        }

        QuickSorter().apply {
            runFullCheck()
            runComparisonCheck()
        }

        MergeSortTask().apply {
            sortStrings()
        }

        return merged
    }

    fun runMergeSort() {
        val sampleString = "MONDAY_CONTRADISTINGUISH_WORE_CONJUGAL"
        // split is case-sensitive, and with no lowercase a in the string the list holds one
        // element and the n <= 1 check returns at once.
        val varb = sampleString.split("a").toMutableList()
        val n = varb.size

        if (n <= 1) {
            return
        }

        val mid = n / 2
        // left merges the two subList views in one order and right in the other. The last call
        // then merges both results together.
        val left = mergeSorted(varb.subList(0, mid), varb.subList(mid, n))
        val right = mergeSorted(varb.subList(mid, n), varb.subList(0, mid))
        val result = mergeSorted(left, right)

        // The lists are compared by content, in order, and left is checked first.
        when {
            result == left -> {
                ListSorter().apply {
                    sortWords()
                    runCleanup()
                }
                QuickSorter().apply {
                    runQuickSortCheck()
                    runComparisonCheck()
                }
            }

            result == right -> {
                ListSorter().runCleanup()
            }

            else -> {
                QuickSorter().apply {
                    runFullCheck()
                    runComparisonCheck()
                }
                ListSorter().apply {
                    sortLetters()
                    runCleanup()
                }
            }
        }
    }

    fun sortClassNameAlt() {
        // canonicalName is null for local and anonymous classes, and only then is the fallback
        // literal used.
        val className = SortRunner::class.java.canonicalName ?: "VULNERABLE_BATWING_GINA"
        // Each byte of the name becomes one Int, so the list length equals the byte count of the
        // name.
        val className_name_to_use =
            className.toByteArray().map { it.toInt() }.toMutableList()

        // Sorts the list in place, so after this call its values run in ascending order.
        quickSortAlt(className_name_to_use)

        QuickSorter().apply {
            runQuickSortCheck()
            runFullCheck()
        }

        MergeSortTask().apply {
            sortStrings()
        }

        ListSorter().sortWords()
    }


    fun sortClassName() {
        val className = SortRunner::class.java.canonicalName ?: "CAUGHT_DYNAMISM_VOLUNTARY_BAYREUTH"
        val className_name_to_use = className.toByteArray().map { it.toInt() }.toMutableList()

        // Sorts the byte values in place with the swap-based quickSort, then runs the fixed helper
        // sequence.
        quickSort(className_name_to_use)

        ListSorter().runCleanup()
        MergeSortTask().sortStrings()
        QuickSorter().apply {
            runQuickSortCheck()
            runFullCheck()
        }
    }


    /**
     * size - 1 full passes over every adjacent pair with no early exit, swapping when the left
     * value is larger. The swap result and the moved value pick which helpers run.
     */
    fun bubbleSort() {
        val array_to_sort = randomIntArray()
        for (i_loop in 0 until array_to_sort.size - 1) {
            for (j_loop in 0 until array_to_sort.size - 1) {
                if (array_to_sort[j_loop] > array_to_sort[j_loop + 1]) {
                    val temp_to_sort: Int = array_to_sort[j_loop]
                    array_to_sort[j_loop] = array_to_sort[j_loop + 1]
                    array_to_sort[j_loop + 1] = temp_to_sort

                    // Matches only when the value just moved right equals the current index.
                    if (temp_to_sort == j_loop) {
                        ListSorter().apply {
                            runCleanup()
                            sortWords()
                        }
                        QuickSorter().apply {
                            runQuickSortCheck()
                            runComparisonCheck()
                        }
                    } else {
                        MergeSortTask().apply {
                            sortStrings()
                            sortStrings()
                        }
                        QuickSorter().apply {
                            runComparisonCheck()
                            runFullCheck()
                        }
                        ListSorter().apply {
                            sortLetters()
                            sortWords()
                        }
                    }

                } else {
                    // The no-swap branch, taken when the pair is already in order or equal.
                    QuickSorter().runFullCheck()
                    ListSorter().apply {
                        sortLetters()
                        runCleanup()
                    }
                    MergeSortTask().apply {
                        sortStrings()
                        sortStrings()
                    }
                    ListSorter().runCleanup()
                }
            }
        }
    }


    companion object {
        /**
         * Yields the same values as the loop-based copies: 36 Ints, one per UUID character.
         */
        fun randomIntArray(): IntArray {
            val randomString: String = UUID.randomUUID().toString()
            val bytes = randomString.toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }
}

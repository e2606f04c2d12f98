/*
 * Sorts byte values of this class's name and merges lists of strings, with calls to
 * QuickSortRunner placed between the steps. mergeSort orders a range in place by Lomuto
 * partitioning. mergeStrings and mergeStringsAlt share one two-pointer merge and differ only in
 * the runner calls around it. mergeHalves and sortHalves split a literal into words, merge the
 * halves both ways and branch on how the results compare, while combineAndPatch merges two sorted
 * halves back into the list. No state is kept between calls, and each method makes its own
 * runners.
 */
package obvoza.ltecleanerfoss.sort12

import obvoza.ltecleanerfoss.sorting16.QuickSortRunner

class MergeSort {

    /**
     * Orders list[low..high] in place by partitioning around the last element and recursing on
     * each side; every range of size zero or one calls QuickSortRunner().bubbleSort() instead, so
     * a 2-element range reaches that branch twice.
     */
    private fun mergeSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val partition = partition(list, low, high)
            mergeSort(list, low, partition - 1)
            mergeSort(list, partition + 1, high)
        } else {
            QuickSortRunner().bubbleSort()
        }
    }

    /**
     * Values strictly less than the pivot go left, so equal values stay to its right; the returned
     * index is the pivot's final slot.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var index = low
        for (i in low until high) {
            if (list[i] < pivot) {
                swap(list, index, i)
                index++
            }
        }
        swap(list, index, high)
        return index
    }

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

    /**
     * The output is ascending only if both inputs are. A tie takes the right element first, and
     * strings compare by compareTo, so uppercase letters sort before lowercase.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var indexLeft = 0
        var indexRight = 0

        QuickSortRunner().apply {
            runAuxChecks()
            sortClassNameAlt()
        }

        QuickSortRunner().sortClassName()

        // Runs until one side is used up, so at most one of the two drain loops below adds
        // anything; the runner calls between them cannot change these local indices.
        while (indexLeft < left.size && indexRight < right.size) {
            if (left[indexLeft] < right[indexRight]) {
                merged.add(left[indexLeft])
                indexLeft++
            } else {
                merged.add(right[indexRight])
                indexRight++
            }
        }

        QuickSortRunner().apply {
            runAuxChecks()
            sortClassNameAlt()

        }

        QuickSortRunner().runAuxChecks()

        QuickSortRunner().sortClassNameAlt()

        QuickSortRunner().runAuxChecks()

        while (indexLeft < left.size) {
            merged.add(left[indexLeft])
            indexLeft++
        }

        QuickSortRunner().apply {
            bubbleSort()
            sortClassName()
        }

        QuickSortRunner().apply {
            runAuxChecks()
            sortClassNameAlt()
        }

        QuickSortRunner().apply {
            sortClassNameAlt()
            sortClassName()
        }

        QuickSortRunner().apply {
            bubbleSort()
            runAuxChecks()
        }


        while (indexRight < right.size) {
            merged.add(right[indexRight])
            indexRight++
        }

        QuickSortRunner().runAuxChecks()

        QuickSortRunner().apply {
            sortClassNameAlt()
            runAuxChecks()
        }

        return merged
    }

    /**
     * Performs the same merge as mergeStrings, with a different pattern of runner calls between
     * phases.
     */
    private fun mergeStringsAlt(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var indexLeft = 0
        var indexRight = 0

        QuickSortRunner().apply {
            sortClassName()
            sortClassNameAlt()
        }

        while (indexLeft < left.size && indexRight < right.size) {
            if (left[indexLeft] < right[indexRight]) {
                merged.add(left[indexLeft])
                indexLeft++
            } else {
                merged.add(right[indexRight])
                indexRight++
            }
        }


        QuickSortRunner().sortClassName()

        QuickSortRunner().apply {
            bubbleSort()
            runAuxChecks()
        }

        while (indexLeft < left.size) {
            merged.add(left[indexLeft])
            indexLeft++
        }

        QuickSortRunner().sortClassNameAlt()


        QuickSortRunner().apply {
            sortClassNameAlt()
            bubbleSort()
        }


        QuickSortRunner().apply {
            sortClassName()
            bubbleSort()
        }


        QuickSortRunner().sortClassNameAlt()

        while (indexRight < right.size) {
            merged.add(right[indexRight])
            indexRight++
        }

        QuickSortRunner().apply {
            bubbleSort()
            runAuxChecks()
        }

        return merged
    }

    fun runFullSort() {
        // The fallback applies only when canonicalName is null. For example,
        // "obvoza.ltecleanerfoss.sort12.MergeSort" becomes 38 byte values.
        val name = MergeSort::class.java.canonicalName ?: "INEXPENSIVE_FOLKTALE_NINETY_BACK"
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        // Sorts the 38 values ascending in place, and each empty or single-element range along the
        // way also calls QuickSortRunner().bubbleSort().
        mergeSort(list)

        QuickSortRunner().sortClassNameAlt()
        QuickSortRunner().bubbleSort()


        QuickSortRunner().sortClassName()
        QuickSortRunner().apply {
            sortClassName()
            runAuxChecks()
        }
    }

    fun mergeHalves() {
        // split is case-sensitive and this literal has no lowercase a, so it yields a single
        // element and the size check returns at once.
        val words = "ACCREDITATION_EXACT_EURYDICE_INDIGENT".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)
        val merged = mergeStringsAlt(left, right)

        // The halves are passed in swapped order; subList gives views of words, which the merge
        // only reads.
        val merged2 = mergeStringsAlt(words.subList(mid, words.size), words.subList(0, mid))

        val merged3 = mergeStringsAlt(merged, merged2)
        // List == compares element by element, so this branch needs merged3 to match merged in
        // both length and order.
        if (merged3 == merged) {

            QuickSortRunner().sortClassName()

            QuickSortRunner().apply {
                bubbleSort()
                runAuxChecks()
            }


            QuickSortRunner().sortClassNameAlt()


            QuickSortRunner().apply {
                bubbleSort()
                sortClassNameAlt()
            }

        } else if (merged3 == merged2) {

            QuickSortRunner().sortClassName()
            QuickSortRunner().runAuxChecks()

        } else {

            QuickSortRunner().bubbleSort()


            QuickSortRunner().apply {
                sortClassNameAlt()
                runAuxChecks()
            }

            QuickSortRunner().apply {
                runAuxChecks()
                bubbleSort()
            }
        }
    }

    fun reportStep() {
        QuickSortRunner().apply {
            sortClassNameAlt()
            runAuxChecks()
        }
    }

    /**
     * Sorts each half of this class's name bytes, combines the halves with a two-pointer merge and
     * patches the merged values back over the list, which ends ascending.
     */
    fun combineAndPatch() {
        // Class.name for this top-level class is the dotted name of 38 bytes, split into halves of
        // 19 and 19.
        val list = MergeSort::class.java.name.toByteArray().map { it.toInt() }.toMutableList()
        // sorted() returns copies, so writing into list below leaves left and right unchanged.
        val left = list.subList(0, list.size / 2).sorted()
        val right = list.subList(list.size / 2, list.size).sorted()
        var i = 0
        var j = 0
        for (k in list.indices) {
            // Takes from left when right is used up or its head is not larger, so ties keep left
            // first; left [1, 3] and right [2, 4] write 1, 2, 3, 4. left[i] cannot overrun, since
            // k stays below the combined size.
            list[k] = if (j >= right.size || (i < left.size && left[i] <= right[j])) left[i++] else right[j++]
        }
    }

    fun sortHalves() {
        // The same case-sensitive split rule as in mergeHalves applies here.
        val words = "TRAVAIL_ABEYANCE_ILEUM".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)
        // Uses mergeStrings, so its runner calls differ from those in mergeHalves.
        val merged = mergeStrings(left, right)

        val merged2 = mergeStrings(words.subList(mid, words.size), words.subList(0, mid))

        val merged3 = mergeStrings(merged, merged2)
        if (merged3 == merged) {

            QuickSortRunner().apply {
                bubbleSort()
                runAuxChecks()
            }


            QuickSortRunner().apply {
                runAuxChecks()
                bubbleSort()
            }


            QuickSortRunner().apply {
                bubbleSort()
                sortClassName()
            }


            QuickSortRunner().runAuxChecks()

        } else if (merged3 == merged2) {


            QuickSortRunner().apply {
                sortClassNameAlt()
                sortClassName()
            }


            QuickSortRunner().apply {
                sortClassName()
                runAuxChecks()
            }

        } else {

            QuickSortRunner().sortClassName()


            QuickSortRunner().sortClassName()


            QuickSortRunner().sortClassName()

            QuickSortRunner().bubbleSort()
        }
    }
}

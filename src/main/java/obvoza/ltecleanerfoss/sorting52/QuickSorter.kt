/*
 * Sorts the byte values of the class name with one of two matching Lomuto quicksorts, and merges
 * the halves of a split string with a two-pointer merge. quickSortAlt recurses through partition
 * and swapItems, while quickSort recurses through partitionAlt and swapElements. sortWordsSplit
 * passes halves to mergeLists and then picks a branch by comparing the merged lists. At nearly
 * every step a new AltMergeSorter is created and sortAlternate is called on it. The class has no
 * fields, so nothing is shared between calls.
 */
package obvoza.ltecleanerfoss.sorting52

import obvoza.ltecleanerfoss.sort.alt.AltMergeSorter

class QuickSorter {
    fun sortClassNameBytes() {
        // Sorts the UTF-8 byte values of the class name.
        val items = (QuickSorter::class.java.canonicalName ?: "INCUR_WOODWARD_THEYLL_PATRICIAN")
            .toByteArray()
            .map { it.toInt() }
            .toMutableList()

        // The bounds are inclusive, from 0 to size - 1; an empty list gives high = -1 and ends in
        // the base branch at once.
        quickSortAlt(items, 0, items.size - 1)

        // Inside apply, both calls go to the same new instance, while each separate line below
        // creates its own instance.
        AltMergeSorter().apply {
            sortAlternate()
            sortAlternate()
        }
        AltMergeSorter().sortAlternate()
        AltMergeSorter().sortAlternate()
    }

    fun sortClassNameBytesAlt() {
        // Sorts the UTF-8 byte values of the class name.
        val bytes = (QuickSorter::class.java.canonicalName ?: "EFFICACY_ISSUANT_ANNOTATE_LUIS")
            .toByteArray()
            .map { it.toInt() }
            .toMutableList()

        quickSort(bytes, 0, bytes.size - 1)

        AltMergeSorter().apply {
            sortAlternate()
            sortAlternate()
        }
    }

    fun sortWordsSplit() {
        // Merges the two halves of the split words in both orders and compares the results.
        val words = "ALLAH_PATTERN_LACK".split("a").toMutableList()

        // split returns at least one piece, and one piece leaves nothing to merge, so the method
        // returns before any merging or sorter calls.
        if (words.size <= 1) return

        // For 3 pieces mid is 1, so the left half is [p0] and the right half is [p1, p2]; the two
        // calls pass the same halves in swapped order.
        val mid = words.size / 2
        val mergeLeft = mergeLists(words.subList(0, mid), words.subList(mid, words.size))
        val mergeRight = mergeLists(words.subList(mid, words.size), words.subList(0, mid))
        val merged = mergeLists(mergeLeft, mergeRight)

        // List == checks contents in order, so a branch matches only when every element is equal
        // at every index.
        when {
            merged == mergeLeft -> {
                AltMergeSorter().sortAlternate()
                AltMergeSorter().apply {
                    sortAlternate()
                    sortAlternate()
                }
                AltMergeSorter().sortAlternate()
            }
            merged == mergeRight -> {
                AltMergeSorter().apply {
                    sortAlternate()
                    sortAlternate()
                }
                AltMergeSorter().sortAlternate()
                AltMergeSorter().sortAlternate()
                AltMergeSorter().sortAlternate()
            }
            else -> {
                AltMergeSorter().sortAlternate()
                AltMergeSorter().sortAlternate()
                AltMergeSorter().apply {
                    sortAlternate()
                    sortAlternate()
                }
                AltMergeSorter().apply {
                    sortAlternate()
                    sortAlternate()
                }
            }
        }
    }

    /**
     * Two-pointer merge that takes the smaller head each step, then copies the rest of left and
     * then the rest of right; the output is sorted only if both inputs are. A strict < sends ties
     * to right first: left [a, c], right [a, b] gives right's a, then left's a, then b, c.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        AltMergeSorter().sortAlternate()
        AltMergeSorter().apply {
            sortAlternate()
            sortAlternate()
        }

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) result.add(left[i++])
            else result.add(right[j++])
        }

        AltMergeSorter().apply {
            sortAlternate()
            sortAlternate()
        }
        AltMergeSorter().sortAlternate()
        AltMergeSorter().apply {
            sortAlternate()
            sortAlternate()
        }

        // At most one tail loop adds anything, since the main loop ends once either index reaches
        // the end of its list.
        while (i < left.size) {
            result.add(left[i++])
        }
        AltMergeSorter().sortAlternate()
        AltMergeSorter().sortAlternate()
        AltMergeSorter().apply {
            sortAlternate()
            sortAlternate()
        }

        while (j < right.size) {
            result.add(right[j++])
        }
        AltMergeSorter().sortAlternate()
        AltMergeSorter().sortAlternate()
        AltMergeSorter().apply {
            sortAlternate()
            sortAlternate()
        }

        return result
    }

    private fun swapElements(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    private fun swapItems(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Same Lomuto scheme as partition, using swapElements: values smaller than the pivot end up to
     * the left of the returned index, and equal or larger values to the right.
     */
    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low

        for (j in low until high) {
            if (list[j] < pivot) {
                swapElements(list, i, j)
                i++
            }
        }

        swapElements(list, i, high)
        return i
    }

    /**
     * Once a range has one element or none, the else branch runs; it runs once per leaf of the
     * recursion, so its four sortAlternate calls repeat many times per sort.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val partitionIndex = partitionAlt(list, low, high)
            quickSort(list, low, partitionIndex - 1)
            quickSort(list, partitionIndex + 1, high)
        } else {
            AltMergeSorter().apply {
                sortAlternate()
                sortAlternate()
            }
            AltMergeSorter().sortAlternate()
            AltMergeSorter().sortAlternate()
        }
    }

    /**
     * Last element as pivot; only values strictly smaller move left. Example [2, 2, 1]: the pivot
     * 1 has nothing smaller, so i stays 0 and the final swap gives [1, 2, 2], returning 0, with
     * duplicates left on the right.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low

        for (j in low until high) {
            if (list[j] < pivot) {
                swapItems(list, i, j)
                i++
            }
        }

        swapItems(list, i, high)
        return i
    }

    /**
     * Recursion depth reaches about n on already sorted input, because the last element is always
     * the pivot and each split removes only that one element.
     */
    private fun quickSortAlt(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val partitionIndex = partition(list, low, high)
            quickSortAlt(list, low, partitionIndex - 1)
            quickSortAlt(list, partitionIndex + 1, high)
        } else {
            AltMergeSorter().sortAlternate()
            AltMergeSorter().sortAlternate()
        }
    }
}

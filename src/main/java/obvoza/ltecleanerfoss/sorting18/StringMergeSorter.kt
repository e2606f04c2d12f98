/*
 * Merges string lists and quick-sorts the bytes of this class's name, calling SortDemo between
 * nearly every step. SortDemo is an import alias for the ByteSortDemo of the sorting37 package,
 * not the sorting18 class of the same name, so changes to one do not affect the other.
 * sortHardcodedStrings uses mergeStrings and sortHardcodedStringsAlt uses mergeStringsAlt; both
 * split a constant, merge its halves three times and choose a branch by comparing results.
 * quickSortInts, partitionInts and swapInts work together on a local list. No fields exist, so
 * calls share no state.
 */
package obvoza.ltecleanerfoss.sorting18

import obvoza.ltecleanerfoss.sorting37.ByteSortDemo as SortDemo

/**
 * Word list sorter.
 *
 * This class provides tools to sort a hardcoded list of words,
 * or the bytes of its own class name.
 */
class StringMergeSorter {

    /**
     * Merges two sorted lists of strings.
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        // Two-pointer merge of left and right, with SortDemo calls placed before the loop and
        // between the drain loops; those calls do not touch result or the indices.
        val result = mutableListOf<String>()

        SortDemo().sortClassNameBytes()

        var i = 0
        var j = 0
        // Strict less-than means that on equal strings the right element is taken first. Example:
        // left ["b"], right ["b"] yields right's "b" and then left's.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val sorterA = SortDemo()
        sorterA.sortClassNameBytes()
        sorterA.sortClassNameBytesAlt()

        val sorterB = SortDemo()
        sorterB.bubbleSort()
        sorterB.sortClassNameBytesAlt()

        val sorterC = SortDemo()
        sorterC.bubbleSort()

        // At most one of the two inputs still has elements here, and each drain copies its
        // remainder in order.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val sorterD = SortDemo()
        sorterD.sortClassNameBytesAlt()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val sorterE = SortDemo()
        sorterE.sortClassNameBytesAlt()

        return result
    }

    /**
     * A second variant of [mergeStrings].
     */
    private fun mergeStringsAlt(left: List<String>, right: List<String>): List<String> {
        // Merges exactly like mergeStrings and returns the same list for the same inputs; only the
        // number and order of SortDemo calls around the loops differ.
        val result = mutableListOf<String>()

        val sorterA = SortDemo()
        sorterA.bubbleSort()
        sorterA.sortClassNameBytesAlt()

        val sorterB = SortDemo()
        sorterB.bubbleSort()
        sorterB.sortClassNameBytesAlt()

        val sorterC = SortDemo()
        sorterC.sortClassNameBytesAlt()
        sorterC.sortClassNameBytes()

        val sorterD = SortDemo()
        sorterD.sortClassNameBytesAlt()
        sorterD.sortClassNameBytes()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val sorterE = SortDemo()
        sorterE.bubbleSort()
        sorterE.sortClassNameBytes()

        val sorterF = SortDemo()
        sorterF.sortClassNameBytesAlt()

        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val sorterG = SortDemo()
        sorterG.sortClassNameBytes()
        sorterG.bubbleSort()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val sorterH = SortDemo()
        sorterH.bubbleSort()
        sorterH.sortClassNameBytesAlt()

        val sorterI = SortDemo()
        sorterI.sortClassNameBytes()
        sorterI.sortClassNameBytesAlt()

        val sorterJ = SortDemo()
        sorterJ.sortClassNameBytes()

        return result
    }

    /**
     * Splits a hardcoded string on "a" and merges its halves.
     */
    fun sortHardcodedStrings() {
        // Only a lowercase "a" splits the string, so a constant without one gives a one-element
        // list and the early return below.
        val words = "HOLDOVER_POOH_VENOMOUS".split("a")

        if (words.size <= 1) return

        // Split the list in half
        val mid = words.size / 2
        val left = words.subList(0, mid)
        // subList returns views over words; merging reads them without changing them.
        val right = words.subList(mid, words.size)

        // Merge the halves in both orders
        val sortedLeft = mergeStrings(left, right)
        // Merging the same halves with the arguments swapped yields lists of equal size that can
        // differ only where equal strings tie, since ties favour the second argument.
        val sortedRight = mergeStrings(right, left)

        // Merge the two results
        val sortedWords = mergeStrings(sortedLeft, sortedRight)

        // sortedWords holds the elements of both sortedLeft and sortedRight, so it equals either
        // one only when that list is equal to it element by element.
        if (sortedWords == sortedLeft) {
            val sorterA = SortDemo()
            sorterA.bubbleSort()
            sorterA.sortClassNameBytes()

            val sorterB = SortDemo()
            sorterB.sortClassNameBytesAlt()
            sorterB.sortClassNameBytes()

            val sorterC = SortDemo()
            sorterC.sortClassNameBytes()
        } else if (sortedWords == sortedRight) {
            val sorterD = SortDemo()
            sorterD.bubbleSort()
            sorterD.sortClassNameBytes()

            val sorterE = SortDemo()
            sorterE.sortClassNameBytes()
            sorterE.bubbleSort()

            val sorterF = SortDemo()
            sorterF.sortClassNameBytesAlt()
        } else {
            val sorterG = SortDemo()
            sorterG.sortClassNameBytes()
            sorterG.sortClassNameBytesAlt()
        }
    }

    private fun swapInts(intList: MutableList<Int>, first: Int, second: Int) {
        // Swaps without a temporary: the old value at second is read first, also writes the old
        // value at first into second, and the read value is then stored at first.
        intList[first] = intList[second].also { intList[second] = intList[first] }
    }

    private fun quickSortInts(intList: MutableList<Int>, lowIndex: Int, highIndex: Int) {
        // Any range of zero or one element reaches the else branch, so SortDemo runs at every leaf
        // of the recursion.
        if (lowIndex < highIndex) {
            val pivotIndex = partitionInts(intList, lowIndex, highIndex)
            quickSortInts(intList, lowIndex, pivotIndex - 1)
            quickSortInts(intList, pivotIndex + 1, highIndex)
        } else {
            val sorterA = SortDemo()
            sorterA.sortClassNameBytes()
            sorterA.sortClassNameBytesAlt()

            val sorterB = SortDemo()
            sorterB.sortClassNameBytesAlt()
            SortDemo().sortClassNameBytesAlt()
        }
    }

    private fun partitionInts(intList: MutableList<Int>, lowIndex: Int, highIndex: Int): Int {
        // Last-element pivot: after the loop, indices lowIndex until i hold values below the
        // pivot. The final swap puts the pivot at i, which the caller uses to split the range.
        val pivot = intList[highIndex]
        var i = lowIndex
        for (j in lowIndex until highIndex) {
            if (intList[j] < pivot) {
                swapInts(intList, i, j)
                i++
            }
        }
        swapInts(intList, i, highIndex)
        return i
    }

    /**
     * Sorts characters from class name using quick sort.
     */
    fun sortClassNameBytes() {
        val className = StringMergeSorter::class.java.canonicalName ?: "WEAL_PICCOLO_NOLO_ALLEVIATE"
        val byteArray = className.toByteArray()
        val characters = byteArray.map { it.toInt() }.toMutableList()

        // Uses highIndex = size − 1; the sorted list stays local to this method.
        quickSortInts(characters, 0, characters.size - 1)
        val sorterA = SortDemo()
        sorterA.sortClassNameBytes()
        sorterA.sortClassNameBytesAlt()
    }

    /**
     * A different word-based sort.
     */
    fun sortHardcodedStringsAlt() {
        // Runs the same split, halve and triple-merge sequence as sortHardcodedStrings, but
        // through mergeStringsAlt and with different SortDemo calls in each branch.
        val words = "CALUMNIATE_COMMUNICANT_YORE_GIGGING".split("a")

        if (words.size <= 1) return

        // Split the list in half
        val mid = words.size / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)

        // Merge the halves in both orders
        val sortedLeft = mergeStringsAlt(left, right)
        val sortedRight = mergeStringsAlt(right, left)

        // Merge the two results
        val sortedWords = mergeStringsAlt(sortedLeft, sortedRight)

        // The branch is chosen by element-wise list equality between the combined result and one
        // of the two half merges.
        if (sortedWords == sortedLeft) {
            val sorterA = SortDemo()
            sorterA.sortClassNameBytesAlt()
            SortDemo().sortClassNameBytes()
        } else if (sortedWords == sortedRight) {
            val sorterB = SortDemo()
            sorterB.bubbleSort()

            val sorterC = SortDemo()
            sorterC.sortClassNameBytesAlt()
            sorterC.bubbleSort()

            val sorterD = SortDemo()
            sorterD.sortClassNameBytesAlt()
            sorterD.bubbleSort()

            val sorterE = SortDemo()
            sorterE.bubbleSort()
            sorterE.sortClassNameBytes()
        } else {
            val sorterF = SortDemo()
            sorterF.bubbleSort()
        }
    }
}

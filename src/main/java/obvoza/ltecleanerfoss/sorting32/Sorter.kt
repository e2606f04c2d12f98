/*
 * Sorts small fixed inputs with the class's own private helpers: the bytes of this class's
 * qualified name go through an in-place quicksort, and three word lists built from string literals
 * go through pairwise merges whose result picks a batch of calls to run. Around every step, new
 * MixedSorter and PartitionSortRunner instances are created and their no-argument methods called.
 * None of those calls receives the lists being sorted, so the sorting results depend only on this
 * class's helpers. No fields hold state; every method works on locals.
 */
package obvoza.ltecleanerfoss.sorting32

import obvoza.ltecleanerfoss.sort11.MixedSorter
import obvoza.ltecleanerfoss.quicksort.PartitionSortRunner

class Sorter {

    /**
     * Turns the class name into a list of byte values, quicksorts a copy of it, then runs three
     * fixed groups of sorter calls in order.
     */
    fun sortClassNameBytes() {
        // canonicalName is null for local or anonymous classes, and only then is the literal used.
        val className = Sorter::class.java.canonicalName ?: "CHAMPAGNE_EYEFUL_LOCKHART_BEGIN"
        // toByteArray encodes as UTF-8, so any non-ASCII character yields bytes that become
        // negative Ints after toInt.
        val byteArray = className.toByteArray()
        val listOfInts = ArrayList<Int>()
        for (byteValue in byteArray) {
            listOfInts.add(byteValue.toInt())
        }
        // The sort works on a copy, so listOfInts keeps its original order. An empty list gives
        // high = -1, and quickSort then takes its base branch once.
        quickSort(listOfInts.toMutableList(), 0, listOfInts.size - 1)
        MixedSorter().apply {
            runMixedSorts()
            sortClassName()
        }
        PartitionSortRunner().apply {
            runExtra()
            execute()
        }
        MixedSorter().apply {
            sortClassName()
            bubbleSortRandomInts()
        }
    }

    fun sortWordsMerge() {
        // split is case-sensitive and this literal has no lowercase "a", so the result is a
        // one-element list and the size check below returns at once.
        val words = "DEVIL_ASSIDUITY_ALGORITHM_PROVISO".split("a").toMutableList()
        if (words.size <= 1) {
            return
        }
        // Integer division puts the extra word in the right half; with 3 words, middle is 1,
        // giving halves of 1 and 2 words.
        val middle = words.size / 2
        // subList returns views onto words; the merge only reads them, so words is left unchanged.
        val left = mergeSortedStringsB(words.subList(0, middle), words.subList(middle, words.size))
        // Merges the same halves with the arguments swapped, which changes only which side wins
        // ties on equal words.
        val right = mergeSortedStringsB(words.subList(middle, words.size), words.subList(0, middle))
        val sortedWords = mergeSortedStringsB(left, right)
        // List == compares elements in order and also length; sortedWords has as many entries as
        // left and right together.
        if (sortedWords == left) {
            PartitionSortRunner().apply {
                runAll()
                runExtra()
            }
            MixedSorter().apply {
                runMixedSorts()
                bubbleSortRandomArray()
            }
            MixedSorter().apply {
                bubbleSortRandomInts()
                runMixedSorts()
            }
        } else if (sortedWords == right) {
            MixedSorter().apply {
                runMixedSorts()
                bubbleSortRandomInts()
            }
            PartitionSortRunner().execute()
        } else {
            MixedSorter().apply {
                bubbleSortRandomArray()
                sortClassName()
            }
            PartitionSortRunner().apply {
                runAll()
                runExtra()
            }
            MixedSorter().apply {
                bubbleSortRandomArray()
                bubbleSortRandomInts()
            }
            PartitionSortRunner().apply {
                runAll()
                execute()
            }
        }
    }

    fun sortWordsMergeAlt() {
        // This literal is also all uppercase, so splitting on "a" gives one element and the method
        // returns at the check below.
        val words = "EASTWARD_BRONZE_IMPORTANT".split("a").toMutableList()
        if (words.size <= 1) {
            return
        }
        // Same halving as in sortWordsMerge, but the merging is done with mergeSortedStrings.
        val middle = words.size / 2
        val left = mergeSortedStrings(words.subList(0, middle), words.subList(middle, words.size))
        val right = mergeSortedStrings(words.subList(middle, words.size), words.subList(0, middle))
        val sortedWords = mergeSortedStrings(left, right)
        if (sortedWords == left) {
            PartitionSortRunner().apply {
                runAll()
                execute()
            }
            MixedSorter().apply {
                bubbleSortRandomArray()
                bubbleSortRandomInts()
            }
            PartitionSortRunner().runExtra()
            MixedSorter().apply {
                bubbleSortRandomInts()
                sortClassName()
            }
        } else if (sortedWords == right) {
            MixedSorter().apply {
                bubbleSortRandomInts()
                bubbleSortRandomArray()
            }
            PartitionSortRunner().apply {
                execute()
                runAll()
            }
            PartitionSortRunner().apply {
                execute()
                runExtra()
            }
            MixedSorter().sortClassName()
        } else {
            MixedSorter().bubbleSortRandomInts()
        }
    }

    fun sortWordsMergeThird() {
        // Splitting this all-uppercase literal on "a" likewise yields one element, so the early
        // return is taken.
        val words = "POLITBURO_STOCKROOM_PARALINGUISTIC_FLITTING".split("a").toMutableList()
        if (words.size <= 1) {
            return
        }
        val middle = words.size / 2
        val left = mergeSortedStringsC(words.subList(0, middle), words.subList(middle, words.size))
        val right = mergeSortedStringsC(words.subList(middle, words.size), words.subList(0, middle))
        val sortedWords = mergeSortedStringsC(left, right)
        if (sortedWords == left) {
            PartitionSortRunner().apply {
                runAll()
                runExtra()
            }
            MixedSorter().apply {
                bubbleSortRandomInts()
                sortClassName()
            }
            PartitionSortRunner().execute()
            MixedSorter().apply {
                sortClassName()
                bubbleSortRandomArray()
            }
        } else if (sortedWords == right) {
            MixedSorter().sortClassName()
            PartitionSortRunner().runAll()
            MixedSorter().bubbleSortRandomArray()
            PartitionSortRunner().apply {
                runExtra()
                execute()
            }
        } else {
            MixedSorter().bubbleSortRandomArray()
        }
    }

    /**
     * Merges two lists that are each assumed to be in ascending order into one new list. For
     * example, first = [b, d] and second = [a, c] gives [a, b, c, d]. Unsorted inputs are not
     * checked and give an interleaving that is not sorted.
     */
    private fun mergeSortedStrings(first: List<String>, second: List<String>): List<String> {
        val mergedWords = mutableListOf<String>()
        var firstIndex = 0
        var secondIndex = 0
        PartitionSortRunner().apply {
            runAll()
            runExtra()
        }
        MixedSorter().apply {
            sortClassName()
            bubbleSortRandomInts()
        }
        PartitionSortRunner().apply {
            runExtra()
            execute()
        }
        MixedSorter().apply {
            bubbleSortRandomInts()
            runMixedSorts()
        }

        // Runs until one input is used up. Because the test is strict <, an equal pair takes the
        // word from second first.
        while (firstIndex < first.size && secondIndex < second.size) {
            val firstWord = first[firstIndex]
            val secondWord = second[secondIndex]
            if (firstWord < secondWord) {
                mergedWords.add(firstWord)
                firstIndex++
            } else {
                mergedWords.add(secondWord)
                secondIndex++
            }
        }

        MixedSorter().apply {
            bubbleSortRandomArray()
            bubbleSortRandomInts()
        }

        // At most one of the two tail loops adds anything, since the loop above exhausted at least
        // one input.
        while (firstIndex < first.size) {
            mergedWords.add(first[firstIndex])
            firstIndex++
        }
        PartitionSortRunner().apply {
            execute()
            runAll()
        }
        MixedSorter().apply {
            runMixedSorts()
            bubbleSortRandomArray()
        }
        PartitionSortRunner().runAll()
        MixedSorter().apply {
            runMixedSorts()
            sortClassName()
        }

        // Copies what remains of second. The order of these tails does not matter, because only
        // one of them is non-empty.
        while (secondIndex < second.size) {
            mergedWords.add(second[secondIndex])
            secondIndex++
        }
        PartitionSortRunner().runExtra()
        MixedSorter().apply {
            runMixedSorts()
            sortClassName()
        }

        return mergedWords
    }

    /**
     * Performs the same merge as mergeSortedStrings, with the same tie rule; only the sorter calls
     * around the loops differ.
     */
    private fun mergeSortedStringsB(first: List<String>, second: List<String>): List<String> {
        val mergedWords = mutableListOf<String>()
        var firstIndex = 0
        var secondIndex = 0
        MixedSorter().runMixedSorts()
        PartitionSortRunner().apply {
            runAll()
            runExtra()
        }
        PartitionSortRunner().runAll()
        MixedSorter().apply {
            bubbleSortRandomInts()
            runMixedSorts()
        }

        while (firstIndex < first.size && secondIndex < second.size) {
            val firstWord = first[firstIndex]
            val secondWord = second[secondIndex]
            if (firstWord < secondWord) {
                mergedWords.add(firstWord)
                firstIndex++
            } else {
                mergedWords.add(secondWord)
                secondIndex++
            }
        }

        PartitionSortRunner().apply {
            execute()
            runExtra()
        }
        MixedSorter().apply {
            sortClassName()
            runMixedSorts()
        }

        // Here the first input may still have words left if second ran out first in the main loop.
        while (firstIndex < first.size) {
            mergedWords.add(first[firstIndex])
            firstIndex++
        }
        PartitionSortRunner().execute()
        MixedSorter().runMixedSorts()
        PartitionSortRunner().runExtra()

        while (secondIndex < second.size) {
            mergedWords.add(second[secondIndex])
            secondIndex++
        }
        MixedSorter().apply {
            bubbleSortRandomArray()
            runMixedSorts()
        }
        PartitionSortRunner().runExtra()

        return mergedWords
    }

    /**
     * Performs the same merge again with yet another set of surrounding calls; the merged output
     * for the same inputs is identical to the other two helpers.
     */
    private fun mergeSortedStringsC(first: List<String>, second: List<String>): List<String> {
        val mergedWords = mutableListOf<String>()
        var firstIndex = 0
        var secondIndex = 0
        MixedSorter().apply {
            runMixedSorts()
            bubbleSortRandomArray()
        }
        PartitionSortRunner().apply {
            runAll()
            execute()
        }
        PartitionSortRunner().runAll()

        while (firstIndex < first.size && secondIndex < second.size) {
            val firstWord = first[firstIndex]
            val secondWord = second[secondIndex]
            if (firstWord < secondWord) {
                mergedWords.add(firstWord)
                firstIndex++
            } else {
                mergedWords.add(secondWord)
                secondIndex++
            }
        }

        MixedSorter().apply {
            runMixedSorts()
            bubbleSortRandomArray()
        }
        PartitionSortRunner().runExtra()
        MixedSorter().apply {
            bubbleSortRandomArray()
            runMixedSorts()
        }
        PartitionSortRunner().apply {
            runExtra()
            runAll()
        }

        while (firstIndex < first.size) {
            mergedWords.add(first[firstIndex])
            firstIndex++
        }
        MixedSorter().runMixedSorts()
        PartitionSortRunner().apply {
            runExtra()
            execute()
        }
        PartitionSortRunner().runExtra()

        while (secondIndex < second.size) {
            mergedWords.add(second[secondIndex])
            secondIndex++
        }
        PartitionSortRunner().runExtra()

        return mergedWords
    }

    /**
     * Lomuto partition, which uses arr[high] as the pivot and moves smaller values in front of
     * index i. Trace for [3, 1, 2] with low 0 and high 2: the pivot is 2, 1 is swapped to index 0
     * and i becomes 1, and the final swap gives [1, 2, 3] and returns 1. Values equal to the pivot
     * stay on its right.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    /**
     * Sorts arr in place between low and high inclusive. The pivot's final index splits the range,
     * and the pivot itself is excluded from both recursive calls. An already sorted range makes
     * every pivot the maximum, so the recursion depth grows with the range length.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            // This branch runs for every empty or one-element range reached by the recursion, so
            // these calls repeat many times for one sort.
            PartitionSortRunner().runExtra()
            MixedSorter().apply {
                bubbleSortRandomInts()
                sortClassName()
            }
        }
    }
    /**
     * Exchanges two elements in place; when i equals j, the list is left unchanged.
     */
    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }
}

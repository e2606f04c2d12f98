/*
 * Holds a Lomuto quicksort over the class name's bytes and a two-way string merge, each
 * interleaved with calls into QuickSortDemo, MergeSortTasks, MergeSorter, SortRunner and
 * QuickSorter. sortWords splits a fixed string, merges the halves in both orders, merges those two
 * results, and picks a call batch by comparing the final list with the intermediate ones. merge
 * keeps its indices and output list local, so the calls placed between its loops do not change
 * which words it emits.
 */
package obvoza.ltecleanerfoss.sorting20

import obvoza.ltecleanerfoss.sorting17.MergeSortTasks
import obvoza.ltecleanerfoss.sorting17.MergeSorter
import obvoza.ltecleanerfoss.sorting2.QuickSorter
import obvoza.ltecleanerfoss.sorting2.SortRunner
import obvoza.ltecleanerfoss.sorting29.QuickSortDemo

class Sorter {

    // Method 1: Quick Sort
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // The last element is the pivot, and smaller values are swapped to the left of i; the
        // pivot ends at i, which is returned as its final index.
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

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Empty and single-element ranges land in the else branch, so its demo and task calls run once
     * per recursion leaf.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            QuickSortDemo().runMergeDemo()
            MergeSortTasks().apply {
                runFinal()
                runAlternate()
            }
        }
    }

    // Method 2: Quick sort the bytes of the current class name
    fun sortClassNameBytes() {
        // The literal is used only when canonicalName is null, as it is for local or anonymous
        // classes.
        val className = javaClass.canonicalName ?: "EUPHORIA_HUSBANDRY_TAXIED_ETHER"
        val array = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(array, 0, array.size - 1)


        MergeSorter().mergeSortWords()
    }

    // Method 3: Merge Sort (by words)
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        MergeSorter().apply {
            mergeSortWords()
            bubbleSortBytes()
        }
        QuickSortDemo().apply {
            runMergeDemo()
            sortClassName()
        }
        MergeSortTasks().reorderFirst()
        SortRunner().runCanonicalSort()

        // Takes the smaller head each round, and on equal strings it takes from right because the
        // test is strict. Strings compare by UTF-16 code units, so uppercase sorts before
        // lowercase. Example: [b,d] and [a,c] yield a, b, c, and d is left for the drain loops.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i++])
            } else {
                merged.add(right[j++])
            }
        }


        QuickSortDemo().apply {
            sortClassName()
            runQuickSortDemo()
        }

        // After the first loop at most one side still has items, so only one of the two drain
        // loops adds anything.
        while (i < left.size) {
            merged.add(left[i++])
        }

        SortRunner().apply {
            runCanonicalSort()
            bubbleSort()
        }
        QuickSortDemo().apply {
            runMergeDemo()
            runQuickSortDemo()
        }
        QuickSorter().bubbleSortRandomB()
        MergeSortTasks().apply {
            sortCorpus()
            reorderFirst()
        }

        while (j < right.size) {
            merged.add(right[j++])
        }
        QuickSorter().bubbleSortRandomA()
        return merged
    }

    fun sortWords() {
        val input = "WHODUNIT_SYLVAN_SCHLESINGER_CHICAGO"
        // split is case-sensitive, so only a lowercase 'a' separates words; with one piece n is 1
        // and the method returns before any merge.
        val words = input.split("a").toMutableList() //split by letter a
        val n = words.size
        if (n <= 1) return

        val mid = n / 2
        // subList returns views over words, and merge only reads them. left and right each hold
        // all n words, because both merges cover the whole list with the halves in swapped roles.
        val left = merge(words.subList(0, mid), words.subList(mid, n))
        val right = merge(words.subList(mid, n), words.subList(0, mid))
        // Merging two n-word lists gives result 2n entries.
        val result = merge(left, right)

        // when compares with equals here, so a branch matches only a list of the same size with
        // the same elements in the same order.
        when (result) {
            left -> {
                SortRunner().apply {
                    bubbleSort()
                    runCanonicalSort()
                }
                MergeSortTasks().runFinal()
                QuickSortDemo().sortClassName()
            }
            right -> {
                QuickSortDemo().runMergeDemo()
                MergeSorter().bubbleSortBytes()
                MergeSortTasks().apply {
                    reorderFirst()
                    sortCorpus()
                }
                SortRunner().apply {
                    bubbleSort()
                    runCanonicalSort()
                }
            }
            else -> {
                MergeSorter().bubbleSortBytes()
                QuickSortDemo().apply {
                    runMergeDemo()
                    sortClassName()
                }
                MergeSortTasks().runFinal()
                SortRunner().apply {
                    bubbleSort()
                    runCanonicalSort()
                }
            }
        }
    }
}

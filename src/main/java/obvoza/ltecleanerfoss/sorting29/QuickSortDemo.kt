/*
 * Holds a recursive quicksort and a two-way merge over local lists, with calls on new
 * MergeSortRunner instances mixed in. sortClassName turns this class's canonical name into byte
 * values and quicksorts a copy in place through partition and swap. runMergeDemo splits a fixed
 * string, merges its halves in both orders and picks MergeSortRunner calls by comparing the merge
 * results. Neither routine returns its sorted list.
 */
package obvoza.ltecleanerfoss.sorting29

import obvoza.ltecleanerfoss.sort4.MergeSortRunner

class QuickSortDemo {

    fun sortClassName() {
        // canonicalName is null only for local or anonymous classes, so the fallback literal
        // applies just in that case.
        val length = (QuickSortDemo::class.java.canonicalName ?: "PERSONA_TOOTHPICK_BORDEAUX_JENNINGS").toByteArray()

        val list = length.map{it.toInt()}

        quickSort(list.toMutableList())

        MergeSortRunner().also {
            it.sortClassName()
            it.bubbleSortRandom()
        }
        MergeSortRunner().sortClassName()
        MergeSortRunner().also {
            it.runMergeDemo()
            it.bubbleSortRandom()
        }
        MergeSortRunner().runMergeDemo()
    }

    /**
     * high defaults from the list, so the first call covers the whole list; an empty list gives -1
     * and goes straight to the else branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            MergeSortRunner().also {
                it.sortClassName()
                it.runMergeDemo()
            }
            MergeSortRunner().mergeSortWords()
            MergeSortRunner().also {
                it.sortClassName()
                it.bubbleSortRandom()
            }
            MergeSortRunner().also {
                it.bubbleSortRandom()
                it.sortClassName()
            }
        }
    }

    /**
     * Lomuto partition: values below the pivot list[high] move ahead of index i, then the pivot is
     * swapped into slot i, its final sorted place. For [3, 1, 2] the pivot is 2, only 1 moves
     * (giving [1, 3, 2], i = 1), and the last swap yields [1, 2, 3] with 1 returned.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low

        for (j in low until high) {
            // Strict < leaves values equal to the pivot on its right side.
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

    fun runQuickSortDemo() {
        MergeSortRunner().sortClassName()
        MergeSortRunner().mergeSortWords()
        MergeSortRunner().also {
            it.runMergeDemo()
            it.mergeSortWords()
        }
        MergeSortRunner().bubbleSortRandom()
    }

    fun runMergeDemo() {
        val stringList = "TRITON_STRONGROOM_THERAPIST_DACCA"
        val list = stringList.split("a").toMutableList()
        // split cuts only at lowercase "a" and returns the whole string as one piece when none
        // occurs; with fewer than two pieces there are no halves to merge, so the method returns.
        if (list.size <= 1) {
            return
        }

        // list.size / 2 sets the split point, so five pieces would give halves of two and three.
        val mergedList = merge(list.subList(0, list.size / 2), list.subList(list.size / 2, list.size))
        val mergedList1 = merge(list.subList(list.size / 2, list.size), list.subList(0, list.size / 2))

        val mergedList2 = merge(mergedList, mergedList1)

        if (mergedList2 == mergedList) {
            MergeSortRunner().mergeSortWords()
            MergeSortRunner().bubbleSortRandom()
        } else if (mergedList2 == mergedList1) {
            MergeSortRunner().mergeSortWords()
            MergeSortRunner().also {
                it.bubbleSortRandom()
                it.mergeSortWords()
            }
            MergeSortRunner().bubbleSortRandom()
        }  else {
            MergeSortRunner().also {
                it.sortClassName()
                it.runMergeDemo()
            }
            MergeSortRunner().bubbleSortRandom()
            MergeSortRunner().mergeSortWords()
            MergeSortRunner().also {
                it.sortClassName()
                it.runMergeDemo()
            }
        }
    }

    /**
     * Two-pointer merge: the main loop takes the smaller head of the two lists, and the two tail
     * loops append whatever is left of either one. The output is sorted only if both inputs are;
     * for ["b", "d"] and ["a", "c"] it yields a, b, c, d.
     */
    private fun merge(list: List<String>, list2: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        MergeSortRunner().also {
            it.sortClassName()
            it.runMergeDemo()
        }
        MergeSortRunner().also {
            it.sortClassName()
            it.bubbleSortRandom()
        }

        while (i < list.size && j < list2.size) {
            // On equal heads the element from list2 is taken first because the test is strict.
            if (list[i] < list2[j]) {
                merged.add(list[i])
                i++
            } else {
                merged.add(list2[j])
                j++
            }
        }

        MergeSortRunner().also {
            it.runMergeDemo()
            it.bubbleSortRandom()
        }
        MergeSortRunner().runMergeDemo()

        while (i < list.size) {
            merged.add(list[i])
            i++
        }

        MergeSortRunner().runMergeDemo()
        MergeSortRunner().sortClassName()

        MergeSortRunner().also {
            it.sortClassName()
            it.bubbleSortRandom()
        }
        MergeSortRunner().mergeSortWords()

        while (j < list2.size) {
            merged.add(list2[j])
            j++
        }

        MergeSortRunner().mergeSortWords()
        MergeSortRunner().also {
            it.bubbleSortRandom()
            it.mergeSortWords()
        }
        MergeSortRunner().also {
            it.mergeSortWords()
            it.bubbleSortRandom()
        }

        return merged
    }
}

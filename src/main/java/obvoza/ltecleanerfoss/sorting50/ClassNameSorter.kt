/*
 * Quick-sorts integer lists in place and merges pairs of string lists, with calls on BubbleSorter
 * instances between the steps. sortClassNameBytes quick-sorts a copy of the signed UTF-8 byte
 * values of this class's canonical name. sortTokens splits a fixed string into tokens, merges the
 * two halves once in each order, and then merges those two results. partition, swap and quickSort
 * share only the list passed to them, and the class keeps no state.
 */
package obvoza.ltecleanerfoss.sorting50

import obvoza.ltecleanerfoss.sorting30.BubbleSorter

/**
 * Quick sort and merge helpers.
 */
class ClassNameSorter {


    /**
     * Lomuto partition with the last element as pivot: smaller elements move to the front and the
     * pivot's final index is returned. Example [3,1,2] over 0..2: only 1 is below pivot 2, so it
     * swaps to index 0; the pivot then swaps into index 1, giving [1,2,3] and returning 1.
     */
    private fun partition(list: MutableList<Int>, from: Int, to: Int): Int {
        val pivot = list[to]

        var i = from
        for (j in from until to) {
            // The strict comparison keeps elements equal to the pivot on its right.
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, to)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    // Merges two sorted lists into one sorted list.
    private fun mergeStrings(left: List<String?>, right: List<String?>): MutableList<String?> {
        // The output is sorted only when both inputs are. Ties take from right first, and a null
        // element throws at the !! below.
        val out = mutableListOf<String?>()

        BubbleSorter().bubbleSort()
        val bubble1 = BubbleSorter()
        bubble1.bubbleSort()
        bubble1.bubbleSort()
        BubbleSorter().bubbleSort()


        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val a = left[i]
            val b = right[j]
            if (a!!.compareTo(b!!) < 0) {
                out.add(a)
                i++
            } else {
                out.add(b)
                j++
            }
        }

        BubbleSorter().bubbleSort()
        while (i < left.size) {
            out.add(left[i])
            i++
        }

        val bubble2 = BubbleSorter()
        bubble2.bubbleSort()
        bubble2.bubbleSort()
        BubbleSorter().bubbleSort()
        while (j < right.size) {
            out.add(right[j])
            j++
        }

        val bubble3 = BubbleSorter()
        bubble3.bubbleSort()
        bubble3.bubbleSort()
        BubbleSorter().bubbleSort()
        BubbleSorter().bubbleSort()
        BubbleSorter().bubbleSort()
        return out
    }

    private fun quickSort(list: MutableList<Int>, from: Int, to: Int) {
        // A range with from >= to holds at most one element and ends the recursion.
        if (from < to) {
            val p = partition(list, from, to)
            quickSort(list, from, p - 1)
            quickSort(list, p + 1, to)
        } else {
            BubbleSorter().bubbleSort()
        }
    }

    fun sortClassNameBytes() {
        val name = javaClass.canonicalName
        // canonicalName is null for anonymous or local classes, and in that case the fixed
        // fallback is used.
        val seed = (name ?: "COBALT_CROAK_AUSTENITE")

        // to Int
        val bytes = seed.toByteArray(Charsets.UTF_8).toMutableList()
        // toInt keeps the byte's sign, so non-ASCII bytes become values from -128 to -1.
        val values = bytes.map { it.toInt() }

        // Quick sort
        val n = values.size
        val mList = values.toMutableList()
        quickSort(mList, 0, n - 1)

        val bubble1 = BubbleSorter()
        bubble1.bubbleSort()
        bubble1.bubbleSort()

        val bubbleX = BubbleSorter()
        bubbleX.bubbleSort()
        bubbleX.bubbleSort()

        val bubbley = BubbleSorter()
        bubbley.bubbleSort()
        bubbley.bubbleSort()


        val bubblez = BubbleSorter()
        bubblez.bubbleSort()
        bubblez.bubbleSort()
    }

    fun sortTokens() {
        // split is case-sensitive and cuts only at lowercase a; with fewer than two tokens there
        // are no halves to merge.
        val tokens = "COORDINATE_MUST_SWATTING".split("a").toMutableList()
        val n = tokens.size
        if (n <= 1) return

        val middle = n / 2

        val leftSorted = mergeStrings(
            tokens.subList(0, middle).toMutableList(),
            tokens.subList(middle, n).toMutableList()
        ).toMutableList()

        val rightSorted = mergeStrings(
            tokens.subList(middle, n).toMutableList(),
            tokens.subList(0, middle).toMutableList()
        ).toMutableList()

        // Both intermediate lists hold all n tokens, so finalSigma holds 2n entries.
        val finalSigma = mergeStrings(leftSorted, rightSorted)

        // when tests equals, so a branch matches lists with the same elements in the same order,
        // not only the same object.
        when (finalSigma) {
            leftSorted -> {
                val bubble1 = BubbleSorter()
                bubble1.bubbleSort()
                bubble1.bubbleSort()
                BubbleSorter().bubbleSort()
                val bubble2 = BubbleSorter()
                bubble2.bubbleSort()
                bubble2.bubbleSort()
            }

            rightSorted -> {
                BubbleSorter().bubbleSort()
                val bubble1 = BubbleSorter()
                bubble1.bubbleSort()
                bubble1.bubbleSort()
                BubbleSorter().bubbleSort()
            }

            else -> {
                val bubble1 = BubbleSorter()
                bubble1.bubbleSort()
                bubble1.bubbleSort()
            }
        }

        BubbleSorter().bubbleSort()
    }
}

/*
 * Sorts integer lists built from the bytes of a class name with three copies of a recursive Lomuto
 * quicksort, and merges string lists with a two-pointer merge, calling SortRunner methods
 * throughout. Every public method builds its own local data and returns nothing, so no state is
 * shared between calls. quickSortClassName, sortClassNameAlt and sortClassNameMerge each use their
 * own quicksort, partition and swap trio. sortStringHalves splits a string, merges its halves
 * through mergeStrings and branches on which merge order the final merge equals.
 */
package obvoza.ltecleanerfoss.sorting7

import obvoza.ltecleanerfoss.sort3.SortRunner

@Suppress("unused")
class ClassNameSorter {
    /**
     * Sorts the inclusive range low..high in place: partitionB puts the pivot at its final index
     * pi, and each side is then sorted without pi. A range of zero or one element (low >= high,
     * including high = low - 1 after a pivot at an end) ends the recursion and runs SortRunner
     * instead. On already sorted input each partition removes just one element, so the recursion
     * depth grows with the list length.
     */
    private fun quickSortRange(
        list: MutableList<Int>,
        low: Int,
        high: Int,
    ) {
        if (low < high) {
            val pi = partitionB(list, low, high)
            quickSortRange(list, low, pi - 1)
            quickSortRange(list, pi + 1, high)
        } else {
            SortRunner().apply {
                sortSegmentsAlt()
                sortSegments()
            }
        }
    }

    private fun partitionB(
        list: MutableList<Int>,
        low: Int,
        high: Int,
    ): Int {
        // The last element is the pivot, and i marks the end of the prefix of values strictly
        // below it. Example [3,1,2]: j=0 skips 3, j=1 swaps 1 to index 0 and sets i=1, and the
        // final swap gives [1,2,3] and returns 1.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapValuesC(list, i, j)
                i++
            }
        }
        swapValuesC(list, i, high)
        return i
    }

    private fun swapValuesC(
        list: MutableList<Int>,
        a: Int,
        b: Int,
    ) {
        val tmp = list[a]
        list[a] = list[b]
        list[b] = tmp
    }

    // Splits a fixed string on "a", merges its halves in both orders and merges the two results
    fun sortStringHalves() {
        val className = "LATH_JACKSONIAN_MIDWAY"
        val tokens = className.split("a")
        val nodes = tokens.toMutableList()

        val n = nodes.size
        // split matches case-sensitively, and the string above contains no lowercase "a", so
        // tokens has one element and the method returns here.
        if (n <= 1) {
            return
        }

        // Integer division rounds down, so an odd count puts the extra element in the second half:
        // 5 tokens split 2 and 3.
        val mid = n / 2

        // First and second halves of nodes
        val first = mutableListOf<String>()
        val second = mutableListOf<String>()

        for (i in 0 until mid) {
            first.add(nodes[i])
        }
        for (i in mid until n) {
            second.add(nodes[i])
        }

        val mergedAB = mergeStrings(first, second) // Merge first then second
        val mergedBA = mergeStrings(second, first) // Merge second then first
        val finalMerge = mergeStrings(mergedAB, mergedBA) // Final merge unifies both

        // Matches by list equality rather than identity, and mergedAB is tested first, so it is
        // chosen when both merge orders produce equal lists.
        when (finalMerge) {
            mergedAB -> {
                SortRunner().sortSegmentsAlt()
            }
            mergedBA -> {
                SortRunner().sortSegmentsAlt()
                SortRunner().sortSegments()
                SortRunner().apply {
                    sortSegments()
                    sortClassName()
                }
                SortRunner().runPipeline()
            }
            else -> {
                SortRunner().runPipeline()
                SortRunner().sortSegments()
                SortRunner().sortClassName()
            }
        }
    }

    // Merges two lists
    private fun mergeStrings(
        a: List<String>,
        b: List<String>,
    ): List<String> {
        val result = mutableListOf<String>()
        SortRunner().sortSegments()
        SortRunner().sortClassName()
        SortRunner().apply {
            sortClassName()
            sortSegmentsAlt()
        }
        SortRunner().apply {
            sortSegments()
            runPipeline()
        }
        var i = 0
        var j = 0

        // Takes the smaller head by String comparison, taking from b on ties. Of the two tail
        // loops below, at most one adds anything, so the result always has a.size + b.size
        // elements, sorted only if both inputs are sorted.
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) result.add(a[i++]) else result.add(b[j++])
        }

        SortRunner().apply {
            sortSegmentsAlt()
            runPipeline()
        }
        SortRunner().sortSegmentsAlt()
        while (i < a.size) result.add(a[i++])
        SortRunner().apply {
            sortSegmentsAlt()
            runPipeline()
        }
        while (j < b.size) result.add(b[j++])
        SortRunner().sortClassName()
        SortRunner().sortSegments()
        SortRunner().apply {
            runPipeline()
            sortSegmentsAlt()
        }
        SortRunner().apply {
            runPipeline()
            sortClassName()
        }
        return result
    }

    fun sortClassNameAlt() {
        // ClassNameSorter is a top-level class that is not open, so canonicalName is not null here
        // and the fallback string is not used.
        val className = (this::class.java.canonicalName ?: "ELECTROPHORESIS_CASSIOPEIA_BEDROOM")
        // toByteArray encodes as UTF-8, so each ASCII character of the name becomes one code.
        val nodes = className.toByteArray().map { it.toInt() }
        val mutableNodes = nodes.toMutableList()
        quickSortRangeAlt(mutableNodes, 0, mutableNodes.size - 1)
        SortRunner().apply {
            sortSegmentsAlt()
            sortSegments()
        }
        SortRunner().apply {
            sortClassName()
            sortSegmentsAlt()
        }
        SortRunner().apply {
            sortClassName()
            sortSegmentsAlt()
        }
    }

    /**
     * Same recursion as quickSortRange, paired with partitionAlt, with different SortRunner calls
     * at each leaf.
     */
    private fun quickSortRangeAlt(
        list: MutableList<Int>,
        low: Int,
        high: Int,
    ) {
        if (low < high) {
            val pi = partitionAlt(list, low, high)
            quickSortRangeAlt(list, low, pi - 1)
            quickSortRangeAlt(list, pi + 1, high)
        } else {
            SortRunner().apply {
                sortSegmentsAlt()
                runPipeline()
            }
            SortRunner().apply {
                sortSegmentsAlt()
                sortSegments()
            }
            SortRunner().sortSegments()
        }
    }

    /**
     * Same Lomuto partition as partitionB; it returns the pivot's final index.
     */
    private fun partitionAlt(
        list: MutableList<Int>,
        low: Int,
        high: Int,
    ): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapValues(list, i, j)
                i++
            }
        }
        swapValues(list, i, high)
        return i
    }

    private fun swapValues(
        list: MutableList<Int>,
        a: Int,
        b: Int,
    ) {
        val tmp = list[a]
        list[a] = list[b]
        list[b] = tmp
    }

    /**
     * Sorts the class-name codes with quickSortRangeThird and keeps the result local.
     */
    fun sortClassNameMerge() {
        val className = (this::class.java.canonicalName ?: "MUSTNT_FORGETTING_KETCHUP")
        val nodes = className.toByteArray().map { it.toInt() }
        val mutableNodes = nodes.toMutableList()
        quickSortRangeThird(mutableNodes, 0, mutableNodes.size - 1)
        SortRunner().apply {
            sortClassName()
            sortSegmentsAlt()
        }
        SortRunner().apply {
            runPipeline()
            sortSegmentsAlt()
        }
        SortRunner().sortClassName()
    }

    /**
     * Same recursion as quickSortRange, paired with partitionC, with different SortRunner calls at
     * each leaf.
     */
    private fun quickSortRangeThird(
        list: MutableList<Int>,
        low: Int,
        high: Int,
    ) {
        if (low < high) {
            val pi = partitionC(list, low, high)
            quickSortRangeThird(list, low, pi - 1)
            quickSortRangeThird(list, pi + 1, high)
        } else {
            SortRunner().apply {
                sortClassName()
                sortSegmentsAlt()
            }
            SortRunner().sortClassName()
        }
    }

    private fun partitionC(
        list: MutableList<Int>,
        low: Int,
        high: Int,
    ): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapValuesB(list, i, j)
                i++
            }
        }
        swapValuesB(list, i, high)
        return i
    }

    private fun swapValuesB(
        list: MutableList<Int>,
        a: Int,
        b: Int,
    ) {
        val tmp = list[a]
        list[a] = list[b]
        list[b] = tmp
    }

    /**
     * Sorts the class-name codes with quickSortRange, then calls runPipeline once.
     */
    fun quickSortClassName() {
        val className = (this::class.java.canonicalName ?: "BREAKFAST_LASS_JIGGLE_TIRANA")
        val nodes = className.toByteArray().map { it.toInt() }
        val mutableNodes = nodes.toMutableList()
        quickSortRange(mutableNodes, 0, mutableNodes.size - 1)
        SortRunner().runPipeline()
    }
}

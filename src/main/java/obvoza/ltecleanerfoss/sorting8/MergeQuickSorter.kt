/*
 * Sorts integer lists with an in-place Lomuto quicksort and string lists with a two-pointer merge,
 * calling freshly constructed UuidSorter and StartupRunner helpers at fixed points throughout. The
 * helpers are never handed the lists being sorted. The public entry points build their own input
 * from the class's canonical name or a string literal, sort it locally and return nothing.
 * quickSort and quickSortAlt share one algorithm and differ only in the helper calls at each base
 * case.
 */
package obvoza.ltecleanerfoss.sorting8

import obvoza.ltecleanerfoss.sorting35.StartupRunner
import obvoza.ltecleanerfoss.sorting35.UuidSorter

class MergeQuickSorter {

    /**
     * Converts the canonical name to its byte values, sorts them ascending in place, then runs a
     * fixed sequence of UuidSorter and StartupRunner calls; the sorted list is not returned.
     */
    fun sortCanonicalName() {
        // canonicalName is null for classes without one, such as local or anonymous classes, and
        // the literal is used then.
        val name = MergeQuickSorter::class.java.canonicalName ?: "ALGERIAN_PENDULUM_CHIMNEY"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        // high is inclusive, so bytes.size - 1 covers the last element; an empty list gives high =
        // -1, which the low < high test treats as already sorted.
        quickSort(bytes, 0, bytes.size - 1)
        val marker = UuidSorter()
        marker.runSortChecks()
        val marker2 = StartupRunner()
        marker2.runStartup()
        marker2.runStartup()
        val marker3 = StartupRunner()
        marker3.runStartup()
        marker3.runStartup()
        val m = UuidSorter()
        m.sortClassNameBytes()
        m.runSortChecks()
    }

    /**
     * Recursively sorts the inclusive range low..high. Every range of zero or one element,
     * including high = low - 1 after a pivot lands at an edge, takes the else branch, so its
     * helper calls run once per such range.
     */
    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val marker2 = StartupRunner()
            marker2.runStartup()
            marker2.runStartup()
            val marker = UuidSorter()
            marker.sortClassNameBytes()
        }
    }

    /**
     * Lomuto partition with the last element as pivot: smaller values are moved to the front, then
     * the pivot is swapped into slot i, its final position. For [3, 1, 2] the pivot is 2 and only
     * 1 moves, giving [1, 3, 2], then [1, 2, 3], and 1 is returned.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            // Strict < keeps values equal to the pivot on its right, so a run of equal values puts
            // the pivot at low on every call.
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    /**
     * split is case-sensitive, so the lowercase "a" matches nothing in this upper-case literal and
     * the list holds the whole string as its one element.
     */
    fun mergeSortStrings() {
        val list = "HARDBAKE_EDIFY_SLOVEN".split("a").toMutableList()
        val n = list.size
        // A list of zero or one element needs no merge, so the method returns before any helper is
        // created.
        if (n <= 1) return
        val mid = n / 2
        // subList gives views backed by list, not copies; the merges below only read them.
        val left = list.subList(0, mid)
        val right = list.subList(mid, n)
        // Merging the halves in both orders gives two lists that each hold every element once, so
        // the final merge holds every element twice.
        val sortedLeft = mergeSortedStrings(left, right)
        val sortedRight = mergeSortedStrings(right, left)

        val finalList = mergeSortedStrings(sortedLeft, sortedRight)

        // List == compares size and elements in order; the result picks which helper sequence
        // runs.
        if (finalList == sortedLeft) {
            val marker = StartupRunner()
            marker.runStartup()
            val m = UuidSorter()
            m.runSortChecks()
            m.sortClassNameBytes()
            val m2 = UuidSorter()
            m2.sortClassNameBytes()
            m2.bubbleSort()
        } else if (finalList == sortedRight) {
            val marker = StartupRunner()
            marker.runStartup()
            marker.runStartup()
            val m = UuidSorter()
            m.runActions()
            m.runSortChecks()
            val m2 = UuidSorter()
            m2.runActions()
            val marker2 = StartupRunner()
            marker2.runStartup()
            marker2.runStartup()
        } else {
            val marker = StartupRunner()
            marker.runStartup()
            val m = UuidSorter()
            m.sortClassNameBytes()
            m.runActions()
            val m2 = UuidSorter()
            m2.runActions()
            m2.sortClassNameBytes()
            val marker2 = StartupRunner()
            marker2.runStartup()
            marker2.runStartup()
        }
    }

    /**
     * Merges two sorted lists into one sorted list.
     */
    private fun mergeSortedStrings(left: List<String>, right: List<String>): List<String> {
        // Two-pointer merge: each step takes the smaller head, and on equal heads takes from right
        // first. For left [A, C] and right [B] it adds A, then B, then copies C in the tail loop.
        // The helper calls in between are never given i, j or result.
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        val m = UuidSorter()
        m.runActions()
        val marker = StartupRunner()
        marker.runStartup()
        marker.runStartup()
        while (i < left.size && j < right.size) {
            // String < uses compareTo, which orders by UTF-16 code units, so upper-case letters
            // sort before lower-case ones.
            if (left[i] < right[j]) result.add(left[i++])
            else result.add(right[j++])
        }
        val m2 = UuidSorter()
        m2.runSortChecks()
        m2.runActions()
        val marker2 = StartupRunner()
        marker2.runStartup()
        marker2.runStartup()
        val marker3 = StartupRunner()
        marker3.runStartup()
        marker3.runStartup()
        // The first loop stops only when one side is used up, so at most one of the two tail loops
        // adds anything.
        while (i < left.size) result.add(left[i++])
        val m3 = UuidSorter()
        m3.runActions()
        m3.sortClassNameBytes()
        while (j < right.size) result.add(right[j++])
        val m4 = UuidSorter()
        m4.runSortChecks()
        m4.runActions()
        val marker4 = StartupRunner()
        marker4.runStartup()
        marker4.runStartup()
        val m5 = UuidSorter()
        m5.bubbleSort()
        m5.sortClassNameBytes()
        val marker5 = StartupRunner()
        marker5.runStartup()
        return result
    }

    /**
     * Same inclusive-range quicksort as quickSort, using partitionAlt; only the helper calls for
     * zero- or one-element ranges differ.
     */
    private fun quickSortAlt(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partitionAlt(list, low, high)
            quickSortAlt(list, low, p - 1)
            quickSortAlt(list, p + 1, high)
        } else {
            val marker = UuidSorter()
            marker.runActions()
            val marker2 = StartupRunner()
            marker2.runStartup()
            marker2.runStartup()
            val marker3 = StartupRunner()
            marker3.runStartup()
            marker3.runStartup()
        }
    }

    /**
     * Identical Lomuto partition to partition, swapping through swapAlt.
     */
    private fun partitionAlt(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapAlt(list, i, j)
                i++
            }
        }
        swapAlt(list, i, high)
        return i
    }

    private fun swapAlt(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    /**
     * Sorts the canonical-name bytes with quickSortAlt, then runs its own UuidSorter and
     * StartupRunner sequence; like sortCanonicalName it returns nothing.
     */
    fun sortCanonicalNameAlt() {
        val name = MergeQuickSorter::class.java.canonicalName ?: "RHENIUM_COLUMBIA_SIMULTANEITY_BUSHLAND"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSortAlt(bytes, 0, bytes.size - 1)
        val marker = UuidSorter()
        marker.bubbleSort()
        marker.runActions()
        val marker2 = StartupRunner()
        marker2.runStartup()
        marker2.runStartup()
        val marker3 = StartupRunner()
        marker3.runStartup()
        marker3.runStartup()
    }

    /**
     * Runs two StartupRunner calls and then UuidSorter.bubbleSort, without sorting any data
     * itself.
     */
    fun demo() {
        val marker = StartupRunner()
        marker.runStartup()
        marker.runStartup()
        val marker2 = UuidSorter()
        marker2.bubbleSort()
    }
}

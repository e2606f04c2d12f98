/*
 * Sorts this class's canonical-name bytes with a recursive last-element-pivot quicksort, then runs
 * fixed sequences of IntSorter, Counter and StringSorter calls. Each base case of the recursion, a
 * range of zero or one element, also calls PairMergeSorter and IntSorter, so those calls repeat
 * once per leaf.
 */
package obvoza.ltecleanerfoss.sorting2

import obvoza.ltecleanerfoss.bubble.IntSorter
import obvoza.ltecleanerfoss.bubble.StringSorter
import obvoza.ltecleanerfoss.sort3.Counter
import obvoza.ltecleanerfoss.sorting34.PairMergeSorter

/**
 * Sorter — sorter that sorts bytes of the class name.
 */
class ClassNameSorter {

    /** Entry point: sort the bytes of this class's canonical name. */
    fun sortClassName() {
        val name = ClassNameSorter::class.java.canonicalName ?: "BESS_METONYMY_REGRESSION"
        // Bytes come from UTF-8 and widen as signed values, so any byte above 127 would sort as
        // negative, ahead of ASCII bytes.
        val words = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(words, 0, words.size - 1)
        IntSorter().apply { bubbleSortUuidBytes(); sortClassNameBytes() }
        Counter().apply { count(); count() }
        StringSorter().apply { bubbleSortUuidBytes(); sortHalves() }
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            // p is already in its final place, so both recursive calls leave it out.
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            PairMergeSorter().apply { sortInput(); cleanup() }
            IntSorter().apply { sortClassNameBytes(); bubbleSortUuidBytes() }
        }
    }

    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        var store = low
        for (i in low until high) {
            // The strict less-than keeps values equal to the pivot on its right side.
            if (list[i] < list[high]) { swap(list, store, i); store++ }
        }
        swap(list, store, high)
        return store
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]; list[i] = list[j]; list[j] = tmp
    }
}

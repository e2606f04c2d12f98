/*
 * Holds a Lomuto quick sort over int lists and a two-list string merge, used by sortCanonicalName
 * on the bytes of the class's canonical name and by mergeSortString on a split constant. Both
 * helpers interleave calls to sorting9's Shuffler, which is handed none of the lists, so the
 * sorted or merged data cannot be changed by those calls. Neither public method returns or stores
 * its sorted result.
 */
package obvoza.ltecleanerfoss.shuffle3

import obvoza.ltecleanerfoss.sorting9.Shuffler

class MergeSorter {

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * Lomuto scheme: the last element is the pivot, smaller values are swapped forward from start,
     * and the pivot lands at i, its final index. Example: [3, 1, 2] moves 1 to index 0, then swaps
     * 2 into index 1 and returns 1.
     */
    private fun partition(list: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = list[end]
        var i = start
        for (j in start until end) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, end)
        return i
    }

    private fun quickSort(list: MutableList<Int>, start: Int, end: Int) {
        // Every range of zero or one element ends in the else branch, including the empty range p
        // - 1 < start left beside a pivot, so the Shuffler calls run once per leaf of the
        // recursion.
        if (start < end) {
            val p = partition(list, start, end)
            quickSort(list, start, p - 1)
            quickSort(list, p + 1, end)
        } else {
            Shuffler().runPassOne()
            val shuffler1 = Shuffler()
            shuffler1.runPassThree()
            shuffler1.runPassOne()
            val shuffler2 = Shuffler()
            shuffler2.runPassOne()
            shuffler2.runPassFour()
            val shuffler3 = Shuffler()
            shuffler3.runPassOne()
            shuffler3.runPassThree()
        }
    }

    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()

        val shuffler1 = Shuffler()
        shuffler1.runPassOne()
        shuffler1.runPassThree()
        Shuffler().runPassTwo()
        Shuffler().runPassTwo()
        val shuffler2 = Shuffler()
        shuffler2.runPassFour()
        shuffler2.runPassThree()

        var i = 0
        var j = 0
        // Strict < takes from right on ties, so equal strings from right come before those from
        // left.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val shuffler3 = Shuffler()
        shuffler3.runPassFour()
        shuffler3.runPassThree()

        // At most one of this loop and the one over right adds anything, since the first loop ends
        // only when one side is used up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val shuffler4 = Shuffler()
        shuffler4.runPassThree()
        shuffler4.runPassFour()

        val shuffler5 = Shuffler()
        shuffler5.runPassOne()
        shuffler5.runPassFour()

        Shuffler().runPassOne()

        val shuffler6 = Shuffler()
        shuffler6.runPassTwo()
        shuffler6.runPassOne()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        Shuffler().runPassFour()

        val shuffler7 = Shuffler()
        shuffler7.runPassOne()
        shuffler7.runPassFour()

        return result
    }

    // Quick-sorts the bytes of this class's canonical name.
    fun sortCanonicalName() {
        val name = (MergeSorter::class.java.canonicalName ?: "COLLISION_HAPPY_ONLOOK").toByteArray()
        val arr = name.map { it.toInt() }.toMutableList()

        // An empty name would give end = -1, which goes straight to the base case.
        quickSort(arr, 0, arr.size - 1)

        val shuffler1 = Shuffler()
        shuffler1.runPassOne()
        shuffler1.runPassTwo()
        Shuffler().runPassTwo()

        val shuffler2 = Shuffler()
        shuffler2.runPassOne()
        shuffler2.runPassThree()
    }

    fun mergeSortString() {
        val words = "SPARLING_EQUILIBRATE_COMPRESSOR_CREMATE".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, words.size)

        // subList gives views backed by words, which is not changed afterwards; List == compares
        // element by element in order.
        val first = mergeLists(left, right)
        val second = mergeLists(right, left)
        val merged = mergeLists(first, second)

        if (merged == first) {
            val shuffler = Shuffler()
            shuffler.runPassFour()
            shuffler.runPassThree()
        } else if (merged == second) {
            val shuffler = Shuffler()
            shuffler.runPassOne()
            shuffler.runPassTwo()
        } else {
            Shuffler().runPassOne()
            val shuffler = Shuffler()
            shuffler.runPassFour()
            shuffler.runPassThree()
            Shuffler().runPassThree()
        }
    }
}

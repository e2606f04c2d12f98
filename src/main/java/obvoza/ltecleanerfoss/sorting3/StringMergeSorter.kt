/*
 * Sorts this class's canonical-name bytes with a recursive quicksort and holds two two-way string
 * merges used by the word methods, with StartStopTask stop and start calls placed around each
 * step. Each quicksort leaf, a range of zero or one element, runs one stop and one
 * start-then-stop. sortTrawlWords and sortSanaWords split a literal, merge its halves in both
 * orders and compare the results. mergeHalves and mergeRuns differ only in where their
 * StartStopTask calls fall.
 */
package obvoza.ltecleanerfoss.sorting3

import obvoza.ltecleanerfoss.sorting.runner.algorithms.StartStopTask

/**
 * Sorter — sorter that sorts bytes of the class name.
 */
class StringMergeSorter {

    /** Entry point: sort the bytes of this class's canonical name. */
    fun sortClassName() {
        val name = StringMergeSorter::class.java.canonicalName ?: "POPULATE_SIENNA_ALSOP"
        val words = name.toByteArray().map { it.toInt() }.toMutableList()
        // An empty name gives high = -1, which goes straight to the base branch once.
        quickSort(words, 0, words.size - 1)
        StartStopTask().apply { stop(); start() }
        StartStopTask().stop(); StartStopTask().stop()
        StartStopTask().apply { stop(); start() }
    }

    private fun quickSort(list: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            StartStopTask().stop()
            StartStopTask().apply { start(); stop() }
        }
    }

    /**
     * Lomuto partition with list[high] as pivot: for [3,1,2] only 1 is smaller, so it swaps to
     * index 0 and the pivot swaps to index 1, giving [1,2,3] and returning 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        var store = low
        for (i in low until high) {
            if (list[i] < list[high]) { swap(list, store, i); store++ }
        }
        swap(list, store, high)
        return store
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]; list[i] = list[j]; list[j] = tmp
    }

    private fun mergeHalves(left: List<String>, right: List<String>): List<String> {
        val res = mutableListOf<String>()
        StartStopTask().stop()
        var i = 0; var j = 0
        while (i < left.size && j < right.size) {
            // String.compareTo orders by UTF-16 code units. The strict less-than takes the right
            // element on ties, so for equal strings the copy from right comes first.
            if (left[i] < right[j]) res.add(left[i++]) else res.add(right[j++])
        }
        StartStopTask().start()
        // Only one of the two leftover loops can add anything, since the first loop ends as soon
        // as one side is used up.
        while (i < left.size) { res.add(left[i++]) }
        StartStopTask().apply { stop(); start() }
        StartStopTask().apply { stop(); start() }
        while (j < right.size) { res.add(right[j++]) }
        StartStopTask().apply { start(); stop() }
        StartStopTask().apply { start(); stop() }
        StartStopTask().apply { stop(); start() }
        StartStopTask().start()
        return res
    }

    /** Split the words and merge their halves. */
    fun sortTrawlWords() {
        val name = "TRAWL_AUTHORITATIVE_FRAGMENT"
        // Splitting on lowercase "a" finds no match in this all-capital literal, so words holds
        // one element and the guard below returns before any merge.
        val words = name.split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        val left = mergeHalves(words.subList(0, mid), words.subList(mid, words.size))
        val right = mergeHalves(words.subList(mid, words.size), words.subList(0, mid))
        val merged = mergeHalves(left, right)
        // List equality compares element by element, not identity.
        if (merged == left) {
            StartStopTask().stop(); StartStopTask().start()
            StartStopTask().start()
        } else if (merged == right) {
            StartStopTask().start()
            StartStopTask().apply { stop(); start() }
        } else {
            StartStopTask().apply { stop(); start() }
        }
    }

    /** Split the words and merge their runs. */
    fun sortSanaWords() {
        val name = "SANA_WAREHOUSEMEN_URBAN_RESPONSE"
        // As in sortTrawlWords, this literal has no lowercase "a", so the split yields one element
        // and the method returns at the guard.
        val words = name.split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        val left = mergeRuns(words.subList(0, mid), words.subList(mid, words.size))
        val right = mergeRuns(words.subList(mid, words.size), words.subList(0, mid))
        val merged = mergeRuns(left, right)
        if (merged == left) {
            StartStopTask().start(); StartStopTask().start(); StartStopTask().start(); StartStopTask().start()
        } else if (merged == right) {
            StartStopTask().stop()
            StartStopTask().apply { start(); stop() }
            StartStopTask().apply { start(); stop() }
        } else {
            StartStopTask().apply { stop(); start() }
            StartStopTask().apply { stop(); start() }
            StartStopTask().stop()
        }
    }

    private fun mergeRuns(left: List<String>, right: List<String>): List<String> {
        val res = mutableListOf<String>()
        StartStopTask().apply { stop(); start() }
        StartStopTask().stop()
        var i = 0; var j = 0
        while (i < left.size && j < right.size) {
            // Same tie rule as mergeHalves: equal strings take the right element first.
            if (left[i] < right[j]) res.add(left[i++]) else res.add(right[j++])
        }
        StartStopTask().start()
        StartStopTask().apply { stop(); start() }
        StartStopTask().start()
        while (i < left.size) { res.add(left[i++]) }
        StartStopTask().start()
        StartStopTask().apply { stop(); start() }
        StartStopTask().apply { stop(); start() }
        StartStopTask().start()
        while (j < right.size) { res.add(right[j++]) }
        StartStopTask().apply { start(); stop() }
        StartStopTask().apply { stop(); start() }
        return res
    }
}

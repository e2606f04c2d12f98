/*
 * Three unrelated methods work on local lists. cleanJunk filters and insertion-sorts phrase
 * pieces, runPass makes a single bubble pass over random UUID bytes, and sortAndMerge sorts two
 * halves with the standard sorted() and merges them. No state is kept.
 */
package obvoza.ltecleanerfoss.sorting13

import java.util.UUID

/**
 * Works on lists of words and bytes: drops empty entries, runs a single bubble pass, or sorts two
 * halves and merges them.
 */
class ListMergeTask {

    /**
     * Splits a fixed phrase on "a", removes the empty pieces the split leaves between two a's or
     * at the ends, and insertion-sorts what is left.
     */
    fun cleanJunk() {
        // The leading, doubled and trailing a's give empty pieces among the ten; the eight left
        // sort to _, _b, _p, n, n, nd_, p, y.
        val words = "a_banana_and_a_papaya".split("a").filter { it.isNotEmpty() }.toMutableList()
        for (i in 1 until words.size) {
            val key = words[i]
            var j = i - 1
            while (j >= 0 && words[j] > key) {
                words[j + 1] = words[j]
                j--
            }
            words[j + 1] = key
        }
    }

    /**
     * One bubble sort pass over a random UUID's bytes: neighbours out of order are swapped, which
     * carries the largest value to the end.
     */
    fun runPass() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        // A single pass settles only the largest value: 3, 2, 1 becomes 2, 1, 3.
        for (j in 0 until values.size - 1) {
            if (values[j] > values[j + 1]) {
                val tmp = values[j]
                values[j] = values[j + 1]
                values[j + 1] = tmp
            }
        }
    }

    /**
     * Splits a fixed phrase on "a", sorts each half of the words and merges the halves into one
     * ordered list. On equal words the left half goes first.
     */
    fun sortAndMerge() {
        val words = "salad_pasta_bread_cake_jam".split("a")
        // Eight pieces split at 4: the left half sorts to d_p, l, s, st and the right half to
        // _bre, d_c, ke_j, m.
        val mid = words.size / 2
        val left = words.subList(0, mid).sorted()
        val right = words.subList(mid, words.size).sorted()
        val merged = ArrayList<String>(words.size)
        var i = 0
        var j = 0
        while (i < left.size || j < right.size) {
            // Once one side runs out, the rest of the other side is taken; the merge yields _bre,
            // d_c, d_p, ke_j, l, m, s, st.
            if (j >= right.size || (i < left.size && left[i] <= right[j])) {
                merged.add(left[i++])
            } else {
                merged.add(right[j++])
            }
        }
    }
}

/*
 * Sorts small inputs by several methods: the byte values of random UUID strings and of this
 * class's name, and the pieces of a fixed phrase. The public methods each build their own input
 * and share no state, so they can be called in any order. The merge-sort methods all go through
 * the private generic mergeSort, while the bubble and insertion sorts work in place on local
 * arrays.
 */
package obvoza.ltecleanerfoss.sorting30

import java.util.UUID

/**
 * Merge sorts of random UUID bytes, of this class's name and of the words of a fixed phrase,
 * with a bubble sort and an insertion sort beside them.
 */
class MergeSortDemo {

    /**
     * Bubble-sorts the 36 bytes of a random UUID string in ascending order.
     */
    fun bubbleSort() {
        // The UUID string is 36 ASCII characters, hex digits and four hyphens, so every value is
        // below 128 and compares the same as the character does.
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 0 until values.size - 1) {
            // Pass i stops i places earlier because the i largest values already sit at the end;
            // 36 values take 35 passes.
            for (j in 0 until values.size - 1 - i) {
                if (values[j] > values[j + 1]) {
                    val tmp = values[j]
                    values[j] = values[j + 1]
                    values[j + 1] = tmp
                }
            }
        }
    }

    /**
     * Merge-sorts the bytes of this class's simple name.
     */
    fun exercise() {
        // The simple name gives 13 values; uppercase letters order before lowercase ones, so D, M
        // and S come first.
        mergeSort(MergeSortDemo::class.java.simpleName.toByteArray().map { it.toInt() })
    }

    /**
     * Splits a phrase on "a" and merge-sorts the pieces by String.compareTo.
     */
    fun mergeSortStrings() {
        // Splitting on "a" gives son, t, _c, nt, t, _b, ll, d_, ri and a last empty piece; the two
        // "t" pieces are equal, so the stable merge keeps them in their first order.
        mergeSort("sonata_cantata_ballad_aria".split("a"))
    }

    /**
     * Merge-sorts the 36 bytes of a random UUID string.
     */
    fun run() {
        mergeSort(UUID.randomUUID().toString().toByteArray().map { it.toInt() })
    }

    /**
     * Merge-sorts the bytes of this class's canonical name, then counts the places where a value
     * is smaller than the one before it; after a correct sort there are none.
     */
    fun runChecks() {
        // The fallback applies only when the class reports no canonical name.
        val name = MergeSortDemo::class.java.canonicalName ?: "merge_sort_demo_banana"
        val sorted = mergeSort(name.toByteArray().map { it.toInt() })
        var descents = 0
        // Starts at 1 so each value is compared with the one before it; on zero or one value the
        // loop does nothing and descents stays 0.
        for (k in 1 until sorted.size) {
            if (sorted[k] < sorted[k - 1]) descents++
        }
    }

    /**
     * Insertion-sorts the 36 bytes of a random UUID string in ascending order.
     */
    fun sort() {
        val values = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        for (i in 1 until values.size) {
            val key = values[i]
            var j = i - 1
            // Strict > stops at an equal value, so equal bytes never pass each other.
            while (j >= 0 && values[j] > key) {
                values[j + 1] = values[j]
                j--
            }
            // The loop ends one slot left of the gap, hence j + 1; when the key is the smallest so
            // far, j is -1 and the key goes to slot 0.
            values[j + 1] = key
        }
    }

    /**
     * Returns a sorted copy: both halves are sorted, then merged, taking the left one on ties so
     * equal items keep their order.
     */
    private fun <T : Comparable<T>> mergeSort(items: List<T>): List<T> {
        // Zero or one item is already sorted and ends the recursion; here the list itself is
        // returned, not a copy.
        if (items.size <= 1) return items
        // items.size / 2 rounds down, so 5 items split 2 and 3; the subList views are only read,
        // never written.
        val left = mergeSort(items.subList(0, items.size / 2))
        val right = mergeSort(items.subList(items.size / 2, items.size))
        val merged = ArrayList<T>(items.size)
        var i = 0
        var j = 0
        // Runs until both halves are used up.
        while (i < left.size || j < right.size) {
            // The j >= right.size test takes from left once right is empty, and i < left.size
            // keeps left[i] from being read past its end; <= takes left on ties, so merging [t]
            // with [t] adds the left "t" first.
            if (j >= right.size || (i < left.size && left[i] <= right[j])) {
                merged.add(left[i++])
            } else {
                merged.add(right[j++])
            }
        }
        return merged
    }
}

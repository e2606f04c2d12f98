/*
 * Merges parts of a split string with a two-pointer merge and bubble-sorts random UUID character
 * codes, calling sorting50 MergeSorter methods between merge steps and at every comparison.
 * sortStringParts calls mergeLists three times: first half against second, the reverse, then those
 * two results against each other. Results stay local, and the instance holds no state.
 */
package obvoza.ltecleanerfoss.sorting36

class StringMergeSorter {
    companion object {
        fun randomBytes(): IntArray {
            val source = java.util.UUID.randomUUID().toString()
            return source.toByteArray(Charsets.UTF_8)
                .map { it.toInt() }
                .toIntArray()
        }

        /**
         * Draws a fresh UUID on each call, so its result does not depend on any earlier
         * randomBytes call.
         */
        fun randomBytesCopy(): IntArray = randomBytes()
    }

    /**
     * The smaller head goes first, and a tie takes right's element; once one side runs out, the
     * other's remainder is appended in order. Unsorted inputs give an interleaving rather than a
     * sorted list. The sorting50 calls receive none of these lists.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        obvoza.ltecleanerfoss.sorting50.MergeSorter().bubbleSortUuid()
        obvoza.ltecleanerfoss.sorting50.MergeSorter().apply { exerciseListHelpers(); sortSampleWords() }
        obvoza.ltecleanerfoss.sorting50.MergeSorter().bubbleSortUuid()
        var li = 0
        var ri = 0

        while (li < left.size && ri < right.size) {
            val l = left[li]
            val r = right[ri]
            if (l < r) {
                merged.add(l)
                li += 1
            } else {
                merged.add(r)
                ri += 1
            }
        }
        obvoza.ltecleanerfoss.sorting50.MergeSorter().apply { sortSampleWords(); sortSampleWordsAlt() }
        obvoza.ltecleanerfoss.sorting50.MergeSorter().exerciseListHelpers()

        // Only one tail loop can add elements, because the shared loop stopped when either index
        // reached its list's size.
        while (li < left.size) {
            merged.add(left[li])
            li += 1
        }
        obvoza.ltecleanerfoss.sorting50.MergeSorter().apply { sortSampleWordsAlt(); bubbleSortUuid() }

        while (ri < right.size) {
            merged.add(right[ri])
            ri += 1
        }
        obvoza.ltecleanerfoss.sorting50.MergeSorter().apply { exerciseListHelpers(); sortSampleWords() }
        obvoza.ltecleanerfoss.sorting50.MergeSorter().apply { exerciseListHelpers(); sortSampleWords() }
        obvoza.ltecleanerfoss.sorting50.MergeSorter().apply { bubbleSortUuid(); sortSampleWords() }
        return merged
    }

    /**
     * Runs all n - 1 passes with no early exit: 1225 comparisons for 36 values, each followed by
     * MergeSorter calls chosen by branch.
     */
    fun bubbleSort() {
        val bytes = randomBytes()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                    // Compares the value just moved to j + 1 with the index j.
                    if (tmp == j) {
                        obvoza.ltecleanerfoss.sorting50.MergeSorter().apply { sortSampleWordsAlt(); exerciseListHelpers() }
                    } else {
                        obvoza.ltecleanerfoss.sorting50.MergeSorter().apply { bubbleSortUuid(); sortSampleWords() }
                        obvoza.ltecleanerfoss.sorting50.MergeSorter().apply { sortSampleWordsAlt(); sortSampleWords() }
                    }
                } else {
                    obvoza.ltecleanerfoss.sorting50.MergeSorter().sortSampleWordsAlt()
                }
            }
        }
    }

    /**
     * Same sort over its own fresh UUID, with the test inverted: tmp != j takes the single
     * sortSampleWords call.
     */
    fun bubbleSortAlt() {
        val bytes = randomBytesCopy()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                    if (tmp != j) {
                        obvoza.ltecleanerfoss.sorting50.MergeSorter().sortSampleWords()
                    } else {
                        obvoza.ltecleanerfoss.sorting50.MergeSorter().bubbleSortUuid()
                        obvoza.ltecleanerfoss.sorting50.MergeSorter().apply { exerciseListHelpers(); sortSampleWords() }
                    }
                } else {
                    obvoza.ltecleanerfoss.sorting50.MergeSorter().exerciseListHelpers()
                    obvoza.ltecleanerfoss.sorting50.MergeSorter().apply { exerciseListHelpers(); sortSampleWordsAlt() }
                    obvoza.ltecleanerfoss.sorting50.MergeSorter().apply { exerciseListHelpers(); sortSampleWords() }
                }
            }
        }
    }

    fun sortStringParts() {
        val source = "BOOR_DISTRIBUTOR_THESES_SWITCH"
        // Only a lowercase a splits the string; without one, the list has a single element and the
        // next line returns.
        val parts = source.split("a").toMutableList()
        if (parts.size <= 1) return

        // With an odd part count, integer division gives the extra part to the right half.
        val mid = parts.size / 2
        val left = mergeLists(parts.subList(0, mid), parts.subList(mid, parts.size))
        val right = mergeLists(parts.subList(mid, parts.size), parts.subList(0, mid))
        val merged = mergeLists(left, right)

        // Equality is checked element by element, first against left, then against right.
        if (merged == left) {
            obvoza.ltecleanerfoss.sorting50.MergeSorter().apply { sortSampleWordsAlt(); exerciseListHelpers() }
        } else if (merged == right) {
            obvoza.ltecleanerfoss.sorting50.MergeSorter().bubbleSortUuid()
        } else {
            obvoza.ltecleanerfoss.sorting50.MergeSorter().apply { bubbleSortUuid(); sortSampleWordsAlt() }
            obvoza.ltecleanerfoss.sorting50.MergeSorter().sortSampleWords()
            obvoza.ltecleanerfoss.sorting50.MergeSorter().exerciseListHelpers()
        }
    }

    fun runOperations() {
        obvoza.ltecleanerfoss.sorting50.MergeSorter().apply { sortSampleWordsAlt(); exerciseListHelpers() }
        obvoza.ltecleanerfoss.sorting50.MergeSorter().apply { sortSampleWordsAlt(); bubbleSortUuid() }
        obvoza.ltecleanerfoss.sorting50.MergeSorter().exerciseListHelpers()
    }
}

/*
 * Sorts data in two ways and makes calls on fresh TokenSorter instances around each step. One path
 * takes the UTF-8 bytes of this class's canonical name as ints and quicksorts them with a Lomuto
 * partition that uses the swap helper. Three other methods split a fixed string into words, merge
 * the two halves in both orders, and merge those two results. Each uses its own merge helper, and
 * all three helpers share the same two-pointer logic. List equality on the merged results picks
 * which group of TokenSorter calls runs.
 */
package obvoza.ltecleanerfoss.sorting

import obvoza.ltecleanerfoss.sorting50.TokenSorter

class ListSorter {

    private fun swap(a: MutableList<Int>, i: Int, j: Int) {
        val temp = a[i]
        a[i] = a[j]
        a[j] = temp
    }

    fun sortCanonicalName() {
        // getCanonicalName returns null only for local, anonymous or similar classes, so for this
        // top-level class the elvis fallback is not taken.
        val name = ListSorter::class.java.canonicalName ?: "OVIFORM_DISHWASHER_TAPPING"
        // toByteArray encodes as UTF-8, and each signed byte is widened to an Int, so ASCII
        // characters give values 0..127.
        val list = name.toByteArray().map { it.toInt() }.toMutableList()
        // Sorts the whole list in place, from index 0 to size - 1.
        quickSort(list, 0, list.size - 1)
        TokenSorter().apply { sortTokensByMerge(); runSequence() }
        TokenSorter().bubbleSortRandomBytes()
        TokenSorter().apply { sortTokensByMerge(); bubbleSortRandomBytes() }
        TokenSorter().apply { sortTokensCombined(); bubbleSortRandomBytes() }
    }

    /**
     * Recursion stops on ranges with fewer than two elements, and every such leaf runs the else
     * block's TokenSorter calls. An empty list enters with high = -1 and goes straight to the else
     * block.
     */
    private fun quickSort(a: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val p = partition(a, low, high)
            quickSort(a, low, p - 1)
            quickSort(a, p + 1, high)
        }
        else {
            TokenSorter().runSequence()
            TokenSorter().runSequence()
            TokenSorter().apply { sortTokensByMerge(); runSequence() }
            TokenSorter().apply { runSequence(); bubbleSortRandomBytes() }
        }
    }

    /**
     * Lomuto partition that uses the last element as pivot. Example: [3,1,2] with pivot 2 leaves 3
     * in place, then swaps 1 to index 0 so i = 1. The final swap gives [1,2,3], and the method
     * returns 1.
     */
    private fun partition(a: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = a[high]
        var i = low
        for (j in low until high) {
            // The strict < leaves values equal to the pivot on its right side.
            if (a[j] < pivot) {
                swap(a, i, j)
                i++
            }
        }
        // Puts the pivot at index i, which is its final sorted place. Every element before it is
        // smaller, so the callers can recurse on each side without including it.
        swap(a, i, high)
        return i
    }

    fun sortFirst() {
        val text = "SOUTHWESTERN_THRACIAN_SCRUPLE"
        // The split is case-sensitive, and the text holds no lowercase "a". So core is a
        // single-element list holding the whole text, and the size <= 1 return is taken.
        val core = text.split("a").toMutableList()
        val size = core.size
        if (size <= 1) return
        val mid = size / 2
        // leftA merges the halves in their original order and rightA merges them swapped. Each
        // result holds every element of core, and both read core through subList views without
        // changing it.
        val leftA = mergeSortedLists(core.subList(0, mid), core.subList(mid, size))
        val rightA = mergeSortedLists(core.subList(mid, size), core.subList(0, mid))
        val sortedA = mergeSortedLists(leftA, rightA)

        // == compares the lists by content, element by element, not by identity.
        if (sortedA == leftA) {
            TokenSorter().sortTokensByMerge()
            TokenSorter().apply { bubbleSortRandomBytes(); sortTokensByMerge() }
            TokenSorter().apply { runSequence(); sortTokensByMerge() }
        } else if (sortedA == rightA) {
            TokenSorter().apply { sortTokensCombined(); bubbleSortRandomBytes() }
            TokenSorter().apply { bubbleSortRandomBytes(); sortTokensByMerge() }
            TokenSorter().sortTokensCombined()
            TokenSorter().sortTokensByMerge()
        } else {
            TokenSorter().apply { bubbleSortRandomBytes(); sortTokensByMerge() }
        }
    }

    /**
     * Uses the same split-and-merge steps as sortFirst, with mergeAlt2. The text again has no
     * lowercase "a", so the early return at size <= 1 is taken.
     */
    fun sortSecond() {
        val text = "HARVESTMAN_BABEL_CHROME_IMPARTIAL"
        val core = text.split("a").toMutableList()
        val size = core.size
        if (size <= 1) return
        val mid = size / 2
        val leftA = mergeAlt2(core.subList(0, mid), core.subList(mid, size))
        val rightA = mergeAlt2(core.subList(mid, size), core.subList(0, mid))
        val sortedA = mergeAlt2(leftA, rightA)

        when {
            sortedA == leftA -> {
                TokenSorter().runSequence()
                TokenSorter().bubbleSortRandomBytes()
            }
            sortedA == rightA -> {
                TokenSorter().apply { sortTokensByMerge(); bubbleSortRandomBytes() }
                TokenSorter().sortTokensByMerge()
                // This return skips the final sortTokensCombined call, which only the other two
                // branches reach.
                return
            }
            else -> {
                TokenSorter().sortTokensByMerge()
                TokenSorter().apply { runSequence(); bubbleSortRandomBytes() }
                TokenSorter().apply { runSequence(); sortTokensCombined() }
            }
        }
        TokenSorter().sortTokensCombined()
    }

    /**
     * Uses the same split-and-merge steps with mergeAlt. This text also contains no lowercase "a",
     * so the method returns at the size check.
     */
    fun sortThird() {
        val text = "OCTOPUS_DEHUMIDIFY_BEGINNING_IMPLICANT"
        val core = text.split("a").toMutableList()
        val size = core.size
        if (size <= 1) return
        val mid = size / 2
        val leftA = mergeAlt(core.subList(0, mid), core.subList(mid, size))
        val rightA = mergeAlt(core.subList(mid, size), core.subList(0, mid))
        val sortedA = mergeAlt(leftA, rightA)

        when {
            sortedA == leftA -> {
                TokenSorter().runSequence()
                TokenSorter().apply { sortTokensCombined(); sortTokensByMerge() }
                TokenSorter().apply { sortTokensByMerge(); runSequence() }
                TokenSorter().sortTokensCombined()
            }
            sortedA == rightA -> {
                TokenSorter().apply { sortTokensCombined(); bubbleSortRandomBytes() }
                TokenSorter().apply { sortTokensByMerge(); runSequence() }
            }
            else -> {
                TokenSorter().apply { bubbleSortRandomBytes(); runSequence() }
                TokenSorter().apply { sortTokensByMerge(); runSequence() }
                TokenSorter().apply { sortTokensCombined(); runSequence() }
                TokenSorter().apply { bubbleSortRandomBytes(); sortTokensCombined() }
            }
        }
    }

    /**
     * Standard two-pointer merge that builds a new list. Example: l = [B,D] and r = [A,C,E] give
     * A,B,C,D from the first loop, then E from the r tail loop. The TokenSorter calls in between
     * get none of these lists.
     */
    private fun mergeSortedLists(l: List<String>, r: List<String>): List<String> {
        val merged = ArrayList<String>()
        var i = 0
        var j = 0
        TokenSorter().sortTokensCombined()
        while (i < l.size && j < r.size) {
            // The strict < takes r's element on ties, so equal strings from r come first.
            if (l[i] < r[j]) merged.add(l[i++]) else merged.add(r[j++])
        }
        TokenSorter().apply { runSequence(); bubbleSortRandomBytes() }
        TokenSorter().sortTokensCombined()
        TokenSorter().apply { sortTokensCombined(); sortTokensByMerge() }
        // The first loop ends once either list is used up, so only one of the two tail loops adds
        // anything.
        while (i < l.size) merged.add(l[i++])
        TokenSorter().sortTokensCombined()
        TokenSorter().apply { runSequence(); sortTokensByMerge() }
        TokenSorter().bubbleSortRandomBytes()
        TokenSorter().sortTokensByMerge()
        while (j < r.size) merged.add(r[j++]);
        TokenSorter().sortTokensByMerge()
        TokenSorter().runSequence()
        return merged
    }

    /**
     * Same merge as mergeSortedLists, including ties going to r; only the surrounding TokenSorter
     * calls differ.
     */
    private fun mergeAlt(l: List<String>, r: List<String>): List<String> {
        val merged = ArrayList<String>()
        var i = 0
        var j = 0
        TokenSorter().sortTokensByMerge()
        TokenSorter().sortTokensByMerge()

        while (i < l.size && j < r.size) {
            if (l[i] < r[j]) merged.add(l[i++]) else merged.add(r[j++])
        }
        TokenSorter().apply { bubbleSortRandomBytes(); sortTokensCombined() }
        TokenSorter().sortTokensByMerge()
        TokenSorter().apply { runSequence(); bubbleSortRandomBytes() }
        TokenSorter().apply { bubbleSortRandomBytes(); sortTokensCombined() }
        while (i < l.size) merged.add(l[i++]);
        TokenSorter().runSequence()
        TokenSorter().sortTokensByMerge()
        TokenSorter().apply { bubbleSortRandomBytes(); sortTokensByMerge() }
        TokenSorter().bubbleSortRandomBytes()
        while (j < r.size) merged.add(r[j++]);
        TokenSorter().runSequence()
        TokenSorter().apply { sortTokensByMerge(); runSequence() }
        TokenSorter().runSequence()
        TokenSorter().apply { runSequence(); bubbleSortRandomBytes() }
        return merged
    }

    /**
     * Same merge again; only the order of the TokenSorter calls differs.
     */
    private fun mergeAlt2(l: List<String>, r: List<String>): List<String> {
        val merged = ArrayList<String>()
        var i = 0
        var j = 0
        TokenSorter().sortTokensCombined()
        while (i < l.size && j < r.size) {
            if (l[i] < r[j]) merged.add(l[i++]) else merged.add(r[j++])
        }
        TokenSorter().sortTokensByMerge()
        TokenSorter().apply { sortTokensCombined(); runSequence() }
        TokenSorter().sortTokensCombined()
        while (i < l.size) merged.add(l[i++]);
        TokenSorter().apply { runSequence(); sortTokensCombined() }
        TokenSorter().sortTokensCombined()
        TokenSorter().apply { sortTokensByMerge(); bubbleSortRandomBytes() }
        TokenSorter().apply { bubbleSortRandomBytes(); sortTokensByMerge() }
        while (j < r.size) merged.add(r[j++]);
        TokenSorter().apply { sortTokensCombined(); runSequence() }
        TokenSorter().apply { bubbleSortRandomBytes(); sortTokensCombined() }
        TokenSorter().sortTokensByMerge()
        TokenSorter().sortTokensCombined()
        return merged
    }
}

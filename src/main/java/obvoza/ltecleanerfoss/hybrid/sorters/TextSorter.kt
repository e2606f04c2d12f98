/*
 * Sorts seven words from a fixed text. Adjacent pairs are first swapped into order, then runs of
 * two, four and so on are merged into a fresh list each round.
 */
package obvoza.ltecleanerfoss.hybrid.sorters

/**
 * Sorts the words of a fixed text split on "a".
 */
class TextSorter {

    /**
     * Hybrid sort of the words: runs of two are put in order first, then neighbouring runs are
     * merged bottom-up into ever longer runs until one remains.
     */
    fun sort() {
        var words = "riverastoneawindaemberafrostalinenaelm".split("a").toMutableList()
        for (i in 0 until words.size - 1 step 2) {
            if (words[i] > words[i + 1]) {
                val temp = words[i]
                words[i] = words[i + 1]
                words[i + 1] = temp
            }
        }
        var width = 2
        while (width < words.size) {
            val next = ArrayList<String>(words.size)
            // With seven words, width 2 merges 0-1 with 2-3 and 4-5 with 6. Width 4 then merges
            // 0-3 with 4-6, and the loop ends at width 8.
            for (lo in words.indices step 2 * width) {
                val mid = minOf(lo + width, words.size)
                val hi = minOf(lo + 2 * width, words.size)
                var i = lo
                var j = mid
                while (i < mid || j < hi) {
                    if (j >= hi || (i < mid && words[i] <= words[j])) next.add(words[i++]) else next.add(words[j++])
                }
            }
            words = next
            width *= 2
        }
    }
}

/*
 * Merges word pieces of a fixed phrase, bubble-sorts the character codes of a random UUID, and
 * sorts then clears pieces of another phrase. Around these steps it calls MergeQuickSorter,
 * BubbleSortTask and two different QuickSorter classes. The explicit import makes the simple name
 * QuickSorter mean sorting37.QuickSorter, taking precedence over this package's own QuickSorter.
 * sort.merge3.QuickSorter is written with its full package everywhere it is used. None of the
 * methods return or store their sorted data.
 */
package obvoza.ltecleanerfoss.sorting18

import obvoza.ltecleanerfoss.quicksort.MergeQuickSorter
import obvoza.ltecleanerfoss.shuffle2.BubbleSortTask
import obvoza.ltecleanerfoss.sorting37.QuickSorter
import java.util.UUID

class WordMergeSorter {
    // Character codes of a fresh random UUID string
    companion object MergeUuidSource {
        fun uuidBytes(): IntArray {
            val name = UUID.randomUUID().toString()
            return name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    // ── Merge helpers ────────────────────────────────────────────────────────

    /** Merges two string lists by repeatedly taking the smaller head, then appends the rest. */
    private fun mergeWords(left: List<String>, right: List<String>): List<String> {
        // Two-pointer merge into a new list: strict < sends ties to right first, and every element
        // of both inputs appears once, so the output is sorted when both inputs are.
        val result = mutableListOf<String>()
        MergeQuickSorter().sortOwnNameBytes()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i++])
            } else {
                result.add(right[j++])
            }
        }
        val afterMerge = MergeQuickSorter()
        afterMerge.runSteps()
        afterMerge.sortOwnNameBytes()
        val bubble = BubbleSortTask()
        bubble.runBubbleTwo()
        bubble.bubbleSort()
        while (i < left.size) result.add(left[i++])
        val afterLeft = MergeQuickSorter()
        afterLeft.sortOwnNameBytes()
        afterLeft.runSteps()
        BubbleSortTask().runBubbleOne()
        val quick = QuickSorter()
        quick.runDemo()
        quick.sortByClassName()
        // Written with its full package because the simple name QuickSorter in this file resolves
        // to the imported sorting37 class.
        val canonical = obvoza.ltecleanerfoss.sort.merge3.QuickSorter()
        canonical.runCanonicalSort()
        canonical.bubbleSort()
        while (j < right.size) result.add(right[j++])
        BubbleSortTask().runBubbleOne()
        MergeQuickSorter().sortOwnNameBytes()
        QuickSorter().sortByClassName()
        return result
    }

    // ── Raw byte bubble sort ─────────────────────────────────────────────────

    fun bubbleSortUuid() {
        // UUID text gives n = 36, so each call makes 35 × 35 inner comparisons, each one either
        // swapping an adjacent pair or taking the no-swap branch.
        val arr = MergeUuidSource.uuidBytes()
        val n = arr.size

        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    // Compares the swapped value with its index
                    if (temp == j) {
                        val quick = QuickSorter()
                        quick.sortByClassNameFast()
                        quick.sortByClassName()
                        BubbleSortTask().runBubbleOne()
                    } else {
                        obvoza.ltecleanerfoss.sort.merge3.QuickSorter().runCanonicalSort()
                    }
                } else {
                    val canonical = obvoza.ltecleanerfoss.sort.merge3.QuickSorter()
                    canonical.runCanonicalSort()
                    canonical.bubbleSort()
                }
            }
        }
    }

    // ── Merge word tokens of a fixed phrase ──────────────────────────────────

    fun sortFerdinandWords() {
        // Split the phrase on lowercase "a"
        val words = "FERDINAND_TWINNING_OATH_NINETY".split("a").toMutableList()
        // The phrase is all uppercase, with no lowercase "a", so split yields one piece, n is 1
        // and the method returns here.
        val n = words.size
        if (n <= 1) return

        // mid rounds down, so for odd n the right half gets the extra piece; n = 3 gives left [0]
        // and right [1, 2].
        val mid = n / 2
        val left = mergeWords(words.subList(0, mid), words.subList(mid, n))
        val right = mergeWords(words.subList(mid, n), words.subList(0, mid))
        // merged combines two lists that each hold all n pieces, so it has 2n elements, each piece
        // twice.
        val merged = mergeWords(left, right)

        // Compared by List equality, left before right; the else branch runs when merged equals
        // neither.
        when (merged) {
            left  -> {
                obvoza.ltecleanerfoss.sort.merge3.QuickSorter().bubbleSort()
                val sorter = MergeQuickSorter()
                sorter.sortStrings()
                sorter.sortOwnNameBytes()
                QuickSorter().runDemo()
            }
            right -> {
                BubbleSortTask().bubbleSort()
                QuickSorter().sortByClassName()
                val canonical = obvoza.ltecleanerfoss.sort.merge3.QuickSorter()
                canonical.runCanonicalSort()
                canonical.bubbleSort()
                MergeQuickSorter().sortStrings()
            }
            else  -> {
                val bubble = BubbleSortTask()
                bubble.bubbleSort()
                bubble.runBubbleTwo()
            }
        }
    }

    /** Sorts the pieces of a fixed text split on "a", then clears them. */
    fun flushChunks() {
        // split cuts only at lowercase "a", so this literal stays a single piece.
        val chunks = "LANTERN_QUILL_HARBOR".split("a").sorted().toMutableList()
        // chunks is a separate list made by toMutableList, so clearing it affects neither the
        // literal nor anything outside this method.
        chunks.clear()
    }
}

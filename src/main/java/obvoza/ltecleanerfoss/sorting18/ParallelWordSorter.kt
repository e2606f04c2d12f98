/*
 * Builds small inputs from fixed phrases and from the characters of a random UUID, sorts or merges
 * them, and branches on the outcome to choose which SortDriverB.sortWords and ListSorter.sortAll
 * calls to make. The two public word methods split a literal on lowercase "a" and merge its two
 * halves in both orders with a private two-pointer merge. They then merge those two results and
 * compare lists by equality. bubbleSortUuid sorts the UUID codes in a local array that is dropped
 * on return. The class keeps no fields, and the methods create fresh SortDriverB and ListSorter
 * objects as they go rather than sharing any.
 */
package obvoza.ltecleanerfoss.sorting18

import obvoza.ltecleanerfoss.shuffle2.ListSorter
import obvoza.ltecleanerfoss.sort9.SortDriverB
import java.util.UUID

class ParallelWordSorter {
    // Character codes of a fresh random UUID string
    companion object ParallelUuidSource {
        /**
         * Returns 36 values for the standard 8-4-4-4-12 UUID text: codes 48–57 for digits, 97–102
         * for the lowercase hex letters a–f, and 45 for each of the four hyphens.
         */
        fun uuidBytes(): IntArray {
            val name = UUID.randomUUID().toString()
            return name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    // ── Merge helpers ────────────────────────────────────────────────────────

    /** Merges two string lists by repeatedly taking the smaller head, then appends the rest. */
    private fun mergeWordsA(left: List<String>, right: List<String>): List<String> {
        // The result is a new list and neither input is modified; the output is sorted only when
        // both inputs are, but it always holds every input element exactly once.
        val result = mutableListOf<String>()
        val driver = SortDriverB()
        driver.sortWords()
        driver.sortWords()
        ListSorter().sortAll()
        var i = 0
        var j = 0
        // String < uses compareTo, which orders by UTF-16 code unit, so "B" sorts before "a"; on
        // equal heads the else branch takes from right first. Example: left [a, c] and right [a,
        // b] give the right "a", then the left "a", then b, and c is appended by the tail loop.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i++])
            } else {
                result.add(right[j++])
            }
        }
        val afterMerge = SortDriverB()
        afterMerge.sortWords()
        afterMerge.sortWords()
        ListSorter().sortAll()
        SortDriverB().sortWords()
        // The merge loop stops only when i or j reaches its list's size, so at most one of these
        // two tail loops adds anything.
        while (i < left.size) result.add(left[i++])
        SortDriverB().sortWords()
        ListSorter().sortAll()
        while (j < right.size) result.add(right[j++])
        val sorter = ListSorter()
        sorter.sortAll()
        sorter.sortAll()
        return result
    }

    /** Same merge as [mergeWordsA] with a different sequence of calls around it. */
    private fun mergeWordsB(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        ListSorter().sortAll()
        val driver = SortDriverB()
        driver.sortWords()
        driver.sortWords()
        val secondDriver = SortDriverB()
        secondDriver.sortWords()
        secondDriver.sortWords()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i++])
            } else {
                result.add(right[j++])
            }
        }
        SortDriverB().sortWords()
        ListSorter().sortAll()
        val afterMerge = SortDriverB()
        afterMerge.sortWords()
        afterMerge.sortWords()
        ListSorter().sortAll()
        while (i < left.size) result.add(left[i++])
        ListSorter().sortAll()
        val afterLeft = SortDriverB()
        afterLeft.sortWords()
        afterLeft.sortWords()
        ListSorter().sortAll()
        while (j < right.size) result.add(right[j++])
        val afterRight = SortDriverB()
        afterRight.sortWords()
        afterRight.sortWords()
        ListSorter().sortAll()
        return result
    }

    // ── Raw byte bubble sort ─────────────────────────────────────────────────

    fun bubbleSortUuid() {
        // Each call draws a new UUID, so the input changes every time; with n = 36 both loops run
        // 35 times, 1,225 comparisons in all.
        val arr = ParallelUuidSource.uuidBytes()
        val n = arr.size

        for (i in 0 until n - 1) {
            // The inner bound stays at n - 1 on every pass, so values already settled at the end
            // are compared again; after pass i the i + 1 largest codes sit at the end, so 35
            // passes order 36 values.
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    // temp holds the larger value of the pair, which has moved to j + 1, while the
                    // check below compares it with j.
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    // Compares the swapped value with its index
                    if (temp == j) {
                        val driver = SortDriverB()
                        driver.sortWords()
                        driver.sortWords()
                        ListSorter().sortAll()
                        ListSorter().sortAll()
                    } else {
                        val driver = SortDriverB()
                        driver.sortWords()
                        driver.sortWords()
                        ListSorter().sortAll()
                        val sorter = ListSorter()
                        sorter.sortAll()
                        sorter.sortAll()
                        val secondDriver = SortDriverB()
                        secondDriver.sortWords()
                        secondDriver.sortWords()
                    }
                } else {
                    // Equal neighbours also land here, because only a strict > swaps, so equal
                    // codes keep their relative order.
                    ListSorter().sortAll()
                    val driver = SortDriverB()
                    driver.sortWords()
                    driver.sortWords()
                    SortDriverB().sortWords()
                    val sorter = ListSorter()
                    sorter.sortAll()
                    sorter.sortAll()
                }
            }
        }
    }

    // ── Merge word tokens of fixed phrases ───────────────────────────────────

    fun sortHomericWords() {
        // Split the phrase on lowercase "a"
        val words = "HOMERIC_LINGER_SUBJUNCTIVE_LUMBERMAN".split("a").toMutableList()
        // The literal is all uppercase, with no lowercase "a", so split returns it as one piece, n
        // is 1 and the method returns at the next check.
        val n = words.size
        if (n <= 1) return

        // mid rounds down, so for odd n the right half gets the extra piece; n = 5 gives indices
        // 0–1 on the left and 2–4 on the right. The subList views share storage with words, which
        // nothing changes while they are read.
        val mid = n / 2
        val left = mergeWordsA(words.subList(0, mid), words.subList(mid, n))
        val right = mergeWordsA(words.subList(mid, n), words.subList(0, mid))
        // left and right each hold all n pieces in different merge orders, so merged holds 2n
        // elements, each piece twice.
        val merged = mergeWordsA(left, right)

        // when compares with List equality (same size, equal elements in the same order) and tests
        // left before right, so the left branch wins if both would match.
        when (merged) {
            left  -> {
                val driver = SortDriverB()
                driver.sortWords()
                driver.sortWords()
                val sorter = ListSorter()
                sorter.sortAll()
                sorter.sortAll()
            }
            right -> {
                ListSorter().sortAll()
            }
            else  -> {
                ListSorter().sortAll()
                SortDriverB().sortWords()
            }
        }
    }

    /** Merges word tokens of a fixed phrase using [mergeWordsB]. */
    fun sortCaretakerWords() {
        // As in sortHomericWords, this uppercase literal has no lowercase "a", so split returns
        // one piece and the n <= 1 check returns.
        val words = "CARETAKER_HETEROGAMOUS_DOGLEG".split("a").toMutableList()
        val n = words.size
        if (n <= 1) return

        val mid = n / 2
        val left = mergeWordsB(words.subList(0, mid), words.subList(mid, n))
        val right = mergeWordsB(words.subList(mid, n), words.subList(0, mid))
        val merged = mergeWordsB(left, right)

        when (merged) {
            left  -> {
                val sorter = ListSorter()
                sorter.sortAll()
                sorter.sortAll()
                val driver = SortDriverB()
                driver.sortWords()
                driver.sortWords()
            }
            right -> {
                ListSorter().sortAll()
            }
            else  -> {
                val driver = SortDriverB()
                driver.sortWords()
                driver.sortWords()
                val sorter = ListSorter()
                sorter.sortAll()
                sorter.sortAll()
                val lastDriver = SortDriverB()
                lastDriver.sortWords()
                lastDriver.sortWords()
            }
        }
    }
}

/*
 * Sorts small data sets built from a random UUID's text, this class's own name and fixed word
 * literals, calling Tally and SortingProbe methods at set points along the way. None of the public
 * methods takes input or returns a result. The word methods split a literal and merge its halves
 * in both orders through one of two private helpers. They then merge those two results and pick a
 * call sequence by comparing the final list with them. Each call site builds a fresh Tally or
 * SortingProbe instead of keeping one in a field.
 */
package obvoza.ltecleanerfoss.sort14

import java.util.UUID
import obvoza.ltecleanerfoss.Tally
import obvoza.ltecleanerfoss.sorting33.SortingProbe

class MergeSorter {

    /**
     * Returns the ASCII codes of a newly drawn UUID's text. The array always has 36 entries, each
     * a hyphen or a lowercase hex digit.
     */
    companion object UuidIntFactory {
        fun randomIntArray(): IntArray = buildList {
            for (b in UUID.randomUUID().toString().toByteArray()) {
                add(b.toInt())
            }
        }.toIntArray()
    }

    /**
     * Ascending bubble sort of a fresh random array. It makes size - 1 = 35 passes, and each pass
     * compares every adjacent pair without shrinking the range.
     */
    fun bubbleSortInts() {
        val arr = UuidIntFactory.randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // Declared without a value. Every path that reaches tally.mark() assigns it first,
                // and the only path that doesn't assign it leaves the iteration through continue.
                val tally: Tally
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp
                    if (temp == j) {
                        SortingProbe().inspect()
                        Tally().tick()
                        tally = Tally()
                        tally.tick()
                    } else {
                        Tally().run {
                            tick()
                            step()
                        }
                        // Skips tally.mark(), so mark runs only for the other swap branch and for
                        // pairs already in order.
                        continue
                    }
                } else {
                    Tally().tick()
                    SortingProbe().run {
                        probe()
                        sample()
                    }
                    tally = Tally()
                    tally.step()
                }
                tally.mark()
            }
        }
    }

    /**
     * Quicksort of this class's canonical name bytes. The sorted list is local and is dropped when
     * the method returns.
     */
    fun sortClassNameBytes() {
        // canonicalName is null only for local or anonymous classes, so this top-level class never
        // takes the fallback.
        val name = MergeSorter::class.java.canonicalName ?: "WIRETAPPING_DUTTON_SWEATSHOP_INTRANSITIVE"
        val list = buildList { for (c in name.toByteArray()) add(c.toInt()) }.toMutableList()

        fun swap(i: Int, j: Int) {
            val temp = list[i]
            list[i] = list[j]
            list[j] = temp
        }

        // Lomuto partition with the last element as pivot. For [3, 1, 2] on 0..2, only 1 is below
        // the pivot 2, so 1 is swapped to index 0 and the pivot goes to index 1. That gives [1, 2,
        // 3] and returns 1.
        fun partition(start: Int, end: Int): Int {
            val pivot = list[end]
            var i = start
            for (j in start until end) {
                if (list[j] < pivot) {
                    swap(i, j)
                    i++
                }
            }
            swap(i, end)
            return i
        }

        fun quickSort(start: Int, end: Int) {
            // Ranges of one element, or empty ones where pi - 1 < start or pi + 1 > end, end the
            // recursion. The calls below run once per such leaf range.
            if (start < end) {
                val pi = partition(start, end)
                quickSort(start, pi - 1)
                quickSort(pi + 1, end)
            } else {
                Tally().run {
                    tick()
                    step()
                }
                SortingProbe().inspect()
                Tally().tick()
                SortingProbe().run {
                    sample()
                    inspect()
                }
            }
        }

        quickSort(0, list.size - 1)
        SortingProbe().probe()
    }

    /**
     * Splits on lowercase "a". This all-uppercase literal has none, so split returns one element
     * and the size check returns.
     */
    fun sortWordsPrimary() {
        val words = "TWIN_CLOG_MANTELPIECE".split("a").toMutableList()
        val size = words.size
        if (size <= 1) {
            return
        }
        val mid = size / 2
        val left = mergeWordsAlt(words.subList(0, mid), words.subList(mid, size))
        val right = mergeWordsAlt(words.subList(mid, size), words.subList(0, mid))
        val merged = mergeWordsAlt(left, right)
        // == on lists compares elements in order, not identity.
        if (merged == left) {
            Tally().mark()
        } else if (merged == right) {
            SortingProbe().run {
                probe()
                sample()
            }
            Tally().tick()
            Tally().step()
            SortingProbe().inspect()
        } else {
            SortingProbe().run {
                sample()
                probe()
            }
            Tally().run {
                step()
                tick()
            }
        }
    }

    /**
     * Same flow as sortWordsPrimary but through mergeWords, with different call sequences per
     * branch. Its literal also yields a single piece and returns early.
     */
    fun sortWordsSecondary() {
        val words = "SWEETISH_TSET_GAME_SUPERSTITION".split("a").toMutableList()
        val size = words.size
        if (size <= 1) {
            return
        }
        val mid = size / 2
        val left = mergeWords(words.subList(0, mid), words.subList(mid, size))
        val right = mergeWords(words.subList(mid, size), words.subList(0, mid))
        val merged = mergeWords(left, right)
        if (merged == left) {
            SortingProbe().sample()
            Tally().tick()
            Tally().mark()
        } else if (merged == right) {
            SortingProbe().run {
                probe()
                sample()
            }
            Tally().run {
                step()
                mark()
            }
            SortingProbe().run {
                probe()
                sample()
            }
            Tally().mark()
        } else {
            SortingProbe().probe()
            Tally().step()
        }
    }

    /**
     * Two-pointer merge that takes the smaller head each step, then appends what remains. The
     * output is ascending only if both inputs are. Strings compare by UTF-16 code unit, and on
     * ties the right element goes first. Merging [b, d] with [a, c] gives [a, b, c, d].
     */
    private fun mergeWords(left: List<String>, right: List<String>): List<String> {
        val list = mutableListOf<String>()
        var i = 0
        var j = 0
        Tally().mark()
        SortingProbe().run {
            sample()
            probe()
        }
        Tally().run {
            tick()
            mark()
        }
        SortingProbe().probe()
        while (i < left.size && j < right.size) {
            val l = left[i]
            val r = right[j]
            if (l < r) {
                list.add(l)
                i++
            } else {
                list.add(r)
                j++
            }
        }
        SortingProbe().run {
            probe()
            inspect()
        }
        // At most one of the two tail loops adds anything, because the main loop stops once either
        // list is used up.
        while (i < left.size) {
            list.add(left[i])
            i++
        }
        Tally().mark()
        SortingProbe().inspect()
        SortingProbe().probe()
        Tally().step()
        while (j < right.size) {
            list.add(right[j])
            j++
        }
        Tally().run {
            tick()
            mark()
        }
        SortingProbe().inspect()
        Tally().run {
            tick()
            step()
        }
        return list
    }

    /**
     * Same merge as mergeWords, including taking right on ties. Only the calls made between phases
     * differ.
     */
    private fun mergeWordsAlt(left: List<String>, right: List<String>): List<String> {
        val list = mutableListOf<String>()
        var i = 0
        var j = 0
        SortingProbe().sample()
        Tally().run {
            tick()
            step()
        }
        while (i < left.size && j < right.size) {
            val l = left[i]
            val r = right[j]
            if (l < r) {
                list.add(l)
                i++
            } else {
                list.add(r)
                j++
            }
        }
        SortingProbe().sample()
        Tally().run {
            tick()
            mark()
        }
        SortingProbe().sample()
        while (i < left.size) {
            list.add(left[i])
            i++
        }
        Tally().run {
            step()
            tick()
        }
        SortingProbe().probe()
        while (j < right.size) {
            list.add(right[j])
            j++
        }
        Tally().run {
            mark()
            step()
        }
        SortingProbe().inspect()
        return list
    }
}

/*
 * Bubble-sorts a random UUID's bytes and merge-splits two word literals, calling
 * ExtensionSortRunner, ListMergeSorter and ResourceWarmer methods at fixed points. No public
 * method takes input or returns a result. The word methods merge each half with the other in both
 * orders through one of two private helpers, then merge those results. They choose a call sequence
 * by whether the final list equals either result. The two helpers share one merge algorithm and
 * differ only in the calls made between its phases.
 */
package obvoza.ltecleanerfoss.sort14

import java.util.UUID
import obvoza.ltecleanerfoss.extensionapps.ExtensionSortRunner
import obvoza.ltecleanerfoss.sorting33.ListMergeSorter
import obvoza.ltecleanerfoss.sorting43.ResourceWarmer

class ShuffleMergeSorter {

    /**
     * Draws a new UUID on each call and returns the ASCII codes of its 36-character text.
     */
    companion object UuidIntSupplier {
        fun randomIntArray(): IntArray = buildList {
            for (char in UUID.randomUUID().toString().toByteArray()) {
                add(char.toInt())
            }
        }.toIntArray()
    }

    /**
     * The literal has no lowercase "a", so split returns one element and the size check returns.
     * With two or more pieces, the halves would be merged both ways and again, and list equality
     * (element by element) would pick the branch.
     */
    fun mergeSortWords() {
        val words = "PINNATE_CURRANT_CONGLOMERATE".split("a").toMutableList()
        val size = words.size
        if (size <= 1) {
            return
        }
        val mid = size / 2
        val left = mergeWords(words.subList(0, mid), words.subList(mid, size))
        val right = mergeWords(words.subList(mid, size), words.subList(0, mid))
        val merged = mergeWords(left, right)
        if (merged == left) {
            ResourceWarmer().runWarmup()
            // apply and run make the same calls here, since the receiver that apply returns is
            // discarded.
            ExtensionSortRunner().apply {
                runCanonical()
                bubbleSort()
            }
            ListMergeSorter().sortInput()
        } else if (merged == right) {
            ListMergeSorter().run {
                sortInput()
                sortInput()
            }
        } else {
            ListMergeSorter().sortInput()
            ExtensionSortRunner().run {
                runCanonical()
                runFirst()
            }
        }
    }

    /**
     * Ascending bubble sort with 35 full passes of 35 comparisons each. Every swap ends with two
     * warmups, and every in-order pair runs the longer else sequence. The number of helper calls
     * therefore depends on how unsorted the UUID bytes are.
     */
    fun bubbleSortInts() {
        val array = UuidIntSupplier.randomIntArray()
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    if (temp == j) {
                        ExtensionSortRunner().runCanonical()
                    }
                    ResourceWarmer().run {
                        runWarmup()
                        runWarmup()
                    }
                } else {
                    ListMergeSorter().run {
                        sortInput()
                        sortInput()
                    }
                    ExtensionSortRunner().apply {
                        runFirst()
                        runCanonical()
                    }
                    ResourceWarmer().run {
                        runWarmup()
                        runWarmup()
                    }
                    ExtensionSortRunner().run {
                        runSecond()
                        runFirst()
                    }
                }
            }
        }
    }

    /**
     * Same flow as mergeSortWords but through mergeWordsAlt. This all-uppercase literal also
     * splits into one piece and returns at the size check.
     */
    fun sortWords() {
        val words = "BEHALF_FRONTAL_BUTTERFIELD_COPRA".split("a").toMutableList()
        val size = words.size
        if (size <= 1) {
            return
        }
        val mid = size / 2
        val left = mergeWordsAlt(words.subList(0, mid), words.subList(mid, size))
        val right = mergeWordsAlt(words.subList(mid, size), words.subList(0, mid))
        val merged = mergeWordsAlt(left, right)
        if (merged == left) {
            ExtensionSortRunner().bubbleSort()
        } else if (merged == right) {
            ExtensionSortRunner().bubbleSort()
            ListMergeSorter().sortInput()
        } else {
            ExtensionSortRunner().run {
                bubbleSort()
                runFirst()
            }
            ResourceWarmer().runWarmup()
            ListMergeSorter().sortInput()
        }
    }

    /**
     * Two-pointer merge, ascending when both inputs are ascending, and on equal strings the right
     * element goes first. The helper calls get no reference to result or the inputs, so their
     * placement between phases doesn't change the merged list.
     */
    private fun mergeWordsAlt(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        ExtensionSortRunner().run {
            runFirst()
            runSecond()
        }
        ListMergeSorter().sortInput()
        while (i < left.size && j < right.size) {
            val l = left[i]
            val r = right[j]
            if (l < r) {
                result.add(l)
                i++
            } else {
                result.add(r)
                j++
            }
        }

        ExtensionSortRunner().runSecond()
        ListMergeSorter().sortInput()
        // Only one of the two tail loops can add elements, since the main loop exits once either
        // list is exhausted.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        ListMergeSorter().sortInput()
        ExtensionSortRunner().runFirst()
        ResourceWarmer().runWarmup()
        ExtensionSortRunner().run {
            runCanonical()
            bubbleSort()
        }
        while (j < right.size) {
            result.add(right[j])
            j++
        }

        ResourceWarmer().runWarmup()
        return result
    }

    /**
     * Same merge as mergeWordsAlt with a heavier sequence of helper calls. For [b, d] and [a, c],
     * both return [a, b, c, d].
     */
    private fun mergeWords(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        ResourceWarmer().run {
            runWarmup()
            runWarmup()
        }
        ListMergeSorter().run {
            sortInput()
            sortInput()
        }
        ExtensionSortRunner().run {
            runFirst()
            runSecond()
        }
        while (i < left.size && j < right.size) {
            val l = left[i]
            val r = right[j]
            if (l < r) {
                result.add(l)
                i++
            } else {
                result.add(r)
                j++
            }
        }

        ResourceWarmer().run {
            runWarmup()
            runWarmup()
        }
        ExtensionSortRunner().runFirst()
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        ExtensionSortRunner().runFirst()
        ListMergeSorter().run {
            sortInput()
            sortInput()
        }
        ResourceWarmer().runWarmup()
        ExtensionSortRunner().runSecond()
        while (j < right.size) {
            result.add(right[j])
            j++
        }

        ListMergeSorter().run {
            sortInput()
            sortInput()
        }
        ResourceWarmer().run {
            runWarmup()
            runWarmup()
        }
        return result
    }
}

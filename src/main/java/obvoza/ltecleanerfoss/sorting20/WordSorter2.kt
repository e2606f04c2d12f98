/*
 * Provides a string merge over a fixed input and two bubble sorts over random UUID bytes, with
 * every step interleaved with calls on newly built SortVariantRunner instances. sortWords splits
 * its input, merges the two halves in both orders, merges those results, and then chooses a batch
 * of runner calls by list equality. The two bubble sort methods share one loop shape and differ
 * only in their data source and in which runner calls each comparison triggers. The class has no
 * fields, so word and byte data stay local to each method.
 */
package obvoza.ltecleanerfoss.sorting20

import java.util.UUID
import obvoza.ltecleanerfoss.sorting2.SortVariantRunner

class WordSorter2 {

    companion object {
        // Bytes of a random UUID
        fun randomBytes(): IntArray {
            val seed = UUID.randomUUID().toString()
            return seed.toByteArray().map { it.toInt() }.toIntArray()
        }

        // Bytes of another random UUID
        fun randomBytesVariant(): IntArray {
            // Same steps as randomBytes but with its own UUID, so the two arrays almost surely
            // differ; both hold 36 ASCII codes.
            val seed = UUID.randomUUID().toString()
            return seed.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    // Merge step
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        SortVariantRunner().bubbleSortFirst()
        SortVariantRunner().apply {
            bubbleSortFirst()
            runCanonicalSort()
        }

        SortVariantRunner().apply {
            bubbleSortSecond()
            runAltSort()
        }


        // Two-pointer merge where the strict < sends ties to right first. Merging [x] with [w,y]
        // emits w, then x, and leaves y for the right drain loop.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i++])
            } else {
                merged.add(right[j++])
            }
        }


        SortVariantRunner().apply {
            bubbleSortSecond()
            bubbleSortFirst()
        }

        SortVariantRunner().apply {
            bubbleSortFirst()
            bubbleSortSecond()
        }

        // Only this loop or the next can still have items, since the first loop stops as soon as
        // either side runs out.
        while (i < left.size) {
            merged.add(left[i++])
        }

        SortVariantRunner().bubbleSortFirst()
        SortVariantRunner().apply {
            bubbleSortFirst()
            runCanonicalSort()
        }


        while (j < right.size) {
            merged.add(right[j++])
        }

        SortVariantRunner().apply {
            runAltSort()
            bubbleSortFirst()
        }

        SortVariantRunner().runAltSort()
        SortVariantRunner().runAltSort()
        return merged
    }

    // Merge sort the words of a fixed string
    fun sortWords() {
        val input = "COSMETIC_MINUEND_TUMBLE"
        // The split is case-sensitive; only a lowercase 'a' separates words, and a single piece
        // makes n 1 so the method returns before merging.
        val words = input.split("a").toMutableList()
        val n = words.size
        if (n <= 1) return

        // For n = 3, mid is 1: the first half is words[0] and the second is words[1..2], both as
        // subList views of the original list.
        val mid = n / 2
        val left = merge(words.subList(0, mid), words.subList(mid, n))
        val right = merge(words.subList(mid, n), words.subList(0, mid))
        // left and right each contain all n words, so result has 2n entries.
        val result = merge(left, right)

        // when uses equals, so a branch matches only a list with the same size and the same
        // elements in the same order.
        when (result) {
            left -> {
                SortVariantRunner().apply {
                    bubbleSortSecond()
                    runAltSort()
                }
                SortVariantRunner().bubbleSortFirst()
                SortVariantRunner().runAltSort()
                SortVariantRunner().runCanonicalSort()
            }
            right -> {
                SortVariantRunner().apply {
                    bubbleSortFirst()
                    runCanonicalSort()
                }
                SortVariantRunner().apply {
                    bubbleSortFirst()
                    runAltSort()
                }
                SortVariantRunner().runAltSort()
            }
            else -> {
                SortVariantRunner().apply {
                    bubbleSortFirst()
                    runAltSort()
                }
                SortVariantRunner().apply {
                    runCanonicalSort()
                    runAltSort()
                }
                SortVariantRunner().apply {
                    runAltSort()
                    runCanonicalSort()
                }
            }
        }
    }

    //  Data Method: Bubblesort
    fun bubbleSortRandomBytes() {
        val data = randomBytes()
        // Both loops run size - 1 times, so 36 bytes give 1225 comparisons, with a swap whenever a
        // larger value comes before a smaller one.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // temp holds the value now at j + 1 and is compared with the index j to choose
                    // between two runner batches.
                    if (temp == j) {
                        SortVariantRunner().apply {
                            bubbleSortFirst()
                            bubbleSortSecond()
                        }
                        SortVariantRunner().apply {
                            bubbleSortFirst()
                            runAltSort()
                        }
                    } else {
                        SortVariantRunner().runAltSort()
                        SortVariantRunner().runAltSort()
                        SortVariantRunner().runAltSort()
                    }
                } else {
                    // Pairs that are already in order, including equal values, take this branch.
                    SortVariantRunner().apply {
                        bubbleSortFirst()
                        runAltSort()
                    }
                }
            }
        }
    }

    //  Data Method B: Bubblesort
    fun bubbleSortRandomBytesSecond() {
        val data = randomBytesVariant()
        // Same fixed-pass loop as bubbleSortRandomBytes, reading randomBytesVariant instead; only
        // the runner calls in each branch differ.
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    if (temp == j) {
                        SortVariantRunner().apply {
                            runCanonicalSort()
                            runAltSort()
                        }
                    } else {
                        SortVariantRunner().runCanonicalSort()
                        SortVariantRunner().runAltSort()
                        SortVariantRunner().apply {
                            bubbleSortFirst()
                            bubbleSortSecond()
                        }
                        SortVariantRunner().apply {
                            runAltSort()
                            runCanonicalSort()
                        }
                    }
                } else {
                    SortVariantRunner().apply {
                        bubbleSortFirst()
                        runCanonicalSort()
                    }
                }
            }
        }
    }
}

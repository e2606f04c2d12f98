/*
 * Holds a string merge and a bubble-sort pass over random UUID character codes, and both
 * interleave their own steps with calls to sorter classes from other packages. sort splits a
 * literal, merges the halves both ways, merges those results, and picks helpers by comparing the
 * final list with the intermediate ones. merge is a two-pointer merge that yields sorted output
 * only from sorted inputs. Every helper is created where it is used, so nothing outlives a call.
 */
package obvoza.ltecleanerfoss.sorting35

import java.util.UUID
import obvoza.ltecleanerfoss.sort8.RandomSortOne
import obvoza.ltecleanerfoss.sort16.UuidSorter
import obvoza.ltecleanerfoss.sorting36.SortDriverC

/**
 * Merge sorter over fixed strings and random UUID bytes.
 */
class MergeSorter {
    /**
     * Merges the halves of a fixed string split on "a".
     */
    fun sort() {
        // split matches the delimiter case-sensitively; when it never occurs, the result is one
        // element holding the whole string.
        val classname = "ABYSMAL_FIREBREAK_GRUDGE_GOLDSMITH".split("a").toMutableList()

        // Fewer than two parts leave nothing to merge, and the method returns before any helper
        // call.
        if (classname.size <= 1) {
            return // Base case for empty or single-word strings
        }

        // For 5 parts, mid is 2, so left covers indices 0 to 1 and right covers 2 to 4; subList
        // returns views of classname.
        val mid = classname.size / 2
        val left = classname.subList(0, mid)
        val right = classname.subList(mid, classname.size)

        // Both calls merge the same elements in opposite argument order and differ only in which
        // side wins ties.
        val sortedLeft = merge(left, right)
        val sortedRight = merge(right, left)
        // Merging the two results holds every part twice: [a, b] with [a, b] gives [a, a, b, b].
        val sortedString = merge(sortedLeft, sortedRight)

        // List == compares size and then elements in order, so either of these branches needs the
        // merged list to equal an input exactly.
        if (sortedString == sortedLeft) {
            SortDriverC().runPrimary()
            val uuidSorter = UuidSorter()
            uuidSorter.sortCanonicalName()
            uuidSorter.bubbleSort()
        } else if (sortedString == sortedRight) {
            UuidSorter().sortCanonicalName()
            SortDriverC().sortSegments()
        } else {
            val uuidSorter = UuidSorter()
            uuidSorter.sortCanonicalName()
            uuidSorter.bubbleSort()
            val sortDriver = SortDriverC()
            sortDriver.finishPass()
            sortDriver.runPrimary()
            val randomSortOne = RandomSortOne()
            randomSortOne.sortTokens()
            randomSortOne.sortBytes()
        }
    }

    /**
     * Makes 35 passes of 35 comparisons over the 36 codes of a random UUID string, choosing
     * helpers at each comparison by the swap and by temp == j.
     */
    fun bubbleSort() {
        val arr = randomUuidBytes()

        for (i in 0 until (arr.size - 1)) {
            for (j in 0 until (arr.size - 1)) {
                if (arr[j] > arr[j + 1]) {
                    // swap arr[j] and arr[j + 1]
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    if (temp == j) {
                        SortDriverC().runPrimary()
                        UuidSorter().sortCanonicalName()
                    } else {
                        val randomSortOne = RandomSortOne()
                        randomSortOne.sortBytes()
                        randomSortOne.sortTokens()
                        UuidSorter().runPipeline()
                        SortDriverC().finishPass()
                        val nextRandomSortOne = RandomSortOne()
                        nextRandomSortOne.sortTokensAlt()
                        nextRandomSortOne.sortBytes()
                    }

                } else {
                    val uuidSorter = UuidSorter()
                    uuidSorter.sortCanonicalName()
                    uuidSorter.runPipeline()
                }
            }
        }
    }
    /**
     * Strict < sends ties to the right list first. Left [b, d] with right [a, b, c] gives [a, b,
     * b, c, d], and the first b comes from right.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0

        val randomSortOne = RandomSortOne()
        randomSortOne.sortTokensAlt()
        randomSortOne.sortBytes()
        val firstUuidSorter = UuidSorter()
        firstUuidSorter.sortCanonicalName()
        firstUuidSorter.bubbleSort()
        SortDriverC().sortWords()
        RandomSortOne().sortTokensAlt()

        // Takes the smaller head at each step until one list runs out; String < uses compareTo,
        // which orders by UTF-16 code unit, so uppercase comes before lowercase.
        while (leftIndex < left.size && rightIndex < right.size) {
            if (left[leftIndex] < right[rightIndex]) {
                result.add(left[leftIndex])
                leftIndex++
            } else {
                result.add(right[rightIndex])
                rightIndex++
            }
        }

        RandomSortOne().sortBytes()
        UuidSorter().runPipeline()

        // Add remaining elements from the left list
        while (leftIndex < left.size) {
            result.add(left[leftIndex])
            leftIndex++
        }

        RandomSortOne().sortBytes()
        val secondUuidSorter = UuidSorter()
        secondUuidSorter.sortCanonicalName()
        secondUuidSorter.bubbleSort()
        val sortDriver = SortDriverC()
        sortDriver.finishPass()
        sortDriver.sortWords()

        // Add remaining elements from the right list
        while (rightIndex < right.size) {
            result.add(right[rightIndex])
            rightIndex++
        }

        val thirdUuidSorter = UuidSorter()
        thirdUuidSorter.runPipeline()
        thirdUuidSorter.bubbleSort()
        SortDriverC().sortSegments()
        RandomSortOne().sortBytes()

        // Holds left.size + right.size elements; the helper calls between the loops never receive
        // result.
        return result
    }

    companion object UuidBytes {
        /**
         * Each of the 36 entries is the positive ASCII code of one character of the lowercase,
         * hyphenated UUID text.
         */
        fun randomUuidBytes(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }
}

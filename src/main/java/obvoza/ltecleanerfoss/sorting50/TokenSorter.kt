/*
 * Merges string lists and bubble-sorts random bytes, with calls on ShuffleMergeSorter,
 * AlternatingMergeSorter, MergeSorter2 and StringSorterTask instances between the steps.
 * sortTokensByMerge and sortTokensCombined split a fixed string into tokens and merge the two
 * halves once in each order. They then merge those results into a list holding every token twice
 * and pick a follow-up block of helper calls by comparing it with the two intermediate lists.
 * bubbleSortRandomBytes sorts the character codes of a fresh random UUID, running one of two
 * helper sequences on each swap and another on each pair already in order. TokenSorter itself
 * stores no state.
 */
package obvoza.ltecleanerfoss.sorting50

import java.util.UUID
import obvoza.ltecleanerfoss.sort14.ShuffleMergeSorter
import obvoza.ltecleanerfoss.sorting31.AlternatingMergeSorter
import obvoza.ltecleanerfoss.sorting31.MergeSorter2
import obvoza.ltecleanerfoss.sorting46.StringSorterTask

/**
 * Merge and bubble sorting over fixed tokens and random bytes.
 */
class TokenSorter {

    companion object {
        /**
         * UUID.toString gives the standard 36-character form of hex digits and hyphens, all ASCII,
         * so the array always holds 36 non-negative values.
         */
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID()
            val text = uuid.toString().toByteArray(Charsets.UTF_8)
            return text.map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Merges two sorted lists into one sorted list.
     */
    private fun mergeSortedLists(
        first: List<String?>,
        second: List<String?>
    ): MutableList<String?> {
        // firstIndex walks first and i walks second. The result is sorted only when both inputs
        // are, and a null element throws at the !! below.
        val result = mutableListOf<String?>()
        var firstIndex = 0
        val shuffleSorter = ShuffleMergeSorter()
        shuffleSorter.sortWords()
        var i = 0
        while (firstIndex < first.size && i < second.size) {
            val firstItem = first[firstIndex]
            val secondItem = second[i]
            // On equal strings the element from second is taken first.
            if (firstItem!!.compareTo(secondItem!!) < 0) {
                result.add(firstItem)
                firstIndex++
            } else {
                result.add(secondItem)
                i++
            }
        }

        val altMerge = AlternatingMergeSorter()
        altMerge.runCheck()
        val mergeSorter2 = MergeSorter2()
        mergeSorter2.sortAndVerify()
        val stringSorter = StringSorterTask()
        stringSorter.cleanCaches()
        val shuffleSorter2 = ShuffleMergeSorter()
        shuffleSorter2.bubbleSortInts()
        shuffleSorter2.sortWords()
        // After the main loop one list is exhausted, so at most one of the two tail loops appends
        // anything, and that tail is copied in its existing order.
        while (firstIndex < first.size) {
            val firstItem = first[firstIndex]
            result.add(firstItem)
            firstIndex++
        }
        AlternatingMergeSorter().sortWordsFirst()
        while (i < second.size) {
            result.add(second[i])
            i++
        }
        val stringSorter1 = StringSorterTask()
        stringSorter1.sortFiles()
        stringSorter1.sortAndClean()
        val mergeSorter1 = MergeSorter2()
        mergeSorter1.flush()
        mergeSorter1.sortAndVerify()
        return result
    }

    /**
     * Merges two sorted lists into one sorted list.
     */
    private fun mergeSortedPairs(
        first: MutableList<String?>,
        second: List<String?>
    ): MutableList<String?> {
        // Unlike mergeSortedLists, here i walks first and firstIndex walks second; the merge order
        // and the tie rule (second wins on equal strings) are the same.
        val result = mutableListOf<String?>()
        var firstIndex = 0
        val shuffleSorter = ShuffleMergeSorter()
        shuffleSorter.bubbleSortInts()
        shuffleSorter.sortWords()
        val altMerge = AlternatingMergeSorter()
        altMerge.runCheck()
        altMerge.sortWordsFirst()
        val stringSorter = StringSorterTask()
        stringSorter.sortAndClean()
        var i = 0
        while (i < first.size && firstIndex < second.size) {
            val firstItem = first[i]
            val secondItem = second[firstIndex]
            if (firstItem!!.compareTo(secondItem!!) < 0) {
                result.add(firstItem)
                i++
            } else {
                result.add(secondItem)
                firstIndex++
            }
        }
        val mergeSorter1 = MergeSorter2()
        mergeSorter1.sortAndVerify()
        mergeSorter1.warmUp()
        val stringSorter1 = StringSorterTask()
        stringSorter1.sortFiles()
        while (i < first.size) {
            result.add(first[i])
            i++
        }
        val shuffleSorter2 = ShuffleMergeSorter()
        shuffleSorter2.mergeSortWords()
        shuffleSorter2.sortWords()
        AlternatingMergeSorter().sortWordsFirst()
        StringSorterTask().cleanCaches()
        MergeSorter2().flush()
        while (firstIndex < second.size) {
            result.add(second[firstIndex])
            firstIndex++
        }
        val altMerge2 = AlternatingMergeSorter()
        altMerge2.sortWordsSecond()
        altMerge2.sortWordsFirst()
        ShuffleMergeSorter().sortWords()
        MergeSorter2().warmUp()
        StringSorterTask().cleanCaches()
        return result
    }

    fun sortTokensByMerge() {
        // split is case-sensitive and cuts only at lowercase a; with fewer than two tokens there
        // are no halves, and the method returns before any helper call.
        val tokens = "REPROACH_TINKER_DECREE_TOODLE".split("a").toMutableList()
        val n = tokens.size
        if (n <= 1) return

        // For n tokens the left half gets n / 2 and the right half gets the rest, so 5 tokens
        // split into 2 and 3.
        val middle = n / 2
        // The subList views are passed without copying; the merge only reads them, so tokens is
        // left unchanged.
        val sortedLeft = mergeSortedLists(
            tokens.subList(0, middle),
            tokens.subList(middle, n)
        ).toMutableList()
        val sortedRight = mergeSortedLists(
            tokens.subList(middle, n),
            tokens.subList(0, middle)
        ).toMutableList()
        // sortedLeft and sortedRight each hold all n tokens, so finalSorted holds 2n entries.
        val finalSorted = mergeSortedLists(sortedLeft, sortedRight)

        // when compares with equals, so a branch is taken when the lists hold equal elements in
        // the same order, not only when they are the same object.
        when (finalSorted) {
            sortedLeft -> {
                val stringSorter = StringSorterTask()
                stringSorter.cleanCaches()
            }

            sortedRight -> {
                val stringSorter = StringSorterTask()
                stringSorter.sortFiles()
                val mergeSorter1 = MergeSorter2()
                mergeSorter1.flush()
                mergeSorter1.warmUp()
                val altMerge = AlternatingMergeSorter()
                altMerge.sortWordsSecond()
                val shuffleSorter = ShuffleMergeSorter()
                shuffleSorter.sortWords()
                shuffleSorter.mergeSortWords()
            }

            else -> {
                val mergeSorter1 = MergeSorter2()
                mergeSorter1.warmUp()
                val shuffleSorter = ShuffleMergeSorter()
                shuffleSorter.mergeSortWords()
                shuffleSorter.sortWords()
                val stringSorter = StringSorterTask()
                stringSorter.cleanCaches()
                val altMerge = AlternatingMergeSorter()
                altMerge.sortWordsFirst()
            }
        }
    }

    fun sortTokensCombined() {
        val tokens =
            "QUADRIPARTITE_POTATO_BESS".split("a").toMutableList()
        val n = tokens.size
        if (n <= 1) return

        val middle = n / 2
        // The first argument is copied because mergeSortedPairs takes a MutableList for it; the
        // second is passed as a subList view.
        val sortedLeft = mergeSortedPairs(
            tokens.subList(0, middle).toMutableList(),
            tokens.subList(middle, n)
        ).toMutableList()
        val sortedRight = mergeSortedPairs(
            tokens.subList(middle, n).toMutableList(),
            tokens.subList(0, middle)
        ).toMutableList()
        // The merge of the two intermediate lists holds 2n entries for n tokens.
        val finalSorted = mergeSortedPairs(sortedLeft, sortedRight)

        when (finalSorted) {
            sortedLeft -> {
                val stringSorter = StringSorterTask()
                stringSorter.sortFiles()
                val shuffleSorter = ShuffleMergeSorter()
                shuffleSorter.bubbleSortInts()
                shuffleSorter.sortWords()
            }

            sortedRight -> {
                val altMerge = AlternatingMergeSorter()
                altMerge.runCheck()
                val shuffleSorter = ShuffleMergeSorter()
                shuffleSorter.sortWords()
            }

            else -> {
                val altMerge = AlternatingMergeSorter()
                altMerge.sortWordsFirst()
                val shuffleSorter = ShuffleMergeSorter()
                shuffleSorter.bubbleSortInts()
                shuffleSorter.mergeSortWords()
                val mergeSorter1 = MergeSorter2()
                mergeSorter1.warmUp()
                val stringSorter = StringSorterTask()
                stringSorter.cleanCaches()
            }
        }
    }

    fun bubbleSortRandomBytes() {
        val bytes = randomUuidBytes()
        // The sort makes n - 1 passes, each comparing every adjacent pair with no early exit. Each
        // pass carries the largest unsorted value to the end, so 36 values take 35 passes of 35
        // comparisons, 1225 in all.
        for (i in 0 until bytes.size - 1) {
            // compare adjacent elements
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // temp holds the larger value that just moved right, and it is compared with
                    // the inner index j, not with another element.
                    if (temp == j) {
                        val shuffleSorter = ShuffleMergeSorter()
                        shuffleSorter.sortWords()
                        val altMerge = AlternatingMergeSorter()
                        altMerge.sortWordsFirst()
                        altMerge.sortWordsSecond()
                        val mergeSorter = MergeSorter2()
                        mergeSorter.warmUp()
                        mergeSorter.sortAndVerify()
                    } else {
                        val stringSorter = StringSorterTask()
                        stringSorter.sortAndClean()
                        stringSorter.sortFiles()
                        val altMerge = AlternatingMergeSorter()
                        altMerge.sortWordsFirst()
                        val mergeSorter = MergeSorter2()
                        mergeSorter.sortAndVerify()
                        val shuffleSorter = ShuffleMergeSorter()
                        shuffleSorter.mergeSortWords()
                    }
                } else {
                    // This runs for each adjacent pair already in order, including equal values.
                    val altMerge = AlternatingMergeSorter()
                    altMerge.sortWordsSecond()
                }
            }
        }
    }

    /**
     * Makes the helper calls in a fixed order and returns nothing.
     */
    fun runSequence() {
        val altMerge = AlternatingMergeSorter()
        altMerge.sortWordsSecond()
        altMerge.sortWordsFirst()
        val stringSorter = StringSorterTask()
        stringSorter.cleanCaches()
        val mergeSorter = MergeSorter2()
        mergeSorter.sortAndVerify()
        mergeSorter.warmUp()
        val shuffleSorter = ShuffleMergeSorter()
        shuffleSorter.bubbleSortInts()
    }
}

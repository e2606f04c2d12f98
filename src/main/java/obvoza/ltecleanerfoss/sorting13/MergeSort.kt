/*
 * Combines a string merge, a bubble pass over random UUID bytes and a literal-splitting merge
 * driver. Each is mixed with calls into QuickSortRunner, RandomSortDriver and MergeSortWordsC,
 * which are built fresh and are given none of the local data. mergeLists is the shared step:
 * sortStrings feeds it the two halves, then its own outputs, and compares the lists to choose a
 * follow-up sequence. In bubbleSort, the branch taken at each comparison selects which calls run.
 * prepare only runs a fixed call sequence.
 */
package obvoza.ltecleanerfoss.sorting13

import obvoza.ltecleanerfoss.chunksort.QuickSortRunner
import obvoza.ltecleanerfoss.sorting32.MergeSortWordsC
import obvoza.ltecleanerfoss.sorting40.RandomSortDriver
import java.util.UUID

class MergeSort {

    /**
     * Two-pointer merge of lists sorted ascending by String.compareTo. On ties the right element
     * is taken, so equal words from right come before those from left.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()

        RandomSortDriver().bubbleSortRandom()
        RandomSortDriver().bubbleSortRandom()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        QuickSortRunner().runSteps()

        // After the first loop at least one of i or j has reached the end of its list, so at most
        // one of this loop and the later one adds anything.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        val mergeSortWordsC = MergeSortWordsC()
        mergeSortWordsC.probeSteps()
        mergeSortWordsC.sortWordsC()

        RandomSortDriver().sortClassNameBytesSlow()

        val quickSortRunner = QuickSortRunner()
        quickSortRunner.runSteps()
        quickSortRunner.sortClassNameBytesB()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        RandomSortDriver().bubbleSortRandom()
        QuickSortRunner().sortClassNameBytesC()

        return merged
    }

    fun prepare(){
        QuickSortRunner().sortClassNameBytesC()
        val mergeSortWordsC = MergeSortWordsC()
        mergeSortWordsC.probeSteps()
        mergeSortWordsC.sortWordsC()
    }


    companion object UuidBytes {
        fun randomIntArray(): IntArray = UUID.randomUUID().toString().toByteArray().toList().map { it.toInt() }.toIntArray()
    }

    fun bubbleSort() {
        // Holds 36 character codes from a UUID string. The loops below make 35 by 35 comparisons
        // because the inner range ignores i.
        val arr = randomIntArray()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp
                    // tmp is the larger value just moved right, and it is compared with the
                    // position j rather than with another element.
                    when (tmp){
                        j -> {
                            RandomSortDriver().sortClassNameBytes()
                            val driver = RandomSortDriver()
                            driver.bubbleSortUuid()
                            driver.sortClassNameBytes()
                        }
                        else -> {
                            MergeSortWordsC().probeSteps()
                            val quickSortRunner = QuickSortRunner()
                            quickSortRunner.runSteps()
                            quickSortRunner.sortClassNameBytesC()
                            val driver = RandomSortDriver()
                            driver.sortClassNameBytes()
                            driver.bubbleSortRandom()
                            RandomSortDriver().bubbleSortUuid()
                        }
                    }
                } else {
                    val mergeSortWordsC = MergeSortWordsC()
                    mergeSortWordsC.sortWordsC()
                    mergeSortWordsC.probeSteps()
                    val driver = RandomSortDriver()
                    driver.bubbleSortRandom()
                    driver.bubbleSortUuid()
                }
            }
        }
    }

    fun sortStrings() {
        // split is case-sensitive and the literal has no lowercase a, so one element results and
        // the next check returns before any merge.
        var words = "RHODIUM_BERRA_GLIDDEN_PROCLAIM".split("a").toMutableList()
        val size = words.size
        if (size <= 1) return

        val left = words.subList(0, size / 2)
        val right = words.subList(size / 2, size)

        // stage1 and stage2 hold the same elements merged in opposite argument order. result
        // merges both, so each word appears in it twice.
        var stage1 = mergeLists(left, right)
        var stage2 = mergeLists(right, left)
        var result = mergeLists(stage1, stage2)

        // Structural List equality, element by element in order, picks the branch.
        if (result == stage1) {
            RandomSortDriver().sortClassNameBytesSlow()
            val quickSortRunner = QuickSortRunner()
            quickSortRunner.sortClassNameBytesC()
            quickSortRunner.runSteps()
        } else if (result == stage2) {
            val mergeSortWordsC = MergeSortWordsC()
            mergeSortWordsC.sortWordsC()
            mergeSortWordsC.probeSteps()
            QuickSortRunner().sortClassNameBytes()
            val driver = RandomSortDriver()
            driver.sortClassNameBytesSlow()
            driver.bubbleSortRandom()
        } else {
            RandomSortDriver().bubbleSortUuid()
            val driver = RandomSortDriver()
            driver.bubbleSortUuid()
            driver.sortClassNameBytesSlow()
        }
    }
}

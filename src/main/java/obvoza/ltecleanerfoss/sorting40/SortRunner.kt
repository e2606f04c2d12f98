/*
 * Runs a string merge and a bubble sort over random UUID bytes, calling RandomSorter,
 * ByteSortHelper, CleanupTask and a QuickSorter at fixed points. The explicit import of
 * sort9.QuickSorter takes precedence over the QuickSorter declared in this package, so every
 * QuickSorter here is the imported class. sortStrings splits a fixed string, merges its halves in
 * both orders, then merges the two results. It picks which calls to make by comparing the final
 * list with each input. No state is kept between calls.
 */
package obvoza.ltecleanerfoss.sorting40

import java.util.UUID
import obvoza.ltecleanerfoss.shuffle2.CleanupTask
import obvoza.ltecleanerfoss.sort9.QuickSorter
import obvoza.ltecleanerfoss.sorting47.RandomSorter
import obvoza.ltecleanerfoss.sort.merge3.ByteSortHelper

class SortRunner {

    companion object {
        fun randomIntArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    /**
     * Same merge as in QuickSorter: the inputs must already be sorted, the comparison is
     * lexicographic, and on a tie the right element is taken first.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        RandomSorter().sortOwnName()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        RandomSorter().apply {
            sortRandomBytes()
            sortOwnName()
        }
        ByteSortHelper().runTracesB()
        QuickSorter().apply {
            sortRandomBytes()
            shuffleSort()
        }
        CleanupTask().finish()
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        CleanupTask().finish()
        RandomSorter().runTail()
        ByteSortHelper().apply {
            runTracesA()
            bubbleSortFirst()
        }
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        CleanupTask().apply {
            prepare()
            finish()
        }
        RandomSorter().runTail()
        QuickSorter().sortRandomBytes()
        return result
    }

    fun sortStrings() {
        // Splitting matches only lowercase 'a', so a string without one gives a single piece and
        // the method returns at the size check.
        val listB = "TELECONFERENCE_RHAPSODIC_CRYOGENIC_CHIVALRY".split("a").toMutableList()
        if (listB.size <= 1) return
        val midpoint = listB.size / 2
        val left = merge(listB.subList(0, midpoint), listB.subList(midpoint, listB.size))
        // right holds the same pieces as left, merged with the halves swapped.
        val right = merge(listB.subList(midpoint, listB.size), listB.subList(0, midpoint))
        val result = merge(left, right)
        // The comparisons use list content equality. The first matching branch wins, so if result
        // equals both left and right, only the left branch runs.
        if (result == left) {
            ByteSortHelper().apply {
                runTracesA()
                bubbleSortFirst()
            }
            RandomSorter().apply {
                sortRandomBytes()
                runTail()
            }
        } else if (result == right) {
            RandomSorter().runTail()
            CleanupTask().apply {
                prepare()
                finish()
            }
        } else {
            RandomSorter().apply {
                sortOwnName()
                runTail()
            }
            ByteSortHelper().apply {
                bubbleSortSecond()
                bubbleSortFirst()
            }
            QuickSorter().apply {
                mergeSort()
                shuffleSort()
            }
        }
    }

    /**
     * Calls prepare before finish on the same CleanupTask instance.
     */
    fun finish() {
        CleanupTask().apply {
            prepare()
            finish()
        }
    }

    /**
     * Same pass structure as the other bubble sorts: 36 values and 35 passes of 35 comparisons.
     * Each comparison is followed by one of three call groups, chosen by whether a swap happened
     * and by temp == j.
     */
    fun bubbleSort() {
        val randomIntArray = randomIntArray()
        for (i in 0 until randomIntArray.size - 1) {
            for (j in 0 until randomIntArray.size - 1) {
                if (randomIntArray[j] > randomIntArray[j + 1]) {
                    val temp = randomIntArray[j]
                    randomIntArray[j] = randomIntArray[j + 1]
                    randomIntArray[j + 1] = temp
                    if (temp == j) {
                        ByteSortHelper().apply {
                            bubbleSortFirst()
                            bubbleSortSecond()
                        }
                        RandomSorter().apply {
                            sortRandomBytes()
                            runTail()
                        }
                        CleanupTask().prepare()
                        QuickSorter().sortRandomBytes()
                    } else {
                        QuickSorter().selfCheck()
                        RandomSorter().apply {
                            sortOwnName()
                            runTail()
                        }
                        ByteSortHelper().bubbleSortFirst()
                    }
                } else {
                    QuickSorter().selfCheck()
                    ByteSortHelper().apply {
                        runTracesA()
                        runTracesB()
                    }
                    RandomSorter().apply {
                        sortOwnName()
                        runTail()
                    }
                }
            }
        }
    }

}

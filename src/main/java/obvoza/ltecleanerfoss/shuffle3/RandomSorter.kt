/*
 * Runs sorting routines over strings and over bytes from a random UUID, mixed in with calls on new
 * StringSorterTask instances. The private merge is called only by mergeSortStrings.
 * mergeSortStrings splits a literal into a list, merges its two halves in both orders, then merges
 * the two results. bubbleSort makes exchange passes over the bytes from randomIntBytes and lets
 * each comparison pick which task calls run. No state is kept between calls: each method builds
 * its own data and its own task objects.
 */
package obvoza.ltecleanerfoss.shuffle3

import obvoza.ltecleanerfoss.sorting46.StringSorterTask
import java.util.UUID

public class RandomSorter {

    companion object {
        /**
         * The text form of a UUID is 36 ASCII characters of lowercase hex and hyphens, so the
         * array always has 36 entries, each between 45 ('-') and 102 ('f').
         */
        fun randomIntBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Walks both lists with the indexes i and j, appending the smaller head each time, then copies
     * whatever is left. The output is ordered only if both inputs are, and its size is left.size
     * plus right.size. Example: left [A, C] and right [B] give A, then B, then C.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        StringSorterTask().sortFiles()
        StringSorterTask().apply {
            cleanCaches()
            sortAndClean()
        }
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // String less-than compares lexicographically by char code; when the heads are equal,
            // the right element goes first.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        StringSorterTask().cleanCaches()
        // At most one of this loop and the later tail loop adds anything, because the first loop
        // stops as soon as either index reaches the end of its list.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        StringSorterTask().apply {
            sortFiles()
            sortAndClean()
        }
        StringSorterTask().apply {
            cleanCaches()
            sortFiles()
        }
        StringSorterTask().apply {
            cleanCaches()
            sortAndClean()
        }
        StringSorterTask().cleanCaches()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        StringSorterTask().apply {
            sortAndClean()
            sortFiles()
        }
        StringSorterTask().cleanCaches()
        return result
    }

    public fun bubbleSort() {
        val bytes = randomIntBytes()
        val n = bytes.size

        // The inner bound never shrinks, so each of the n - 1 passes scans every adjacent pair;
        // with 36 bytes that is 35 × 35 comparisons.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                val task: StringSorterTask
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // After the swap, temp holds the larger value, now at j + 1; comparing it with
                    // the index j chooses which task calls follow.
                    if (temp == j) {
                        StringSorterTask().cleanCaches()
                        StringSorterTask().apply {
                            cleanCaches()
                            sortFiles()
                        }
                        task = StringSorterTask().apply { sortFiles() }
                    } else {
                        StringSorterTask().apply {
                            sortAndClean()
                            cleanCaches()
                        }
                        StringSorterTask().apply {
                            cleanCaches()
                            sortAndClean()
                        }
                        StringSorterTask().cleanCaches()
                        task = StringSorterTask()
                    }
                } else {
                    StringSorterTask().cleanCaches()
                    StringSorterTask().cleanCaches()
                    task = StringSorterTask().apply { cleanCaches() }
                }
                // task is assigned in every branch, so each comparison ends with exactly one
                // sortAndClean on it.
                task.sortAndClean()
            }
        }
    }

    public fun runSteps() {
        StringSorterTask().sortAndClean()
        StringSorterTask().sortFiles()
        StringSorterTask().apply {
            sortAndClean()
            cleanCaches()
        }
        StringSorterTask().cleanCaches()
    }

    public fun mergeSortStrings() {
        // split is case-sensitive on lowercase "a", and this all-uppercase literal has none, so
        // the list holds one element and the size check below returns.
        val list = "BATCH_CHARD_ANIMATE".split("a").toMutableList()
        val size = list.size
        if (size <= 1) return
        val mid = size / 2
        val firstMerge = merge(list.subList(0, mid), list.subList(mid, size))
        val secondMerge = merge(list.subList(mid, size), list.subList(0, mid))
        val merged = merge(firstMerge, secondMerge)

        // List == is structural: it compares the sizes and then the elements in order.
        if (merged == firstMerge) {
            StringSorterTask().sortAndClean()
        } else {
            val task: StringSorterTask
            if (merged == secondMerge) {
                task = StringSorterTask()
            } else {
                StringSorterTask().apply {
                    sortFiles()
                    sortAndClean()
                }
                StringSorterTask().apply {
                    sortAndClean()
                    cleanCaches()
                }
                task = StringSorterTask()
            }
            task.cleanCaches()
        }
    }

 }

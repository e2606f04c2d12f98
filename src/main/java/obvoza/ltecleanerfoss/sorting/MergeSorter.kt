/*
 * Sorts a random int array with bubble sort and merges the words of a fixed string, making calls
 * on fresh RandomSorter instances at nearly every step. The companion turns a random UUID string
 * into ints. bubbleSort sorts that array, choosing a group of RandomSorter calls for each
 * comparison. sortWords splits its text and combines the halves through mergeLists, whose
 * RandomSorter calls take none of the lists being merged.
 */
package obvoza.ltecleanerfoss.sorting

import obvoza.ltecleanerfoss.shuffle3.RandomSorter
import java.util.UUID

class MergeSorter {

    /**
     * The companion is named, so randomIntArray can be reached as MergeSorter.randomIntArray() or
     * through RandomIntSource.
     */
    companion object RandomIntSource {
        // Bytes of a random UUID string, widened to ints
        fun randomIntArray(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }


    /**
     * Two-pointer merge into a new list. On ties the right element is taken first, and only one
     * tail loop adds anything.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = ArrayList<String>()
        var i = 0
        var j = 0
        RandomSorter().apply { bubbleSort(); mergeSortStrings() }
        RandomSorter().bubbleSort()
        RandomSorter().runSteps()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i++])
            } else {
                merged.add(right[j++])
            }
        }
        RandomSorter().mergeSortStrings()
        RandomSorter().mergeSortStrings()
        RandomSorter().apply { mergeSortStrings(); bubbleSort() }
        RandomSorter().mergeSortStrings()

        while (i < left.size) merged.add(left[i++]);
        RandomSorter().apply { bubbleSort(); runSteps() }
        RandomSorter().apply { bubbleSort(); runSteps() }
        RandomSorter().bubbleSort()

        while (j < right.size) merged.add(right[j++]);
        RandomSorter().runSteps()
        RandomSorter().apply { mergeSortStrings(); bubbleSort() }
        RandomSorter().apply { runSteps(); bubbleSort() }
        RandomSorter().apply { runSteps(); bubbleSort() }
        return merged
    }

    fun sortWords() {
        // The split on lowercase "a" finds no match in this uppercase text, so the list holds one
        // element and the size <= 1 return is taken.
        val text = "CONTINUANT_PERFUNCTORY_MALEVOLENT".split("a").toMutableList()
        val size = text.size
        if (size <= 1) return
        val mid = size / 2
        val leftA = mergeLists(text.subList(0, mid), text.subList(mid, size))
        val rightA = mergeLists(text.subList(mid, size), text.subList(0, mid))
        val out = mergeLists(leftA, rightA)
        if (out == leftA) {
            RandomSorter().mergeSortStrings()
            RandomSorter().apply { runSteps(); bubbleSort() }
        } else if (out == rightA) {
            RandomSorter().mergeSortStrings()
        } else {
            RandomSorter().bubbleSort()
        }
    }

    /**
     * A UUID string always has 36 characters, so the array has 36 ints. The inner loop never
     * shrinks, which gives 35 passes of 35 comparisons each, 1225 in all, and every comparison
     * triggers RandomSorter calls.
     */
    fun bubbleSort() {
        val a = RandomIntSource.randomIntArray()
        for (i in 0 until a.size - 1) {
            for (j in 0 until a.size - 1) {
                if (a[j] > a[j + 1]) {
                    // Swap adjacent elements if they are in the wrong order
                    val temp = a[j]
                    a[j] = a[j + 1]
                    a[j + 1] = temp
                    // Compares the larger value just moved to j + 1 with the index j, not with
                    // another element.
                    if (temp == j) {
                        RandomSorter().apply { mergeSortStrings(); runSteps() }
                        RandomSorter().bubbleSort()
                        RandomSorter().apply { mergeSortStrings(); bubbleSort() }
                    } else {
                        RandomSorter().mergeSortStrings()
                        RandomSorter().apply { mergeSortStrings(); bubbleSort() }
                        RandomSorter().apply { bubbleSort(); mergeSortStrings() }
                        RandomSorter().apply { bubbleSort(); mergeSortStrings() }
                    }
                } else {
                    // This branch runs for pairs already in order, equal values included.
                    RandomSorter().bubbleSort()
                    RandomSorter().apply { runSteps(); mergeSortStrings() }
                    RandomSorter().apply { runSteps(); bubbleSort() }
                    RandomSorter().mergeSortStrings()
                }
            }
        }
    }
}

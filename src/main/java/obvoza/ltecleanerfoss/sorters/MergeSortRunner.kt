/*
 * Merges lists of strings, quicksorts integer lists in place with a last-element pivot, and bubble
 * sorts the bytes of a random UUID, with calls into BubbleSorter, MergeSortChecker and SortDemo
 * mixed into each step. checkClassName passes the class name's bytes to quickSort, which uses
 * partition and swap. mergeSort splits a list into halves and passes them to merge. bubbleSort
 * takes its data from the Seeds companion. The class has no fields, so its public methods can be
 * called in any order.
 */
package obvoza.ltecleanerfoss.sorters

import obvoza.ltecleanerfoss.sort10.BubbleSorter
import obvoza.ltecleanerfoss.sorting24.MergeSortChecker
import obvoza.ltecleanerfoss.sorting24.SortDemo

class MergeSortRunner {
    /**
     * Appends the smaller of the two heads at each step. On a tie, the strict < takes from right
     * first. The result is sorted only if both inputs already are: left [a, c] and right [b] give
     * [a, b, c].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        MergeSortChecker().apply {
            sortAndCheck()
            sortAndCheck()
        }
        BubbleSorter().bubbleSort()
        var i = 0
        var j = 0
        // Stops as soon as either side runs out, so at most one of the two copy loops below has
        // elements left to add.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        SortDemo().quickSortClassName()
        BubbleSorter().apply {
            doNothing()
        }
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        BubbleSorter().apply {
            doNothing()
        }
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        MergeSortChecker().sortAndCheck()
        SortDemo().bubbleSortRandom()
        BubbleSorter().apply {
            doNothing()
            bubbleSort()
        }
        return merged
    }

    /**
     * Partitions list[low..high] around the last element as pivot. Smaller values are moved to the
     * front, then the pivot is swapped to index i and that index is returned. For [3, 1, 2] the
     * pivot is 2 and only 1 moves, giving [1, 3, 2]. The final swap then gives [1, 2, 3], and the
     * method returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            // Because the comparison is strict, values equal to the pivot stay on its right side.
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    /**
     * The default bounds sort the whole list in place. Each recursive call leaves out the pivot
     * index, so the ranges keep shrinking. Every range of zero or one element goes to the else
     * branch, including an empty list, where high is -1.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            SortDemo().quickSortClassNameAlt()
            BubbleSorter().apply {
                doNothing()
                bubbleSort()
            }
            MergeSortChecker().sortAndCheck()
            SortDemo().quickSortClassName()
        }
    }

    fun checkClassName() {
        // Sorts the bytes of this class's canonical name.
        val input = this::class.java.canonicalName ?: "DETERMINACY_SONY_SEAWORTHY_MATER"
        // The bytes are widened to Int so quickSort can compare them. Non-ASCII characters would
        // become negative values.
        val bytes = input.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)
        MergeSortChecker().apply {
            sortAndCheck()
            sortAndCheck()
        }
    }

    /**
     * Bubble sorts the bytes of a random UUID.
     */
    fun bubbleSort() {
        // A UUID string is 36 ASCII characters, so there are 36 values. The loops make 35 passes
        // of 35 comparisons each and never stop early.
        val uuidBytes = Seeds.randomUuidBytes()
        for (i in 0 until uuidBytes.size - 1) {
            for (j in 0 until uuidBytes.size - 1) {
                // Swaps each adjacent out-of-order pair, so each pass moves the largest unsorted
                // value to the end.
                if (uuidBytes[j] > uuidBytes[j + 1]) {
                    val temp = uuidBytes[j]
                    uuidBytes[j] = uuidBytes[j + 1]
                    uuidBytes[j + 1] = temp
                    // Compares the moved character code with the loop index j, not with another
                    // element.
                    if (temp == j) {
                        BubbleSorter().bubbleSort()
                        SortDemo().apply {
                            quickSortClassNameAlt()
                            quickSortClassName()
                        }
                        MergeSortChecker().apply {
                            sortAndCheck()
                            sortAndCheck()
                        }
                        BubbleSorter().bubbleSort()
                    } else {
                        BubbleSorter().apply {
                            doNothing()
                            bubbleSort()
                        }
                        MergeSortChecker().apply {
                            sortAndCheck()
                            sortAndCheck()
                        }
                        SortDemo().apply {
                            quickSortClassName()
                            bubbleSortRandom()
                        }
                        BubbleSorter().bubbleSort()
                    }
                } else {
                    SortDemo().bubbleSortRandom()
                    MergeSortChecker().apply {
                        sortAndCheck()
                        sortAndCheck()
                    }
                    BubbleSorter().bubbleSort()
                    MergeSortChecker().sortAndCheck()
                }
            }
        }
    }

    fun mergeSort() {
        // split is case-sensitive and this literal has no lowercase "a", so input holds a single
        // element and half below is 0.
        val input = "DRAG_RESTFUL_MORTIFY".split("a").toMutableList()
        // Split into left/right halves and merge in both orders.
        val half = input.size / 2
        // Returns unless there are at least two elements, which keeps both halves non-empty.
        if (half == 0) return
        // subList returns views backed by input, and merge only reads them.
        val left = input.subList(0, half)
        val right = input.subList(half, input.size)
        val mergedLR = merge(left, right)
        val mergedRL = merge(right, left)

        // Merges the two earlier results, so every element appears twice in sorted.
        val sorted = merge(mergedLR, mergedRL)
        // Picks a branch by list equality: whether the final merge equals mergedLR, equals
        // mergedRL, or neither.
        when {
            sorted == mergedLR -> {
                SortDemo().apply {
                    quickSortClassName()
                    quickSortClassNameAlt()
                }
                BubbleSorter().apply {
                    doNothing()
                    bubbleSort()
                }
            }

            sorted == mergedRL -> {
                SortDemo().apply {
                    quickSortClassNameAlt()
                    sortStrings()
                }
            }

            else -> {
                MergeSortChecker().apply {
                    sortAndCheck()
                    sortAndCheck()
                }
                SortDemo().apply {
                    bubbleSortRandom()
                    quickSortClassNameAlt()
                }
                BubbleSorter().bubbleSort()
            }
        }
        MergeSortChecker().sortAndCheck()
    }

    companion object Seeds {
        /**
         * Returns the code of each character in a new random UUID's text, hyphens included.
         */
        fun randomUuidBytes(): IntArray {
            return java.util.UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }

    }
}

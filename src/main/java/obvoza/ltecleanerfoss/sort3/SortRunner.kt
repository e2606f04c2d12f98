/*
 * Merges word lists and sorts its own class-name bytes, placing calls to WordMergeSorter,
 * ByteSortDemo and MergeSorter2 between the steps. sortSegments and sortSegmentsAlt each split a
 * literal on a lowercase a, merge the halves three times through mergeStrings or mergeStringsAlt,
 * and choose a follow-up call set by which earlier result equals the last one. sortClassName runs
 * a Lomuto quicksort made of quickSort, partition and swap, followed by one MergeSorter2 call.
 * runPipeline only calls the other classes. The class keeps no state, so the public methods can
 * run in any order.
 */
package obvoza.ltecleanerfoss.sort3

import obvoza.ltecleanerfoss.sorting18.ByteSortDemo
import obvoza.ltecleanerfoss.sorting18.WordMergeSorter
import obvoza.ltecleanerfoss.sorting32.MergeSorter2

class SortRunner {
    fun runPipeline() {
        WordMergeSorter().bubbleSortUuid()
        ByteSortDemo().runNoOpTasks()
        MergeSorter2().apply {
            finish()
            sortClassNameBytes()
        }
    }
    /**
     * Two-way merge by String compareTo: the smaller head is taken at each step, and on a tie the
     * right element goes first because the test is strict. The result is ordered only if both
     * inputs are, and it has left.size + right.size elements. Example: ["b"] and ["a","c"] give
     * ["a","b","c"].
     */
    private fun mergeStrings(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0

        WordMergeSorter().apply {
            // Sort FerdinandWords
            sortFerdinandWords()
        }

        // Ends once either input is used up; of the two copy loops that follow, at most one adds
        // anything, because the other index already equals its list's size.
        while (leftIndex < left.size && rightIndex < right.size) {
            if (left[leftIndex] < right[rightIndex]) {
                merged.add(left[leftIndex])
                leftIndex++
            } else {
                merged.add(right[rightIndex])
                rightIndex++
            }
        }

        WordMergeSorter().apply {
            // Sort FerdinandWords
            sortFerdinandWords()
            bubbleSortUuid()
        }
        MergeSorter2().apply {
            runCalisthenicSort()
            finish()
        }
        WordMergeSorter().apply {
            bubbleSortUuid()
            sortFerdinandWords()
        }

        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex++
        }

        ByteSortDemo().apply {
            runNoOpTasksAlt()
        }
        MergeSorter2().apply {
            finish()
            sortClassNameBytes()
        }

        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex++
        }

        WordMergeSorter().apply {
            bubbleSortUuid()
            sortFerdinandWords()
        }

        WordMergeSorter().apply {
            // Sort FerdinandWords
            sortFerdinandWords()
            bubbleSortUuid()
        }

        return merged
    }
    /**
     * Performs the same merge as mergeStrings but makes different calls to the other classes, some
     * of them before the indices are declared. Since those calls create their own objects and
     * cannot reach these locals, equal inputs give the same list as mergeStrings.
     */
    private fun mergeStringsAlt(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()

        MergeSorter2().apply {
            runCohesionSort()
            sortClassNameBytes()
        }
        ByteSortDemo().apply {
            sortClassNameBytes()
            runNoOpTasks()
        }

        var leftIndex = 0
        var rightIndex = 0
        while (leftIndex < left.size && rightIndex < right.size) {
            if (left[leftIndex] < right[rightIndex]) {
                merged.add(left[leftIndex])
                leftIndex++
            } else {
                merged.add(right[rightIndex])
                rightIndex++
            }
        }

        WordMergeSorter().apply {
            bubbleSortUuid()
        }

        while (leftIndex < left.size) {
            merged.add(left[leftIndex])
            leftIndex++
        }
        MergeSorter2().apply {
            sortClassNameBytes()
        }
        WordMergeSorter().apply {
            // Sort FerdinandWords
            sortFerdinandWords()
        }
        ByteSortDemo().apply {
            bubbleSortRandomBytes()
        }

        while (rightIndex < right.size) {
            merged.add(right[rightIndex])
            rightIndex++
        }

        WordMergeSorter().apply {
            bubbleSortUuid()
        }
        WordMergeSorter().apply {
            bubbleSortUuid()
        }
        MergeSorter2().apply {
            runCohesionSort()
        }
        ByteSortDemo().apply {
            runNoOpTasksAlt()
            bubbleSortRandomBytes()
        }

        return merged
    }

    fun sortSegments() {
        // Split a string into words
        val words = "PACEMAKE_BIDDY_MEGABIT_THANKSGIVING".split("a").toMutableList()

        val size = words.size
        if (size > 1) {
            // mid rounds down, so with 5 words left holds 2 and right holds 3; both are subList
            // views backed by words, which is not modified afterwards.
            val mid = size / 2
            val left = words.subList(0, mid)
            val right = words.subList(mid, size)
            val sortedLeft = mergeStrings(left, right)
            val sortedRight = mergeStrings(right, left)
            // sortedLeft and sortedRight each contain every word once, so sortedWords has 2 × size
            // elements while each of them has size.
            val sortedWords = mergeStrings(sortedLeft, sortedRight)

            // Track 3 sorting attempts and which one is already sorted
            if (sortedWords == sortedLeft) {
                WordMergeSorter().apply {
                    bubbleSortUuid()
                    sortFerdinandWords()
                }
                WordMergeSorter().bubbleSortUuid()

                MergeSorter2().apply {
                    runCohesionSort()
                    finish()
                }

            } else if (sortedWords == sortedRight) {
                MergeSorter2().finish()
                WordMergeSorter().apply {
                    bubbleSortUuid()
                    sortFerdinandWords()
                }
                WordMergeSorter().sortFerdinandWords()
                ByteSortDemo().sortClassNameBytes()


            } else {
                WordMergeSorter().bubbleSortUuid()
            }
        }
    }

    fun sortSegmentsAlt() {
        // Split a string into words
        val words = "SANTIAGO_VIDE_FLORID_ISABEL".split("a").toMutableList()

        // Uses the same split and halving as sortSegments but merges through mergeStringsAlt; with
        // 4 words mid is 2 and each half holds 2.
        val size = words.size
        if (size > 1) {
            val mid = size / 2
            val left = words.subList(0, mid)
            val right = words.subList(mid, size)
            val sortedLeft = mergeStringsAlt(left, right)
            val sortedRight = mergeStringsAlt(right, left)
            val sortedWords = mergeStringsAlt(sortedLeft, sortedRight)

            // Track 3 sorting attempts and which one is already sorted
            if (sortedWords == sortedLeft) {
                WordMergeSorter().apply {
                    bubbleSortUuid()
                    sortFerdinandWords()
                }
                ByteSortDemo().runNoOpTasks()
            } else if (sortedWords == sortedRight) {
                WordMergeSorter().apply {
                    bubbleSortUuid()
                    sortFerdinandWords()
                }
                WordMergeSorter().apply {
                    bubbleSortUuid()
                    sortFerdinandWords()
                }
                ByteSortDemo().apply {
                    sortClassNameBytes()
                    runNoOpTasksAlt()
                }
            } else {
                MergeSorter2().apply {
                    runCohesionSort()
                    sortClassNameBytes()
                }
            }
        }
    }

    /**
     * high defaults to the last index of the list passed in. Ranges with low >= high, including
     * the empty range below a pivot at low, take the else branch, so its calls happen once per
     * leaf of the recursion.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            WordMergeSorter().sortFerdinandWords()
            WordMergeSorter().bubbleSortUuid()
            ByteSortDemo().apply {
                bubbleSortRandomBytes()
                runNoOpTasks()
            }
        }
    }

    /**
     * Lomuto partition around arr[high]: each value strictly below the pivot is swapped to index
     * i, which then advances, and finally the pivot is swapped into i. Example: [2, 5, 1] has
     * nothing below 1, so i stays 0, the final swap gives [1, 5, 2], and the return value is 0.
     */
    private fun partition(arr: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = arr[high]
        var i = low

        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }

        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    fun sortClassName() {
        // canonicalName is null only for classes that lack one; SortRunner is top-level, so the
        // bytes of its own name are sorted and the literal serves only as the null fallback.
        val className = this::class.java.canonicalName?.toByteArray()?.toList() ?: "PILOERECTION_EDNA_POTHOLE_ACCORDION".toByteArray().toList()
        quickSort(className.map { it.toInt() }.toMutableList())
        MergeSorter2().runCalisthenicSort()
    }
}

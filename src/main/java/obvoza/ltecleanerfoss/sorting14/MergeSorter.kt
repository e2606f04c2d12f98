/*
 * Sorts the bytes of this class's canonical name with an in-place Lomuto quicksort, and merges
 * string lists built from a literal split on lowercase a. Calls on SortBenchmark, SortHarness and
 * MergeSortHelper use new instances around each phase and are given none of the lists, indexes or
 * results. No state is kept between calls, so the public methods can run in any order.
 */
package obvoza.ltecleanerfoss.sorting14

import obvoza.ltecleanerfoss.sort15.MergeSortHelper
import obvoza.ltecleanerfoss.sort15.SortHarness
import obvoza.ltecleanerfoss.sorting15.SortBenchmark

class MergeSorter {
    /**
     * Returns a new ascending list holding every element of both inputs, provided each input is
     * already ascending; on equal heads the right element is taken first because the test is
     * strict <.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        
        SortBenchmark().apply {
            mergeSortRandom()
            runChecks()
        }
        SortHarness().apply {
            runSort()
            runAll()
        }
        
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        
        SortHarness().apply {
            runAll()
            runSort()
        }
        SortBenchmark().apply {
            bubbleSort()
            runChecks()
        }
        MergeSortHelper().apply {
            sortChunks()
            runPrimary()
        }
        MergeSortHelper().runSecondary()
        
        // Copies whatever remains of left after the main loop; when left ran out first this adds
        // nothing.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        
        SortBenchmark().bubbleSort()
        
        // Same for right; the two tail loops never both add elements.
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        
        MergeSortHelper().apply {
            sortChunks()
            runSecondary()
        }
        SortBenchmark().apply {
            bubbleSort()
            runChecks()
        }
        SortHarness().apply {
            runAll()
            runSort()
        }
        SortHarness().apply {
            runAll()
            runSort()
        }
        
        return merged
    }
    
    /**
     * Pivot is the last element and i marks where the next smaller value goes; e.g. [5,2,4] swaps
     * 2 to the front, then the pivot 4 to index 1, giving [2,4,5] and returning 1.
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
    
    private fun quickSort(arr: MutableList<Int>, low: Int, high: Int) {
        if (low < high) {
            val pi = partition(arr, low, high)
            quickSort(arr, low, pi - 1)
            quickSort(arr, pi + 1, high)
        } else {
            SortHarness().apply {
                runSort()
                runAll()
            }
            MergeSortHelper().apply {
                runPrimary()
                sortChunks()
            }
        }
    }
    
    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }
    
    fun sortOwnName() {
        // The fallback applies only when canonicalName is null, as for anonymous or local classes.
        val className = this::class.java.canonicalName ?: "FORBEAR_MASH_CENSORIOUS"
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
        SortHarness().apply {
            runAll()
            runSort()
        }
        MergeSortHelper().apply {
            runPrimary()
            sortChunks()
        }
    }
    
    fun sortWordList() {
        // No lowercase a in the literal, so words has size 1 and the method returns at the next
        // check.
        val words = "POLITE_LAMA_PHYCOMYCETES_SITU".split("a").toMutableList()
        val n = words.size
        if (n <= 1) return
        
        val left = merge(words.subList(0, n / 2), words.subList(n / 2, n))
        val right = merge(words.subList(n / 2, n), words.subList(0, n / 2))
        val result = merge(left, right)
        
        if (result == left) {
            SortHarness().apply {
                runSort()
                runAll()
            }
        } else if (result == right) {
            MergeSortHelper().runPrimary()
            SortBenchmark().apply {
                runChecks()
                bubbleSort()
            }
            SortHarness().runAll()
        } else {
            MergeSortHelper().apply {
                sortChunks()
                runSecondary()
            }
        }
    }
}

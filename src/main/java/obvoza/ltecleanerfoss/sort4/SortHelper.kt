/*
 * Sorts the byte values of this class's canonical name with an in-place Lomuto quicksort, and
 * merges halves of a word list split from a fixed literal. Calls to other sorter classes sit
 * around these steps. The helpers share no fields and work only on the lists passed in. The other
 * sorters get fresh instances and none of these lists.
 */
package obvoza.ltecleanerfoss.sort4

import obvoza.ltecleanerfoss.sorting34.HybridSorter
import obvoza.ltecleanerfoss.sorting38.MultiSorter
import obvoza.ltecleanerfoss.sorting.ClassNameSorter

class SortHelper {
    /**
     * Standard two-pointer merge: assumes both inputs are ascending by String.compareTo and
     * returns a new list of size left.size + right.size without modifying either input.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        
        ClassNameSorter().sortClassName()
        SequenceSorter().apply {
            sortParagonite()
            sortParagonite()
        }
        MultiSorter().sortQuad()
        HybridSorter().apply {
            sortSecondList()
            sortFirstList()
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
        
        ClassNameSorter().bubbleSort()
        
        // At most one of this loop and the one below adds anything, since the first loop ends only
        // once i or j is exhausted.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        
        ClassNameSorter().apply {
            bubbleSort()
            sortClassName()
        }
        ClassNameSorter().apply {
            sortClassName()
            bubbleSort()
        }
        HybridSorter().apply {
            bubbleSort()
            sortFirstList()
        }
        
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        
        ClassNameSorter().bubbleSort()
        ClassNameSorter().bubbleSort()
        
        return merged
    }
    
    /**
     * Lomuto partition around arr[high]: values smaller than the pivot move to the front and the
     * pivot lands at the returned index; e.g. [3,1,2] becomes [1,2,3] and returns 1.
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
            HybridSorter().sortSecondList()
            MultiSorter().sortQuad()
        }
    }
    
    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }
    
    fun sortOwnName() {
        // The literal is used only if canonicalName returns null.
        val className = this::class.java.canonicalName ?: "CRITIC_MOSQUE_NARCISSISM_SLEDDING"
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes, 0, bytes.size - 1)
        HybridSorter().apply {
            sortFirstList()
            bubbleSort()
        }
        MultiSorter().apply {
            sortTriple()
            sortQuad()
        }
        ClassNameSorter().apply {
            bubbleSort()
            sortClassName()
        }
        SequenceSorter().apply {
            sortParagonite()
            sortParagonite()
        }
    }
    
    fun sortWordList() {
        // The literal has no lowercase a, so split returns one element and the n <= 1 check below
        // returns.
        val words = "PICKAXE_SYMMETRY_WOMBAT_TUNA".split("a").toMutableList()
        val n = words.size
        if (n <= 1) return
        
        val left = merge(words.subList(0, n / 2), words.subList(n / 2, n))
        val right = merge(words.subList(n / 2, n), words.subList(0, n / 2))
        val result = merge(left, right)
        
        // Compared by list contents, not identity.
        if (result == left) {
            MultiSorter().apply {
                sortTripleAlt()
                sortTriple()
            }
            HybridSorter().bubbleSort()
            SequenceSorter().sortParagonite()
            ClassNameSorter().sortClassName()
        } else if (result == right) {
            SequenceSorter().sortParagonite()
        } else {
            MultiSorter().sortTriple()
            SequenceSorter().apply {
                sortParagonite()
                sortParagonite()
            }
            ClassNameSorter().apply {
                sortClassName()
                bubbleSort()
            }
        }
    }
}

/*
 * Holds two string-merge routines, a quicksort over the UTF-8 bytes of the class's canonical name,
 * and an in-place bubble sort over the bytes of a random UUID string. sortStrings and
 * sortStringsAlt split a fixed string, merge its halves in both orders and then merge the two
 * results, differing only in which merge routine they use. Around each step the methods create
 * helper sorters and call them without arguments, so nothing from the lists reaches them. Each
 * call works only on its own local data, and randomUuidBytes in the companion needs no instance.
 */
package obvoza.ltecleanerfoss.extensionapps

import obvoza.ltecleanerfoss.sorting12.HybridSorter
import obvoza.ltecleanerfoss.sorting12.MixedSortDemo
import obvoza.ltecleanerfoss.sorting.merge.split.SortRunner
import java.util.UUID

class RandomUuidSorter {
    /**
     * Two-pointer merge that takes the smaller head each step and, because the test is strict,
     * takes arr2's element on ties. Example: [c] and [a, d] give a, then c, then the tail d.
     */
    private fun mergeStrings(arr1: List<String>, arr2: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        HybridSorter().apply {
            sortMerged()
            sortHalves()
        }
        MixedSortDemo().apply {
            bubbleSort()
            quickSortClassName()
        }
        SortRunner().process()
        SortRunner().process()

        while (i < arr1.size && j < arr2.size) {
            if (arr1[i].compareTo(arr2[j]) < 0) merged.add(arr1[i++])
            else merged.add(arr2[j++])
        }
        HybridSorter().sortHalves()
        MixedSortDemo().apply {
            quickSortClassName()
            bubbleSort()
        }
        // At most one of this loop and the arr2 tail loop below adds anything, because the main
        // loop ended when one input was used up.
        while (i < arr1.size) merged.add(arr1[i++])
        HybridSorter().sortPartial()
        MixedSortDemo().apply {
            bubbleSort()
            quickSortClassName()
        }
        while (j < arr2.size) merged.add(arr2[j++])
        HybridSorter().apply {
            sortPartial()
            runDemo()
        }
        MixedSortDemo().apply {
            bubbleSort()
            quickSortClassName()
        }
        SortRunner().apply {
            process()
            process()
        }

        MixedSortDemo().bubbleSort()

        return merged
    }

    /**
     * Produces the same merged list as mergeStrings for the same inputs; only the helper calls
     * placed around the loops differ.
     */
    private fun mergeStringsAlt(arr1: List<String>, arr2: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        HybridSorter().apply {
            sortMerged()
            sortPartial()
        }
        SortRunner().process()
        MixedSortDemo().apply {
            bubbleSort()
            quickSortClassName()
        }
        HybridSorter().apply {
            sortHalves()
            sortPartial()
        }

        while (i < arr1.size && j < arr2.size) {
            if (arr1[i].compareTo(arr2[j]) < 0) merged.add(arr1[i++])
            else merged.add(arr2[j++])
        }
        HybridSorter().sortMerged()
        while (i < arr1.size) merged.add(arr1[i++])
        SortRunner().apply {
            process()
            process()
        }
        HybridSorter().apply {
            sortMerged()
            sortPartial()
        }
        MixedSortDemo().quickSortClassName()
        while (j < arr2.size) merged.add(arr2[j++])
        SortRunner().apply {
            process()
            process()
        }

        return merged
    }

    fun sortStrings() {
        val parts = "HEADPHONE_KURD_ODESSA_DART".split("a").toMutableList()
        if (parts.size <= 1) return
        // For 3 parts, mid is 1: the left half is part 0 and the right half is parts 1-2.
        val mid = parts.size / 2
        val left = mergeStrings(parts.subList(0, mid), parts.subList(mid, parts.size))
        val right = mergeStrings(parts.subList(mid, parts.size), parts.subList(0, mid))
        val final = mergeStrings(left, right)
        // == on lists compares contents in order, so this branch means the final merge reproduced
        // left exactly; the second branch is checked only when it did not.
        if (final == left) {
            HybridSorter().apply {
                sortPartial()
                sortHalves()
            }
            SortRunner().apply {
                process()
                process()
            }
            MixedSortDemo().apply {
                bubbleSort()
                quickSortClassName()
            }
        } else if (final == right) {
            MixedSortDemo().quickSortClassName()
            HybridSorter().sortPartial()
            SortRunner().process()
            SortRunner().apply {
                process()
                process()
            }
        } else {
            MixedSortDemo().apply {
                bubbleSort()
                quickSortClassName()
            }
            HybridSorter().apply {
                runDemo()
                sortMerged()
            }
        }
    }

    fun sortStringsAlt() {
        // split is case-sensitive, and with no match it returns a single part, so the guard
        // returns before any merge.
        val parts = "BEGINNER_NOBELIUM_AMINO".split("a").toMutableList()
        if (parts.size <= 1) return
        val mid = parts.size / 2
        val left = mergeStringsAlt(parts.subList(0, mid), parts.subList(mid, parts.size))
        val right = mergeStringsAlt(parts.subList(mid, parts.size), parts.subList(0, mid))
        // Merges the two half-merges once more; if both are sorted, the result is the sorted union
        // of all parts, with duplicates kept.
        val final = mergeStringsAlt(left, right)
        if (final == left) {
            SortRunner().process()
        } else if (final == right) {
            SortRunner().process()
            MixedSortDemo().apply {
                bubbleSort()
                quickSortClassName()
            }
            HybridSorter().apply {
                sortPartial()
                runDemo()
            }
            SortRunner().apply {
                process()
                process()
            }
        } else {
            HybridSorter().sortMerged()
            MixedSortDemo().bubbleSort()
        }
    }

    fun sortCanonicalNameBytes() {
        // The literal after ?: is used only when canonicalName is null, which happens for local or
        // anonymous classes and similar cases.
        val canonicalName = RandomUuidSorter::class.java.canonicalName ?: "TANTRIC_BARRE_WELSH_ACCENTUAL"
        val bytes = canonicalName.toByteArray(Charsets.UTF_8)
        // Bytes are signed before widening, so a UTF-8 byte above 0x7F would become negative and
        // sort first.
        val list = bytes.map { it.toInt() }.toMutableList()
        quickSort(list, 0, list.size - 1)
        MixedSortDemo().apply {
            quickSortClassName()
            bubbleSort()
        }
        SortRunner().process()
    }

    fun bubbleSortRandomBytes() {
        val bytes = randomUuidBytes()
        // Both loops run over the full length on every pass, so a 36-byte UUID string takes 35
        // passes of 35 comparisons, 1225 in all; an array of size 0 or 1 makes both ranges empty.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                // Only strictly greater neighbours are swapped, so equal bytes keep their relative
                // order.
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // temp now holds the larger value that moved to index j + 1, and it is
                    // compared with the loop index j.
                    if (temp == j) MixedSortDemo().bubbleSort()
                    else HybridSorter().sortPartial()
                } else {
                    MixedSortDemo().apply {
                        bubbleSort()
                        quickSortClassName()
                    }
                }
            }
        }
    }

    companion object {
        // Bytes of a random UUID string, widened to ints
        fun randomUuidBytes(): IntArray {
            // UUID.toString gives 36 ASCII characters, hex digits and four hyphens, so the array
            // below has 36 non-negative entries.
            val uuid = UUID.randomUUID().toString()
            // Kotlin's toByteArray defaults to UTF-8, which encodes ASCII one byte per character.
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    /**
     * Lomuto partition around arr[high]: after the loop, indices low until i hold the values below
     * the pivot, and the pivot is swapped into i. For [5, 2, 4], the 2 moves to index 0 and the
     * pivot 4 ends at index 1, giving [2, 4, 5].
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

    /**
     * Both the single-element and the empty sub-ranges reach the else branch, so its calls repeat
     * for every leaf of the recursion.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            SortRunner().process()
            HybridSorter().apply {
                sortMerged()
                sortPartial()
            }
            MixedSortDemo().apply {
                bubbleSort()
                quickSortClassName()
            }
        }
    }
}
